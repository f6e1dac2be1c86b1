/*
 * Draws a polyline in the color given by rgb, 5 px wide and anti-aliased, into a new transparent
 * bitmap as wide as the display.
 */
package com.sysato.androidclient.rainradar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.sysato.androidclient.context.AppContext;

public class Region {
	
	public static Bitmap getRegion (int[] coords, String rgb, int height) {
		// create canvas
		int width = AppContext.getDisplayWidth();
		Bitmap bgr = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
		Canvas canvas = new Canvas(bgr);
		
		// draw border with paint
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setColor(Color.parseColor(rgb));
		p.setStrokeWidth(5.0f);
		p.setStyle(Paint.Style.STROKE);
		
		// coords holds x,y pairs and each pass joins one point to the next. Six values give three
		// points and two segments, an odd trailing value is ignored, and fewer than four values
		// draw nothing.
		for(int i = 0; i+3 < coords.length; i+=2) {
			canvas.drawLine(coords[i], coords[i+1], coords[i+2], coords[i+3], p);
		}

		return(bgr);
	} 
}
