/*
 * Shows a scrolling list of ten background images and hands the tapped one back to the activity
 * that started this screen. onCreate copies the backgrounds array into a list and gives it to
 * CustomListAdapter, which draws one image row per entry. A tap returns the drawable id as a
 * string under "bg_Id" and the row index under "Position", then finishes. A banner ad is added to
 * lnrLayout, and onStart and onStop bracket an analytics session.
 */
package com.fenrania.iloveyousayings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class Background extends Activity 
{	
	/**
	 * Serves only as the loop index in onCreate; the click handler declares its own local Intent
	 * i, which shadows it.
	 */
	int i =0;
	ListView listBackgrounds;
	private AdView adView;
	private AdRequest request;
	/**
	 * One drawable id per list row, so a row position is also the index into this array and into
	 * the ten-entry text color table of the caller.
	 */
	private Integer[] backgrounds = {
			R.drawable.backg1,R.drawable.backg2,R.drawable.backg3,R.drawable.backg4,
			R.drawable.backg5,R.drawable.backg6,R.drawable.backg7,R.drawable.backg8,
			R.drawable.backg9,R.drawable.backg10
			};

	public void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.background);  
	    FlurryAgent.onPageView();
	    listBackgrounds = (ListView)findViewById(R.id.lstSelect);
	    List<Integer> ilist = new ArrayList<Integer>();
        adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		 LinearLayout layout = (LinearLayout) findViewById(R.id.lnrLayout);
		 layout.addView(adView);
		 request = new AdRequest();
	        adView.loadAd(request);
	    
	    // Fills the adapter's list in array order, so list position n shows backgrounds[n]; each
	    // id is also written to the log.
	    for(i=0;i<backgrounds.length;i++ )
	    {
	    	ilist.add(backgrounds[i]);
	    	Log.e("color_pos", backgrounds[i].toString());
	    }
	    
 		listBackgrounds.setAdapter(new CustomListAdapter(this, ilist));
		listBackgrounds.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) 
			{
				// The id travels as a decimal string that the caller turns back into an int with
				// Integer.parseInt; tapping row 2 sends the id of backg3 with Position 2.
				String bgId = String.valueOf(backgrounds[position]); 
				
				Intent i = new Intent();
				i.putExtra("bg_Id", bgId);
				i.putExtra("Position", position);
				// RESULT_OK plus finish returns control to the activity that called
				// startActivityForResult.
				setResult(RESULT_OK, i);
				finish();				
				
			}
			
		});
		
	 }
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.menu, menu);
	    return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each matching item opens a market: link with ACTION_VIEW; the super call still runs
		// afterward for every item.
		if (item.getItemId() == R.id.similar) {
	  
	    	Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=com.examplesoft.ferraricarswallpaper"));
	    	startActivity(goToMarket);
	    }
		if (item.getItemId() == R.id.rate) {
	  
	    	Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=com.examplesoft.iloveyousayings"));
	    	startActivity(goToMarket);
	    }
	    return super.onOptionsItemSelected(item);
	}
	public void doToast(String s)
	{
		Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
	}
	class CustomListAdapter extends BaseAdapter 
	{ 
		private Activity activity;
		private List<Integer> datarow = null;
		
		public CustomListAdapter(Activity a, List<Integer> datarow2) 
		{ 
			activity = a;
			datarow = datarow2;
		} 
	
		@Override
		public int getCount() 
		{ 
			return datarow.size();
		} 
	
		@Override
		public Object getItem(int arg0) 
		{ 
			return datarow.get(arg0);
		} 
	
		@Override
		public long getItemId(int location) {
			// Integer.hashCode is the int value itself, so the row id equals the drawable resource
			// id.
			return datarow.get(location).hashCode();
		} 
		
		@Override
		public View getView(int position, View view, ViewGroup arg2) 
		{
			View vi = view;
			try
			{
				// A recycled row is reused and only a missing one is inflated; either way the
				// image is then set again for the current position.
				if (vi == null)
	
				{
					LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					vi = inflater.inflate(R.layout.background_row, null);
					
				}
				
				Integer data = datarow.get(position);
				
				
					if(data != null)
					{
						ImageView cimage =  (ImageView) vi.findViewById(R.id.ImageView02);
						
						cimage.setImageResource(data);
					}
					
			} 
			catch(Exception e)
			{ 
				// Any failure while filling the row shows a short toast, and the view, possibly
				// not filled, is still returned.
				Toast.makeText(getApplicationContext(), e.toString(),Toast.LENGTH_SHORT).show();
			}
			
			
			return vi;
		} 
		
	} 
	 
	public void onStart()
    {
     super.onStart();
     // Paired with onEndSession in onStop so each visible period is one analytics session.
     FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}
	    
	public void onStop()
    {
     super.onStop();                        
     FlurryAgent.onEndSession(this);

     }

	@Override
	protected void onDestroy()
	{
		// Releases the banner built in onCreate before the activity is torn down.
		adView.destroy();
		super.onDestroy();
	}
}
