/*
 * Shows the URL from the launching intent's data in a full-screen, JavaScript-enabled WebView.
 * When the page navigates to an address ending in "cancel" or "cancel/", it starts a SurveyTask
 * for this activity and closes. An empty URL ends the activity before any view is built.
 */
package ad.nugg.android.UI;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import ad.nugg.android.tasks.SurveyTask;

import java.lang.ref.WeakReference;

public class NuggAdSurveyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Grab the url from the data of the Intent.
        String url = getIntent().getDataString();

        // Check to make sure that it is not empty.
        if (TextUtils.isEmpty(url)) {
            Log.d("Nugg.ad", "Survey url is empty");
            finish();
            return;
        }

        // Create and load a webview with the specified url.
        WebView surveyWebView = getWebView();
        surveyWebView.loadUrl(url);

        WeakReference<NuggAdSurveyActivity> activityWeakReference = new WeakReference<>(this);


        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // A height of 0 with weight 1 makes the WebView take all vertical space in the layout.
        layout.addView(surveyWebView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
    }

    protected void submitAndFinish()
    {
        // Run the survey task, then close the activity.
        new SurveyTask(this, true).execute();
        finish();
    }

    protected WebView getWebView()
    {
        WebView webView = new WebView(this);
        // Without this client, navigation would not pass through the cancel check below.
        webView.setWebViewClient(new SurveyWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);

        return webView;
    }

    private class SurveyWebViewClient extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // For example, ".../survey/cancel/" and ".../survey/cancel" both match, but
            // ".../cancel?x=1" does not.
            if (url.endsWith("cancel/") || url.endsWith("cancel")) {
                submitAndFinish();
                // Returning false lets the WebView handle the URL itself while the activity is
                // already finishing.
                return false;
            }
            else {
                // Other URLs are loaded into the same view, and true tells the WebView the load
                // has already been handled here.
                view.loadUrl(url);
                return true;
            }
        }
    }
}
