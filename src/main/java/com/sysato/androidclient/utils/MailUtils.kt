package com.sysato.androidclient.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.MailTo
import android.net.Uri
import androidx.core.content.FileProvider
import com.sysato.androidclient.R
import com.sysato.androidclient.user.UserPropertyProvider
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import io.reactivex.rxjava3.core.Single
import java.io.File
import kotlinx.coroutines.rx3.rxSingle

/**
 * Opens the user's mail app: for a mailto link of a page, or for a mail to the support with the
 * app's state attached.
 */
class MailUtils(private val context: Context) {

    private val userPropertyProvider by lazy { UserPropertyProvider(context) }

    /** Opens a mail to the address, subject and body of a mailto link. */
    fun launchEmailTo(url: String) {
        val mailTo = MailTo.parse(url)
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(mailTo.to.orEmpty()))
            .putExtra(Intent.EXTRA_SUBJECT, mailTo.subject.orEmpty())
            .putExtra(Intent.EXTRA_TEXT, mailTo.body.orEmpty())
        start(intent)
    }

    /**
     * Opens a mail to the support. Without an [attachment], the app's state (the user properties) is
     * attached.
     */
    suspend fun launchSupportEmail(
        subject: String = context.getString(R.string.support_email_subject),
        body: String = "",
        attachment: File? = null,
    ) {
        start(buildSupportEmailIntent(subject, body, attachment))
    }

    fun buildSupportEmailIntentRx(attachment: File?): Single<Intent> =
        rxSingle { buildSupportEmailIntent(context.getString(R.string.support_email_subject), "", attachment) }

    private suspend fun buildSupportEmailIntent(subject: String, body: String, attachment: File?): Intent {
        val file = attachment ?: File(context.cacheDir, SUPPORT_ATTACHMENT).also {
            userPropertyProvider.writeToFile(it)
        }
        // The selector keeps the choice to mail apps; the SEND intent carries the attachment.
        return Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.support_email_address)))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body)
            .putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file),
            )
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .apply { selector = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")) }
    }

    private fun start(intent: Intent) {
        try {
            context.startActivity(
                Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        } catch (e: ActivityNotFoundException) {
            WeatherExceptionHandler.trackException("No mail app", e)
        }
    }

    private companion object {
        const val SUPPORT_ATTACHMENT = "support-info.txt"
    }
}
