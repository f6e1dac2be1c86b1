package com.zendelia.android.adsdk;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;

/**
 * Plays an animated GIF in a loop.
 */
final class AnimatedGifDrawable extends Drawable {
   private final Movie mMovie;
   private long mStart;

   private AnimatedGifDrawable(Movie movie) {
      mMovie = movie;
   }

   /**
    * @throws IOException when the stream holds no GIF
    */
   static AnimatedGifDrawable createFromStream(InputStream is) throws IOException {
      Movie movie = Movie.decodeStream(is);
      if (movie == null) {
         throw new IOException("Not a GIF");
      }
      return new AnimatedGifDrawable(movie);
   }

   @Override
   public void draw(Canvas canvas) {
      long now = SystemClock.uptimeMillis();
      if (mStart == 0) {
         mStart = now;
      }
      int duration = mMovie.duration();
      mMovie.setTime(duration > 0 ? (int) ((now - mStart) % duration) : 0);
      mMovie.draw(canvas, getBounds().left, getBounds().top);
      if (duration > 0) {
         invalidateSelf();
      }
   }

   @Override
   public int getIntrinsicWidth() {
      return mMovie.width();
   }

   @Override
   public int getIntrinsicHeight() {
      return mMovie.height();
   }

   @Override
   public void setAlpha(int alpha) {
   }

   @Override
   public void setColorFilter(ColorFilter colorFilter) {
   }

   @Override
   public int getOpacity() {
      return PixelFormat.TRANSLUCENT;
   }
}
