/*
 * Shows a debug screen that lists a fixed set of deep-link URIs, each as a line of text followed
 * by a labelled button. Some entries start as web URLs and pass through UrlConversionRules.convert
 * before they are stored, so the screen shows and tests the converted form. When a button is
 * tapped, its URI is wrapped in an ACTION_VIEW intent and given to DeepLinkResolverFactory. The
 * resulting intent is started, or a short toast appears when the resolver returns null.
 */
package com.sysato.androidclient.debug;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.webapp.UrlConversionRules;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;

import java.util.LinkedHashMap;
import java.util.Map;

public class DeepLinkTestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_link_test);

        // Both helpers are built once per onCreate, and every button's click listener captures
        // them.
        final DeepLinkResolverFactory deepLinkResolverFactory = new DeepLinkResolverFactory(this);
        final UrlConversionRules rules = new UrlConversionRules(this);

        // A LinkedHashMap keeps insertion order, so the buttons appear in the order of the put
        // calls. If two keys came out equal, for example two converted URLs, the later put would
        // replace the earlier label and only one button would show.
        Map<String, String> deepLinks = new LinkedHashMap<>();

        deepLinks.put("wettercom://maps/", "Regenradar");
        deepLinks.put("wettercom://maps/europe-precipitation", "Regenprognose");

        // convert runs while the list is built, so the text shown above the button is the
        // converted URI and not the web URL written here.
        deepLinks.put(rules.convert("https://www.weather-site.example/wetterkarten/regenradar/"), "Radar ohne Parameter");
        deepLinks.put(rules.convert("https://www.weather-site.example/wetterkarten/regenradar/?latitude=52.520981&longitude=13.408175&zoom-level=2"), "Radar mit Lat, Lng, Zoom");
        deepLinks.put(rules.convert("https://www.weather-site.example/wetterkarten/regenradar/?latitude=52.520981&longitude=13.408175"), "Radar mit Lat,Lng ohne Zoom");
        deepLinks.put(rules.convert("https://www.weather-site.example/wetterkarten/regenradar/?latitude=52.520981&zoom-level=5"), "Radar ohne Lng");
        deepLinks.put(rules.convert("https://www.weather-site.example/wetterkarten/regenradar/?latitude=-1.286389&longitude=36.817223"), "Radar mit Lat,Lng außerhalb bounds");

        deepLinks.put("wettercom://location/DE2955439/warnings", "Warnung für Warnstadt");
        deepLinks.put("wettercom://location/DE0003017/warnings", "Warnung für Freiburg");
        deepLinks.put("wettercom://location/qwertz/warnings", "Warnung für nicht existierende Stadt");
        // The embedded URL is percent-encoded so that its colon and slashes stay inside a single
        // path segment of the outer URI.
        deepLinks.put("wettercom://webview/http%3A%2F%2Fwww.spiegel.de%2F/TolleSeite", "Hybride Seite");
        deepLinks.put("wettercom://video/56cba782217091ab20000033", "Video mit ID");
        deepLinks.put("wettercom://livecam/53bfcd2ad8130", "Livecam mit ID");

        deepLinks.put("https://www.weather-site.example/news/unwettergefahr-orkan-friederike-trifft-deutschland_aid_5a5e148d38f7883f845d2fd2.html", "News Link A");
        deepLinks.put("https://www.weather-site.example/internal/news/unwettergefahr-orkan-friederike-trifft-deutschland_aid_5a5e148d38f7883f845d2fd2.html", "News Link B");
        deepLinks.put("wettercom://settings/push", "Push Settings Deeplink");
        deepLinks.put("wettercom://settings", "Settings Deeplink");

        deepLinks.put("http://www.abc.com/test.html", "Hybrid (which will not match)");
        deepLinks.put("https://www.weather-site.example", "Hybrid which will match");

        LinearLayout contentContainer = findViewById(R.id.activity_deep_link_test_contentContainer);

        // The loop variable is final so the click lambda can read its own entry's key when it runs
        // later.
        for (final Map.Entry<String, String> link : deepLinks.entrySet()) {
            TextView tv = new TextView(this);
            tv.setTextColor(Color.BLACK);

            tv.setText(link.getKey());

            Button button = new Button(this);
            button.setText(link.getValue());
            button.setOnClickListener(v -> {
                // A new intent is built on every tap. A null result means the resolver did not
                // handle the URI, which leads to the else branch.
                Intent intent = deepLinkResolverFactory.resolveDeepLink(makeDeepLinkIntent(link.getKey()));
                if (intent != null) {
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "deep link nicht gefunden", Toast.LENGTH_SHORT).show();
                }
            });

            // The text view is added right before its button, so each URI is placed next to the
            // button that tests it.
            contentContainer.addView(tv);
            contentContainer.addView(button);
        }
    }

    /**
     * Sets only the action and the parsed URI, with no component or extras, so those two values
     * are all the resolver receives from this screen.
     */
    private Intent makeDeepLinkIntent(String uri) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));
        return intent;
    }
}
