/*
 * Renders a full-screen legal policy page in Compose: a top app bar with a back button above an
 * embedded fragment that shows the text for a given LegalType. PolicyScreen lays out the column.
 * CustomToolbar turns back taps into ConsentUserAction.OnBackPressed for the caller's onAction.
 * PolicyFragment hosts OnboardingPolicyFragment through AndroidView, adding it when the container
 * is created and removing it when the container leaves composition.
 */
package com.sysato.androidclient.content.privacy.newscreen.screen

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import com.sysato.androidclient.content.privacy.newscreen.action.ConsentUserAction
import com.sysato.androidclient.onboarding.legacy.OnboardingPolicyFragment
import com.sysato.androidclient.utils.LegalType
import com.sysato.shared.theme.topAppBarColors
import com.sysato.shared.R as SharedR

@Composable
fun PolicyScreen(
    title: String,
    type: LegalType,
    onAction: (ConsentUserAction) -> Unit = { },
) {
    // The toolbar takes its natural height, and weight(1f) gives the fragment all the remaining
    // space; systemBarsPadding keeps both clear of the status and navigation bars.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .fillMaxSize()
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // onAction is passed straight through, so the caller receives OnBackPressed from the
        // toolbar and no other action from this screen.
        CustomToolbar(
            title = title,
            onBack = onAction
        )
        PolicyFragment(
            type = type,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        )
    }
}

@Composable
private fun PolicyFragment(
    type: LegalType,
    modifier: Modifier = Modifier
) {
    // Keyed on type, so recomposition reuses the same fragment instance and only a different type
    // builds a new one.
    val fragment = remember(type) {
        OnboardingPolicyFragment.newInstance(type)
    }
    AndroidView(
        modifier = modifier.background(MaterialTheme.colorScheme.surfaceVariant),
        factory = { context ->
            // Hosts the legacy policy fragment inside a freshly created container view
            FragmentContainerView(context).apply {
                // A generated id gives each container a distinct target for replace and lets
                // onRelease find the fragment again by view.id.
                id = View.generateViewId()
                // The cast requires the composition to run inside a FragmentActivity; any other
                // context throws ClassCastException.
                val fragmentManager = (context as FragmentActivity).supportFragmentManager
                // commit() schedules the transaction, so the fragment attaches after the factory
                // returns, not during it. A policy fragment restored with a recreated activity has
                // lost its container, so the same transaction removes it.
                val transaction = fragmentManager.beginTransaction()
                // For example, after a rotation a restored OnboardingPolicyFragment whose view has
                // no parent is removed in the same transaction that puts the new instance in this
                // container.
                fragmentManager.fragments
                    .filter { it is OnboardingPolicyFragment && it.view?.parent == null }
                    .forEach { transaction.remove(it) }
                transaction
                    .replace(id, fragment)
                    .commit()
            }
        },
        onRelease = { view ->
            // Removes the hosted fragment once the container leaves composition.
            val fragmentManager = (view.context as FragmentActivity).supportFragmentManager
            if (!fragmentManager.isDestroyed) {
                fragmentManager.findFragmentById(view.id)?.let {
                    // commitAllowingStateLoss lets the removal go through after the activity state
                    // is saved, where commit would throw.
                    fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                }
            }
        }
    )
}

@Preview
@Composable
fun PolicyScreenPreview() {
    // Shows the privacy variant with a sample title and a no-op action handler.
    PolicyScreen(
        title = "Privacy Policy",
        type = LegalType.PRIVACY,
        onAction = { }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CustomToolbar(
    title: String,
    onBack: (ConsentUserAction) -> Unit = { },
) {
    TopAppBar(
        title = {
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        navigationIcon = {
            IconButton(onClick = {
                onBack(ConsentUserAction.OnBackPressed)
            }) {
                backIcon()
            }
        },
        colors = topAppBarColors
    )
}

/**
 * The auto-mirrored arrow flips in right-to-left layouts, and the shared string gives screen
 * readers a label.
 */
@Composable
private fun backIcon() = Icon(
    imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
    contentDescription = stringResource(SharedR.string.talkback_navigate_back)
)
