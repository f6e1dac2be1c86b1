/*
 * Hosts one instance of the app's resizable widget provider inside this activity at a chosen size.
 * The first size comes from the container's measured bounds at its first pre-draw, and later sizes
 * arrive as WidgetDimensions extras in new intents. Each add finds the provider among the
 * installed ones, frees the widget id held so far, and allocates and binds a new id with the size
 * bundle. It then puts a host view sized in pixels into the container. The host listens for
 * updates only between onStart and onStop.
 */
package com.sysato.androidclient.debug;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sysato.androidclient.R;
import com.sysato.androidclient.debug.widget.WidgetDimensions;
import com.sysato.androidclient.widgets.WetterWidgetProviderResizable;
import com.sysato.log.Timber;

import java.util.List;

public class SingleWidgetTestActivity extends AppCompatActivity {

    /**
     * Class name compared with each installed provider's class name in addOrReplaceWidget.
     */
    private static final String WIDGET_PROVIDER_RESIZEABLE = WetterWidgetProviderResizable.class.getName();
    /**
     * Fixed host id given to AppWidgetHost. Widget ids allocated and deleted here belong to this
     * host.
     */
    private static final int APP_WIDGET_HOST_ID = 123;

    private AppWidgetHost appWidgetHost;
    private AppWidgetManager appWidgetManager;
    /**
     * Replaced with a newly allocated id on every addOrReplaceWidget call and deleted on release.
     */
    private int currentAppWidgetId;
    private WidgetDimensions currentWidgetDimensions;
    private FrameLayout containerLayout;
    private TextView infoTextView;

    /**
     * Runs once: it removes itself first, so later draws do not add another widget over one set by
     * onNewIntent.
     */
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            containerLayout.getViewTreeObserver().removeOnPreDrawListener(this);

            //wait until the container is measured to know the maximum container size
            addOrReplaceWidget(WidgetDimensions.create(containerLayout));
            // Returning true lets the current draw go ahead.
            return true;
        }
    };

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_widget_test);
        containerLayout = findViewById(R.id.activity_single_widget_test_widget_container);
        infoTextView = findViewById(R.id.activity_single_widget_test_widget_info);

        appWidgetManager = AppWidgetManager.getInstance(this);
        // The host is built from the application context with the fixed host id.
        appWidgetHost = new AppWidgetHost(getApplicationContext(), APP_WIDGET_HOST_ID);
        // Registered before the first layout pass, so the container's size is known when the
        // listener fires.
        containerLayout.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with stopListening in onStop, so widget updates reach the host only while the
        // activity is started.
        appWidgetHost.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        appWidgetHost.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Deletes any held widget id before the activity is torn down.
        releaseCurrentWidgetId();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        // Size is taken only from the intent. If the extra is missing, a RuntimeException is
        // thrown instead of falling back to a default size.
        final WidgetDimensions widgetDimensions = WidgetDimensions.tryExtractFromIntent(intent);
        if (widgetDimensions == null) {
            throw new RuntimeException("WidgetDimensions == null, cant create widget");
        }

        addOrReplaceWidget(widgetDimensions);
    }

    private void addOrReplaceWidget(final WidgetDimensions dimensions) {
        Timber.i("addOrReplaceWidget(%s)", dimensions);

        currentWidgetDimensions = dimensions;

        AppWidgetProviderInfo appWidgetInfo = null;

        // Linear scan; the first provider whose class name matches is used.
        final List<AppWidgetProviderInfo> possibleWidgets = appWidgetManager.getInstalledProviders();

        for (int i = 0; i < possibleWidgets.size(); i++) {
            if (possibleWidgets.get(i).provider.getClassName().equals(WIDGET_PROVIDER_RESIZEABLE)) {
                appWidgetInfo = possibleWidgets.get(i);
                break;
            }
        }

        // Thrown before any view or widget id is touched, so the widget shown so far stays in
        // place.
        if (appWidgetInfo == null) {
            throw new RuntimeException("Could not find widget: " + WIDGET_PROVIDER_RESIZEABLE);
        }

        // The old view is removed and its id freed before a new id is allocated, so this activity
        // holds at most one widget id at a time.
        containerLayout.removeAllViews();

        releaseCurrentWidgetId();

        infoTextView.setText(dimensions.getScreenshotName());

        //every time a new app widget id
        currentAppWidgetId = appWidgetHost.allocateAppWidgetId();

        final Bundle widgetDimensionsBundle = dimensions.toAppWidgetManagerBundle();
        // Returns false when the app may not bind widgets. In that case the new id is deleted
        // before throwing, so it is not left allocated on the host.
        final boolean allowed = appWidgetManager.bindAppWidgetIdIfAllowed(currentAppWidgetId, appWidgetInfo.provider, widgetDimensionsBundle);

        if (!allowed) {
            releaseCurrentWidgetId();
            throw new RuntimeException("Missing permissions");
        }

        final AppWidgetHostView hostView = appWidgetHost.createView(getApplicationContext(), currentAppWidgetId, appWidgetInfo);
        hostView.setAppWidget(currentAppWidgetId, appWidgetInfo);
        // Width and height are converted to pixels by WidgetDimensions, using this activity as the
        // context.
        hostView.setLayoutParams(new FrameLayout.LayoutParams(dimensions.getWidthPx(this), dimensions.getHeightPx(this)));

        //add the new appwidget to the container
        containerLayout.addView(hostView);
    }

    // 0 means no widget id is held; a held id is deleted so that ids do not pile up on the host.
    private void releaseCurrentWidgetId() {
        if (currentAppWidgetId != 0) {
            appWidgetHost.deleteAppWidgetId(currentAppWidgetId);
            currentAppWidgetId = 0;
        }
    }

}
