/*
 * Carries one outcome of a data request as a status plus either a payload or a DataFetchingError.
 * It is built only through the loading, success and error factories, so each instance holds at
 * most one of the two. Callers are expected to check status before calling getData or getError; a
 * mismatched call is reported through WeatherExceptionHandler instead of throwing.
 */
package com.sysato.androidclient.dataservices;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.data.util.DataFetchingError;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

/**
 * Result holder of backend REST requests.
 */
public class Result<T> {
	@NonNull
	public final Status status; // status of the execution

	@Nullable
	private final T data; // result of the execution

	@Nullable
	private final DataFetchingError error; // or local error in case of an error

	private Result(@NonNull Status status, @Nullable T data, @Nullable DataFetchingError error) {
		this.status = status;
		this.data = data;
		this.error = error;
	}

	/** Create a loading instance of Result */
	public static <T> Result<T> loading() {
		return new Result<>(Status.LOADING, null, null);
	}

	/** Create a success instance of Result */
	public static <T> Result<T> success(@Nullable T data) {
		return new Result<>(Status.SUCCESS, data, null);
	}

	/** Create an error instance of Result */
	public static <T> Result<T> error(DataFetchingError error) {
		return new Result<>(Status.ERROR, null, error);
	}

	@NonNull
	public DataFetchingError getError() {
		DataFetchingError error;
		// Falls back to INTERNAL_ERROR so the method never returns null, for example when called
		// on a loading or success result.
		if (this.error == null) {
			WeatherExceptionHandler.trackException("error should not be null if getError is called");
			error = DataFetchingError.INTERNAL_ERROR;
		} else {
			error = this.error;
		}
		return error;
	}

	@NonNull
	public T getData() {
		// Only reports the null: the value itself is still returned, as for loading() or
		// success(null).
		if (data == null) {
			WeatherExceptionHandler.trackException("data should never be NULL if getData() is called, did you check the status first?");
		}
		return data;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Result<?> result = (Result<?>) o;

		if (status != result.status) return false;
		// Compares the error and data null-safely, so two loading results, both with null error
		// and data, are equal.
		if (error != null ? !error.equals(result.error) : result.error != null) return false;
		//noinspection RedundantIfStatement
		if (data != null ? !data.equals(result.data) : result.data != null) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = status.hashCode();
		// Combines the fields in the same order equals checks them, with null fields counting as
		// 0, so equal results hash alike.
		result = 31 * result + (error != null ? error.hashCode() : 0);
		result = 31 * result + (data != null ? data.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		// The error is printed under the label message.
		return "Result{"
		        + "status=" + status
		        + ", message='" + error + '\''
		        + ", data=" + data
		        + '}';
	}
}
