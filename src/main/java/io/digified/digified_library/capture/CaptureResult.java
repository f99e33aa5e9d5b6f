package io.digified.digified_library.capture;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * The bitmaps of a finished capture, in capture order.
 */
public final class CaptureResult {

    public final ArrayList<Bitmap> frames;

    public CaptureResult(ArrayList<Bitmap> frames) {
        this.frames = frames;
    }

    public ArrayList<Bitmap> getCapturedFramesArrayList() {
        return frames;
    }
}
