// Stands in for the ad service (com.google.android.gms.ads), which is not rebuilt here: ad events.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed(){
	}

}//AdListener
