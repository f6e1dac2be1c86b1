/*
 * Debug screen that lists recorded analytics entries in a RecyclerView. An InfoLayout below holds
 * CSV export buttons for stored views and events, along with history preference fields. onCreate
 * inflates the layout, tags the launching intent as a debug open and then goes through
 * onNewIntent. onNewIntent rebuilds both the list adapter and the field list each time an intent
 * arrives.
 */
package com.sysato.androidclient.tracking.testing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.session.AppOpenType;
import com.sysato.androidclient.tracking.TrackingPreferences;
import com.sysato.androidclient.utils.AnalyticsMailUtils;
import com.sysato.androidclient.utils.display.DebugFields;
import com.sysato.androidclient.utils.display.InfoLayout;
import com.sysato.androidclient.utils.display.SimpleButtonField;
import com.sysato.base.activity.BaseActivity;

import javax.inject.Inject;

public class AnalyticsHistoryActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private InfoLayout infoLayout;

    /**
     * onNewIntent reads both fields, so AnalyticsHistoryActivity_MembersInjector must fill them
     * before onCreate calls it.
     */
    @Inject AnalyticsEntryBO bo;
    @Inject TrackingPreferences trackingPreferences;

    public static Intent buildIntent(final Context context) {
        final Intent toLaunch = new Intent(context, AnalyticsHistoryActivity.class);
        toLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return toLaunch;
    }

    public static PendingIntent buildPendingIntent(final Context context) {
        // Uses the same flags as the config screen: the intent is immutable, and a matching
        // PendingIntent gets its extras replaced.
        return PendingIntent.getActivity(context, 42, AnalyticsHistoryActivity.buildIntent(context),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_analytics_history);
        recyclerView = findViewById(R.id.activity_analytics_history_recyclerView);
        infoLayout = findViewById(R.id.activity_analytics_history_infoLayout);

        final Intent intent = getIntent();
        intent.putExtra("app_open_type", AppOpenType.DEBUG_ACTIVITY);

        // getIntent() returns the same object that just got the extra, so onNewIntent sees the
        // debug open type.
        onNewIntent(getIntent());
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        initRecyclerView();
        infoLayout.bind(getDebugFields());
    }

    private DebugFields getDebugFields() {
        final DebugFields fields = new DebugFields();

        fields.add(new SimpleButtonField("Export Views & Events", () ->
                AnalyticsMailUtils.sendDbContentAsCsv(AnalyticsHistoryActivity.this, bo, trackingPreferences, true, true)));

        fields.addAll(trackingPreferences.getDebugFieldsForHistory(this));

        fields.add(new SimpleButtonField("Export Views", () ->
                AnalyticsMailUtils.sendDbContentAsCsv(AnalyticsHistoryActivity.this, bo, trackingPreferences, true, false)));

        fields.add(new SimpleButtonField("Export Events", () ->
                AnalyticsMailUtils.sendDbContentAsCsv(AnalyticsHistoryActivity.this, bo, trackingPreferences, false, true)));

        return fields;
    }

    private void initRecyclerView() {
        final LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(horizontalLayoutManager);
        // Tells the RecyclerView that its own size doesn't depend on adapter contents, which skips
        // relayout when items change.
        recyclerView.setHasFixedSize(true);

        // A new adapter over the same bo is set on every intent, so the list reloads instead of
        // keeping old rows.
        recyclerView.setAdapter(new AnalyticsEntryAdapter(bo));
    }

}
