/*
 * Binds CategoryPage to the "shayari" arrays. The public no-argument constructor lets the system
 * recreate the fragment, and newInstance attaches the page arguments.
 */
package pridelix.frame.happynewyearstatus;

import android.os.Bundle;

/**
 * A page of the shayari tab, chosen by its "FragmentPositionKey".
 */
public class child_shayari_2 extends CategoryPage {

	public child_shayari_2() {
		super("shayari");
	}

	public static child_shayari_2 newInstance(Bundle args) {
		child_shayari_2 fragment = new child_shayari_2();
		fragment.setArguments(args);
		return fragment;
	}
}
