/*
 * Hosts the weather-station account settings screen inside MainActivity and hands the
 * state-specific part to a StateViewController. On create it finds the spinner, the container and
 * the description, and builds the description with a link. It then installs the controller for the
 * current login state and passes the saved Bundle to it. The state controllers call back into
 * showLoadingSpinner, hideLoadingSpinner, getActivity and loginStateChanged. Each
 * loginStateChanged call creates a fresh controller and rebuilds the container. On resume it
 * records a screen view and requests a banner ad, keeping the subscription in compositeDisposable.
 * netatmoBO and trackingInterface come from injectMembers and must be set before onCreate reads
 * netatmoBO.
 */
package com.sysato.androidclient.content.netatmo;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.ads.WeatherAdsRequestParams;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.androidclient.di.AppComponent;
import com.sysato.androidclient.netatmo.NetatmoBO;
import com.sysato.androidclient.tracking.ViewTrackingDataBase;
import com.sysato.androidclient.utils.HtmlUtils;
import com.sysato.androidclient.utils.RxUtilKt;
import com.sysato.androidclient.utils.SpinnerOnClickListener;
import com.sysato.data.uimodel.AdSlotType;
import com.sysato.tracking.TrackingInterface;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import timber.log.Timber;

public class NetatmoSettingsActivityController extends SimpleContentActivityController {

    @Inject
    NetatmoBO netatmoBO;
    @Inject
    TrackingInterface trackingInterface;

    private View loadingSpinner;
    private ViewGroup container;
    private StateViewController stateViewController;
    private TextView txtDescription;

    private void findUIElements() {
        loadingSpinner = findViewWithId(R.id.loading);
        container = (ViewGroup) findViewWithId(R.id.container_netatmo);
        txtDescription = (TextView) findViewWithId(R.id.txt_description);
    }

    private void initDescription() {
        String description = getString(R.string.netatmo_configuration_description);
        String descriptionLink = getString(R.string.netatmo_configuration_description_link);
        // The first %s receives the web URL for href and the second receives the link text.
        String descriptionTemplateLink = "<a href=\"%s\">%s</a>";
        String weatherWebUrl = getString(R.string.netatmo_web_url);

        // The trailing space separates the plain description from the link appended after it.
        txtDescription.setText(String.format("%s ", description));
        txtDescription.append(
                HtmlUtils.fromHtmlLegacy(String.format(descriptionTemplateLink, weatherWebUrl, descriptionLink)));
        // Without LinkMovementMethod the anchor would render but not respond to taps.
        txtDescription.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setStateViewController(boolean isLoggedIn) {
        if (isLoggedIn) {
            // State controllers get the application context for toasts and strings, while dialogs
            // get the activity through getActivity.
            stateViewController = new LoggedInStateController(activity.getApplicationContext(), this, netatmoBO, trackingInterface);
        } else {
            stateViewController = new LoggedOutStateController(activity.getApplicationContext(), this, netatmoBO, trackingInterface);
        }
    }

    MainActivity getActivity() {
        return activity;
    }

    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.NETATMO_CONFIGURATION;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_netatmo_configuration;
    }

    @Override
    public String getTitle() {
        return getString(R.string.ab_title_netatmo);
    }

    @Override
    public boolean hasChildren() {
        return false;
    }

    void hideLoadingSpinner() {
        loadingSpinner.setVisibility(View.GONE);
    }

    @Override
    protected void injectMembers(@NonNull AppComponent appComponent, @NonNull Context context) {
        appComponent.inject(this);
    }

    /**
     * The previous state controller is dropped without being asked to save anything, so state such
     * as its open dialog flag is discarded on a switch.
     */
    void loginStateChanged(boolean isLoggedIn) {
        setStateViewController(isLoggedIn);
        stateViewController.init(container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, @NonNull MainActivity activity) {
        super.onCreate(savedInstanceState, activity);
        findUIElements();

        // the spinner should block the UI
        loadingSpinner.setOnClickListener(new SpinnerOnClickListener());

        initDescription();

        loginStateChanged(netatmoBO.isLoggedIn());
        // Restore happens only after the controller for the current login state exists; for
        // example, a saved open logout dialog is reopened only if still logged in, because
        // LoggedOutStateController ignores the Bundle.
        stateViewController.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResumeCustom() {
        trackingInterface.trackView(new ViewTrackingDataBase("netatmo-settings"));
        WeatherAdsRequestParams adsRequestParams = new WeatherAdsRequestParams(
                buildAdRequest(),
                AdSlotType.BANNER_1,
                activity.getBannerAdManager().getAdContainer(),
                "netatmo-settings"
        );
        Observable observable =
                adController.fireBannerAdRequest(activity, activity.getBannerAdManager(), adsRequestParams);
        // A null result means no ad request was started, so there is nothing to subscribe to.
        if (observable == null) {
            return;
        }
        // Errors from the ad stream are only logged, and the disposable is kept so the
        // subscription can be cleared with the others.
        compositeDisposable.add(
                RxUtilKt.subscribeWithOnError(observable, Timber::e)
        );
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Delegated after the superclass has written its own entries, into the same Bundle.
        stateViewController.onSaveInstanceState(savedInstanceState);
    }

    void showLoadingSpinner() {
        loadingSpinner.setVisibility(View.VISIBLE);
        // hideLoadingSpinner only changes visibility, so alpha is reset to fully opaque each time
        // the spinner is shown.
        loadingSpinner.setAlpha(1f);
    }
}
