/*
 * Works the same way as SwipeBackActivity: it creates a SwipeBackActivityHelper in onCreate,
 * forwards onPostCreate, and reaches the SwipeBackLayout through the helper. It does not override
 * findViewById, so lookups go only through AppCompatActivity. The swipe methods need onCreate to
 * have created the helper first.
 */
package com.normelor.base.view.swipebacklayout.lib.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.normelor.base.view.swipebacklayout.lib.SwipeBackLayout;
import com.normelor.base.view.swipebacklayout.lib.Utils;

/**
 * SwipeBackFragmentActivity extend
 * {@link AppCompatActivity}
 */
public class SwipeBackFragmentActivity extends AppCompatActivity implements SwipeBackActivityBase
{

	private SwipeBackActivityHelper mHelper;

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mHelper = new SwipeBackActivityHelper(this);
		mHelper.onActivityCreate();
	}

	protected void onPostCreate(Bundle savedInstanceState)
	{
		super.onPostCreate(savedInstanceState);
		mHelper.onPostCreate();
	}

	public SwipeBackLayout getSwipeBackLayout()
	{
		return mHelper.getSwipeBackLayout();
	}

	public void setSwipeBackEnable(boolean enable)
	{
		getSwipeBackLayout().setEnableGesture(enable);
	}

	public void scrollToFinishActivity()
	{
		// The activity goes through Utils.convertActivityToTranslucent before the layout scrolls
		// it away and finishes it.
		Utils.convertActivityToTranslucent(this);
		getSwipeBackLayout().scrollToFinishActivity();
	}

}
