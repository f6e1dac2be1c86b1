package com.sysato.shared.component

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

/**
 * [message] shown as an underlined link in the primary colour; a tap hands [url] to [onClick].
 * Without a url the message is plain text.
 */
@Composable
fun LinkText(
    message: String,
    url: String?,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.bodyMedium,
) {
    if (url == null) {
        Text(text = message, style = style, modifier = modifier)
        return
    }
    Text(
        text = message,
        style = style.copy(
            color = MaterialTheme.colorScheme.primary,
            textDecoration = TextDecoration.Underline,
        ),
        modifier = modifier.clickable(role = Role.Button) { onClick(url) },
    )
}
