/*
 * Runs one HTTP GET or POST on its own thread, optionally after waiting until a given start time,
 * and keeps the response body for another thread to poll. After start, run moves conStatus to
 * sending and, on every path, ends at received with the body or null, so a poller waits for
 * received and then reads getServerResponse. Instances built with the cookie option share one
 * static cookie string: it is sent with each request and replaced from the Set-Cookie headers of a
 * 200 response. connectClose may be called from another thread at any time to abandon the wait or
 * the transfer.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * ＨＴＴＰ送受信スレッド。
 *
 * 状態 conStatus は VersionCheck の定数を使う。
 *   CONSTS_READY(0) : 開始前（呼び出し側が start() 前に設定する）
 *   CONSTS_SEND (1) : 送受信中
 *   CONSTS_RECV (2) : 送受信終了。失敗時も必ずこの状態になる（その時のレスポンスは null）
 */
public class GoogleHttpConnection extends Thread {

	private static final int DEFAULT_TIMEOUT = 30000;	// 既定のタイムアウト(ms)

	// setCookie が 1 の接続同士で共有するクッキー
	private static String sessionCookie = null;

	public volatile int conStatus;						// 接続状態

	private final int     timeOut;						// 接続・読込タイムアウト(ms)
	private final String  siteURL;						// 接続先サイト
	private final String  servletName;					// サーバプログラム名
	private final String  requestData;					// 送信パラメータ
	private final boolean isPost;						// true:POST false:GET
	private final boolean useCookie;					// クッキーを送受信するか
	private final long    waitStartTime;				// 送信開始時刻 (System.currentTimeMillis() 基準)

	private volatile byte[]            serverResponse = null;	// サーバからのレスポンス
	private volatile HttpURLConnection connection     = null;
	private volatile boolean           closed         = false;

	/**
	 * コンストラクタ
	 *
	 * @param timeOut       タイムアウト(ms)。0以下なら既定値
	 * @param siteURL       接続先サイトのURL
	 * @param servletName   サーバプログラム名（siteURL の後ろに付ける）
	 * @param requestData   送信パラメータ（"a=1&b=2" 形式。先頭の "?" は有っても無くても良い）
	 * @param setPost       1:POST（パラメータを本文で送る） それ以外:GET（パラメータをクエリで送る）
	 * @param setCookie     1:前回の接続で受け取ったクッキーを送り、受け取ったクッキーを保存する
	 * @param waitStartTime この時刻まで送信を待つ。0や過去の時刻なら即時
	 */
	public GoogleHttpConnection( long timeOut, String siteURL, String servletName, String requestData,
			int setPost, int setCookie, long waitStartTime) {
		// Timeouts outside 1..Integer.MAX_VALUE fall back to 30000, so the int cast never
		// overflows; e.g. 0 and 3,000,000,000 both become 30000.
		this.timeOut       = ( timeOut > 0 && timeOut <= Integer.MAX_VALUE) ? (int)timeOut : DEFAULT_TIMEOUT;
		// Nulls become empty strings so connect and joinUrl can call startsWith and length without
		// checks.
		this.siteURL       = ( siteURL == null) ? "" : siteURL;
		this.servletName   = ( servletName == null) ? "" : servletName;
		this.requestData   = ( requestData == null) ? "" : requestData;
		this.isPost        = ( setPost == 1);
		this.useCookie     = ( setCookie == 1);
		this.waitStartTime = waitStartTime;
	}

	/**
	 * 送受信処理
	 */
	@Override
	public void run() {
		byte[] response = null;
		conStatus = VersionCheck.CONSTS_SEND;
		try {
			// 開始時刻まで待つ
			long wait = waitStartTime - System.currentTimeMillis();
			if ( wait > 0) {
				Thread.sleep( wait);
			}
			// closed is checked after the sleep so a close during the wait skips the connection
			// entirely.
			if ( !closed) {
				response = connect();
			}
		} catch ( Exception e) {
			response = null;
		} finally {
			// Both fields are volatile, so a poller that sees received also sees the body written
			// just before it.
			disconnect();
			// レスポンスを先に設定してから状態を変える
			serverResponse = response;
			conStatus = VersionCheck.CONSTS_RECV;
		}
	}

