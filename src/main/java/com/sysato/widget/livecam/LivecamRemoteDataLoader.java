/*
 * Fetches one livecam for a widget instance and reports the outcome back to that instance.
 * startLoadingData wraps the instance in a callback, and fetchAndDisplayLivecam then chooses
 * between a lookup by id and a random livecam. Each branch runs an RxJava Single on the IO
 * scheduler and delivers its result on the Android main thread. Every subscription is collected in
 * one CompositeDisposable, and onCleared disposes it to cancel pending requests.
 */
package com.sysato.widget.livecam;

import androidx.annotation.NonNull;

import com.sysato.data.api.corelegacy.RemoteDataCallback;
import com.sysato.data.database.updateentry.model.WidgetUpdateSource;
import com.sysato.data.legacy.LiveItem;
import com.sysato.data.service.livecam.LivecamService;
import com.sysato.data.uimodel.Livecam;
import com.sysato.data.util.DataFetchingError;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Loads the livecam shown by a livecam widget, either a selected or a random one.
 */
public class LivecamRemoteDataLoader {

    private final LivecamService livecamService;
    /**
     * One container serves every load made by this loader; once it is disposed, RxJava disposes
     * anything added to it afterwards at once, so loads started after onCleared never reach their
     * callbacks.
     */
    private final CompositeDisposable disposable;

    LivecamRemoteDataLoader(LivecamService livecamService) {
        this.livecamService = livecamService;
        disposable = new CompositeDisposable();
    }

    private void fetchAndDisplayLivecam(LivecamWidgetInstance instance, RemoteDataCallback<Livecam> callback) {
        CurrentLivecam currentLivecam = instance.getCurrentLivecam();

        // A stored livecam is reused only when the instance is not in random mode. For example, an
        // instance that holds a current livecam but has the random flag set still gets a random
        // one, and so does any instance with no current livecam.
        if (currentLivecam != null && !instance.isLivecamRandom()) {
            disposable.add(getLivecamById(callback, currentLivecam));
        } else {
            disposable.add(getRandomLivecam(callback));
        }
    }

    @NonNull
    private DisposableSingleObserver<Livecam> getLivecamById(RemoteDataCallback<Livecam> callback, CurrentLivecam livecam) {
        // Only the id of the stored livecam is sent; the callback receives the Livecam returned by
        // the service, not the stored value.
        return livecamService.getLivecamByIdRxSingle(livecam.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Livecam>() {
                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        callback.failure(DataFetchingError.createFrom(e));
                    }

                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull Livecam livecam) {
                        callback.success(livecam);
                    }
                });
    }

    @NonNull
    private DisposableSingleObserver<Livecam> getRandomLivecam(RemoteDataCallback<Livecam> callback) {
        return livecamService.getRandomLivecamRxSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Livecam>() {
                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        callback.failure(DataFetchingError.createFrom(e));
                    }

                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull Livecam livecam) {
                        callback.success(livecam);
                    }
                });
    }

    protected void onCleared() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    void startLoadingData(WidgetUpdateSource source, LivecamWidgetInstance instance) {
        fetchAndDisplayLivecam(instance,  new RemoteDataCallback<>() {
            @Override
            public void failure(@NonNull DataFetchingError e) {
                instance.onFailure(e, source);
            }

            @Override
            public void success(@NonNull Livecam livecam) {
                // The fetched Livecam is converted to a LiveItem before the instance sees it, and
                // the update source is passed through unchanged on both the success and failure
                // paths.
                instance.onSuccess(LiveItem.from(livecam), source);
            }
        });
    }
}
