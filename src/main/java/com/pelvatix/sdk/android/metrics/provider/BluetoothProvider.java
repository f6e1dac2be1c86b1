/*
 * Reports the device's Bluetooth status as a string metric named bluetooth. The value is
 * NOT_SUPPORTED when there is no default adapter, DISABLED when the adapter is off, and ENABLED
 * otherwise.
 */
package com.pelvatix.sdk.android.metrics.provider;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.pelvatix.sdk.android.MetricsSettings;
import com.pelvatix.sdk.android.metrics.MetricJsonBuilder;

import org.json.JSONObject;

public class BluetoothProvider implements MetricProvider {
    private enum BluetoothState {
        NOT_SUPPORTED, DISABLED, ENABLED
    }

    @Override
    public JSONObject buildMetric(Context context, MetricsSettings settings) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothState bluetoothState;
        if (bluetoothAdapter == null) {
            bluetoothState = BluetoothState.NOT_SUPPORTED;
        } else if (!bluetoothAdapter.isEnabled()) {
            bluetoothState = BluetoothState.DISABLED;
        } else {
            bluetoothState = BluetoothState.ENABLED;
        }
        // The enum constant's name is the value sent, so renaming a constant changes the reported
        // string.
        return MetricJsonBuilder.createStringMetric("bluetooth", bluetoothState.toString());
    }
}
