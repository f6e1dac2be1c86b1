package com.zendelia.android.adsdk;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a view about its vertical axis through the given centre, e.g. from 0 to 90 degrees.
 */
final class FlipAnimation extends Animation {
   private final float mFromDegrees;
   private final float mToDegrees;
   private final float mCenterX;
   private final float mCenterY;
   private Camera mCamera;

   FlipAnimation(float fromDegrees, float toDegrees, float centerX, float centerY) {
      mFromDegrees = fromDegrees;
      mToDegrees = toDegrees;
      mCenterX = centerX;
      mCenterY = centerY;
   }

   @Override
   public void initialize(int width, int height, int parentWidth, int parentHeight) {
      super.initialize(width, height, parentWidth, parentHeight);
      mCamera = new Camera();
   }

   @Override
   protected void applyTransformation(float interpolatedTime, Transformation t) {
      float degrees = mFromDegrees + (mToDegrees - mFromDegrees) * interpolatedTime;
      Matrix matrix = t.getMatrix();
      mCamera.save();
      mCamera.rotateY(degrees);
      mCamera.getMatrix(matrix);
      mCamera.restore();
      matrix.preTranslate(-mCenterX, -mCenterY);
      matrix.postTranslate(mCenterX, mCenterY);
   }
}
