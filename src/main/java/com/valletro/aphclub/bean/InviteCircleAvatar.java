/*
 * Draws the image view's normal content clipped to a centered circle, then outlines that circle
 * with a white ring.
 */
package com.valletro.aphclub.bean;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

@SuppressLint("DrawAllocation")
public class InviteCircleAvatar extends AppCompatImageView {
    public InviteCircleAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {

        int w = this.getWidth();
        int h = this.getHeight();
        // Radius is half the shorter side, e.g. a 200x120 view gives 60, so the circle fits both
        // dimensions.
        int radius = h > w ? w / 2 : h / 2;
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        // 先把原图绘制到离屏bitmap上
        Bitmap offscreenBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Rendering the image here instead of onto the real canvas lets the mask cut it before
        // anything reaches the screen.
        Canvas offscreenCanvas = new Canvas(offscreenBitmap);
        super.onDraw(offscreenCanvas);

        // 圆形遮罩
        Bitmap maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(maskBitmap);
        // Only the opaque disc matters: with DST_IN below, offscreen pixels under the disc are
        // kept and all others become transparent.
        maskCanvas.drawCircle(w / 2, h / 2, radius, paint);


        // 进行过滤
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // 用圆形遮罩过滤离屏bitmap
        offscreenCanvas.drawBitmap(maskBitmap, 0, 0, paint);

        // 将画好的内容渲染到画布上
        paint.setXfermode(null);
        canvas.drawBitmap(offscreenBitmap, 0, 0, paint);
        // A fresh paint drops the DST_IN mode and fill style; the 5-pixel stroke is centered on
        // the circle's edge, so half of it lies outside the clipped image.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(w / 2, h / 2, radius, paint);
    }
}
