package com.sysato.androidclient.content.media.video;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sysato.androidclient.deeplink.RequestParam;
import com.sysato.data.uimodel.Category;

import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Pager with one VideosFragment per category, titled by the category's upper-cased short name.
 */
public class VideosAdapter extends FragmentStatePagerAdapter
{
    @NonNull
    private final List<Category> categories;

    @Nullable
    private final String contentUrl;

    VideosAdapter(final FragmentManager fm, @NonNull final List<Category> categories, @Nullable final String contentUrl)
    {
        // Only the visible page is resumed; the other pages are held at STARTED.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        this.categories = categories;
        this.contentUrl = contentUrl;
    }

    @Override
    public int getCount()
    {
        return categories.size();
    }

    @NonNull
    @Override
    public Fragment getItem(final int position)
    {
        // Every page gets the same contentUrl; only the category differs.
        return VideosFragment.newInstance(categories.get(position).getCategory(), contentUrl);
    }

    /**
     * This method may be called by the ViewPager to obtain a title string to describe the specified page.
     *
     * @param position The position of the title requested
     * @return A title for the requested page
     */
    @Override
    public CharSequence getPageTitle(final int position)
    {
        return getVideoCategoryShortName(position);
    }

    /**
     * Returns the short name of the video item category / tab.
     *
     * @param position the position
     * @return the short name
     */
    @NonNull
    String getVideoCategoryShortName(final int position)
    {
        // A fixed locale keeps the upper-casing independent of the device language, so a Turkish
        // locale won't turn "i" into a dotted "İ".
        return categories.get(position).getShortName().toUpperCase(Locale.GERMAN);
    }

    /**
     * Sets the {@code viewPager} to correct position based on the provided {@code requestParam} type and/or
     * {@code lastSelectedItem} position (if > -1). If none match {@code initialViewPagerItem} if > -1. If none match,
     * {@code null} will be returned.
     *
     * @param requestParam           the argument with connection to {@link Category}
     * @param viewPager              the viewPager to set the position to
     * @param lastSelectedItem       the last selected item position (if > -1)
     * @param initialViewPagerItem   the initial view pager item position (if > -1)
     * @return the new argument for the view or null
     */
    @Nullable
    String setPositionFromArgument(final RequestParam requestParam, final ViewPager viewPager, int lastSelectedItem,
            final int initialViewPagerItem)
    {
        final String newArgument;
        final int categoryIndex = findCategoryItemIndex(requestParam);
        // Priority order: a deep-link category match, then the last selected tab, then the initial
        // tab. Indices outside 0..getCount()-1 are skipped.
        if(categoryIndex >=0)
            newArgument = selectItem(categoryIndex, viewPager);
        else if(lastSelectedItem > -1 && lastSelectedItem < getCount())
            newArgument = selectItem(lastSelectedItem, viewPager);
        else if(initialViewPagerItem > -1 && initialViewPagerItem < getCount())
            newArgument = selectItem(initialViewPagerItem, viewPager);
        else
            newArgument = null;
        return newArgument;
    }

    private String selectItem(final int categoryIndex, final ViewPager viewPager)
    {
        // false jumps straight to the page without a smooth-scroll animation.
        viewPager.setCurrentItem(categoryIndex, false);
        return getVideoCategoryShortName(categoryIndex);
    }

    /**
     * Returns the index of the category named by requestParam, or -1 if it is null, empty or
     * unparsable, or if nothing matches. VIDEO_CATEGORY matches getName() ignoring case;
     * VIDEO_CATEGORY_ID matches the numeric id. With duplicates, the first match wins.
     */
    private int findCategoryItemIndex(final RequestParam requestParam)
    {
        if(requestParam == null)
        {
            Timber.v("requestParam == NULL | not started with arguments");
            return -1;
        }

        if(requestParam.type == RequestParam.Type.VIDEO_CATEGORY)
        {
            final String idName = requestParam.getValue();
            if(TextUtils.isEmpty(idName))
            {
                Timber.w("Found VIDEO_CATEGORY but NULL or empty %s", requestParam);
                return -1;
            }
            for(int i=0; i < categories.size(); i++)
                if(idName.equalsIgnoreCase(categories.get(i).getName()))
                    return i;
        }
        if(requestParam.type == RequestParam.Type.VIDEO_CATEGORY_ID)
        {
            try
            {
                // Non-numeric values such as "abc" throw NumberFormatException, and so does null.
                // The error is logged and -1 is returned.
                final int categoryId = Integer.parseInt(requestParam.getValue());
                for(int i=0; i < categories.size(); i++)
                    if(categoryId == categories.get(i).getId())
                        return i;
            }
            catch(NumberFormatException ex)
            {
                Timber.w(ex, "Failed to parse VIDEO_CATEGORY_ID: %s", requestParam);
            }

        }
        return -1;
    }
}
