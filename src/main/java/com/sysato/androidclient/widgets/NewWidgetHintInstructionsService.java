/*
 * Runs in the background when the new-widget hint is dismissed. It switches the hint off in
 * WidgetPreferences, triggers a widget refresh tagged CLOSE_NEW_WIDGET_HINT, and then opens the
 * resizable-widget instructions web page with app URL parameters appended. The adFreeController
 * injected in onCreate feeds that parameter building. As an IntentService, it handles each intent
 * on a worker thread.
 */
package com.sysato.androidclient.widgets;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.sysato.log.AppLog;
import com.sysato.androidclient.R;
import com.sysato.androidclient.WeatherApplication;
import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.utils.IntentUtil;
import com.sysato.androidclient.utils.UrlParameterBuilder;
import com.sysato.androidclient.widgets.update.WidgetUpdateSource;
import com.sysato.androidclient.widgets.update.WidgetUpdater;

import javax.inject.Inject;

public class NewWidgetHintInstructionsService extends IntentService {

    @Inject
    AdFreeController adFreeController;

    public NewWidgetHintInstructionsService() {
        super(NewWidgetHintInstructionsService.class.getSimpleName());
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, NewWidgetHintInstructionsService.class);
    }

    @Override
    public void onCreate() {
        AppLog.d("onCreate()");
        super.onCreate();
        // Injection fills adFreeController, which onHandleIntent reads when it builds the URL
        // parameters.
        WeatherApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        AppLog.i("onHandleIntent() | START");

        // This runs before the update below, so any rendering that reads this preference already
        // sees the hint turned off.
        new WidgetPreferences(this).disableNewWidgetHint();

        new WidgetUpdater().update(getApplicationContext(), WidgetUpdateSource.CLOSE_NEW_WIDGET_HINT);

        String urlParams = UrlParameterBuilder.buildParameters(this, null, null, adFreeController);

        Intent webIntent = IntentUtil.createWebIntent(this, getString(R.string.resizable_widget_instructions_url) + urlParams,
                getString(R.string.new_widget_hint_instruction_title));
        // NEW_TASK is required when an activity is started from a Service context rather than from
        // an Activity.
        webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(webIntent);
    }
}
