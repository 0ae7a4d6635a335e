/*
 * Start screen activity: on creation it marks preloading as done, builds the shared interstitial
 * ad and loads a banner. The interstitial lives in a static field so other screens can show it,
 * and closing it triggers a fresh load through reload_admob. Buttons open the screen picker, a
 * store page or a privacy page. Back sends the user to the home screen instead of finishing this
 * activity.
 */
package com.solsaren.broken_camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class PreData extends Activity {
	
	Intent start_intant;
	
	public static InterstitialAd admob_fullscreen_var;
	private AdView admob_min_var;
	
    @Override
    protected void onCreate(Bundle savedInstanceState){
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.pre_data);
//=========== ADMOB OBJECT
    	OptionVars.admob_preload=1;
    	load_admob();
// =========== ADMOB =====================
    	
    	admob_min_var=findViewById(R.id.adView);
    	admob_min_var.setAdListener(new AdmobData(this));
    	
    	AdRequest adRequest = new AdRequest.Builder()
    	.build();	
    	
    	admob_min_var.loadAd(adRequest);
    	
    }
    

    public void start_game_func(View view){
    	
    	start_intant=new Intent (this,SelectScreen.class);
		startActivity(start_intant);
    
    }//start_game_func
    
//=========== ADMOB
    public void load_admob(){
    	admob_fullscreen_var=new InterstitialAd(this);
    	admob_fullscreen_var.setAdUnitId(getString(R.string.admob_fullscreen));
    	admob_fullscreen_var.setAdListener(new AdListener() {
    		@Override
    		public void onAdClosed() {
    			// Reloading on close keeps an ad ready for the next call to show_admob_fullscreen.
    			reload_admob();
    		}//onAdClosed
    	});//admob_fullscreen_var.setAdListener

    	reload_admob();
    	
    }//load_admob
    
    public void show_admob_fullscreen(){
    	
    	// Shows only an ad that has finished loading, and sets the flag so the next screen skips
    	// its own show. Otherwise it asks for a load.
    	if (admob_fullscreen_var !=null && admob_fullscreen_var.isLoaded()){
    		
    		admob_fullscreen_var.show();
    		OptionVars.admob_fullscreen_showed=1;
    		
    	}else{
    		
    		reload_admob();
    		
    	}
    	
    }//show_admob_fullscreen
    
    public void reload_admob(){
    	
    	// Skips the request while one is in flight or an ad is already waiting, which avoids
    	// duplicate loads. load_admob must have created the ad first.
    	if(!admob_fullscreen_var.isLoading() && !admob_fullscreen_var.isLoaded()){
    		
    		AdRequest adRequest=new AdRequest.Builder()
    		.build();
    		
    		admob_fullscreen_var.loadAd(adRequest);
    		
    	}
    	
    }//reload_admob  
//=========== ADMOB   
    
//=========== MORE GAMES
    public void more_games_func (View view){
    	startActivity(new Intent (Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
    }//more_games_func
//=========== MORE GAMES    
    
    public void go_privacy(View view){
    	
    	startActivity(new Intent (Intent.ACTION_VIEW, Uri.parse("https://privacy.example/policy")));
    	
    }//go_privacy
    
    @Override
    public void onBackPressed(){
    	// Opening the home launcher leaves this activity on the back stack instead of finishing
    	// it.
    	Intent start_main=new Intent(Intent.ACTION_MAIN);
    	start_main.addCategory(Intent.CATEGORY_HOME);
    	start_main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	startActivity(start_main);
    }//onBackPressed
    
}//PreData
