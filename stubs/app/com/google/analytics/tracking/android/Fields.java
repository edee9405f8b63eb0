// Stand-in for Google Analytics v3 (not on Maven Central): the hit field names that the
// project's Tracking and GATracking use, and the ones MapBuilder fills in.
package com.google.analytics.tracking.android;

public class Fields {

	public static final String HIT_TYPE = "&t";

	public static final String SCREEN_NAME = "&cd";

	public static final String EVENT_CATEGORY = "&ec";

	public static final String EVENT_ACTION = "&ea";

	public static final String EVENT_LABEL = "&el";

	public static final String EVENT_VALUE = "&ev";

	/**
	 * The field name of custom dimension index, for example "&cd1" for index 1.
	 */
	public static String customDimension(int index) {
		return "&cd" + index;
	}
}
