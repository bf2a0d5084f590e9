/*
 * Lists search results, one row per entry of the caller's list, showing each entry's title. A tap
 * anywhere on a row reports its position to OnItemClick. The list reference is stored as given, so
 * the row count follows its current size.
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
import com.example.administrator.model.SearchBean;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {

    public interface OnItemClick {
        void itemClick(int position);
    }

    private Context context;
    private List<SearchBean.ResultBean.DataBean> data;
    private OnItemClick onItemClick;

    public SearchAdapter(Context context, List<SearchBean.ResultBean.DataBean> data,OnItemClick onItemClick) {
        this.context = context;
        this.data = data;
        this.onItemClick=onItemClick;
    }

    @NonNull
    @Override
    public SearchAdapter.SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent the root's XML layout parameters are not applied, hence the explicit
        // full-width, wrap-content parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search, null, true);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SearchAdapter.SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchAdapter.SearchViewHolder holder, final int position) {

        holder.tvSearchName.setText(data.get(position).getTitle());

        // The listener sits on the whole row view, not only the title. It replaces any listener
        // left on a recycled row and carries this bind's position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.itemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return data.size();
    }


    /**
     * Holds the title view, filled by ButterKnife.bind in the constructor.
     */
    static class SearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_search_name)
        TextView tvSearchName;

        public SearchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
