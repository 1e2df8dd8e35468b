/*
 * Draws a row of verification-code boxes over an EditText whose own background is made
 * transparent, so the typed characters appear one per box. onMeasure splits the available width
 * into equal boxes. onDraw paints box fills, characters, bottom lines, center lines and a blinking
 * cursor from that box width and the current text length. The TextWatcher callbacks keep that
 * length in step, trim extra input and notify the listener. A Timer built on each attach flips the
 * cursor flag until detach, and the setters change the shared Paint objects in place and request a
 * redraw.
 */
package com.valletro.aphclub.widget.verification;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import app.verifycode.VerificationCodeInput;

import com.valletro.aphclub.R;

import java.util.Timer;
import java.util.TimerTask;

public class VerificationCodeEditText extends AppCompatEditText implements VerificationCodeInput, TextWatcher {
    /**
     * Default blink interval in milliseconds, used as the Timer period: 400 means the cursor
     * toggles between shown and hidden every 400 ms, so a full on-off cycle takes 800 ms.
     */
    private static final int DEFAULT_BLINK_PERIOD = 400;
    /**
     * Text length as last seen by a callback or by onDraw; it picks the highlighted box, how many
     * bottom lines are filled and which box holds the cursor.
     */
    private int inputLength = 0;
    private int verCodeMargin;

    private int centerLineHeight;
    private int centerLineColor;

    private float bottomLineHeight;
    private int bottomSelectedColor;
    private int bottomNormalColor;

    private int selectedBackgroundColor;

    private OnCodeChangedListener changeListener;
    /**
     * Width of one box including padding, set by onMeasure; onDraw subtracts the horizontal
     * padding, and the value stays 0 until the first measure.
     */
    private int itemWidth = 0;
    /**
     * Flipped on the Timer thread by the blink task and read by onDraw; when true the cursor is
     * skipped for that frame.
     */
    private boolean cursorHidden;
    private int cursorColor;
    private int cursorWidth;
    private int blinkPeriod;

