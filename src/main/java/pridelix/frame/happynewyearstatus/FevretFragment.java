/*
 * Builds a four-page swipeable view whose tabs read Status, Shayari, SMS and Jokes, with each page
 * backed by a child_fevorit_5 fragment. onCreateView inflates the shared fragment_english layout
 * and colours the pager and its tab strip with the favourites theme. It then makes the strip's
 * title views bold and centred, and attaches MyAdapter through the child fragment manager.
 * MyAdapter pairs each position with a new child_fevorit_5 that carries the position under
 * "FragmentPositionKey", and with a fixed title string.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

public class FevretFragment extends Fragment {
	/**
	 * Loaded on every onCreateView call; nothing in this class starts it on a view.
	 */
	Animation animTranslate;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		animTranslate = AnimationUtils.loadAnimation(getActivity(),
				R.anim.anim_alpha);

		View rootView = inflater.inflate(R.layout.fragment_english, container,
				false);
		ViewPager mViewPager = rootView.findViewById(R.id.viewPager);
		mViewPager.setBackgroundColor(getResources().getColor(
				R.color.bg_color_fav));

		PagerTabStrip mPagerTabStrip = rootView.findViewById(R.id.pagerTabStrip);

		mPagerTabStrip.setTabIndicatorColor(Color.WHITE);
		mPagerTabStrip.setBackgroundColor(getResources().getColor(
				R.color.thm_color_fav));
		// Only TextView children are restyled, so other child views of the strip keep their own
		// look; the colour, bold style and centring are set per title view.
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

		// The child fragment manager is used because the pages live inside this fragment, which
		// ties their lifecycle to this fragment rather than to the activity.
		mViewPager.setAdapter(new MyAdapter(getChildFragmentManager()));
		return rootView;

	}

	public static class MyAdapter extends FragmentPagerAdapter {
		public MyAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			// Must agree with the cases in getItem and getPageTitle; the pager only asks for
			// positions 0 to getCount()-1, so 3 is the last position requested.
			return 4;
		}

		@Override
		public Fragment getItem(int position) {
			// Every case builds the same fragment type and only the stored position differs: the
			// third tab gets a bundle with FragmentPositionKey = 2. FragmentPagerAdapter calls
			// this only when its manager holds no fragment for that position yet.
			child_fevorit_5 fragment = null;
			Bundle args;
			switch (position) {
			case 0:
				args = new Bundle();
				args.putInt("FragmentPositionKey", position);
				fragment = child_fevorit_5.newInstance(args);
				break;
			case 1:
				args = new Bundle();
				args.putInt("FragmentPositionKey", position);
				fragment = child_fevorit_5.newInstance(args);
				break;
			case 2:
				args = new Bundle();
				args.putInt("FragmentPositionKey", position);
				fragment = child_fevorit_5.newInstance(args);
				break;
			case 3:
				args = new Bundle();
				args.putInt("FragmentPositionKey", position);
				fragment = child_fevorit_5.newInstance(args);
				break;

			}
			return fragment;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// A position outside 0..3 would return null, but the pager never asks for one.
			String ret = null;
			switch (position) {
			case 0:
				ret = "Status";
				break;

			case 1:
				ret = "Shayari ";
				break;

			case 2:
				ret = "SMS";
				break;
			case 3:
				ret = "Jokes ";
				break;
			}
			return ret;
		}
	}

}
