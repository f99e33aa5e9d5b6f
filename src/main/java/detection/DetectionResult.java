/*
 * RegionBitmap used for detection output, pairing a bitmap with its Rect region.
 */
package detection;

import android.graphics.Bitmap;
import android.graphics.Rect;

import results.RegionBitmap;

public final class DetectionResult extends RegionBitmap {

    public DetectionResult(Bitmap bitmap, Rect region) {
        super(bitmap, region);
    }
}
