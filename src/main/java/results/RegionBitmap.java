/*
 * Abstract base pairing a Bitmap with a Rect region, both fixed at construction as public final
 * fields.
 */
package results;

import android.graphics.Bitmap;
import android.graphics.Rect;

public abstract class RegionBitmap {

    public final Bitmap bitmap;
    public final Rect region;

    public RegionBitmap(Bitmap bitmap, Rect region) {
        this.bitmap = bitmap;
        this.region = region;
    }
}
