/*
 * Robolectric tests drive the app's three screens (menu, screen chooser, camera) through clicks
 * and back presses, and check which activity each one starts by reading the next started intent
 * from the activity's shadow. The screens share static state: ad counters in OptionVars, PreData's
 * full-screen ad and SelectScreen's chosen index. That state is reset before each test so values
 * from one test do not carry into the next. The full-screen ad class used here is loaded as soon
 * as it is requested and calls onAdClosed as soon as it is shown, so the ad checks can run
 * synchronously.
 */
package com.solsaren.broken_camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder;
import org.robolectric.shadows.util.DataSource;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	
	PreData pre;
	
	@Before
	public void start_app(){
		// The counters are zeroed before the menu opens, so the launch itself is what raises
		// admob_preload to 1.
		OptionVars.admob_preload=0;
		OptionVars.admob_fullscreen_showed=0;
		PreData.admob_fullscreen_var=null;
		SelectScreen.what_screen_var=null;
		pre=open(PreData.class);
	}
	
	static <T extends Activity> T open(Class<T> screen){
		// setup() takes the activity through create, start and resume, so its views and click
		// listeners exist when this returns.
		return Robolectric.buildActivity(screen).setup().get();
	}
	
	/** Clicks the one view that shows the word, as a person would. */
	static void click(Activity a, String word){
		ArrayList<View> found=new ArrayList<>();
		a.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
		// Exactly one match is required, so a label that appears twice fails here instead of
		// clicking whichever view was found first.
		assertEquals(1, found.size());
		// performClick returns true only when a click listener is attached, so a button that was
		// never wired fails here.
		assertTrue(found.get(0).performClick());
	}
	
	static Intent next_started(Activity a){
		// Each call removes the intent from the shadow's queue, so two calls after two clicks
		// return the two starts in order. When nothing was started the result is null, and
		// assert_opened then throws.
		return shadowOf(a).getNextStartedActivity();
	}
	
	static void assert_opened(Activity a, Class<?> screen){
		assertEquals(screen.getName(), next_started(a).getComponent().getClassName());
	}
	
	static void camera_feature(boolean has){
		// ViewCam's camera setup depends on this feature flag as well as on registered camera
		// info.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
			.setSystemFeature(PackageManager.FEATURE_CAMERA, has);
	}
	
