/*
 * Shows the string array passed in the launching Intent as swipeable pages, one text per page,
 * starting at the tapped index and themed by MainActivity.main_cat_position. onCreate reads the
 * array and start index, wires the copy, share and favourite buttons, and sets up a pager whose
 * setPrimaryItem callback keeps position_1 and sms_fevret in step with the visible page. The
 * button handlers read only those two fields, so they act on whichever page the pager last
 * reported as primary. Banner and interstitial ads load on create, and the interstitial shows
 * itself as soon as it loads. When the "bool" preference is true, a further ad is scheduled
 * through adHandler, and onDestroy cancels it.
 */
package pridelix.frame.happynewyearstatus;

import android.app.ActionBar;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.ClipboardManager;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.io.IOException;
import java.util.List;

import pridelix.frame.happynewyearstatus.app.adapter.TabsPagerAdapter;

/**
 * Shows one text of the "finalstatues" array per page in a ViewPager, starting at "pos"; the copy,
 * share and favourite buttons act on statues[position_1] or sms_fevret.
 */
public class singlestatues extends FragmentActivity implements View.OnClickListener{

	private TabsPagerAdapter mAdapter;
	private ViewPager viewPager;
	/**
	 * Set in onCreate to the start index minus and plus 4; for example, "pos" 10 gives 6 and 14.
	 */
	int leftPosition;
	int rightPosition;
	SharedPreferences preferences;
	public static TextView tv;
	/**
	 * position_1 starts as the "pos" extra and is then overwritten by setPrimaryItem with the
	 * index of the page on screen, so share and copy follow the user's swipes.
	 */
	int position1,position_1;
	String[] statues;
	Typeface face;
	TextView pageText;
	Animation animfade,fade,rightside,leftside;
	ImageView right,favourite,copy,sms,fb,share;
	Button buttonname;
	String shayri;
	/**
	 * Text of the page on screen, written by setPrimaryItem; the favourite handler compares it
	 * against stored favourites and inserts it.
	 */
	String sms_fevret;
	String text;
	Test db;
	

	/**
	 * Shared across favourite clicks: it is true at the start of each scan, goes false when a
	 * stored favourite equals sms_fevret, and the else branch puts it back to true so the next
	 * click starts fresh.
	 */
	boolean comper_result = true;
	List<Fevret_datatype> fevretlist_comper;
	private ClipboardManager myClipboard;
	
	  /**
	     * @var String tag used for logging
	     */
	    String TAG;
	    
	    
	    LinearLayout l_color;
	  
	
	
	// Interstitial ad unit 
	private InterstitialAd mInterstitialAd = null;
	
	// StartApp Ads 
	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * Kept as a field so onDestroy can remove the same pending showAdRunnable that onCreate
	 * posted.
	 */
	private Handler adHandler = new Handler();
	
	/**
	 * Called when the activity is created
	 * 
	 * */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		setContentView(R.layout.single);
		// db must be created and opened below before the favourite handler calls fevretlist_single
		// and insert_favourite on it.
		db = new Test(this);
	    
		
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
		
		
		
