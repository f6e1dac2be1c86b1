/*
 * Holds an issue report's immutable state; defaults give an empty, non-loading report.
 */
package com.sysato.data.service.reporter

import android.net.Uri

data class IssueReportState(
    val isLoading: Boolean = false,
    val name: String = "",
    val email: String = "",
    val description: String = "",
    val images: List<Uri> = emptyList(),
)
