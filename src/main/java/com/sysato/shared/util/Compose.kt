/*
 * Compose and lifecycle helpers: conditional modifiers, preview-only images, a tablet width check,
 * lifecycle events as a flow, and finding the hosting activity.
 */
package com.sysato.shared.util

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The modifier block runs only when condition is true; false returns this unchanged.
 */
@Suppress("unused")
@Composable
fun Modifier.conditional(
    condition: Boolean,
    modifier: @Composable Modifier.() -> Modifier,
): Modifier = if (condition) then(Modifier.modifier()) else this

/**
 * Returns a painter only in inspection mode, such as previews; at runtime it returns null.
 */
@Composable
fun previewPlaceholder(@DrawableRes id: Int): Painter? {
    return if (LocalInspectionMode.current) painterResource(id) else null
}

/**
 * A current width of 600dp or more counts as a tablet, so the result can change with orientation.
 */
fun Configuration.isTablet() = screenWidthDp.dp >= 600.dp

/**
 * @return shared flow with [Lifecycle.Event] events. The shared flow replays only the last event.
 */
fun LifecycleOwner.getLifecycleEventSharedFlow(): SharedFlow<Lifecycle.Event> {
    // A replay of one lets a late collector receive the latest event at once.
    val flow = MutableSharedFlow<Lifecycle.Event>(replay = 1)
    // Adding the observer dispatches catch-up events up to the current state, so the replay slot
    // is filled straight away.
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        flow.tryEmit(event)
    })
    return flow.asSharedFlow()
}

@Composable
fun getCurrentActivity(): AppCompatActivity? {
    val context = LocalContext.current
    return context.getAppCompatActivity()
}
