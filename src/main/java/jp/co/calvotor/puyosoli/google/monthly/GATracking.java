/*
 * Wraps Google Analytics' EasyTracker for one Activity: start and stop report that activity's
 * lifecycle, custom dimensions are set on the tracker, and events and app views are sent as hits.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import android.app.Activity;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Fields;
import com.google.analytics.tracking.android.MapBuilder;

public class GATracking implements GeneralPurposeConstant{

	EasyTracker easyTracker;

	private String memberState;

	public static final int ID_USER = 1;
	
	public static final int ID_TITLECOUNT = 2;
	
	public static final String DIM_UNKNOWN = "unknown";
	
	public static final String DIM_MEMBER = "member";
	
	public static final String DIM_NOMEMBER = "nonmember";
	
	
	Activity act;

	public GATracking(Activity con) {
		act = con;
		memberState = "";
		easyTracker = EasyTracker.getInstance(act);

	}

	public void start() {
		easyTracker.activityStart(act);
	}

	public void stop() {
		easyTracker.activityStop(act);
	}

	public void setCustomDimension(int id, String demension) {
		easyTracker.set(Fields.customDimension(id), demension);
	}

	public void trackEvent(String event) {
		// The event name becomes the category, with "-" as action and label and no value.
		easyTracker.send(MapBuilder.createEvent(event,
			 "-",
			 "-",
			 null)
			.build());


	}

	public void trackView(String screen) {
		// &cd is the screen-name parameter; once set on the tracker before sending, it also stays
		// for later hits.
		easyTracker.set("&cd", screen);
		easyTracker.send(MapBuilder
				.createAppView()
				.build());

	}


	public void dispach() {


	}

}
