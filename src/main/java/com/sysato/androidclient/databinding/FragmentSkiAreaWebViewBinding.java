/*
 * Binds the fragment_ski_area_web_view layout, whose views are a banner ad view, a ski animation
 * section, an update button inside its container, and a WebView, to typed fields. inflate creates
 * the tree and passes its root to bind. bind resolves each child by id and throws on the first one
 * that is absent. The animation section is stored as a nested LayoutSkiAnimationBinding built from
 * the view found under layout_ski_animation_root. The result is therefore a binding that itself
 * holds another binding.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.ads.banner.BannerAdView;

public final class FragmentSkiAreaWebViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BannerAdView bannerAdView;

    @NonNull
    public final LinearLayout frameLayoutSkiAnimation;

    /**
     * Holds the binding of an included layout rather than a raw view, so its inner views are
     * reached through this object.
     */
    @NonNull
    public final LayoutSkiAnimationBinding layoutSkiAnimationRoot;

    @NonNull
    public final Button updateWebView;

    @NonNull
    public final FrameLayout updateWebviewContainer;

    @NonNull
    public final WebView webView;

    /**
     * Private; only bind calls it, after every lookup has succeeded.
     */
    private FragmentSkiAreaWebViewBinding(@NonNull LinearLayout rootView,
            @NonNull BannerAdView bannerAdView, @NonNull LinearLayout frameLayoutSkiAnimation,
            @NonNull LayoutSkiAnimationBinding layoutSkiAnimationRoot,
            @NonNull Button updateWebView, @NonNull FrameLayout updateWebviewContainer,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.bannerAdView = bannerAdView;
        this.frameLayoutSkiAnimation = frameLayoutSkiAnimation;
        this.layoutSkiAnimationRoot = layoutSkiAnimationRoot;
        this.updateWebView = updateWebView;
        this.updateWebviewContainer = updateWebviewContainer;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSkiAreaWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSkiAreaWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's root and not the parent;
        // attaching, if requested, happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_ski_area_web_view, parent, false);
        // attachToParent true with a null parent fails with NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSkiAreaWebViewBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bannerAdView;
            BannerAdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdView == null) {
                break missingId;
            }

            id = R.id.frame_layout_ski_animation;
            LinearLayout frameLayoutSkiAnimation = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutSkiAnimation == null) {
                break missingId;
            }

            id = R.id.layout_ski_animation_root;
            // Found as a plain View because only its presence is checked here; its own children
            // are resolved by the nested bind call below.
            View layoutSkiAnimationRoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutSkiAnimationRoot == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so any exception from
            // LayoutSkiAnimationBinding.bind surfaces before a later absent view such as webView
            // could be reported.
            LayoutSkiAnimationBinding binding_layoutSkiAnimationRoot = LayoutSkiAnimationBinding.bind(layoutSkiAnimationRoot);

            id = R.id.updateWebView;
            Button updateWebView = ViewBindings.findChildViewById(rootView, id);
            if (updateWebView == null) {
                break missingId;
            }

            id = R.id.updateWebviewContainer;
            FrameLayout updateWebviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (updateWebviewContainer == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Casting requires the layout root to be a LinearLayout; any other type throws
            // ClassCastException.
            return new FragmentSkiAreaWebViewBinding((LinearLayout) rootView, bannerAdView,
                    frameLayoutSkiAnimation, binding_layoutSkiAnimationRoot, updateWebView,
                    updateWebviewContainer, webView);
        }
        // id holds the first id, in lookup order, that was not found; its resource name goes into
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
