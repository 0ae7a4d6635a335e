// Stands in for the ad service (com.google.android.gms.ads), which is not rebuilt here: a banner that
// a layout holds and that shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context c_, AttributeSet attrs){
		super(c_, attrs);
	}

	public void setAdListener(AdListener listener){
	}

	public void loadAd(AdRequest request){
	}

}//AdView
