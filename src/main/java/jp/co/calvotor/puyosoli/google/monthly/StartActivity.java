/*
 * Hosts the game view for the whole app. On creation it records itself in a static field, sets
 * trial or member mode from the subscription check, installs the GameView and starts a background
 * version check that can end the app through a dialog. Many static helpers act through that static
 * field, so they need onCreate to have run first. The public certification methods post all dialog
 * and scene work to the UI thread with runOnUiThread.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;

import com.google.android.gcm.GCMRegistrar;

/**
 * ゲーム画面(GameView)を表示するアクティビティ
 */
public class StartActivity extends Activity {

	/**
	 * Each onCreate overwrites this, so static helpers such as fncRunVibrate and gcm_setting_apply
	 * act on the most recently created activity.
	 */
	public static StartActivity mCtx;						// 起動中のアクティビティ
	public static final String appid = GlobalParams.GCM_GCD;	// 認証用のゲームID

	private static GameView gameView;
	public volatile Thread m_SA_thread = null;				// ゲームループのスレッド
	public KeyguardManager m_KeyguardManager;

	// 月額認証 (monthly_mode 1:開始 2:通信 3:応答解析 4:通信失敗 5:認証OK 6:認証NG 7:終了)
	public boolean monthly_check_flag = false;
	public int monthly_mode = 0;
	public boolean suspend_monthly_check_flag = false;
	public int mCertificationStep = 0;

	private ProgressDialog m_progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mCtx = this;
		m_KeyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
		GlobalParams.m_keyguardManager = m_KeyguardManager;

		// 会員でなければ体験版
		boolean member = GoogleSubscriptions.isMember(this);
		GlobalParams.m_taiken = !member;
		// The enum's ordinal is stored, so reordering MemberEnum changes the index this yields.
		GlobalParams.m_isMemberIndex = (member ? GlobalParams.MemberEnum.MEMBER : GlobalParams.MemberEnum.NOMEMBER).ordinal();

		gameView = new GameView(this);
		setContentView(gameView);
		gameView.fncGetManorMode((AudioManager) getSystemService(Context.AUDIO_SERVICE));

