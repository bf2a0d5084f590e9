/*
 * Gives an AppCompatActivity a swipe-to-close gesture by delegating to a SwipeBackActivityHelper.
 * The helper is created in onCreate, after the superclass call, and is told about onPostCreate.
 * getSwipeBackLayout, setSwipeBackEnable and scrollToFinishActivity all go through the helper, so
 * they need onCreate to have run first.
 */
package com.normelor.base.view.swipebacklayout.lib.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.normelor.base.view.swipebacklayout.lib.SwipeBackLayout;
import com.normelor.base.view.swipebacklayout.lib.Utils;

/**
 * SwipeBackActivity extend {@link AppCompatActivity}
 */
public class SwipeBackActivity extends AppCompatActivity implements SwipeBackActivityBase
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

	/**
	 * When the normal lookup finds nothing, the helper is asked instead. The null check covers
	 * lookups made before onCreate has created the helper.
	 */
	public View findViewById(int id)
	{
		View v = super.findViewById(id);
		if (v == null && mHelper != null)
			return mHelper.findViewById(id);
		return v;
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
		// Utils.convertActivityToTranslucent is called on the activity before the layout scrolls
		// it off and finishes it.
		Utils.convertActivityToTranslucent(this);
		getSwipeBackLayout().scrollToFinishActivity();
	}

}
