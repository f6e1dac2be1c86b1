/*
 * Hosts copies of the resizable weather widget provider inside this activity, at a grid of fixed
 * sizes, so their layouts can be inspected side by side. onCreate obtains the AppWidgetManager and
 * creates an AppWidgetHost; onStart and onStop start and stop that host listening for updates. The
 * options menu either starts an add pass or removes host views. When binding a widget id needs the
 * user's consent, the pass stops and launches the system bind dialog. onActivityResult then frees
 * the returned id and, on approval, runs the pass again from the start.
 */
package com.sysato.androidclient.debug;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sysato.androidclient.R;
import com.sysato.shared.util.DeviceManager;
import com.sysato.base.activity.BaseActivity;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class WidgetTestActivity extends BaseActivity {
    /**
     * Identifies this host's widget ids to the system; the same value must be used whenever this
     * host is recreated.
     */
    private static final int APP_WIDGET_HOST_ID = 1;
    /**
     * Request code that routes the bind dialog's result back to the REQUEST_BIND_APPWIDGET branch.
     */
    private static final int REQUEST_BIND_APPWIDGET = 1;
    /**
     * Supplies display size and dp/px conversion to autoAddResizableWidget, so it must be injected
     * before that method runs.
     */
    @Inject DeviceManager device;
    private AppWidgetManager appWidgetManager;
    private AppWidgetHost appWidgetHost;
    private LinearLayout layout;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_test);

        layout = findViewById(R.id.activity_widget_test_widget_container);

        this.appWidgetManager = AppWidgetManager.getInstance(this);
        this.appWidgetHost = new AppWidgetHost(getApplicationContext(), APP_WIDGET_HOST_ID);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Host views receive provider updates only while the host is listening.
        this.appWidgetHost.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.appWidgetHost.stopListening();
    }

    @Override protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_BIND_APPWIDGET:
                    // The pass allocates fresh ids, so the approved id is freed first.
                    deleteReturnedWidgetId(data);
                    autoAddResizableWidget();
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            // A cancelled bind leaves an allocated but unbound id. It is freed here whatever the
            // request code was.
            deleteReturnedWidgetId(data);
        }
    }

    /**
     * Frees the id carried in EXTRA_APPWIDGET_ID. A null intent or a missing extra, which reads as
     * INVALID_APPWIDGET_ID, does nothing.
     */
    private void deleteReturnedWidgetId(@Nullable final Intent data) {
        if (data != null) {
            int appWidgetId = data.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                appWidgetHost.deleteAppWidgetId(appWidgetId);
            }
        }
    }

    @Override public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.autoAddResizableWidget:
                autoAddResizableWidget();
                return true;
            case R.id.removeWidget:
                removeWidgetMenuSelected();
                return false;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Walks the container and passes each AppWidgetHostView it encounters to removeWidget. The
     * TextView size labels are not host views, so they stay in the layout.
     */
    public void removeWidgetMenuSelected() {
        for (int i = 0; i < layout.getChildCount(); ++i) {
            View childView = layout.getChildAt(i);
            if (childView instanceof AppWidgetHostView) {
                removeWidget((AppWidgetHostView) childView);
            }
        }
    }

    @Override public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.widget_test_activity, menu);

        return true;
    }

    /**
     * Does nothing if no installed provider has the resizable weather widget class name.
     * Otherwise, the outer loop steps the widget's pixel height in 50 dp increments while it stays
     * below the display height, and the inner loop steps the pixel width below the display width.
     * For example, if 50 dp is 150 px on a 1080x2400 px display, the widths are 150 to 1050 (7
     * values) and the heights 150 to 2250 (15 values), giving 105 widgets.
     */
    private void autoAddResizableWidget() {
        List<AppWidgetProviderInfo> infos = appWidgetManager.getInstalledProviders();
        AppWidgetProviderInfo info = null;

        for (int i = 0; i < infos.size(); i++) {
            if (infos.get(i).provider.getClassName().equals("com.sysato.androidclient.widgets.WeatherWidgetProviderResizable")) {
                info = infos.get(i);
                break;
            }
        }

        if (info != null) {
            int displayWidth = device.getDisplayWidth();
            int displayHeight = device.getDisplayHeight();

            // The height step equals the width step, so the size grid advances in square
            // increments.
            int incWidth = device.convertDpToPx(50);
            int incHeight = incWidth;
            for (int width = incWidth; width < displayHeight; width += incWidth) {
                for (int height = incHeight; height < displayWidth; height += incHeight) {
                    Bundle options = new Bundle();
                    int minWidth = device.convertPxToDp(height);
                    options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, minWidth);
                    int minHeight = device.convertPxToDp(width);
                    options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, minHeight);

                    // Max equals min, so the provider is told one exact size rather than a range.
                    options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, minWidth);
                    options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, minHeight);

                    // A fresh id is allocated on every iteration, so each widget in the grid is a
                    // separate instance.
                    int appWidgetId = appWidgetHost.allocateAppWidgetId();
                    if (!appWidgetManager.bindAppWidgetIdIfAllowed(appWidgetId, info.provider, options)) {
                        // binding needs the user's permission; the result restarts this method
                        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND);
                        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, info.provider);
                        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, options);
                        startActivityForResult(intent, REQUEST_BIND_APPWIDGET);

                        // Ends the whole pass. The pending id stays allocated until
                        // onActivityResult deletes it.
                        return;
                    }

                    AppWidgetHostView hostView = appWidgetHost.createView(getApplicationContext(), appWidgetId, info);
                    hostView.setAppWidget(appWidgetId, info);


                    // The inner loop variable named height is the view's width and the outer one
                    // named width is its height, matching the MIN_WIDTH and MIN_HEIGHT options set
                    // above.
                    hostView.setLayoutParams(new FrameLayout.LayoutParams(height, width));
                    TextView textView = new TextView(this);
                    textView.setPadding(device.convertDpToPx(16),0,0,0);
                    textView.setTextColor(getResources().getColor(android.R.color.black));
                    // Shows the dp size sent to the provider, formatted with the German locale.
                    textView.setText(String.format(Locale.GERMANY, "widget size(dp): %d/%d", minWidth, minHeight));

                    // The label is added before its widget, so it appears directly above it in the
                    // container.
                    layout.addView(textView);
                    layout.addView(hostView);


                }
            }
        }
    }


    /**
     * Releases the widget id in the host first, then drops the view from the container.
     */
    public void removeWidget(AppWidgetHostView hostView) {
        appWidgetHost.deleteAppWidgetId(hostView.getAppWidgetId());
        this.layout.removeView(hostView);
    }
}
