/*
 * Sets up the launcher screen as a ViewPager filled by TabsPagerAdapter, with one action-bar tab
 * per page. The two stay in step both ways: selecting a tab moves the pager, and a swipe selects
 * the matching tab, which runs onTabSelected again. The static fields carry state between screens.
 * CategoryPage and child_fevorit_5 write main_cat and tital before opening a text screen, and
 * onTabSelected writes main_cat_position, which picks the colours.
 */
package pridelix.frame.happynewyearstatus;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import pridelix.frame.happynewyearstatus.app.adapter.TabsPagerAdapter;

/**
 * The launcher screen: the five top-level tabs in a pager, with action-bar tabs kept in step with
 * it. It holds the state that the other screens share.
 */
public class MainActivity extends FragmentActivity implements ActionBar.TabListener {
	/** The category whose texts are browsed: "status", "shayari", "sms" or "jokes". */
	public static String main_cat = "status";
	/** The selected tab: 0 status to 3 jokes; 4, Favourite, takes the default colours. */
	public static int main_cat_position;
	/** The title of the sub-category whose texts are shown. */
	public static String tital;
	public static List<String> fevret = new ArrayList<String>();
	public static List<String> fevret_title = new ArrayList<String>();

	private final String[] tabs = { "Status", "Shayari", "SMS", "Jokes", "Favourite" };
	private ViewPager viewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		viewPager = new ViewPager(this);
		// FragmentPagerAdapter needs its container to have an id, and it tags each page fragment
		// "android:switcher:<id>:<position>", which the tests use to find the pages.
		viewPager.setId(R.id.pager);
		setContentView(viewPager);
		// The pager and its adapter are ready before any tab is added, because selecting a tab
		// calls onTabSelected, which uses viewPager.
		viewPager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager()));

		final ActionBar actionBar = getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		for (String name : tabs) {
			actionBar.addTab(actionBar.newTab().setText(name).setTabListener(this));
		}
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// After a swipe this selects the tab, so main_cat_position follows swipes as well
				// as tab taps.
				actionBar.setSelectedNavigationItem(position);
			}
		});
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		main_cat_position = tab.getPosition();
		viewPager.setCurrentItem(main_cat_position);
		// The pages beside the shown one were bound in the colours of the tab shown before.
		rebindLists(viewPager);
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	/**
	 * Walks the view tree depth first and calls invalidateViews on each ListView, so its rows are
	 * bound again from its adapter. Other ViewGroups are descended and plain views are skipped. A
	 * ListView's own children are not searched, since the ListView branch is taken first.
	 */
	private static void rebindLists(View view) {
		if (view instanceof ListView) {
			((ListView) view).invalidateViews();
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				rebindLists(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
