/*
 * Variant of the SmartRefresh MaterialHeader with no background behind its progress circle and the
 * FixedBehind spinner style. Both constructors set this up the same way, so headers made in code
 * and headers inflated from XML look alike.
 */
package com.valletro.aphclub.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.header.MaterialHeader;

public class CommonRefreshHeader extends MaterialHeader {
    public CommonRefreshHeader(Context context) {
        super(context);
        mCircleView.setBackground(null);
        mSpinnerStyle = SpinnerStyle.FixedBehind;
    }

    public CommonRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs );
        mCircleView.setBackground(null);
        mSpinnerStyle = SpinnerStyle.FixedBehind;
    }
}
