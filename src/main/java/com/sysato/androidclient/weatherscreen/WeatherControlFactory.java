/*
 * Shared helpers for the forecast row views: setters by view id, natural-size measurement, and a
 * chooser that decides whether two text columns appear on one line or two so the row fits the
 * parent width. RowConfig and ColumnConfig describe a candidate layout, and getRowConfig returns
 * the one that DayForecastView and TimeOfDayForecastView turn into signed column widths.
 */
package com.sysato.androidclient.weatherscreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysato.androidclient.WetterApplicationContext;

import java.util.Arrays;
import java.util.Comparator;

public class WeatherControlFactory {

	public static void setText(View parent, int viewId, String text) {
		TextView view = parent.findViewById(viewId);		
		view.setText(text);
	}
	
	public static void setImageResource(View parent, int viewId, int imageResourceId) {
		ImageView view = parent.findViewById(viewId);
		view.setImageResource(imageResourceId);
	}
	
	/**
	 * Candidate layout for a pair of columns; its width is the sum of the column widths.
	 */
	static public class RowConfig {
		public ColumnConfig[] columns;
		public RowConfig(ColumnConfig[] columns) {
			this.columns = columns;
		}
		
		public int getWidth() {
			int result = 0;
			for (ColumnConfig c : columns) {
				result += c.width;
			}
			return result;
		}
	}
	
	/**
	 * multiline means the column keeps its line break and width is the measured view width;
	 * otherwise width is the text width with the break replaced by ", ".
	 */
	static public class ColumnConfig {
		public boolean multiline;
		public int width;
		
		public ColumnConfig(boolean multiline, int width) {
			this.multiline = multiline;
			this.width = width;
		}
		
	}
	
	protected static int getWidth(TextView v) {
		// A raw spec of 1000 has zero mode bits, which is MeasureSpec.UNSPECIFIED, so the view
		// reports its unconstrained natural size.
		v.measure(1000, 1000);
		return v.getMeasuredWidth();
	}
	
	protected static int getWidth(View v) {
		v.measure(1000, 1000);
		return v.getMeasuredWidth();
	}
	
	protected static RowConfig getRowConfig(TextView a, TextView b, int widthForOtherControls, int parentWidth, boolean onlyMultilineConfiguration) {
		int aMultiline = getWidth(a);
		int aSingleLine = getSingleLineWidth(a);
		
		int bMultiline = getWidth(b);
		int bSingleLine = getSingleLineWidth(b);
		
		// Four candidates cover each single-line or multiline combination of a and b.
		RowConfig[] rows =
			new RowConfig[]{
					new RowConfig( new ColumnConfig[]{new ColumnConfig(false, aSingleLine), new ColumnConfig(false, bSingleLine)} ),
					new RowConfig( new ColumnConfig[]{new ColumnConfig(false, aSingleLine), new ColumnConfig(true, bMultiline) } ),
					new RowConfig( new ColumnConfig[]{new ColumnConfig(true, aMultiline), new ColumnConfig(false, bSingleLine)} ),
					new RowConfig( new ColumnConfig[]{new ColumnConfig(true, aMultiline), new ColumnConfig(true, bMultiline)} )
			};
		
		// Callers that want both columns on two lines get just that one candidate.
		if(onlyMultilineConfiguration){
			rows = new RowConfig[]{
				new RowConfig( new ColumnConfig[]{new ColumnConfig(true, aMultiline), new ColumnConfig(true, bMultiline)} )	
			};		
		}
				
		// Sorted by total width ascending, so the loop below tries narrow layouts first.
		Arrays.sort(rows, 0, rows.length, new Comparator<RowConfig>() {
			public int compare(RowConfig a, RowConfig b) {
				int aWidth = a.getWidth();
				int bWidth = b.getWidth();
				return aWidth > bWidth ? +1 : (aWidth < bWidth ? -1 : 0);
			}
		});
		
		final float SCALE = WetterApplicationContext.getInstance().getResources().getDisplayMetrics().density;
		// 8 dp converted to pixels with rounding, e.g. density 1.5 gives 12.
		int valuePixels = (int) (8 * SCALE + 0.5f);
		
				
		// Keeps the widest candidate that still leaves positive space after the other controls and
		// the margin; if none fits, the narrowest is returned. E.g. parent 480, others 200, margin
		// 16, totals 180/220/260/300 give free 84/44/4/-36, so 260 wins.
		RowConfig rowConfig = rows[0];
		for (int i = 0; i < rows.length; i++) {
			RowConfig currentConfig = rows[i];
			int spaceFree = parentWidth - widthForOtherControls - currentConfig.getWidth() - valuePixels;
			if (spaceFree <= 0) {
				break;
			}
			rowConfig = currentConfig;
		}
		return rowConfig;
	}
	
	private static int getSingleLineWidth(TextView view) {
		// Only the first line break is replaced, matching the two-line texts the rows build;
		// measureText is truncated to int.
		String str = view.getText().toString().replaceFirst("\n", ", ");
		return (int)view.getPaint().measureText(str);
	}
}
