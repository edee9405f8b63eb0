/*
 * Opens the options from the title and taps its three tabs and switches, then checks the choices
 * in ST_PARM[8], in the "p_solitaire" preferences and in SaveData. It also checks the vibrator,
 * the push registration, the activity opened for more games, and the colours of a game's first
 * frames. Each test begins on the title, and what it unlocks in SaveData is set before the options
 * are opened.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Vibrator;

import com.google.android.gcm.GCMRegistrar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class OptionSceneTest {
	private GameHost host;
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void start() {
		host = new GameHost();
		host.waitScene(1);
	}

	@After
	public void stop() {
		host.stop();
	}

	private void openOptions() {
		StageSelectSceneTest.openTitleItem(host, 2, 4);
	}

	private SharedPreferences prefs() {
		// Mode 0 is Context.MODE_PRIVATE.
		return app.getSharedPreferences("p_solitaire", 0);
	}

	@Test
	public void threeTabsAndBackToTheTitle() {
		openOptions();
		// The tabs at x 85, 240 and 395 set ST_PARM[8] to 0, 1 and 2.
		host.tap(240, 115);
		assertEquals(1, GlobalParams.ST_PARM[8]);
		host.tap(395, 115);
		assertEquals(2, GlobalParams.ST_PARM[8]);
		host.tap(85, 115);
		assertEquals(0, GlobalParams.ST_PARM[8]);
		host.tap(72, 755);
		host.waitScene(1);
	}

	@Test
	public void vibrationSwitchedOnVibratesAndIsSaved() {
		openOptions();
		Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
		// On writes is_vibrate and vibrates once for 1000 ms.
		host.tap(141, 242);
		assertTrue(prefs().getBoolean("is_vibrate", false));
		assertEquals(1000, shadowOf(vibrator).getMilliseconds());
		// the button of the current setting takes no tap
		host.tap(141, 242);
		assertTrue(SaveData.m_bIsVibrate);

		host.tap(339, 242);
		assertFalse(prefs().getBoolean("is_vibrate", true));
	}

	@Test
	public void pushSwitchedOnRegistersAndOffUnregisters() {
		openOptions();
		// On writes is_notification and gets a registration id; off clears both.
		host.tap(141, 406);
		assertTrue(prefs().getBoolean("is_notification", false));
		assertFalse(GCMRegistrar.getRegistrationId(app).isEmpty());

		host.tap(339, 406);
		assertFalse(prefs().getBoolean("is_notification", true));
		assertTrue(GCMRegistrar.getRegistrationId(app).isEmpty());
	}

	@Test
	public void moreGamesOpensTheListOfOtherGames() {
		openOptions();
		host.tap(240, 646);
		host.waitFor(() -> host.opened != null, 5000);
		assertTrue(host.opened.get() instanceof GoogleSubscriptions);
		// The intent flags the list of more games, and as a trial the player is no member.
		assertTrue(host.opened.get().getIntent().getBooleanExtra(GoogleSubscriptions.EXTRA_MORE_GAMES, false));
		// the trial is no member
		assertFalse(host.opened.get().getIntent().getBooleanExtra(GoogleSubscriptions.EXTRA_MEMBER, true));
	}

	@Test
	public void cardBackAndBackgroundAreChosenAmongTheUnlockedSavedAndUsedByTheGame() {
		// Unlocked before the options open, so index 1 can be chosen.
		SaveData.m_bCardUnlocked[1] = true;
		SaveData.m_bBGUnlocked[1] = true;
		openOptions();
		host.tap(240, 115);
		// 230,321 picks index 1 on the card tab, and the 380,321 that follows is ignored, so 1 is
		// saved.
		host.tap(230, 321);
		// the third is locked
		host.tap(380, 321);
		assertEquals(1, prefs().getInt("card_index", 0));
		host.tap(395, 115);
		host.tap(230, 321);
		host.tap(380, 321);
		assertEquals(1, prefs().getInt("bg_index", 0));
		host.tap(72, 755);
		host.waitScene(1);

		// casual game, easy: the stock shows the card back, the board the background
		StageSelectSceneTest.openTitleItem(host, 0, 2);
		// 60,150 is EASY; 240,505 closes the trial's notice.
		host.tap(60, 150);
		host.tap(240, 440);
		host.waitScene(7);
		host.tap(240, 505);
		host.waitFor(() -> GlobalParams.ST_PARM[15] == 1, 20000);
		// a frame drawn after the deal
		host.frames(3);
		Bitmap shot = host.shot();
		// The mask drops the alpha; 61,99 lies on the stock and 470,650 on the board.
		assertEquals(0xA03030, shot.getPixel(61, 99) & 0xffffff);
		assertEquals(0x402030, shot.getPixel(470, 650) & 0xffffff);
	}
}
