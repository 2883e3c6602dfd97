/*
 * Binds CategoryPage to the "sms" arrays. The public no-argument constructor lets the system
 * recreate the fragment, and newInstance attaches the page arguments.
 */
package pridelix.frame.happynewyearstatus;

import android.os.Bundle;

/**
 * A page of the sms tab, chosen by its "FragmentPositionKey".
 */
public class child_SMS_3 extends CategoryPage {

	public child_SMS_3() {
		super("sms");
	}

	public static child_SMS_3 newInstance(Bundle args) {
		child_SMS_3 fragment = new child_SMS_3();
		fragment.setArguments(args);
		return fragment;
	}
}
