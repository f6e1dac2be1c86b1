/*
 * Shared keys and fixed values: the three public keys name per-setting override flags, the rest
 * give cache file names, the zip name's timestamp slot and the copy buffer size.
 */
package com.sysato.data.service.reporter

const val ISSUE_REPORTER_VERBOSE_OVERRIDES_REMOTE_CONFIG = "issue_reporter_verbose_overrides_remote_config"

const val ISSUE_REPORTER_NETWORK_OVERRIDES_REMOTE_CONFIG = "issue_reporter_network_overrides_remote_config"

const val ISSUE_REPORTER_SHAKE_OVERRIDES_REMOTE_CONFIG = "issue_reporter_shake_overrides_remote_config"

internal const val ISSUE_ATTACHMENT_FILE_NAME = "issue-attachment.txt"

internal const val SCREENSHOT_FILE_NAME = "screen"

internal const val ISSUE_REPORT_ZIP_FILE_NAME = "issue-report_%d.zip"

internal const val EXTENSION_JSON = "json"

internal const val EXTENSION_TXT = "txt"

internal const val BUFFER = 1024
