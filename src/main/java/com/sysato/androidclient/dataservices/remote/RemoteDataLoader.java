package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.DataFetchingException;
import com.sysato.androidclient.dataservices.ErrorLogger;
import com.sysato.androidclient.dataservices.Request;
import com.sysato.data.api.corelegacy.WeatherGson;

/**
 * Loads a request of DataFetcherService from the old backend (written from its callers). That
 * backend can't be had: its request executors need the old credential helpers, which are in no
 * file. So no request is sent and every load ends through the error path the service already
 * handles (it falls back to its cache where the request allows it).
 */
public class RemoteDataLoader {

    private final WeatherGson weatherGson;
    private final ErrorLogger errorLogger;

    public RemoteDataLoader(WeatherGson weatherGson, ErrorLogger errorLogger) {
        this.weatherGson = weatherGson;
        this.errorLogger = errorLogger;
    }

    public <Result> RemoteResult<Result> load(Request request, Class<Result> resultType) throws DataFetchingException {
        errorLogger.logError("no remote backend for " + request.getRequestType() + " | " + resultType);
        throw new DataFetchingException(DataFetchingError.ERROR_NETWORK_IO);
    }

    /**
     * Nothing is kept between loads, so there is nothing to clear.
     */
    public void clear() {
    }
}
