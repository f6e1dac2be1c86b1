package com.sysato.androidclient.dataservices.repository;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.sysato.data.util.DataFetchingError;
import com.sysato.androidclient.dataservices.Result;
import com.sysato.androidclient.dataservices.Status;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.log.Timber;

/**
 * Merges two data sources into one event.
 * The types of the input sources can be different,
 * the merged event carries one result of type R.
 *
 *
 * @param <A> type of result A
 * @param <B> type of result B
 * @param <R> type of the final result event
 */
public abstract class MergeAndTransform<A, B, R> extends LiveData<Result<R>> {

    private Result<A> resultA;
    private Result<B> resultB;

    /**
     * Both sources are observed forever and the observers are never removed here, so each source
     * keeps this object alive for the source's whole lifetime. Construct it on the main thread,
     * because observeForever and setValue require that.
     */
    protected MergeAndTransform(LiveData<Result<A>> resultA, LiveData<Result<B>> resultB) {
        resultA.observeForever(this::setInputA);

        resultB.observeForever(this::setInputB);
    }

    private void setInputA(@Nullable Result<A> objectA) {
       Timber.v("setInputA(%s)", objectA);
       setValue(transformA(objectA));
    }

    private void setInputB(@Nullable Result<B> objectB) {
        Timber.v("setInputB(%s)", objectB);
        setValue(transformB(objectB));
    }

    protected abstract R createDataObject(A objectA, B objectB);

    private Result<R> transformA(@Nullable Result<A> objectA) {
        resultA = objectA;
        return createCurrentResult();
    }

    private Result<R> transformB(@Nullable Result<B> objectB) {
        resultB = objectB;
        return createCurrentResult();
    }

    /**
     * Precedence runs as follows: a missing input gives loading, then an error in A, then an error
     * in B, then loading in either. An error is therefore reported even while the other side is
     * still loading.
     */
    private Result<R> createCurrentResult() {
        // A source that emits null counts the same as one that has not emitted yet.
        if (resultA == null || resultB == null) {
            // we don't have all results, so return just loading
            return Result.loading();
        }

        if (resultA.status == Status.ERROR) {
            // we return just the first error
            return Result.error(resultA.getError());
        }

        if (resultB.status == Status.ERROR) {
            // we return just the first error
            return Result.error(resultB.getError());
        }

        if (resultA.status == Status.LOADING) {
            return Result.loading();
        }

        if (resultB.status == Status.LOADING) {
            return Result.loading();
        }

        // everything must be "success" beyond this point...
        if (resultA.status == Status.SUCCESS && resultB.status == Status.SUCCESS) {
            // Success consumes both inputs, so the next merged success needs a new value from each
            // source. One new value alone yields loading. Errors do not clear the inputs.
            Result<R> result = Result.success(createDataObject(resultA.getData(), resultB.getData()));

            // reset both inputs for the next merge
            resultA = null;
            resultB = null;
            return result;
        }

        // should never happen (check logic) -> we assume an internal error
        WeatherExceptionHandler.trackException(
                "Should be never reached, check logic | resultA == " + resultA + " | resultB == " + resultB);
        return Result.error(DataFetchingError.INTERNAL_ERROR);
    }
}
