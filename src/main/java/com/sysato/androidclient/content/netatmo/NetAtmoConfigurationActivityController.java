/*
 * Drives the Netatmo settings screen. It finds its views, fills a description that ends in a
 * tappable web link, and picks a logged-in or logged-out NetatmoController that attaches itself to
 * the container. The chosen controller receives the saved-state bundle on create and on save, and
 * also receives this object, for which the package-private helpers showLoading, hideLoading,
 * updateLoginState and getBaseActivity are provided.
 */
package com.sysato.androidclient.content.netatmo;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysato.androidclient.BaseActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.ads.AdLoadRequest;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.androidclient.netatmo.NetatmoBO;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.EmptyClickListener;

import javax.inject.Inject;

public class NetAtmoConfigurationActivityController extends SimpleContentActivityController {

    private View loadingView;

    private NetatmoController netatmoController;

    private TextView descriptionView;

    private ViewGroup container;

    @Inject NetatmoBO netatmoBO;

    @Inject TrackingInterface trackingInterface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViews();
        // Giving the overlay a click listener makes it clickable, so taps land on the overlay
        // while it is visible instead of reaching the views beneath.
        loadingView.setOnClickListener(new EmptyClickListener());
        setupDescription();
        // Must come after findViews, because attaching needs the container, and before the restore
        // below, because it creates the controller that receives the bundle.
        updateLoginState(netatmoBO.isLoggedIn());
        netatmoController.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        netatmoController.onSaveInstanceState(outState);
    }

    @Override
    protected void loadAds() {
        trackingInterface.trackScreen("netatmo-settings");
        adController.load(buildAdController(), false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_netatmo_configuration;
    }

    @Override
    public String getTitle() {
        return getString(R.string.ab_title_netatmo);
    }

    @Override
    public boolean hasChildren() {
        return false;
    }

    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.NETATMO_CONFIGURATION;
    }

    BaseActivity getBaseActivity() {
        return baseActivity;
    }

    void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Each call builds a new controller and attaches it to the same container, replacing the
     * reference to the previous one.
     */
    void updateLoginState(boolean isLoggedIn) {
        createController(isLoggedIn);
        netatmoController.attach(container);
    }

    void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        // Alpha is set to 1 as well, so the overlay is fully opaque even if its alpha was changed
        // before.
        loadingView.setAlpha(1);
    }

    private AdLoadRequest buildAdController() {
        return AdLoadRequest.create(baseActivity, AdController.AdUnitIdType.Netatmo);
    }

    private void findViews() {
        loadingView = findView(R.id.loading);
        container = (ViewGroup) findView(R.id.container_netatmo);
        descriptionView = (TextView) findView(R.id.txt_description);
    }

    private void setupDescription() {
        String description = getString(R.string.netatmo_configuration_description);
        String link = getString(R.string.netatmo_configuration_description_link);
        String url = getString(R.string.netatmo_web_url);
        descriptionView.setText(description + " ");
        // The trailing space set above separates the plain text from the anchor, and
        // LinkMovementMethod makes the anchor tappable. For example, a description "Read more"
        // with link text "here" shows as "Read more here", and "here" opens the web URL.
        descriptionView.append(Html.fromHtml(String.format("<a href=\"%s\">%s</a>", url, link)));
        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Both variants receive the same arguments: the application context, this controller, the
     * business object, the data helper and the tracking interface.
     */
    private void createController(boolean isLoggedIn) {
        if (isLoggedIn) {
            netatmoController = new NetatmoLoggedInController(baseActivity.getApplicationContext(), this, netatmoBO,
                    getDataHelper(), trackingInterface);
        } else {
            netatmoController = new NetatmoLoggedOutController(baseActivity.getApplicationContext(), this, netatmoBO,
                    getDataHelper(), trackingInterface);
        }
    }
}
