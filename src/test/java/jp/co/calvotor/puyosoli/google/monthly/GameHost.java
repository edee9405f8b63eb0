package jp.co.calvotor.puyosoli.google.monthly;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.security.Permission;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Host part: starts the app as Android does (StartActivity from its launcher intent), gives
 * GameView its surface so that the game's own thread runs, sends touches through
 * GameView.onTouchEvent, and builds each activity and runs each service that the app starts.
 */
public class GameHost {
	private static final String TAG = "GameHost";
	/** Set once the app ends itself (System.exit or finish of StartActivity). */
	public static volatile boolean exited;

	public final ActivityController<StartActivity> controller;
	public final StartActivity activity;
	public final GameView view;
	public final CanvasSurfaceView.BitmapHolder holder;
	/** The activity the app opened over the game, if any. */
	public ActivityController<? extends Activity> opened;
	public Intent lastViewIntent;

	public GameHost() {
		exited = false;
		try {
			stubserver.StandInServer.start();
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
		trapExit();
		// MediaPlayer.create answers null unless the media is known; every sound is 1 s long here
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		controller = Robolectric.buildActivity(StartActivity.class, launch).setup();
		activity = controller.get();
		view = (GameView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		holder = (CanvasSurfaceView.BitmapHolder) view.getHolder();
		holder.create();
	}

	@SuppressWarnings("removal")
	private static void trapExit() {
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				// only the app's own exits: the test runner must still end its JVM
				for (StackTraceElement e : Thread.currentThread().getStackTrace()) {
					if (e.getClassName().startsWith(GameHost.class.getPackageName())
							&& !e.getClassName().startsWith(GameHost.class.getName())) {
						exited = true;
						throw new SecurityException("System.exit(" + status + ")");
					}
				}
			}
		});
	}

	public GlobalParams gp() {
		return view.Gp;
	}

	/** Runs the host until cond holds; fails after ms. */
	public void waitFor(BooleanSupplier cond, long ms) {
		long end = System.currentTimeMillis() + ms;
		while (!cond.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out; scene " + gp().m_nNowSceneId);
			}
			idle(20);
		}
	}

	/** Waits until the scene is on screen: its fade over, its init done and its buttons set. */
	public void waitScene(int scene) {
		waitFor(() -> gp().m_nNowSceneId == scene && gp().m_nInitialFadeTime == 0
				&& gp().Scenes[scene].isInitialized(), 20000);
		// the init flag is set as the init starts; the buttons are set in the update after the fade
		frames(2);
	}

	/**
	 * Lets the game run n whole updates while the host does its part; the first may have begun
	 * before the call. Each update takes at least a frame (33 ms) of the game's own clock.
	 */
	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			holder.whileGameWaits(() -> {});
			idle(0);
		}
	}

	/** Lets the game run for ms while the host does its part. */
	public void idle(long ms) {
		long end = System.currentTimeMillis() + ms;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			soundsLoaded();
			startedComponents();
			SystemClock.sleep(0);
			try {
				Thread.sleep(Math.min(10, ms));
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		} while (System.currentTimeMillis() < end);
		if (activity.isFinishing()) {
			exited = true;
		}
	}

	/** SoundPool never reports its loads under Robolectric; the device would. */
	private void soundsLoaded() {
		GlobalParams gp = gp();
		// the game's thread loads them one by one: report only those it has loaded so far
		int[] slots = {0, 1, 3, 4, 5, 6, 7, 8};
		int[] ids = {R.raw.se01, R.raw.se28, R.raw.se25, R.raw.se36, R.raw.se37, R.raw.se38, R.raw.se39, R.raw.muted};
		for (int k = 0; k < slots.length; k++) {
			if (gp.m_nSeSounds[slots[k]] != 0 && !gp.m_bSeSoundsLoaded[slots[k]]) {
				shadowOf(gp.m_SndPool).notifyResourceLoaded(ids[k], true);
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void startedComponents() {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent;
		while ((intent = shadowOf(app).getNextStartedService()) != null) {
			try {
				Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
				Log.i(TAG, "service " + cls.getSimpleName() + " " + intent.getAction());
				Robolectric.buildService(cls, intent).create().startCommand(0, 1);
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		}
		while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
			if (intent.getComponent() == null) {
				// ストアやWebのページ：この機械にはブラウザが無い
				Log.i(TAG, "opens " + intent.getAction() + " " + intent.getData());
				lastViewIntent = intent;
				continue;
			}
			try {
				Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
				Log.i(TAG, "activity " + cls.getSimpleName() + " " + intent.getExtras());
				controller.pause().stop();
				opened = Robolectric.buildActivity(cls, intent).setup();
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Sends one touch event in the game's 480x800 space while the game waits to draw, so that its
	 * next update takes it, then lets it run on for about a finger's 100 ms.
	 */
	public void touch(int action, int x, int y) {
		float sx = view.getWidth() / 480f, sy = view.getHeight() / 800f;
		MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x * sx, y * sy, 0);
		holder.whileGameWaits(() -> view.onTouchEvent(e));
		e.recycle();
		frames(3);
	}

	/**
	 * Waits until the game has acted on the input: a button it touched has played its animation
	 * and the scene has taken it; then lets the game run on for about 400 ms of its own clock.
	 */
	private void settle() {
		frames(1);
		waitFor(() -> gp().touchedMoveButton == null, 20000);
		frames(12);
	}

	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		settle();
	}

	public void drag(int x0, int y0, int x1, int y1, int steps) {
		touch(MotionEvent.ACTION_DOWN, x0, y0);
		for (int i = 1; i <= steps; i++) {
			touch(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / steps, y0 + (y1 - y0) * i / steps);
		}
		touch(MotionEvent.ACTION_UP, x1, y1);
		settle();
	}

	/** The Back key: closes an activity opened over the game, else goes to the game. */
	public void back() {
		if (opened != null) {
			opened.get().onBackPressed();
			opened.pause().stop().destroy();
			opened = null;
			controller.restart().start().resume();
		} else {
			activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		}
		settle();
	}

	/** The app goes to the background and comes back, as with the home key. */
	public void pause() {
		try {
			controller.pause().stop();
		} catch (SecurityException e) {
			// System.exit in onPause: the app has ended
			if (!exited) throw e;
		}
		frames(6);
	}

	public void resume() {
		controller.restart().start().resume();
		frames(6);
	}

	public Bitmap shot() {
		return holder.snapshot();
	}

	/** Ends the game loop: its thread would otherwise play on in the next test's static state. */
	public void stop() {
		Thread t = activity.m_SA_thread;
		activity.m_SA_thread = null;
		try {
			if (t != null) t.join(60000);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
		// surefire ends its JVM with System.exit once the tests are done
		System.setSecurityManager(null);
		if (t != null && t.isAlive()) {
			throw new AssertionError("the game's thread does not end");
		}
	}
}
