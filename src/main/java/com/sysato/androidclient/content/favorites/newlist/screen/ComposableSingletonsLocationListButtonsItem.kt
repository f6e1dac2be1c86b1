/*
 * Holds two empty composable lambdas, each created once with a fixed key when the object is first
 * used and then shared by every caller. emptyRow draws a Row whose content is emptyRowContent, a
 * RowScope block that emits nothing, so the result is a Row with no children.
 */
package com.sysato.androidclient.content.favorites.newlist.screen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsLocationListButtonsItem {
    internal val emptyRowContent: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            key = -1552651775,
            tracked = false,
            block = @Composable { _: RowScope -> },
        ) as @Composable RowScope.() -> Unit

    internal val emptyRow: @Composable () -> Unit =
        composableLambdaInstance(
            key = -741896523,
            tracked = false,
            block = @Composable {
                Row(content = emptyRowContent)
            },
        ) as @Composable () -> Unit
}
