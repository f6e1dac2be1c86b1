/*
 * Turns Calravik events into debug output. onException and onInitCall each pick an event and
 * optional detail text and pass them to report, which maps the event to a category and asks
 * CalravikPreferences separately whether the toast switch and the notification switch for that
 * category are on. The two channels are checked independently, so one event can produce a toast, a
 * notification, both or neither.
 */
package com.sysato.androidclient.geo.calravik;

import android.content.Context;

import com.sysato.androidclient.notifications.DebugNotificationService;
import com.sysato.androidclient.utils.ToastUtils;

/**
 * Sends init and exception events to debug toasts or notifications, depending on switches in
 * CalravikPreferences.
 */
public class CalravikFeedback {

	private final Context context;
	private final CalravikPreferences preferences;

	CalravikFeedback(CalravikPreferences preferences, Context context) {
		this.preferences = preferences;
		this.context = context;
	}

	void onException(CalravikExceptionSource source, Exception e) {
		// Exception.toString gives the class name plus ": message" when a message exists, so START
		// with an IllegalStateException("x") yields "START_java.lang.IllegalStateException: x".
		String s = source.name() + "_" + e.toString();
		report(FeedbackEvent.Exception, s);
	}

	void onInitCall() {
		report(FeedbackEvent.Lifecycle_Init_Call, null);
	}
	
	

	private void report(FeedbackEvent event, String s) {
		FeedbackWhen when = event.whenCategory();
		if (preferences.isFeedbackEnabled(FeedbackHow.Toast, when)) {
			showToast(event, s);
		}
		if (preferences.isFeedbackEnabled(FeedbackHow.Notify, when)) {
			notifyUser(event, s);
		}
	}

	private void notifyUser(FeedbackEvent event, String info) {
		// A null detail becomes a placeholder in notifications, while showToast concatenates it
		// and prints the word null.
		String s = info == null ? "no additional info" : info;
		String title = event.name();

		DebugNotificationService.showNotification(title, s, null, context);
	}

	private void showToast(FeedbackEvent event, String s) {
		String msg = event.name() + " " + s;
		ToastUtils.showToast(msg, context);
	}

	public enum FeedbackWhen {
		Events, Lifecycle, Errors,;
	}

	public enum FeedbackHow {
		Toast,
		Notify,
		;
	}

	private enum FeedbackEvent {
		Debug,

		Exception, 
		Lifecycle_Init_Call,;

		/**
		 * Only Exception and Lifecycle_Init_Call get a category, and they are the only events the
		 * methods above report; Debug maps to null.
		 */
		FeedbackWhen whenCategory() {
			switch (this) {
			case Debug:
				return null;

			case Exception:
				return FeedbackWhen.Errors;

			case Lifecycle_Init_Call:
				return FeedbackWhen.Lifecycle;
			}
			return null;
		}
	}

}