	/**
	 * 接続してレスポンス本文を取得する。200以外は null
	 */
	private byte[] connect() throws Exception {

		// パラメータ（先頭の "?" は除く）
		String param = requestData.startsWith("?") ? requestData.substring(1) : requestData;

		// For GET the parameters go into the URL, joined with '&' if the path already has a query;
		// e.g. site "a", servlet "b?x=1", data "?y=2" gives "a/b?x=1&y=2".
		String urlStr = joinUrl( siteURL, servletName);
		if ( !isPost && param.length() > 0) {
			urlStr += ( urlStr.indexOf('?') < 0 ? "?" : "&") + param;
		}

		HttpURLConnection con = (HttpURLConnection)new URL( urlStr).openConnection();
		// The connection is published before closed is checked, so a close that set closed earlier
		// makes this return null, and the finally in run disconnects it.
		connection = con;
		if ( closed) {
			return null;
		}
		con.setConnectTimeout( timeOut);
		con.setReadTimeout( timeOut);
		con.setUseCaches( false);
		con.setInstanceFollowRedirects( true);

		if ( useCookie) {
			String cookie = sessionCookie;
			if ( cookie != null) {
				con.setRequestProperty( "Cookie", cookie);
			}
		}

		if ( isPost) {
			byte[] body = param.getBytes( "UTF-8");
			con.setRequestMethod( "POST");
			con.setDoOutput( true);
			con.setRequestProperty( "Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			// Fixed-length streaming sends the UTF-8 body with its byte count as the length
			// instead of buffering it.
			con.setFixedLengthStreamingMode( body.length);
			OutputStream os = con.getOutputStream();
			try {
				os.write( body);
				os.flush();
			} finally {
				os.close();
			}
		} else {
			con.setRequestMethod( "GET");
		}

		// Any status other than 200 yields null, and the shared cookie is then left as it was.
		if ( con.getResponseCode() != HttpURLConnection.HTTP_OK) {
			return null;
		}

		if ( useCookie) {
			saveCookie( con);
		}

		// 本文を読み込む
		InputStream is = con.getInputStream();
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int len;
			// Reads to end of stream in 1 KB chunks; an empty body gives a zero-length array, not
			// null.
			while ( ( len = is.read( buf)) != -1) {
				out.write( buf, 0, len);
			}
			return out.toByteArray();
		} finally {
			is.close();
		}
	}

	/**
	 * サイトとサーバプログラム名を "/" 一つで繋ぐ
	 */
	private static String joinUrl( String site, String servlet) {
		// If either part is empty they are simply concatenated; otherwise exactly one slash is
		// kept, e.g. "s/" + "/p" and "s" + "p" both give "s/p".
		if ( site.length() == 0 || servlet.length() == 0) {
			return site + servlet;
		}
		boolean siteEndsWithSlash = site.endsWith("/");
		boolean servletStartsWithSlash = servlet.startsWith("/");
		if ( siteEndsWithSlash && servletStartsWithSlash) {
			return site + servlet.substring(1);
		}
		if ( !siteEndsWithSlash && !servletStartsWithSlash) {
			return site + "/" + servlet;
		}
		return site + servlet;
	}

	/**
	 * 受け取ったクッキー（名前=値 の部分のみ）を保存する
	 */
	private static void saveCookie( HttpURLConnection con) {
		// Each Set-Cookie value is cut at its first ';' so attributes are dropped; e.g. "a=1;
		// Path=/" and "b=2" give "a=1; b=2".
		List<String> list = con.getHeaderFields().get( "Set-Cookie");
		if ( list == null || list.isEmpty()) {
			return;
		}
		StringBuilder sb = new StringBuilder();
		for ( String c : list) {
			if ( c == null) {
				continue;
			}
			int semi = c.indexOf(';');
			String nv = ( semi >= 0 ? c.substring( 0, semi) : c).trim();
			if ( nv.length() == 0) {
				continue;
			}
			if ( sb.length() > 0) {
				sb.append( "; ");
			}
			sb.append( nv);
		}
		// When no usable pair came back, the previous shared cookie stays.
		if ( sb.length() > 0) {
			sessionCookie = sb.toString();
		}
	}

	private void disconnect() {
		// The field is cleared before disconnecting, so a later call from run or connectClose
		// finds nothing left to disconnect.
		HttpURLConnection con = connection;
		connection = null;
		if ( con != null) {
			try {
				con.disconnect();
			} catch ( Exception e) {
			}
		}
	}

	/**
	 * サーバからのレスポンスを取得。失敗時は null
	 */
	public byte[] getServerResponse() {
		return serverResponse;
	}

	/**
	 * 接続を閉じる。待ち中・送受信中なら中断し、状態は CONSTS_RECV になる
	 */
	public void connectClose() {
		// closed is set first so the checks in run and connect see it; disconnect aborts an open
		// connection, interrupt wakes the start-time sleep, and run's finally still sets the
		// received state.
		closed = true;
		disconnect();
		interrupt();
	}
}
