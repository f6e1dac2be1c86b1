/*
 * Debug screen with four views that each trigger one ad or app config operation and confirm it
 * with a short toast. Its two controllers arrive by field injection from the application component
 * during onCreate.
 */
package com.sysato.androidclient.debug.advertisement;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.sysato.androidclient.R;
import com.sysato.androidclient.WeatherApplication;
import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.config.AppConfigController;

import javax.inject.Inject;

public class ConfigTestActivity extends AppCompatActivity {

    @Inject
    AdController adController;

    @Inject
    AppConfigController appConfigController;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertisement_test);

        // Injection must run before any view is clicked. Until then both @Inject fields are null,
        // and the listeners below read them only on click.
        WeatherApplication.getInstance().getAppComponent().inject(this);

        // Each toast appears as soon as the controller call returns, so it confirms only that the
        // call was made, not its outcome.
        findViewById(R.id.advertisement_test_clear_app_config).setOnClickListener(view -> {
            appConfigController.clearAppConfig();
            Toast.makeText(this, "app config cleared", Toast.LENGTH_SHORT).show();
        });

        findViewById(R.id.advertisement_test_fetchAdConfigButton).setOnClickListener(view -> {
            adController.fetchAdConfig();
            Toast.makeText(this, "ad config fetched", Toast.LENGTH_SHORT).show();
        });

        findViewById(R.id.advertisement_test_loadIfRequiredButton).setOnClickListener(view -> {
            adController.loadAdConfigIfRequired();
            Toast.makeText(this, "load ad config if required", Toast.LENGTH_SHORT).show();
        });

        findViewById(R.id.advertisement_test_clear_ad_config).setOnClickListener(view -> {
            adController.clearAdConfig();
            Toast.makeText(this, "ad config cleared", Toast.LENGTH_SHORT).show();
        });
    }
}
