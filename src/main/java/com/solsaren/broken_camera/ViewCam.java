/*
 * Camera screen: onResume opens the first camera and inserts a CamData preview into the frame, and
 * onPause stops, releases and removes it. Tapping show_screen plays a sound and overlays one of
 * four images, chosen by SelectScreen.what_screen_var. On creation it either redirects to PreData
 * or applies the shared interstitial show-or-reset rule. Back returns to SelectScreen.
 */
package com.solsaren.broken_camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ViewCam extends Activity {
	
	public static PreData pre_data_var=new PreData();
	
	MediaPlayer media_player;
	
	Camera camera;
	CamData preview;
	FrameLayout frame;
	Intent intent;
	Context context;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_cam);
    	if(OptionVars.admob_preload==0){
    		startActivity(new Intent(this,PreData.class));
    	}else{
        	if (OptionVars.admob_fullscreen_showed==0){
        		pre_data_var.show_admob_fullscreen();
        	}else{
        		OptionVars.admob_fullscreen_showed=0;
        	}
    	}

    	intent=this.getIntent();
    	context=this;
    	
	}//onCreate
	
	public void show_screen(View view){
		
		// A new player is created on every tap, plays at half volume on both channels and is released when it ends.
		media_player=MediaPlayer.create(this,R.raw.break_screen);
    	media_player.setVolume(0.5f, 0.5f);
		media_player.setOnCompletionListener(MediaPlayer::release);
		media_player.start();
		
		ImageView picture = findViewById(R.id.imageView1);
		
		// Values outside 0 to 3 leave the image unchanged.
		switch(SelectScreen.what_screen_var){
		
		case 0:
			picture.setImageResource(R.drawable.screen_big1);
			break;
			
		case 1:
			picture.setImageResource(R.drawable.screen_big2);
			break;
			
		case 2:
			picture.setImageResource(R.drawable.screen_big3);
			break;

		case 3:
			picture.setImageResource(R.drawable.screen_big4);
			break;
		}//switch =============================================
		
		
	}//show_screen
	
    /**
     * Returns null when the device reports no camera feature, has no cameras, or open throws, for
     * example because another app holds the camera.
     */
    private Camera openCamera() {
		Camera mCamera = null;
    	
		if(getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_CAMERA)){
    		
			if(Camera.getNumberOfCameras() > 0) {
    		try{
    			mCamera = Camera.open(0);
    		}catch (Exception e){
    	
    		}
    	}
		}
        return mCamera;
    }
    
	@Override
	protected void onPause() {
		super.onPause();
		
		// The null check skips cleanup when onResume found no camera. Nulling the fields lets the
		// next onResume rebuild cleanly.
		if(camera != null){
			camera.stopPreview();
			camera.release();
			frame.removeView(preview);
			camera = null;
			preview = null;
		}	
	}	
	
	@Override
	protected void onResume() {
		super.onResume();

		camera = openCamera();
		
		if(camera == null) {
			return;
		}else{

		preview = new CamData(this, camera);
        frame = findViewById(R.id.layout);
		// Index 0 draws the preview beneath the frame's other children.
		frame.addView(preview, 0);
		}
	}//onResume
	
	public void on_back(View view){
		
		// Starting SelectScreen instead of finishing leaves this activity on the back stack.
		startActivity(new Intent (this,SelectScreen.class));
		
	}//on_back
	
	@Override
	public void onBackPressed(){
		
		startActivity(new Intent (this,SelectScreen.class));
		
	}//onBackPressed

}//ViewCam
