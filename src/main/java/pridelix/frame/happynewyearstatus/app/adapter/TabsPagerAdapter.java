/*
 * Gives MainActivity's pager its five top-level fragments by position. FragmentPagerAdapter calls
 * getItem only when no fragment for that position is already in the manager, so each page is made
 * once and then kept.
 */
package pridelix.frame.happynewyearstatus.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import pridelix.frame.happynewyearstatus.FevretFragment;
import pridelix.frame.happynewyearstatus.Jokes_Fragment;
import pridelix.frame.happynewyearstatus.SMS_Fragment;
import pridelix.frame.happynewyearstatus.Shayari_Fragment;
import pridelix.frame.happynewyearstatus.Status_Fragment;

/**
 * The pages of MainActivity's five tabs: Status, Shayari, SMS, Jokes and Favourite.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {

	public TabsPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int index) {
		switch (index) {
		case 0:
			return Status_Fragment.newInstance();
		case 1:
			return new Shayari_Fragment();
		case 2:
			return new SMS_Fragment();
		case 3:
			return new Jokes_Fragment();
		// Every index past 3 gives the Favourite page; getCount keeps the pager to indexes 0 to 4.
		default:
			return new FevretFragment();
		}
	}

	@Override
	public int getCount() {
		// Must match the five tabs MainActivity adds, because tab positions and page positions are
		// used as the same numbers.
		return 5;
	}
}
