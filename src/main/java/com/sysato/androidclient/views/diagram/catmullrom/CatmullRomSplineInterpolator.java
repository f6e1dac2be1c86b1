/*
 * Builds cubic Bézier segments that follow a centripetal Catmull-Rom spline through the given
 * points. The constructor pads the points on both ends and calls interpolate once to fill
 * bezierPoints, which getBezierPoints then reads by index. Segment x positions are spaced evenly,
 * and only the y positions come from the spline tangents.
 */
package com.sysato.androidclient.views.diagram.catmullrom;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class CatmullRomSplineInterpolator {

  private static final double ALPHA = 0.5d;

  private final List<PointF> controlPoints;
  private List<CubicBezierPoints> bezierPoints;

  /**
   * Needs at least two points; n points yield n + 3 control points and n segments.
   */
  public CatmullRomSplineInterpolator(List<PointF> points) {
    controlPoints = new ArrayList<>(points.size() + 3);

    // duplicate first point: allows spline to start at the first point given.
    PointF duplicateFirstPoint = new PointF(points.get(0).x - (points.get(1).x - points.get(0).x), points.get(0).y);
    controlPoints.add(duplicateFirstPoint);

    // add the rest of your points
    controlPoints.addAll(points);

    // calculate and add the ending point of the Catmull-Rom spline.
    float duplicateLastRight = points.get(points.size() - 1).x;
    float lastDistance = points.get(points.size() - 1).x - points.get(points.size() - 2).x;
    // Extrapolated by the last gap, e.g. x values 10 and 20 give 30; its y repeats the first
    // point's y.
    PointF duplicateLastPoint = new PointF(duplicateLastRight + lastDistance, points.get(0).y);
    controlPoints.add(duplicateLastPoint);

    // calculate and add an ending point just for drawing purposes.
    PointF duplicateLastBorderPoint = new PointF(duplicateLastRight + lastDistance * 2f, points.get(0).y);
    controlPoints.add(duplicateLastBorderPoint);

    interpolate();
  }

  private void interpolate() {
    this.bezierPoints = new ArrayList<>();

    // Segment i - 1 runs from control point i to i + 1, with one neighbour on each side shaping
    // its tangents.
    for (int i = 1; i < controlPoints.size() - 2; i++) {
      float t0 = getT(0, i - 1);
      float t1 = getT(1, i);
      float t2 = getT(2, i + 1);
      float t3 = getT(3, i + 2);

      float t2subt1 = t2 - t1;
      float t2subt0 = t2 - t0;
      float t1subt0 = t1 - t0;
      float t3subt2 = t3 - t2;
      float t3subt1 = t3 - t1;

      float pi0 = controlPoints.get(i - 1).y;
      float pi1 = controlPoints.get(i).y;
      float pi2 = controlPoints.get(i + 1).y;
      float pi3 = controlPoints.get(i + 2).y;

      float k = pi2 - pi1;
      float k1 = pi1 - pi0;
      float k2 = pi3 - pi2;

      float variableH = controlPoints.get(i).x;
      float variableX2 = controlPoints.get(i + 1).x;
      // Inner control points sit at the half and three-quarter marks, e.g. x 5 and 7.5 for a
      // segment from 0 to 10.
      float variableH3 = (variableX2 - variableH) / 4;

      PointF point1 = new PointF(variableH, pi1);
      PointF point2 = new PointF(variableH + 2 * variableH3,
              (t2subt1 / t2subt0 * k1 / t1subt0 + t1subt0 / t2subt0 * k / t2subt1) * t2subt1 / 3 + pi1);

      PointF point3 = new PointF(variableH + 3 * variableH3, pi2 - t2subt1 *
              (t3subt2 / t3subt1 * k / t2subt1 + t2subt1 / t3subt1 * k2 / t3subt2) / 3);

      PointF point4 = new PointF(variableX2, pi2);

      bezierPoints.add(new CubicBezierPoints(point1, point2, point3, point4));
    }
  }

  /**
   * Cumulative knot: adds the square root of each chord length while walking n steps back from j0,
   * with knot 0 fixed at 0.
   */
  private float getT(int n, int j0) {
    if (n == 0) {
      return 0;
    }

    PointF a = controlPoints.get(j0 - 1);
    PointF bc = controlPoints.get(j0);
    return (float) (Math
            .pow(Math.sqrt(Math.pow(bc.x - a.x, 2) + Math.pow(bc.y - a.y, 2)),
                    ALPHA) + getT(n - 1, j0 - 1));
  }

  public CubicBezierPoints getBezierPoints(int position) {
    return bezierPoints.get(position);
  }
}
