/*
 * Abstract base that keeps the Android Context given to its constructor.
 */
package processing;

import android.content.Context;

public abstract class BaseDetector<T> {

    public final Context context;

    public BaseDetector(Context context) {
        this.context = context;
    }
}
