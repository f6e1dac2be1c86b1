package com.sysato.androidclient.content.settings.advanced.dev.reporter

/**
 * Defines the configuration settings for issue reporting.
 *
 * This sealed class represents different types of settings that the user can customize
 * when reporting an issue.
 */
internal sealed class IssueReportSetting(
    val title: String,
    val subtitle: String?,
    open val isEnabled: Boolean,
    open val onCheckedChange: (Boolean) -> Unit,
) {
    /**
     * Enables verbose logging.
     * The user can indicate a preference for verbose logging, providing more detailed feedback.
     *
     * @property isEnabled Indicates if the verbose logging option is enabled by the user.
     */
    data class VerboseLogging(
        override val isEnabled: Boolean,
        override val onCheckedChange: (Boolean) -> Unit,
    ) : IssueReportSetting(
        title = "Enable Verbose Logging",
        subtitle = "Also for Release builds",
        isEnabled = isEnabled,
        onCheckedChange = onCheckedChange,
    )

    /**
     * Represents the network collection option of the issue reporting settings.
     *
     * @property isEnabled Indicates whether the network collection option is enabled or disabled.
     */
    data class NetworkCollection(
        override val isEnabled: Boolean,
        override val onCheckedChange: (Boolean) -> Unit,
    ) : IssueReportSetting(
        title = "Collect Network Responses",
        subtitle = null,
        isEnabled = isEnabled,
        onCheckedChange = onCheckedChange,
    )

    /**
     * Represents the ShakeDetection setting for issue reporting.
     *
     * This setting enables the user to report an issue by shaking the device.
     *
     * @property isEnabled Indicates whether the ShakeDetection setting is enabled.
     */
    data class ShakeDetection(
        override val isEnabled: Boolean,
        override val onCheckedChange: (Boolean) -> Unit,
    ) : IssueReportSetting(
        title = "Shake to Report Issue",
        subtitle = null,
        isEnabled = isEnabled,
        onCheckedChange = onCheckedChange,
    )
}
