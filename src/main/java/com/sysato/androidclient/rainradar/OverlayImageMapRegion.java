/*
 * Holds one map region: its outline as integer vertex arrays, a display name, a location string,
 * and links to the neighbouring regions used for directional focus. The outline is built into a
 * Polygon2D lazily on first request and cached for hit-testing; after changing the points with the
 * setters, resetPoly2D must be called or the cached polygon keeps the old shape.
 */
package com.sysato.androidclient.rainradar;

import net.xylophones.math.geometry.vectored2D.Polygon2D;
import net.xylophones.math.geometry.vectored2D.Vector2D;

public abstract class OverlayImageMapRegion
{
    private int[] xPts;
    private int[] yPts;
    /**
     * Neighbour links start null; a null link means focus does not move in that direction.
     */
    private OverlayImageMapRegion regionAbove;
    private OverlayImageMapRegion regionBelow;
    private OverlayImageMapRegion regionRight;
    private OverlayImageMapRegion regionLeft;
    private Polygon2D poly2D;
    private String name;
    private String location;

    @Override
    public String toString()
    {
        // The name doubles as the regionName intent extra and the debug log text.
        return name;
    }

    /**
     * Reads the array as x,y pairs and truncates each coordinate to int; expects an even length.
     * Example: {10.7, 20.2, 30.0, 40.9} gives xPts {10, 30} and yPts {20, 40}.
     */
    public OverlayImageMapRegion(double[] svgPointArray, String name, String location)
    {
        this.name = name;
        this.location = location;
        xPts = new int[svgPointArray.length / 2];
        yPts = new int[svgPointArray.length / 2];

        for (int i = 0; i < svgPointArray.length; i += 2)
        {
            xPts[i / 2] = (int) svgPointArray[i];
            yPts[i / 2] = (int) svgPointArray[i + 1];
        }
    }

    public int[] getXPts()
    {
        return xPts;
    }

    public void setXPts(int[] pts)
    {
        // Does not clear the cached polygon, so call resetPoly2D afterwards; the y array must be
        // at least as long as x, since getPoly2D indexes both by the x length.
        this.xPts = pts;
    }

    public int[] getYPts()
    {
        return yPts;
    }

    public void setYPts(int[] pts)
    {
        this.yPts = pts;
    }

    public OverlayImageMapRegion getRegionAbove()
    {
        return regionAbove;
    }

    public void setRegionAbove(OverlayImageMapRegion regionAbove)
    {
        this.regionAbove = regionAbove;
    }

    public OverlayImageMapRegion getRegionBelow()
    {
        return regionBelow;
    }

    public void setRegionBelow(OverlayImageMapRegion regionBelow)
    {
        this.regionBelow = regionBelow;
    }

    public OverlayImageMapRegion getRegionRight()
    {
        return regionRight;
    }

    public void setRegionRight(OverlayImageMapRegion regionRight)
    {
        this.regionRight = regionRight;
    }

    public OverlayImageMapRegion getRegionLeft()
    {
        return regionLeft;
    }

    public void setRegionLeft(OverlayImageMapRegion regionLeft)
    {
        this.regionLeft = regionLeft;
    }

    public Polygon2D getPoly2D()
    {
        if (poly2D == null)
        {
            poly2D = new Polygon2D();

            // Vertices are added in array order, so the points must trace the outline in sequence.
            for (int i = 0; i < xPts.length; i++)
            {
                poly2D.addVertex(new Vector2D(xPts[i], yPts[i]));
            }
        }

        return poly2D;
    }

    public String getLocation()
    {
        return location;
    }

    /**
     * Discards the cached polygon so it is rebuilt from the points on next access.
     */
    public void resetPoly2D()
    {
        poly2D = null;
    }
}
