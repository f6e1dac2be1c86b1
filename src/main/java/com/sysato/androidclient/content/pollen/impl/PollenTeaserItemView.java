/*
 * Teaser card with a thumbnail, a title and link text. After inflation it pulls its dependencies
 * from the app injector, finds its children and sizes the thumbnail from the display width. bind
 * then loads the image, sets the texts, and makes a tap log a tracking event and open the teaser
 * link with an ACTION_VIEW intent.
 */
package com.sysato.androidclient.content.pollen.impl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;
import com.sysato.androidclient.App;
import com.sysato.androidclient.R;
import com.sysato.androidclient.tracking.GenericEventTrackingData;
import com.sysato.data.uimodel.Teaser;
import com.sysato.shared.util.DeviceManager;
import com.sysato.tracking.TrackingInterface;

import javax.inject.Inject;

public class PollenTeaserItemView extends LinearLayout {

    /**
     * Width-to-height ratio of the thumbnail; the height is the width divided by it.
     */
    public static final float RATIO_TEASER = 1.84438F;

    @Inject
    Picasso picasso;

    @Inject
    DeviceManager deviceManager;

    @Inject
    TrackingInterface trackingInterface;

    private ImageView thumbnail;
    private TextView title;
    private TextView actionTitle;

    public PollenTeaserItemView(Context context) {
        super(context);
    }

    public PollenTeaserItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PollenTeaserItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must come before setThumbnailSize, which reads deviceManager.
        App.getInjector().inject(this);

        thumbnail = findViewById(R.id.pollen_detail_teaser_item_thumbnail);
        title = findViewById(R.id.pollen_detail_teaser_item_title);
        actionTitle = findViewById(R.id.pollen_detail_teaser_item_action);

        setThumbnailSize();
    }

    private void setThumbnailSize() {
        // One third of the display width minus two and a half default paddings. With a width of
        // 1080 and a padding of 16 this is 360 − 40 = 320, so the width becomes 320 and the height
        // 320 / 1.84438 ≈ 173.5, truncated to 173.
        final float thumbnailWidth = (deviceManager.getDisplayWidth() / 3F) - (getResources().getDimension(R.dimen.default_padding) * 2.5F);
        final ViewGroup.LayoutParams layoutParams = thumbnail.getLayoutParams();
        layoutParams.width = Math.round(thumbnailWidth);
        layoutParams.height = (int) (thumbnailWidth / RATIO_TEASER);
        thumbnail.setLayoutParams(layoutParams);
    }

    void bind(Teaser teaserItem) {
        picasso.load(teaserItem.getThumbnail()).into(thumbnail);
        title.setText(teaserItem.getTitle());
        actionTitle.setText(teaserItem.getLinkText());

        // The listener captures this teaser, and each bind replaces it, so a reused view opens the
        // link bound last.
        setOnClickListener(v -> {
            trackingInterface.trackEvent(new GenericEventTrackingData("ads", "pollen_teaser_click", teaserItem.getTitle()));
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(teaserItem.getLink()));
            getContext().startActivity(intent);
        });
    }
}
