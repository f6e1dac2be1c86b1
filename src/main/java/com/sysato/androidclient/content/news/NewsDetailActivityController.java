/*
 * Drives the news detail screen. onCreate reads a NewsItem from the launching intent, looks up the
 * views and fills them once. fillViews picks a stylesheet by theme and loads a rounded,
 * screen-sized thumbnail through Picasso. It also sets the plain-text title and the formatted
 * date, and renders the description HTML in a WebView. A pending flag set by onCreate and
 * onReloadRequested lets refreshAds issue its first ad request and tracking event only once per
 * load or reload.
 */
package com.sysato.androidclient.content.news;

import android.graphics.Point;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.kupfwerk.android.debugging.DebugLog;
import com.squareup.picasso.Picasso;
import com.sysato.androidclient.R;
import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.ads.AdLoadRequest;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.CornerRadiusTransform;
import com.sysato.androidclient.utils.DayTimeUtils;
import com.sysato.androidclient.utils.DisplayUtils;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.webservices.model.NewsItem;

import javax.inject.Inject;

/**
 * Controller for {@link NewsDetailActivity} which inherites its common functionality from SimpleContentActivityController
 */
public class NewsDetailActivityController extends SimpleContentActivityController {

    /**
     * Extra key for the serialized news item
     */
    static final String EXTRA_NEWS = "news";
    private ImageView teaserImage;
    private TextView title;
    private TextView dateView;
    private WebView webView;
    private TextView errorView;

    /**
     * Null when the intent carried no news extra; fillViews and refreshAds both check for that.
     */
    private NewsItem newsItem;
    @Inject DayTimeUtils dayTimeUtils;
    @Inject Picasso picasso;
    @Inject TrackingInterface trackingInterface;

    /**
     * Cleared by refreshAds after it sends the flagged ad request and the tracking event, and set
     * again by onCreate and onReloadRequested.
     */
    private boolean adPending;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_news_detail;
    }

    @Override
    public String getTitle() {
        return getString(R.string.title_news);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The item arrives serialized under EXTRA_NEWS. It is null when the extra is absent, and
        // fillViews then shows only the error view.
        newsItem = (NewsItem) activity.getIntent().getSerializableExtra(EXTRA_NEWS);

        // Views must be looked up before fillViews, which writes into all of them.
        findViews();

        fillViews();

        // Set after the views are filled, so the next refreshAds call sends the one-time request.
        adPending = true;
    }

    protected AdLoadRequest getAdRequest() {
        return AdLoadRequest.create(activity, AdController.AdUnitIdType.News);
    }

    @Override
    protected void onReloadRequested() {
        adPending = true;
    }

    @Override
    protected void refreshAds() {
        // The flag limits the flagged request and the tracking event to one per load or reload,
        // however often refreshAds is called.
        if (adPending) {
            adPending = false;
            adController.requestAd(getAdRequest(), false);

            if (newsItem != null) {
                // The title may hold HTML, so it is parsed and flattened to plain text for the
                // event label, e.g. "A &amp; B" becomes "A & B".
                String label = Html.fromHtml(newsItem.getTitle()).toString();
                trackingInterface.trackEvent("news-detail", label);
            }
        }
        adController.requestAd(getAdRequest(), new NoOpAdListener());
    }

    /**
     * Empty AdEventListener implementation, used when no event callbacks are needed
     */
    private class NoOpAdListener implements AdController.AdEventListener {
        // no operation
    }

    private void fillViews() {
        //Check if News object is null
        if (newsItem == null) {
            errorView.setVisibility(View.VISIBLE);
        } else {
            String source = "";
            errorView.setVisibility(View.GONE);
            // getDimension returns pixels as a float, and the cast truncates it, e.g. 4.5 becomes
            // 4.
            int cornerRadiusPx = (int) activity.getResources().getDimension(R.dimen.corner_radius_small);
            // Theme based WebView Style
            if (WeatherDataUtils.theme.equals("classic")) {
                source = "<link rel=\"stylesheet\" type=\"text/css\" href=\"generic_style_classic.css\" />" + newsItem.getDescription();
            } else if (WeatherDataUtils.theme.equals("modern")) {
                source = "<link rel=\"stylesheet\" type=\"text/css\" href=\"generic_style_modern.css\" />" + newsItem.getDescription();
            } else {
                // For any other theme only a log line is written, and source keeps its initial
                // value.
                DebugLog.e("Theme", getClass().getSimpleName() + ", fillViews() check code");
            }

            // Picasso to load news thumbnails
            Point size = DisplayUtils.getScreenSize(activity);
            // TextUtils.isEmpty is true for null as well as "", so a missing thumbnail URL skips
            // the load entirely.
            if (!TextUtils.isEmpty(newsItem.getThumbnail())) {
                // The image is scaled to the full screen size and center-cropped to fill it, and
                // the corners are rounded afterwards.
                picasso.load(newsItem.getThumbnail())
                        .resize(size.x, size.y)
                        .centerCrop()
                        .transform(new CornerRadiusTransform(cornerRadiusPx))
                        .into(teaserImage);
            }

            //set title text
            title.setText(Html.fromHtml(newsItem.getTitle()).toString());
            //set publish date
            String published = activity.getString(R.string.video_published);
            // The video_published string is used as a format with the formatted publication date
            // as its argument.
            published = String.format(published, dayTimeUtils.formatDate(newsItem.getPubDate()));
            dateView.setText(published);
            //set description text
            webView.loadDataWithBaseURL("file:///android_asset/", source, "text/html", "UTF-8", null);
        }
    }

    /**
     * Each view is looked up in the activity's current layout, which super.onCreate must already
     * have set.
     */
    private void findViews() {
        teaserImage = (ImageView) activity.findViewById(R.id.img_teaser);
        title = (TextView) activity.findViewById(R.id.txt_title);
        dateView = (TextView) activity.findViewById(R.id.txt_date);
        webView = (WebView) activity.findViewById(R.id.webview_description);
        errorView = (TextView) activity.findViewById(R.id.error_view);
    }

    @Override
    public boolean hasChildren() {
        return false;
    }

    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.NEWS;
    }
}
