/*
 * Drives level select, opened from the title's casual item, once as a trial and once paid. For
 * each tap it checks the choices kept in ST_PARM[7], [11], [12] and [13], the trial's two dialogs
 * (read by reflection), the music and the puyos in the deal. stop resets the shared paid flag.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import static jp.co.calvotor.puyosoli.google.monthly.GameMainSceneTest.field;
import static jp.co.calvotor.puyosoli.google.monthly.GameMainSceneTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Level select as opened from the title's casual item. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelSelectSceneTest {
	private GameHost host;

	@After
	public void stop() {
		// The paid flag is static, so later tests would otherwise see this one's.
		GoogleSubscriptions.paid = false;
		if (host != null) host.stop();
	}

	@Test
	public void trialOffersEasyAndRulesButNotNormalOrPuyosThenGoesBack() {
		host = GameMainSceneTest.start(false);
		GameMainSceneTest.toLevelSelect(host);
		LevelSelectScene scene = (LevelSelectScene) host.gp().Scenes[2];
		// a one-file button not yet pressed tells that it is not playing
		assertFalse(((Movable[]) field(scene, "gameImage"))[LevelSelectScene.ImagesEnum.IMG_UI08_MD03.ordinal()].isPlaying());
		// In the trial NORMAL opens the first dialog and selects nothing.
		tap(host, 240, GameMainSceneTest.NORMAL, () -> (Boolean) field(scene, "showTaikenDialog1"));
		assertEquals(0, GlobalParams.ST_PARM[7]);
		// The dialog's 125,483 opens another activity; after back, 354,483 closes the dialog.
		tap(host, 125, 483, () -> host.opened != null);
		host.back();
		tap(host, 354, 483, () -> !(Boolean) field(scene, "showTaikenDialog1"));
		tap(host, 240, GameMainSceneTest.EASY, () -> GlobalParams.ST_PARM[7] == 1);
		// The trial starts with ST_PARM[11] at 0 and ST_PARM[12] at 1, and the 140,169 that would
		// change the latter only opens the second dialog.
		assertEquals(0, GlobalParams.ST_PARM[11]);
		assertEquals(1, GlobalParams.ST_PARM[12]);
		tap(host, 140, 169, () -> (Boolean) field(scene, "showTaikenDialog2"));
		assertEquals(1, GlobalParams.ST_PARM[12]);
		tap(host, 354, 483, () -> !(Boolean) field(scene, "showTaikenDialog2"));
		tap(host, 340, 322, () -> GlobalParams.ST_PARM[13] == 1);
		tap(host, 140, 322, () -> GlobalParams.ST_PARM[13] == 0);
		// The first back leaves the selection, the second goes back to the title.
		tap(host, 70, 755, () -> GlobalParams.ST_PARM[7] == 0);
		tap(host, 70, 755, () -> host.gp().m_nNowSceneId == 1);
	}

	@Test
	public void paidNormalWithPuyosAndThreeCardsStartsTheGame() {
		host = GameMainSceneTest.start(true);
		GameMainSceneTest.toLevelSelect(host);
		tap(host, 240, GameMainSceneTest.NORMAL, () -> GlobalParams.ST_PARM[7] == 1);
		assertEquals(1, GlobalParams.ST_PARM[11]);
		tap(host, 140, 169, () -> GlobalParams.ST_PARM[12] == 0);
		tap(host, 340, 322, () -> GlobalParams.ST_PARM[13] == 1);
		host.tap(240, 440);
		GameMainSceneTest.waitPlay(host);
		assertEquals(1, GlobalParams.ST_PARM[11]);
		assertEquals(1, GlobalParams.ST_PARM[13]);
		// NORMAL plays music 3, where EASY plays music 2.
		assertTrue(host.gp().m_MpBgms[3].isPlaying());
		int puyos = 0;
		for (Trump t : GlobalParams.Base_Card) puyos += count54(t);
		// Counting the columns, the stock and the waste gives four puyos with value 54.
		assertEquals(4, puyos + count54(GlobalParams.Close_Card) + count54(GlobalParams.Open_Card));
	}

	private static int count54(Trump t) {
		// Only the value 54 is counted, the one pile prints as "P".
		int n = 0;
		for (int i = 0; i < t.card_length(); i++) if (t.card_check(i) == 54) n++;
		return n;
	}
}
