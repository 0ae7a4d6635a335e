/*
 * Static int flags that the activities share to track interstitial ad state.
 */
package com.solsaren.broken_camera;

public class OptionVars {
	
	public static int admob_fullscreen_showed;
	public static int admob_preload;

}
