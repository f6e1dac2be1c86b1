/*
 * Shows one news category as a list. The factory stores the category and a cache flag in the
 * arguments, onCreate injects dependencies and reads both values back, and once the view exists
 * loadNews asks the DataFetcher for NewsBlogs. The callback switches between the loading, error
 * and list views. On success, the items are grouped into NewsRow objects, one lead teaser followed
 * by pairs, and handed to NewsItemAdapter, whose clicks open a news detail activity for a result.
 */
package com.sysato.androidclient.content.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.PageFragment;
import com.sysato.androidclient.dataservices.DataCallback;
import com.sysato.androidclient.dataservices.DataFetcher;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.DataMetadata;
import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.tracking.TrackedScreen;
import com.sysato.androidclient.utils.ActivityIntents;
import com.sysato.androidclient.webservices.model.Category;
import com.sysato.androidclient.webservices.model.NewsBlogs;
import com.sysato.androidclient.webservices.model.NewsItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewsCategoryFragment extends PageFragment implements TrackedScreen {

    private Category category;

    private ListView listView;

    private View loadingView;

    private TextView errorText;

    @Inject DataFetcher dataFetcher;

    private boolean useCache;

    /**
     * The values go into the argument Bundle, so the category must be Serializable, and it is
     * still present when the system recreates the fragment.
     */
    public static NewsCategoryFragment newInstance(Category category, boolean useCache) {
        NewsCategoryFragment fragment = new NewsCategoryFragment();
        Bundle args = new Bundle();
        args.putSerializable("category", category);
        args.putBoolean("use_cache", useCache);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.inject(this);
        category = (Category) getArguments().getSerializable("category");
        // Defaults to true when the argument is missing, for example when the fragment was built
        // without newInstance.
        useCache = getArguments().getBoolean("use_cache", true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        findViews(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views that loadNews shows and hides.
        loadNews(useCache);
    }

    // The first item becomes the main teaser, the remaining items are paired into rows of two.
    private List<NewsRow> toRows(List<NewsItem> newsList) {
        // Example: 4 items give the rows [main(item0), (item1, item2), (item3, null)], and the
        // teaser numbers match the list indexes 0 to 3.
        List<NewsRow> rows = new ArrayList<NewsRow>();
        if (newsList.isEmpty()) {
            return rows;
        }

        NewsItem mainTeaser = newsList.get(0);
        // A null item is still wrapped in a row; only the numbering and category setup are skipped
        // for it.
        if (mainTeaser != null) {
            mainTeaser.setTeaserNumber(0);
            mainTeaser.setCategory(pageCategory);
        }
        rows.add(new NewsRow(mainTeaser));
        for (int i = 1; i < newsList.size(); i += 2) {
            NewsItem first = newsList.get(i);
            NewsItem second = null;
            // With an odd count of remaining items, the last row's second slot stays null, so a
            // pair row may hold only one item.
            if (i + 1 < newsList.size()) {
                second = newsList.get(i + 1);
            }
            if (first != null) {
                first.setTeaserNumber(i);
                first.setCategory(pageCategory);
            }
            if (second != null) {
                second.setTeaserNumber(i + 1);
                second.setCategory(pageCategory);
            }
            rows.add(new NewsRow(first, second));
        }

        return rows;
    }

    private void loadNews(boolean useCache) {
        final Request request = Request.create();
        listView.setVisibility(View.GONE);
        errorText.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        request.setType(Request.RequestType.NEWS).setUseCache(useCache)
        .setCategory(category.getType(), category.getCategory());
        dataFetcher.fetch(request, NewsBlogs.class, new DataCallback() {

            @Override
            public void success(Object resultsObject, DataMetadata metadata) {
                handleSuccess((NewsBlogs) resultsObject, metadata);
            }

            @Override
            public void failure(DataFetchingError error) {
                // The request is recycled in both outcomes once the callback fires, and it is not
                // used after that.
                request.recycle();
                loadingView.setVisibility(View.GONE);
                errorText.setVisibility(View.VISIBLE);
                DebugLog.d(this, "Error fetching data: " + error.toString());
            }

            public void handleSuccess(NewsBlogs resultsObject, DataMetadata metadata) {
                request.recycle();
                loadingView.setVisibility(View.GONE);
                // A null result is treated like a fetch failure and shows the error text.
                if (resultsObject == null) {
                    errorText.setVisibility(View.VISIBLE);
                } else {
                    showNews(resultsObject.getItems());
                }
            }
        });
    }

    /**
     * A row is either a single main teaser (MAIN_TEASER, slot 1 null) or a pair (ROW_TEASER, slot
     * 1 possibly null).
     */
    public class NewsRow implements Serializable {
        public static final int MAIN_TEASER = 0;

        public static final int ROW_TEASER = 1;

        private NewsItem[] news = new NewsItem[2];

        private int mode;

        public NewsRow(NewsItem first) {
            news[0] = first;
            news[1] = null;
            mode = MAIN_TEASER;
        }

        public NewsRow(NewsItem first, NewsItem second) {
            news[0] = first;
            news[1] = second;
            mode = ROW_TEASER;
        }

        public int getMode() {
            return mode;
        }

        /**
         * pos must be 0 or 1; any other value throws ArrayIndexOutOfBoundsException.
         */
        public NewsItem getNews(int pos) {
            return news[pos];
        }
    }

    private void findViews(View view) {
        listView = view.findViewById(R.id.listview);
        loadingView = view.findViewById(R.id.loading);
        errorText = view.findViewById(R.id.error_text);
    }

    private void showNews(List<NewsItem> list) {
        listView.setVisibility(View.VISIBLE);
        NewsItemAdapter adapter = new NewsItemAdapter(getActivity(), toRows(list),
                new NewsItemAdapter.OnNewsClickListener() {

            @Override
            public void onItemClick(NewsItem newsItem) {
                Intent newsIntent = ActivityIntents.createNewsIntent(getActivity(), newsItem);
                int requestCode = 459;
                // Because the call goes through the activity, the result is delivered to the host
                // activity's onActivityResult and not to this fragment.
                getActivity().startActivityForResult(newsIntent, requestCode);
            }
        });
        listView.setAdapter(adapter);
    }
}
