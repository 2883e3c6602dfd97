/*
 * Shows three swipeable shayari tabs, each backed by a child_shayari_2 fragment that carries its
 * tab position. Creating the view writes "shayari" into MainActivity.main_cat, so that static
 * value follows the category fragment that built its view last. It also colours the pager and tab
 * strip with the shayari theme and restyles the strip's title views. Then it attaches MyAdapter
 * through the child fragment manager, and MyAdapter maps each position to a new child fragment and
 * a fixed title.
 */
package pridelix.frame.happynewyearstatus;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Shayari_Fragment extends Fragment {
	LazyAdapter adapter;
	String[] categoryNames;
	String[] items;

	/**
	 * items starts as an empty array with length 0; adapter and categoryNames remain null.
	 */
	public Shayari_Fragment() {
		items = new String[] {};
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Overwritten on every view creation, before inflation.
		MainActivity.main_cat = "shayari";

		View rootView = inflater.inflate(R.layout.fragment_english, container,
				false);
		ViewPager mViewPager = rootView.findViewById(R.id.viewPager);
		mViewPager.setBackgroundColor(getResources().getColor(
				R.color.bg_color_shayari));

		PagerTabStrip mPagerTabStrip = rootView.findViewById(R.id.pagerTabStrip);
		mPagerTabStrip.setTabIndicatorColor(Color.WHITE);
		mPagerTabStrip.setBackgroundColor(getResources().getColor(
				R.color.thm_color_shayari));
		// Restyles only TextView children of the strip: counter colour, bold face and centred
		// gravity.
		for (int i = 0; i < mPagerTabStrip.getChildCount(); ++i) {
			View nextChild = mPagerTabStrip.getChildAt(i);
			if (nextChild instanceof TextView) {
				TextView textViewToConvert = (TextView) nextChild;
				textViewToConvert.setTextColor(getResources().getColor(
						R.color.counter_text_color));
				textViewToConvert.setTypeface(null, Typeface.BOLD);
				textViewToConvert.setGravity(Gravity.CENTER);
			}
		}

		// The child fragment manager keeps the nested pages owned by this fragment.
		mViewPager.setAdapter(new MyAdapter(getChildFragmentManager()));
		return rootView;

	}

	public static class MyAdapter extends FragmentPagerAdapter {
		public MyAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			// Three pages; positions 0, 1 and 2 are the only ones the pager asks for, and both
			// switches cover them.
			return 3;
		}

		@Override
		public Fragment getItem(int position) {
			// The cases differ only in the stored position: "Shayari Dil Se" creates a fragment
			// with FragmentPositionKey = 1. This is called only when the manager has no fragment
			// for that position.
			child_shayari_2 fragment = null;
			Bundle args;
			switch (position) {
			case 0:
				args = new Bundle();
				args.putInt("FragmentPositionKey", position);
				fragment = child_shayari_2.newInstance(args);
				break;
			case 1:
				args = new Bundle();
				args.putInt("FragmentPositionKey", position);
				fragment = child_shayari_2.newInstance(args);
				break;
			case 2:
				args = new Bundle();
				args.putInt("FragmentPositionKey", position);
				fragment = child_shayari_2.newInstance(args);
				break;

			}
			return fragment;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Null only for a position outside 0..2.
			String ret = null;
			switch (position) {
			case 0:
				ret = "Hindi Shayari";
				break;

			case 1:
				ret = "Shayari Dil Se";
				break;

			case 2:
				ret = "Sher O Shayari";
				break;
			}
			return ret;
		}
	}

}