			// An IOException is only printed, so the activity carries on and later db calls run
			// against whatever state these two calls left.
			try {
				db.createDataBase();
				db.openDatabase();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			l_color = findViewById(R.id.sing_l);
			
			// Loaded once here and applied to every page that instantiateItem builds.
			face = Typeface.createFromAsset(getAssets(), "font.otf");
			animfade = AnimationUtils.loadAnimation(getApplicationContext(),
					R.anim.movedown);
			leftside = AnimationUtils.loadAnimation(getApplicationContext(),
					R.anim.moveleft);
			rightside = AnimationUtils.loadAnimation(getApplicationContext(),
					R.anim.moveright);

			Intent i = getIntent();
			// getExtras() must be non-null; statueslist.onItemClick supplies both "finalstatues"
			// and "pos".
			statues = i.getExtras().getStringArray("finalstatues");
			position_1 = i.getExtras().getInt("pos");
			leftPosition = position_1 - 4;
			rightPosition = position_1 + 4;
			copy = findViewById(R.id.ib_copy);
			favourite = findViewById(R.id.al);
			share = findViewById(R.id.ib_share);

			// adds the current text to the favourites unless it is already there
			favourite.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					// The favourites are re-read from the database on every click, so texts added
					// earlier in this session are also found.
					fevretlist_comper = db
							.fevretlist_single(MainActivity.main_cat);

					// The loop does not stop at the first match, so the toast shows once for each
					// stored copy equal to sms_fevret.
					for (int i = 0; i < fevretlist_comper.size(); i++) {
						if (fevretlist_comper.get(i).getSms()
								.equals(sms_fevret)) {
							comper_result = false;
							Toast.makeText(getApplicationContext(),
									"Already Exist In Favourite List",
									Toast.LENGTH_SHORT).show();
							Log.e("" + fevretlist_comper.get(i).getSms(), ""
									+ sms_fevret);
						}

					}

					if (comper_result) {
						Log.e("sms list select", "" + sms_fevret);
						// The text goes into MainActivity's in-memory lists and into the database
						// together, under MainActivity.tital and MainActivity.main_cat, so both
						// hold the same entries.
						MainActivity.fevret.add(sms_fevret);
						MainActivity.fevret_title.add(MainActivity.tital);
						db.insert_favourite(MainActivity.tital,
								sms_fevret, MainActivity.main_cat);
						Toast.makeText(getApplicationContext(),
								"Added To Favourite", Toast.LENGTH_SHORT)
								.show();
						Log.e("fecret list", "" + MainActivity.fevret.size());
					} else {
						comper_result = true;
					}
				}
			});

			

			
			copy.setOnClickListener(this);
			
			share.setOnClickListener(this);

			// The adapter reads statues directly; setCurrentItem is called after setAdapter so the
			// pager opens on the tapped entry rather than page 0.
			JokesSinglePagerAdapter adapter = new JokesSinglePagerAdapter(getInflater());
			
			ViewPager pager = findViewById(R.id.pagera);
			pager.setAdapter(adapter);
			pager.setCurrentItem(position_1);
			
			
			// start StartApp advertisement
			if (preferences.getBoolean("bool", false) == true && !showing) {
				// show ad after 5.5s
				showing = true;
				// The 5.5 s delay counts from onCreate; if the activity is destroyed first,
				// onDestroy removes the runnable and no ad is loaded.
				adHandler.postDelayed(showAdRunnable, 5500);
			}
			
	}
	
	@Override
	protected void onDestroy() {
		// A screen left before the delay passes loads and shows no ad.
		adHandler.removeCallbacks(showAdRunnable);
		super.onDestroy();
	}
	
	
	
	public void displayInterstitial() {
		// Because onAdLoaded calls this, the interstitial appears whenever its load finishes, over
		// whatever page the user is reading.
		if (mInterstitialAd.isLoaded()) {
		mInterstitialAd.show();
		}
	
	
	}
	

	private LayoutInflater getInflater() {
		return LayoutInflater.from(this);
	}


	@Override
	public void onClick(View v) {
		// Share and copy both read statues[position_1], the page that setPrimaryItem reports shown.
		switch (v.getId()) {
			
		case R.id.ib_share:
			try {

				// The page text is wrapped in newlines, so "Hi" is sent as "\nHi\n". Any exception
				// while building or starting the chooser is swallowed, and the user gets no
				// message.
				Intent i = new Intent(android.content.Intent.ACTION_SEND);

				i.setType("text/plain");
				String sAux = "\n" + statues[position_1] + "\n";
				i.putExtra(android.content.Intent.EXTRA_TEXT, sAux);
				startActivity(Intent.createChooser(i, "choose one"));

			} catch (Exception e) {
			}
			break;

		case R.id.ib_copy:	
			// setText replaces the current clipboard contents with the plain text of page
			// position_1.
			ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			clipboard.setText(statues[position_1]);
			Toast.makeText(getApplicationContext(), "Text Copied",
					Toast.LENGTH_SHORT).show();
			break;

		}
	}
	/**
	 * This runs after onCreate, so l_color, copy, favourite and share are already set. Values 0
	 * to 3 pick a theme; any other value gets the def bar colour with the sms background and
	 * status buttons.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_main, menu);
		ActionBar acti = getActionBar();
		
				// main_cat_position is read when the menu is created, so the colours follow its
				// value at that moment; instantiateItem reads the same value for the page text
				// colour.
				switch (MainActivity.main_cat_position) {
		
				case 0:acti.setTitle(Html.fromHtml("<font color='#FFFFFF'>"+MainActivity.tital+"</font>"));
						getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.thm_color_status)));
						l_color.setBackgroundResource(R.color.bg_color_status);
						
						copy.setBackgroundResource(R.drawable.select_copy_stutas);
						favourite.setBackgroundResource(R.drawable.selecet_fav_status);
						share.setBackgroundResource(R.drawable.select_shere_status);
						break;
						
				case 1: acti.setTitle(Html.fromHtml("<font color='#FFFFFF'>"+MainActivity.tital+"</font>"));
						getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.thm_color_shayari)));
						l_color.setBackgroundResource(R.color.bg_color_shayari);
						
						copy.setBackgroundResource(R.drawable.select_copy_shayari);
						favourite.setBackgroundResource(R.drawable.select_fav_shayari);
						share.setBackgroundResource(R.drawable.select_share_shayari);
						break;

						
				case 2:acti.setTitle(Html.fromHtml("<font color='#FFFFFF'>"+MainActivity.tital+"</font>"));
						getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.thm_color_sms)));
						
						l_color.setBackgroundResource(R.color.bg_color_sms);
						
						copy.setBackgroundResource(R.drawable.select_copy_sms);
						favourite.setBackgroundResource(R.drawable.select_fav_sms);
						share.setBackgroundResource(R.drawable.select_shere_sms);
						 break;
					
						
				case 3:acti.setTitle(Html.fromHtml("<font color='#FFFFFF'>"+MainActivity.tital+"</font>"));
						getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.thm_color_jokes)));
						
						l_color.setBackgroundResource(R.color.bg_color_jokes);
						
						copy.setBackgroundResource(R.drawable.select_copy_jokes);
						favourite.setBackgroundResource(R.drawable.select_fav_jokes);
						share.setBackgroundResource(R.drawable.select_share_jokes);
						break;
						   
				 default:
					 	acti.setTitle(Html.fromHtml("<font color='#FFFFFF'>"+MainActivity.tital+"</font>"));
					 	getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.def)));
					 	l_color.setBackgroundResource(R.color.bg_color_sms);
					 	copy.setBackgroundResource(R.drawable.select_copy_stutas);
						favourite.setBackgroundResource(R.drawable.selecet_fav_status);
						share.setBackgroundResource(R.drawable.select_shere_status);
	   					break;
					
			}
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returning true reports every menu item as handled, and no action is taken for any of
		// them.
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
	
	
	
	 /**
	  * There is one page per entry of statues; each page's root view is its own key, matched by
	  * identity in isViewFromObject.
	  */
	 private class JokesSinglePagerAdapter extends PagerAdapter {

		 private LayoutInflater inflater;

		
		public JokesSinglePagerAdapter(LayoutInflater inflater){
			this.inflater = inflater;
		}

		@Override
		public int getCount() {
			return statues.length;
		}

		@Override
		public Object instantiateItem(ViewGroup collection, int position) {

				 // The page is inflated without a parent and attached below by addView; its root
				 // must be a LinearLayout because of this cast and the one in destroyItem.
				 LinearLayout pageView = (LinearLayout) inflater.inflate(R.layout.custome_textview, null);
							// pageText ends up pointing at the last page built, which the pager
							// may build ahead of the visible one.
							pageText = pageView.findViewById(R.id.textView11_cust);
							
							pageText.setTypeface(face);
							pageText.setMovementMethod(new ScrollingMovementMethod());
							
							
							// Each page gets the full text at its own index, so page n always
							// shows statues[n].
							pageText.setText(statues[position]);
							
							
							
							// The text colour uses the same cases as onCreateOptionsMenu, so the
							// text matches the action bar colour, with def for values outside 0 to
							// 3.
							switch (MainActivity.main_cat_position) {
							
							case 0: pageText.setTextColor(getResources().getColor(R.color.thm_color_status));
									break;
							case 1: pageText.setTextColor(getResources().getColor(R.color.thm_color_shayari));
									break;
							case 2: pageText.setTextColor(getResources().getColor(R.color.thm_color_sms));
									break;
							case 3: pageText.setTextColor(getResources().getColor(R.color.thm_color_jokes));
									break;
							
							default: pageText.setTextColor(getResources().getColor(R.color.def));
	   								 break;
	   						}
												
				// ViewPager places pages by their item position, not by child order, so inserting
				// at index 0 does not change where the page appears.
				collection.addView(pageView, 0);
			
			return pageView;
	        
	    }


		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Identity comparison works because instantiateItem returns the page view itself as
			// the key.
			return view == object;
		}

		@Override
		public void finishUpdate(ViewGroup container) {}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {}

		@Override
		public Parcelable saveState() { return null; }

		@Override
		public void startUpdate(ViewGroup container) {}
		
		@Override
		public void setPrimaryItem(ViewGroup container, int position,
				Object object) {
			// ViewPager calls this whenever the primary page is set, so position_1 and sms_fevret
			// follow the visible page after each swipe.
			super.setPrimaryItem(container, position, object);
			// The shown page: copy, share and favourite act on its text.
			position_1 = position;
			sms_fevret = statues[position];
			
		}
		
		
		@Override
		public void destroyItem(ViewGroup collection, int position, Object view) {
			// The cast relies on every key being the LinearLayout created in instantiateItem.
			collection.removeView((LinearLayout)view);
		}
	}
		
		
		// Sets timer to display StartApp advertisment

		private boolean saveboolean;
		/**
		 * Set before the runnable is posted and cleared at the end of its run, so onCreate only
		 * schedules the ad while showing is false.
		 */
		boolean showing = false;

		/**
		 * Runs on the thread that created adHandler; it requests an ad and shows it from
		 * onReceiveAd, and logs a failure in onFailedToReceiveAd.
		 */
		private Runnable showAdRunnable = new Runnable() {
			public void run() {
				startAppAd.loadAd(new AdEventListener() {
					@Override
					public void onReceiveAd(Ad ad) {
						Log.d(TAG, "Ad received "
								+ ad.getErrorMessage());
						startAppAd
								.showAd(new AdDisplayListener() {
									@Override
									public void adHidden(Ad ad) {
										// Code to be executed when the ad is hidden
										Log.d(TAG, "Ad hidden "
												+ ad.getErrorMessage());

									}

									@Override
									public void adDisplayed(Ad ad) {
										// Code to be executed when the ad is displayed
										Log.d(TAG, "Ad displayed "
												+ ad.getErrorMessage());

									}

									@Override
									public void adClicked(Ad ad) {
									}

									@Override
									public void adNotDisplayed(Ad ad) {
									}
								});

					}

					@Override
					public void onFailedToReceiveAd(Ad ad) {
						Log.d(TAG, "Ad not received "
								+ ad.getErrorMessage());
					}
				});
				try {
					// Blocks the thread running the runnable for 200 ms before showing is cleared;
					// an interrupt is only printed.
					Thread.sleep(200);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				showing = false;
			}
		};

}
