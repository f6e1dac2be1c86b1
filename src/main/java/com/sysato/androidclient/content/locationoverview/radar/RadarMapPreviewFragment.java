/*
 * Shows a small radar image for one favorite location, and opens the interactive maps screen when
 * the image or its button is tapped. onCreateCustom reads the favorite and builds a Fresco
 * listener. onViewCreated inflates either a Fresco view or a plain ImageView, wires the clicks and
 * a Picasso target, and starts loading if the page is visible. loadRadarImage waits for layout,
 * and executeLoading then requests an animated WebP through Fresco, falling back to a PNG through
 * Picasso. Every load ends in radarImageLoadingSucceded or radarImageLoadingFailed, which set the
 * view visibility and stop the refresh indicator.
 */
package com.sysato.androidclient.content.locationoverview.radar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.sysato.androidclient.R;
import com.sysato.androidclient.ads.AppScreenContent;
import com.sysato.androidclient.ads.WeatherAdRequest;
import com.sysato.androidclient.content.DeprecatedPageFragment;
import com.sysato.androidclient.content.maply.MaplyProduct;
import com.sysato.androidclient.content.radar.CustomPicassoLoader;
import com.sysato.androidclient.content.radar.RadarUrlBuilder;
import com.sysato.androidclient.events.EventBusHelper;
import com.sysato.androidclient.tracking.TrackingConstants;
import com.sysato.androidclient.utils.IntentUtils;
import com.sysato.androidclient.utils.SetRefreshingEvent;
import com.sysato.androidclient.utils.fresco.FrescoWrapper;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import javax.inject.Inject;

import timber.log.Timber;

public class RadarMapPreviewFragment extends DeprecatedPageFragment implements TrackingConstants {

    /**
     * The location whose radar is shown. It feeds URL building, tracking and the maps intent. It
     * stays null when neither the arguments nor the saved state carry one.
     */
    @Nullable
    private MyFavorite favorite;

    @Inject RadarMapPreviewTracking trackingInterface;
    @Inject RadarPreviewSettings radarPreviewSettings;
    @Inject RadarPreviewUri radarPreviewUri;

    /**
     * This is either a SimpleDraweeView or a plain ImageView, chosen in onViewCreated by whether
     * Fresco is initialized.
     */
    private ImageView radarImageView;
    private View loadingView;
    private View errorView;
    /**
     * Built in onCreateCustom and passed to every Fresco controller. It stays null if
     * onCreateCustom returned early.
     */
    private BaseControllerListener<ImageInfo> controllerListener;
    /**
     * Picasso target for the PNG fallback, created in onViewCreated before any load can start.
     */
    private Target radarImageTarget;

    @NonNull
    public static RadarMapPreviewFragment newInstanceForCityCode(@NonNull RadarMapPreviewFragmentArguments args) {
        Timber.v("newInstanceForCityCode(%s)", args.getFavorite());
        RadarMapPreviewFragment fragment = new RadarMapPreviewFragment();
        fragment.setArguments(args.asBundle());
        return fragment;
    }

