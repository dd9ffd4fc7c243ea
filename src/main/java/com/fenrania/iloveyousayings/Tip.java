/*
 * Shows one saying at a time from the database and lets the user step through them with arrow
 * buttons, taps, horizontal flings or a shake. All of these drive the same ViewFlipper animations,
 * and the animation listeners ScrollLeft and ScrollRight are what actually change count and the
 * text shown. The swipe and shaking flags make one gesture move exactly one saying. The settings
 * button opens Background with request code 1, and onActivityResult applies and saves the chosen
 * background and text color, which onCreate restores on the next start.
 */
package com.fenrania.iloveyousayings;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.flurry.android.FlurryAgent;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.fenrania.data.TipslData;
import com.wHiftWlW.yVFyxNTK4974.Airpush;

import java.io.File;
import java.util.ArrayList;

public class Tip extends Activity {
	/**
	 * Fling limits in pixels and pixels per second: at least 120 px horizontally, at most 250 px
	 * of vertical drift, and more than 200 px/s horizontal speed.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_MAX_OFF_PATH = 250;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	private TextView txtTitleName;
	private Button btnEmail, btnLeft, btnRight,btnSetting=null;
	private Typeface face;
	private boolean zoomFlag = false;
	/**
	 * count is the index into tipList of the saying on screen; txtcnt picks which textview entry
	 * the email button reads and stays 0 here.
	 */
	private int count = 0 , txtcnt = 0 ;
	private AdView adView;
	private AdRequest request;
	private GestureDetector gestureScanner;
	private ArrayList<TipslData> tipList = null;
	private DBHelper dbHelper = null;
	private ViewFlipper flipper;
	private ShakeListener mShaker;
	private Airpush airpush;	
	private boolean shaking = false;
	/**
	 * Set before each flip and cleared by the first animation end; since both the in and out
	 * animations carry a listener, only the first of the two moves count.
	 */
	private boolean swipe;
	private Animation slideLeftIn, slideLeftOut, slideRightIn, slideRightOut;
	TextView[] textview;
	LinearLayout lnrLayout0,lnrLayout1,lnrLayout2;
	/**
	 * Indexed by the row position returned from Background, so entry n is the text color for
	 * background n.
	 */
	private Integer[] color = {
			Color.WHITE,Color.GREEN,Color.RED,Color.MAGENTA,
			Color.BLACK,Color.GREEN,Color.BLUE,Color.YELLOW,
			Color.BLACK,Color.WHITE
			};
	private LinearLayout layout;
	private SharedPreferences settings = null;
	private GestureDetector gestureDetector;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tip);
		airpush = new Airpush(getApplicationContext());
	      airpush.startAppWall();
		FlurryAgent.onPageView();
		
		dbHelper = new DBHelper(this);
		dbHelper.open();
		tipList = new ArrayList<TipslData>();
		// gestureScanner serves touches reaching the activity itself, while gestureDetector serves
		// the layout and the saying text; both use the same fling rules.
		gestureScanner = new GestureDetector(new MyGestureDetector());
		textview = new TextView[3];
		
		mShaker = new ShakeListener(this);
		gestureDetector = new GestureDetector(new MyGestureDetector());
		settings = PreferenceManager.getDefaultSharedPreferences(this);
		// 0 is the default when nothing was saved; a nonzero value is a drawable id stored by
		// onActivityResult.
		int bg_screen = settings.getInt("bg", 0);
		int colorPos = settings.getInt("pos", 0);
		
		try
		{
			// If the read throws, tipList stays empty and the first setText below fails inside its
			// own try, leaving the text unset.
			tipList.addAll(dbHelper.getAllTips());
		} catch (Exception e1) {
			e1.printStackTrace();
		}	
		lnrLayout0 =(LinearLayout)findViewById(R.id.LinearLayout01);
		txtTitleName = (TextView) findViewById(R.id.txtTitleName);
		textview[0] = (TextView) findViewById(R.id.text1);
    	btnEmail = (Button) findViewById(R.id.btnEmail);
    	btnLeft = (Button) findViewById(R.id.btnLeft);
    	btnRight = (Button) findViewById(R.id.btnRight);
    	btnSetting = (Button)findViewById(R.id.btnSetting);        
    	frmBg = (FrameLayout) findViewById(R.id.frmBg);
		 layout = (LinearLayout) findViewById(R.id.lnrLayout);
    	
        flipper = (ViewFlipper) this.findViewById(R.id.flipper);
		// Forward flips use popup_show for both directions with ScrollLeft, which adds one to
		// count; backward flips use popup_hide with ScrollRight, which subtracts one.
		slideLeftIn = AnimationUtils.loadAnimation(this, R.anim.popup_show);
		slideLeftIn.setAnimationListener(new ScrollLeft());
		slideLeftOut = AnimationUtils.loadAnimation(this, R.anim.popup_show);
		slideLeftOut.setAnimationListener(new ScrollLeft());
		slideRightIn = AnimationUtils.loadAnimation(this, R.anim.popup_hide);
		slideRightIn.setAnimationListener(new ScrollRight());
		slideRightOut = AnimationUtils.loadAnimation(this, R.anim.popup_hide);
		slideRightOut.setAnimationListener(new ScrollRight());

		if(bg_screen != 0)
		{
				// Restores the saved background and applies the matching color from the saved
				// position.
				frmBg.setBackgroundDrawable(getResources().getDrawable(bg_screen));
				textview[0].setTextColor(color[colorPos]);
				txtTitleName.setTextColor(color[colorPos]);	
		}
	
        face   = Typeface.createFromAsset(getAssets(), "Samba.ttf");
       
    	textview[0].setTypeface(face);
    	txtTitleName.setTypeface(face);
    	
    	try
    	{
    		textview[0].setText(tipList.get(0).getTip_name());
    			
    	}
    	catch(Exception e)
    	{
    		e.printStackTrace();
    	}
    	
    	txtTitleName.setText("I Love You Sayings");
		
        adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		 
		 layout = (LinearLayout) findViewById(R.id.lnrLayout);
		 layout.addView(adView);
		 request = new AdRequest();
	        adView.loadAd(request);
	        
			// Keeps the settings button, title and ad banner drawn above the background frame.
			btnSetting.bringToFront();
			txtTitleName.bringToFront();
			 layout.bringToFront();
	        
	        mShaker.setOnShakeListener(new ShakeListener.OnShakeListener() {
	            public void onShake() {
	            	// Further shakes are ignored while shaking is set, until an animation end clears it,
	            	// so one shake moves only one saying.
	            	if(!shaking)
	            	{
	            		shaking = true;
	            		CallNext();
	            	}	            	
	            }
	          });
	        
	        // Touches on the outer layout and on the saying go to gestureDetector so a fling on
	        // either flips the saying.
	        lnrLayout0.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					return gestureDetector.onTouchEvent(event);
				}
			});
	        
	        textview[0].setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					return gestureDetector.onTouchEvent(event);
				}
			});
			
			// The Code for Email button
			btnEmail.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					try {
						String Path = null;
						boolean fileExistance = false;
						Uri uri = null;
						if (Path != null && !Path.equals(null)
								&& !Path.equals("")) {
							try {
								File file = new File(Path);
								fileExistance = file.exists();
								uri = Uri.fromFile(new File(Path));
							} catch (Exception e) {
								Log.e("Error in attachment path", e.toString());
							}
						}
						// Sends the saying currently on screen as the message body through a
						// chooser titled Send mail.
						Intent emailIntent = new Intent(
								android.content.Intent.ACTION_SEND);
						if (fileExistance)
							emailIntent.setType("message/rfc822");
						else
							emailIntent.setType("text/plain");
						emailIntent.putExtra(
								android.content.Intent.EXTRA_SUBJECT,
								"I Love You Sayings By Examplesoft Android apps" );
						emailIntent.putExtra(
								android.content.Intent.EXTRA_TEXT, textview[txtcnt].getText().toString().trim());
						if (fileExistance)
							emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
						startActivity(Intent.createChooser(emailIntent,
								"Send mail"));
					} catch (Exception e) {
						Log.e("Email :", e.toString());
					}
				}
			});

			// The Code for Setting button
			
				btnSetting.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Request code 1 is what onActivityResult checks before applying the choice.
					Intent i = new Intent(Tip.this, Background.class);
						startActivityForResult(i, 1);
				}
			});
				textview[0].setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						CallNext();
					}
				});
				btnLeft.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v)
					{
							// At the first saying count is raised to the list size so
							// ScrollRight's decrement lands on the last index; with 5 sayings, 0
							// becomes 5, then 4.
							if(count == 0)
							{
								count = tipList.size();
							}
							swipe = true;
							flipper.setOutAnimation(slideRightOut);
							flipper.setInAnimation(slideRightIn);
							flipper.showPrevious();
					}
				});
				btnRight.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v)
					{
						CallNext();
					}
			});
			    	
	}
	
	/**
	 * Moves forward one saying with wraparound: at the last index count becomes -1 so ScrollLeft's
	 * increment yields 0; with 5 sayings, 4 becomes -1, then 0.
	 */
	public void CallNext()
	{
		if (count == tipList.size() -1)
		{
			count = -1;
		}
		swipe = true;
		flipper.setInAnimation(slideLeftIn);
		flipper.setOutAnimation(slideLeftOut);
		flipper.showNext();
	}


	private FrameLayout frmBg;

	/**
	 * Touches not consumed by a child view reach the activity and go through the same fling rules.
	 */
	public boolean onTouchEvent(MotionEvent me) {
		return gestureScanner.onTouchEvent(me);
	}
	
	public void onResume() {
		// The shake listener only runs while the activity is in the foreground, resumed here and
		// paused in onPause.
		mShaker.resume();

		super.onResume();
	}

	public void onPause() {
		mShaker.pause();
		super.onPause();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.menu, menu);
	    return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.similar) {
	  
	    	Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://market.android.com/search?q=examplesoft"));
	    	startActivity(goToMarket);
	    }
		if (item.getItemId() == R.id.rate) {
	  
	    	Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=com.examplesoft.iloveyousayings"));
	    	startActivity(goToMarket);
	    }
	    return super.onOptionsItemSelected(item);
	}	
	class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {

			if (!zoomFlag) {
				// A fling that drifts more than 250 px vertically is not a swipe and returns
				// false.
				if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
					return false;
				// right to left swipe
				try {

					// Example: a finger moving from x 400 to x 250 covers 150 px, over 120, so at
					// more than 200 px/s it advances, with the same wrap as CallNext.
					if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
							&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)
					{
						if (count == tipList.size() -1)
						{
							count = -1;
					}
					swipe = true;
					flipper.setInAnimation(slideLeftIn);
					flipper.setOutAnimation(slideLeftOut);
					flipper.showNext();
					} else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
							&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)
					{
						// Same wrap as the left button: at index 0, count becomes the list size
						// before ScrollRight decrements it.
						if(count == 0)
						{
							count = tipList.size();
						}
						swipe = true;
						flipper.setOutAnimation(slideRightOut);
						flipper.setInAnimation(slideRightIn);
						flipper.showPrevious();
					}
				} catch (Exception e) {
				}

			}
			// Every fling that passes the drift check is reported as handled, whether or not it
			// flipped anything.
			return true;
		}
	}
	
	 class ScrollLeft implements Animation.AnimationListener {

		 public void onAnimationEnd(Animation animation) {
		        // Only the first end event after a flip advances count and refreshes the text,
		        // because swipe is cleared right after.
		        if (swipe) {
		        	count = count +1;
		        	textview[0].setText(tipList.get(count).getTip_name());
		        	runOnUiThread(new Runnable()
		        	{
						@Override
						public void run() 
						{
							// Clearing shaking here lets the next shake through again.
							shaking = false;
						}
		        	});
		        }
		        swipe = false;
		    }

		    public void onAnimationRepeat(Animation animation) {
		    }

		    public void onAnimationStart(Animation animation) {
		    }

	}
	 
	 class ScrollRight implements Animation.AnimationListener {

		 public void onAnimationEnd(Animation animation) {
		        if (swipe) {
		        	// Steps back one saying; the callers have already raised count to the list
		        	// size at index 0, so this yields the last index.
		        	count = count -1;
		        	textview[0].setText(tipList.get(count).getTip_name());
		        	runOnUiThread(new Runnable()
		        	{
						@Override
						public void run() 
						{
							shaking = false;
						}
		        	});
		        }
		        swipe = false;
		    }

		    public void onAnimationRepeat(Animation animation) {
		    }

		    public void onAnimationStart(Animation animation) {
		    }
		 
	 }
	 
	 @Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data)
		{
			super.onActivityResult(requestCode, resultCode, data);
			// Applies only a confirmed result from the Background screen started with request code
			// 1.
			if (resultCode == RESULT_OK&& requestCode == 1) 
			{		  		
				if (data != null) 
				{	    		
					String  image_id = data.getStringExtra("bg_Id");
					// Position falls back to 1 when the extra is absent.
					int position = data.getIntExtra("Position", 1);
		    		
					// The string from Background is parsed back into a drawable id, shown now and
					// saved under bg with the position under pos, the keys onCreate reads.
					frmBg.setBackgroundDrawable(getResources().getDrawable(Integer.parseInt(image_id)));
					textview[0].setTextColor(color[position]);
					txtTitleName.setTextColor(color[position]);
					 SharedPreferences.Editor editor = settings.edit();
					 editor.putInt("bg", Integer.parseInt(image_id));
					 editor.putInt("pos", position);					
				     // commit writes the preferences synchronously before the views are reordered.
				     editor.commit();
				     // Changing the background can cover the controls, so the button, title and
				     // banner are raised again.
				     btnSetting.bringToFront();
				     txtTitleName.bringToFront();
				     layout.bringToFront();
		    	}
		    }
		}
	 public void onStart()
	    {
	     super.onStart();
	     // Paired with onEndSession in onStop to bracket each visible period as one analytics
	     // session.
	     FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		}
	    
	    public void onStop()
	    {
	     super.onStop();                        
	     FlurryAgent.onEndSession(this);

	     }
	    public boolean onKeyDown(int keyCode, KeyEvent event) 
		{
			// Back sets RESULT_OK and finishes, then still passes the key to the default handling.
			if (keyCode == KeyEvent.KEYCODE_BACK) 
			{
				setResult(RESULT_OK);
				finish();
			}
			return super.onKeyDown(keyCode, event);
		}
	    @Override
	    protected void onDestroy() 
	    {
	    	// This closes the helper that was opened in onCreate and releases the banner.
	    	dbHelper.close();
	    	adView.destroy();
	    	super.onDestroy();
	    }

}
