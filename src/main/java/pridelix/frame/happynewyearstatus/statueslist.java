/*
 * Lists shortened versions of the strings passed in as "Statues" and, when a row is tapped, opens
 * singlestatues with the full array and the tapped index. Each row shows only the first half of
 * its text, while onItemClick passes the untrimmed array, so the pager shows the whole text. The
 * action bar and list colours follow MainActivity.main_cat_position in the same way as
 * singlestatues. On create, a banner ad loads, an interstitial shows as soon as it loads, and an
 * optional delayed ad is scheduled when the "bool" preference is true.
 */
package pridelix.frame.happynewyearstatus;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class statueslist extends Activity implements
		AdapterView.OnItemClickListener, View.OnClickListener {
	ListView list1;
	int listPosition;
	String[] statues;
	String sub;

	SimpleAdapter1 adapter;
	Button buttonname;
	SharedPreferences preferences;

	/**
     * @var String tag used for logging
     */
    String TAG;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		preferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		setContentView(R.layout.statueslist);
		
		// Banner ad
		AdView ad = findViewById(R.id.adView);
		AdRequest adReq = new AdRequest.Builder().build();
		ad.loadAd(adReq);
		
		
		// Interstitial ad
		mInterstitialAd = new InterstitialAd(this);
		
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.adUnitId_intersitial));

		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

		

			// Start loading the interstitial ad in the background
			mInterstitialAd.loadAd(adRequestBuilder.build());

			// set the ad listener mInterstitialAd
			mInterstitialAd.setAdListener(new AdListener() {

		@Override
		 public void onAdLoaded() {
		//When ad is loaded and ready we call the Display mInterstitial
		displayInterstitial();

              }

        });
		 
		 
		Intent i = getIntent();
		// getExtras() must be non-null and must carry a String array under "Statues".
		statues = i.getExtras().getStringArray("Statues");
		Log.v("position",""+MainActivity.main_cat_position);
		int j = 0;
		
		
		// the list shows the first half of each text
		String[] lstatues = new String[statues.length];
		for (String sub : statues) {
			Log.e("substatues", sub);
			// Integer division rounds down: "Happy New Year!" has length 15, 15 / 2 = 7, and the
			// row shows "Happy N". An empty string gives an empty row.
			lstatues[j] = sub.substring(0, (sub.length() / 2));
			j++;
		}
		list1 = findViewById(R.id.list1);
		// Row i holds the shortened statues[i], so the list position equals the array index that
		// onItemClick passes on.
		adapter = new SimpleAdapter1(this, lstatues);

		// Assign adapter to ListView
		list1.setAdapter(adapter);
		list1.setOnItemClickListener(this);
		
		  // start StartApp advertisement 
		  
		  if(preferences.getBoolean("bool", false) == true && !showing){ // show ad after 50ms 
			  // This Handler is not kept in a field, so the 50 ms callback cannot be removed if
			  // the activity closes first.
			  showing = true; new Handler().postDelayed(showAdRunnable, 50); 
		  
		  }
	}
	
	
	// displays interstitial ads.
	
	public void displayInterstitial() {
		if (mInterstitialAd.isLoaded()) {
		mInterstitialAd.show();
		}
	
	
	}
	
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{ 
		 Intent intent = new Intent(statueslist.this, singlestatues.class); 
		 // The full texts are passed, not the halves shown in the list, together with the tapped
		 // row as the start page.
		 intent.putExtra("finalstatues", statues); 
		 intent.putExtra("pos", position); 
		 startActivity(intent);
	}

  public View.OnClickListener listener = new View.OnClickListener(){
         // Refreshes the ListView
         public void onClick(View v) {   
                  // This redraws the ListView from the adapter's current data; the shortened array
                  // is not rebuilt.
                  adapter.notifyDataSetChanged();
         }
     };
	

	
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_main, menu);
		ActionBar acti = getActionBar();

		// Default uses the sms colours for both the list background and the action bar.
		switch (MainActivity.main_cat_position) {

		case 0:
			acti.setTitle(Html.fromHtml("<font color='#FFFFFF'>"
					+ MainActivity.tital + "</font>"));
			list1.setBackgroundResource(R.color.bg_color_status);
			getActionBar().setBackgroundDrawable(
					new ColorDrawable(getResources().getColor(
							R.color.thm_color_status)));
			break;

		case 1:
			acti.setTitle(Html.fromHtml("<font color='#FFFFFF'>"
					+ MainActivity.tital + "</font>"));

			list1.setBackgroundResource(R.color.bg_color_shayari);
			getActionBar().setBackgroundDrawable(
					new ColorDrawable(getResources().getColor(
							R.color.thm_color_shayari)));

			break;

		case 2:
			acti.setTitle(Html.fromHtml("<font color='#FFFFFF'>"
					+ MainActivity.tital + "</font>"));

			list1.setBackgroundResource(R.color.bg_color_sms);
			getActionBar().setBackgroundDrawable(
					new ColorDrawable(getResources().getColor(
							R.color.thm_color_sms)));
			break;

		case 3:
			acti.setTitle(Html.fromHtml("<font color='#FFFFFF'>"
					+ MainActivity.tital + "</font>"));
			list1.setBackgroundResource(R.color.bg_color_jokes);
			getActionBar().setBackgroundDrawable(
					new ColorDrawable(getResources().getColor(
							R.color.thm_color_jokes)));
			break;

		default:
			acti.setTitle(Html.fromHtml("<font color='#FFFFFF'>"
					+ MainActivity.tital + "</font>"));
			list1.setBackgroundResource(R.color.bg_color_sms);
			getActionBar().setBackgroundDrawable(
					new ColorDrawable(getResources().getColor(
							R.color.thm_color_sms)));
			break;
		}

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu item is reported as handled with no action.
		return true;
	}
	

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}
	
	 // Sets timer to display StartApp advertisment 
	private boolean saveboolean;
	boolean showing = false; 
	
	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * Same flow as in singlestatues: request an ad, show it once received, then wait 200 ms on the
	 * running thread before clearing showing.
	 */
	private Runnable showAdRunnable = new Runnable() {
	public void run() {
	startAppAd.loadAd(new AdEventListener() {
	@Override
	public void onReceiveAd(Ad ad) {
	 Log.d(TAG, "Ad received "+ad.getErrorMessage());
	startAppAd.showAd(new AdDisplayListener() {
	@Override
	public void adHidden(Ad ad) {
	// Code to be executed when the ad is hidden
	 Log.d(TAG, "Ad hidden "+ad.getErrorMessage());
	 }
	@Override
	public void adDisplayed(Ad ad) {
	// Code to be executed when the ad is displayed
	Log.d(TAG, "Ad displayed "+ad.getErrorMessage());
	 }
	@Override
	public void adClicked(Ad ad) { }
	@Override
	public void adNotDisplayed(Ad ad) { }
	}); }
	@Override
	public void onFailedToReceiveAd(Ad ad) { Log.d(TAG, "Ad not received "+ad.getErrorMessage());
	 }
	}); try { Thread.sleep(200);
	 } catch (InterruptedException e) { e.printStackTrace(); }
	 showing = false;
	 }
	 };
	
	/**
	 * Assigned in onCreate before its ad listener can call displayInterstitial.
	 */
	private InterstitialAd mInterstitialAd = null;
	
	
	@Override
	public void onClick(View v) {
	}
	
	

}
