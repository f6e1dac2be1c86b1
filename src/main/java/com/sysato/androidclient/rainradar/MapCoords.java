/*
 * Fits a fixed-size map of fifteen outlined regions into an available screen area and builds those
 * regions with links to their neighbours on each side. The constructor works out one uniform scale
 * and a centring offset from the abstract getWidth and getHeight. A subclass's getRegions then
 * passes raw outlines to prepareRegions. prepareRegions links neighbours using the unscaled
 * outlines, rewrites each region's point arrays with the stored scale and offset, and returns the
 * regions in a fixed order. Two instances count as equal when getMapSizeName matches.
 */
package com.sysato.androidclient.rainradar;

import java.util.Arrays;
import java.util.Comparator;

import net.xylophones.math.geometry.vectored2D.BoundingRectangle2D;
import net.xylophones.math.geometry.vectored2D.Polygon2D;

public abstract class MapCoords {

	public abstract String getMapSizeName();
	
	public abstract int getWidth();
	
	public abstract int getHeight();
	
	/**
	 * Offsets and scales start as the identity. The constructor changes at most one offset, and
	 * prepareRegions skips scaling any axis that is left at the identity.
	 */
	private float xOffset = 0f;
	
	private float yOffset = 0f;
	
	private float xScale = 1f;
	
	private float yScale = 1f;
	
	public abstract OverlayImageMapRegion[] getRegions();
	
	// fits the map into the available area keeping its aspect ratio, centred along the shorter side
	public MapCoords(int availableWidth, int availableHeight) {
	    float actualWidth = availableWidth;
	    xScale = actualWidth / (float) getWidth();
	    float actualHeight = availableHeight;
	    yScale = actualHeight / (float) getHeight();

	    // Both scales become the smaller one, so the map keeps its aspect ratio, and the spare
	    // space on the other axis is split evenly. Example: a 360 by 480 map in a 720 by 720 area
	    // gives xScale 2 and yScale 1.5, so xScale becomes 1.5, the width 540 and xOffset 90.
	    // Equal scales leave both offsets at zero.
	    if (xScale < yScale) {
	      yScale = xScale;
	      actualHeight = (int) ((float) getHeight() * xScale);
	      yOffset = Math.abs(availableHeight - actualHeight) / 2f;
	    } else if (yScale < xScale) {
	      xScale = yScale;
	      actualWidth = (int) ((float) getWidth() * xScale);
	      xOffset = Math.abs(availableWidth - actualWidth) / 2f;
	    }
	}
	
	@Override
	public boolean equals(Object obj) {
		boolean isEqual = false;
		if (obj instanceof MapCoords) {
			MapCoords mcd = (MapCoords) obj;
			// Equality rests only on the size name, so two instances of one subclass fitted to
			// different areas compare equal.
			isEqual = getMapSizeName().equals(mcd.getMapSizeName());
		}
		return isEqual;
	}
	
