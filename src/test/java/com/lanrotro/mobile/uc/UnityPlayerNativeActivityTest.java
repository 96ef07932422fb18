/*
 * Launches UnityPlayerNativeActivity under Robolectric and checks that it wires up the bridge and
 * the player and forwards lifecycle and key events to the player. Its two static helpers are
 * shared with UCGameSdkTest and GameScriptsExample: launch() starts the activity, and received()
 * returns the stubs' log lines, captured by Robolectric's ShadowLog, since its last call.
 */
package com.lanrotro.mobile.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.uc.gamesdk.unity3d.UCGameSdk;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerNativeActivityTest {
	/** Starts the activity as the launcher does, from the package's launch intent. */
	public static ActivityController<UnityPlayerNativeActivity> launch() {
		Context context = RuntimeEnvironment.getApplication();
		// setup() takes the activity through create, start and resume, as a real launch would.
		return Robolectric.buildActivity(UnityPlayerNativeActivity.class,
				context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup();
	}

	/** Lets the main looper run, then returns what the SDK and the player got since the last call. */
	public static List<String> received() {
		// Idling first runs whatever was posted to the UI thread, so its lines are logged before
		// they are read.
		shadowOf(Looper.getMainLooper()).idle();
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			// Keeps only the two stubs' tags and drops any other log output.
			if (item.tag.equals("UCGameSDK") || item.tag.equals("UnityPlayer")) {
				lines.add(item.msg);
			}
		}
		// Clearing is what makes each call return only new lines; without it, every call would
		// repeat all earlier ones.
		ShadowLog.clear();
		return lines;
	}

	@Test
	public void launchStartsThePlayerAndTheLifecycleReachesIt() {
		ActivityController<UnityPlayerNativeActivity> controller = launch();
		UnityPlayerNativeActivity activity = controller.get();
		assertSame(activity, UCGameSdk.MyNativeActivity);
		assertNotNull(UCGameSdk.sdkHandler);
		assertSame(activity, UnityPlayer.currentActivity);
		// The player's view must be the first child of the window's content.
		assertSame(activity.mUnityPlayer, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(List.of("created for UnityPlayerNativeActivity", "init glesMode=1 trueColor8888=false", "resume"),
				received());

		// This constructor makes an ACTION_MULTIPLE event with key code 0, which reaches the
		// player as onKeyMultiple keyCode=0 repeatCount=0.
		activity.dispatchKeyEvent(new KeyEvent(0, "ab", 0, 0));
		// A plain key-down produces no line, as the expected list below shows.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
		Configuration landscape = new Configuration(activity.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.configurationChange(landscape);
		controller.windowFocusChanged(false);
		// pause logs "pause", stop logs nothing, and destroy reaches the player as "quit".
		controller.pause().stop().destroy();
		// orientation=2 is Configuration.ORIENTATION_LANDSCAPE.
		assertEquals(List.of("onKeyMultiple keyCode=0 repeatCount=0", "configurationChanged orientation=2",
				"windowFocusChanged false", "pause", "quit"), received());
	}
}
