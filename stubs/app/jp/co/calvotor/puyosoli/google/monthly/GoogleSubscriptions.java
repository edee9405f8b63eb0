// Stand-in for the maker's subscription and sign-in activity (not available outside the maker's
// own build). It always answers "not a member": paid is false, and only code in this package,
// such as tests, can set it. It has no subscription id and no list of other games.
package jp.co.calvotor.puyosoli.google.monthly;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

public class GoogleSubscriptions extends Activity {

	/**
	 * Boolean extra: open the list of the maker's other games instead of the subscription screen.
	 */
	public static final String EXTRA_MORE_GAMES = "more_games";

	/**
	 * Boolean extra: whether the caller thinks the user is a member. It is only passed along;
	 * it does not change isMember.
	 */
	public static final String EXTRA_MEMBER = "member";

	static boolean paid = false;

	public static boolean isMember(Context context) {
		return paid;
	}

	/**
	 * There is no subscription here, so there is no id: always "".
	 */
	public static String getSubscriptionId(Context context) {
		return "";
	}

	/**
	 * Shows a notice and returns RESULT_CANCELED when the user goes back.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED);
		TextView text = new TextView(this);
		if (getIntent().getBooleanExtra(EXTRA_MORE_GAMES, false)) {
			text.setText("The list of other games is not available here.");
		} else {
			text.setText("The subscription service is not available here. You are not a member.");
		}
		setContentView(text);
	}
}
