/*
 * Fetches the livecam a widget should show and hands the result back to that widget instance.
 * startLoadingData wraps the instance's onSuccess and onFailure into a RemoteDataCallback.
 * fetchAndDisplayLivecam then chooses either a random fetch or a fetch by the current livecam's id
 * and subscribes to the matching LivecamService Single. Each subscription goes into one
 * CompositeDisposable, so onCleared can cancel all pending loads together.
 */
package com.sysato.androidclient.widgets.livecam;

import androidx.annotation.NonNull;

import com.sysato.data.api.corelegacy.RemoteDataCallback;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;
import com.sysato.data.legacy.LiveItem;
import com.sysato.data.service.livecam.LivecamService;
import com.sysato.data.uimodel.Livecam;
import com.sysato.data.util.DataFetchingError;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class LivecamRemoteDataLoader {

    private final LivecamService livecamService;
    /**
     * Holds every subscription this loader starts until onCleared. Once it is disposed, RxJava
     * disposes anything added to it at once, so later loads through the same loader never reach
     * their callback.
     */
    private final CompositeDisposable disposable;

    LivecamRemoteDataLoader(LivecamService livecamService) {
        this.livecamService = livecamService;
        this.disposable = new CompositeDisposable();
    }

    void startLoadingData(final WidgetUpdateSource source, final LivecamWidgetInstance instance) {
        // The source is captured here so the instance learns which trigger caused the result it
        // receives.
        final RemoteDataCallback<Livecam> callback = new RemoteDataCallback<Livecam>() {
            @Override
            public void failure(@NonNull final DataFetchingError error) {
                instance.onFailure(error, source);
            }

            @Override
            public void success(@NonNull final Livecam data) {
                // The Livecam from the service is converted with LiveItem.from before it reaches
                // the instance, whose callback takes a LiveItem.
                instance.onSuccess(LiveItem.from(data), source);
            }
        };

        fetchAndDisplayLivecam(instance, callback);
    }

    private void fetchAndDisplayLivecam(final LivecamWidgetInstance widgetInstance,
                                        final RemoteDataCallback<Livecam> callback) {
        final CurrentLivecam currentLivecam = widgetInstance.getCurrentLivecam();

        // Random wins when there is no current livecam or the random flag is set. For example, a
        // current id "abc" with random off fetches "abc", while the same id with random on fetches
        // a random livecam.
        if (currentLivecam == null || widgetInstance.isLivecamRandom()) {
            disposable.add(getRandomLivecam(callback));
        } else {
            disposable.add(getLivecamById(callback, currentLivecam));
        }
    }

    @NonNull
    private DisposableSingleObserver<Livecam> getRandomLivecam(final RemoteDataCallback<Livecam> callback) {
        // The network call runs on the io scheduler and the result is delivered on the Android
        // main thread, so the instance callbacks run on the main thread.
        return
                livecamService.getRandomLivecamRxSingle()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Livecam>() {
                            @Override
                            public void onSuccess(@NonNull final Livecam livecam) {
                                callback.success(livecam);
                            }

                            @Override
                            public void onError(@NonNull final Throwable e) {
                                // Any error from the Single is wrapped by
                                // DataFetchingError.createFrom, so the instance sees one error
                                // type from both fetch paths.
                                callback.failure(DataFetchingError.createFrom(e));
                            }
                        });
    }

    @NonNull
    private DisposableSingleObserver<Livecam> getLivecamById(final RemoteDataCallback<Livecam> callback,
                                                             final CurrentLivecam currentLivecam) {

        // currentLivecam cannot be null here, because the null case took the random branch.
        return livecamService.getLivecamByIdRxSingle(currentLivecam.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Livecam>() {
                    @Override
                    public void onSuccess(@NonNull final Livecam livecam) {
                        callback.success(livecam);
                    }

                    @Override
                    public void onError(@NonNull final Throwable e) {
                        callback.failure(DataFetchingError.createFrom(e));
                    }
                });
    }

    protected void onCleared() {
        // Disposing cancels pending fetches so their callbacks no longer reach widget instances;
        // the isDisposed check makes a second call do nothing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
