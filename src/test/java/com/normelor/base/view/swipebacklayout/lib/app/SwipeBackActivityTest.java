/*
 * Tests the swipe-back behaviour through two small screens, one built on SwipeBackActivity and one
 * on SwipeBackFragmentActivity. scrollToFinishActivity, or a drag from the left edge past the
 * threshold, finishes either screen. A short drag, a drag that starts away from the edge, or a
 * drag after setSwipeBackEnable(false) leaves the screen open with the content back at x 0. drag
 * sends a down, ten moves and an up, then idles the main looper for two seconds so the settle has
 * ended before the checks.
 */
package com.normelor.base.view.swipebacklayout.lib.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.AppTest;
import com.normelor.base.view.swipebacklayout.lib.SwipeBackLayout;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SwipeBackActivityTest extends AppTest {

    /** Callers of the kind the app would have: screens that can be swiped away. */
    public static class Swiped extends SwipeBackActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            TextView text = new TextView(this);
            text.setId(View.generateViewId());
            setContentView(text);
        }
    }

    public static class SwipedFragments extends SwipeBackFragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(new TextView(this));
        }
    }

    /** Drags at mid-height from x = from to x = to (fractions of the width), lets go and lets it settle. */
    static void drag(Activity activity, SwipeBackLayout layout, float from, float to) {
        int width = layout.getWidth();
        long down = SystemClock.uptimeMillis();
        // Events go to the activity rather than the layout, so they pass through the window's
        // normal dispatch.
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from * width, 200, 0));
        // Example: from 0.01 to 0.8 on a 1080px layout starts at 10.8px and moves in ten steps of
        // about 85px, 20ms apart. The up lands at 864px, 220ms after the down.
        for (int i = 1; i <= 10; i++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE,
                    (from + (to - from) * i / 10) * width, 200, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, to * width, 200, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static int contentLeft(SwipeBackLayout layout) {
        // The first child is the content view, and its left edge is how far it has slid.
        return layout.getChildAt(0).getLeft();
    }

    @Test
    public void scrollToFinishActivitySlidesEitherOut() {
        Swiped swiped = start(Swiped.class);
        swiped.scrollToFinishActivity();
        waitFor(swiped::isFinishing);
        assertTrue(swiped.getSwipeBackLayout().getWidth() > 0);
        // Once finished, the content has slid one full width, so its left edge equals the layout's
        // width.
        assertEquals(swiped.getSwipeBackLayout().getWidth(), contentLeft(swiped.getSwipeBackLayout()));

        SwipedFragments fragments = start(SwipedFragments.class);
        fragments.scrollToFinishActivity();
        waitFor(fragments::isFinishing);
    }

    @Test
    public void aDragFromTheLeftEdgeClosesEither() {
        Swiped swiped = start(Swiped.class);
        drag(swiped, swiped.getSwipeBackLayout(), 0.01f, 0.8f);
        assertTrue(swiped.isFinishing());

        SwipedFragments fragments = start(SwipedFragments.class);
        // Half the width is enough to close the fragment screen as well.
        drag(fragments, fragments.getSwipeBackLayout(), 0.01f, 0.5f);
        assertTrue(fragments.isFinishing());
    }

    @Test
    public void aShortDragADragOffTheEdgeAndADisabledSwipeLeaveItOpen() {
        Swiped swiped = start(Swiped.class);
        SwipeBackLayout layout = swiped.getSwipeBackLayout();
        // A drag to 20% falls short, so the content settles back to 0.
        drag(swiped, layout, 0.01f, 0.2f);
        assertFalse(swiped.isFinishing());
        assertEquals(0, contentLeft(layout));

        // Starting at 30% is away from the edge, so even a long drag does not move the content.
        drag(swiped, layout, 0.3f, 0.95f);
        assertFalse(swiped.isFinishing());
        assertEquals(0, contentLeft(layout));

        swiped.setSwipeBackEnable(false);
        drag(swiped, layout, 0.01f, 0.8f);
        assertFalse(swiped.isFinishing());
        assertEquals(0, contentLeft(layout));
    }
}
