/*
 * Screen controller for a chosen search suggestion that shows no list of its own. When it is
 * created, it covers the view with a loading overlay and takes a city code from the intent data.
 * It then adds that city to the favorites. If the add succeeds, it opens the location screen for
 * that city and finishes; if the add fails, it shows an error toast and finishes. Fields are
 * injected in attach, so attach has to run before onCreate, which uses them.
 */
package com.sysato.androidclient.content.search;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.kupferwerk.android.tool.TaskManagerFragment;
import com.sysato.androidclient.BaseActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.ActivityIntents;
import com.sysato.androidclient.utils.EmptyClickListener;

import javax.inject.Inject;

public class SuggestionActivityController extends SimpleContentActivityController {

    @Inject
    MyFavoriteBO favorites;

    @Inject
    TrackingInterface trackingInterface;

    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.SEARCH_SUGGESTION;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_search_list;
    }

    @Override
    public String getTitle() {
        return getString(R.string.ab_title_search_results);
    }

    @Override
    public boolean hasChildren() {
        return false;
    }

    @Override
    public void attach(BaseActivity activity, final TaskManagerFragment<? extends BaseActivity> taskManager) {
        super.attach(activity, taskManager);

        // Injects after the superclass attach so that favorites and trackingInterface are set
        // before onCreate uses them.
        Injector.inject(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View loadingView = contentActivity.findViewById(R.id.loading);
        loadingView.setVisibility(View.VISIBLE);
        // Giving the overlay a click listener makes it clickable, so it consumes taps meant for
        // views beneath it while the add runs.
        loadingView.setOnClickListener(new EmptyClickListener());

        // The city code is the raw data string of the launching intent and is passed on to
        // addFavorite unchecked.
        String cityCode = contentActivity.getIntent().getDataString();

        trackingInterface.trackAction("navigation", "navigation_tap_autosuggest");
        favorites.addFavorite(cityCode, new FavoriteAddCallback(cityCode));
    }

    private class FavoriteAddCallback implements MyFavoriteBO.FavoriteResultListener {

        private final String cityCode;

        public FavoriteAddCallback(final String cityCode) {
            this.cityCode = cityCode;
        }

        @Override
        public void onFavoriteAdded() {
            // The work is posted through the task manager, and it uses whichever host activity the
            // manager returns at run time.
            getTaskManager().post(new Runnable() {
                @Override
                public void run() {
                    final Activity activity = getTaskManager().getHostActivity();
                    // Builds the intent with the application context and starts it for a result
                    // with a fixed request code, before finishing this screen.
                    activity.startActivityForResult(ActivityIntents.createLocationIntent(contentActivity.getApplicationContext(), cityCode, null),
                            459);

                    activity.finish();
                }
            });
        }

        @Override
        public void onFavoriteAddFailed() {
            getTaskManager().post(new Runnable() {
                @Override
                public void run() {
                    final Activity activity = getTaskManager().getHostActivity();

                    // A long toast, because the screen finishes right after showing it.
                    Toast.makeText(activity, R.string.location_add_to_favorite_error, Toast.LENGTH_LONG).show();

                    activity.finish();
                }
            });
        }

    }

}
