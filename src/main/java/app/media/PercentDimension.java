/*
 * Holds a percentage, checked on construction to lie within 0 to 100, while the no-argument
 * constructor stores -1 outside that range. Equality compares the floats with ==, and the hash
 * boxes the value.
 */
package app.media;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import java.util.Arrays;

import bytetext.Assertions;

public final class PercentDimension extends SizeValue {
    public final float percent;
    public static final androidx.constraintlayout.core.state.u62bu64au63au647_2 DEFAULT_DIMENSION = androidx.constraintlayout.core.state.u62bu64au63au647_2.فﻍﺥﻙ;

    public PercentDimension() {
        this.percent = -1;
    }

    public PercentDimension(@FloatRange(from = 0.0d, to = 100.0d) float f) {
        boolean z;
        // NaN fails both comparisons and is rejected; 0 and 100 pass, 100.5 throws.
        if (f >= 0 && f <= 100) {
            z = true;
        } else {
            z = false;
        }
        Assertions.checkArgument(z, "percent must be in the range of [0, 100]");
        this.percent = f;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (!(obj instanceof PercentDimension)) {
            return false;
        }
        if (this.percent == ((PercentDimension) obj).percent) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }
}
