package com.sysato.androidclient.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

abstract class WeatherWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    /**
     * This is a wrapper function to encapsulate call to [doWorkInTryCatch]. That implementation
     * can be used for tracking errors in production
     */
    override fun doWork(): ListenableWorker.Result = try {
        doWorkInTryCatch()
    } catch (e: Exception) {
        WeatherExceptionHandler.trackException(e)
        ListenableWorker.Result.failure()
    }

    /**
     * Implement work logic of your worker in this method
     */
    protected abstract fun doWorkInTryCatch(): ListenableWorker.Result
}
