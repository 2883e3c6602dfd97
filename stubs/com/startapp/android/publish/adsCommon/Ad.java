// Stand-in for StartApp's ad.
package com.startapp.android.publish.adsCommon;

public class Ad {
	protected String errorMessage;

	public String getErrorMessage() {
		return errorMessage;
	}
}
