/*
 * Settings screen for a livecam widget. It reads the widget identifier from the launching intent,
 * resolves the widget instance, and fills the update, choose-livecam and random-livecam sections
 * through LivecamWidgetSettingsHelper. createUi runs in both onCreate and onNewIntent, so a new
 * intent rebuilds the screen for whichever widget it names. Each lifecycle step is forwarded to
 * the session manager.
 */
package com.sysato.androidclient.widgets.livecam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sysato.androidclient.R;
import com.sysato.androidclient.session.AppSessionManager;
import com.sysato.androidclient.utils.ViewUtilsKt;
import com.sysato.androidclient.widgets.general.LivecamWidgetSettingsHelper;
import com.sysato.androidclient.widgets.general.WidgetSettingsExtras;
import com.sysato.androidclient.widgets.neu.LivecamWidgetInstance;
import com.sysato.androidclient.widgets.tracking.WidgetForegroundTracking;
import com.sysato.androidclient.widgets.utils.WidgetUtils;
import com.sysato.base.activity.BaseActivity;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;

import javax.inject.Inject;

public class WidgetSettingsLivecamActivity extends BaseActivity implements WidgetSettingsExtras {

    @Inject LivecamWidgetResolver resolver;
    @Inject WidgetForegroundTracking tracking;
    @Inject LivecamWidgetSettingsHelper livecamWidgetSettingsHelper;
    @Inject AppSessionManager appSessionManager;

    /**
     * Replaced on every createUi. The choose-livecam click reads this field at click time, so it
     * acts on the most recently resolved widget.
     */
    private LivecamWidgetInstance widgetInstance;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before createUi, whose findViewById lookups would otherwise
        // return null.
        setContentView(R.layout.activity_widget_settings_livecam);
        ViewUtilsKt.setToolbarLogo(this);

        createUi(getIntent());

        appSessionManager.onCreate(this, getIntent(), savedInstanceState);
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        createUi(intent);

        appSessionManager.onNewIntent(this, intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        tracking.trackMainView();
        appSessionManager.onResume(this);
    }

    private void createUi(final Intent intent) {
        final WidgetIdentifier identifier = WidgetUtils.fromIntent(intent);

        this.widgetInstance = resolver.resolveInstance(identifier);

        livecamWidgetSettingsHelper.setupUpdateLayout(widgetInstance.getUpdateInfo(), this);

        // livecam choose screen
        final View chooseLivecam = findViewById(R.id.container_choose_livecam);
        livecamWidgetSettingsHelper.setupDependentSetting(true, chooseLivecam,
                R.string.prefs_widget_title_choose_livecam, R.string.prefs_widget_summary_choose_livecam,
                this::handleChooseLivecamClicked);

        // livecam random switch
        final View randomLivecam = findViewById(R.id.container_random_livecam);
        livecamWidgetSettingsHelper.setupRandomLivecamSwitch(widgetInstance, randomLivecam);

        // close button
        final View closeButton = findViewById(R.id.btn_close);
        // Closing always reports RESULT_OK to the caller before finishing, whatever was changed on
        // the screen.
        closeButton.setOnClickListener(v -> {
            tracking.trackEvent("widget", "widget_settings", "close");
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        // The session manager is released before the base class tears down the activity.
        appSessionManager.onDestroy();
        super.onDestroy();
    }

    private void handleChooseLivecamClicked() {
        widgetInstance.chooseLivecamNow(this);
    }
}