//=========== PreData
	@Test
	public void launch_shows_banner_and_loads_fullscreen_ad(){
		assertTrue(pre.findViewById(R.id.adView) instanceof AdView);
		assertEquals(1, OptionVars.admob_preload);
		assertTrue(PreData.admob_fullscreen_var.isLoaded());
	}
	
	@Test
	public void start_opens_select_screen(){
		click(pre, "Start");
		assert_opened(pre, SelectScreen.class);
	}
	
	@Test
	public void more_games_and_privacy_open_their_addresses(){
		click(pre, "More games");
		Intent games=next_started(pre);
		assertEquals(Intent.ACTION_VIEW, games.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", games.getDataString());
		click(pre, "Privacy");
		Intent privacy=next_started(pre);
		assertEquals(Intent.ACTION_VIEW, privacy.getAction());
		assertEquals("https://privacy.example/policy", privacy.getDataString());
	}
	
	@Test
	public void back_goes_home(){
		pre.onBackPressed();
		Intent home=next_started(pre);
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
	}
	
	@Test
	public void fullscreen_ad_shows_only_when_loaded_and_is_requested_again(){
		// The ad loaded at launch is shown and closed at once, and closing it requests a new one.
		pre.show_admob_fullscreen();
		assertEquals(1, OptionVars.admob_fullscreen_showed);
		assertTrue("a closed ad is requested again", PreData.admob_fullscreen_var.isLoaded());
		
		OptionVars.admob_fullscreen_showed=0;
		// A fresh ad that is not loaded must not be shown, so the counter stays 0, but the call
		// still requests a load.
		PreData.admob_fullscreen_var=new InterstitialAd(pre);
		pre.show_admob_fullscreen();
		assertEquals(0, OptionVars.admob_fullscreen_showed);
		assertTrue("an ad is requested", PreData.admob_fullscreen_var.isLoaded());
	}
	
//=========== SelectScreen
	@Test
	public void screens_open_menu_until_it_has_run(){
		// While admob_preload is 0 the menu has not run, so both screens send the user to it.
		OptionVars.admob_preload=0;
		assert_opened(open(SelectScreen.class), PreData.class);
		assert_opened(open(ViewCam.class), PreData.class);
	}
	
	@Test
	public void opening_alternates_fullscreen_ad(){
		// The counter flips on each opening: 0 becomes 1, then 1 becomes 0.
		open(SelectScreen.class);
		assertEquals(1, OptionVars.admob_fullscreen_showed);
		open(SelectScreen.class);
		assertEquals(0, OptionVars.admob_fullscreen_showed);
	}
	
	@Test
	public void each_screen_button_chooses_its_look_and_opens_camera(){
		SelectScreen select=open(SelectScreen.class);
		int[] ids={R.id.screen_1, R.id.screen_2, R.id.screen_3, R.id.screen_4};
		for(int i=0; i<ids.length; i++){
			assertTrue(select.findViewById(ids[i]).performClick());
			// The chosen index follows the button order, from 0 for screen_1 to 3 for screen_4.
			assertEquals(Integer.valueOf(i), SelectScreen.what_screen_var);
			assert_opened(select, ViewCam.class);
		}
	}
	
	@Test
	public void select_back_button_and_system_back_open_menu_under_ad_rule(){
		SelectScreen select=open(SelectScreen.class);
		// Opening the screen set the counter to 1, the Back button flips it to 0, and system back
		// flips it to 1.
		click(select, "Back");
		assert_opened(select, PreData.class);
		assertEquals(0, OptionVars.admob_fullscreen_showed);
		select.onBackPressed();
		assert_opened(select, PreData.class);
		assertEquals(1, OptionVars.admob_fullscreen_showed);
	}
	
//=========== ViewCam
	@Test
	public void live_camera_previews_under_the_picture_until_paused(){
		camera_feature(true);
		// Both the feature flag and the camera info are needed. The second test shows that
		// dropping either one leaves the preview null.
		ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
		ActivityController<ViewCam> controller=Robolectric.buildActivity(ViewCam.class).setup();
		ViewCam cam=controller.get();
		FrameLayout frame=cam.findViewById(R.id.layout);
		CamData preview=cam.preview;
		Camera camera=cam.camera;
		// In a FrameLayout later children draw on top, so the preview at index 0 sits under the
		// picture at index 1.
		assertSame(preview, frame.getChildAt(0));
		assertSame(cam.findViewById(R.id.imageView1), frame.getChildAt(1));
		
		FakeSurfaceHolder holder=shadowOf(preview).getFakeSurfaceHolder();
		for(SurfaceHolder.Callback callback : holder.getCallbacks()){
			// The test fires the holder's callbacks itself, which runs CamData.surfaceCreated so
			// that it attaches the holder and starts the preview.
			callback.surfaceCreated(holder);
		}
		assertTrue(shadowOf(camera).isPreviewing());
		assertSame(holder, shadowOf(camera).getPreviewDisplay());
		
		// Pausing must stop the preview, release the camera and take the preview view out of the
		// frame.
		controller.pause();
		assertFalse(shadowOf(camera).isPreviewing());
		assertTrue(shadowOf(camera).isReleased());
		assertEquals(-1, frame.indexOfChild(preview));
	}
	
	@Test
	public void without_camera_opens_with_no_preview(){
		ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
		camera_feature(false);
		assertNull(open(ViewCam.class).preview);
		camera_feature(true);
		ShadowCamera.clearCameraInfo();
		assertNull(open(ViewCam.class).preview);
	}
	
	@Test
	public void tap_plays_break_sound_and_shows_chosen_look(){
		// The sound's resource URI is registered with a 300 ms duration and no preparation delay,
		// so the shadow player can play it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
				"android.resource://com.solsaren.broken_camera/" + R.raw.break_screen), new MediaInfo(300, 0));
		ViewCam cam=open(ViewCam.class);
		ImageView picture=cam.findViewById(R.id.imageView1);
		ArrayList<MediaPlayer> players=new ArrayList<>();
		int[] looks={R.drawable.screen_big1, R.drawable.screen_big2, R.drawable.screen_big3, R.drawable.screen_big4};
		for(int i=0; i<looks.length; i++){
			// The tap reads the chosen index at the moment it happens, so changing the static
			// field is enough to switch looks.
			SelectScreen.what_screen_var=i;
			assertTrue(picture.performClick());
			assertTrue(cam.media_player.isPlaying());
			assertEquals(looks[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
			players.add(cam.media_player);
		}
		// Letting 300 ms pass finishes every sound, and each finished player must then be in the
		// END state.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		for(MediaPlayer player : players){
			assertEquals("a played sound is released", ShadowMediaPlayer.State.END, shadowOf(player).getState());
		}
	}
	
	@Test
	public void camera_back_button_and_system_back_open_select_screen(){
		ViewCam cam=open(ViewCam.class);
		click(cam, "Back");
		assert_opened(cam, SelectScreen.class);
		cam.onBackPressed();
		assert_opened(cam, SelectScreen.class);
	}
	
}//ScreensTest
