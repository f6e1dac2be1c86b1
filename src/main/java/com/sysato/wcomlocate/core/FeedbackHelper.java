/*
 * Static helpers that forward debug notifications and toasts to their utilities, writing a verbose
 * log line for notifications.
 */
package com.sysato.wcomlocate.core;

import android.content.Context;

import com.sysato.androidclient.notifications.DebugNotificationService;
import com.sysato.androidclient.utils.ToastUtils;

import timber.log.Timber;

public class FeedbackHelper {

    public static void showNotification(String title, String text, String channel, Context context) {
        Timber.v("showNotification()");
        // Arguments pass through unchanged; the title, text and channel are not checked here.
        DebugNotificationService.showNotification(title, text, channel, context);
    }

    public static void showToast(String text, Context context) {
        ToastUtils.showToast(text, context);
    }
}
