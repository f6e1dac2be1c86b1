/*
 * Shows the settings screen for one livecam widget. On create and on each new intent, createUi
 * reads the widget identifier from the intent and resolves the matching LivecamWidgetInstance. It
 * then binds the update info, a choose-livecam entry, the random-livecam switch and a close button
 * to that instance. Lifecycle calls are forwarded to the session manager, and onResume records a
 * main-view tracking event.
 */
package com.sysato.androidclient.widgets.livecam.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sysato.androidclient.R;
import com.sysato.androidclient.session.AppSessionManager;
import com.sysato.androidclient.utils.ViewUtilsKt;
import com.sysato.androidclient.widgets.general.settings.WidgetSettingsExtras;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetInstance;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetResolver;
import com.sysato.androidclient.widgets.tracking.WidgetForegroundTracking;
import com.sysato.androidclient.widgets.utils.WidgetUtils;
import com.sysato.base.activity.BaseActivity;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;

import javax.inject.Inject;

public class WidgetSettingsLivecamActivity extends BaseActivity implements WidgetSettingsExtras {

    @Inject
    LivecamWidgetResolver resolver;

    @Inject
    WidgetForegroundTracking tracking;

    @Inject
    LivecamWidgetSettingsHelper livecamWidgetSettingsHelper;

    @Inject
    AppSessionManager appSessionManager;

    /**
     * Replaced on every createUi call, so handleChooseLivecamClicked acts on the instance resolved
     * from the latest intent.
     */
    private LivecamWidgetInstance widgetInstance;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_widget_settings_livecam);

        ViewUtilsKt.setToolbarLogo(this);

        // createUi has to run after setContentView because it looks up views in that layout. The
        // session manager is told about creation only once the UI is built.
        createUi(getIntent());

        appSessionManager.onCreate(this, getIntent(), savedInstanceState);
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Rebuilding from the new intent lets a reused activity show another widget's settings
        // instead of keeping those of the first one.
        WidgetSettingsLivecamActivity.this.createUi(intent);
        appSessionManager.onNewIntent(this, intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        tracking.trackMainView();
        appSessionManager.onResume(this);
    }

    private void createUi(Intent intent) {
        WidgetIdentifier identifier = WidgetUtils.fromIntent(intent);
        widgetInstance = resolver.resolveInstance(identifier);

        livecamWidgetSettingsHelper.setupUpdateLayout(widgetInstance.getUpdateInfo(), WidgetSettingsLivecamActivity.this);

        View chooseLivecamContainer = findViewById(R.id.container_choose_livecam);
        // Clicks on this entry go to handleChooseLivecamClicked, which asks the current widget
        // instance to start choosing a livecam.
        livecamWidgetSettingsHelper.setupDependentSetting(
                true,
                chooseLivecamContainer,
                R.string.prefs_widget_title_choose_livecam,
                R.string.prefs_widget_summary_choose_livecam,
                this::handleChooseLivecamClicked
        );

        View randomLivecamContainer = findViewById(R.id.container_random_livecam);
        livecamWidgetSettingsHelper.setupRandomLivecamSwitch(widgetInstance, randomLivecamContainer);

		// The close button tracks an event, sets RESULT_OK as the result the launching caller
		// receives, and finishes the activity.
		findViewById(R.id.btn_close).setOnClickListener(v -> {
			tracking.trackEvent("widget", "widget_settings", "close");
			setResult(Activity.RESULT_OK);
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
