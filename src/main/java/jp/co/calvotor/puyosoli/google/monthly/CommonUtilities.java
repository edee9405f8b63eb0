/*
 * Holds the GCM sender ID list and the push server base URL, to which ServerUtilities appends its
 * own paths.
 */
package jp.co.calvotor.puyosoli.google.monthly;

/**
 * GCM用の共通定数。
 */
public final class CommonUtilities {

	/**
	 * GCMの送信者ID。GCMIntentService が添字で選ぶ。
	 */
	static final String[] SENDER_ID = { GlobalParams.GCM_SENDER_ID };

	/**
	 * 登録IDを送るプッシュサーバのURL（末尾の "/" 無し）。
	 */
	static final String SERVER_URL = "http://push.appserver.example";

	private CommonUtilities() {
	}
}
