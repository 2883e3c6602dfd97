/*
 * Binds an array of strings to list rows, one row per element, and inflates R.layout.item when the
 * list passes no recycled view. Each bind sets the row text and picks a text colour from
 * MainActivity.main_cat_position. It also applies the font.otf asset and starts a fade-in
 * animation.
 */
package pridelix.frame.happynewyearstatus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class LazyAdapter extends BaseAdapter {

	private Activity activity;
	private String[] data;
	/**
	 * Static, so each new adapter replaces the inflater that every instance then uses.
	 */
	private static LayoutInflater inflater = null;
	Typeface tf;

	Animation fade;
	Animation animfade;

	public LazyAdapter(Activity a, String[] texts) {
		activity = a;
		data = texts;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		// An empty array gives an empty list; a null array makes this throw.
		return data.length;
	}

	public Object getItem(int position) {
		// Returns the position itself, not the string stored there.
		return position;
	}

	public long getItemId(int position) {

		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// A recycled row is reused as is, so its colour, font and text are all overwritten below.
		if (convertView == null)
			vi = inflater.inflate(R.layout.item, null);

		TextView text = vi.findViewById(R.id.text);

		// Values 0 to 3 select the status, shayari, sms and jokes colours; any other value, e.g.
		// -1, falls through to def.
		switch (MainActivity.main_cat_position) {
		case 0:
			text.setTextColor(activity.getResources().getColor(
					R.color.thm_color_status));
			break;
		case 1:
			text.setTextColor(activity.getResources().getColor(
					R.color.thm_color_shayari));
			break;
		case 2:
			text.setTextColor(activity.getResources().getColor(
					R.color.thm_color_sms));
			break;
		case 3:
			text.setTextColor(activity.getResources().getColor(
					R.color.thm_color_jokes));
			break;
		default:
			text.setTextColor(activity.getResources().getColor(R.color.def));
			break;
		}

		// The font is loaded from assets again on every bind; tf keeps only the latest one.
		tf = Typeface.createFromAsset(activity.getAssets(), "font.otf");
		text.setTypeface(tf);
		// Appending "" turns a null element into the text "null" instead of throwing.
		text.setText(data[position] + "");
		animfade = AnimationUtils.loadAnimation(activity, R.anim.fadein);
		// The animation starts on every bind, so a recycled row fades in again each time it
		// scrolls into view.
		text.startAnimation(animfade);

		return vi;
	}
}