	/**
	 * Each array goes unchanged to its region's constructor together with a name and a code.
	 * Subclasses pass the arrays by position, so their order must match this parameter list.
	 */
	protected OverlayImageMapRegion[] prepareRegions(double[] hamburg_vctcoords, double[] berlin_vctcoords, double[] saarland_vctcoords, double[] thueringen_vctcoords, double[] schleswig_vctcoords, 
			double[] sachsen_vctcoords, double[] rheinland_vctcoords, double[] hessen_vctcoords, double[] sachsenanhalt_vctcoords, double[] mecklenburg_vctcoords, 
			double[] brandenburg_vctcoords, double[] badenwuerttemberg_vctcoords, double[] nrw_vctcoords, double[] niedersachsen_vctcoords, double[] bayern_vctcoords) {

		OverlayImageMapRegion hamburg = new OverlayImageMapRegion(hamburg_vctcoords, "Hamburg", "EU-DE-HH") {};
		OverlayImageMapRegion berlin = new OverlayImageMapRegion(berlin_vctcoords, "Berlin", "EU-DE-BE") {};
		OverlayImageMapRegion saarland =  new OverlayImageMapRegion(saarland_vctcoords, "Saarland", "EU-DE-SL") {};
		OverlayImageMapRegion thueringen =  new OverlayImageMapRegion(thueringen_vctcoords, "Thüringen", "EU-DE-TH") {};
		OverlayImageMapRegion schleswig =  new OverlayImageMapRegion(schleswig_vctcoords, "Schleswig-Holstein", "EU-DE-SH") {};
		OverlayImageMapRegion sachsen =  new OverlayImageMapRegion(sachsen_vctcoords, "Sachsen", "EU-DE-SN") {};
		OverlayImageMapRegion pfalz =  new OverlayImageMapRegion(rheinland_vctcoords, "Rheinland-Pfalz", "EU-DE-RP") {};
		OverlayImageMapRegion hessen =  new OverlayImageMapRegion(hessen_vctcoords, "Hessen", "EU-DE-HE") {};
		OverlayImageMapRegion anhalt =  new OverlayImageMapRegion(sachsenanhalt_vctcoords, "Sachsen-Anhalt", "EU-DE-ST") {};
		OverlayImageMapRegion vorpommern = new OverlayImageMapRegion(mecklenburg_vctcoords, "Mecklenburg-Vorpommern", "EU-DE-MV") {};
		OverlayImageMapRegion brandenburg =  new OverlayImageMapRegion(brandenburg_vctcoords, "Brandenburg", "EU-DE-BB") {};
		OverlayImageMapRegion badenwuerttemberg = new OverlayImageMapRegion(badenwuerttemberg_vctcoords, "Baden-Württemberg", "EU-DE-BW") {};
		OverlayImageMapRegion westfalen = new OverlayImageMapRegion(nrw_vctcoords, "Nordrhein-Westfalen", "EU-DE-NW") {};
		OverlayImageMapRegion niedersachsen = new OverlayImageMapRegion(niedersachsen_vctcoords, "Niedersachsen", "EU-DE-NI") {};
		OverlayImageMapRegion bayern =  new OverlayImageMapRegion(bayern_vctcoords, "Bayern", "EU-DE-BY") {};
		
		OverlayImageMapRegion[] tempRegions = new OverlayImageMapRegion[] { schleswig, hamburg, berlin, saarland, thueringen,  
				sachsen, pfalz, hessen, anhalt, vorpommern, brandenburg, badenwuerttemberg, westfalen, niedersachsen, bayern };

		// sort regions by x value
		Arrays.sort(tempRegions, new Comparator<OverlayImageMapRegion>() {
		  // Orders by the x of each polygon's midpoint, so left and right neighbours are searched
		  // along that order. Ties return 0.
		  public int compare(OverlayImageMapRegion a, OverlayImageMapRegion b) {
		    Polygon2D poly1 = a.getPoly2D();
		    Polygon2D poly2 = b.getPoly2D();
		    double x1 = poly1.midPoint().getX();
		    double x2 = poly2.midPoint().getX();

		    if (x1 > x2) {
		      return 1;
		    } else if (x1 < x2){
		      return -1;
		    } else {
		      return 0;
		    }
		  }
		});
		
		// forwards right pass
		for (int i = 0; i < tempRegions.length; i++) {
		  OverlayImageMapRegion curRegion = tempRegions[i];
		  BoundingRectangle2D r = curRegion.getPoly2D().getBounds();
		  double minY = r.getPosition().getY();
		  double maxY = minY + r.getHeight();

		  // Takes the first later region in x order whose midpoint y lies inside the current
		  // region's vertical bounds, ends included. If no region matches, no right neighbour is
		  // set.
		  for (int t = i + 1; t < tempRegions.length; t++) {
		    double curY = tempRegions[t].getPoly2D().midPoint().getY();
		    if (!(curY > maxY || curY < minY)) {
		      curRegion.setRegionRight(tempRegions[t]);
		      break;
		    }
		  }
		}

		// backwards left pass
		for (int i = tempRegions.length - 1; i >= 0; i--) {
		  OverlayImageMapRegion curRegion = tempRegions[i];
		  BoundingRectangle2D r = curRegion.getPoly2D().getBounds();
		  double minY = r.getPosition().getY();
		  double maxY = minY + r.getHeight();

		  // Mirrors the right pass by scanning earlier regions nearest first, so the left
		  // neighbour is the closest one in x order that overlaps vertically.
		  for (int t = i - 1; t >= 0; t--) {
		    double curY = tempRegions[t].getPoly2D().midPoint().getY();
		    if (!(curY > maxY || curY < minY)) {
		      curRegion.setRegionLeft(tempRegions[t]);
		      break;
		    }
		  }
		}

		// sort regions by y value
		Arrays.sort(tempRegions, new Comparator<OverlayImageMapRegion>() {
		  public int compare(OverlayImageMapRegion a, OverlayImageMapRegion b) {
		    Polygon2D poly1 = a.getPoly2D();
		    Polygon2D poly2 = b.getPoly2D();
		    double y1 = poly1.midPoint().getY();
		    double y2 = poly2.midPoint().getY();

		    if (y1 > y2) {
		      return 1;
		    } else if (y1 < y2){
		      return -1;
		    } else {
		      return 0;
		    }
		  }
		});

		// Above and below come only from adjacent positions in y order, with no check on
		// horizontal overlap. The first region gets no region above and the last gets none below.
		for (int i = 0; i < tempRegions.length; i++) {
		  if (i > 0) {
		    tempRegions[i].setRegionAbove(tempRegions[i - 1]);
		  }
		  if (i < tempRegions.length - 1) {
		    tempRegions[i].setRegionBelow(tempRegions[i + 1]);
		  }
		}

		// custom override

		schleswig.setRegionLeft(niedersachsen);
		// These fixed links are set after the computed passes, so they replace whatever the passes
		// chose for these regions.
		hamburg.setRegionRight(vorpommern);
		niedersachsen.setRegionRight(anhalt);
		anhalt.setRegionRight(brandenburg);
		anhalt.setRegionLeft(niedersachsen);

		saarland.setRegionRight(pfalz);
		
		// The array is rebuilt so that the returned order is fixed and does not depend on the
		// sorts above.
		tempRegions = new OverlayImageMapRegion[] { schleswig, hamburg, berlin, saarland, thueringen, sachsen, 
				pfalz, hessen, anhalt, vorpommern, brandenburg, badenwuerttemberg, westfalen, niedersachsen, bayern };
		
		// Scaling happens after neighbour linking, so the links were worked out on the unscaled
		// outlines. scaleValues writes into the arrays returned by getXPts and getYPts.
		if (xScale != 1f || xOffset != 0f) {
			for (OverlayImageMapRegion tempRegion : tempRegions) {
				scaleValues(tempRegion.getXPts(), xScale, xOffset);
			}
		}
		
		if (yScale != 1f || yOffset != 0f) {
			for (OverlayImageMapRegion tempRegion : tempRegions) {
				scaleValues(tempRegion.getYPts(), yScale, yOffset);
			}
		}
		
		// resetPoly2D runs for every region after the point arrays have been rewritten, whether or
		// not any scaling took place.
		for (OverlayImageMapRegion tempRegion : tempRegions) {
			tempRegion.resetPoly2D();
		}

		return tempRegions;
	}
	
	private void scaleValues(int[] pts, float scale, float offset) {
		for (int i = 0; i < pts.length; i++) {
			// Each point is scaled, shifted, then rounded to the nearest int. For example, 154
			// with scale 1.5 and offset 90 becomes 321.
			pts[i] = Math.round((float) pts[i] * scale + offset);
		}
	}

}
