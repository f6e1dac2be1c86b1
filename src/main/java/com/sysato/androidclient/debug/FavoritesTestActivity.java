/*
 * Shows one button that builds an ACTION_VIEW intent for a fixed region deep link. The intent goes
 * to a DeepLinkResolverFactory, and the activity intent the factory returns is started.
 */
package com.sysato.androidclient.debug;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sysato.androidclient.R;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;

/**
 * For testing deep link resolving.
 *
 * Clicking the button delivers a region deep link to the resolver.
 */
public class FavoritesTestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites_test);

        // Created once in onCreate and captured by the click listener below.
        final DeepLinkResolverFactory deepLinkFactory = new DeepLinkResolverFactory(this);
        final String deepLink1 = "wettercom://forecast/region/711000001";
        final Button warningTestButton = findViewById(R.id.warning_test_button);
        // The label repeats the region id written into the deep link string, so the two must be
        // changed together.
        warningTestButton.setText(String.format("Region: %s", "711000001"));

        // The link is resolved on each click, so each click builds and resolves a new intent.
        warningTestButton.setOnClickListener(view ->
                startActivity(deepLinkFactory.resolveDeepLink(makeDeepLinkIntent(deepLink1)))
        );
    }

    /**
     * Returns an intent with only an action and a data URI and no target component, which leaves
     * the choice of destination to the resolver.
     */
    private Intent makeDeepLinkIntent(final String deepLink) {
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(deepLink));
        return intent;
    }

}
