/*
 * Robolectric tests of what the app does at launch and in the background, against a StandInServer
 * started before each test. They cover the version check dialog, the monthly certification dialog,
 * push registration, GCM broadcasts turned into notifications, analytics hits and bitmap
 * downloads. Each test creates its own GameHost only after changing server or static settings,
 * because the launch reads them. Teardown puts those settings back and stops the host if one was
 * made.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;

import java.net.URL;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
	private StandInServer server;
	private GameHost host;

	@Before
	public void servers() throws Exception {
		server = StandInServer.start();
	}

	@After
	public void stop() {
		// m_docomoCheck is static, so without this the certification branch would carry into every
		// later test.
		server.latestVersion = 1;
		GlobalParams.m_docomoCheck = false;
		if (host != null) {
			host.stop();
		}
	}

	/**
	 * Polls for up to 20 s until Robolectric's latest recorded dialog is a showing AlertDialog,
	 * then returns that dialog.
	 */
	private AlertDialog waitForDialog() {
		host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
				&& ShadowDialog.getLatestDialog().isShowing(), 20000);
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private static String message(Dialog d) {
		// The body text is read through the standard android.R.id.message view of the alert.
		return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
	}

	@Test
	public void outdatedVersionShowsTheServersMessageWithUpdateAndEnd() {
		// Set before the host exists, so the launch check compares against version 2 and finds the
		// app older.
		server.latestVersion = 2;
		host = new GameHost();
		AlertDialog d = waitForDialog();
		assertEquals("新しいバージョンがあります。更新してください。", message(d));
		// The positive button leads to a view intent for the app's market page, and the activity
		// finishes; idle(50) lets the click run first.
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		host.idle(50);
		assertEquals("market://details?id=jp.co.calvotor.puyosoli.google.monthly", host.lastViewIntent.getDataString());
		assertTrue(host.activity.isFinishing());
	}

	@Test
	public void currentVersionShowsNothing() {
		host = new GameHost();
		// With the default latest version of 1, the title is reached and no dialog of any kind was
		// ever recorded.
		host.waitFor(() -> host.gp().m_nNowSceneId == 1, 20000);
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void monthlyCertificationIsRefusedAndEndsTheApp() {
		GlobalParams.m_docomoCheck = true;
		host = new GameHost();
		AlertDialog d = waitForDialog();
		assertEquals("月額会員の認証ができませんでした。", message(d));
		assertNotNull(d.getButton(DialogInterface.BUTTON_POSITIVE));	// Webへ
		// While the dialog shows, the title scene is already up and the flag is unchanged; only
		// the negative button ends the app.
		assertEquals(1, host.gp().m_nNowSceneId);
		assertTrue(GlobalParams.m_docomoCheck);
		d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		host.idle(50);
		assertTrue(host.activity.isFinishing());
	}

	@Test
	public void monthlyCertificationWithoutNetworkShowsTheNetworkError() {
		GlobalParams.m_docomoCheck = true;
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Robolectric's shadow reports no active network, so certification fails with the network
		// error in place of the refusal message.
		shadowOf(cm).setActiveNetworkInfo(null);
		host = new GameHost();
		AlertDialog d = waitForDialog();
		assertTrue(message(d).startsWith("通信エラー"));
		d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		host.idle(50);
		assertTrue(host.activity.isFinishing());
	}

	@Test
	public void pushOnRegistersWithThePushServerAndOffUnregisters() {
		host = new GameHost();
		host.waitFor(() -> host.gp().m_nNowSceneId == 1, 20000);
		StartActivity.savePushState(true);
		// Saving the push state alone is not enough; gcm_setting_apply acts on it, and the server
		// then records exactly one id starting "local-".
		StartActivity.gcm_setting_apply();
		host.waitFor(() -> server.registrations.size() == 1, 10000);
		String id = server.registrations.iterator().next();
		assertTrue(id.startsWith("local-"));

		StartActivity.savePushState(false);
		StartActivity.gcm_setting_apply();
		host.waitFor(() -> server.registrations.isEmpty(), 10000);
	}

	@Test
	public void pushedAndDeletedMessagesPostNotifications() {
		host = new GameHost();
		// The broadcast is limited to the app's package; the test waits up to 10 s for one
		// notification whose content intent opens GoogleSubscriptions.
		Context app = RuntimeEnvironment.getApplication();
		// GCMが届ける配信インテント
		app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
				.putExtra("title", "お知らせ").putExtra("message", "新しいステージ"));
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		host.waitFor(() -> shadowOf(nm).size() == 1, 10000);
		Notification n = shadowOf(nm).getAllNotifications().get(0);
		assertEquals(GoogleSubscriptions.class.getName(),
				shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

		// A deleted_messages message carries its count as the string "3", which
		// GCMBaseIntentService parses into an int before calling onDeletedMessages.
		app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
				.putExtra("message_type", "deleted_messages").putExtra("total_deleted", "3"));
		host.waitFor(() -> String.valueOf(shadowOf(nm).getAllNotifications().get(0).tickerText).contains("3"), 10000);
	}

	@Test
	public void analyticsHitsCarryMemberAndTitleCount() {
		// EasyTracker keeps hits in a static list for the whole process, so earlier tests' hits
		// are cleared first.
		EasyTracker.clearSentHits();
		host = new GameHost();
		host.waitFor(() -> host.gp().m_nNowSceneId == 1, 20000);
		host.waitFor(() -> !EasyTracker.getSentHits().isEmpty(), 5000);
		// The first hit of a fresh unpaid launch is the title screen, "006_top", with dimension 1
		// "nonmember" and dimension 2 the title count, "1".
		Map<String, String> top = EasyTracker.getSentHits().get(0);
		assertEquals("006_top", top.get("&cd"));
		assertEquals("nonmember", top.get("&cd1"));
		assertEquals("1", top.get("&cd2"));
	}

	@Test
	public void bitmapDownloaderDecodesAServedPngAndAnswersNullForABadUrl() throws Exception {
		host = new GameHost();
		// get() blocks until the task's background download finishes; the served icon decodes 48
		// px wide, and a path the server lacks gives null.
		Bitmap b = new BitmapDownloaderTask(host.activity).execute(new URL(server.localUrl() + "/icon.png")).get();
		assertEquals(48, b.getWidth());
		assertNull(new BitmapDownloaderTask(host.activity).execute(new URL(server.localUrl() + "/none.png")).get());
	}
}
