// Stands in for the ad service (com.google.android.gms.ads), which is not rebuilt here: a full-screen ad
// that is loaded as soon as it is requested and closes as soon as it is shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context c_){
	}

	public void setAdUnitId(String id){
	}

	public void setAdListener(AdListener listener_){
		listener= listener_;
	}

	public boolean isLoading(){
		return false;
	}

	public boolean isLoaded(){
		return loaded;
	}

	public void loadAd(AdRequest request){
		loaded= true;
	}

	public void show(){
		loaded= false;
		if(listener != null){
			listener.onAdClosed();
		}
	}

}//InterstitialAd
