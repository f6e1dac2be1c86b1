/*
 * Shows the video items of one category path in a list. newInstance stores the path in the
 * fragment arguments, and onCreateView passes getRequestParam() to a CategoryFetcher that reports
 * back through the DataCallback methods. Those methods switch between three views, of which only
 * one is visible at a time: a loading indicator, the list and an error text. Each item received is
 * passed to the injected recorder before the list is filled.
 */
package com.sysato.androidclient.content.media.video;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.sysato.log.Logger;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.BaseContentFragment;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.repository.AttachFlag;
import com.sysato.androidclient.dataservices.repository.DataCallback;
import com.sysato.androidclient.dataservices.repository.LifecycleFlag;
import com.sysato.androidclient.injection.AppComponent;
import com.sysato.androidclient.tracking.TrackingListener;
import com.sysato.androidclient.webservices.model.VideoItem;

import java.util.Arrays;

import javax.inject.Inject;

public class VideoCategoryFragment extends BaseContentFragment
        implements DataCallback<VideoItem[]>, TrackingListener {

    /**
     * Set by injectMembers through the app component; showItems calls it once for every received
     * item.
     */
    @Inject
    protected VideoItemRecorder recorder;

    private VideoItemList listView;
    private View loadingView;
    private View errorTextView;

    /**
     * The path goes into the argument bundle rather than a field, so the framework restores it
     * when it recreates the fragment.
     */
    public static VideoCategoryFragment newInstance(final String path) {
        VideoCategoryFragment fragment = new VideoCategoryFragment();
        Bundle args = new Bundle();
        args.putString("PageFragment.requestParam",path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectMembers(AppComponent appComponent, Context context) {
        appComponent.inject(this);
    }

    @Override
    protected Runnable createRefreshTask(final Context context) {
        // no refresh task for this fragment
        return null;
    }

    @Override
    protected void onUserVisibility(boolean isVisibleToUser) {
        // the video fragment does not need special visibility handling
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Logger.v("onCreateView() | %s" ,getRequestParam());
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        listView = view.findViewById(R.id.listview);
        loadingView = view.findViewById(R.id.loading);
        errorTextView = view.findViewById(R.id.error_text);
        // A new fetcher is attached on every view creation with this fragment as its callback. The
        // three view fields are assigned first because the callbacks it may trigger, such as
        // showLoading, use them straight away.
        new CategoryFetcher(getRequestParam(), container.getContext()).attach(
                this,
                AttachFlag.AUTO_FETCH,
                LifecycleFlag.NO_ACTION_ON_RESUME);
        return view;
    }

    @Override
    public void onCreated(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        errorTextView.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(final VideoItem[] videoItems) {
        showItems(videoItems);
    }

    /**
     * Also reached from showItems when the array is empty; the error is logged at warning level.
     */
    @Override
    public void onError(DataFetchingError error) {
        loadingView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        errorTextView.setVisibility(View.VISIBLE);
        Logger.w(error.toString());
    }

    public void showItems(VideoItem[] videoItems) {
        loadingView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        errorTextView.setVisibility(View.GONE);
        // An empty array counts as an error: onError hides the list again and shows the error
        // text, and nothing is recorded or set on the list.
        if (videoItems.length == 0) {
            onError(DataFetchingError.EMPTY_RESPONSE);
            return;
        }
        // Recording happens for every item before the list gets them, so recorded items match what
        // is shown.
        for (VideoItem item : videoItems) {
            recorder.record(item);
        }
        listView.setItems(Arrays.asList(videoItems),getActivity());
    }
}