    private TimerTask blinkTask;
    private Timer blinkTimer;
    /**
     * Number of boxes, default 4, and also the maximum text length that afterTextChanged keeps.
     */
    private int figureCount;
    private Paint filledLinePaint;
    private Paint boxPaint;
    private Paint cursorPaint;
    private Paint selectedBoxPaint;
    private Paint emptyLinePaint;
    private Paint centerLinePaint;


    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read before initPaints because the paints copy their colors and stroke widths
     * from those fields; the view then registers itself as its own TextWatcher.
     */
    public VerificationCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        initPaints();
        setFocusableInTouchMode(true);
        super.addTextChangedListener(this);
    }

    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private int getColorFromRes(@ColorRes int color) {
        return ContextCompat.getColor(getContext(), color);
    }


    /**
     * Full display width in pixels, which onMeasure uses as the width when the parent gives no
     * exact size.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }


    /**
     * Absent attributes fall back to 4 figures, no margin, a 5 dp bottom line, a 1 dp cursor, gray
     * for the normal line, the selected background and the cursor, the current text color for
     * filled lines, and a center line of zero height and color 0.
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.VerificationCodeEditText);
        figureCount = array.getInteger(R.styleable.VerificationCodeEditText_vercode_figures, 4);
        verCodeMargin = (int) array.getDimension(R.styleable.VerificationCodeEditText_vercode_margin, 0);
        bottomSelectedColor = array.getColor(R.styleable.VerificationCodeEditText_vercode_bottom_selected_color, getCurrentTextColor());
        bottomNormalColor = array.getColor(R.styleable.VerificationCodeEditText_vercode_bottom_normal_color, getColorFromRes(android.R.color.darker_gray));
        bottomLineHeight = array.getDimension(R.styleable.VerificationCodeEditText_vercode_bottom_line_height, dpToPx(5));
        selectedBackgroundColor = array.getColor(R.styleable.VerificationCodeEditText_vercode_selected_background_color, getColorFromRes(android.R.color.darker_gray));
        centerLineHeight = array.getDimensionPixelOffset(R.styleable.VerificationCodeEditText_vercode_center_line_height, 0);
        centerLineColor = array.getColor(R.styleable.VerificationCodeEditText_vercode_center_line_color, 0);
        cursorWidth = (int) array.getDimension(R.styleable.VerificationCodeEditText_vercode_cursor_width, dpToPx(1));
        cursorColor = array.getColor(R.styleable.VerificationCodeEditText_vercode_cursor_color, getColorFromRes(android.R.color.darker_gray));
        blinkPeriod = array.getInteger(R.styleable.VerificationCodeEditText_vercode_cursor_period, DEFAULT_BLINK_PERIOD);
        array.recycle();

        // always lay the boxes out left to right
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            setLayoutDirection(LAYOUT_DIRECTION_LTR);
        }
    }

    /**
     * The task runs on the Timer's own thread, so it redraws with postInvalidate rather than
     * invalidate; each run flips cursorHidden, so the cursor shows for one period and hides for
     * the next.
     */
    private void initBlinkTimer() {
        blinkTask = new TimerTask() {
            @Override
            public void run() {
                cursorHidden = !cursorHidden;
                postInvalidate();
            }
        };
        blinkTimer = new Timer();
    }

    private void initPaints() {
        selectedBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedBoxPaint.setColor(selectedBackgroundColor);

        // Unselected boxes are filled with transparent paint, so only the box at the input
        // position shows a background.
        boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boxPaint.setColor(getColorFromRes(android.R.color.transparent));

        filledLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        emptyLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        filledLinePaint.setColor(bottomSelectedColor);
        emptyLinePaint.setColor(bottomNormalColor);
        centerLinePaint.setColor(centerLineColor);

        filledLinePaint.setStrokeWidth(bottomLineHeight);
        emptyLinePaint.setStrokeWidth(bottomLineHeight);
        centerLinePaint.setStrokeWidth(centerLineHeight);
        centerLinePaint.setStrokeCap(Paint.Cap.ROUND);

        cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cursorPaint.setColor(cursorColor);
        cursorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        cursorPaint.setStrokeWidth(cursorWidth);
    }

    /**
     * Keeps the text at most figureCount characters long. A longer text has its tail deleted,
     * which runs this watcher again with the trimmed text, and a text of exactly figureCount
     * characters is reported through onCodeChanged. Example with 4 figures: pasting 6 digits
     * deletes the last 2, and the nested call sees length 4 and reports the code.
     */
    @Override
    public void afterTextChanged(Editable s) {
        inputLength = getText().length();
        postInvalidate();

        if (getText().length() == figureCount) {
            if (changeListener != null) {
                changeListener.onCodeChanged(getText());
            }
        } else if (getText().length() > figureCount) {
            getText().delete(figureCount, getText().length());
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        inputLength = getText().length();
        postInvalidate();
    }


    /**
     * Forces the soft keyboard to show for this view; onTouchEvent calls it on each touch down.
     */
    public void showSoftKeyboard(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A cancelled Timer takes no task, so each attach starts a fresh one.
        initBlinkTimer();
        // Blinking starts only if the cursor is visible at attach time; the first flip runs at
        // once and the next ones follow every blinkPeriod ms.
        if (this.isCursorVisible()) {
            blinkTimer.scheduleAtFixedRate(blinkTask, 0, blinkPeriod);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the blink thread while the view is detached; the next attach builds a new Timer
        // and task.
        blinkTimer.cancel();
    }

    @Override
    public void onDraw(Canvas canvas) {
        inputLength = getText().length();
        // Drawn width of one box: a measured box of 255 px with 10 px padding on each side draws
        // as 235 px.
        int width = itemWidth - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        //draw the boxes
        int left, right;
        for (int i = 0; i < figureCount; ++i) {
            canvas.save();

            // Boxes sit side by side with verCodeMargin between them, at left = i * (width +
            // margin); with width 255 and margin 20, box i = 2 starts at x = 550.
            left = i * width + i * verCodeMargin;
            right = left + width;

            // Only the box at index inputLength, the next one to fill, gets the selected
            // background; once every figure is typed, inputLength equals figureCount and no box is
            // highlighted.
            if (i == inputLength) {
                canvas.drawRect(left, 0, right, height, selectedBoxPaint);
            } else {
                canvas.drawRect(left, 0, right, height, boxPaint);
            }

            canvas.restore();
        }

        // draw the texts
        String textContent = getText().toString();
        for (int i = 0; i < textContent.length(); ++i) {
            canvas.save();

            // Each character is centered horizontally in its own box.
            float letterX = i * width + i * verCodeMargin + width / 2;

            TextPaint paint = getPaint();
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(this.getCurrentTextColor());

            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // FontMetrics.top is negative and bottom is positive, so this is the space left over
            // after the glyph height; y then starts the glyph half that space down. Example:
            // height 200, top -40, bottom 10 gives 150, then y = 75 + 40 = 115.
            float fontTotalHeight = height - fontMetrics.bottom + fontMetrics.top;
            float y = fontTotalHeight / 2 - fontMetrics.top;
            String letter = String.valueOf(textContent.charAt(i));
            canvas.drawText(letter, letterX, y, paint);

            canvas.restore();
        }

        // draw the bottom lines
        for (int i = 0; i < figureCount; ++i) {
            canvas.save();

            // Half the stroke is subtracted so the thick line stays inside the view's bottom edge.
            float lineY = height - bottomLineHeight / 2;
            left = i * width + i * verCodeMargin;
            right = left + width;

            // Filled boxes get the selected-color line and the rest get the normal-color line.
            if (i < inputLength) {
                canvas.drawLine(left, lineY, right, lineY, filledLinePaint);
            } else {
                canvas.drawLine(left, lineY, right, lineY, emptyLinePaint);
            }

            canvas.restore();
        }

        //draw the center line
        for (int i = 0; i < figureCount; ++i) {
            canvas.save();
            // The center line sits halfway down the box, raised by half its stroke height.
            float lineY = height / 2.0F - centerLineHeight / 2.0F;
            left = i * width + i * verCodeMargin;
            right = left + width;

            // While the field has focus and shows a cursor, the box at inputLength holds the
            // cursor and gets no center line, so only the boxes after it do; otherwise every empty
            // box, that one included, shows the line. With the default color 0, which is fully
            // transparent, the line stays invisible unless it is styled.
            if (isCursorVisible() && hasFocus()) {
                if (i > inputLength) {
                    canvas.drawLine(left, lineY, right, lineY, centerLinePaint);
                }
            } else {
                if (i >= inputLength) {
                    canvas.drawLine(left, lineY, right, lineY, centerLinePaint);
                }
            }

            canvas.restore();
        }

        //draw the blink cursor
        if (!cursorHidden && isCursorVisible() && inputLength < figureCount && hasFocus()) {
            canvas.save();
            int cursorX = inputLength * width + inputLength * verCodeMargin + width / 2;
            canvas.drawLine(cursorX, height / 4, cursorX, height - height / 4, cursorPaint);
            canvas.restore();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int suggestWidth = getScreenWidth(getContext());
        int exactlyWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Width is the spec size when the parent fixes it exactly, and otherwise the screen width,
        // whatever limit the spec gives.
        int currentWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? exactlyWidth : suggestWidth;

        // The margins take figureCount - 1 gaps and the rest is split evenly, with integer
        // division dropping the remainder: 1080 px, margin 20 and 4 figures give (1080 - 60) / 4 =
        // 255. Height defaults to that box width, giving square boxes, unless it is exact.
        itemWidth = (currentWidth - verCodeMargin * (figureCount - 1)) / figureCount;
        int suggestHeight = itemWidth;
        int exactlyHeight = MeasureSpec.getSize(heightMeasureSpec);
        int currentHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? exactlyHeight : suggestHeight;

        setMeasuredDimension(currentWidth, currentHeight);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter) {
        inputLength = getText().length();
        postInvalidate();
        // Every text change is forwarded to the listener here, while onCodeChanged fires only once
        // the code reaches full length.
        if (changeListener != null) {
            changeListener.onTextChanged(getText(), start, lengthBefore, lengthAfter);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch anywhere focuses the view, puts the selection at the end so new digits append,
        // and shows the keyboard. Returning false leaves the down event unconsumed, so this view
        // gets no later events of that gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            requestFocus();
            setSelection(getText().length());
            showSoftKeyboard(getContext());
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setBottomLineHeight(int height) {
        bottomLineHeight = height;
        filledLinePaint.setStrokeWidth(bottomLineHeight);
        emptyLinePaint.setStrokeWidth(bottomLineHeight);
        postInvalidate();
    }

    @Override
    public void setBottomNormalColor(@ColorRes int color) {
        bottomNormalColor = getColorFromRes(color);
        emptyLinePaint.setColor(bottomNormalColor);
        postInvalidate();
    }

    @Override
    public void setBottomSelectedColor(@ColorRes int color) {
        bottomSelectedColor = getColorFromRes(color);
        filledLinePaint.setColor(bottomSelectedColor);
        postInvalidate();
    }

    @Override
    public void setCenterLineColor(int color) {
        centerLineColor = color;
        centerLinePaint.setColor(centerLineColor);
        postInvalidate();
    }

    @Override
    public void setCenterLineHeight(int height) {
        centerLineHeight = height;
        centerLinePaint.setStrokeWidth(centerLineHeight);
        postInvalidate();
    }

    @Override
    public final void setCursorVisible(boolean visible) {
        super.setCursorVisible(visible);
    }

    @Override
    public void setFigures(int figures) {
        // The box count sets the box width, so a new measure is requested before the redraw.
        figureCount = figures;
        requestLayout();
        postInvalidate();
    }

    @Override
    public void setOnVerificationCodeChangedListener(OnCodeChangedListener listener) {
        changeListener = listener;
    }

    @Override
    public void setSelectedBackgroundColor(@ColorRes int color) {
        selectedBackgroundColor = getColorFromRes(color);
        selectedBoxPaint.setColor(selectedBackgroundColor);
        postInvalidate();
    }

    @Override
    public void setVerCodeMargin(int margin) {
        // The margin changes the box width computed in onMeasure, so a new layout is requested as
        // well as a redraw.
        verCodeMargin = margin;
        requestLayout();
        postInvalidate();
    }

}
