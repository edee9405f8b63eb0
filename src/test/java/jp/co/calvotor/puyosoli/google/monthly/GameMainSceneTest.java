/*
 * Drives the game through its scenes on a host under Robolectric by tapping and dragging at screen
 * points, then checks piles, score, state codes, sound and saved data. The helpers build on each
 * other: start builds the host, toTitleMenu and toLevelSelect walk through the title, and
 * startGame picks a level and waits until the player may move. Board.set then lays out a position
 * from a text spec, and pile reads piles back in the same notation. GoogleSubscriptions.paid is
 * static and shared by every test, so start and stop both put it back to false.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The casual game as the player reaches it from the title, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameMainSceneTest {
	/**
	 * The y of each level button at x 240 on level select, passed as the y of a tap.
	 */
	static final int EASY = 150, NORMAL = 290, HARD = 420;
	/**
	 * Built per test; stop checks for null because start can throw before it is assigned.
	 */
	private GameHost host;

	@After
	public void stop() {
		// Reset first so that a later test which builds its host unpaid is not affected by this
		// one.
		GoogleSubscriptions.paid = false;
		if (host != null) host.stop();
	}

	static GameHost start(boolean paid) {
		// The paid flag is true only while the constructor runs, so any reading of it has to
		// happen during start-up; the finally also restores false when the constructor throws.
		GoogleSubscriptions.paid = paid;
		try {
			return new GameHost();
		} finally {
			GoogleSubscriptions.paid = false;
		}
	}

	/** From the start to the title's flick menu. */
	static void toTitleMenu(GameHost h) {
		// Scene 1 is the title.
		h.waitScene(1);
		// a tap ends the opening, the next one is START
		for (int i = 0; i < 5 && GlobalParams.ST_PARM[6] != 2; i++) {
			h.tap(240, 400);
		}
		assertEquals(2, GlobalParams.ST_PARM[6]);
		// the menu set on its item
		h.waitFor(() -> GlobalParams.ST_PARM[4] == 0, 5000);
	}

	/** The title's casual item, then waits out the fade into level select. */
	static void toLevelSelect(GameHost h) {
		toTitleMenu(h);
		h.tap(240, 495);
		h.waitScene(2);
	}

	/** Level, then START; in the trial also OK on the notice; returns once the player may move. */
	static void startGame(GameHost h, int level) {
		toLevelSelect(h);
		// The level's y at x 240 selects it, which sets ST_PARM[7] to 1.
		tap(h, 240, level, () -> GlobalParams.ST_PARM[7] == 1);
		// START at 240,440 counts as done only once scene 7 is current and has been initialized,
		// before the fade is waited out.
		tap(h, 240, 440, () -> h.gp().m_nNowSceneId == 7 && h.gp().Scenes[7].isInitialized());
		h.waitScene(7);
		// Only the trial shows the notice; its OK at 239,475 sends the game to state 0, the
		// ready-go.
		if (GlobalParams.m_taiken) {
			tap(h, 239, 475, state(0));
		}
		waitPlay(h);
	}

	static void waitPlay(GameHost h) {
		// Play is scene 7 with ST_PARM[15] at 1; the deal and ready-go may take up to 10 s.
		await(h, () -> h.gp().m_nNowSceneId == 7 && GlobalParams.ST_PARM[15] == 1, 10000);
	}

	/** Waits for cond; on a time-out tells the scene, the game state and the board. */
	static void await(GameHost h, java.util.function.BooleanSupplier cond, long ms) {
		try {
			h.waitFor(cond, ms);
		} catch (AssertionError e) {
			// The message lists the scene, the state, the four foundations f0 to f3, the seven
			// columns c0 to c6, the hand, stock and waste, in pile notation, and keeps the
			// time-out as its cause.
			StringBuilder b = new StringBuilder("scene " + h.gp().m_nNowSceneId + " state " + GlobalParams.ST_PARM[15]);
			for (int i = 0; i < 4; i++) b.append(" f").append(i).append('=').append(pile(GlobalParams.Finish_Card[i]));
			for (int i = 0; i < 7; i++) b.append(" c").append(i).append('=').append(pile(GlobalParams.Base_Card[i]));
			b.append(" hand=").append(pile(GlobalParams.Hand_Card)).append(" stock=").append(pile(GlobalParams.Close_Card)).append(" waste=").append(waste());
			throw new AssertionError(b.toString(), e);
		}
	}

	/** Taps, then waits for what the tap leads to: a button acts once its animation has run. */
	static void tap(GameHost h, int x, int y, java.util.function.BooleanSupplier then) {
		h.tap(x, y);
		// Three seconds covers a button's animation before it acts.
		await(h, then, 3000);
	}

	/**
	 * A condition on the game state ST_PARM[15], for use with tap and await.
	 */
	static java.util.function.BooleanSupplier state(int s) {
		return () -> GlobalParams.ST_PARM[15] == s;
	}

	/** The waste, whose cards are drawn face up whatever their face flag. */
	static String waste() {
		// Removes every minus, so "-C5,-S3" reads as "C5,S3".
		return pile(GlobalParams.Open_Card).replace("-", "");
	}

	/** A pile as the Board spec writes it: S9,-C8 (face down), P for a puyo. */
	static String pile(Trump t) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < t.card_length(); i++) {
			// Values 1 to 52 are cards: the suit is (v - 1) / 13 into "SCHD" and the rank (v - 1)
			// % 13 + 1, so 14 gives "C1" and 52 gives "D13". 54 prints as "P", any other value
			// from 53 up as "P" plus the value. A minus marks a face-down card, but never a puyo.
			int v = t.card_check(i);
			s.append(i > 0 ? "," : "").append(t.card_isFace(i) == 0 && v < 53 ? "-" : "")
					.append(v >= 53 ? (v == 54 ? "P" : "P" + v) : "SCHD".charAt((v - 1) / 13) + "" + ((v - 1) % 13 + 1));
		}
		return s.toString();
	}

	static String today() {
		// Same format as SaveData.m_lastPlayedDate, so the two compare as strings.
		return new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
	}

	private boolean played(int rawId) {
		// The shadow pool keeps every playback since the host started, so this means played at any
		// time so far.
		return !shadowOf(host.gp().m_SndPool).getResourcePlaybacks(rawId).isEmpty();
	}

	// ---- jobs ----

	@Test
	public void trialGameOpensWithTheNoticeThenReadyGoAndTheClockRuns() {
		host = start(false);
		startGame(host, EASY);
		// Starting a game records today's date, which the once-a-day trial rule reads.
		assertEquals(today(), SaveData.m_lastPlayedDate);
		assertTrue(played(R.raw.se25));
		assertTrue(host.gp().m_MpBgms[2].isPlaying());
		// GM_DATA[0] is the clock, so it has to grow within 5 s.
		int t = GlobalParams.GM_DATA[0];
		await(host, () -> GlobalParams.GM_DATA[0] > t, 5000);
	}

	@Test
	public void cardsMoveByDragAndTheStockDrawsAndRecycles() {
		host = start(false);
		startGame(host, EASY);
		Board.set(host, "c0=-C9,H8 c1=S9 c5=-S11,C4 c6=S5 stock=S3,C5");
		// H8 from column 0 onto S9 in column 1; the C9 left behind turns face up.
		host.drag(48, 260, 112, 300, 8);
		assertEquals("S9,H8", pile(GlobalParams.Base_Card[1]));
		assertEquals("C9", pile(GlobalParams.Base_Card[0]));
		// black 4 on black 5: back where it was
		host.drag(368, 260, 432, 300, 8);
		assertEquals("-S11,C4", pile(GlobalParams.Base_Card[5]));
		assertEquals("S5", pile(GlobalParams.Base_Card[6]));
		// The stock is drawn from its last card, so two taps put C5 first in the waste, then S3.
		host.tap(58, 96);
		host.tap(58, 96);
		assertEquals("C5,S3", waste());
		int score = GlobalParams.ST_PARM[16];
		// A tap on the empty stock turns the waste back over, face down and in stock order, for
		// 100 points.
		host.tap(58, 96);
		assertEquals("", waste());
		assertEquals("-S3,-C5", pile(GlobalParams.Close_Card));
		assertEquals(score - 100, GlobalParams.ST_PARM[16]);
	}

	@Test
	public void puyoStackMakesFourThatVanishWithAChainAndScore() {
		host = start(true);
		toLevelSelect(host);
		tap(host, 240, NORMAL, () -> GlobalParams.ST_PARM[7] == 1);
		// Sets ST_PARM[12] to 0, a choice that LevelSelectSceneTest shows the trial refusing with
		// a dialog.
		tap(host, 140, 169, () -> GlobalParams.ST_PARM[12] == 0);
		// Paid, so no notice: START leads straight to the deal.
		host.tap(240, 440);
		waitPlay(host);
		Board.set(host, "c0=S10,P,P53 c1=H9,P,P53 c2=H7 c3=C6,P53 c4=D5,P,P,P53 c5=S8");
		int score = GlobalParams.ST_PARM[16];
		// From column 4 (x 304) to column 2 (x 176); the columns lie 64 apart, starting at x 48.
		host.drag(304, 300, 176, 400, 8);
		// State 1 comes back once every chain has been resolved.
		await(host, () -> GlobalParams.ST_PARM[15] == 1, 5000);
		assertEquals("S10", pile(GlobalParams.Base_Card[0]));
		assertEquals("H7", pile(GlobalParams.Base_Card[2]));
		assertEquals("C6", pile(GlobalParams.Base_Card[3]));
		assertEquals(2, GlobalParams.ChainNum);
		// -10 for the move, 120 for four at chain 1, 120 + 2 * 120 for four at chain 2
		assertEquals(score - 10 + 120 + 360, GlobalParams.ST_PARM[16]);
		// The longest chain is saved as a record.
		assertEquals(2, SaveData.m_nMaxChainValue);
		assertTrue(played(R.raw.se01));
		// four puyos on the foundations' tops vanish together for 240
		Board.set(host, "f0=S1,P f1=C1,P f2=H1,P f3=D1 c0=C9,P");
		score = GlobalParams.ST_PARM[16];
		// The P of column 0 onto the fourth foundation near x 440; the wait ends when f0 is back
		// to its ace, i.e. once the puyos have gone.
		host.drag(48, 260, 440, 100, 8);
		await(host, () -> GlobalParams.ST_PARM[15] == 1 && GlobalParams.Finish_Card[0].card_length() == 1, 5000);
		assertEquals("D1", pile(GlobalParams.Finish_Card[3]));
		assertEquals(score - 10 + 240, GlobalParams.ST_PARM[16]);
	}

	@Test
	public void clearShowsTheResultThenTheUnlockedCardBackThenLevelSelect() {
		host = start(true);
		startGame(host, HARD);
		// One card short of a clear: S13 goes onto S12 on the first foundation at 210,110.
		Board.set(host, "f0=S1..S12 f1=C1..C13 f2=H1..H13 f3=D1..D13 c0=S13");
		host.drag(48, 236, 210, 110, 8);
		await(host, () -> GlobalParams.ST_PARM[15] == 4, 3000);
		// an update of state 4 stops the clock and starts the clear music
		host.frames(2);
		int time = GlobalParams.GM_DATA[0], score = GlobalParams.ST_PARM[16];
		assertTrue(host.gp().m_MpBgms[6].isPlaying());
		host.frames(3);
		// Three more updates leave the clock as it was.
		assertEquals(time, GlobalParams.GM_DATA[0]);
		tapAfterClear();
		// Clearing HARD unlocks card back 2, shown before level select.
		assertTrue(SaveData.m_bCardUnlocked[2]);
		// The tap at 240,762 leaves the result for level select; the records below are HARD's, at
		// index 2.
		tap(host, 240, 762, () -> host.gp().m_nNowSceneId == 2);
		assertEquals(1, SaveData.m_nClearCounts[2]);
		assertEquals(time, SaveData.m_nShortClearTimeHours[2]);
		assertEquals(score, SaveData.m_nHighScores[2]);
		assertEquals(1, SaveData.m_nClearContinueCounts[2]);
	}

	@Test
	public void hardHasNoUndoAndEndsAfterTheSecondRecycleWithTheGameOverMenu() {
		host = start(true);
		startGame(host, HARD);
		Board.set(host, "c0=H8 c1=S9 stock=C2");
		host.drag(48, 236, 112, 300, 8);
		// 404,755 is the undo button, which HARD lacks, so H8 stays on S9.
		host.tap(404, 755);
		assertEquals("S9,H8", pile(GlobalParams.Base_Card[1]));
		// One draw of C2, then a first recycle: HardLevel counts it and play goes on.
		host.tap(58, 96);
		host.tap(58, 96);
		assertEquals(1, GlobalParams.HardLevel);
		assertEquals(1, GlobalParams.ST_PARM[15]);
		host.tap(58, 96);
		// The second recycle ends the game in state 40.
		tap(host, 58, 96, state(40));
		await(host, () -> host.gp().m_MpBgms[7].isPlaying(), 5000);
		// a tap while the game-over picture enters only skips its animation
		Director entry = ((Director[]) field(host.gp().Scenes[7], "dirs"))[GameMainDefine.MainGameDirs.DIR_04_OVER_ENTRY.ordinal()];
		await(host, () -> !entry.isPlaying(), 5000);
		tap(host, 240, 400, state(5));
		assertEquals(1, SaveData.m_nFailedContinueCounts[2]);
		// 240,320 redeals: state 0 with HardLevel reset.
		tap(host, 240, 320, state(0));
		assertEquals(0, GlobalParams.HardLevel);
		assertEquals(28, cardsOnColumns());
	}

	static int cardsOnColumns() {
		// A fresh deal puts 1 + 2 + ... + 7 = 28 cards on the seven columns.
		int n = 0;
		for (Trump t : GlobalParams.Base_Card) n += t.card_length();
		return n;
	}

	@Test
	public void trialClearEndsWithTheTrialDialogAndOneGameADay() {
		host = start(false);
		startGame(host, HARD);
		Board.set(host, "f0=S1..S12 f1=C1..C13 f2=H1..H13 f3=D1..D13 c0=S13");
		host.drag(48, 236, 210, 110, 8);
		await(host, state(4), 3000);
		tapAfterClear();
		// In the trial the tap after the clear opens the trial dialog, state 50, rather than level
		// select.
		tap(host, 240, 762, state(50));
		// purchase: the subscription stand-in opens and answers unpaid
		tap(host, 125, 483, () -> host.opened != null);
		host.back();
		assertTrue(GlobalParams.m_taiken);
		// 354,483 closes the dialog and returns to the title.
		tap(host, 354, 483, () -> host.gp().m_nNowSceneId == 1);
		assertEquals(1, SaveData.m_nClearCounts[2]);
		toTitleMenu(host);
		host.tap(240, 495);
		// After a clear today the casual item shows the trial's second dialog and the title stays.
		await(host, () -> (Boolean) field(host.gp().Scenes[1], "showTaikenDialog2"), 5000);
		assertEquals(1, host.gp().m_nNowSceneId);
	}

	/** The clear screen takes a tap once it has been shown for 18 updates; here it leads to the unlocked item. */
	private void tapAfterClear() {
		// ST_PARM[4] counts the updates of the clear screen.
		await(host, () -> GlobalParams.ST_PARM[4] == 18, 5000);
		tap(host, 240, 400, state(30));
	}

	@Test
	public void trialGiveUpAnswersRedealAndLevelsWithDialogs() {
		host = start(false);
		startGame(host, EASY);
		// 76,755 opens the pause menu (state 6), whose 240,602 gives the give-up menu (state 8).
		tap(host, 76, 755, state(6));
		tap(host, 240, 602, state(8));
		// Redeal and both levels answer the trial with state 70; 354,483 closes it back to state
		// 8.
		tap(host, 240, 335, state(70));
		tap(host, 354, 483, state(8));
		tap(host, 240, 445, state(70));
		tap(host, 354, 483, state(8));
		// Only leaving for the title counts as a failure, so the count is 1 despite the three
		// tries.
		tap(host, 240, 555, () -> host.gp().m_nNowSceneId == 1);
		assertEquals(1, SaveData.m_nFailedContinueCounts[0]);
	}

	@Test
	public void pauseMenuVibratesHelpsSavesAndTheTitleResumesTheSameBoard() {
		host = start(true);
		startGame(host, EASY);
		Board.set(host, "c0=S10 c1=H9,C8 c2=D7 f0=S1 stock=C2,H3 waste=D4");
		tap(host, 76, 755, state(6));
		int t = GlobalParams.GM_DATA[0];
		// Switching vibration on vibrates once for 1000 ms.
		tap(host, 141, 227, () -> SaveData.m_bIsVibrate);
		assertEquals(1000, shadowOf((Vibrator) host.activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		tap(host, 339, 227, () -> !SaveData.m_bIsVibrate);
		// 240,382 opens help, scene 5; its back at 70,755 returns to the game still paused, with
		// the clock stopped.
		tap(host, 240, 382, () -> host.gp().m_nNowSceneId == 5);
		host.waitScene(5);
		tap(host, 70, 755, () -> host.gp().m_nNowSceneId == 7 && host.gp().Scenes[7].isInitialized());
		host.waitScene(7);
		assertEquals(6, GlobalParams.ST_PARM[15]);
		assertEquals(t, GlobalParams.GM_DATA[0]);
		tap(host, 240, 492, state(7));
		// 240,492 and then 240,501 save and quit, state 20, which sets the interrupt flag.
		tap(host, 240, 501, state(20));
		assertTrue(SaveData.m_bInterruptFlag);
		tap(host, 240, 400, () -> host.gp().m_nNowSceneId == 1);
		// The board is wiped while the game thread waits, so what comes back below can only come
		// from the save.
		host.holder.whileGameWaits(Board::wipe);
		// with a saved game the menu opens on the restart item
		toTitleMenu(host);
		// With a save the menu opens on item 5, the restart; 120,527 loads it.
		assertEquals(5, GlobalParams.ST_PARM[7]);
		tap(host, 240, 495, () -> GlobalParams.ST_PARM[6] == 4);
		host.tap(120, 527);
		waitPlay(host);
		assertEquals("S10", pile(GlobalParams.Base_Card[0]));
		assertEquals("H9,C8", pile(GlobalParams.Base_Card[1]));
		assertEquals("S1", pile(GlobalParams.Finish_Card[0]));
		assertEquals("D4", waste());
		assertEquals("-C2,-H3", pile(GlobalParams.Close_Card));
		// Loading clears the interrupt flag.
		assertFalse(SaveData.m_bInterruptFlag);
		// give up, redeal: a new deal
		tap(host, 76, 755, state(6));
		tap(host, 240, 602, state(8));
		// When paid the redeal gives a new deal in state 0, and counts as one failure.
		tap(host, 240, 335, state(0));
		waitPlay(host);
		assertEquals(28, cardsOnColumns());
		assertEquals(1, SaveData.m_nFailedContinueCounts[0]);
	}

	@Test
	public void silentModeMutesMusicAndEffects() {
		((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
				.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		host = start(false);
		startGame(host, HARD);
		Board.set(host, "c0=D9 c1=H9,C8");
		// C8 from column 1 onto D9, as a move that would play an effect.
		host.drag(112, 285, 48, 320, 8);
		assertEquals("D9,C8", pile(GlobalParams.Base_Card[0]));
		for (MyMediaPlayer mp : host.gp().m_MpBgms) {
			assertFalse(mp != null && mp.isPlaying());
		}
		assertFalse(played(R.raw.se25));
		assertFalse(played(R.raw.se28));
	}

	// ---- rules ----

	@Test
	public void movesFollowColourRankKingAndFoundationRules() {
		host = start(false);
		startGame(host, EASY);
		// H1 to H4 on the third foundation, and one card on each of columns 0 to 4 and 6.
		Board.set(host, "f2=H1..H4 c0=H8 c1=S9 c2=D7 c3=H5 c4=C12 c6=D13 stock=C3");
		host.drag(176, 236, 112, 300, 8); // D7 on S9: rank gap
		assertEquals("D7", pile(GlobalParams.Base_Card[2]));
		host.drag(48, 236, 176, 300, 8); // H8 on D7: same colour
		assertEquals("H8", pile(GlobalParams.Base_Card[0]));
		host.drag(304, 236, 368, 300, 8); // C12 on the empty column: not a king
		assertEquals("C12", pile(GlobalParams.Base_Card[4]));
		host.drag(432, 236, 368, 300, 8); // D13 on the empty column
		host.drag(304, 236, 368, 400, 8); // C12 on D13
		assertEquals("D13,C12", pile(GlobalParams.Base_Card[5]));
		host.drag(48, 236, 112, 300, 8); // H8 on S9
		host.drag(112, 205, 304, 300, 8); // the run S9,H8 onto the empty column: not a king
		assertEquals("S9,H8", pile(GlobalParams.Base_Card[1]));
		host.drag(240, 236, 350, 110, 8); // H5 on H4
		assertEquals("H1,H2,H3,H4,H5", pile(GlobalParams.Finish_Card[2]));
		// Draws C3 into the waste, from where it is dragged.
		host.tap(58, 96);
		host.drag(131, 100, 210, 110, 8); // C3 on an empty foundation: only an ace
		assertEquals("C3", waste());
		assertEquals(0, GlobalParams.Finish_Card[1].card_length());
		Board.set(host, "f0=S1..S8 c1=S9,H8");
		int score = GlobalParams.ST_PARM[16];
		host.drag(112, 205, 210, 110, 8); // the run S9,H8 onto S8: a foundation takes one card
		assertEquals("S9,H8", pile(GlobalParams.Base_Card[1]));
		assertEquals(8, GlobalParams.Finish_Card[0].card_length());
		// A refused move changes neither the score nor BackCount.
		assertEquals(score, GlobalParams.ST_PARM[16]);
		assertEquals(0, GlobalParams.BackCount);
	}

	@Test
	public void undoTakesBackOneMoveForFiveHundredAndHardHasNone() {
		host = start(false);
		startGame(host, EASY);
		Board.set(host, "c0=-C9,H8 c1=S9 stock=C3");
		int score = GlobalParams.ST_PARM[16];
		host.drag(48, 260, 112, 300, 8);
		host.tap(58, 96);
		// A move and a draw give BackCount 2.
		assertEquals(2, GlobalParams.BackCount);
		// The undo takes back the draw only: C3 goes back face down, H8 stays, BackCount drops to
		// 0, and the score loses 500 on top of the move's 10.
		host.tap(404, 755);
		assertEquals("", waste());
		assertEquals("-C3", pile(GlobalParams.Close_Card));
		assertEquals("S9,H8", pile(GlobalParams.Base_Card[1]));
		assertEquals(0, GlobalParams.BackCount);
		assertEquals(score - 10 - 500, GlobalParams.ST_PARM[16]);
		// one step only: the button is gone
		host.tap(404, 755);
		assertEquals("S9,H8", pile(GlobalParams.Base_Card[1]));
	}

	@Test
	public void stockDrawsThreeThenWhatIsLeftThenRecycles() {
		host = start(false);
		toLevelSelect(host);
		tap(host, 240, EASY, () -> GlobalParams.ST_PARM[7] == 1);
		// 340,322 sets ST_PARM[13] to 1; START then gives the trial notice, state 80.
		tap(host, 340, 322, () -> GlobalParams.ST_PARM[13] == 1);
		tap(host, 240, 440, state(80));
		tap(host, 239, 475, state(0));
		waitPlay(host);
		Board.set(host, "stock=S5,S6,D7,D8,C9");
		// Three cards come from the top, so of five C9, D8, D7 go first and S6, S5 follow.
		host.tap(58, 96);
		assertEquals("C9,D8,D7", waste());
		assertEquals(2, GlobalParams.LastCardNum);
		host.tap(58, 96);
		assertEquals("C9,D8,D7,S6,S5", waste());
		assertEquals(1, GlobalParams.LastCardNum);
		host.tap(58, 96);
		// The recycle puts the five back face down in their old order.
		assertEquals("-S5,-S6,-D7,-D8,-C9", pile(GlobalParams.Close_Card));
		assertEquals(0, GlobalParams.LastCardNum);
		// two puyos of a draw go up: one card of it is left in the fan
		Board.set(host, "stock=P,P,S5");
		host.tap(58, 96);
		// Each drag takes a puyo of the fan to a foundation, leaving S5.
		host.drag(131, 150, 210, 110, 8);
		host.drag(131, 150, 280, 110, 8);
		assertEquals("S5", waste());
		assertEquals(0, GlobalParams.LastCardNum);
		// A Trump of its own with no cards, only its last value set to 5.
		Trump one = new Trump();
		one.card_setLast(5);
		assertEquals(0, one.card_checkBooby());
		// a 3 that fits goes up by itself while a card of the draw is left
		Board.set(host, "f0=S1,S2 f1=C1,C2 f2=H1,H2 f3=D1,D2 waste=S3");
		// A tap lets the waiting S3 move onto S2 by itself.
		host.tap(240, 600);
		await(host, () -> GlobalParams.Finish_Card[0].card_length() == 3, 5000);
		assertEquals("", waste());
	}

	@Test
	public void savedBoardLoadsBackTheSame() {
		host = start(false);
		startGame(host, EASY);
		Board.set(host, "f0=S1,S2 f3=P c0=-D9,S8 c1=P,H7 stock=C3,C4 waste=H2");
		// Run while the game thread waits, so the game cannot change the values between the save
		// and the load.
		host.holder.whileGameWaits(() -> {
			GlobalParams.ST_PARM[11] = 1;
			GlobalParams.ST_PARM[12] = 0;
			GlobalParams.ST_PARM[13] = 1;
			GlobalParams.ST_PARM[16] = 9870;
			GlobalParams.GM_DATA[0] = 123450;
			host.gp().GameSave();
			Board.wipe();
			GlobalParams.ST_PARM[11] = GlobalParams.ST_PARM[12] = GlobalParams.ST_PARM[13] = GlobalParams.ST_PARM[16] = 0;
			SaveData.m_bInterruptFlag = false;
			// Reading the save data sets the interrupt flag again; GameLoad then restores board,
			// settings, score and clock.
			host.gp().m_Sv.fncLoadSaveData();
			assertTrue(SaveData.m_bInterruptFlag);
			host.gp().GameLoad();
			assertEquals("S1,S2", pile(GlobalParams.Finish_Card[0]));
			assertEquals("P", pile(GlobalParams.Finish_Card[3]));
			assertEquals("-D9,S8", pile(GlobalParams.Base_Card[0]));
			assertEquals("P,H7", pile(GlobalParams.Base_Card[1]));
			assertEquals("-C3,-C4", pile(GlobalParams.Close_Card));
			assertEquals("H2", waste());
			assertEquals(1, GlobalParams.ST_PARM[11]);
			assertEquals(0, GlobalParams.ST_PARM[12]);
			assertEquals(1, GlobalParams.ST_PARM[13]);
			assertEquals(9870, GlobalParams.ST_PARM[16]);
			assertEquals(123450, GlobalParams.GM_DATA[0]);
		});
	}

	@Test
	public void trialPlaysOnceADayByTheDate() {
		host = start(false);
		// Waits up to 20 s for the title.
		await(host, () -> host.gp().m_nNowSceneId == 1, 20000);
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DATE, -1);
		// A last play yesterday lets the trial into level select; its back at 70,755 returns to
		// the title.
		SaveData.m_lastPlayedDate = new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime());
		toLevelSelect(host);
		tap(host, 70, 755, () -> host.gp().m_nNowSceneId == 1);
		// With today's date the casual item shows the trial's second dialog and the title stays.
		SaveData.m_lastPlayedDate = today();
		toTitleMenu(host);
		host.tap(240, 495);
		await(host, () -> (Boolean) field(host.gp().Scenes[1], "showTaikenDialog2"), 5000);
		assertEquals(1, host.gp().m_nNowSceneId);
	}

	static Object field(Object o, String name) {
		try {
			// getDeclaredField looks only at o's own class, not at its superclasses; a missing or
			// unreadable field fails the test.
			java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
