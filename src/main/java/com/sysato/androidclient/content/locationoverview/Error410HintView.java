/*
 * Shows a hint for a location and offers a retry that searches again by the stored favorite's city
 * code. When the search returns a first result, a new favorite is built from it and added, and the
 * old entry is deleted by its city code. When there is no result or the fetch fails, an error
 * message appears and the retry button comes back. setFavorite must be called before the button is
 * tapped, and the view fields filled in onFinishInflate are shared with the search callbacks.
 */
package com.sysato.androidclient.content.locationoverview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysato.androidclient.R;
import com.sysato.androidclient.dataservices.DataCallback;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.favorites.FavoriteRepository;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.androidclient.views.CloseableHintView;
import com.sysato.androidclient.webservices.SearchService;
import com.sysato.androidclient.webservices.model.SearchResult;
import com.sysato.androidclient.webservices.model.SearchResultContainer;

public class Error410HintView extends ConstraintLayout implements CloseableHintView {

    @Nullable
    private MyFavorite favorite;

    /**
     * Kept as fields because showIoError and retrySearch change them later, after inflation.
     */
    private TextView messageView;
    private TextView retryButton;
    private View loadingContainer;

    private FavoriteRepository favoriteStore;
    private SearchService searchService;

    public Error410HintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public Error410HintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        final ImageView hintImage = findViewById(R.id.hint_image);
        hintImage.setImageResource(R.drawable.hint_location_deleted);

        findViewById(R.id.hint_close)
                .setOnClickListener(this::onCloseClicked);

        messageView = findViewById(R.id.hint_text);
        messageView.setText(R.string.hint_error_410_message);

        loadingContainer = findViewById(R.id.hint_loading_container);

        retryButton = findViewById(R.id.hint_btn);
        retryButton.setText(R.string.hint_error_410_ok_button);
        retryButton.setOnClickListener(this::onRetryClicked);
    }

    private void onCloseClicked(View v) {
        close();
    }

    private void onRetryClicked(View v) {
        retrySearch();
    }

    /**
     * The repository and search service are used only when retry is tapped, so all three must be
     * set before that.
     */
    public void setFavorite(@Nullable MyFavorite favorite, FavoriteRepository favoriteStore, SearchService searchService) {
        this.favorite = favorite;
        this.favoriteStore = favoriteStore;
        this.searchService = searchService;
    }

    @Override
    public void close() {
        setVisibility(GONE);
    }

    private void retrySearch() {
        // An INVISIBLE button keeps its space, so the layout does not jump. It also takes no taps,
        // so a second search cannot start while one is pending.
        retryButton.setVisibility(INVISIBLE);
        loadingContainer.setVisibility(VISIBLE);

        searchService.searchByCityCode(favorite.getCityCode(), new DataCallback() {
            @Override
            public void onSuccess(Object data) {
                // The cast assumes that searchByCityCode delivers a SearchResultContainer to
                // onSuccess.
                handleSearchResult((SearchResultContainer) data);
            }

            @Override
            public void onError(DataFetchingError err) {
                showIoError();
            }

            void handleSearchResult(SearchResultContainer searchResultContainer) {
                // Only the first result is used, and any others are ignored.
                @Nullable SearchResult searchResult = searchResultContainer.getFirstSearchResult();
                if (searchResult != null) {
                    MyFavorite newFavorite = new MyFavorite();
                    searchResult.copyIntoFavorite(newFavorite);
                    // A replacement built from a search result is marked as not being the user's
                    // own location.
                    newFavorite.setIsUserLocation(false);
                    // The new favorite is added first, and then the old entry is removed by the
                    // old favorite's city code.
                    favoriteStore.addFavorite(newFavorite);
                    favoriteStore.deleteByCityCode(favorite.getCityCode());
                } else {
                    // An empty search is shown the same way as a failed fetch.
                    showIoError();
                }
            }
        });
    }

    /**
     * Replaces the message and swaps the spinner back for the retry button, so the user can try
     * again.
     */
    private void showIoError() {
        messageView.setText(R.string.hint_error_410_io_error_message);
        retryButton.setVisibility(VISIBLE);
        loadingContainer.setVisibility(GONE);
    }

    @Override
    public ViewGroup getViewGroup() {
        return this;
    }

}
