/*
 * Shows eight swipeable language tabs, from Hindi to Telugu, each backed by a child_status_1
 * fragment that is told its tab position. Creating the view writes "status" into
 * MainActivity.main_cat, so that static value follows the category fragment that built its view
 * last. The method then colours the pager, attaches MyAdapter, and styles the tab strip. It keeps
 * the strip in a static field, so the strip can be reached through the class after this method
 * returns. MyAdapter supplies a new child fragment and a fixed title for each position.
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

public class Status_Fragment extends Fragment
{
	/**
	 * The fully qualified class name.
	 */
	public static final String TAG = Status_Fragment.class.getName();
	/**
	 * Static and reassigned on every onCreateView call, so all instances share one reference: the
	 * strip from the view created most recently.
	 */
	public static PagerTabStrip mPagerTabStrip;

	/**
	 * Builds the fragment with no arguments bundle; the fragment needs no input.
	 */
	public static Status_Fragment newInstance()
	{
		return new Status_Fragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// Overwritten on every view creation, before inflation.
		MainActivity.main_cat = "status";
		View rootView = inflater.inflate(R.layout.fragment_english,
				container, false);
		ViewPager mViewPager = rootView.findViewById(R.id.viewPager);
		mViewPager.setBackgroundColor(getResources().getColor(
				R.color.bg_color_status));
		// Here the adapter is attached before the tab strip is styled; the other category
		// fragments attach it last.
		mViewPager.setAdapter(new MyAdapter(getChildFragmentManager()));

		mPagerTabStrip = rootView.findViewById(R.id.pagerTabStrip);

		mPagerTabStrip.setTabIndicatorColor(Color.WHITE);
		mPagerTabStrip.setBackgroundColor(getResources().getColor(
				R.color.thm_color_status));

		// Sets black text on the strip as a whole; the loop below then sets counter_text_color
		// directly on each title TextView.
		mPagerTabStrip.setTextColor(Color.BLACK);

		// Only TextView children change: each gets the counter colour, a bold face and centred
		// gravity.
		for (int i = 0; i < mPagerTabStrip.getChildCount(); ++i)
		{
			View nextChild = mPagerTabStrip.getChildAt(i);
			if (nextChild instanceof TextView)
			{
				TextView textViewToConvert = (TextView) nextChild;
				textViewToConvert.setTextColor(getResources().getColor(
						R.color.counter_text_color));
				textViewToConvert.setTypeface(null, Typeface.BOLD);
				textViewToConvert.setGravity(Gravity.CENTER);
			}
		}
		return rootView;
	}

	public static class MyAdapter extends FragmentPagerAdapter
	{

		public MyAdapter(FragmentManager fm)
		{
			super(fm);

		}

		@Override
		public int getCount()
		{
			// Eight pages, positions 0 to 7; getItem and getPageTitle each cover every one of
			// them.
			return 8;
		}

		@Override
		public Fragment getItem(int position)
		{
			// All eight cases build a child_status_1 and differ only in the stored position: the
			// Gujarati tab, position 3, gets FragmentPositionKey = 3. FragmentPagerAdapter calls
			// this only when its manager holds no fragment for that position.
			child_status_1 fragment = null;
			Bundle args;
			switch (position)
			{
			case 0:

				args = new Bundle();
				args.putInt("FragmentPositionKey", position);
				fragment = child_status_1.newInstance(args);
				break;
			case 1:

				args = new Bundle();
				args.putInt("FragmentPositionKey", position);

				fragment = child_status_1.newInstance(args);
				break;
			case 2:

				args = new Bundle();
				args.putInt("FragmentPositionKey", position);
				fragment = child_status_1.newInstance(args);
				break;
			case 3:

				args = new Bundle();
				args.putInt("FragmentPositionKey", position);
				fragment = child_status_1.newInstance(args);
				break;
			case 4:
				args = new Bundle();
				args.putInt("FragmentPositionKey", position);

				fragment = child_status_1.newInstance(args);
				break;
			case 5:

				args = new Bundle();
				args.putInt("FragmentPositionKey", position);

				fragment = child_status_1.newInstance(args);
				break;
			case 6:

				args = new Bundle();
				args.putInt("FragmentPositionKey", position);

				fragment = child_status_1.newInstance(args);
				break;
			case 7:

				args = new Bundle();
				args.putInt("FragmentPositionKey", position);

				fragment = child_status_1.newInstance(args);
				break;
			}

			return fragment;
		}

		@Override
		public CharSequence getPageTitle(int position)
		{
			// Null only for positions outside 0..7, which the pager never asks for.
			String ret = null;
			switch (position)
			{

			case 0:
				ret = "Hindi";
				break;

			case 1:
				ret = "English ";
				break;

			case 2:
				ret = "Marathi";
				break;

			case 3:
				ret = "Gujarati ";
				break;

			case 4:
				ret = "Bangali";
				break;

			case 5:
				ret = "Kannada ";
				break;

			case 6:
				ret = "Tamil ";
				break;
			case 7:
				ret = "Telugu ";
				break;

			}
			return ret;
		}
	}

}
