package jp.co.calvotor.puyosoli.google.monthly;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Host part: starts the app as Android does (StartActivity from its launcher intent), gives
 * GameView its surface and lets the game's own thread run; touches go through GameView.onTouchEvent.
 */
public class GameHost {
	public final ActivityController<StartActivity> controller;
	public final StartActivity activity;
	public final GameView view;
	public final CanvasSurfaceView.BitmapHolder holder;

	public GameHost() {
		// MediaPlayer.create answers null unless the media is known; every sound is 1 s long here
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		controller = Robolectric.buildActivity(StartActivity.class, launch).setup();
		activity = controller.get();
		view = (GameView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		holder = (CanvasSurfaceView.BitmapHolder) view.getHolder();
		holder.create();
	}

	public GlobalParams gp() {
		return view.Gp;
	}

	/** Runs the main looper until cond holds; fails after ms. */
	public void waitFor(BooleanSupplier cond, long ms) {
		long end = System.currentTimeMillis() + ms;
		while (!cond.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting; scene " + gp().m_nNowSceneId);
			}
			idle(20);
		}
	}

	public void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idle();
		SystemClock.sleep(0);
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Sends one touch event in the game's 480x800 space, then lets the game see it. */
	public void touch(int action, int x, int y) {
		float sx = view.getWidth() / 480f, sy = view.getHeight() / 800f;
		MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x * sx, y * sy, 0);
		view.onTouchEvent(e);
		e.recycle();
		idle(100);
	}

	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void drag(int x0, int y0, int x1, int y1, int steps) {
		touch(MotionEvent.ACTION_DOWN, x0, y0);
		for (int i = 1; i <= steps; i++) {
			touch(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / steps, y0 + (y1 - y0) * i / steps);
		}
		touch(MotionEvent.ACTION_UP, x1, y1);
	}

	public void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(100);
	}

	public Bitmap shot() {
		return holder.snapshot();
	}

	/** Ends the game loop. */
	public void stop() {
		Thread t = activity.m_SA_thread;
		activity.m_SA_thread = null;
		try {
			if (t != null) t.join(5000);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}
}
