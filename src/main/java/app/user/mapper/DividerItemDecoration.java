/*
 * Draws solid one-colour bars between RecyclerView items. getItemOffsets reserves dividerSize
 * pixels after each item: below it in vertical mode, to its right in horizontal mode. onDraw then
 * paints a bar of that size next to each attached child, spanning the parent's padded width or
 * height. One Rect and one Paint are reused for every bar, so drawing creates no objects per item.
 */
package app.user.mapper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

  private static final int HORIZONTAL = 0;
  private static final int VERTICAL = 1;

  private int dividerSize = 1;
  private int orientation;
  private Rect bounds = new Rect(0, 0, 0, 0);
  private Paint paint = new Paint();

  /**
   * A dividerSize of zero or below keeps the 1-pixel default, so 0 still gives a 1px bar.
   */
  private DividerItemDecoration(Context context, int orientation, @ColorInt int dividerColor,
      int dividerSize) {
    this.orientation = orientation;
    if (dividerSize > 0) {
      this.dividerSize = dividerSize;
    }
    paint.setColor(dividerColor);
  }

  public static DividerItemDecoration newHorizontal(Context context, int dividerColor,
      int dividerSize) {
    return new DividerItemDecoration(context, HORIZONTAL, dividerColor, dividerSize);
  }

  public static DividerItemDecoration newVertical(Context context, int dividerColor,
      int dividerSize) {
    return new DividerItemDecoration(context, VERTICAL, dividerColor, dividerSize);
  }

  public void drawHorizontal(Canvas canvas, RecyclerView parent) {
    int top = parent.getPaddingTop();
    int bottom = parent.getHeight() - parent.getPaddingBottom();
    final int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);
      final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
      // The bar starts past the child's right margin. A child with right edge 300, rightMargin 8
      // and size 2 gets a bar from x 308 to 310, at full padded height.
      final int left = child.getRight() + params.rightMargin;
      final int right = left + dividerSize;
      bounds.set(left, top, right, bottom);
      canvas.drawRect(bounds, paint);
    }
  }

  public void drawVertical(Canvas canvas, RecyclerView parent) {
    final int left = parent.getPaddingLeft();
    final int right = parent.getWidth() - parent.getPaddingRight();
    final int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);
      final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
      // The same rule along y: the bar starts at the child's bottom plus its bottom margin and is
      // dividerSize tall.
      final int top = child.getBottom() + params.bottomMargin;
      final int bottom = top + dividerSize;
      bounds.set(left, top, right, bottom);
      canvas.drawRect(bounds, paint);
    }
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    // Any orientation other than VERTICAL is handled as horizontal, matching the choice in onDraw.
    if (orientation == VERTICAL) {
      outRect.set(0, 0, 0, dividerSize);
    } else {
      outRect.set(0, 0, dividerSize, 0);
    }
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    super.onDraw(c, parent, state);
    if (orientation == VERTICAL) {
      drawVertical(c, parent);
    } else {
      drawHorizontal(c, parent);
    }
  }
}
