package jp.co.calvotor.puyosoli.google.monthly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Challenge mode, which the trial blocks: run as a paid member. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class StageSelectSceneTest {
	private GameHost host;

	@Before
	public void start() {
		GoogleSubscriptions.paid = true;
		host = new GameHost();
		host.waitScene(1);
	}

	@After
	public void stop() {
		host.stop();
		GoogleSubscriptions.paid = false;
	}

	/** Taps past the title's opening, flicks the menu by flicks items (negative: backwards) and taps the centre item. */
	static void openTitleItem(GameHost host, int flicks, int scene) {
		for (int i = 0; i < 10 && GlobalParams.ST_PARM[6] != 2; i++) {
			host.tap(240, 400);
		}
		// the menu set on its item: it takes taps and flicks
		host.waitFor(() -> GlobalParams.ST_PARM[4] == 0, 5000);
		for (int i = 0; i < Math.abs(flicks); i++) {
			host.drag(flicks > 0 ? 400 : 100, 495, flicks > 0 ? 100 : 400, 495, 2);
			host.waitFor(() -> GlobalParams.ST_PARM[9] == 0, 5000);
		}
		host.tap(240, 495);
		host.waitScene(scene);
	}

	/** Marks the first n stages cleared, as saved data would, and opens stage select. */
	private void openStageSelect(int cleared) {
		for (int i = 0; i < cleared; i++) {
			SaveData.m_nStageClears[i] = 1;
		}
		openTitleItem(host, 1, 8);
	}

	/** Stage select's START: the stage given the layout of stage 1, which three moves clear. */
	private void startWithLayoutOfStageOne(int stage) {
		for (int c = 0; c < 7; c++) {
			GlobalParams.Ch_Main_Card[stage][c] = GlobalParams.Ch_Main_Card[0][c].clone();
		}
		startStage();
	}

	private void startStage() {
		host.tap(236, 755);
		host.waitScene(7);
		host.waitFor(() -> GlobalParams.ST_PARM[15] == 1, 20000);
	}

	/** Each single puyo of columns 4 to 6 onto the three of its colour in columns 1, 0 and 2. */
	private void playStageOne() {
		int[][] moves = {{304, 112, 1}, {368, 48, 0}, {432, 176, 2}};
		for (int[] m : moves) {
			host.drag(m[0], 230, m[1], 290, 8);
			host.waitFor(() -> GlobalParams.Base_Card[m[2]].card_length() == 0 && GlobalParams.ST_PARM[15] != 3
					&& GlobalParams.ST_PARM[15] != 10, 20000);
		}
	}

	/** Taps (off the buttons that follow) until the game leaves the given state or scene. */
	private void tapThrough(int state) {
		for (int i = 0; i < 20 && GlobalParams.ST_PARM[15] == state && host.gp().m_nNowSceneId == 7; i++) {
			host.tap(240, 200);
		}
	}

	private void flick(boolean next) {
		host.drag(next ? 400 : 100, 300, next ? 100 : 400, 300, 2);
		host.waitFor(() -> GlobalParams.ST_PARM[9] == 0, 5000);
	}

	private SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("p_solitaire", 0);
	}

	@Test
	public void challengeItemOpensStageSelectOnTheFirstStageNotCleared() {
		openStageSelect(3);
		assertEquals(3, GlobalParams.ST_PARM[8]);
		host.waitFor(() -> host.gp().m_MpBgms[1].isPlaying(), 5000);
	}

	@Test
	public void flicksGoNoFurtherThanTheFirstStageNotCleared() {
		openStageSelect(2);
		flick(true);
		assertEquals(2, GlobalParams.ST_PARM[8]);
		flick(false);
		flick(false);
		assertEquals(0, GlobalParams.ST_PARM[8]);
		// under six stages to choose from the ends do not wrap
		flick(false);
		assertEquals(0, GlobalParams.ST_PARM[8]);
	}

	@Test
	public void withSixStagesOrMoreTheFlicksWrapAround() {
		openStageSelect(5);
		flick(true);
		assertEquals(0, GlobalParams.ST_PARM[8]);
		flick(false);
		assertEquals(5, GlobalParams.ST_PARM[8]);
	}

	@Test
	public void panelTogglesBetweenHintAndRecords() {
		openStageSelect(0);
		host.tap(404, 755);
		host.waitFor(() -> GlobalParams.ST_PARM[7] == 1, 5000);
		host.tap(404, 755);
		host.waitFor(() -> GlobalParams.ST_PARM[7] == 0, 5000);
	}

	@Test
	public void clearedStageIsSavedWithItsRecordsAndTheNextOneIsSelected() {
		openStageSelect(0);
		startStage();
		assertEquals(1, GlobalParams.ST_PARM[2]);
		playStageOne();
		assertEquals(4, GlobalParams.ST_PARM[15]);
		tapThrough(4);
		host.waitScene(8);

		assertEquals(1, GlobalParams.ST_PARM[8]);
		assertEquals(1, prefs().getInt("stage_clear_0", 0));
		assertEquals(3, prefs().getInt("ch_min_hand_count0", 0));
		assertEquals(GlobalParams.ST_PARM[16], prefs().getInt("ch_high_score_0", 0));
		assertTrue(GlobalParams.ST_PARM[16] > 0);
		assertTrue(prefs().getInt("ch_clear_time_0", 0) > 0);
	}

	@Test
	public void gameOverOffersRetryStageSelectAndTitle() {
		openStageSelect(6);
		// stage 7: the 53 of column 0 onto column 2 joins four of its five: one is left over
		Runnable fail = () -> {
			host.drag(48, 230, 176, 260, 8);
			host.waitFor(() -> GlobalParams.ST_PARM[15] == 40, 20000);
			tapThrough(40);
			assertEquals(5, GlobalParams.ST_PARM[15]);
		};
		startStage();
		fail.run();
		host.tap(240, 320);
		host.waitFor(() -> GlobalParams.ST_PARM[15] == 1, 20000);
		assertEquals(53, GlobalParams.Base_Card[0].card_check(0));

		fail.run();
		host.tap(240, 430);
		host.waitScene(8);
		assertEquals(6, GlobalParams.ST_PARM[8]);

		startStage();
		fail.run();
		host.tap(240, 540);
		host.waitScene(1);
	}

	@Test
	public void afterStageTenTheReviewPromptsYesOpensTheStorePage() {
		openStageSelect(9);
		startWithLayoutOfStageOne(9);
		playStageOne();
		tapThrough(4);
		assertEquals(90, GlobalParams.ST_PARM[15]);
		assertTrue(prefs().getBoolean("display_review_flag", false));

		host.tap(354, 483);
		host.waitScene(8);
		assertEquals("market://details?id=jp.co.calvotor.puyosoli.google.monthly",
				host.lastViewIntent.getDataString());
		assertEquals(1, prefs().getInt("stage_clear_9", 0));
	}

	@Test
	public void reviewPromptNoGoesOnAndItIsShownOnlyOnce() {
		openStageSelect(9);
		startWithLayoutOfStageOne(9);
		playStageOne();
		tapThrough(4);
		host.tap(125, 483);
		host.waitScene(8);
		assertNull(host.lastViewIntent);

		flick(false);
		startWithLayoutOfStageOne(9);
		playStageOne();
		tapThrough(4);
		host.waitScene(8);
	}

	@Test
	public void stages25And50UnlockTheOtherBackgrounds() {
		// all cleared but 25 and 50
		for (int i = 25; i < 49; i++) {
			SaveData.m_nStageClears[i] = 1;
		}
		openStageSelect(24);
		startWithLayoutOfStageOne(24);
		playStageOne();
		tapThrough(4);
		assertEquals(30, GlobalParams.ST_PARM[15]);
		assertTrue(prefs().getBoolean("is_bgunlocked_1", false));
		host.tap(240, 762);
		host.waitScene(8);

		assertEquals(49, GlobalParams.ST_PARM[8]);
		startWithLayoutOfStageOne(49);
		playStageOne();
		tapThrough(4);
		assertEquals(30, GlobalParams.ST_PARM[15]);
		assertTrue(prefs().getBoolean("is_bgunlocked_2", false));
	}
}
