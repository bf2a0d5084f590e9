/*
 * A ViewDragHelper tracks only left-edge drags and moves the single content child sideways,
 * clamped between 0 and the layout's width. contentLeft mirrors the content's left edge. onLayout
 * reuses it so a relayout does not snap the content back, and the settle runnable checks it when
 * the animation ends to decide whether to finish. attachToActivity must run before any drag or
 * scrollToFinishActivity, because it sets both content and activity.
 */
package com.normelor.base.view.swipebacklayout.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds an activity's content and lets it be dragged away to the right from the left edge; a drag
 * released past a third of the width, or scrollToFinishActivity(), slides the content out and
 * finishes the activity, a shorter one slides it back.
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * The fraction of the width the content must pass on release to finish. On a 1080 px layout, a
     * release at 330 px finishes, while one at 324 px slides back.
     */
    private static final float FINISH_THRESHOLD = 0.3f;

    private final ViewDragHelper dragHelper;
    private Activity activity;
    private View content;
    private int contentLeft;
    private boolean enable = true;

    /**
     * Advances the settle animation once per frame, reposting itself while it runs. When it stops,
     * the activity finishes only if the content reached the full width, so a slide back ends with
     * nothing done.
     */
    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            if (dragHelper.continueSettling(false)) {
                ViewCompat.postOnAnimation(SwipeBackLayout.this, this);
            } else if (contentLeft >= getWidth()) {
                activity.finish();
                // No exit animation is used, because the content has already slid off screen.
                activity.overridePendingTransition(0, 0);
            }
        }
    };

    public SwipeBackLayout(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        // Captures begin only at the left edge, which matches the check in tryCaptureView.
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    /** Moves the activity's content, on the given background, from its window into this layout. */
    public void attachToActivity(Activity activity, Drawable background) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The decor's first child is the window's content. It is moved under this layout, and this
        // layout is then added to the decor.
        content = decor.getChildAt(0);
        content.setBackground(background);
        decor.removeView(content);
        addView(content);
        decor.addView(this);
    }

    public void setEnableGesture(boolean enable) {
        this.enable = enable;
    }

    public void scrollToFinishActivity() {
        // Syncs contentLeft with the current position before sliding, so settle tests the real
        // position even if nothing moves.
        contentLeft = content.getLeft();
        if (dragHelper.smoothSlideViewTo(content, getWidth(), 0)) {
            ViewCompat.postOnAnimation(this, settle);
        } else {
            // The content already sits at the right edge and no animation is needed, so settle
            // runs at once and finishes the activity.
            settle.run();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return enable && dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enable) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this layout.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // a layout pass keeps the content where the drag has put it
        if (content != null) {
            content.layout(contentLeft, 0, contentLeft + content.getMeasuredWidth(), content.getMeasuredHeight());
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the content can be dragged, and only while it is touched at the left edge.
            return enable && child == content && dragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
        }

        @Override
        public void onViewCaptured(View child, int pointerId) {
            // Makes the window translucent as the drag starts, so the screen below shows as the
            // content moves.
            Utils.convertActivityToTranslucent(activity);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A non-zero range lets the helper treat horizontal moves as drags when deciding to
            // intercept.
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps the content within 0 to the width. On a 1080 px layout, -20 becomes 0 and 1200
            // becomes 1080.
            return Math.min(getWidth(), Math.max(0, left));
        }

        @Override
        public void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
            contentLeft = left;
        }

        @Override
        public void onViewReleased(View child, float xvel, float yvel) {
            // Release velocity is ignored; only the position at release decides.
            boolean finish = child.getLeft() > getWidth() * FINISH_THRESHOLD;
            dragHelper.settleCapturedViewAt(finish ? getWidth() : 0, 0);
            ViewCompat.postOnAnimation(SwipeBackLayout.this, settle);
        }
    }
}
