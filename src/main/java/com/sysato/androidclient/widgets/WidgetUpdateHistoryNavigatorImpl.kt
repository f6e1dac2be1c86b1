package com.sysato.androidclient.widgets

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.sysato.widget.update.history.WidgetUpdateHistoryNavigator
import java.io.File

class WidgetUpdateHistoryNavigatorImpl(
    private val context: Context,
) : WidgetUpdateHistoryNavigator {

    /**
     * A mail with the widget support data attached, offered to mail apps only. Without an
     * attachment the mail carries no file.
     */
    override fun buildSupportEmailIntent(attachment: File?): Intent {
        val intent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_SUBJECT, "Widget support")
        intent.selector = Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:"))
        attachment?.let {
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.packageName + ".fileprovider", it))
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        return Intent.createChooser(intent, null)
    }
}
