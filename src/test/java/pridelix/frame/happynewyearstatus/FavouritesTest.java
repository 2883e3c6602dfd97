/*
 * Tests favourites through the real screens under Robolectric, using JobsTest's helpers to pick
 * tabs and pages and to tap rows. The first test saves one status text twice and expects one row
 * and two different toasts. The second saves a joke, then pauses and resumes MainActivity so the
 * Favourite pages read the database again, and finally opens the saved text from the Favourite
 * tab.
 */
package pridelix.frame.happynewyearstatus;

import static org.junit.Assert.assertEquals;
import static pridelix.frame.happynewyearstatus.JobsTest.idle;
import static pridelix.frame.happynewyearstatus.JobsTest.page;
import static pridelix.frame.happynewyearstatus.JobsTest.shown;
import static pridelix.frame.happynewyearstatus.JobsTest.tap;

import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs 7 and 8: saving a text to the favourites, and the Favourite tab's pages. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

	/**
	 * Reads the table directly through the app's Test class rather than through the screens. It is
	 * named in full so it is not confused with JUnit's Test.
	 */
	static List<Fevret_datatype> saved(String category) {
		pridelix.frame.happynewyearstatus.Test db = new pridelix.frame.happynewyearstatus.Test(
				RuntimeEnvironment.getApplication());
		db.openDatabase();
		return db.fevretlist_single(category);
	}

	/**
	 * JUnit's annotation is written in full because Test in this package is the favourites
	 * database.
	 */
	@org.junit.Test
	public void favouriteStoresTheShownTextOnceUnderItsTitleAndCategory() {
		MainActivity main = JobsTest.main();
		// Tab 0, page 1 is the array status_1. Its row 0 opens status_1_0, and row 1 of that list
		// is the text saved below.
		statueslist list = tap(main, page(main, 0, 1), 0, statueslist.class);
		singlestatues single = tap(list, (ListView) list.findViewById(R.id.list1), 1, singlestatues.class);
		String text = main.getResources().getStringArray(R.array.status_1_0)[1];

		single.findViewById(R.id.al).performClick();
		assertEquals("Added To Favourite", ShadowToast.getTextOfLatestToast());
		List<Fevret_datatype> rows = saved("status");
		assertEquals(1, rows.size());
		assertEquals(text, rows.get(0).getSms());
		// The stored title is tital, which CategoryPage set from row 0 of status_1.
		assertEquals("Wishes", rows.get(0).getCat_text());

		// Duplicates are refused by the screen, not by Test, whose insert makes no check, so the
		// row count must stay at 1.
		single.findViewById(R.id.al).performClick();
		assertEquals("Already Exist In Favourite List", ShadowToast.getTextOfLatestToast());
		assertEquals(1, saved("status").size());
	}

	@org.junit.Test
	public void favouritePagesListTheTextsSavedInTheirCategory() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		// Favourite tab page 3 lists jokes, and it starts empty because nothing has been saved
		// yet.
		ListView jokes = page(main, 4, 3);
		assertEquals(0, jokes.getCount());

		// Jokes page 0, row 1 opens jokes_0_1, and its row 0 is the text that gets saved.
		statueslist list = tap(main, page(main, 3, 0), 1, statueslist.class);
		singlestatues single = tap(list, (ListView) list.findViewById(R.id.list1), 0, singlestatues.class);
		single.findViewById(R.id.al).performClick();
		// Pausing and resuming the activity resumes its fragments too, and child_fevorit_5 reads
		// the database again only in onResume.
		controller.pause().resume();
		idle();

		jokes = page(main, 4, 3);
		assertEquals(1, jokes.getCount());
		// Pages 0 and 2 read status and sms, where nothing was saved.
		assertEquals(0, page(main, 4, 0).getCount());
		assertEquals(0, page(main, 4, 2).getCount());
		String text = main.getResources().getStringArray(R.array.jokes_0_1)[0];
		assertEquals(text, ((TextView) jokes.getChildAt(0)).getText().toString());

		// Cleared so that the check below proves the Favourite tap sets tital from the stored
		// title.
		MainActivity.tital = null;
		single = tap(main, jokes, 0, singlestatues.class);
		assertEquals("Pati Patni", MainActivity.tital);
		assertEquals(text, shown(single));
		single.findViewById(R.id.al).performClick();
		assertEquals("Already Exist In Favourite List", ShadowToast.getTextOfLatestToast());
	}
}
