/*
 * Extends the design library's TabLayout with settings for the indicator width, the divider
 * between tabs and a custom tab layout. setMyCustomViewId and setGravityForText only take effect
 * in newTab, so they must be called before tabs are made, for example before setupWithViewPager.
 * Tabs made earlier keep the plain look.
 */
package com.valrira.pcme.view.TabLayout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The design library's TabLayout whose tabs can take a custom view: a layout whose
 * android:id/text1 shows the tab's title, placed by a gravity.
 */
public class TabLayout extends android.support.design.widget.TabLayout {

    private int customViewId;
    /**
     * Gravity of the title in custom tabs; it is 0 until set, which is Gravity.NO_GRAVITY.
     */
    private int gravityForText;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Makes the indicator as wide as the tab's text rather than the whole tab. */
    public void setIndicatorAutoFitText(boolean autoFit) {
        // The library's full-width flag is the inverse, so autoFit true sets it to false.
        setTabIndicatorFullWidth(!autoFit);
    }

    /**
     * Relies on the first child being the LinearLayout that holds the tabs.
     */
    public void setNoDivider(boolean noDivider) {
        ((LinearLayout) getChildAt(0)).setShowDividers(
                noDivider ? LinearLayout.SHOW_DIVIDER_NONE : LinearLayout.SHOW_DIVIDER_MIDDLE);
    }

    public void setGravityForText(int gravity) {
        gravityForText = gravity;
    }

    /** The layout of each tab made from now on. */
    public void setMyCustomViewId(int layoutId) {
        customViewId = layoutId;
    }

    @NonNull
    @Override
    public Tab newTab() {
        Tab tab = super.newTab();
        // 0 means no custom layout, and the tab stays the default one.
        if (customViewId != 0) {
            // The layout must contain a TextView with id android:id/text1, or findViewById returns
            // null and the next line throws.
            tab.setCustomView(customViewId);
            ((TextView) tab.getCustomView().findViewById(android.R.id.text1)).setGravity(gravityForText);
        }
        return tab;
    }
}
