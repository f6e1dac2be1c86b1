package com.sysato.androidclient.content.notificationcenter.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A grey placeholder row standing in for one inbox message while the inbox loads. */
@Composable
fun NotificationCenterLoading() {
    val placeholder = MaterialTheme.colorScheme.surfaceVariant
    Column(Modifier.fillMaxWidth().padding(start = 12.dp, top = 16.dp, end = 12.dp)) {
        Spacer(Modifier.fillMaxWidth(0.6f).height(16.dp).background(placeholder))
        Spacer(Modifier.padding(top = 8.dp).fillMaxWidth().height(12.dp).background(placeholder))
        HorizontalDivider(Modifier.padding(top = 16.dp), color = MaterialTheme.colorScheme.outlineVariant)
    }
}
