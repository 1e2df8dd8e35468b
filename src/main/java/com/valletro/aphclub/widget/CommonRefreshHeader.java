package com.valletro.aphclub.widget;

import android.content.Context;
import android.util.AttributeSet;

import b.m.a.a.b.b.c_2;

import com.scwang.smart.refresh.header.MaterialHeader;

public class CommonRefreshHeader extends MaterialHeader {
    public CommonRefreshHeader(Context context) {
        super(context);
        // Runs after the MaterialHeader constructor, so these values replace what the parent set.
        // Both constructors must keep the same two lines.
        f.setBackground(null);
        b_4 = c_2.f;
    }

    public CommonRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs );
        f.setBackground(null);
        b_4 = c_2.f;
    }
}
