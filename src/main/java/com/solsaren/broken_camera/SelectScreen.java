/*
 * Screen picker: if startup has not run, it redirects to PreData; otherwise it shows the shared
 * interstitial and loads a banner. Tapping one of four buttons stores an index from 0 to 3 in the
 * static what_screen_var, which ViewCam reads, and then opens ViewCam. Going back reopens PreData
 * and applies the same show-or-reset rule for the interstitial.
 */
package com.solsaren.broken_camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SelectScreen extends Activity {
	
	public static PreData pre_data_var= new PreData();
	
	public static Integer what_screen_var;
	
	private AdView admob_min_var;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_screen);
		
    	// A zero flag means PreData.onCreate has not run in this process.
    	if(OptionVars.admob_preload==0){
    		startActivity(new Intent(this,PreData.class));
    	}else{
    		start_activity();
    	}
		
	}//onCreate
	
	private void start_activity(){
		//=========== ADMOB ==================
    	if (OptionVars.admob_fullscreen_showed==0){
    		pre_data_var.show_admob_fullscreen();
    	}else{
    		OptionVars.admob_fullscreen_showed=0;
    	}	
    	admob_min_var=findViewById(R.id.adView);
    	admob_min_var.setAdListener(new AdmobData(this));
    	
    	AdRequest adRequest=new AdRequest.Builder()
    	.build();
    	
    	admob_min_var.loadAd(adRequest);
    	//=========== ADMOB ==================
	}
	
	public void select_screen(View view){
		
		// An id that matches none of the four cases leaves the previous value in place before
		// ViewCam opens.
		switch(view.getId()){
		
		case R.id.screen_1:
			
			what_screen_var=0;
			
			break;
				
		case R.id.screen_2:
			
			what_screen_var=1;
			
			break;
			
		case R.id.screen_3:
			
			what_screen_var=2;
			
			break;
			
		case R.id.screen_4:
			
			what_screen_var=3;
			
			break;
		
		}
		
		go_play();
		
	}//select_screen
	
	public void go_play(){
		
		startActivity(new Intent(this,ViewCam.class));
		
	}//go_play
	
	public void on_back(View view){
		
		startActivity(new Intent(this,PreData.class));
		
		if(OptionVars.admob_fullscreen_showed==0){
			pre_data_var.show_admob_fullscreen();
		}else{
			OptionVars.admob_fullscreen_showed=0;
		}
		
	}//on_back
	
	@Override
	public void onBackPressed(){
		
		startActivity(new Intent(this,PreData.class));
		
		if(OptionVars.admob_fullscreen_showed==0){
			pre_data_var.show_admob_fullscreen();
		}else{
			OptionVars.admob_fullscreen_showed=0;
		}

	}//onBackPressed
	
}//SelectScreen
