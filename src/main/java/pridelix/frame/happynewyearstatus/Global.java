/*
 * Application subclass whose static fields hold app-wide values; isAdVisible starts true,
 * Packegename starts empty, and the rest stay null until assigned.
 */
package pridelix.frame.happynewyearstatus;

import android.app.Application;

public class Global extends Application
{
	public static String[] str2;
	public static String MORE_APP_LINK;
	public static String RATE_APP_LINK;
	public static String INTRESTITIAL_AD_PUB_ID;
	public static String[] str4;
	public static boolean isAdVisible = true;
	public static String Packegename="";

}
