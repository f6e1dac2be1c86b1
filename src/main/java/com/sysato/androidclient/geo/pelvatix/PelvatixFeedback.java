/*
 * Routes Pelvatix lifecycle and error events to debug output. Each entry method picks an event and
 * optional detail text and calls report, which maps the event to a category and asks
 * PelvatixPreferences separately whether the toast switch and the notification switch for that
 * category are on, so either, both or neither channel may fire. Start success, start failure and
 * init all fall into the Lifecycle category, so a single switch per channel governs all three.
 */
package com.sysato.androidclient.geo.pelvatix;

import android.content.Context;

import com.sysato.androidclient.notifications.DebugNotificationService;
import com.sysato.androidclient.utils.ToastUtils;

/**
 * Routes lifecycle and error events to debug toasts or notifications, depending on per-channel
 * switches in PelvatixPreferences.
 */
class PelvatixFeedback {

	private final Context context;
	private final PelvatixPreferences preferences;

	PelvatixFeedback(PelvatixPreferences preferences, Context context) {
		this.preferences = preferences;
		this.context = context;
	}

	void onException(PelvatixExceptionSource source, Exception e) {
		// Exception.toString adds ": message" after the class name when a message exists, so Stop
		// with IllegalStateException("x") gives "Stop_java.lang.IllegalStateException: x".
		String s = source.name() + "_" + e.toString();
		report(FeedbackEvent.Exception, s);
	}

	void onStartFailure(boolean canRecover) {
		// Detail text reads, for example, "canRecover == false"; the boolean is converted by
		// string concatenation.
		report(FeedbackEvent.Lifecycle_Start_Failure, "canRecover == "
				+ canRecover);
	}

	void onStartSuccess() {
		report(FeedbackEvent.Lifecycle_Start_Success, null);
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
		// Success and init pass no detail, so their notifications carry this placeholder text
		// instead.
		String s = info == null ? "no additional info" : info;
		String title = event.name();

		DebugNotificationService.showNotification(title, s, null, context);
	}

	private void showToast(FeedbackEvent event, String s) {
		// String concatenation prints null as the word null, so a success toast reads
		// "Lifecycle_Start_Success null".
		String msg = event.name() + " " + s;
		ToastUtils.showToast(msg, context);
	}

	public enum FeedbackWhen{
		Events,
		Lifecycle,
		Errors,
		;
	}

	public enum FeedbackHow{
		Toast,
		Notify,
		;
	}

	private enum FeedbackEvent {
	    Debug,
	    
		Exception,
		Lifecycle_Start_Success,
		Lifecycle_Start_Failure,
		Lifecycle_Init_Call,
		;
		
		/**
		 * Three lifecycle events share one category and Exception has its own; Debug maps to null
		 * and is not reported by the methods above.
		 */
		FeedbackWhen whenCategory(){
			switch (this) {
			case Debug:
				return null;
			
			case Exception:
				return FeedbackWhen.Errors;

			case Lifecycle_Init_Call:
			case Lifecycle_Start_Failure:
			case Lifecycle_Start_Success:
				return FeedbackWhen.Lifecycle;
			}
			return null;
		}
	}


}
