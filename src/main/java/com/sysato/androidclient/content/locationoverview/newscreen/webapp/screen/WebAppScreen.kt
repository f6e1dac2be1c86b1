/*
 * Shows a web app for the given params inside a Compose screen, choosing between a spinner, an
 * error with retry, or a WebView from the view model's UI state. The view model is initialized on
 * ON_CREATE with the params and notified on each resume, and its state flow drives what the box
 * renders. The WebView is built once by the AndroidView factory. Its client turns each loaded page
 * into a PageLoaded user action sent back to the view model. A helper gives the view the theme's
 * window background, as a color or a drawable.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.webapp.screen

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.sysato.androidclient.content.locationoverview.newscreen.webapp.WebAppViewModel
import com.sysato.androidclient.content.locationoverview.newscreen.webapp.action.WebAppScreenAction
import com.sysato.androidclient.content.locationoverview.newscreen.webapp.action.WebAppUserAction
import com.sysato.androidclient.content.locationoverview.newscreen.webapp.model.WebAppParams
import com.sysato.androidclient.content.locationoverview.newscreen.webapp.util.lockVerticalScroll
import com.sysato.androidclient.content.webapp.UrlConversionRules
import com.sysato.androidclient.content.webapp.WebAppViewClientCompose
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory
import com.sysato.data.uimodel.getCityCode
import com.sysato.shared.util.getAppCompatActivity
import kotlinx.coroutines.flow.collectLatest
import org.koin.compose.currentKoinScope
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun WebAppScreen(params: WebAppParams) {
    val model: WebAppViewModel = koinViewModel()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates are not gathered while the screen is stopped.
    val state by model.uiState.collectAsStateWithLifecycle()

    // initialize receives the params held by this composition when ON_CREATE is delivered.
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) { model.initialize(params) }
    // Keyed on params.favorite, so a different favorite disposes and restarts the effect, calling
    // onResume again without a real lifecycle resume.
    LifecycleResumeEffect(params.favorite) {
        model.onResume()
        onPauseOrDispose {}
    }

    val cityCode = params.favorite?.getCityCode()

    // A new city code cancels the running collection and starts a fresh one. collectLatest also
    // cancels a handler still running when a newer action arrives.
    LaunchedEffect(cityCode) {
        model.actionSharedFlow.collectLatest { action ->
            when (action) {
                is WebAppScreenAction.OpenUrl -> {
                }
            }
        }
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Branch order sets priority: loading beats error, and error beats url. If none of them
        // holds, the box stays empty.
        when {
            state.isLoading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            state.error != null -> ErrorState(
                message = state.error!!,
                onRetry = { model.refreshData() },
                modifier = Modifier.align(Alignment.Center)
            )
            state.url != null -> WebAppContent(url = state.url!!, onUserAction = model::onUserAction)
        }
    }
}

@Composable
private fun WebAppContent(url: String, onUserAction: (WebAppUserAction) -> Unit) {
    val scope = currentKoinScope()
    // remember keyed on the Koin scope resolves the factory once per scope rather than on every
    // recomposition.
    val factory = remember(scope) { scope.get<DeepLinkResolverFactory>() }

    // factory builds the view once. update also runs after creation and again when a new url is
    // passed in, calling loadUrl with it.
    AndroidView(
        factory = { context -> createWebView(url, factory, onUserAction, context) },
        modifier = Modifier.fillMaxSize(),
        update = { it.loadUrl(url) }
    )
}

private fun createWebView(
    url: String,
    factory: DeepLinkResolverFactory,
    onUserAction: (WebAppUserAction) -> Unit,
    context: Context
): WebView {
    return WebView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setWebviewBackground(context)
        // This is a static setting, so it applies to every WebView in the process, not only this
        // one.
        WebView.setWebContentsDebuggingEnabled(false)
        webViewClient = WebAppViewClientCompose(
            activity = context.getAppCompatActivity(),
            urlConversionRules = UrlConversionRules(context),
            targetUrl = url,
            deepLinkResolverFactory = factory,
            showWebTitle = false,
            onUrlLoaded = { url, title ->
                onUserAction(WebAppUserAction.PageLoaded(url = url, title = title))
            }
        )
        settings.apply {
            javaScriptEnabled = true
            userAgentString = "sysato.com app (A, 1515275905)"
            // With multiple windows supported, new-window requests are passed to the
            // WebChromeClient's onCreateWindow instead of loading in this view.
            setSupportMultipleWindows(true)
            domStorageEnabled = true
        }
        lockVerticalScroll(context)
        loadUrl(url)
    }
}

private fun WebView.setWebviewBackground(context: Context) {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.windowBackground, outValue, true)
    // The attribute resolves either to a raw color, whose ARGB value is in data, or to a resource
    // reference, whose id is in resourceId and is loaded as a drawable.
    if (outValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
        setBackgroundColor(outValue.data)
    } else {
        background = AppCompatResources.getDrawable(context, outValue.resourceId)
    }
}

@Composable
private fun ErrorState(message: String, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = message,
            color = MaterialTheme.colorScheme.error,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(16.dp))
        // onRetry is the lambda from WebAppScreen, which calls refreshData on the view model.
        Button(onClick = onRetry) {
            Text(text = "Retry")
        }
    }
}
