/*
 * Teaser row with a thumbnail, a title and an action text; tapping it opens the teaser link. After
 * inflation it takes Picasso and the device helper from the app component, finds its children and
 * sizes the thumbnail. bind then loads the image and texts and sets the click listener. Injection
 * has to come before adjustThumbnailSize, which reads the screen width from the injected device.
 */
package com.sysato.androidclient.content.pollen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.sysato.androidclient.AppComponentProvider;
import com.sysato.androidclient.R;
import com.sysato.androidclient.utils.Device;
import com.sysato.androidclient.webservices.model.TeaserItem;

import javax.inject.Inject;

public class PollenTeaserItemView extends LinearLayout {

    @Inject
    Picasso picasso;

    @Inject
    Device device;

    private ImageView thumbnailView;
    private TextView title;
    private TextView actionView;

    public PollenTeaserItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public PollenTeaserItemView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        AppComponentProvider.getAppComponent(getContext())
                .inject(this);

        this.thumbnailView = findViewById(R.id.pollen_detail_teaser_item_thumbnail);
        this.title = findViewById(R.id.pollen_detail_teaser_item_title);
        this.actionView = findViewById(R.id.pollen_detail_teaser_item_action);

        adjustThumbnailSize();
    }

    /**
     * Width is a third of the screen width minus 2.5 default paddings, and height follows from the
     * fixed aspect ratio. For example, a 1080 px screen with a 16 px padding gives 360 - 40 = 320
     * px wide and 320 / 1.84438 ≈ 173.5, truncated to 173 px high, while the width is rounded.
     */
    private void adjustThumbnailSize() {
        float padding = this.getResources().getDimension(R.dimen.default_padding) * 2.5f;

        float width = (device.getScreenWidth() / 3.f) - padding;
        float height = width / 1.84438f; // aspect ratio of the thumbnail
        ViewGroup.LayoutParams layoutParams = thumbnailView.getLayoutParams();
        layoutParams.width = Math.round(width);
        layoutParams.height = (int) height;
        thumbnailView.setLayoutParams(layoutParams);
    }

    /**
     * Called by PollenTeaserView for each teaser item. Binding again replaces the click listener,
     * so a tap opens the link of the last bound item.
     */
    void bind(final TeaserItem item) {
        picasso.load(item.getThumbnailUrl())
                .into(thumbnailView);

        title.setText(item.getTitle());
        actionView.setText(item.getLinkText());

        setOnClickListener((view) -> openLink(item, view));
    }

    /**
     * Sends an ACTION_VIEW intent with the parsed link through the view's context, so the system
     * chooses the app that opens it.
     */
    private void openLink(final TeaserItem item, final View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getLink()));
        getContext().startActivity(intent);
    }
}
