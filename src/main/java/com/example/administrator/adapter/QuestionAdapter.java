/*
 * Shows question groups, one row per entry of the caller's list. A row shows the entry's name, its
 * first child's name as a question, and that child's first child's name as the answer. When the
 * entry has a second child, a second question and answer pair is shown in the same way. The
 * adapter stores only the context and the list.
 */
package com.example.administrator.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.farm.R;
import com.example.administrator.model.QuestionBean;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {

    public interface OnItemClick {
        void itemClick(int position);
    }

    private Context context;
    private List<QuestionBean.ResultBean.ChildrenBeanXX> data;

    public QuestionAdapter(Context context, List<QuestionBean.ResultBean.ChildrenBeanXX> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public QuestionAdapter.QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null parent leaves the XML root's layout parameters unapplied, which is why full width
        // and wrap-content height are set explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.item_question, null, true);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new QuestionAdapter.QuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionAdapter.QuestionViewHolder holder, final int position) {

        holder.tvName.setText(data.get(position).getName());
        // Each entry must have at least one child, and that child at least one child of its own.
        // Otherwise these get(0) calls throw.
        holder.tvQuestion.setText(data.get(position).getChildren().get(0).getName());
        holder.tvAnswer.setText(data.get(position).getChildren().get(0).getChildren().get(0).getName());
        // With two or more children only the first two are shown, so three children show questions
        // 0 and 1 and nothing of the third. The second child must also have at least one child.
        // Visibility is set in both branches because a recycled row may still show the second pair
        // of an earlier entry.
        if (data.get(position).getChildren().size() > 1) {
            holder.tvQuestion2.setText(data.get(position).getChildren().get(1).getName());
            holder.tvAnswer2.setText(data.get(position).getChildren().get(1).getChildren().get(0).getName());
            //GONE：全隐藏 INVISIBLE：不显示，但有空间的占用
            holder.tvQuestion2.setVisibility(View.VISIBLE);
            holder.tvAnswer2.setVisibility(View.VISIBLE);
        } else {
            holder.tvQuestion2.setVisibility(View.GONE);
            holder.tvAnswer2.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The size is read on every call, so an empty list shows no rows.
        return data.size();
    }


    /**
     * Holds the row's five text views, filled by ButterKnife.bind in the constructor.
     */
    static class QuestionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_question)
        TextView tvQuestion;
        @BindView(R.id.tv_answer)
        TextView tvAnswer;
        @BindView(R.id.tv_question2)
        TextView tvQuestion2;
        @BindView(R.id.tv_answer2)
        TextView tvAnswer2;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
