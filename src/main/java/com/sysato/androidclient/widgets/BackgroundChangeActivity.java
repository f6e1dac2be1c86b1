/*
 * Lets the user pick a color and opacity for two widget areas, the background and the date/time,
 * and returns the choice to the caller. onCreate reads the starting values from the launching
 * Intent's extras and shows each one on a preview image. Tapping a preview opens a
 * ColorPickerDialog, which calls back into colorChanged with a button tag of 1 or 2. The reset
 * buttons and colorChanged write the shared Integer fields, and the save button returns those
 * fields as a result Intent.
 */
package com.sysato.androidclient.widgets;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;

import com.sysato.androidclient.R;

public class BackgroundChangeActivity extends Activity implements ColorPickerDialog.OnColorChangedListener{
	/**
	 * Holds the chosen values. Only colorChanged or a reset button sets them, and the save button
	 * sends them back under the same keys that onCreate reads.
	 */
	Integer opacity;
	Integer color_datetime;
	Integer opacity_datetime;
	Integer color;
	/**
	 * Holds the current choices as "alpha,red,green,blue" strings, which become the starting value
	 * of each ColorPickerDialog.
	 */
	String actualcolor;
	String actualcolor_datetime;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.background_set);
		
		Bundle extras = getIntent().getExtras();
		// With no extras there are no colors to edit, so the screen closes before any view is
		// wired.
		if (extras == null) {
			finish();
		} else {
			int backgroundcolor = extras.getInt("backgroundcolor");
			int backgroundopacity = extras.getInt("opacity");
			int backgroundcolor_datetime = extras.getInt("backgroundcolor_datetime");
			int backgroundopacity_datetime = extras.getInt("opacity_datetime");
			// Builds the string from the separate opacity extra and the color's channels. For
			// example, opacity 200 and color 0xFF336699 give "200,51,102,153".
			actualcolor = (backgroundopacity + "," + Color.red(backgroundcolor) + "," + Color.green(backgroundcolor) + "," + Color.blue(backgroundcolor) );
			ImageView colorPreview = findViewById(R.id.imagetester_background);
			colorPreview.setColorFilter(backgroundcolor);
			// An AlphaAnimation with duration 0 and fillAfter jumps the view straight to the
			// target alpha and holds it there. For example, opacity 128 gives 128/255 ≈ 0.50.
			float value = (float)backgroundopacity/255f;
			AlphaAnimation alpha = new AlphaAnimation(0.5F, value);
			alpha.setDuration(0); 
			alpha.setFillAfter(true);
			colorPreview.startAnimation(alpha);
			actualcolor_datetime = (backgroundopacity_datetime + "," + Color.red(backgroundcolor_datetime) + "," + Color.green(backgroundcolor_datetime) + "," + Color.blue(backgroundcolor_datetime) );
			ImageView colorPreview_datetime = findViewById(R.id.imagetester_datetime);
			colorPreview_datetime.setColorFilter(backgroundcolor_datetime);
			value = (float)backgroundopacity_datetime/255f;
			AlphaAnimation alpha1 = new AlphaAnimation(0.5F, value);
			alpha1.setDuration(0); 
			alpha1.setFillAfter(true);
			colorPreview_datetime.startAnimation(alpha1);
			
			Button ok = findViewById(R.id.savebutton);
			ok.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent i = new Intent();
					i.putExtra("opacity", opacity);
					i.putExtra("backgroundcolor", color);
					i.putExtra("opacity_datetime", opacity_datetime);
					i.putExtra("backgroundcolor_datetime", color_datetime);
					setResult(Activity.RESULT_OK, i);
					
					finish();
					
				}
			});
			
			colorPreview.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Tag 1 marks the background preview, though colorChanged treats any tag other
					// than 2 as the background.
					new ColorPickerDialog(BackgroundChangeActivity.this, BackgroundChangeActivity.this, actualcolor, 1).show();
					
				}
			});
			colorPreview_datetime.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					new ColorPickerDialog(BackgroundChangeActivity.this, BackgroundChangeActivity.this, actualcolor_datetime, 2).show();
					
				}
			});
			Button bt_reset = findViewById(R.id.reset_bg);
			bt_reset.setOnClickListener(new View.OnClickListener() {
				  @Override
				  public void onClick(View v) {
					  final ImageView iv=((ImageView) findViewById(R.id.imagetester_background));
					  // A reset applies a color filter of 0, opacity 255 and the matching
					  // "255,0,0,0" string, so a later picker opens at the reset state.
					  iv.setColorFilter(0, PorterDuff.Mode.SRC_ATOP);
					  float value = 1.0f;
					  actualcolor="255,0,0,0";
					  color=0;
					  opacity=255;
					  AlphaAnimation alpha = new AlphaAnimation(0.5F, value);
					  alpha.setDuration(0); 
					  alpha.setFillAfter(true);
					  iv.startAnimation(alpha);
					  return;
				      }
			});
			Button bt_resetdt = findViewById(R.id.reset_datetime);
			bt_resetdt.setOnClickListener(new View.OnClickListener() {
				  @Override
				  public void onClick(View v) {
					  final ImageView iv=((ImageView) findViewById(R.id.imagetester_datetime));
					  iv.setColorFilter(0, PorterDuff.Mode.SRC_ATOP);
					  float value = 1.0f;
					  actualcolor_datetime="255,0,0,0";
					  color_datetime=0;
					  opacity_datetime=255;
					  AlphaAnimation alpha = new AlphaAnimation(0.5F, value);
					  alpha.setDuration(0); 
					  alpha.setFillAfter(true);
					  iv.startAnimation(alpha);
					  return;
				      }
			});
			
			Button cancel = findViewById(R.id.cancel);
			// Cancel finishes without calling setResult, so the caller gets Android's default
			// canceled result and none of the chosen values.
			cancel.setOnClickListener(new View.OnClickListener() {
				  @Override
				  public void onClick(View v) {
					  finish();
				      }
			});
		}
	}

	@Override
	public void colorChanged(int alpha, int red, int green, int blue, int button) {
		ImageView iv;
		// Tag 2 updates the date/time preview and its fields. Every other tag updates the
		// background preview.
		if (button==2){
			iv=((ImageView) findViewById(R.id.imagetester_datetime));
			color_datetime = Color.rgb(red, green, blue);
			opacity_datetime=alpha;
			  iv.setColorFilter(color_datetime, PorterDuff.Mode.SRC_ATOP);
			  actualcolor_datetime =alpha +","+ red  +","+ green  +","+ blue;
		}
		else {
			iv=((ImageView) findViewById(R.id.imagetester_background));
			   color = Color.rgb(red, green, blue);
			   opacity=alpha;
			  iv.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
			  actualcolor = alpha +","+ red  +","+ green  +","+ blue;
		}
		
		  // Both branches share this step: the alpha for whichever preview was picked is applied
		  // the same way as in onCreate.
		  float value = (float)alpha/255f;
		  AlphaAnimation alphaAnimation = new AlphaAnimation(0.5F, value);
		  alphaAnimation.setDuration(0); 
		  alphaAnimation.setFillAfter(true);
		  iv.startAnimation(alphaAnimation);
		  return;
	}
}
