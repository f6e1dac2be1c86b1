/*
 * Holds composable lambdas that render a sample StickyHeaderLazyRow. The preview lambda builds
 * fifteen string items and passes previewHeader and previewItem as slot content. preview reads
 * those two properties only when it is invoked, after the object has finished initializing, so it
 * sees them set.
 */
package com.sysato.shared.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Composable lambdas used by the StickyHeaderLazyRow preview.
 */
internal object StickyHeaderLazyRowComposableSingletons {
    internal val preview: @Composable () -> Unit = {
        val items = ArrayList<String>(15)
        for (index in 0 until 15) {
            // Gives keys "item0" to "item14". Each key is unique, so the itemKey lambda below
            // returns a distinct key for every index.
            items.add("item$index")
        }
        Box(
            contentAlignment = Alignment.TopStart,
            content = {
                StickyHeaderLazyRow(
                    modifier = Modifier.padding(top = 30.dp),
                    contentPadding = PaddingValues(start = 24.dp),
                    horizontalArrangement = Arrangement.spacedBy(space = 10.dp),
                    items = items,
                    headers = mapOf(1 to 1, 5 to 5),
                    itemKey = { index: Int, _: String -> items[index] },
                    header = previewHeader,
                    itemContent = previewItem
                )
            }
        )
    }

    /**
     * A null header still renders, as "Header " with a trailing space.
     */
    internal val previewHeader: @Composable (Int?) -> Unit = { header ->
        Text(
            modifier = Modifier.height(24.dp),
            text = "Header ${header ?: ""}"
        )
    }

    /**
     * Ignores the index. Each item is a column 70dp wide.
     */
    internal val previewItem: @Composable LazyItemScope.(Int, String) -> Unit = { _, item ->
        Column(
            modifier = Modifier.width(70.dp)
        ) {
            Image(
                painter = painterResource(id = android.R.drawable.ic_menu_gallery),
                contentDescription = "Image"
            )
            // Shows the item string, for example "item3", under the image.
            Text(item)
        }
    }
}
