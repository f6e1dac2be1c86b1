/*
 * Debug screen that shows analytics configuration as DebugFields in an InfoLayout. It lists a link
 * to the history screen, fields from the injected AnalyticsEntryBO and TrackingPreferences, Tag
 * Manager data layer values, and buttons that switch Tag Manager verbose logging. onCreate
 * inflates the layout, tags the launching intent with a debug open type and then goes through
 * onNewIntent, so the first launch and later intents share one binding path. The field list is
 * rebuilt from scratch on every bind or refresh.
 */
package com.sysato.androidclient.tracking.testing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tagmanager.TagManager;
import com.sysato.androidclient.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.session.AppOpenType;
import com.sysato.androidclient.tracking.TrackingPreferences;
import com.sysato.androidclient.utils.ToastUtils;
import com.sysato.androidclient.utils.display.DebugFields;
import com.sysato.androidclient.utils.display.InfoLayout;
import com.sysato.androidclient.utils.display.SimpleButtonField;
import com.sysato.androidclient.utils.display.SimpleInfoField;
import com.sysato.androidclient.utils.display.SimpleInfoHeader;
import com.sysato.base.activity.BaseActivity;
import com.sysato.log.Timber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AnalyticsConfigActivity extends BaseActivity {

    private InfoLayout infoLayout;

    /**
     * getDebugFields reads this and preferences, so injection has to happen before onCreate calls
     * onNewIntent.
     */
    @Inject
    AnalyticsEntryBO bo;

    @Inject
    TrackingPreferences preferences;

    public static Intent buildIntent(final Context context) {
        final Intent toLaunch = new Intent(context, AnalyticsConfigActivity.class);
        // NEW_TASK lets callers without an Activity context, such as a PendingIntent, start the
        // screen. CLEAR_TOP removes any activities stacked above an existing instance.
        toLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return toLaunch;
    }

    public static PendingIntent buildPendingIntent(final Context context) {
        // FLAG_IMMUTABLE stops the sender from altering the intent. FLAG_UPDATE_CURRENT replaces
        // the extras of a matching PendingIntent that already exists.
        return PendingIntent.getActivity(context, 42, AnalyticsConfigActivity.buildIntent(context),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_analytics_config);
        infoLayout = findViewById(R.id.activity_analytics_config_infoLayout);

        final Intent intent = getIntent();
        // This changes the activity's own intent object, so later getIntent() readers see the
        // extra.
        intent.putExtra("app_open_type", AppOpenType.DEBUG_ACTIVITY);

        onNewIntent(getIntent());
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        // The refresh runnable rebuilds the fields instead of reusing the list, so a refresh picks
        // up changed preference and data layer values.
        infoLayout.setRefreshRunnable(() -> infoLayout.bind(getDebugFields()));
        infoLayout.bind(getDebugFields());
    }

    private DebugFields getDebugFields() {
        Timber.i("getDebugFields()");

        final DebugFields fields = new DebugFields();

        fields.add(new SimpleButtonField("Show history",
                () -> startActivity(AnalyticsHistoryActivity.buildIntent(AnalyticsConfigActivity.this))));

        // Fields appear in the order they are added: button, entry fields, preference fields, Tag
        // Manager header, data layer values, then the verbose toggles.
        fields.addAll(bo.getDebugFields());

        fields.addAll(preferences.getDebugFieldsForConfig(this));

        fields.add(new SimpleInfoHeader("TagManager Infos:", SimpleInfoHeader.Level.H2));

        fields.addAll(createVersionFields());

        fields.add(new SimpleButtonField("Enable verbose logging", () -> {
            TagManager.getInstance(this).setVerboseLoggingEnabled(true);
            ToastUtils.showToast("Verbose logging enabled", this);

        }));

        fields.add(new SimpleButtonField("Disable verbose logging", () -> {
            TagManager.getInstance(this).setVerboseLoggingEnabled(false);
            ToastUtils.showToast("Verbose logging disabled", this);
        }));

        return fields;
    }

    private DebugFields createVersionFields() {
        try {
            final List<String> listOfKeysToShow = new ArrayList<>();
            listOfKeysToShow.add("DebugInfo");

            final DebugFields fields = new DebugFields();
            for (final String key : listOfKeysToShow) {
                final Object value = TagManager.getInstance(this).getDataLayer().get(key);
                fields.add(new SimpleInfoField(key, value));
            }

            return fields;
        } catch (final Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
        return new DebugFields();
    }

}
