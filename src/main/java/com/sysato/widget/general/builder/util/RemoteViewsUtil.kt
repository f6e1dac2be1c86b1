@file:JvmName("RemoteViewsUtil")

package com.sysato.widget.general.builder.util

import android.content.Context
import android.os.Build
import android.widget.RemoteViews
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap

@Suppress("DEPRECATION")
fun RemoteViews.setImageViewResourceCompat(context: Context, viewId: Int, resourceId: Int) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        setImageViewResource(viewId, resourceId)
    } else {
        // Below API 24 the drawable is resolved here through AppCompat and sent as a bitmap; an
        // unresolvable drawable sets a null bitmap.
        setImageViewBitmap(viewId, AppCompatResources.getDrawable(context, resourceId)?.toBitmap())
    }
