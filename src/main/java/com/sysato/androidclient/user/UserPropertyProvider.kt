/*
 * Gathers device, app, billing, push, premium, widget and consent details into one ordered list of
 * UserProperty entries and renders them as a text block for support mails. The collaborators are
 * injected lazily through Koin and resolved on first use. getPropertiesForSupportMail builds a
 * fresh list on each call, drops separator entries and wraps the rest in {code} markers.
 * writeToFile renders that text into a file and reports any failure to the exception tracker
 * instead of throwing.
 */
package com.sysato.androidclient.user

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.sysato.androidclient.R
import com.sysato.androidclient.push.PushManager
import com.sysato.androidclient.views.getCurrentIconSet
import com.sysato.billing.preferences.VoucherPreference
import com.sysato.privacy.tcstring.ConsentTcStringManager
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.privacy.PrivacySettings
import com.sysato.shared.userproperty.LongAs
import com.sysato.shared.userproperty.UserProperty
import com.sysato.shared.userproperty.UserPropertyType
import com.sysato.tracking.AnalyticsPreferences
import com.sysato.tracking.firebase.userproperties.AdTargetId
import com.sysato.tracking.getWebViewVersion
import com.sysato.widget.utils.WidgetMailAttachmentCreator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import java.io.File
import java.io.FileWriter
import java.util.Locale
import java.util.TimeZone

class UserPropertyProvider(private val context: Context) : KoinComponent {

    /**
     * Each delegate resolves its dependency from Koin on first access, so a missing definition
     * only fails when the property list is first built.
     */
    private val pushManager: PushManager by inject()
    private val privacySettings: PrivacySettings by inject()
    private val widgetMailAttachmentCreator: WidgetMailAttachmentCreator by inject()
    private val voucherPreference: VoucherPreference by inject()
    private val premiumPropertyProvider: PremiumPropertyProvider by inject()
    private val analyticsPreferences: AnalyticsPreferences by inject()
    private val consentTcStringManager: ConsentTcStringManager by inject()

    /**
     * A getter, not a stored list: every access reads the Build constants and the current default
     * TimeZone and Locale again, so a locale or zone change between two mails is reflected.
     */
    private val buildProperties: List<UserProperty>
        get() {
            val type = UserPropertyType.Android
            return buildList {
                add(UserProperty(type, "MANUFACTURER", Build.MANUFACTURER))
                add(UserProperty(type, "MODEL", Build.MODEL))
                add(UserProperty(type, "RELEASE", Build.VERSION.RELEASE))
                add(UserProperty(type, "INCREMENTAL", Build.VERSION.INCREMENTAL))
                add(UserProperty(type, "CODENAME", Build.VERSION.CODENAME))
                add(UserProperty(type, "SECURITY_PATCH", Build.VERSION.SECURITY_PATCH))
                // The key is the class's simple name, "TimeZone", and the value is the zone's
                // display name in the default locale.
                add(
                    UserProperty(
                        type,
                        TimeZone::class.java.simpleName,
                        TimeZone.getDefault().displayName,
                    ),
                )
                add(
                    UserProperty(
                        type,
                        "getDisplayLanguage",
                        Locale.getDefault().displayLanguage,
                    ),
                )
                add(
                    UserProperty(
                        type,
                        "getDisplayCountry",
                        Locale.getDefault().displayCountry,
                    ),
                )
                add(UserProperty(type, "webview", getWebViewVersion()))
            }
        }

    /**
     * The insertion order here is the line order in the support mail. The app version comes first,
     * then the Android build block, then everything else. The list is rebuilt on every call, so
     * time, notification state and consent reflect the moment of the call.
     */
    private suspend fun getPropertiesFor(): List<UserProperty> {
        val appType = UserPropertyType.App
        return buildList {
            add(UserProperty(appType, "AppVersion", "2.75.9"))
            addAll(buildProperties)
            add(UserProperty(appType, "VERSION_CODE", 1515275905))
            add(UserProperty(appType, "VERSION_NAME", "2.75.9"))
            add(UserProperty(appType, "AppFlavor", "storeWeather"))
            // The same A/B-session random number feeds both the key, through AdTargetId, and the
            // value.
            add(
                UserProperty(
                    appType,
                    AdTargetId(analyticsPreferences.abTestSessionRandomNumber).key,
                    analyticsPreferences.abTestSessionRandomNumber,
                ),
            )
            add(
                UserProperty(
                    appType,
                    context.getString(
                        R.string.prefs_title_install_id,
                    ),
                    privacySettings.getUserInstallId(),
                ),
            )
            // LongAs.Timestamp marks this long as a timestamp rather than a plain number.
            add(
                UserProperty(
                    appType,
                    "CurrentTime",
                    System.currentTimeMillis(),
                    LongAs.Timestamp,
                ),
            )

            addAll(voucherPreference.getProperties())
            addAll(pushManager.getProperties())
            // This is queried at call time, so it follows the user's current system setting for
            // this app.
            val enabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
            add(UserProperty(appType, "NotificationsEnabled", enabled))
            add(UserProperty(appType, "IconSet", context.getCurrentIconSet().name))
            addAll(premiumPropertyProvider.getProperties())
            add(
                UserProperty(
                    UserPropertyType.Widget,
                    "Overview",
                    widgetMailAttachmentCreator.getAllWidgetsSupportMailInfo(),
                ),
            )

            add(
                UserProperty(
                    appType,
                    "ControlGroup",
                    analyticsPreferences.isUserControlGroup,
                ),
            )

            // The TC string entry is added only when the manager returns a non-null string. The
            // argument is passed through as given.
            consentTcStringManager.getTcString("UserPropertyProvider")?.let {
                add(
                    UserProperty(
                        appType,
                        context.getString(
                            R.string.privacy_settings_tc_string,
                        ),
                        it,
                    ),
                )
            }
        }
    }

    private fun sanityCheck(properties: List<UserProperty>): Set<String> {
        return properties.mapNotNull { it.uniqueLabel }.toSet()
    }

    /**
     * Each non-separator property becomes one line via its string form. For example, two
     * properties give "\n{code}\n", line one, line two, then "{code}\n\n". An empty list still
     * yields both markers.
     */
    suspend fun getPropertiesForSupportMail(): String =
        buildString {
            append("\n{code}\n")
            for (it in getPropertiesFor()) {
                if (it.isSeparator.not()) {
                    appendLine(it)
                }
            }
            append("{code}\n\n")
        }

    /**
     * FileWriter without an append flag replaces any existing content. use closes the writer even
     * if append throws. Exceptions from building or writing are caught by runCatching and handed
     * to trackException, so callers never see a failure.
     */
    suspend fun writeToFile(supportAttachmentFile: File) {
        runCatching {
            val supportMail = getPropertiesForSupportMail()
            Timber.v("Writing: $supportMail")
            FileWriter(supportAttachmentFile).use {
                it.append(supportMail)
            }
        }.onFailure(WeatherExceptionHandler::trackException)
    }
}
