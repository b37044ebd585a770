package com.canyinghao.canrefresh.cjktloading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for the CanRefresh library's loading header (no registry here serves that library): a
 * plain progress view that CanRefreshLayout shows while it refreshes.
 */
public class CjktRefreshView extends ProgressBar {

    public CjktRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
