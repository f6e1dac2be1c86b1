package com.zendelia.android.adsdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.sysato.androidclient.R;

import java.util.List;

public class Layer2 extends Activity {
   WebView mWebView;
   LinearLayout mLinearLayout;
   LinearLayout mLinearLayoutp;
   ProgressBar mProgressBar;
   RelativeLayout.LayoutParams mWebViewParams;

   /**
    * Passed by a static field, so it must be set before the activity is started, and nothing here
    * clears it when the activity finishes.
    */
   static Ad mAd = null;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      if (mAd == null) {
         finish();
         return;
      }

      requestWindowFeature(Window.FEATURE_NO_TITLE);

      setContentView(R.layout.yoc_layer);

      mLinearLayout = (LinearLayout) findViewById(R.id.LinearLayout01);
      mLinearLayoutp = (LinearLayout) findViewById(R.id.LinearLayout02);

      // Reporting itself as a text editor lets the input method treat the WebView as editable, so
      // the soft keyboard can show for inputs on the page.
      mWebView = new WebView(mLinearLayout.getContext()) {
         @Override
         public boolean onCheckIsTextEditor() {
            return true;
         }
      };

      mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
      mWebView.getSettings().setJavaScriptEnabled(true);

      mWebViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      mWebViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
      mWebViewParams.addRule(RelativeLayout.CENTER_VERTICAL);
      mWebView.setWebViewClient(new WebViewClient() {
         // Turns false after the first URL passes through shouldOverrideUrlLoading, so that first
         // URL is never matched against the exit URIs.
         private boolean mFirstUrl = true;

         @Override
         public void onPageStarted(WebView view, String url, Bitmap favicon) {

            // Takes the web view out and shows the second layout while loading; onPageFinished
            // puts the web view back.
            mLinearLayout.removeAllViews();

            mProgressBar = new ProgressBar(mLinearLayout.getContext());
            mLinearLayout.addView(mLinearLayoutp);

         }

         @Override
         public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Exit URIs match by prefix: an entry matches any URL that begins with its string
            // form, and the comparison is case-sensitive.
            List<Uri> extUri = mAd.getLayerExitUri();

            // Exit-URIs werden erst ab der zweiten URL geprueft
            if (!extUri.isEmpty() && !mFirstUrl) {
               // Wenn es eine der ExitUri ist,

               for (Uri uri : extUri) {
                  if (url.startsWith(uri.toString())) {
                     startExitActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                     return true;
                  }
               }
            }

            // The scheme tests lower-case the URL first, so TEL: and tel: both open the dialer.
            if (url.toLowerCase().startsWith("tel:")) {

               // ExitUri der Layer 2
               Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));

               startExitActivity(intent);

            } else if (url.toLowerCase().startsWith("market:")) {

               // ExitUri der Layer 2
               Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

               startExitActivity(intent);

            } else if (url.toLowerCase().startsWith("http://close")) {
               // Schließt den Layer
               Layer2.this.finish();
            } else if (url.toLowerCase().startsWith("mailto:")) {
               // Only the to, subject, cc and body fields of the mailto link are passed on, and
               // the user picks the mail app from a chooser.
               MailTo mt = MailTo.parse(url);
               Intent i = new Intent(Intent.ACTION_SEND);
               i.setType("plain/text");
               i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{mt.getTo()});
               i.putExtra(android.content.Intent.EXTRA_SUBJECT, mt.getSubject());
               if (mt.getCc() != null) {
                  i.putExtra(android.content.Intent.EXTRA_CC, new String[]{mt.getCc()});
               }
               i.putExtra(android.content.Intent.EXTRA_TEXT, mt.getBody());
               startActivity(Intent.createChooser(i, "Send mail..."));
            } else {
               // Other URLs load here. Because the method returns true, the WebView never
               // navigates on its own, and every link goes through this method.
               view.loadUrl(url);
            }

            mFirstUrl = false;
            return true;

         }

         @Override
         public void onPageFinished(WebView view, String url) {
            mLinearLayout.removeAllViews();

            mLinearLayout.addView(mWebView, mWebViewParams);
         }

      });

      // Dieser Listener erstellt Intents, die versuchen die entsprechen URL
      // anzuzeigen (z.Bsp. fuer PDF etc.)
      mWebView.setDownloadListener(new DownloadListener() {
         // If no app handles the MIME type, the download only logs a warning.
         @Override
         public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Intent intent;

            intent = new Intent(Intent.ACTION_VIEW);

            intent.setDataAndType(Uri.parse(url), mimetype);
            try {
               startActivity(intent);
            } catch (ActivityNotFoundException e) {
               Log.w("ADCLICKLISTENER", "Couldn't find activity to view mimetype: " + mimetype);
            }

         }

      });
      // Loading starts only after the client and the download listener are set, so the first page
      // already passes through them.
      mWebView.loadUrl(mAd.getTargetUri().toString());
   }

   // An exit link that no app on the device can open is only logged.
   private void startExitActivity(Intent intent) {
      try {
         startActivity(intent);
      } catch (ActivityNotFoundException e) {
         Log.w("Layer2", "Couldn't find activity to handle: " + intent.getData());
      }
   }

}
