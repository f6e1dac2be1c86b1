package core

import android.os.Build

/**
 * The integration script API the device gets, by platform level, e.g. "android-35".
 */
class DeviceInfo {
    val value: String = "android-" + Build.VERSION.SDK_INT
}
