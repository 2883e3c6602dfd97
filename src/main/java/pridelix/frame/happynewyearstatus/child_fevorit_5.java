/*
 * Shows the favourites of one category, picked by "FragmentPositionKey" from 0 (status) to 3
 * (jokes). The list view is made in onCreateView but filled in onResume, which opens the database,
 * reads the rows, closes it and sets a new adapter. Because of this, a text saved on another
 * screen shows up on return. saved and texts stay parallel by index, and a tap passes the whole
 * texts array with the row index to singlestatues, so the reader can page through every favourite
 * of the category.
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

import java.io.IOException;
import java.util.List;

/**
 * A page of the Favourite tab: the texts saved under one category, read again each time the page
 * resumes; tapping one opens it in singlestatues.
 */
public class child_fevorit_5 extends Fragment implements AdapterView.OnItemClickListener {
	private static final String[] CATEGORIES = { "status", "shayari", "sms", "jokes" };
	private ListView list;
	private List<Fevret_datatype> saved;
	private String[] texts;

	public static child_fevorit_5 newInstance(Bundle args) {
		child_fevorit_5 fragment = new child_fevorit_5();
		fragment.setArguments(args);
		return fragment;
	}

	private String category() {
		// A key outside 0 to 3 throws ArrayIndexOutOfBoundsException; key 3, the fourth page,
		// reads "jokes".
		return CATEGORIES[getArguments().getInt("FragmentPositionKey")];
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		list = new ListView(getActivity());
		list.setOnItemClickListener(this);
		return list;
	}

	@Override
	public void onResume() {
		super.onResume();
		Test db = new Test(getActivity());
		try {
			// A failure here is only printed. openDatabase then calls getWritableDatabase again
			// and throws if it still fails.
			db.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		db.openDatabase();
		saved = db.fevretlist_single(category());
		// Closing here leaves saved usable, because fevretlist_single copied the rows into a list
		// and closed its cursor.
		db.close();
		texts = new String[saved.size()];
		for (int i = 0; i < texts.length; i++) {
			texts[i] = saved.get(i).getSms();
		}
		list.setAdapter(new LazyAdapter(getActivity(), texts));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The stored title is passed on, so the reader shows the same title as when the text was
		// first saved. The category comes from this page, and it matches the stored one.
		MainActivity.tital = saved.get(position).getCat_text();
		MainActivity.main_cat = category();
		Intent intent = new Intent(getActivity(), singlestatues.class);
		intent.putExtra("finalstatues", texts);
		intent.putExtra("pos", position);
		startActivity(intent);
	}
}
