// Analytics stand-in.
package com.analytics.event;

public class EventReporter {
	public static void report(String event) {
		android.util.Log.i("EventReporter", event);
	}
}
