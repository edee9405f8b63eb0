/*
 * Asks a remote server whether the running app version is acceptable and stores the server's
 * answer. checkAppliVersion drives a small state machine on the calling thread. It starts an HTTP
 * request on a GoogleHttpConnection worker and polls the worker's conStatus until it reaches
 * CONSTS_RECV. It then parses the JSON reply into a code, an error message and a URL, joins the
 * worker and leaves the loop. The getters return what that parse stored, so they carry the
 * server's answer only after checkAppliVersion returns.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import android.content.Context;

import org.json.JSONObject;

/**
 * バージョンチェッククラス。
 */
public class VersionCheck implements GeneralPurposeConstant {
	/**
	 * Connection states written to and read from the worker's conStatus field.
	 */
	public static final int CONSTS_READY = 0;
	public static final int CONSTS_SEND  = 1;
	public static final int CONSTS_RECV  = 2;

	private static final int MODE_NON            = -1;   //モードも無い
	private static final int MODE_VERCHECK_SEND   = 10;   //バージョンチェック開始
	private static final int MODE_VERCHECK_RECV   = 11;   //バージョンチェック接続
	private static final int MODE_VERCHECK_RETURN = 12;   //結果が出てチェック完了

	// バージョンチェック先URL
	private static final String SEGA_SEVERURL_DEB = "http://vct.appserver.example";	//Debug
	private static final String SEGA_SEVERURL_REL = "http://vc.appserver.example";  //Release

	/**
	 * Static, so every instance shares the code most recently given to a constructor.
	 */
	private static int versionCode;						// バージョンコード
	private static String binaryNumber = "1";

	Context pCon;

	protected GoogleHttpConnection	sendThread = null;    // ＨＴＴＰ送受信スレッド
	protected String				servletName;         // サーバプログラム名
	protected byte[]				serverResponse = null;    // サーバからのレスポンス
	private long waitStartTime;

	boolean			 mainLoop		    = false;           // メインループフラグ

	private int       mode;                  // 処理モード
	private int       vchk_code;
	private String    vchk_err_msg;
	private String    vchk_eurl;

	/**
	 * コンストラクタ
	 */
	public VersionCheck(int verCode) {
		versionCode = verCode;
		mainLoop = true;
		// -1 remains the result if the reply never yields a numeric code.
		vchk_code = MODE_NON;
		vchk_err_msg = "";
		vchk_eurl = "";
		mode = MODE_VERCHECK_SEND;
	}

	/**
	 * バージョンチェック
	 */
	public int checkAppliVersion() {

		// ---------------------------------------
		// メインの処理
		// ---------------------------------------
		while( mainLoop) {

			// SEND runs once; RECV repeats on every pass, busy-polling, until recvData sets mode
			// to RETURN, which ends the loop.
			switch( mode) {

				case MODE_VERCHECK_SEND:         // バージョンチェック接続
					version_check_connect();
					mode = MODE_VERCHECK_RECV;
					break;

				case MODE_VERCHECK_RECV:         // サーバからの受信待ち
					recvData();
					break;

				case MODE_VERCHECK_RETURN:       // バージョンチェック戻り
					mainLoop = false;
					break;
			}
		}//end while

		return vchk_code;
	}

	/**
	 * バージョンチェック接続用
	 */
	private void version_check_connect() {

		String servlet = "comm/vercheck.php";
		// Sent as a query string, with versionCode appended as decimal text.
		String param = "pcd=03&gcd=0004&bin=" + binaryNumber + "&ver=" + versionCode;		// 現在のバージョンコード(Int)を含むパラメータ

		String serverUrl = SEGA_SEVERURL_REL;

		// setPost 0 means no "?" is prefixed, and the shorter overload passes a cookie flag of 1.
		sendRequest( serverUrl, servlet, param , 0);
	}

	/**
	 * サーバに接続
	 */
	private void sendRequest( String siteURL, String sName, String requestData, int setPost) {
		sendRequest( siteURL, sName, requestData, setPost, 1);
	}
	private void sendRequest( String siteURL, String sName, String requestData, int setPost, int setCookie) {

		// Cleared so a reply from an earlier request cannot be read as this one's.
		serverResponse = null;

		// setPost が 1 のときは先頭に "?" を付ける
		if( setPost == 1 && requestData.startsWith("?") == false){
			requestData = "?" + requestData;
		}

		// Exceptions from creating or starting the worker are caught and ignored.
		try {
			sendThread = new GoogleHttpConnection( 0L, siteURL, sName, requestData, setPost, setCookie, waitStartTime);
			sendThread.setPriority ( Thread.MIN_PRIORITY);

			// 接続状態を最初に設定
			sendThread.conStatus = CONSTS_READY;
			sendThread.start();

			// Stored after start; the value handed to the worker at construction is the one
			// recorded by the previous request, 0 for the first.
			waitStartTime = System.currentTimeMillis();
		} catch ( Exception e) {
		}
	}

	/**
	 * サーバとの接続解除
	 */
	private void closeConnection() {

		if ( sendThread != null ) {
			sendThread.connectClose();
			try {
				// Waits for the worker to finish after asking it to close, so it has ended before
				// the reference is dropped.
				sendThread.join();
			}
			catch( Exception e ) {
			}
			sendThread = null;
		}
	}

	/**
	 * データを受信
	 */
	private void recvData() {

		// 送受信スレッドの状態を調べる
		if ( sendThread != null ) {

			// Until the worker reports CONSTS_RECV, this returns without changing mode, so the
			// loop calls it again.
			if ( sendThread.conStatus==CONSTS_RECV ) {    // 送受信完了

				serverResponse = sendThread.getServerResponse();   // サーバからのレスポンスを取得

				// JSON取得！
				String sResponse = null;
				try {
					sResponse = new String( serverResponse);
				} catch ( Exception e) {
				}
				try {
					// Expects an object with an integer code and a string eurl, plus err_msg when
					// code is nonzero. A parse failure or missing key stops reading at that point
					// and keeps the earlier values, so a missing eurl also skips err_msg.
					JSONObject object = new JSONObject(sResponse);
					vchk_code = object.getInt("code");
					vchk_eurl = object.getString("eurl");
					if(vchk_code != 0){
						vchk_err_msg = object.getString("err_msg");
					}
				} catch ( Exception e) {
				}

				// The connection is closed and the loop ended whether or not parsing succeeded.
				closeConnection();
				mode = MODE_VERCHECK_RETURN;
				return;
			}
		}
	}

	/**
	 * チェックコード取得
	 * 
	 **/
	public int getCode(){
		return vchk_code;
	}

	/**
	 * エラーメッセージ取得
	 * 
	 **/
	public String getErrorMessage(){
		return vchk_err_msg;
	}

	/**
	 * EURL取得
	 * 
	 **/
	public String getUrl(){
		return vchk_eurl;
	}
}