    @Override
    public void onCreateCustom(@Nullable Bundle savedInstanceState) {
        Timber.v("onCreateCustom()");

        // Tries the fragment arguments first, and the saved state only when the arguments give
        // nothing back.
        RadarMapPreviewFragmentArguments args = RadarMapPreviewFragmentArguments.Companion.fromBundle(getArguments());
        
        if (args == null) args = RadarMapPreviewFragmentArguments.Companion.fromBundle(savedInstanceState);
        
        if (args != null) favorite = args.getFavorite();

        // Without a favorite no URL can be built, so the problem is reported and the Fresco
        // listener is never created.
        if (favorite == null) {
            WeatherExceptionHandler.trackException("favorite should not be NULL at this point");
            return;
        }

        // create a Fresco controller listener which is called when the image has finished or failed loading
        controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onSubmit(String id, Object callerContext) {
                Timber.v("onSubmit(%s)", id);
            }


            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                Timber.v("onFinalImageSet(%s)", id);
                radarImageLoadingSucceded();
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                Timber.w("onFailure(%s)", id);
                
                // try to use ImageView fallback (Picasso)
                int width = radarImageView.getWidth();
                int height = radarImageView.getHeight();
                
                // A zero size would request an empty image, so the PNG fallback runs only after
                // layout; otherwise the error view is shown. The PNG load reports its result
                // through radarImageTarget.
                if (width != 0 && height != 0) {
                    Uri uri = radarPreviewUri.buildUrl(width / 2, height / 2, RadarUrlBuilder.Format.PNG, favorite);
                    CustomPicassoLoader.loadIntoView(getContext(), radarImageTarget, uri, RadarUrlBuilder.Format.PNG);
                }
                else
                    radarImageLoadingFailed(throwable);
            }
        };

        setHasOptionsMenu(true);
    }

    /**
     * Stops the refresh indicator and shows only the image. Both the Fresco listener and the
     * Picasso target call this.
     */
    private void radarImageLoadingSucceded() {
        EventBusHelper.post(new SetRefreshingEvent(false));
        radarImageView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    /**
     * Stops the refresh indicator and shows only the error view. Clicking that view calls
     * loadRadarImage again.
     */
    private void radarImageLoadingFailed(Throwable throwable) {
        EventBusHelper.post(new SetRefreshingEvent(false));
        radarImageView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    //  ##############################################################################################
    //  #   G U I
    //  ##############################################################################################

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.view_radar_preview, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Timber.v("onViewCreated()");
        super.onViewCreated(view, savedInstanceState);

        // The stub's layout must be set before inflate(), which replaces the stub with the chosen
        // image view.
        ViewStub radarPreviewViewStub = view.findViewById(R.id.radar_preview);

        if (FrescoWrapper.isFrescoInitialized())
            // Infer the SimpleDraweeView
            radarPreviewViewStub.setLayoutResource(R.layout.radar_preview_fresco_image_view);
        else
            // Infer the fallback ImageView
            radarPreviewViewStub.setLayoutResource(R.layout.radar_preview_fallback_image_view);

        // both layouts inflate an ImageView (SimpleDraweeView extends ImageView)
        radarImageView = (ImageView) radarPreviewViewStub.inflate();

        loadingView = view.findViewById(R.id.radar_preview_loading_container);
        errorView = view.findViewById(R.id.radar_preview_error_container);
        errorView.setOnClickListener(this::onErrorViewClick);
        radarImageView.setOnClickListener(this::onPreviewViewClick);

        // Replaces the injected settings with an instance built from this context. When
        // isShowConfig is true, a RadarPreviewSettingView is added to the config container.
        radarPreviewSettings = new RadarPreviewSettings(getContext());
        if (radarPreviewSettings.isShowConfig()) {
            Timber.d("radarPreviewSettings.isShowConfig() == true");
            RadarPreviewSettingView radarPreviewSettingView = new RadarPreviewSettingView(getContext());
            radarPreviewSettingView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            radarPreviewSettingView.setBackgroundResource(R.color.blue_light_rainfall);
            ((FrameLayout) view.findViewById(R.id.radar_preview_config_container)).addView(radarPreviewSettingView);
        }

        // The button tracks a button click, while a tap on the image tracks a radar click. Both
        // open the same maps screen.
        view.findViewById(R.id.btn_interactive_maps).setOnClickListener(v -> {
            trackingInterface.trackButtonClick(favorite);
            openDetails();
        });

        // also prepare the target for the CustomPicassoLoader
        radarImageTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                radarImageView.setImageBitmap(bitmap);
                radarImageLoadingSucceded();
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                radarImageLoadingFailed(new Throwable("Error while Picasso try to load image."));
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) { }
        };

        // Loads at once only if the page is visible to the user. Otherwise loading starts later,
        // from the refresh runnable or from an error-view click.
        if (getUserVisibleHint())
            loadRadarImage();
    }

    // when the error view was clicked, retry loading
    private void onErrorViewClick(View view) {
        trackingInterface.trackRetry(favorite);
        loadRadarImage();
    }

    private void onPreviewViewClick(View view) {
        trackingInterface.trackRadarClick(favorite);
        openDetails();
    }

    /**
     * Opens the maps activity on a fixed radar map type for this favorite. Does nothing while
     * getActivity() returns null.
     */
    private void openDetails() {
        MaplyProduct.Type mType = MaplyProduct.Type.WCOMMapsProductMapTypeRadarGermanyRaw;
        Activity activity = getActivity();

        if (activity != null)
            activity.startActivity(IntentUtils.buildMapsIntent(activity, mType, favorite, true));
    }

    private void loadRadarImage() {
        Timber.v("loadRadarImage()");

        // Guards against calls that arrive before onViewCreated has inflated the image view.
        if (radarImageView == null) {
            Timber.e("loadRadarImage() | radarImageView == null, abort");
            return;
        }

        // Before its first layout the view measures 0 by 0, which would produce an empty image
        // request. A one-shot layout listener therefore defers loading until the view has a size.
        if (radarImageView.getHeight() == 0 || radarImageView.getWidth() == 0) {
            Timber.w("loadRadarImage() - layout not done yet, delegating to layout observer");
            radarImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first so that it fires once, not on every later
                    // layout pass.
                    radarImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    executeLoading(radarImageView.getWidth(), radarImageView.getHeight());
                }
            });
            return;
        }

        executeLoading(radarImageView.getWidth(), radarImageView.getHeight());
    }

    private void executeLoading(int width, int height) {
        Timber.v("executeLoading()");

        // Starts the refresh indicator; both the success and the failure handlers stop it.
        EventBusHelper.post(new SetRefreshingEvent(true));

        // Requests half the view size. A 1080 by 600 view asks for 540 by 300; integer division
        // also turns a width of 601 into 300.
        Uri uri = radarPreviewUri.buildUrl(width / 2, height / 2, RadarUrlBuilder.Format.A_WEBP, favorite);

        // Shows the loading view over the image view and hides any earlier error.
        radarImageView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);

        DraweeController controller = FrescoWrapper.buildDraweeController(uri, controllerListener);

        // A null controller sends the request to Picasso as a PNG at the same half size, and the
        // result goes to radarImageTarget.
        if (controller != null)
            ((SimpleDraweeView) radarImageView).setController(controller);  // the image view is a SimpleDraweeView, if Fresco could be initialized
        else {
            Timber.w("executeLoading() | error when building DraweeController (FrescoWrapper.buildDraweeController returned null) | try to use Picasso fallback");

            uri = radarPreviewUri.buildUrl(width / 2, height / 2, RadarUrlBuilder.Format.PNG, favorite);
            CustomPicassoLoader.loadIntoView(getContext(), radarImageTarget, uri, RadarUrlBuilder.Format.PNG);
        }
    }

    @Override
    protected void trackView() {
        trackingInterface.trackView(favorite);
    }

    @Override
    public boolean hasBannerAd() {
        return true;
    }

    @Override
    protected WeatherAdRequest buildAdRequest() {
        return WeatherAdRequest.build(AppScreenContent.MAPS);
    }

    @Override
    public Runnable getRefreshRunnable(@NonNull Context context) {
        // A refresh reruns the whole load, including the wait for layout and the Fresco-to-Picasso
        // fallback.
        return this::loadRadarImage;
    }

    @Override
    @Nullable
    protected String getCurrentFragmentScreenName() {
        return "radar-location";
    }
}
