/*
 * Wraps a screen's content in a shared layout that also holds a loading group, an error group with
 * a retry button and an empty-data tip. The constructors inflate that layout and find its views.
 * The factory methods then put content into the content container and make it visible, and the
 * show methods switch between states. Each show method first calls hideStatusViews, so at most one
 * status is visible at a time. None of them hides the content container, which keeps its current
 * visibility.
 */
package com.valletro.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.valletro.common.R;

/**
 * 正在加载数据页面统一封装
 */
public class PublicLoadLayout extends ConstraintLayout {

    private Group loadingGroup;
    private Group errorGroup;
    private TextView emptyTipView;
    private TextView retryButton;
    private LinearLayout publicContentLayout;

    /**
     * 内容布局
     */
    private LinearLayout contentContainer;

    public PublicLoadLayout(Context context) {
        super(context);
        initViews(context);
    }

    public PublicLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PublicLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public PublicLoadLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }


    /**
     * 通过内容布局资源文件创建布局
     */
    public static PublicLoadLayout ofLayoutRes(Context context, int contentViewLayoutRes) {
        PublicLoadLayout publicLoadLayout = new PublicLoadLayout(context);
        publicLoadLayout.inflateContent(contentViewLayoutRes);
        return publicLoadLayout;
    }

    /**
     * 通过内容 View 对象创建布局
     */
    public static PublicLoadLayout ofView(Context context, View contentView) {
        PublicLoadLayout publicLoadLayout = new PublicLoadLayout(context);
        publicLoadLayout.addContentView(contentView);
        return publicLoadLayout;
    }

    private void initViews(Context context) {
        // Inflates the shared layout as children of this view, so the findViewById calls below
        // search it.
        ViewGroup.inflate(context, R.layout.public_default_layout, this);
        publicContentLayout = findViewById(R.id.publicContent);
        //加载中组
        loadingGroup = findViewById(R.id.publicLoadingGroup);
        //错误组
        errorGroup = findViewById(R.id.publicRequestError);
        //重试按钮
        retryButton = findViewById(R.id.publicRetryBtn);
        // 数据为空提示文本
        emptyTipView = findViewById(R.id.publicNullTip);
        // Uses the same id as publicContentLayout, so both fields refer to one view, the one that
        // receives the content.
        contentContainer = findViewById(R.id.publicContent);
    }

    public void inflateContent(int contentViewLayoutId) {
        // Inflates the resource as children of the container, adding to any content already there.
        ViewGroup.inflate(getContext(), contentViewLayoutId, contentContainer);
        contentContainer.setVisibility(View.VISIBLE);
    }

    public void addContentView(View view) {
        contentContainer.addView(view);
        contentContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏所有状态布局（错误、加载中、空数据）
     */
    public void hideStatusViews() {
        // Each view is changed only while it is visible, so a call with everything already hidden
        // changes nothing.
        if (errorGroup.getVisibility() == View.VISIBLE) {
            errorGroup.setVisibility(View.GONE);
            errorGroup.requestLayout();
        }
        if (loadingGroup.getVisibility() == View.VISIBLE) {
            loadingGroup.setVisibility(View.GONE);
            loadingGroup.requestLayout();
        }
        if (this.emptyTipView.getVisibility() == View.VISIBLE) {
            this.emptyTipView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示正常布局
     */
    public void showContent() {
        hideStatusViews();
        if (contentContainer.getVisibility() != View.VISIBLE) {
            contentContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Exposed so that a click handler can be attached from outside; this class sets none.
     */
    public View getRetryButton() {
        return retryButton;
    }

    /**
     * 显示正在加载布局
     */
    public void showLoading() {
        hideStatusViews();
        if (loadingGroup.getVisibility() != View.VISIBLE) {
            loadingGroup.setVisibility(View.VISIBLE);
            loadingGroup.requestLayout();
        }
    }

    /**
     * 显示空数据布局
     */
    public void showEmpty(String emptyData) {
        hideStatusViews();
        // hideStatusViews has just hidden the tip, so this branch always runs; a null or empty
        // message keeps the tip's previous text.
        if (emptyTipView.getVisibility() != View.VISIBLE) {
            emptyTipView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(emptyData)) {
                emptyTipView.setText(emptyData);
            }
        }
    }

    /**
     * 显示请求错误布局
     */
    public void showError() {
        hideStatusViews();
        if (this.errorGroup.getVisibility() != View.VISIBLE) {
            this.errorGroup.setVisibility(View.VISIBLE);
            this.errorGroup.requestLayout();
        }
    }

}
