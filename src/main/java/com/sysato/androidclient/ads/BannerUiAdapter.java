/*
 * Wraps the banner area of an activity layout: an ad container, the content container it sits
 * under, and a default banner view. The Factory looks up these three views and returns a Dummy
 * that ignores every call if any of them is missing, so callers on screens without a banner need
 * no null checks. Impl moves view changes onto the main thread, places the ad view at bottom
 * centre, and sets the content's bottom margin to make room while the banner is visible.
 */
package com.sysato.androidclient.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.sysato.androidclient.R;
import com.sysato.log.Timber;

public interface BannerUiAdapter {

    void setBannerAdView(@NonNull View view);

    void removeAdBanner();

    void showDefaultBanner();

    void setOnClickListener(View.OnClickListener onClickListener);

    void setAdBannerVisibility(boolean shouldBeVisible);

    class Factory {
        @NonNull
        static BannerUiAdapter fromLayout(Activity activity) {
            ViewGroup adContainer = activity.findViewById(R.id.adContainer);
            FrameLayout contentContainer = activity.findViewById(R.id.contentContainer);
            View defaultBannerView = activity.findViewById(R.id.defaultBanner);
            // Each dimension is cut down to whole pixels and then added, for example 50px height
            // plus 4px top margin gives a 54px content bottom margin.
            int bannerHeight = (int) activity.getResources().getDimension(R.dimen.ads_banner_height);
            int bannerMarginTop = (int) activity.getResources().getDimension(R.dimen.ads_banner_marginTop);

            // The dimensions are read before these checks, so those resources must exist even when
            // a Dummy is returned.
            if (adContainer == null) {
                return new Dummy();
            }
            if (contentContainer == null) {
                return new Dummy();
            }
            if (defaultBannerView == null) {
                return new Dummy();
            }

            Timber.d(false, "BannerUiAdapter fromLayout. adContainer = "+adContainer);

            return new Impl(adContainer, contentContainer, defaultBannerView, bannerHeight + bannerMarginTop);
        }

    }

    class Impl implements BannerUiAdapter {
        private final ViewGroup adContainer;
        private final FrameLayout contentContainer;
        private final View defaultBannerView;
        /**
         * Bottom margin given to the content container while the banner is visible; it is zero
         * otherwise.
         */
        private final int bottomMargin;

        Impl(ViewGroup adContainer,
             FrameLayout contentContainer,
             View defaultBannerView,
             int bottomMarginOfView) {
            this.adContainer = adContainer;
            this.contentContainer = contentContainer;
            this.defaultBannerView = defaultBannerView;
            this.bottomMargin = bottomMarginOfView;
        }

        @Override
        public void setBannerAdView(@NonNull View view) {
            Timber.v(false, "setBannerAdView()");
            // Runs at once on the main thread and is posted to the main looper otherwise, so the
            // view may be attached after this method returns.
            if (Looper.myLooper() == Looper.getMainLooper()){
                setBannerAdViewInternal(view);
            } else {
                new Handler(Looper.getMainLooper()).post(()->{
                    setBannerAdViewInternal(view);
                });
            }

        }

        @UiThread
        private void setBannerAdViewInternal(@NonNull View view){
            Timber.v(false, "setBannerAdViewInternal()");
            // A view can have only one parent, so detaching it first keeps addView from throwing
            // when the same ad view is attached again.
            if (view.getParent() != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }

            // Clears any earlier ad so the container holds at most this one view.
            adContainer.removeAllViews();

            FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            adLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            adContainer.addView(view, adLayoutParams);
        }

        @Override
        public void setOnClickListener(View.OnClickListener onClickListener) {
            defaultBannerView.setOnClickListener(onClickListener);
        }

        @Override
        public void setAdBannerVisibility(boolean shouldBeVisible) {
            if (Looper.myLooper() == Looper.getMainLooper()){
                setAdBannerVisibilityInternal(shouldBeVisible);
            } else {
                new Handler(Looper.getMainLooper()).post(()->{
                    setAdBannerVisibilityInternal(shouldBeVisible);
                });
            }

        }

        @UiThread
        private void setAdBannerVisibilityInternal(boolean shouldBeVisible){
            Timber.v(false, "setAdBannerVisibility() | shouldBeVisible: "+ shouldBeVisible);
            // The cast requires the content container to sit in a FrameLayout; layout params of
            // any other parent type would throw ClassCastException.
            FrameLayout.LayoutParams contentContainerLp = (FrameLayout.LayoutParams) contentContainer.getLayoutParams();
            if (shouldBeVisible) {
                adContainer.setVisibility(View.VISIBLE);
                contentContainerLp.bottomMargin = bottomMargin;
            } else {
                // INVISIBLE keeps the container in layout; only the content margin drops to zero.
                adContainer.setVisibility(View.INVISIBLE);
                contentContainerLp.bottomMargin = 0;
            }
            // Setting the params again requests a layout pass, so the new margin takes effect.
            contentContainer.setLayoutParams(contentContainerLp);
            // Every visibility change hides the default banner, so showDefaultBanner must take
            // effect after it to keep the fallback visible.
            defaultBannerView.setVisibility(View.GONE);
        }

        @Override
        public void showDefaultBanner() {
            // Unlike the setters above, this runs on the caller's thread, so it has to be called
            // from the main thread.
            defaultBannerView.setVisibility(View.VISIBLE);
        }

        @Override
        public void removeAdBanner() {
            adContainer.removeAllViews();
        }
    }

    /**
     * Used when the layout has no banner area; every call is ignored.
     */
    class Dummy implements BannerUiAdapter {

        @Override
        public void setBannerAdView(@NonNull View view) {
        }

        @Override
        public void removeAdBanner() {
        }

        @Override
        public void showDefaultBanner() {
        }

        @Override
        public void setOnClickListener(View.OnClickListener onClickListener) {
        }

        @Override
        public void setAdBannerVisibility(boolean shouldBeVisible) {
        }
    }
}
