package com.sysato.androidclient.debug.analysis;

import com.sysato.androidclient.dataservices.DataMetadata;
import com.sysato.androidclient.dataservices.Request;

/**
 * Reports a quality problem of a data request (written from DataFetcherService's calls): the
 * marker is reported with the request and its metadata.
 */
public final class QualityAnalyzer {

    private QualityAnalyzer() {
    }

    public static void report(QualityMarker marker, DataMetadata metadata, Request request) {
        marker.mark(request.getRequestType() + " | " + request.getRequestKey() + " | " + metadata);
    }
}
