package com.normelor.base.view.swipebacklayout.lib.app;

import com.normelor.base.view.swipebacklayout.lib.SwipeBackLayout;

/**
 * What an activity that can be swiped away offers.
 */
public interface SwipeBackActivityBase {

    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    /** Slides the activity out to the right and finishes it. */
    void scrollToFinishActivity();
}
