package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

/**
 * Long press on the "report a data issue" link below the forecast.
 */
internal data object ForecastDataIssueReportItemLongClicked : ForecastUserAction
