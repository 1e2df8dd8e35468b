/*
 * Process-wide map from string keys to bitmaps, held in one static field.
 */
package app.util;

import android.graphics.Bitmap;

import java.util.HashMap;

public class BitmapCache {
    public static HashMap<String, Bitmap> bitmapCache = new HashMap<>();
}
