/*
 * Binds an array of strings to list rows, one per element, and inflates R.layout.singleview when
 * no recycled row is given. Each bind applies the font.otf asset and chooses a text colour from
 * MainActivity.main_cat_position. It then sets the element's text and starts a fade-in animation.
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

public class SimpleAdapter1 extends BaseAdapter {

	private Activity activity;
	private String[] data;
	/**
	 * Static, so each construction replaces the inflater shared by every instance of this class.
	 */
	private static LayoutInflater inflater = null;

	Typeface tf;
	Animation fade;
	Animation animfade;

	public SimpleAdapter1(Activity a, String[] texts) {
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
		// Returns the position, not the string at that position.
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// A recycled row is reused, and its font, colour and text are all reset below.
		if (convertView == null)
			vi = inflater.inflate(R.layout.singleview, null);

		TextView text = vi.findViewById(R.id.text);

		// The font is loaded from assets again on every bind; tf holds only the last one loaded.
		tf = Typeface.createFromAsset(activity.getAssets(), "font.otf");
		text.setTypeface(tf);

		// Values 0 to 3 select the status, shayari, sms and jokes colours; any other value, such
		// as 4, uses def.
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
		// Appending "" shows a null element as the text "null" instead of throwing.
		text.setText(data[position] + "");
		animfade = AnimationUtils.loadAnimation(activity, R.anim.fadein);
		// The animation starts on every bind, so rows fade in again when they are recycled into
		// view.
		text.startAnimation(animfade);

		return vi;
	}
}
