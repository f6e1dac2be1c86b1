/*
 * Shows a location-deleted hint with a message, a close control and a button. Close only hides the
 * view. The button deletes the favorite with the stored city code through FavoriteRepository and
 * then hides the view. setCityData must be called before the button is tapped, because
 * deleteFavorite uses both fields it sets.
 */
package com.sysato.androidclient.content.locationoverview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysato.log.Logger;
import com.sysato.androidclient.R;
import com.sysato.androidclient.favorites.FavoriteRepository;
import com.sysato.androidclient.views.CloseableHintView;

public class Error404HintView extends ConstraintLayout implements CloseableHintView {


    /**
     * Both fields stay null until setCityData sets them.
     */
    private FavoriteRepository favoriteStore;
    private String cityCode;

    public Error404HintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public Error404HintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Children exist only once inflation finishes, so the layout must contain hint_image,
     * hint_close, hint_text and hint_btn, or findViewById returns null here.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        final ImageView hintImage = findViewById(R.id.hint_image);
        hintImage.setImageResource(R.drawable.hint_location_deleted);

        findViewById(R.id.hint_close)
                .setOnClickListener(this::onCloseClicked);

        TextView hintText = findViewById(R.id.hint_text);
        hintText.setText(R.string.hint_error_404_message);

        TextView hintButton = findViewById(R.id.hint_btn);
        hintButton.setText(R.string.hint_error_404_ok_button);
        hintButton.setOnClickListener(this::onDeleteClicked);
    }

    private void onCloseClicked(View v) {
        close();
    }

    private void onDeleteClicked(View v) {
        deleteFavorite();
    }

    public void setCityData(String cityCode, FavoriteRepository favoriteStore) {
        this.cityCode = cityCode;
        this.favoriteStore = favoriteStore;
    }

    @Override
    public void close() {
        // GONE also frees the view's space in the parent layout, which INVISIBLE would keep.
        setVisibility(GONE);
    }

    /**
     * The city code is logged before the delete, and the hint closes only after the delete call
     * returns.
     */
    private void deleteFavorite() {
        Logger.i("deleteFavorite() - %s", cityCode);
        favoriteStore.deleteByCityCode(cityCode);
        close();
    }

    @Override
    public ViewGroup getViewGroup() {
        return this;
    }

}
