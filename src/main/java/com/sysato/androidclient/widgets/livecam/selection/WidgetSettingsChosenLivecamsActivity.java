/*
 * Shows the livecams already chosen for a widget and reuses ChooseLivecamAdapter so each one can
 * be unticked. All of the work happens synchronously in onCreate. The identifier from the intent
 * resolves the LivecamWidgetInstance, instance.getSelected(null) supplies the list, and an empty
 * list shows a "no livecams chosen" text instead of the list. Unticking goes through the adapter
 * to the instance, and the adapter itself removes no rows.
 */
package com.sysato.androidclient.widgets.livecam.selection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.widgets.general.settings.WidgetSettingsExtras;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetInstance;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetResolver;
import com.sysato.androidclient.widgets.utils.WidgetUtils;
import com.sysato.base.activity.BaseActivity;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.data.database.appdatabase.livecamwidgetselection.model.SelectableLivecam;

import java.util.List;

import javax.inject.Inject;

/**
 * Show the livecams chosen for the widget
 */
public class WidgetSettingsChosenLivecamsActivity extends BaseActivity implements WidgetSettingsExtras {

    @Inject
    LivecamWidgetResolver resolver;

    /**
     * Resolved once in onCreate and shared with the adapter, so unticking updates this instance.
     */
    private LivecamWidgetInstance instance;
    private TextView              emptyView;
    private RecyclerView          recyclerView;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_widget_settings_livecam_list);

        getWidgetIdAndBuildUI(getIntent());
    }


    private void getWidgetIdAndBuildUI(Intent intent) {
        WidgetIdentifier identifier = WidgetUtils.fromIntent(intent);

        // Must be resolved before getSelected is called on it below.
        instance = resolver.resolveInstance(identifier);

        // null is passed where the chooser screen passes fetched items, and the result has to be
        // non-null because isEmpty is called on it.
        final List<SelectableLivecam> chosenLivecams = instance.getSelected(null);

        recyclerView = findViewById(R.id.list_livecams);
        emptyView = findViewById(R.id.txt_empty_list);

        // No progress bar is needed, because the list is available immediately rather than loaded.
        if (chosenLivecams.isEmpty()) {
            showEmptyView();
        } else {
            initRecyclerView(chosenLivecams);
        }
    }


    private void initRecyclerView(final List<SelectableLivecam> chosenLivecams) {
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        // live list
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);

        // adapter
        final ChooseLivecamAdapter adapter = new ChooseLivecamAdapter(instance, chosenLivecams);
        recyclerView.setAdapter(adapter);
    }


    private void showEmptyView() {
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        // This message differs from the chooser's loading error, because here an empty list means
        // nothing has been chosen yet.
        emptyView.setText(R.string.widget_no_livecams_chosen);
    }
}
