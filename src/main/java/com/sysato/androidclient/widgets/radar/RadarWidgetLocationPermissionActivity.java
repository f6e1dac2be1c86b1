/*
 * Asks for the location permission on behalf of the radar widget each time the activity starts.
 * When the result for the radar widget request arrives, a grant prepares the location facade,
 * shows a progress view and requests a widget location, while a denial is passed to the widget
 * location handler.
 */
package com.sysato.androidclient.widgets.radar;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.sysato.androidclient.AppInjector;
import com.sysato.androidclient.R;
import com.sysato.androidclient.hockey.ErrorReporter;
import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.location.LocationPermissionRequestSource;
import com.sysato.androidclient.location.LocationPermissionUtils;
import com.sysato.androidclient.location.LocationQuerySource;
import com.sysato.androidclient.session.SessionController;
import com.sysato.androidclient.widgets.neu.WidgetLocationHandler;
import com.sysato.logging.Logger;

import javax.inject.Inject;

/**
 * Activity that requests the location permission for the radar widget. Once the permission is granted,
 * a location query for the widget is started; otherwise the widget location handler is informed.
 */
public class RadarWidgetLocationPermissionActivity extends AppCompatActivity {

    @Inject
    LocationFacade locationPermissionHelper;

    @Inject
    SessionController sessionController;

    @Inject
    WidgetLocationHandler widgetLocationHandler;

    private View progressView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are set before any later
        // step of onCreate uses them.
        AppInjector.from(this).inject(this);
        super.onCreate(savedInstanceState);
        Logger.debug("onCreate()");
        setContentView(R.layout.activity_radar_widget_location_permission);
        progressView = findViewById(R.id.activity_radar_widget_progress);
        sessionController.initialize(this, getIntent(), savedInstanceState);
    }


    @Override
    protected void onStart() {
        Logger.debug("onStart()");
        super.onStart();

        // Runs on every start, so the request repeats whenever the activity comes back to the
        // foreground.
        locationPermissionHelper.requestLocationPermission(this, LocationPermissionRequestSource.RADAR_WIDGET);
    }


    @Override
    public void onRequestPermissionsResult(
      int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // The request code is mapped back to the source that made the request; only RADAR_WIDGET
        // is handled, and anything else is reported.
        LocationPermissionRequestSource source = LocationPermissionRequestSource.fromInt(requestCode);
        switch (source) {
            case RADAR_WIDGET:
                if (LocationPermissionUtils.isGranted(grantResults)) {
                    // prepare is called before requestLocation, and the progress view is made
                    // visible before the location is requested.
                    locationPermissionHelper.prepare();
                    progressView.setVisibility(View.VISIBLE);
                    locationPermissionHelper.requestLocation(LocationQuerySource.WIDGET);
                } else {
                    widgetLocationHandler.onPermissionDenied();
                }
                break;

            default:
                ErrorReporter.reportMessage("unexpected request source " + source);
                break;
        }
    }
}
