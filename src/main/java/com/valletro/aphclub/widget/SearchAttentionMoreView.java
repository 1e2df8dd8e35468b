/*
 * Compound LinearLayout for a "more" row that shows either a text label or a loading spinner.
 * Every constructor inflates view_search_attention_view into itself and looks up both children, so
 * the two show methods can be called right after construction. Until one of them is called, the
 * view shows whatever visibility the layout sets.
 */
package com.valletro.aphclub.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.valletro.aphclub.R;

public class SearchAttentionMoreView extends LinearLayout {
    private TextView moreText;
    private ProgressBar loadingBar;

    public SearchAttentionMoreView(Context context) {
        super(context);
        initViews(context);
    }

    public SearchAttentionMoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public SearchAttentionMoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public SearchAttentionMoreView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.view_search_attention_view, this);

        moreText = findViewById(R.id.searchMoreTv);
        loadingBar = findViewById(R.id.searchMoreLoading);
    }


    public void showMoreText() {
        // GONE rather than INVISIBLE, so the hidden child takes no space and the visible one is
        // laid out alone.
        moreText.setVisibility(VISIBLE);
        loadingBar.setVisibility(GONE);
    }

    public void showLoading() {
        moreText.setVisibility(GONE);
        loadingBar.setVisibility(VISIBLE);
    }
}
