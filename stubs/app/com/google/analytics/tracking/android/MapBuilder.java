// Stand-in for Google Analytics v3 (not on Maven Central): builds the Map<String,String> of
// hit fields that EasyTracker.send takes.
package com.google.analytics.tracking.android;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapBuilder {

	private final Map<String, String> fields = new LinkedHashMap<String, String>();

	public static MapBuilder createAppView() {
		MapBuilder builder = new MapBuilder();
		builder.put(Fields.HIT_TYPE, "appview");
		return builder;
	}

	/**
	 * A null label or value leaves that field out of the hit.
	 */
	public static MapBuilder createEvent(String category, String action, String label, Long value) {
		MapBuilder builder = new MapBuilder();
		builder.put(Fields.HIT_TYPE, "event");
		builder.put(Fields.EVENT_CATEGORY, category);
		builder.put(Fields.EVENT_ACTION, action);
		builder.put(Fields.EVENT_LABEL, label);
		builder.put(Fields.EVENT_VALUE, value == null ? null : value.toString());
		return builder;
	}

	private void put(String key, String value) {
		if (value != null) {
			fields.put(key, value);
		}
	}

	/**
	 * Returns a new map each time, so later changes to the builder do not reach it.
	 */
	public Map<String, String> build() {
		return new LinkedHashMap<String, String>(fields);
	}
}
