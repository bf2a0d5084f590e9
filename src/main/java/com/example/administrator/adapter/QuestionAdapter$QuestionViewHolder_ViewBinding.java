/*
 * Looks up the name view and the two question and answer pairs of a question row by id, and stores
 * them in the holder's five fields. unbind clears all five. The holder's constructor reaches this
 * class through ButterKnife.bind.
 */
package com.example.administrator.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.farm.R;

public class QuestionAdapter$QuestionViewHolder_ViewBinding implements Unbinder {
  private QuestionAdapter.QuestionViewHolder target;

  @UiThread
  public QuestionAdapter$QuestionViewHolder_ViewBinding(QuestionAdapter.QuestionViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not a TextView. The
    // quoted field name is used in the error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    target.tvQuestion2 = Utils.findRequiredViewAsType(source, R.id.tv_question2, "field 'tvQuestion2'", TextView.class);
    target.tvAnswer2 = Utils.findRequiredViewAsType(source, R.id.tv_answer2, "field 'tvAnswer2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAdapter.QuestionViewHolder target = this.target;
    // A second unbind finds the target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvQuestion = null;
    target.tvAnswer = null;
    target.tvQuestion2 = null;
    target.tvAnswer2 = null;
  }
}
