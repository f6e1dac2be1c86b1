/*
 * Bundles the settings for one content request passed to CvContentManager.loadContent. Each
 * constructor funnels into the seven-argument one, which normalizes missing strings and derives
 * hasValueExchange from the completion.
 */
package com.ralderio.sdk;

import com.ralderio.sdk.mediation.ValueExchangeCompletion;

@SuppressWarnings("WeakerAccess")
public class CvContentOptions {
    public final String placementId;
    public final String contentId;
    public final String keywords;
    public final boolean cacheable;
    public final boolean prefetch;
    public final boolean hasValueExchange;
    public final ValueExchangeCompletion valueExchange;
    public final boolean preloadable;
    /**
     * The only mutable field, set by no constructor, so it stays null unless assigned afterwards.
     */
    public CvSDK.CvInterstitialListener interstitialListener = null;

    public CvContentOptions(String f_placementId, String f_contentId, String f_keywords,
                            boolean f_cacheable, boolean f_prefetch, boolean f_preloadable,
                            ValueExchangeCompletion f_valueExchange) {
        placementId = f_placementId;
        // Null keywords or content id are stored as empty strings; placementId is kept exactly as
        // given, even if null.
        keywords = f_keywords != null ? f_keywords : "";
        contentId = f_contentId != null ? f_contentId : "";
        cacheable = f_cacheable;
        prefetch = f_prefetch;
        // The shorter constructors pass null here, so they always yield hasValueExchange false.
        hasValueExchange = f_valueExchange != null;
        valueExchange = f_valueExchange;
        preloadable = f_preloadable;
    }

    /**
     * A numeric id is turned into text, for example 42 becomes "42", which is the form used for
     * per-placement provider lookup.
     */
    public CvContentOptions(int placementId, String contentId, String keywords,
                            boolean cacheable, boolean prefetch, boolean preloadable) {
        this(String.valueOf(placementId), contentId, keywords, cacheable, prefetch, preloadable);
    }

    public CvContentOptions(String f_placementId, String f_contentId, String f_keywords,
                            boolean f_cacheable, boolean f_prefetch, boolean f_preloadable) {
        this(f_placementId, f_contentId, f_keywords, f_cacheable, f_prefetch, f_preloadable, null);
    }
}
