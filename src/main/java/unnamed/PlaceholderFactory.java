/*
 * Draws solid-colour rounded-rectangle bitmaps whose size and radius are given in dp and converted
 * with the system display density.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class PlaceholderFactory {
    private PlaceholderFactory() {
    }

    /** A rounded rectangle of {@code color}, sized in dp. */
    public static Bitmap createPlaceholder(int color, int widthDp, int heightDp, float radiusDp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Rounds dp times density and keeps each side at least 1 pixel, because createBitmap
        // rejects zero sizes; for example, 0.3dp at density 1.0 becomes 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(widthDp * density)),
                Math.max(1, Math.round(heightDp * density)), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        float radius = radiusDp * density;
        // The rectangle spans the whole bitmap, so the corner areas outside the curve stay
        // transparent in the fresh ARGB bitmap.
        new Canvas(bitmap).drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
        return bitmap;
    }
}
