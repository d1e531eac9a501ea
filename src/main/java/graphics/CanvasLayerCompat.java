/*
 * Saves a translucent canvas layer through the Canvas overload that fits the running API level,
 * and returns the save count for restoreToCount. It also declares a one-method drawing callback.
 */
package graphics;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CanvasLayerCompat {

  /**
   * The layer is bounded by the given edges, with alpha from 0 (transparent) to 255 (opaque). The
   * result is the value to hand to restoreToCount.
   */
  public static int saveLayerAlpha(@NonNull Canvas canvas, float left, float top, float right,
      float bottom, int alpha) {
    // Up to API 21 the save flags are passed explicitly.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
      return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
    }
    return canvas.saveLayerAlpha(left, top, right, bottom, alpha, Canvas.ALL_SAVE_FLAG);
  }

  /**
   * The same version split, taking a rectangle. A null bounds leaves the layer unbounded.
   */
  public static int saveLayerAlpha(@NonNull Canvas canvas, @Nullable RectF bounds, int alpha) {
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
      return canvas.saveLayerAlpha(bounds, alpha);
    }
    return canvas.saveLayerAlpha(bounds, alpha, Canvas.ALL_SAVE_FLAG);
  }

  /**
   * A single-method callback that is handed the canvas to draw on.
   */
  public interface DrawCallback {
    void draw(@NonNull Canvas canvas);
  }

}
