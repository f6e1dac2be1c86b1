/*
 * Shows the livecams already chosen for a widget, taken from the selections of its stored setting.
 * Non-empty selections are shown through the same LivecamSelectionAdapter used on the region's
 * livecam list; otherwise a "none chosen" message is shown. Each time the activity stops, it
 * broadcasts an update for the widget so that it redraws from the stored setting.
 */
package com.sysato.androidclient.widgets.livecam;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.WeatherApplication;
import com.sysato.androidclient.businesslogic.WidgetSettingsRepository;
import com.sysato.androidclient.persistence.LivecamWidgetSelection;
import com.sysato.androidclient.persistence.LivecamWidgetSetting;

import java.util.List;

import javax.inject.Inject;

public class WidgetSettingsChosenLivecamsActivity extends AppCompatActivity {

    @Inject
    WidgetSettingsRepository widgetSettingsRepository;

    private LivecamWidgetSetting widgetSetting;
    private RecyclerView livecamList;
    private TextView emptyText;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        WeatherApplication.getInstance().getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_widget_settings_livecam_list);
        initFromIntent(getIntent());
    }

    /**
     * Sent on every stop, so the widget reflects whatever the adapter changed while this screen
     * was open.
     */
    @Override
    protected void onStop() {
        super.onStop();
        broadcastWidgetUpdate();
    }

    private void initFromIntent(final Intent intent) {
        // A missing extra gives -1, and the lookup may then return null; the next line handles
        // that case.
        final int widgetId = intent.getIntExtra("widget_id", -1);
        widgetSetting = widgetSettingsRepository.getWidgetSetting(widgetId);
        // Without a stored setting for this ID there are no selections to show.
        final List<LivecamWidgetSelection> livecams = widgetSetting == null ? null : widgetSetting.getSelections();
        livecamList = (RecyclerView) findViewById(R.id.list_livecams);
        emptyText = (TextView) findViewById(R.id.txt_empty_list);

        // A missing setting, a null list and an empty list all show the same empty message.
        if(livecams == null || livecams.size() < 1){
            showEmpty();
        } else {
            showSelections();
        }
    }

    private void showSelections() {
        emptyText.setVisibility(View.GONE);
        livecamList.setVisibility(View.VISIBLE);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        livecamList.setLayoutManager(llm);
        livecamList.setHasFixedSize(false);
        // The selections are read again from the setting; the non-empty check in initFromIntent
        // ensures the setting is non-null here.
        livecamList.setAdapter(new LivecamSelectionAdapter(widgetSetting, widgetSetting.getSelections(), widgetSettingsRepository));
    }

    private void showEmpty() {
        livecamList.setVisibility(View.GONE);
        emptyText.setVisibility(View.VISIBLE);
        emptyText.setText(R.string.widget_no_livecams_chosen);
    }

    private void broadcastWidgetUpdate() {
        // Without a setting or a widget ID, no update is broadcast.
        if (widgetSetting == null || widgetSetting.getWidgetId() == null) {
            return;
        }

        final Intent updateIntent = LivecamWidgetProvider.createUpdateIntent(widgetSetting.getWidgetId());
        sendBroadcast(updateIntent);
    }

}
