/*
 * Reports the fine location permission as a string metric keyed locationServicesEnabled. Below API
 * 23, where permissions are granted at install time, it reports PRE23 without checking. Otherwise
 * it reports GRANTED or DENIED from a runtime check.
 */
package com.pelvatix.sdk.android.metrics.provider;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.pelvatix.sdk.android.MetricsSettings;
import com.pelvatix.sdk.android.metrics.MetricJsonBuilder;

import org.json.JSONObject;

public class LocationMetricProvider implements MetricProvider {
    private enum LocationPermissionState {
        GRANTED, DENIED, PRE23
    }

    @Override
    public JSONObject buildMetric(Context context, MetricsSettings settings) {
        LocationPermissionState locationPermissionState;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            locationPermissionState = LocationPermissionState.PRE23;
        }else if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            locationPermissionState = LocationPermissionState.DENIED;
        } else {
            locationPermissionState = LocationPermissionState.GRANTED;
        }
        return MetricJsonBuilder.createStringMetric("locationServicesEnabled", locationPermissionState.toString());
    }
}
