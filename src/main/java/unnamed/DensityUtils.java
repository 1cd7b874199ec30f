/*
 * Converts dp to pixels with the system density; for example, 10dp at density 2.0 gives 20.
 */
package unnamed;

import android.content.res.Resources;

public final class DensityUtils {
    private DensityUtils() {
    }

    /** {@code dp} in pixels. */
    public static float dp(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
