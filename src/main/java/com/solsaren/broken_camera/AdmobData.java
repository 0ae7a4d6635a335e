/*
 * Banner ad listener that holds its creating context and overrides no ad callbacks.
 */
package com.solsaren.broken_camera;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class AdmobData extends AdListener {
	
	private Context mContext;
	
	public AdmobData(Context c_){
		mContext= c_;
    }

}
