/*
 * Shows the diagram placeholder composable, which takes no arguments, as a Compose preview.
 */
package com.sysato.androidclient.content.locationdetail.list.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun LocationDetailsDiagramPlaceholderPreview() {
    LocationDetailsDiagramPlaceholder()
}
