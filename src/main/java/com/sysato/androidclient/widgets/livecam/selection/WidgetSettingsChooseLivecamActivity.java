/*
 * Lets the user tick livecams for one widget. onCreate reads the widget identifier from the
 * launching intent, resolves its LivecamWidgetInstance, shows a progress bar and starts an
 * asynchronous load of the top livecams. On success the results become LiveItem objects and pass
 * through instance.getSelected. That call yields the SelectableLivecam list the adapter shows and
 * toggles against the same instance. A failed load hides the progress bar and shows an error text,
 * while an empty result only hides the progress bar.
 */
package com.sysato.androidclient.widgets.livecam.selection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.widgets.general.settings.WidgetSettingsExtras;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetInstance;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetResolver;
import com.sysato.androidclient.widgets.utils.WidgetUtils;
import com.sysato.base.activity.BaseActivity;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.data.legacy.LiveItem;
import com.sysato.data.service.livecam.LivecamService;
import com.sysato.data.uimodel.Livecam;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Show list of livecams and choose the livecams for your widget
 */
public class WidgetSettingsChooseLivecamActivity extends BaseActivity implements WidgetSettingsExtras {

    /**
     * Assigned by fetchLivecams, which onCreate reaches, and disposed in onDestroy.
     */
    private Disposable disposable;

    @Inject
    LivecamService         livecamService;
    @Inject
    LivecamWidgetResolver  resolver;
    private TextView       emptyView;
    private ProgressBar    progressBar;
    private RecyclerView   recyclerView;
    /**
     * Resolved once from the widget identifier and handed to the adapter, so every toggle updates
     * this instance.
     */
    private LivecamWidgetInstance instance;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_widget_settings_livecam_list);

        getInformationFromIntentAndBuildUI(getIntent());
    }


    private void fetchLivecams() {
        // subscribeOn runs the service call on the io scheduler and observeOn delivers the result
        // on the main thread, so the callbacks can touch views.
        disposable = livecamService.getTopLivecamsRxSingle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<List<Livecam>>() {
                    @Override
                    public void onSuccess(@NonNull List<Livecam> randomLivecams) {
                        // The progress bar is hidden in both the success and the error callback.
                        progressBar.setVisibility(View.GONE);
                        if (!randomLivecams.isEmpty()) {
                            // The array is sized to the fetched list before it is handed to
                            // initRecyclerView.
                            final LiveItem[] livecams = LiveItem.from(randomLivecams).toArray(new LiveItem[randomLivecams.size()]);
                            initRecyclerView(livecams);
                        }
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        progressBar.setVisibility(View.GONE);
                        showEmptyView();
                    }
                });
    }


    private void getInformationFromIntentAndBuildUI(Intent intent) {
        final WidgetIdentifier identifier = WidgetUtils.fromIntent(intent);

        // Must be resolved before fetchLivecams starts, because the success path passes instance
        // to getSelected and the adapter.
        instance = resolver.resolveInstance(identifier);

        recyclerView = findViewById(R.id.list_livecams);
        emptyView = findViewById(R.id.txt_empty_list);
        progressBar = findViewById(R.id.livecam_progress_bar);

        // Hides the list and the empty text until the load finishes.
        showProgressBar();

        fetchLivecams();
    }


    private void initRecyclerView(final LiveItem[] newLivecams) {
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        // live list
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);

        // adapter
        final ChooseLivecamAdapter adapter = new ChooseLivecamAdapter(instance, instance.getSelected(newLivecams));
        recyclerView.setAdapter(adapter);
    }


    private void showEmptyView() {
        recyclerView.setVisibility(View.GONE);
        emptyView.setText(R.string.widget_error_loading_livecams);
        emptyView.setVisibility(View.VISIBLE);
    }


    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }


    @Override
    protected void onDestroy() {
        // Disposing stops a pending load from calling back into the destroyed activity.
        disposable.dispose();
        super.onDestroy();
    }
}
