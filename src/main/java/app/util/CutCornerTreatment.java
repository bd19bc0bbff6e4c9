/*
 * Draws a Material edge as a straight line broken by a circular notch whose size comes from fixed
 * dp dimensions. getEdgePath centres the notch at interpolation, scales the joining arcs and the
 * notch depth by radiusX, and always ends the path at angle.
 */
package app.util;

import android.content.res.Resources;
import android.util.TypedValue;

import com.google.android.material.shape.ShapePath;

import com.google.android.material.shape.EdgeTreatment;

public final class CutCornerTreatment extends EdgeTreatment {
  public final float cutSize;
  public final float padding;
  public final float radius;
  public final float inset;

  public CutCornerTreatment(Resources resources) {
      // Each size is converted from dp to pixels once, using the display metrics.
      this.cutSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56F, resources.getDisplayMetrics());
      this.padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12F, resources.getDisplayMetrics());
      this.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24F, resources.getDisplayMetrics());
      this.inset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0F, resources.getDisplayMetrics());
  }

  @Override
  public final void getEdgePath(float angle, float interpolation, float radiusX, ShapePath shapePath) {
    // min is the notch circle's radius, half of cutSize plus both paddings. For example, (12*2 +
    // 56) / 2 = 40 dp.
    float min = ((this.padding * 2) + this.cutSize) / 2F;

    // Circular cutout joined to the edge by two small rounded arcs.
    if (this.cutSize != 0.0F) {

      float angleOffset = 0 + interpolation;
      float floatValue = (radiusX * this.radius);

      // Depth of the circle centre: at radiusX 0 it equals min, the ratio below reaches 1, and
      // only the straight line is drawn. At radiusX 1 it equals inset, which is 0, so the circle
      // is centred on the edge.
      float verticalOffset = (1F - radiusX) * min + this.inset * radiusX;
      if (!((verticalOffset / min) >= 1.0F)) {
        // sqrt is the horizontal distance from the centre to each small arc's centre, taken from a
        // right triangle with hypotenuse min + floatValue. At radiusX 1 this is sqrt(64² - 24²),
        // about 59.3 dp.
        float sqrt = (float) Math.sqrt((min + floatValue) * (min + floatValue)
                - (verticalOffset + floatValue) * (verticalOffset + floatValue));

        float roundedLength = angleOffset - sqrt;
        float rightMax = angleOffset + sqrt;

        // atan is the sweep of each small joining arc, and arcOffset, its complement, sets where
        // the notch arc starts and how far it sweeps.
        float atan = (float) Math.toDegrees(Math.atan(sqrt / (verticalOffset + floatValue)));
        float arcOffset = 90F - atan + 0;

        shapePath.lineTo(roundedLength, 0);
        shapePath.addArc((roundedLength) - (radiusX * this.radius), -floatValue * 2.0F,
                (roundedLength) + (radiusX * this.radius), 0F, -270.0F, -atan);

        shapePath.addArc(angleOffset - min, (-min) + verticalOffset, angleOffset + min, min + verticalOffset,
                180F - arcOffset, arcOffset * 2 + 180F);

        shapePath.addArc((rightMax) - (radiusX * this.radius), -floatValue * 2.0F,
                (rightMax) + (radiusX * this.radius), 0, -270.0F + (atan), -atan);

      }
    }

    // This runs whether or not the notch was drawn, so the edge always reaches angle.
    shapePath.lineTo(angle, 0F);
  }
}
