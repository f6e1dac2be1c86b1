/*
 * Renders the radar timeline strip: one H:MM label per radar layer along the bottom of a
 * display-wide bitmap, with the current layer highlighted. The font size is first fitted to the
 * layer count. The labels are then spread across the full width, or, if their total width does not
 * fit, only the current label is drawn.
 */
package com.sysato.androidclient.rainradar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.sysato.androidclient.context.AppContext;
import com.sysato.androidclient.v2.model.RainRadar;
import com.sysato.androidclient.v2.model.RainRadarLayer;
import com.sysato.androidclient.v2.model.RainRadarProduct;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class Timeline {

	public static Bitmap getTimeline(RainRadar rainRadar, Locale locale, int current, int height) {
		// calculate width/height
		List<RainRadarLayer> layers = rainRadar.getProduct(RainRadarProduct.RainRadarProductId.RADAR).getLayers();
		int layerCount = layers.size();
		int width = AppContext.getDisplayWidth();

		// create canvas and an independent "paint-filler"
		Bitmap img = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
		Canvas c = new Canvas(img);
		Rect textSize = new Rect();
		Paint p = new Paint();
		p.setAntiAlias(true);
		p.setDither(true);
		p.setTypeface(Typeface.DEFAULT_BOLD);

		// determine the best fitting font-type
		int fontsize = 19;
		String widestTime = "88:88";

		// calculate and set best fitting font-size
		int fs = 19;
		// Tries sizes 10 to 18 with the widest sample text. At the first size where (text width +
		// height) times layerCount exceeds the width, the previous size is used, so an overflow at
		// 14 gives 13. If no size overflows, 19 is kept.
		for(int i = 10; i < fs; i++) {
			p.setTextSize(i);
			p.getTextBounds(widestTime.toCharArray(), 0, widestTime.length(), textSize);
			if((textSize.width() + textSize.height()) * layerCount > width) {
				// stop, best fitting type size reached
				fontsize = i-1;
				break;
			}
		}

		p.setTextSize(fontsize);
		p.getTextBounds(widestTime.toCharArray(), 0, widestTime.length(), textSize);

		// The bottom band is twice the text height. A quarter of it serves as padding on each side
		// of a label and as the baseline's distance from the bottom.
		int offset = textSize.height() * 2;

		p.setColor(0x66FABB21);
		c.drawRect(0.0f, height-offset, width, height, p);

		// set size for each time string
		String[]    times    = new String[layerCount];
		int[]       timesW   = new int   [layerCount];
		int         timesWTA = 0;
		int         minW     = 0;

		Calendar cal = Calendar.getInstance(locale);

		// determine size for each : full-text and maximum-parameters
		for(int i = 0; i < times.length; i++) {
			RainRadarLayer current_layer = layers.get(i);
			cal.setTime(current_layer.getDateTime());
			times[i] = String.format("%d:%02d", cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
			p.getTextBounds(times[i].toCharArray(), 0, times[i].length(), textSize);
			timesW[i] = textSize.width() + (offset / 2);
			minW = Math.max(minW, timesW[i]);
			timesWTA += timesW[i];
		}

		// display time strings
		if(timesWTA <= width) {
			// display all
			for(int i = 0; i < times.length; i++) {
				// Spreads the labels so the first starts at x 0 and the last ends at the right
				// edge. With width 480 and five labels 60 wide, i 2 gives 420*2/4 = 210 and i 4
				// gives 420. Math.max keeps a single layer from dividing by zero.
				int offsetX = ((width - timesW[i]) * i) / Math.max(1, times.length - 1);
				// The current layer gets a dark box and amber text; if current matches no index,
				// nothing is highlighted.
				if(current == i) {
					p.setColor(0xFF003D8F);
					c.drawRect(offsetX, height-offset, timesW[i] + offsetX, height, p);
					p.setColor(0xFFFABB21);
				} else {
					p.setColor(0xFF8CB2E2);
				}
				String time = times[i];
				c.drawText(time, (offset/4) + offsetX, height - (offset/4), p);
			}
		} else {
			// not enough space, display only the selected time string
			for(int i = 0; i < times.length; i++) {
				if(current == i) {
					p.setColor(0xFF003D8F);
					int offsetX = ((width - timesW[i]) * i) / Math.max(1, times.length - 1);
					c.drawRect(offsetX, height-offset, timesW[i] + offsetX, height, p);
					String time = times[i];
					p.setColor(0xFFFABB21);
					c.drawText(time, (offset/4) + offsetX, height - (offset/4), p);
				}
			}
		}

		return img;
	}

}
