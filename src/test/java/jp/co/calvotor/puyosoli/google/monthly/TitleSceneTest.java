/*
 * Robolectric tests of the loading screen and the title scene. There is no common setup: each test
 * may seed the "p_solitaire" preferences, then starts the app through start, menu or a new
 * GameHost, so the launch reads the seeded values. The helpers read the title's progress from
 * GlobalParams.ST_PARM: [6] is the title state and [7] the menu item. Private scene fields are
 * read by reflection. Teardown stops any host and clears GoogleSubscriptions.paid.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The loading screen and the title: opening, START, flick menu, trial dialog, volume, exit. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TitleSceneTest {
	private GameHost host;

	@After
	public void stop() {
		if (host != null) {
			host.stop();
		}
		GoogleSubscriptions.paid = false;
	}

	/**
	 * The same preference file the game writes; values put here before a launch are what it loads.
	 */
	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("p_solitaire", Context.MODE_PRIVATE);
	}

	/**
	 * A Class owner reads a static field (get with null), any other object an instance field; only
	 * fields declared on that exact class are found, and reflection failures become unchecked so
	 * lambdas can call this.
	 */
	private static Object field(Object owner, String name) {
		try {
			Class<?> c = owner instanceof Class ? (Class<?>) owner : owner.getClass();
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(owner instanceof Class ? null : owner);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * States seen in these tests: 1 opening over, 2 flick menu, 3 exit question, 5 resume
	 * confirmation.
	 */
	private static int state() {
		return GlobalParams.ST_PARM[6];
	}

	/**
	 * Items 0 to 4 in the normal menu; a saved game adds item 5, placed before 0.
	 */
	private static int item() {
		return GlobalParams.ST_PARM[7];
	}

	/**
	 * Both the wrapper's flag and its underlying player must report playing, so a wrapper that
	 * only claims to play fails the check.
	 */
	private boolean bgmPlaying() {
		MyMediaPlayer bgm = host.gp().m_MpBgms[0];
		return bgm.isPlaying() && bgm.m_player.isPlaying();
	}

	private boolean dialog(int n) {
		// Scenes[1] is the title scene; n is 1 or 2 for its two trial dialogs.
		return (Boolean) field(host.gp().Scenes[1], "showTaikenDialog" + n);
	}

	/** Starts the app and waits for the title's opening. */
	private void start() {
		host = new GameHost();
		host.waitScene(1);
	}

	/** From the app's start to the flick menu. */
	private void menu() {
		start();
		toMenu();
	}

	/** From the title's opening to the flick menu: a tap ends the opening, the next one is START. */
	private void toMenu() {
		host.tap(240, 400);
		host.waitFor(() -> state() == 1, 5000);
		// State 1 shows START at (240,588); tapping it moves to the menu, state 2.
		host.tap(240, 588);
		host.waitFor(() -> state() == 2, 5000);
	}

	/** A flick across the menu: left shows the next item, right the previous one. */
	private void flick(boolean left) {
		host.drag(left ? 400 : 100, 600, left ? 100 : 400, 600, 2);
		// Waits on both ST_PARM[9] and ST_PARM[4], so the item index is read only after the flick
		// has settled.
		host.waitFor(() -> GlobalParams.ST_PARM[9] == 0 && GlobalParams.ST_PARM[4] == 0, 5000);
	}

	/** Taps the menu's centred item. */
	private void tapItem() {
		host.tap(240, 495);
	}

	@Test
	public void loadingShowsTheLogoThenTheTitleWithItsSounds() {
		host = new GameHost();
		// While still in scene 0, a non-black pixel at (60,280) shows the logo has been drawn.
		host.waitFor(() -> host.gp().m_nNowSceneId == 0 && host.shot().getPixel(60, 280) != Color.BLACK, 20000);
		host.waitScene(1);
		for (int i = 0; i < 8; i++) {
			assertNotNull("BGM " + i, host.gp().m_MpBgms[i]);
		}
		// Sound effect slot 2 is not among those checked.
		for (int i : new int[] {0, 1, 3, 4, 5, 6, 7, 8}) {
			assertTrue("SE " + i, host.gp().m_bSeSoundsLoaded[i]);
		}
		host.waitFor(this::bgmPlaying, 5000);
		assertEquals(R.raw.title, host.gp().m_MpBgms[0].m_resid);
	}

	@Test
	public void pausingWhileLoadingEndsTheApp() {
		host = new GameHost();
		// Pausing before loading finishes sets GameHost.exited at once, with no frames run.
		host.pause();
		assertTrue(GameHost.exited);
	}

	@Test
	public void trialDropsASavedGameOfLevelOne() {
		prefs().edit().putBoolean("is_interrupt", true).putInt("game_mode", 0).putInt("game_level", 1).commit();
		start();
		// In the trial a saved level-1 game is dropped both in memory and in the stored
		// preferences.
		assertFalse(SaveData.m_bInterruptFlag);
		assertFalse(prefs().getBoolean("is_interrupt", true));
	}

	@Test
	public void openingEndsByItself() {
		start();
		host.waitFor(() -> state() == 1, 5000);
		// dirs is a static field, so the Class is passed and the value is read with no instance.
		assertFalse(((Director[]) field(TitleScene.class, "dirs"))[0].isPlaying());
	}

	@Test
	public void openingEndsOnATap() {
		start();
		// the touches alone: the opening goes on playing after the tap for a while only
		host.touch(MotionEvent.ACTION_DOWN, 240, 400);
		host.touch(MotionEvent.ACTION_UP, 240, 400);
		assertEquals(1, state());
		assertTrue(((Director[]) field(TitleScene.class, "dirs"))[0].isPlaying());
	}

	@Test
	public void startOpensTheFlickMenuOnItsFirstItem() {
		menu();
		assertEquals(0, item());
		assertTrue(shadowOf(host.gp().m_SndPool).wasResourcePlayed(R.raw.se36));
	}

	@Test
	public void flickMenuCyclesThroughItsItems() {
		menu();
		// Five forward flicks pass items 1 to 4 and wrap to 0; a backward flick from 0 wraps to 4.
		for (int expected : new int[] {1, 2, 3, 4, 0}) {
			flick(true);
			assertEquals(expected, item());
		}
		flick(false);
		assertEquals(4, item());
	}

	@Test
	public void trialItemsOpenTheTrialDialogWhosePurchaseAnswersUnpaid() {
		// 体験版は一日一回：今日はもう遊んだ
		prefs().edit().putString("last_played_date", new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime())).commit();
		// Item 0 opens trial dialog 2; its button at (354,483) closes it and stays on the title.
		menu();
		tapItem();
		host.waitFor(() -> dialog(2), 5000);
		host.tap(354, 483);
		host.waitFor(() -> !dialog(2), 5000);
		assertEquals(1, host.gp().m_nNowSceneId);

		flick(true);
		tapItem();
		host.waitFor(() -> dialog(1), 5000);
		// Item 1 opens dialog 1, whose left button opens GoogleSubscriptions without the
		// more-games extra. Back returns with the trial still on, the dialog still shown and the
		// BGM playing again.
		host.tap(125, 483);
		host.waitFor(() -> host.opened != null, 5000);
		assertTrue(host.opened.get() instanceof GoogleSubscriptions);
		assertFalse(host.opened.get().getIntent().hasExtra(GoogleSubscriptions.EXTRA_MORE_GAMES));
		host.back();
		assertTrue(GlobalParams.m_taiken);
		assertTrue(dialog(1));
		host.waitFor(this::bgmPlaying, 5000);
		host.tap(354, 483);
		host.waitFor(() -> !dialog(1), 5000);

		flick(true);
		flick(true);
		flick(true);
		tapItem();
		// Item 4, three flicks on, opens the same dialog 1.
		host.waitFor(() -> dialog(1), 5000);
	}

	@Test
	public void volumeToggleStopsAndStartsTheTitleBgmAndIsSaved() {
		menu();
		host.waitFor(this::bgmPlaying, 5000);
		// The toggle at (75,755) stops the title BGM and saves is_volume as false.
		host.tap(75, 755);
		host.waitFor(() -> !SaveData.m_bIsVolume, 5000);
		assertFalse(host.gp().m_MpBgms[0].isPlaying());
		assertFalse(prefs().getBoolean("is_volume", true));
		// 音量オフでは効果音も鳴らない
		shadowOf(host.gp().m_SndPool).clearPlayed();
		flick(true);
		// With volume off, a flick plays no se39.
		assertFalse(shadowOf(host.gp().m_SndPool).wasResourcePlayed(R.raw.se39));

		host.tap(75, 755);
		host.waitFor(() -> SaveData.m_bIsVolume, 5000);
		host.waitFor(this::bgmPlaying, 5000);
		assertTrue(prefs().getBoolean("is_volume", false));
	}

	@Test
	public void savedVolumeOffKeepsTheTitleSilentAndOffersTheOnToggle() {
		prefs().edit().putBoolean("is_volume", false).commit();
		menu();
		// After three frames the BGM has still not been started, since the saved setting is off.
		host.frames(3);
		assertFalse(host.gp().m_MpBgms[0].isPlaying());
		host.tap(75, 755);
		host.waitFor(() -> SaveData.m_bIsVolume, 5000);
		host.waitFor(this::bgmPlaying, 5000);
	}

	@Test
	public void pauseStopsTheTitleBgmAndResumeStartsItAgain() {
		menu();
		host.waitFor(this::bgmPlaying, 5000);
		host.pause();
		assertFalse(host.gp().m_MpBgms[0].isPlaying());
		// Frames run while paused must not restart the BGM; only resume does.
		host.frames(3);
		assertFalse(host.gp().m_MpBgms[0].isPlaying());
		host.resume();
		host.waitFor(this::bgmPlaying, 5000);
	}

	@Test
	public void exitAsksNoReturnsYesEndsTheApp() {
		menu();
		host.tap(405, 755);
		host.waitFor(() -> state() == 3, 5000);
		// "No" at (240,610) goes back to state 1, not to the menu, so START has to be tapped again
		// before the exit button works.
		host.tap(240, 610);
		host.waitFor(() -> state() == 1, 5000);
		assertFalse(GameHost.exited);

		host.tap(240, 588);
		host.waitFor(() -> state() == 2, 5000);
		host.tap(405, 755);
		host.waitFor(() -> state() == 3, 5000);
		// "Yes" at (240,500) sets GameHost.exited.
		host.tap(240, 500);
		host.waitFor(() -> GameHost.exited, 5000);
	}

	@Test
	public void moreGamesOpensTheStandIn() {
		menu();
		host.tap(387, 675);
		host.waitFor(() -> host.opened != null, 5000);
		// The more-games button opens GoogleSubscriptions with EXTRA_MORE_GAMES true and
		// EXTRA_MEMBER false; back returns to the title.
		assertTrue(host.opened.get().getIntent().getBooleanExtra(GoogleSubscriptions.EXTRA_MORE_GAMES, false));
		assertFalse(host.opened.get().getIntent().getBooleanExtra(GoogleSubscriptions.EXTRA_MEMBER, true));
		host.back();
		assertEquals(1, host.gp().m_nNowSceneId);
	}

	@Test
	public void itemsLeadIntoTheirScenesAndTheBackKeyReturns() {
		menu();
		// Item 0 leads to scene 2, item 2 to scene 4 and item 3 (two flicks back) to scene 5; back
		// lands on title state 1 each time, so toMenu is needed again.
		tapItem();
		host.waitScene(2);
		host.back();
		host.waitScene(1);

		toMenu();
		flick(true);
		flick(true);
		tapItem();
		host.waitScene(4);
		host.back();
		host.waitScene(1);

		toMenu();
		flick(false);
		flick(false);
		tapItem();
		host.waitScene(5);
		host.back();
		host.waitScene(1);
	}

	@Test
	public void paidItemsLeadIntoChallengeAndRecords() {
		// Set before the launch, so the app starts out of the trial; item 1 then opens scene 8 and
		// item 4 scene 6.
		GoogleSubscriptions.paid = true;
		menu();
		assertFalse(GlobalParams.m_taiken);
		flick(true);
		tapItem();
		host.waitScene(8);
		host.back();
		host.waitScene(1);

		toMenu();
		flick(false);
		tapItem();
		host.waitScene(6);
	}

	@Test
	public void savedGameOpensTheMenuOnResumeAndItsConfirmationAnswersTheBackKey() {
		prefs().edit().putBoolean("is_interrupt", true).putInt("game_mode", 0).putInt("game_level", 0).commit();
		menu();
		// A saved game makes the menu open on item 5; one forward flick reaches 0. Tapping it asks
		// state 5, and back returns to state 1 with the saved game kept.
		assertEquals(5, item());
		flick(true);
		assertEquals(0, item());
		tapItem();
		host.waitFor(() -> state() == 5, 5000);
		host.back();
		host.waitFor(() -> state() == 1, 5000);
		assertTrue(SaveData.m_bInterruptFlag);
	}
}
