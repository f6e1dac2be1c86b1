/*
 * Adapts a list of NewsRow entries for a list view. A row in mode 0 shows its first news item as
 * one large teaser, and any other mode shows items 0 and 1 side by side. Recycled views are reused
 * only when they carry the holder tags of the needed layout; otherwise the layout is inflated
 * again. A null item leaves its slot invisible but still taking space, and clicks pass the bound
 * item to the OnNewsClickListener. The constructor requests injection, so dayTimeUtils and picasso
 * are set before any view is bound.
 */
package com.sysato.androidclient.content.news;

import android.content.Context;
import android.graphics.Point;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.news.NewsCategoryFragment.NewsRow;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.utils.CornerRadiusTransform;
import com.sysato.androidclient.utils.DayTimeUtils;
import com.sysato.androidclient.utils.DisplayUtils;
import com.sysato.androidclient.webservices.model.NewsItem;

import java.util.List;

import javax.inject.Inject;

/**
 * Adapter showing news rows either as a single large teaser or as two teasers side by side.
 */
public class NewsItemAdapter extends ArrayAdapter<NewsCategoryFragment.NewsRow> {

    /**
     * Receives the NewsItem of a clicked teaser.
     */
    public interface OnNewsClickListener {
        void onItemClick(NewsItem newsItem);
    }

    @Inject DayTimeUtils dayTimeUtils;
    @Inject Picasso picasso;

    /**
     * May be null; each click handler checks it before calling.
     */
    private OnNewsClickListener listener;

    public NewsItemAdapter(final Context context, final List<NewsRow> objects, final OnNewsClickListener listener) {
        // The layout id is -1 because getView inflates its own layouts.
        super(context, -1, objects);
        // Injection must happen before getView runs, since binding uses dayTimeUtils and picasso.
        Injector.inject(this);
        this.listener = listener;
    }

    public void bindRowTeaser(final RowViewHolder holder, final NewsItem newsItem, final OnNewsClickListener listener) {
        bindTeaser(newsItem, listener, holder);
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        // A mode-0 row holds one item shown large; any other mode gets the two-column layout.
        NewsRow item = getItem(position);
        // mode 0 shows a single large teaser
        return item.getMode() == 0 ? getTeaserView(convertView, parent, item.getNews(0))
                : getRowView(convertView, parent, position);
    }

    /**
     * Returns 0 when there is no context, which the corner transform then receives as the radius.
     */
    private int getDimensionPx(int dimenId) {
        return getContext() == null ? 0 : (int) getContext().getResources().getDimension(dimenId);
    }

    private View getTeaserView(View convertView, ViewGroup parent, final NewsItem newsItem) {
        // A view recycled from a two-column row has no teaser_main tag, so a fresh teaser layout
        // is inflated instead of being rebound.
        if (convertView == null || convertView.getTag(R.id.teaser_main) == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_news_teaser, parent, false);
            convertView.setTag(R.id.teaser_main, new TeaserViewHolder(convertView));
        }
        TeaserViewHolder holder = (TeaserViewHolder) convertView.getTag(R.id.teaser_main);

