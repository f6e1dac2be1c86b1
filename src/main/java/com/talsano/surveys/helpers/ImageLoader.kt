package com.talsano.surveys.helpers

import android.content.Context
import android.widget.ImageView

/**
 * Loads the survey's remote images into the views: the point image (reports success or failure),
 * and the card header's company logo or avatar.
 */
interface ImageLoader {
    fun loadSurveyPointImage(
        context: Context,
        imageView: ImageView,
        url: String,
        onLoadingComplete: (isSuccess: Boolean) -> Unit
    )

    fun loadCompanyLogo(context: Context?, imageView: ImageView, url: String?)

    fun loadAvatar(context: Context?, imageView: ImageView, url: String?)
}