		fncStartVersionCheck();
	}

	@Override
	protected void onStart() {
		super.onStart();
		Tracking.start(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		Tracking.stop();
	}

	@Override
	protected void onPause() {
		super.onPause();
		gameView.fncResume();
		gameView.stopSoundAll();
	}

	@Override
	protected void onResume() {
		super.onResume();
		gameView.fncRestart();
		gameView.resumeSoundAll();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GlobalParams.backButtonPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		m_SA_thread = null;		// ゲームループを終了する
		gameView.Gp.fncReleaseBGMData();
		gameView.Gp.fncReleaseSEData();
		LoadScene.loadSceneRelease();
		TitleScene.titleRelease();
		LevelSelectScene.levelSelectSceneRelease();
		OptionScene.optionSceneRelease();
		HelpScene.helpSceneRelease();
		RecordScene.recordSceneRelease();
		GameMainScene.gameMainSceneRelease();
		StageSelectScene.stageSelectRelease();
		GCMRegistrar.onDestroy(this);
	}

	/* 画面の描画済みシーンIDをリセットする */
	public static void resetUpdateSceneId() {
		gameView.updatedsceneid = -1;
	}

	/* バイブレーション */
	public static void fncRunVibrate(long time) {
		((Vibrator) mCtx.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(time);
	}

	/* プッシュ通知の設定 */
	public static boolean loadPushState() {
		return SaveData.m_bNotification;
	}

	public static void savePushState(boolean state) {
		SaveData.m_bNotification = state;
		SaveData.fncChangeNotification();
	}

	/* プッシュ通知の設定をGCMに反映する */
	public static void gcm_setting_apply() {
		// With notifications on, the device and manifest are checked and registration is requested
		// with the first sender ID only when GCMRegistrar has no ID yet; with them off, the device
		// is unregistered.
		if (loadPushState()) {
			GCMRegistrar.checkDevice(mCtx);
			GCMRegistrar.checkManifest(mCtx);
			if (GCMRegistrar.getRegistrationId(mCtx).equals("")) {
				GCMRegistrar.register(mCtx, CommonUtilities.SENDER_ID[0]);
			}
		} else {
			GCMRegistrar.unregister(mCtx);
		}
	}

	/* 購入(会員登録)画面 */
	public void openGooglePurchase() {
		startActivity(new Intent(this, GoogleSubscriptions.class));
	}

	/* その他のゲーム */
	public void openMoreGame(boolean member) {
		startActivity(new Intent(this, GoogleSubscriptions.class)
				.putExtra(GoogleSubscriptions.EXTRA_MORE_GAMES, true)
				.putExtra(GoogleSubscriptions.EXTRA_MEMBER, member));
	}

	/* レビュー(ストアのページ) */
	public void openReviewPage() {
		openStorePage();
	}

	/* 体験版から製品版(ストアのページ)へ */
	public static void openTaikenURL() {
		mCtx.openStorePage();
	}

	private void openStorePage() {
		// The store page is looked up by this app's own package name.
		openUrl("market://details?id=" + getPackageName());
	}

	private void openUrl(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	/* バージョンチェック（UIスレッド外で実行） */
	private void fncStartVersionCheck() {
		final int versionCode;
		try {
			// If the package info cannot be read, no check is started and the app carries on.
			versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return;
		}
		new Thread(new Runnable() {
			public void run() {
				final VersionCheck check = new VersionCheck(versionCode);
				// The check runs off the UI thread; only a result above zero leads to the dialog,
				// which is built on the UI thread and so is posted there.
				if (check.checkAppliVersion() > 0) {
					runOnUiThread(new Runnable() {
						public void run() {
							showFinishDialog(check.getErrorMessage(), check.getUrl());
						}
					});
				}
			}
		}).start();
	}

	/* メッセージを表示してアプリを終了する。urlがあればWebへ移動するボタンも出す */
	private void showFinishDialog(String message, final String url) {
		// The dialog cannot be cancelled, so the user leaves only through a button, and every
		// button finishes the activity; the Web button appears only for a non-empty url and opens
		// it before finishing.
		AlertDialog.Builder builder = new AlertDialog.Builder(this)
				.setMessage(message)
				.setCancelable(false)
				.setNegativeButton("終了", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});
		if (url != null && url.length() > 0) {
			builder.setPositiveButton("Webへ", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					openUrl(url);
					finish();
				}
			});
		}
		builder.show();
	}

	/***********************
	 * 月額認証
	 ***********************/
	public void sugotoku_certification_start() {
		// Only sets flags; no network work happens here.
		monthly_mode = 1;
		monthly_check_flag = true;
		GlobalParams.m_suspended = false;
	}

	public void ProgressDialogStart() {
		runOnUiThread(new Runnable() {
			public void run() {
				// The dialog is indeterminate and has no title; it is stored so that
				// ProgressDialogEnd, posted to the same UI thread after it, can dismiss it.
				m_progressDialog = ProgressDialog.show(StartActivity.this, "", "認証中...", true);
			}
		});
	}

	public void ProgressDialogEnd() {
		runOnUiThread(new Runnable() {
			public void run() {
				// The null check makes an extra End call, or one whose task runs before Start's,
				// do nothing.
				if (m_progressDialog != null) {
					m_progressDialog.dismiss();
					m_progressDialog = null;
				}
			}
		});
	}

	/* 認証サーバへ接続し、応答をそのまま返す */
	public byte[] http_connect(String url) throws Exception {
		// A plain GET with 10-second timeouts and no status check of its own: an error status
		// makes getInputStream throw to the caller, and the connection is disconnected on every
		// path.
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		try {
			con.setConnectTimeout(10000);
			con.setReadTimeout(10000);
			InputStream in = con.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			return out.toByteArray();
		} finally {
			con.disconnect();
		}
	}

	/* 加入者IDの暗号化文字列（定期購入のIDを持たないスタンドインでは空） */
	public String getEncryptionSubID() {
		// Uri.encode percent-encodes the ID so it can go into a query string.
		return Uri.encode(GoogleSubscriptions.getSubscriptionId(this));
	}

	public void network_error_dialog() {
		runOnUiThread(new Runnable() {
			public void run() {
				showFinishDialog("通信エラーが発生しました。\n通信環境の良い場所で再度お試しください。", null);
			}
		});
	}

	public void network_ok_dialog() {
		runOnUiThread(new Runnable() {
			public void run() {
				// 認証OK：現在のシーンを改めて初期化して再開
				GlobalParams.m_docomoCheck = false;
				monthly_check_flag = false;
				gameView.Gp.fncChangeScene(gameView.Gp.m_nNowSceneId);
			}
		});
	}

	public void network_error_web_to_dialog(final String[] data) {
		runOnUiThread(new Runnable() {
			public void run() {
				String url = "";
				for (String s : data) {
					if (s.indexOf("http://") != -1) {
						url = s.substring(s.indexOf("http://")).trim();
					}
				}
				showFinishDialog(data.length > 1 ? data[1] : data[0], url);
			}
		});
	}

	public void network_error_not_web_to_dialog(final String[] data) {
		runOnUiThread(new Runnable() {
			public void run() {
				// Uses the same message choice as network_error_web_to_dialog but never adds a Web
				// button.
				showFinishDialog(data.length > 1 ? data[1] : data[0], null);
			}
		});
	}
}
