/*
 * Robolectric tests of the records screen, run with GoogleSubscriptions.paid set so the title menu
 * lets it open. Each test starts a GameHost, waits for scene 1 and opens the screen through
 * StageSelectSceneTest.openTitleItem. The test checks that a changed SaveData value is drawn. It
 * checks that flicks step ST_PARM[4] through pages 0 to 4 without wrapping, and that the back
 * button returns to scene 1.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Records, which the trial blocks: run as a paid member. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class RecordSceneTest {
	private GameHost host;

	@Before
	public void start() {
		// The flag is static and is read by the host built next; stop clears it so later test
		// classes start unpaid.
		GoogleSubscriptions.paid = true;
		host = new GameHost();
		host.waitScene(1);
	}

	@After
	public void stop() {
		host.stop();
		GoogleSubscriptions.paid = false;
	}

	/**
	 * Next is a leftward drag at y=400 (400 to 100), previous the reverse; the wait for ST_PARM[8]
	 * to return to 0 lets the caller read a settled page index.
	 */
	private void flick(boolean next) {
		host.drag(next ? 400 : 100, 400, next ? 100 : 400, 400, 2);
		host.waitFor(() -> GlobalParams.ST_PARM[8] == 0, 5000);
	}

	/** The give-up count on the overall page, as drawn. */
	private Bitmap giveUpValue() {
		// a frame drawn after the value was set
		host.frames(3);
		Bitmap shot = host.shot();
		// A 120x35 crop at (300,475); sameAs compares these pixels only, so the rest of the screen
		// may change freely.
		return Bitmap.createBitmap(shot, 300, 475, 120, 35);
	}

	@Test
	public void fivePagesByFlickShowTheSavedValuesAndBackGoesToTheTitle() {
		StageSelectSceneTest.openTitleItem(host, -1, 6);
		Bitmap before = giveUpValue();
		// Set after the first capture, so the second crop can only differ if the new value is
		// redrawn.
		SaveData.m_nGiveUpCount = 12345;
		assertFalse(before.sameAs(giveUpValue()));

		// From page 0 a backward flick stays on 0, and after page 4 a further forward flick stays
		// on 4: the five pages do not wrap.
		flick(false);
		assertEquals(0, GlobalParams.ST_PARM[4]);
		for (int page = 1; page <= 4; page++) {
			flick(true);
			assertEquals(page, GlobalParams.ST_PARM[4]);
		}
		flick(true);
		assertEquals(4, GlobalParams.ST_PARM[4]);

		// The button at (72,755) leaves the records for the title, scene 1.
		host.tap(72, 755);
		host.waitScene(1);
	}
}
