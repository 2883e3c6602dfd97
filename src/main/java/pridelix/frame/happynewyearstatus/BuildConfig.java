package pridelix.frame.happynewyearstatus;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
