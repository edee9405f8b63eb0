package jp.co.calvotor.puyosoli.google.monthly;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.concurrent.locks.ReentrantLock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Host part: Robolectric's SurfaceView holder has no canvas. This one draws into a 480x800 bitmap,
 * as the device's surface would, so that GameView's thread can draw and be looked at.
 */
@Implements(SurfaceView.class)
public class CanvasSurfaceView extends ShadowSurfaceView {
	private final BitmapHolder holder = new BitmapHolder();

	@Implementation
	protected SurfaceHolder getHolder() {
		return holder;
	}

	public static class BitmapHolder extends FakeSurfaceHolder {
		final Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		private final ReentrantLock lock = new ReentrantLock();

		@Override
		public Canvas lockCanvas() {
			lock.lock();
			return new Canvas(bitmap);
		}

		@Override
		public Canvas lockCanvas(Rect dirty) {
			return lockCanvas();
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			lock.unlock();
		}

		/** A copy of the last frame the game finished drawing. */
		public Bitmap snapshot() {
			lock.lock();
			try {
				return bitmap.copy(Bitmap.Config.ARGB_8888, false);
			} finally {
				lock.unlock();
			}
		}

		/** The game's update count (GlobalParams.AP_PARM[13]) that the last whileGameWaits saw. */
		private int seenUpdate = -1;

		/**
		 * Runs r while the game's thread waits to draw, i.e. between its update and its draw, so
		 * that r can change game state without racing the game loop. Each call waits for an update
		 * that the previous call did not see: what r hands the game has been through an update of
		 * the game by the next call.
		 */
		public void whileGameWaits(Runnable r) {
			lock.lock();
			try {
				long end = System.currentTimeMillis() + 60000;
				while (!lock.hasQueuedThreads() || GlobalParams.AP_PARM[13] == seenUpdate) {
					if (System.currentTimeMillis() > end) {
						throw new AssertionError("the game loop does not draw");
					}
					if (lock.hasQueuedThreads()) {
						// it waits to draw the update already seen: let it draw
						lock.unlock();
						try {
							Thread.sleep(1);
						} finally {
							lock.lock();
						}
					} else {
						Thread.sleep(1);
					}
				}
				seenUpdate = GlobalParams.AP_PARM[13];
				r.run();
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			} finally {
				lock.unlock();
			}
		}

		public void create() {
			for (SurfaceHolder.Callback c : getCallbacks()) {
				c.surfaceCreated(this);
			}
		}
	}
}
