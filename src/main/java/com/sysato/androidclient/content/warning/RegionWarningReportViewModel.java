/*
 * Fetches the regional weather warnings report by giving RemoteViewModel the
 * WEATHER_WARNINGS_REPORT request type and RegionWarningReport as the result class.
 */
package com.sysato.androidclient.content.warning;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.dataservices.repository.RemoteViewModel;
import com.sysato.androidclient.webservices.model.RegionWarningReport;

public class RegionWarningReportViewModel extends RemoteViewModel<RegionWarningReport> {
    @Override
    protected Request.RequestType getRequestType() {
        return Request.RequestType.WEATHER_WARNINGS_REPORT;
    }

    @Override
    protected Class<RegionWarningReport> getResultClass() {
        return RegionWarningReport.class;
    }

    /**
     * Protected, so only subclasses and code in this package can create it; it passes null as the
     * provider.
     */
    protected RegionWarningReportViewModel() {
        super(null);
    }
}