        if (newsItem == null) {
            // INVISIBLE rather than GONE keeps the row's height unchanged.
            holder.root.setVisibility(View.INVISIBLE);
        } else {
            holder.root.setVisibility(View.VISIBLE);
            // Load teaser thumbnail
            loadThumbnail(holder.thumbnail, newsItem.getThumbnail(),
                    getDimensionPx(R.dimen.corner_radius_small), DisplayUtils.getScreenSize(getContext()));
            // Fit thumbnail height to display size
            DisplayUtils.fitThumbnail(getContext(), holder.thumbnail, DisplayUtils.getScreenSize(getContext()));
            //set title text
            holder.title.setText(Html.fromHtml(newsItem.getTitle()).toString());
            //set publish date
            String published = getContext().getString(R.string.video_published);
            published = String.format(published, dayTimeUtils.formatDate(newsItem.getPubDate()));
            holder.dateView.setText(published);

            //set on click adapter
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (listener != null) {
                        listener.onItemClick(newsItem);
                    }
                }
            });
        }

        return convertView;
    }

    private View getRowView(View convertView, ViewGroup parent, final int position) {
        // Both halves' holders must be present, otherwise a view recycled from a large teaser
        // would be used without row holders.
        if (convertView == null || convertView.getTag(R.id.teaser_left) == null || convertView.getTag(R.id
                .teaser_right) == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_news_row, parent, false);
            RowViewHolder.attachRowHolders(convertView);
        }

        NewsRow item = getItem(position);
        RowViewHolder holder = (RowViewHolder) convertView.getTag(R.id.teaser_left);
        // The same listener field is passed to both halves.
        bindRowTeaser(holder, item.getNews(0), listener);

        holder = (RowViewHolder) convertView.getTag(R.id.teaser_right);
        bindRowTeaser(holder, item.getNews(1), listener);

        return convertView;
    }

    /**
     * Loads the image scaled to the given size, center-cropped and rounded. With no URL, the
     * request still pending on this reused view is cancelled so an older image cannot arrive
     * later, and the current image is cleared.
     */
    private void loadThumbnail(ImageView view, String url, int cornerRadiusPx, Point size) {
        if (!TextUtils.isEmpty(url)) {
            picasso.load(url)
                    .resize(size.x, size.y)
                    .centerCrop()
                    .transform(new CornerRadiusTransform(cornerRadiusPx))
                    .into(view);
        } else {
            picasso.cancelRequest(view);
            view.setImageDrawable(null);
        }
    }

    /**
     * Same as loadThumbnail but without resize or crop, so Picasso keeps the decoded source size
     * before rounding.
     */
    private void loadThumbnailSized(ImageView view, String url, int cornerRadiusPx) {
        if (!TextUtils.isEmpty(url)) {
            picasso.load(url)
                    .transform(new CornerRadiusTransform(cornerRadiusPx))
                    .into(view);
        } else {
            picasso.cancelRequest(view);
            view.setImageDrawable(null);
        }
    }

    /**
     * root is the teaser_main child found inside the inflated view, not the inflated view itself.
     */
    private static class TeaserViewHolder {

        final View root;
        final TextView title;
        final TextView dateView;
        final ImageView thumbnail;
        final View groupView;

        public TeaserViewHolder(View root) {
            this.root = root.findViewById(R.id.teaser_main);
            this.title = root.findViewById(R.id.txt_title);
            this.dateView = root.findViewById(R.id.txt_date);
            this.thumbnail = root.findViewById(R.id.img_thumb);
            this.groupView = root.findViewById(R.id.group_teaser);
        }

    }

    /**
     * Unlike the large teaser, the date is shown without the published wording. Clicks are wired
     * to the title and the thumbnail only, not the whole cell. The thumbnail is fitted using
     * getDisplaySize rather than getScreenSize.
     */
    private void bindTeaser(final NewsItem newsItem, final OnNewsClickListener listener, final RowViewHolder holder) {
        if (newsItem == null) {
            holder.root.setVisibility(View.INVISIBLE);
        } else {
            holder.root.setVisibility(View.VISIBLE);
            // Load teaser thumbnail
            loadThumbnailSized(holder.thumbnail, newsItem.getThumbnail(),
                    getDimensionPx(R.dimen.corner_radius_small));
            // Fit thumbnail height to display size
            DisplayUtils.fitThumbnail(holder.root.getContext(), holder.thumbnail,
                    DisplayUtils.getDisplaySize(holder.root.getContext()));

            //set title text
            holder.title.setText(Html.fromHtml(newsItem.getTitle()).toString());
            //set publish date
            holder.dateView.setText(dayTimeUtils.formatDate(newsItem.getPubDate()));
            //set on click adapter
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (listener != null) {
                        listener.onItemClick(newsItem);
                    }
                }
            };

            holder.title.setOnClickListener(clickListener);
            holder.thumbnail.setOnClickListener(clickListener);
        }
    }

    private static class RowViewHolder {

        View root;
        TextView title;
        TextView dateView;
        ImageView thumbnail;

        /**
         * Creates one holder for each half and stores it on the row view under that half's id,
         * where getRowView looks for it when deciding whether to reuse the view.
         */
        public static void attachRowHolders(final View row) {
            View teaser = row.findViewById(R.id.teaser_left);
            RowViewHolder holder = new RowViewHolder(teaser);
            row.setTag(R.id.teaser_left, holder);
            teaser = row.findViewById(R.id.teaser_right);
            holder = new RowViewHolder(teaser);
            row.setTag(R.id.teaser_right, holder);
        }

        public RowViewHolder(final View root) {
            this.root = root;
            title = root.findViewById(R.id.txt_title);
            dateView = root.findViewById(R.id.txt_date);
            thumbnail = root.findViewById(R.id.img_thumb);
        }
    }

}
