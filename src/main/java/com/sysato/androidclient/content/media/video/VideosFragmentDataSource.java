/*
 * Loads the video categories through RemoteViewModel and passes only real changes on to an
 * observer. The data provider calls the injected VideoRemote and passes the forceRefresh flag
 * through. attachObserver wraps the caller's observer: an array equal to lastResult becomes
 * onNoChange, and so does an error that comes after data has been shown. fetchNetwork clears
 * lastResult before it fetches, so the next non-null result counts as a change.
 */
package com.sysato.androidclient.content.media.video;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.sysato.androidclient.Injector;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.RemoteDataCallback;
import com.sysato.androidclient.dataservices.Result;
import com.sysato.androidclient.dataservices.repository.AttachFlag;
import com.sysato.androidclient.dataservices.repository.LifecycleFlag;
import com.sysato.androidclient.dataservices.repository.OnChangeViewModelObserver;
import com.sysato.androidclient.dataservices.repository.RemoteDataProvider;
import com.sysato.androidclient.dataservices.repository.RemoteViewModel;
import com.sysato.androidclient.dataservices.repository.SimpleViewModelObserver;
import com.sysato.androidclient.webservices.VideoRemote;
import com.sysato.androidclient.webservices.model.VideoCategory;
import com.sysato.log.Timber;

import java.util.Arrays;

import javax.inject.Inject;

public class VideosFragmentDataSource extends RemoteViewModel<VideoCategory[]> {

  @Inject
  VideoRemote videoRemote;
  private VideoCategory[] lastResult;

  VideosFragmentDataSource(Context context) {
    // Field injection fills videoRemote, which the provider from createRetrofitCall needs before
    // any fetch.
    Injector.getComponent().inject(this);
  }

  @NonNull
  @Override
  protected RemoteDataProvider<VideoCategory[]> createRetrofitCall() {
    // The arguments swap order: the provider gets (forceRefresh, callback), but getVideoCategories
    // takes (callback, forceRefresh).
    return (forceRefresh, callback) -> videoRemote.getVideoCategories(callback, forceRefresh);
  }

  @Override
  protected Class<VideoCategory[]> getResultClass() {
    return VideoCategory[].class;
  }

  @Override
  public void fetchNetwork() {
    Timber.d("fetchNetwork() | clearing lastResult");
    // Cleared before super.fetchNetwork so that the explicit fetch reports its data even if it
    // equals the last result.
    lastResult=null;
    super.fetchNetwork();
  }

  Observer<Result<VideoCategory[]>> attachObserver(LifecycleOwner lifecycleOwner,
      final OnChangeViewModelObserver<VideoCategory[]> observer) {
    return super.attachObserver(new SimpleViewModelObserver<VideoCategory[]>() {
      @Override
      public void onData(@NonNull VideoCategory[] data) {
        // Arrays.equals compares the lengths and then each element with equals. A new array of
        // equal categories therefore counts as no change, and a null lastResult never equals the
        // non-null data.
        if (!Arrays.equals(lastResult, data)) {
          lastResult = data;
          Timber.d("onData() - change detected");
          observer.onDataChange(data);
        }
        else {
          Timber.v("onData() - but no change");
          observer.onNoChange();
        }
      }

      @Override
      public void onError(@NonNull DataFetchingError error) {
        // After data has been shown, a failed refresh keeps that data and reports no change
        // instead of the error.
        if(lastResult!=null) {
          Timber.w("onError() - but got data, calling no change");
          observer.onNoChange();
        } else {
          observer.onError(error);
        }
      }
    }, AttachFlag.MANUAL_FETCH, LifecycleFlag.NO_ACTION_ON_RESUME, lifecycleOwner);
  }

}
