/*
 * Declares the setters a verification-code input view offers for box count, spacing, line heights
 * and colors, plus a listener for changes to the entered code. Every color argument is a color
 * resource ID, not a packed color value.
 */
package app.verifycode;

import androidx.annotation.ColorRes;

/**
 * 验证码输入的接口，该接口定义了验证码输入需要实现的方法
 */
public interface VerificationCodeInput {

    /**
     * 设置输入框中边框的颜色{@code color}
     */
    void setCenterLineColor(@ColorRes int color);

    /**
     * 设置输入框底部选中时的颜色{@code color}
     */
    void setBottomSelectedColor(@ColorRes int color);

    /**
     * 设置输入框底部未选中时的颜色{@code color}
     */
    void setBottomNormalColor(@ColorRes int color);

    /**
     * 设置输入框的数量{@code count}
     */
    void setFigures(int count);

    /**
     * 设置输入框的间距{@code margin}
     */
    void setVerCodeMargin(int margin);

    /**
     * 设置输入框边框的高度
     */
    void setCenterLineHeight(int height);

    /**
     * 设置输入框底部的高度
     */
    void setBottomLineHeight(int height);

    /**
     * 设置选中时输入框的背景色{@code color}
     */
    void setSelectedBackgroundColor(@ColorRes int color);

    /**
     * 设置验证码的监听器{@code listener}
     */
    void setOnVerificationCodeChangedListener(OnCodeChangedListener listener);

    /**
     * onCodeChanged receives the entered code, and onTextChanged receives each edit with start,
     * before and count arguments shaped like Android's TextWatcher callback.
     */
    interface OnCodeChangedListener {

        /**
         * 将输入的验证码{@code code}回调给接口
         */
        public void onCodeChanged(CharSequence code);

        /**
         * 验证码输入中回调
         */
        public void onTextChanged(CharSequence text, int start, int before, int count);
    }
}
