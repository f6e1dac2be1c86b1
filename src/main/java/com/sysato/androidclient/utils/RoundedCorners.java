/*
 * Picasso transformation that redraws a bitmap with rounded corners of a fixed radius by filling a
 * rounded rectangle with a shader drawn from the source image.
 */
package com.sysato.androidclient.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class RoundedCorners implements Transformation {

	private final String key;
	private final int radius;

	public RoundedCorners(int radius) {
		this.radius = radius;
		// Picasso caches transformed images by this key, so the radius is part of it; for example,
		// radius 8 gives roundedCorners(radius=8).
		this.key = ("roundedCorners" + "(") + ("radius=" + radius) + ")";
	}

	@Override
	public String key() {
		return key;
	}

	@Override
	public Bitmap transform(Bitmap input) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setShader(new BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

		Bitmap output = Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		RectF rectF = new RectF(0, 0, input.getWidth(), input.getHeight());
		// Both corner radii equal radius, in pixels, and the areas cut off at the corners stay
		// transparent in the ARGB output.
		canvas.drawRoundRect(rectF, radius, radius, paint);

		// Picasso requires the source to be recycled when a transformation returns a new bitmap.
		if (input != output) {
			input.recycle();
		}

		return output;
	}
}
