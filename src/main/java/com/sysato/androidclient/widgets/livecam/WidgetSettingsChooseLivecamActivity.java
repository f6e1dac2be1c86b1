/*
 * Lists the livecams of one region so the user can pick cameras for a widget. It reads the widget
 * ID, country and region from the intent extras, loads the stored setting, shows the loading state
 * and requests the region's livecams. The returned items become selections that are handed,
 * together with the setting and the repository, to LivecamSelectionAdapter. Views are looked up
 * before the request is sent because both callback branches change them. Each time the activity
 * stops, it broadcasts an update for the widget.
 */
package com.sysato.androidclient.widgets.livecam;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.WeatherApplication;
import com.sysato.androidclient.businesslogic.WidgetSettingsRepository;
import com.sysato.androidclient.dataservices.DataCallback;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.DataMetadata;
import com.sysato.androidclient.dataservices.DataService;
import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.persistence.LivecamWidgetSelection;
import com.sysato.androidclient.persistence.LivecamWidgetSetting;
import com.sysato.androidclient.webservices.model.LiveItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WidgetSettingsChooseLivecamActivity extends AppCompatActivity {

    @Inject
    DataService dataService;
    @Inject
    WidgetSettingsRepository widgetSettingsRepository;

    /**
     * Null when the repository has no setting for the intent's widget ID; broadcastWidgetUpdate
     * checks for this.
     */
    private LivecamWidgetSetting widgetSetting;

    private RecyclerView livecamList;
    private TextView emptyText;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injection runs first so that the repository is available when initFromIntent runs at the
        // end of onCreate.
        WeatherApplication.getInstance().getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_widget_settings_livecam_list);
        initFromIntent(getIntent());
    }

    /**
     * The broadcast is sent on every stop, including when the user simply leaves the screen, so
     * the widget redraws from the current stored setting.
     */
    @Override
    protected void onStop() {
        super.onStop();
        broadcastWidgetUpdate();
    }

    /**
     * Only the name and ID are copied from the live item.
     */
    private LivecamWidgetSelection toSelection(final LiveItem item) {
        final LivecamWidgetSelection selection = new LivecamWidgetSelection();
        selection.setLivecamName(item.getName());
        selection.setLivecamId(item.getId());
        return selection;
    }

    /**
     * Produces one selection per item, in the same order. A null array would throw here, but
     * handleItems only calls this with a non-empty array.
     */
    private List<LivecamWidgetSelection> toSelections(LiveItem[] items) {
        final List<LivecamWidgetSelection> result = new ArrayList<>(items.length);
        for (LiveItem item : items) {
            result.add(toSelection(item));
        }
        return result;
    }

    /**
     * Region and country are passed in that order as the request parameters. The cache is allowed
     * because this is a selection list, not the widget's live image.
     */
    private void loadLivecams(final String country, final String region) {
        final Request request = Request.create()
                .setRequestType(Request.RequestType.LIVE_FOR_REGION)
                .setRequestParameter(region, country)
                .setUseCache(true);
        final DataCallback<LiveItem[]> callback = new DataCallback<LiveItem[]>() {
            @Override
            public void success(final Object model, final DataMetadata dataMetadata) {
                final LiveItem[] items = (LiveItem[]) model;
                handleItems(items, dataMetadata);
            }

            @Override
            public void failure(final DataFetchingError dataFetchingError) {
                // A failure and an empty result both end with the progress bar hidden and the same
                // error text shown.
                progressBar.setVisibility(View.GONE);
                showError();
            }

            public void handleItems(LiveItem[] items, DataMetadata metaData) {
                progressBar.setVisibility(View.GONE);
                // An empty or null array is treated like a failure rather than shown as an empty
                // list.
                if (items != null && items.length > 0) {
                    showLivecams(toSelections(items));
                } else {
                    showError();
                }
            }
        };
        dataService.fetchData(request, LiveItem[].class, callback);
    }

    private void initFromIntent(Intent intent) {
        // A missing extra gives -1, and the lookup result may then be null; the adapter still
        // receives whatever was found.
        final int widgetId = intent.getIntExtra("widget_id", -1);
        widgetSetting = widgetSettingsRepository.getWidgetSetting(widgetId);
        livecamList = (RecyclerView) findViewById(R.id.list_livecams);
        emptyText = (TextView) findViewById(R.id.txt_empty_list);
        progressBar = (ProgressBar) findViewById(R.id.livecam_progress_bar);
        // Only the progress bar stays visible until one of the callback branches replaces the
        // loading state.
        showLoading();
        loadLivecams(intent.getStringExtra("livecamCountry"), intent.getStringExtra("livecamRegion"));
    }

    private void showLivecams(List<LivecamWidgetSelection> livecams) {
        emptyText.setVisibility(View.GONE);
        livecamList.setVisibility(View.VISIBLE);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        livecamList.setLayoutManager(llm);
        livecamList.setHasFixedSize(false);
        // The adapter shares this activity's setting object and the repository, so any change it
        // makes is on the same setting that onStop broadcasts for.
        livecamList.setAdapter(new LivecamSelectionAdapter(widgetSetting, livecams, widgetSettingsRepository));
    }

    private void showError() {
        livecamList.setVisibility(View.GONE);
        emptyText.setText(R.string.widget_error_loading_livecams);
        emptyText.setVisibility(View.VISIBLE);
    }

    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.GONE);
        livecamList.setVisibility(View.GONE);
    }

    private void broadcastWidgetUpdate() {
        // Without a setting or a widget ID there is nothing to address the update to, so no
        // broadcast is sent.
        if (widgetSetting == null || widgetSetting.getWidgetId() == null) {
            return;
        }

        final Intent updateIntent = LivecamWidgetProvider.createUpdateIntent(widgetSetting.getWidgetId());
        sendBroadcast(updateIntent);
    }

}
