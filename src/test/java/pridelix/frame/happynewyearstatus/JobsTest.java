/*
 * Checks the app's jobs end to end under Robolectric: the tab and page layout, title lists, text
 * lists, the paging reader, copy, share, colours and ads. The static helpers, which FavouritesTest
 * also uses, build each activity with setup(). They then run the main looper's queued work with
 * idle(), so fragments, pagers and list rows exist before they are read. tab and page find
 * fragments by the tag FragmentPagerAdapter gives them, so they work only after the pager has made
 * that position.
 */
package pridelix.frame.happynewyearstatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 to 6, 9 and 10 of the app, each through the screens as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	/**
	 * Under Robolectric's paused looper, posted work such as fragment transactions and pager
	 * layout waits until this runs it.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static MainActivity main() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		return main;
	}

	/** Selects a tab of MainActivity and returns its top-level fragment. */
	static Fragment tab(MainActivity main, int tab) {
		// Selecting the tab runs MainActivity.onTabSelected, which sets main_cat_position and
		// moves the pager.
		main.getActionBar().setSelectedNavigationItem(tab);
		idle();
		// For tab 2 the tag is "android:switcher:" + R.id.pager + ":2". The result is null if the
		// pager has not made that page yet.
		return main.getSupportFragmentManager().findFragmentByTag(
				"android:switcher:" + R.id.pager + ":" + tab);
	}

	/** Selects a tab of MainActivity and one page of it, and returns that page's list. */
	static ListView page(MainActivity main, int tab, int page) {
		// Each top-level fragment holds its own ViewPager with the id viewPager, and that pager's
		// pages live in the fragment's child fragment manager. A page's view is the ListView that
		// CategoryPage or child_fevorit_5 returns.
		Fragment top = tab(main, tab);
		((ViewPager) top.getView().findViewById(R.id.viewPager)).setCurrentItem(page);
		idle();
		return (ListView) top.getChildFragmentManager().findFragmentByTag(
				"android:switcher:" + R.id.viewPager + ":" + page).getView();
	}

	/** Taps a row of a list and opens the screen that it starts. */
	static <T extends Activity> T tap(Activity from, ListView list, int row, Class<T> next) {
		// Runs the list's OnItemClickListener with row as both position and id. getChildAt(row)
		// matches the position only while the list is not scrolled.
		list.performItemClick(list.getChildAt(row), row, row);
		// Robolectric records started activities instead of launching them. The recorded intent is
		// then used to build the next screen, so its extras reach that screen as they would on a
		// device.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(next.getName(), intent.getComponent().getClassName());
		T screen = Robolectric.buildActivity(next, intent).setup().get();
		idle();
		return screen;
	}

	/**
	 * Opens the reader directly on a texts array and a start index, without going through the
	 * screens that lead to it.
	 */
	static singlestatues single(String[] texts, int pos) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), singlestatues.class)
				.putExtra("finalstatues", texts).putExtra("pos", pos);
		singlestatues single = Robolectric.buildActivity(singlestatues.class, intent).setup().get();
		idle();
		return single;
	}

	/**
	 * The pager also keeps neighbouring pages as children, so the page shown is the one whose left
	 * edge equals the pager's scroll offset. With no page margin, on page 2 of a 480-pixel pager
	 * that is the child at left 960 with scrollX 960. The result is null if no child lines up.
	 */
	static String shown(singlestatues single) {
		ViewPager pager = (ViewPager) single.findViewById(R.id.pagera);
		for (int i = 0; i < pager.getChildCount(); i++) {
			View page = pager.getChildAt(i);
			if (page.getLeft() - pager.getScrollX() == 0) {
				return ((TextView) page.findViewById(R.id.textView11_cust)).getText().toString();
			}
		}
		return null;
	}

	static int color(int id) {
		// Turns a colour resource into its ARGB value so it can be compared with what views
		// report.
		return RuntimeEnvironment.getApplication().getResources().getColor(id);
	}

	@org.junit.Test
	public void startShowsFiveTabsEachWithTitledPages() {
		MainActivity main = main();
		String[] tabs = { "Status", "Shayari", "SMS", "Jokes", "Favourite" };
		// Page counts per tab: status has 8, the other content tabs have 3 each, and Favourite has
		// 4, one per content category.
		int[] pages = { 8, 3, 3, 3, 4 };
		String[] firstPages = { "Hindi", "Hindi Shayari", "SMS", "Majedar Chutkule", "Status" };
		assertEquals(5, main.getActionBar().getTabCount());
		for (int tab = 0; tab < 5; tab++) {
			assertEquals(tabs[tab], main.getActionBar().getTabAt(tab).getText());
			Fragment top = tab(main, tab);
			// tab() runs onTabSelected, so main_cat_position follows the selected tab.
			assertEquals(tab, MainActivity.main_cat_position);
			PagerAdapter inner = ((ViewPager) top.getView().findViewById(R.id.viewPager)).getAdapter();
			assertEquals(pages[tab], inner.getCount());
			assertEquals(firstPages[tab], inner.getPageTitle(0));
		}
		((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(2);
		idle();
		assertEquals(2, main.getActionBar().getSelectedNavigationIndex());
		assertEquals(2, MainActivity.main_cat_position);
	}

	@org.junit.Test
	public void tappingATitleListsItsTexts() {
		MainActivity main = main();
		ListView titles = page(main, 1, 2);
		// Shayari page 2 is shayari_2, with two titles. Its row 1 opens shayari_2_1, and that
		// title becomes the next screen's action-bar title.
		assertEquals(2, titles.getCount());
		assertEquals("Umeed", ((TextView) titles.getChildAt(1)).getText().toString());
		statueslist list = tap(main, titles, 1, statueslist.class);
		assertEquals("Umeed", MainActivity.tital);
		assertArrayEquals(main.getResources().getStringArray(R.array.shayari_2_1),
				list.getIntent().getStringArrayExtra("Statues"));
		assertEquals("Umeed", list.getActionBar().getTitle().toString());

		// Every page of the content tabs has titles, and every title has texts.
		String[] categories = { "status", "shayari", "sms", "jokes" };
		int[] pages = { 8, 3, 3, 3 };
		Resources res = main.getResources();
		for (int c = 0; c < 4; c++) {
			for (int p = 0; p < pages[c]; p++) {
				String page = categories[c] + "_" + p;
				// getIdentifier gives 0 for a missing array, and getStringArray(0) then throws, so
				// a missing name also fails the test.
				int titleCount = res.getStringArray(res.getIdentifier(page, "array", main.getPackageName())).length;
				assertTrue(titleCount > 0);
				for (int t = 0; t < titleCount; t++) {
					assertTrue(res.getStringArray(res.getIdentifier(page + "_" + t, "array",
							main.getPackageName())).length > 0);
				}
			}
		}
	}

	@org.junit.Test
	public void textListShowsFirstHalvesAndOpensTheFullText() {
		// These texts check how each row is shortened to its first length/2 characters: "abcdefg"
		// (7) shows "abc", "x" (1) shows "", and "full text" (9) shows "full".
		String[] texts = { "abcdefg", "x", "full text" };
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), statueslist.class)
				.putExtra("Statues", texts);
		statueslist list = Robolectric.buildActivity(statueslist.class, intent).setup().get();
		idle();
		ListView rows = (ListView) list.findViewById(R.id.list1);
		assertEquals("abc", ((TextView) rows.getChildAt(0)).getText().toString());
		assertEquals("", ((TextView) rows.getChildAt(1)).getText().toString());
		assertEquals("full", ((TextView) rows.getChildAt(2)).getText().toString());
		// The reader gets the whole array and starts on the tapped index.
		singlestatues single = tap(list, rows, 2, singlestatues.class);
		assertArrayEquals(texts, single.getIntent().getStringArrayExtra("finalstatues"));
		assertEquals("full text", shown(single));
	}

	@org.junit.Test
	public void readPagesThroughTheTextsFromTheTappedOne() {
		// Starting at index 1 shows "two". setCurrentItem without smooth scrolling then jumps to
		// "three" once the looper idles.
		singlestatues single = single(new String[] { "one", "two", "three" }, 1);
		assertEquals("two", shown(single));
		((ViewPager) single.findViewById(R.id.pagera)).setCurrentItem(2, false);
		idle();
		assertEquals("three", shown(single));
	}

	@org.junit.Test
	public void copyPutsTheShownTextOnTheClipboard() {
		singlestatues single = single(new String[] { "one", "two", "three" }, 2);
		ClipboardManager clipboard = (ClipboardManager) single.getSystemService(Context.CLIPBOARD_SERVICE);
		// Copy takes the page shown now, not the start index: after the move to page 1 it copies
		// "two".
		single.findViewById(R.id.ib_copy).performClick();
		assertEquals("three", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
		((ViewPager) single.findViewById(R.id.pagera)).setCurrentItem(1);
		idle();
		single.findViewById(R.id.ib_copy).performClick();
		assertEquals("two", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@org.junit.Test
	public void shareSendsTheShownTextThroughTheChooser() {
		singlestatues single = single(new String[] { "one", "two", "three" }, 2);
		single.findViewById(R.id.ib_share).performClick();
		Intent chooser = shadowOf(single).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The shared text is wrapped in newlines, so "three" goes out as "\nthree\n".
		assertEquals("\nthree\n", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@org.junit.Test
	public void screensTakeTheColoursOfTheBrowsedCategory() {
		MainActivity main = main();
		ListView shayari = page(main, 1, 0);
		// The colour follows the browsed category: shayari rows use thm_color_shayari, and the
		// text screens below use bg_color_shayari as their background.
		assertEquals(color(R.color.thm_color_shayari), ((TextView) shayari.getChildAt(0)).getCurrentTextColor());
		statueslist list = tap(main, shayari, 0, statueslist.class);
		ListView rows = (ListView) list.findViewById(R.id.list1);
		assertEquals(color(R.color.bg_color_shayari), ((ColorDrawable) rows.getBackground()).getColor());
		assertEquals(color(R.color.thm_color_shayari), ((TextView) rows.getChildAt(0)).getCurrentTextColor());
		singlestatues single = tap(list, rows, 0, singlestatues.class);
		assertEquals(color(R.color.bg_color_shayari),
				((ColorDrawable) single.findViewById(R.id.sing_l).getBackground()).getColor());
		assertEquals(MainActivity.tital, single.getActionBar().getTitle().toString());

		// Position 4, the Favourite tab, gives the def text colour and the bg_color_sms
		// background.
		MainActivity.main_cat_position = 4;
		single = single(new String[] { "one" }, 0);
		TextView text = (TextView) single.findViewById(R.id.textView11_cust);
		assertEquals(color(R.color.def), text.getCurrentTextColor());
		assertEquals(color(R.color.bg_color_sms),
				((ColorDrawable) single.findViewById(R.id.sing_l).getBackground()).getColor());
	}

	@org.junit.Test
	public void adsRunThroughTheStandInsAndShowNothing() {
		// Sets the preference "bool" before the reader opens, then lets six seconds of main-looper
		// time pass so work posted up to that delay runs. The banner must stay GONE, no screen may
		// start, and the text must still show.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("bool", true).commit();
		singlestatues single = single(new String[] { "one" }, 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		assertEquals(View.GONE, single.findViewById(R.id.adView).getVisibility());
		assertTrue(shadowOf(single).getNextStartedActivity() == null);
		assertEquals("one", shown(single));
	}
}
