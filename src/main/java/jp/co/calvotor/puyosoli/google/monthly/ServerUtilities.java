/*
 * Posts a GCM registration ID, with the two game codes from GlobalParams, as a form to the push
 * server's register or unregister path. It records the outcome through GCMRegistrar's
 * registered-on-server flag. Registration retries on I/O failure with a doubling back-off, while
 * unregistration tries once. Both block the calling thread, including during the back-off sleeps.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import android.content.Context;
import android.util.Log;

import com.google.android.gcm.GCMRegistrar;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Random;

/**
 * GCMの登録IDをプッシュサーバに送るユーティリティ。
 * GCMIntentService のワーカースレッドから呼ばれるので、通信はそのまま行う。
 */
public final class ServerUtilities {

	private static final String TAG = "ServerUtilities";

	private static final int  MAX_ATTEMPTS    = 5;		// 登録の最大試行回数
	private static final long BACKOFF_MILLI   = 2000;	// 最初の待ち時間(ms)。失敗毎に倍
	private static final int  TIMEOUT         = 30000;	// 接続・読込タイムアウト(ms)
	private static final Random random = new Random();

	private ServerUtilities() {
	}

	/**
	 * 登録IDをサーバに登録する。成功したら登録済みにする。
	 */
	static boolean register(final Context context, final String regId) {
		String serverUrl = CommonUtilities.SERVER_URL + "/register";
		String params = makeParams( regId);
		// The first wait is 2000 ms plus 0 to 999 ms of jitter and doubles after each failure, so
		// the waits run about 2–3 s, 4–6 s, 8–12 s and 16–24 s, with no wait after the fifth
		// failure.
		long backoff = BACKOFF_MILLI + random.nextInt( 1000);

		for ( int i = 1; i <= MAX_ATTEMPTS; i++) {
			try {
				post( serverUrl, params);
				GCMRegistrar.setRegisteredOnServer( context, true);
				return true;
			} catch ( MalformedURLException e) {
				// URL未設定などは再試行しても同じ
				Log.e( TAG, "Invalid server url: " + serverUrl);
				// MalformedURLException is an IOException, so this catch must stay above the next
				// one for a bad URL to end at once instead of using up the retries.
				return false;
			} catch ( IOException e) {
				Log.e( TAG, "Failed to register on attempt " + i, e);
				if ( i == MAX_ATTEMPTS) {
					break;
				}
				try {
					Thread.sleep( backoff);
				} catch ( InterruptedException ie) {
					// Restoring the interrupt flag lets the caller still see the interrupt after
					// this returns false.
					Thread.currentThread().interrupt();
					return false;
				}
				backoff *= 2;
			}
		}
		return false;
	}

	/**
	 * 登録IDをサーバから削除する。成功したら未登録にする。
	 */
	static boolean unregister(final Context context, final String regId) {
		String serverUrl = CommonUtilities.SERVER_URL + "/unregister";
		try {
			post( serverUrl, makeParams( regId));
			// The flag is cleared only after a 200 answer; on failure it keeps its previous value.
			GCMRegistrar.setRegisteredOnServer( context, false);
			return true;
		} catch ( IOException e) {
			// 失敗してもサーバ側は次の送信時に未登録と分かるので、そのままにする
			Log.e( TAG, "Failed to unregister", e);
			return false;
		}
	}

	/**
	 * 送信パラメータ regId, pcd, gcd を作る
	 */
	private static String makeParams( String regId) {
		// Each value is URL-encoded as UTF-8 and a null is sent as empty, e.g. a null regId
		// becomes "regId=".
		return "regId=" + encode( regId)
			+ "&pcd=" + encode( GlobalParams.GCM_PCD)
			+ "&gcd=" + encode( GlobalParams.GCM_GCD);
	}

	private static String encode( String s) {
		try {
			return URLEncoder.encode( s == null ? "" : s, "UTF-8");
		} catch ( java.io.UnsupportedEncodingException e) {
			return "";
		}
	}

	/**
	 * フォーム形式で POST する。200 以外は IOException
	 */
	private static void post( String endpoint, String params) throws IOException {
		URL url;
		try {
			url = new URL( endpoint);
		} catch ( IllegalArgumentException e) {
			// Rethrowing as MalformedURLException sends this case down register's no-retry path.
			throw new MalformedURLException( endpoint);
		}
		byte[] body = params.getBytes( "UTF-8");
		HttpURLConnection con = null;
		try {
			con = (HttpURLConnection)url.openConnection();
			con.setConnectTimeout( TIMEOUT);
			con.setReadTimeout( TIMEOUT);
			con.setUseCaches( false);
			con.setDoOutput( true);
			con.setRequestMethod( "POST");
			con.setRequestProperty( "Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
			con.setFixedLengthStreamingMode( body.length);
			OutputStream out = con.getOutputStream();
			try {
				out.write( body);
			} finally {
				out.close();
			}
			int status = con.getResponseCode();
			// Non-200 statuses become IOException so register retries them like network failures;
			// the finally disconnect runs on both paths.
			if ( status != HttpURLConnection.HTTP_OK) {
				throw new IOException( "Post failed with error code " + status);
			}
		} finally {
			if ( con != null) {
				con.disconnect();
			}
		}
	}
}
