/*
 * Shows an overlay with the next video's title and large thumbnail and lets the user start that
 * video. Dependencies are injected only once inflation finishes, so showView and both click
 * handlers rely on onFinishInflate having run first. Tapping the overlay body plays the next
 * video, while the play-again button asks the controller to replay instead. Visibility is switched
 * between VISIBLE and GONE by showView and hideView.
 */
package com.sysato.androidclient.content.media.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.sysato.androidclient.R;
import com.sysato.androidclient.WeatherApplication;
import com.sysato.androidclient.content.media.video.VideoTeaserController;
import com.sysato.androidclient.webservices.model.VideoItem;

import javax.inject.Inject;

public class RevolverDisabledOverlayView extends FrameLayout implements View.OnClickListener {
    @Inject
    VideoTeaserController videoController;
    @Inject
    Picasso picasso;

    private ImageView teaserImage;
    private TextView subtitleView;
    private Button playAgainButton;

    public RevolverDisabledOverlayView(Context context) {
        super(context);
    }

    public RevolverDisabledOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RevolverDisabledOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Injection happens here rather than in the constructors, so the injected fields stay null
        // until XML inflation completes.
        WeatherApplication.getInstance().getAppComponent().inject(this);

        teaserImage = (ImageView) findViewById(R.id.revolver_overlay_disabled_teaserImage);
        subtitleView = (TextView) findViewById(R.id.revolver_overlay_disabled_subtitle);
        playAgainButton = (Button) findViewById(R.id.revolver_overlay_disabled_playAgain);

        playAgainButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                videoController.playAgain(getContext());
            }
        });

        // The overlay listens for taps anywhere outside the button, because the clickable button
        // takes its own taps.
        this.setOnClickListener(this);
    }

    public void showView() {
        // Requires the controller to return a next item, since title and thumbnail are read from
        // it without a null check.
        VideoItem videoItem = videoController.getNextVideoItem();

        subtitleView.setText(videoItem.getTitle());

        // Picasso loads asynchronously, so the image may appear only after the overlay is already
        // visible.
        picasso.load(videoItem.getThumbnailBig()).into(teaserImage);

        setVisibility(VISIBLE);
    }

    public void hideView() {
        setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        videoController.playVideo(getContext());
    }
}
