package com.solsaren.broken_camera;

import java.io.IOException;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Shows the camera it is handed; ViewCam stops and releases that camera in onPause.
 */
public class CamData extends SurfaceView implements SurfaceHolder.Callback {
	
	private Camera mCamera;
	
	public CamData(Context c_, Camera camera_){
		super(c_);
		mCamera= camera_;
		getHolder().addCallback(this);
	}
	
	@Override
	public void surfaceCreated(SurfaceHolder holder){
		try{
			mCamera.setPreviewDisplay(holder);
			mCamera.startPreview();
		}catch (IOException e){
			
		}
	}//surfaceCreated
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height){
	}
	
	@Override
	public void surfaceDestroyed(SurfaceHolder holder){
	}
	
}//CamData
