/*
 * Binds CategoryPage to the "jokes" arrays. The public no-argument constructor lets the system
 * recreate the fragment, and newInstance attaches the page arguments.
 */
package pridelix.frame.happynewyearstatus;

import android.os.Bundle;

/**
 * A page of the jokes tab, chosen by its "FragmentPositionKey".
 */
public class child_jokes_4 extends CategoryPage {

	public child_jokes_4() {
		super("jokes");
	}

	public static child_jokes_4 newInstance(Bundle args) {
		child_jokes_4 fragment = new child_jokes_4();
		fragment.setArguments(args);
		return fragment;
	}
}
