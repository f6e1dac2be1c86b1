/*
 * Builds standard drawer rows: every getView call inflates a fresh item_drawer_default layout, and
 * a ViewHolder fills its ViewStub with either a title-only layout or a title-and-subtitle layout.
 * The row is then filled from the NavigationItem: title and subtitle colours fall back to a theme
 * colour, the icon comes from a resource or a URL through the injected ImageLoader, and a badge
 * from the injected BadgeManager appears when its count is positive. Colour strings from the item
 * are parsed with Color.parseColor.
 */
package com.sysato.androidclient.navigation;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.sysato.androidclient.R;
import com.sysato.androidclient.navigation.badge.BadgeManager;
import com.sysato.androidclient.navigation.badge.BadgeViewLayoutListener;
import com.sysato.androidclient.utils.ViewUtils;
import com.sysato.androidclient.views.BadgeView;
import com.sysato.shared.imageloader.ImageLoader;
import com.sysato.shared.theme.ThemeUtilsKt;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class DefaultItemController extends NavigationItemController {

    /**
     * Koin injection is lazy: the ImageLoader and BadgeManager are resolved on the first getValue
     * call, not at construction.
     */
    Lazy<ImageLoader> imageLoader = KoinJavaComponent.inject(ImageLoader.class);
    Lazy<BadgeManager> badgeManager = KoinJavaComponent.inject(BadgeManager.class);

    private final int defaultTextColor;

    DefaultItemController(final Context context) {
        super(context);
        // Resolved once from the context's theme and used for both title and subtitle when the
        // item supplies no colour of its own.
        defaultTextColor = ThemeUtilsKt.resolveThemeColor(context, R.attr.itemFavoriteTitleTextColor);
    }

    @Override
    public View getView(
        final int position,
        final View convertView,
        final ViewGroup parent,
        final NavigationItem item,
        final LifecycleOwner lifecycleOwner
    ) {
        // convertView is never reused, so each row's ViewStub, which can be inflated only once, is
        // still free to take the layout chosen for this item.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_drawer_default, parent, false);

        view.setTag(R.id.menu_default, new ViewHolder(view, item.hasSubtitle()));
        ViewHolder viewHolder = ((ViewHolder) view.getTag(R.id.menu_default));
        viewHolder.title.setText(item.getTitle());

        if (item.hasSubtitle()) {
            viewHolder.subtitle.setText(item.getSubtitle());
            // A null or empty subtitle colour selects the theme colour; any other string must be
            // in a format Color.parseColor accepts, such as "#FF0000", or it throws
            // IllegalArgumentException.
            if (TextUtils.isEmpty(item.getSubtitleColor())) {
                viewHolder.subtitle.setTextColor(defaultTextColor);
            } else {
                viewHolder.subtitle.setTextColor(Color.parseColor(item.getSubtitleColor()));
            }
        }

        setImageResource(item, viewHolder.icon);

        // The title colour is a nullable object; null falls back to the theme colour.
        if (item.getTextColor() != null) {
            viewHolder.title.setTextColor(item.getTextColor());
        } else {
            viewHolder.title.setTextColor(defaultTextColor);
        }

        final String itemTitle = item.getTitle();
        // Badges are keyed by the item title; a count of zero or less leaves the badge view at its
        // layout's default visibility.
        final int badgeCount = badgeManager.getValue().getBadgeCount(itemTitle);
        if (badgeCount > 0) {
            viewHolder.badgeView.setVisibility(View.VISIBLE);
            viewHolder.badgeView.setText(badgeManager.getValue().getBadgeMessage(itemTitle));
            // The pre-draw listener gets the same title and badge view that the manager stores on
            // the next step under that title key.
            viewHolder.badgeView.getViewTreeObserver().addOnPreDrawListener(
                new BadgeViewLayoutListener(
                    item.getTitle(),
                    viewHolder.badgeView
                )
            );
            badgeManager.getValue().setBadgeViewForId(itemTitle, viewHolder.badgeView);
        }

        // Only items that report a background get a selector built from their parsed colour; the
        // others keep the layout's background.
        if (item.hasBackground()) {
            view.setBackground(ViewUtils.createSelector(context, Color.parseColor(item.getBackgoundColor())));
        }
        return view;
    }

    /**
     * A null or empty icon URL uses the item's drawable resource id; otherwise the ImageLoader
     * loads the URL into the view, with null as its second argument.
     */
    private void setImageResource(final NavigationItem item, final ImageView imageView) {
        if (TextUtils.isEmpty(item.getIconUrl())) {
            imageView.setImageResource(item.getIcon());
        } else {
            imageLoader.getValue().loadImage(item.getIconUrl(), null, imageView);
        }
    }

    private static class ViewHolder {
        final LinearLayout linearLayout;
        final TextView title;
        final TextView subtitle;
        final ImageView icon;
        final BadgeView badgeView;

        /**
         * The stub is inflated before the title and subtitle lookups, so views from the chosen
         * layout are in the tree when findViewById runs.
         */
        public ViewHolder(final View itemView, final boolean hasSubtitle) {
            linearLayout = itemView.findViewById(R.id.item_navigation_def);

            final ViewStub viewStub = itemView.findViewById(R.id.item_drawer_stub);
            if (hasSubtitle) {
                viewStub.setLayoutResource(R.layout.item_drawer_default_title_subtitle);
            } else {
                viewStub.setLayoutResource(R.layout.item_drawer_default_title);
            }
            viewStub.inflate();
            title = itemView.findViewById(R.id.txt_title);
            subtitle = itemView.findViewById(R.id.txt_subtitle);

            icon = itemView.findViewById(R.id.img_menu_icon);
            badgeView = itemView.findViewById(R.id.txt_badge);
        }
    }
}
