/*
 * FlowLayout that draws an optional divider drawable in the horizontal gap between neighbouring
 * children on the same row. onDraw replays the row wrapping from the children's measured sizes to
 * find each gap, then insets the divider by dividerPaddingX and dividerPaddingY. The one-argument
 * constructor reads no attributes, so the divider stays null and nothing extra is drawn.
 */
package com.valletro.aphclub.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.nex3z.flowlayout.FlowLayout;
import com.valletro.aphclub.R;

public class DividerFlowLayout extends FlowLayout {
    private Drawable divider;
    private int dividerPaddingX;
    private int dividerPaddingY;

    public DividerFlowLayout(Context context) {
        super(context, null);
    }

    public DividerFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DividerFlowLayout);
        Drawable divider = a.getDrawable(R.styleable.DividerFlowLayout_android_divider);
        dividerPaddingX = a.getDimensionPixelOffset(R.styleable.DividerFlowLayout_dividerPaddingX, 0);
        dividerPaddingY = a.getDimensionPixelOffset(R.styleable.DividerFlowLayout_dividerPaddingY, 0);
        a.recycle();

        this.divider = divider;
        // By default a ViewGroup skips onDraw. Drawing is turned on only when a divider exists, so
        // layouts without one pay nothing extra.
        setWillNotDraw(divider == null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no positive child spacing there is no gap to fill, so no divider is drawn.
        if (divider != null && getChildSpacing() > 0) {
            drawDividers(canvas, getChildSpacing());
        }
    }

    private void drawDividers(Canvas canvas, int spaceSize) {
        final int count = getChildCount();

        final int width = getMeasuredWidth();

        final int paddingLeft = getPaddingLeft();

        int x= paddingLeft;
        int y= getPaddingTop();
        int rowHeight = 0;

        int dividerPaddingX = this.dividerPaddingX;
        // Clamped so the divider's width never goes below zero. Example: spaceSize 10 and padding
        // 8 give 16 > 10, so the padding becomes 5, and the left edge x-10+5 meets the right edge
        // x-5.
        if (dividerPaddingX * 2 > spaceSize) {
            dividerPaddingX = spaceSize / 2;
        }

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            int dividerPaddingY = this.dividerPaddingY;
            // Same clamp on height for each child. Example: childHeight 30 and padding 20 give 40
            // > 30, so the padding becomes 15 and the divider height shrinks to zero rather than
            // turning negative.
            if (dividerPaddingY * 2 > childHeight) {
                dividerPaddingY = childHeight / 2;
            }

            // Judge whether the child is a new line
            if (x+ childWidth > width - getPaddingRight()) {
                y = (int) (y+ (rowHeight + getRowSpacing()));
                // Wrapped child sits at the left padding, so it gets no divider before it. y
                // advances by the height of the row above, its tallest child.
                rowHeight = childHeight;
                x = paddingLeft + childWidth + spaceSize;
            } else {
                if(x > paddingLeft){ // draw the left divider
                    // The bounds fill the gap that ends at this child's left edge, x, and span
                    // this child's own height rather than the row's tallest child.
                    divider.setBounds(x - spaceSize + dividerPaddingX, y + dividerPaddingY, x - dividerPaddingX, childHeight + y - dividerPaddingY);
                    // draw divider
                    divider.draw(canvas);
                }

                x += childWidth + spaceSize;
                rowHeight = Math.max(rowHeight, childHeight);
            }
        }
    }
}
