/*
 * Opens the help pages from the title and from the pause menu of a game, flicks through them, and
 * checks the page in ST_PARM[4], which pictures are kept and where back leads. A flick is a
 * two-step drag, waited out until ST_PARM[7] is 0 again.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class HelpSceneTest {
	private GameHost host;

	@Before
	public void start() {
		host = new GameHost();
		// Each test begins on the title, scene 1.
		host.waitScene(1);
	}

	@After
	public void stop() {
		host.stop();
	}

	private void flick(boolean next) {
		// A next flick drags from right to left.
		host.drag(next ? 400 : 100, 400, next ? 100 : 400, 400, 2);
		host.waitFor(() -> GlobalParams.ST_PARM[7] == 0, 5000);
	}

	@Test
	public void twentyPagesByFlickAndBackToTheTitle() {
		StageSelectSceneTest.openTitleItem(host, 3, 5);
		flick(true);
		assertEquals(1, GlobalParams.ST_PARM[4]);
		// Back from page 1 goes to 0, then wraps to 19: twenty pages in all.
		flick(false);
		flick(false);
		assertEquals(19, GlobalParams.ST_PARM[4]);
		// only the pictures near page 19 are kept: page 2's, loaded on page 1, is dropped
		Movable[] images = (Movable[]) GameMainSceneTest.field(host.gp().Scenes[5], "images");
		assertNull(images[HelpScene.ImagesEnum.IMG_UI06_PIC03.ordinal()]);
		// a step that lands right on the centre tells that the strip is back
		SwipeDirector strip = new SwipeDirector();
		strip.SetFps(10);
		strip.Drag(-0.5f);
		assertTrue(strip.Return(50));
		// Next from page 19 wraps round to page 0.
		flick(true);
		assertEquals(0, GlobalParams.ST_PARM[4]);
		host.tap(72, 755);
		host.waitScene(1);
	}

	@Test
	public void openedFromTheGameItGoesBackIntoTheGame() {
		// casual game, easy; the trial's notice; the game's menu
		StageSelectSceneTest.openTitleItem(host, 0, 2);
		// 60,150 is EASY; the trial's notice, state 80, is closed with 240,505.
		host.tap(60, 150);
		host.tap(240, 440);
		host.waitScene(7);
		host.waitFor(() -> GlobalParams.ST_PARM[15] == 80, 20000);
		host.tap(240, 505);
		host.waitFor(() -> GlobalParams.ST_PARM[15] == 1, 20000);
		host.tap(72, 755);
		host.waitFor(() -> GlobalParams.ST_PARM[15] == 6, 5000);

		host.tap(240, 382);
		host.waitScene(5);
		flick(true);
		// Back from help returns to the game, which is still paused in state 6.
		host.tap(72, 755);
		host.waitScene(7);
		assertEquals(6, GlobalParams.ST_PARM[15]);
	}
}
