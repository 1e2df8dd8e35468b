/*
 * Draws a centred white plus sign as two bars with rounded ends, each view_dimen_8 thick and
 * view_dimen_72 long. init reads both sizes once; onDraw centres both bars in the view's current
 * size. The two RectF objects are created on the first draw and reused after that, so drawing a
 * frame creates no new rectangles.
 */
package com.valletro.aphclub.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valletro.aphclub.R;

public class FeedCreateView extends View {
    private int barWidth = 0;
    private int barLength = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF verticalBar;
    private RectF horizontalBar;

    public FeedCreateView(Context context) {
        super(context);

        init(context);
    }

    public FeedCreateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public FeedCreateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        barWidth = context.getResources().getDimensionPixelOffset(R.dimen.view_dimen_8);
        barLength = context.getResources().getDimensionPixelOffset(R.dimen.view_dimen_72);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // Centring example: width 200 and barWidth 8 give a vertical bar from x 96 to 104. With
        // barLength 72, the horizontal bar runs from x 64 to 136.
        float verticalLeft = (width - barWidth) / 2f;
        float verticalTop = (height - barLength) / 2f;

        float horizontalLeft = (width - barLength) / 2f;
        float horizontalTop = (height - barWidth) / 2f;

        if (horizontalBar == null) {
            horizontalBar = new RectF();
        }
        if (verticalBar == null) {
            verticalBar = new RectF();
        }

        verticalBar.set(verticalLeft, verticalTop, verticalLeft + barWidth, verticalTop + barLength);
        horizontalBar.set(horizontalLeft, horizontalTop, horizontalLeft + barLength, horizontalTop + barWidth);


        // A corner radius of half the bar width makes each short end a full semicircle.
        canvas.drawRoundRect(verticalBar, barWidth / 2f, barWidth / 2f, paint);

        canvas.drawRoundRect(horizontalBar, barWidth / 2f, barWidth / 2f, paint);
    }
}
