package com.sysato.androidclient.views.diagram.catmullrom;

import android.graphics.PointF;

/**
 * One cubic Bezier segment: the start point, two control points and the end point. Path.cubicTo
 * takes points 1 to 3, the pen already standing at the start.
 */
public class CubicBezierPoints {

  private final PointF point0;
  private final PointF point1;
  private final PointF point2;
  private final PointF point3;

  public CubicBezierPoints(PointF point0, PointF point1, PointF point2, PointF point3) {
    this.point0 = point0;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
  }

  public PointF getPoint1() {
    return point1;
  }

  public PointF getPoint2() {
    return point2;
  }

  public PointF getPoint3() {
    return point3;
  }
}
