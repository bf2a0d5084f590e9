/*
 * Shows farm areas as rows, each with an image, a name, a coloured state label and a
 * remaining-count label. The state label's text, its background colour and whether the count is
 * visible are chosen from the element's state code, matched against the strings "1" to "4". Only
 * "1" leaves the count visible. Image taps go to OnItemClick with the row position, which indexes
 * the data list directly.
 */
package com.example.administrator.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.farm.R;
import com.example.administrator.model.FarmAreaBean;

import java.util.List;

public class FarmTypeAdapter extends RecyclerView.Adapter<FarmTypeAdapter.FarmTypeViewHolder> {
    private Context context;
    private List<FarmAreaBean.ResultBean> data;
    private FarmTypeAdapter.OnItemClick itemClick;

    public FarmTypeAdapter(Context context, List<FarmAreaBean.ResultBean> data, FarmTypeAdapter.OnItemClick itemClick) {
        this.context = context;
        this.data = data;
        this.itemClick = itemClick;
    }

    @NonNull
    @Override
    public FarmTypeAdapter.FarmTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the next line supplies match-width, wrap-height layout
        // params for the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_farm_type, null, true);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FarmTypeAdapter.FarmTypeViewHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NonNull FarmTypeAdapter.FarmTypeViewHolder holder, final int position) {
        holder.tvFarmAreaName.setText(data.get(position).getAreaName());
        // A switch on a String compares with equals, so the code must match one of these literals
        // exactly. A null state throws NullPointerException.
        switch (data.get(position).getAreaState()) {
            // State "1" shows the count and has its own background colour. States "2", "3" and "4"
            // hide the count and share a different colour.
            case "1": {
                holder.tvAreastate.setText("热卖中");
                holder.tvNumber.setVisibility(View.VISIBLE);
                holder.tvAreastate.setBackgroundColor(Color.parseColor("#06bf04"));
                break;
            }
            case "2": {
                holder.tvAreastate.setText("已售完");
                holder.tvNumber.setVisibility(View.GONE);
                holder.tvAreastate.setBackgroundColor(Color.parseColor("#7c624b"));
                break;
            }
            case "3": {
                holder.tvAreastate.setText("暂不出售");
                holder.tvNumber.setVisibility(View.GONE);
                holder.tvAreastate.setBackgroundColor(Color.parseColor("#7c624b"));
                break;
            }
            case "4": {
                holder.tvAreastate.setText("开发中");
                holder.tvNumber.setVisibility(View.GONE);
                holder.tvAreastate.setBackgroundColor(Color.parseColor("#7c624b"));
                break;
            }
        }
        // The count text is set whatever the state, even when the view has just been set to GONE.
        holder.tvNumber.setText("剩余" + data.get(position).getNumber() + "块");
        // Unlike the other adapters, no transform is applied, so the area image keeps its original
        // corners.
        Glide.with(context).load(data.get(position).getAreaImage()).into(holder.ivFarmArea);
        // The click listener captures this bind's position and is replaced on each rebind.
        holder.ivFarmArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.itemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Field names must match those the binding class assigns during ButterKnife.bind.
     */
    static class FarmTypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_farm_area)
        ImageView ivFarmArea;
        @BindView(R.id.tv_areastate)
        TextView tvAreastate;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_farm_area_name)
        TextView tvFarmAreaName;

        public FarmTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClick {
        void itemClick(int position);
    }
}
