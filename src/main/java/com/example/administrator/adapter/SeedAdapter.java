/*
 * Shows seed warehouse entries in a RecyclerView. Each row gets a Glide image with
 * GlideRoundTransform applied, the seed name and a quantity label. A tap on the seeding text
 * passes the row position to the OnItemClick given at construction. The list is kept as the same
 * reference the caller passed, so its size and contents at bind time decide what is shown.
 */
package com.example.administrator.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.example.administrator.model.SeedWareHouseBean;
import com.example.administrator.util.GlideRoundTransform;

import java.util.List;

public class SeedAdapter extends RecyclerView.Adapter<SeedAdapter.SeedViewHolder>{
    private Context context;
    private List<SeedWareHouseBean.ResultBean> data;
    private OnItemClick onItemClick;

    public SeedAdapter(Context context, List<SeedWareHouseBean.ResultBean> data, OnItemClick onItemClick) {
        this.context = context;
        this.data = data;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public SeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root the inflated view gets no layout params from a parent. The next lines
        // therefore set full width and content height explicitly.
        View view= LayoutInflater.from(context).inflate(R.layout.item_seed,null,true);
        RecyclerView.LayoutParams lp=new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new SeedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SeedViewHolder holder, final int position) {
        // Every bind starts a new load into the recycled ImageView, so a picture from the holder's
        // earlier row is replaced.
        Glide.with(context).load(data.get(position).getImgPath()).
                transform(new GlideRoundTransform(context,10)).into(holder.ivSeed);
        holder.tvSeedName.setText(data.get(position).getSeedsName());
        // The label is the fixed prefix followed by getAmount's value, so an amount of 3 shows the
        // prefix then 3.
        holder.tvSeedCount.setText("数量:"+data.get(position).getAmount());
        // The listener is replaced on each bind and captures the position passed to this call.
        holder.tvSeeding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.itemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Row holder whose four view fields are filled by ButterKnife.bind from the item view when the
     * holder is created.
     */
    static class SeedViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_seed)
        ImageView ivSeed;
        @BindView(R.id.tv_seed_name)
        TextView tvSeedName;
        @BindView(R.id.tv_seed_count)
        TextView tvSeedCount;
        @BindView(R.id.tv_seeding)
        TextView tvSeeding;
        public SeedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Receives the adapter position of the row whose seeding text was tapped.
     */
    public interface OnItemClick{
        void itemClick(int position);
    }
}
