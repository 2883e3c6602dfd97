/*
 * Plain mutable holder for a navigation entry, with an int title and an int type, plus seven named
 * type codes numbered 0 to 6.
 */
package pridelix.frame.happynewyearstatus.app.adapter;

public class NavigationElement {
    public static final int TYPE_STATUS = 0;
    public static final int TYPE_APPS = 1;
    public static final int TYPE_THEME = 2;
    public static final int TYPE_BACKGROUND = 3;
    public static final int TYPE_SETTINGS = 4;
    public static final int TYPE_MORE = 5;
    public static final int TYPE_RATE = 6;

    public int title;
    public int type;
}
