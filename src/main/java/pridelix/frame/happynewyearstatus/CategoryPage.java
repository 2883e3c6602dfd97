/*
 * Builds one content-tab page as a ListView over a string array that is looked up by name at run
 * time. The page number comes from the "FragmentPositionKey" argument. A tap writes the tapped
 * title and the category into MainActivity's static fields, then starts statueslist with the texts
 * array as the "Statues" extra.
 */
package pridelix.frame.happynewyearstatus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * One page of a content tab: the sub-category titles of the string-array "<category>_<page>";
 * tapping one opens statueslist on the texts of "<category>_<page>_<row>".
 */
public abstract class CategoryPage extends Fragment implements AdapterView.OnItemClickListener {
	private final String category;
	private String page;
	private String[] titles;

	protected CategoryPage(String category) {
		this.category = category;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// For category "status" and key 0 this gives "status_0", and row 3 of it later opens
		// "status_0_3". The arguments must be set before the view is made, or getArguments() is
		// null here.
		page = category + "_" + getArguments().getInt("FragmentPositionKey");
		titles = texts(page);
		ListView list = new ListView(getActivity());
		list.setAdapter(new LazyAdapter(getActivity(), titles));
		list.setOnItemClickListener(this);
		return list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// These are written before startActivity because the next screens take their title from
		// these static fields rather than from the intent.
		MainActivity.tital = titles[position];
		MainActivity.main_cat = category;
		Intent intent = new Intent(getActivity(), statueslist.class);
		intent.putExtra("Statues", texts(page + "_" + position));
		startActivity(intent);
	}

	/**
	 * getIdentifier gives 0 for a name with no array, and getStringArray then throws
	 * Resources.NotFoundException, so every page and row must have its array.
	 */
	private String[] texts(String name) {
		return getResources().getStringArray(getResources().getIdentifier(name, "array",
				getActivity().getPackageName()));
	}
}
