package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

/**
 * Tap on the "report a data issue" link below the forecast.
 */
internal data object ForecastDataIssueReportItemClicked : ForecastUserAction
