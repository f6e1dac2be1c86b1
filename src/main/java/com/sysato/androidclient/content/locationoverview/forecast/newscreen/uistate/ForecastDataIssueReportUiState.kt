/*
 * A single list row for reporting a data issue, with the fixed key "data_issue_report".
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate

data object ForecastDataIssueReportUiState : ForecastListItemUiState("data_issue_report")
