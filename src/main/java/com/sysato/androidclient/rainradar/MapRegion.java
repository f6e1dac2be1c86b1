/*
 * Shows one region as a view that highlights its outline when focused or pressed, and accepts a
 * press only inside the region's polygon. Drawing reads the region's point arrays directly.
 */
package com.sysato.androidclient.rainradar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import net.xylophones.math.geometry.vectored2D.Vector2D;

public class MapRegion extends View {

	private OverlayImageMapRegion region = null;

	public OverlayImageMapRegion getRegion() {
		return region;
	}

	public MapRegion(Context context, OverlayImageMapRegion region) {
		super(context);
		
		this.region = region;

		// The view is focusable but not in touch mode, so keyboard or trackball focus can
		// highlight the region, while a touch shows it through the pressed state.
		setFocusableInTouchMode(false);
		setFocusable(true);
	}

	@Override
	public boolean onTouchEvent(MotionEvent motionEvent) {
		// Coordinates are relative to this view, as the outline is drawn. A press outside the polygon
		// returns false and is not consumed.
		Vector2D point = new Vector2D(motionEvent.getX(), motionEvent.getY());
		if (motionEvent.getAction() != MotionEvent.ACTION_DOWN || region.getPoly2D().contains(point)) {
			return super.onTouchEvent(motionEvent);
		} else {
			return false;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {

		if (hasFocus() || isPressed()) {
			
			final int[] xPts = region.getXPts();
			final int[] yPts = region.getYPts();

			int length = xPts.length;

			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setStrokeWidth(2f);
			paint.setColor(Color.WHITE);
			
			// Joins consecutive points, then draws a line from the first point to the last.
			// Because the outlines repeat their first pair at the end, that extra line has zero
			// length.
			for (int i = 1; i < length; i++){
				canvas.drawLine(xPts[i-1], yPts[i-1], xPts[i], yPts[i], paint);
			}
			canvas.drawLine(xPts[0], yPts[0], xPts[xPts.length-1], yPts[yPts.length-1], paint);

			// Translucent white with alpha 0x44. A default Paint fills, so the path is filled and
			// closed implicitly.
			paint.setColor(0x44ffffff);
			Path path = new Path();
			path.moveTo(xPts[0], yPts[0]);

			for (int i = 1; i < length; i++){
				path.lineTo(xPts[i], yPts[i]);
			}

			canvas.drawPath(path, paint);
		}
	}
}
