/*
 * Lists the experiments shown on the A/B test page, pairing each OptimizelyTest with a display
 * label and an optional OptimizelyFeature; variations and experimentKey forward to the wrapped
 * test, and featureKey is null when no feature is paired.
 */
package com.sysato.androidclient.optimizely

import com.sysato.androidclient.optimizely.abtests.DisableVideoAutoPlayABTest
import com.sysato.androidclient.optimizely.abtests.tabbarstyles.TabBarStyleABTest
import com.sysato.androidclient.optimizely.featuretests.ReviewLoadingScreenFeatureTest
import com.sysato.tracking.optimizely.OptimizelyFeature

/**
 * List of different AB-Tests / experiments, each with its [displayName].
 */
enum class AbTestPage(
    private val test: OptimizelyTest<*>,
    val displayName: String,
    private val correspondingFeature: OptimizelyFeature?
) {
    /**
     * No feature is paired here, so featureKey returns null for this entry.
     */
    TAB_BAR_STYLE(TabBarStyleABTest, "Tab Bar Style", null),
    DISABLE_VIDEO_AUTO_PLAY(DisableVideoAutoPlayABTest, "Video Playlist Disable Autoplay", OptimizelyFeature.DISABLE_VIDEO_AUTO_PLAY_PUSH),
    LOADING_SCREEN_REVIEW(ReviewLoadingScreenFeatureTest, "Review Loading Screen", OptimizelyFeature.LOADING_SCREEN_REVIEW);

    val variations: Map<*, *>
        get() = test.variations
    val experimentKey: String
        get() = test.experimentKey
    val featureKey: String?
        get() = correspondingFeature?.key
}
