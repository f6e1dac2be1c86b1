/*
 * Presents a set of polygonal map regions as clickable, focusable child views laid over an image,
 * and opens the regional radar activity for the chosen region. setRegions stores the region array
 * and creates one MapRegion child per entry in the same order, so child index i belongs to
 * regions[i]; both touch hit-testing and directional focus rely on that match. A touch picks a
 * region by testing the touch point against each polygon, while key focus moves between regions
 * through the neighbour links each region carries.
 */
package com.sysato.androidclient.rainradar;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import net.xylophones.math.geometry.vectored2D.Vector2D;

public class OverlayImageMap extends FrameLayout
{
    /**
     * Empty by default, so focusSearch and onTouchEvent see zero regions before setRegions is
     * called.
     */
    private OverlayImageMapRegion[] regions = {};

    public OverlayImageMap(Context context)
    {
        super(context);
        setFocusable(false);
    }

    public OverlayImageMap(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setFocusable(false);
    }

    public OverlayImageMap(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        setFocusable(false);
    }

    public void setRegions(OverlayImageMapRegion[] regions)
    {
        this.regions = regions;
        // Old children are dropped so the child list is rebuilt in step with the new array;
        // keeping them would shift the index match between children and regions.
        removeAllViews();

        // One listener serves every child; it gets the region back from the clicked view and
        // passes its location and its name, taken from toString, as intent extras.
        OnClickListener regionOnClickListener = new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                MapRegion mapRegion = (MapRegion) v;
                OverlayImageMapRegion region = mapRegion.getRegion();

                Intent intent = new Intent(getContext(), RegionRegenradarActivity.class);
                intent.putExtra("location", region.getLocation());
                intent.putExtra("regionName", region.toString());
                // With CLEAR_TOP, if the activity is already in the task, the activities above it
                // are closed, so repeated region picks do not pile up screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        };

        for (OverlayImageMapRegion region : regions)
        {
            MapRegion mapRegion = new MapRegion(getContext(), region);
            Log.d("OverlayImageMap", "" + region);
            mapRegion.setOnClickListener(regionOnClickListener);
            addView(mapRegion);
        }
    }

    @Override
    public View focusSearch(View focused, int direction)
    {
        View view;

        // No regions means there is no focus target inside this view.
        if (regions.length == 0)
        {
            view = null;
        }
        else if (focused == null || focused == this)
        {
            // Focus entering from outside this view lands on the first region's child.
            view = this.getChildAt(0);
        }
        else
        {
            MapRegion mapRegion = (MapRegion) focused;
            OverlayImageMapRegion region = mapRegion.getRegion();
            OverlayImageMapRegion nextRegion = null;

            // Only the four arrow directions have neighbour links; any other direction, or a null
            // link, keeps focus on the current child. Example: moving right from a region whose
            // right neighbour is null returns focused itself.
            switch (direction)
            {
                case View.FOCUS_LEFT:
                    nextRegion = region.getRegionLeft();
                    break;
                case View.FOCUS_UP:
                    nextRegion = region.getRegionAbove();
                    break;
                case View.FOCUS_RIGHT:
                    nextRegion = region.getRegionRight();
                    break;
                case View.FOCUS_DOWN:
                    nextRegion = region.getRegionBelow();
                    break;
            }

            if (nextRegion != null)
            {
                // The neighbour must be the same object as an entry in regions; a distinct region
                // object gives -1 and focus stays put.
                int newIndex = getRegionIndex(nextRegion);

                if (newIndex > -1)
                {
                    view = getChildAt(newIndex);
                }
                else
                {
                    view = focused;
                }
            }
            else
            {
                view = focused;
            }
        }

        return view;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Only ACTION_DOWN is handled; returning false for it means Android sends no further
        // events of that gesture to this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            // Uses coordinates local to this view, so the region polygons must be in view space.
            Vector2D point = new Vector2D(event.getX(), event.getY());

            // The first polygon containing the point wins, so with overlapping regions the earlier
            // array entry takes the touch; performClick routes touch and key selection through the
            // same listener.
            for (int i = 0; i < regions.length; i++)
            {
                if (regions[i].getPoly2D().contains(point))
                {
                    getChildAt(i).performClick();
                    return true;
                }
            }

            return false;
        }

        return false;
    }

    /**
     * Identity search rather than equals, returning -1 when the region is not in the current
     * array.
     */
    private int getRegionIndex(OverlayImageMapRegion region)
    {
        for (int i = 0; i < regions.length; i++)
        {
            if (regions[i] == region)
            {
                return i;
            }
        }

        return -1;
    }
}
