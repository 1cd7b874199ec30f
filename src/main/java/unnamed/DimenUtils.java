/*
 * Turns dimension text into pixels using the system display metrics.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DimenUtils {
    /**
     * Matches an optional minus sign, digits with optional decimals, then an optional unit. Inputs
     * such as "1.dp", "+3" or "3 dp" do not match.
     */
    private static final Pattern DIMENSION = Pattern.compile("(-?\\d+(?:\\.\\d+)?)(px|dp|dip|sp)?");

    private DimenUtils() {
    }

    /** A dimension text such as "12dp", "14sp" or "3px" (a bare number is px) in pixels. */
    public static float parse(String text) {
        Matcher m = DIMENSION.matcher(text.trim());
        if (!m.matches()) {
            throw new IllegalArgumentException("not a dimension: " + text);
        }
        float value = Float.parseFloat(m.group(1));
        String unit = m.group(2) == null ? "px" : m.group(2);
        int type = unit.equals("sp") ? TypedValue.COMPLEX_UNIT_SP
                : unit.equals("px") ? TypedValue.COMPLEX_UNIT_PX : TypedValue.COMPLEX_UNIT_DIP;
        return TypedValue.applyDimension(type, value, Resources.getSystem().getDisplayMetrics());
    }
}
