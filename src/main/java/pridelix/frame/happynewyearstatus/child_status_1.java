/*
 * Binds CategoryPage to the "status" arrays. The public no-argument constructor lets the system
 * recreate the fragment, and newInstance attaches the page arguments.
 */
package pridelix.frame.happynewyearstatus;

import android.os.Bundle;

/**
 * A page of the status tab, chosen by its "FragmentPositionKey".
 */
public class child_status_1 extends CategoryPage {

	public child_status_1() {
		super("status");
	}

	public static child_status_1 newInstance(Bundle args) {
		child_status_1 fragment = new child_status_1();
		fragment.setArguments(args);
		return fragment;
	}
}
