/*
 * Shows seed offers in a RecyclerView, one row per element of the list it is given, with image,
 * name, price, sales count and a selection checkbox. The list is kept by reference and read only
 * when a row binds, so changes to it appear after the adapter is notified and rows rebind.
 * Checkbox clicks and image taps go to the OnItemClick callback with the row's position. The
 * checkbox state is reset from each element's isSelect flag on every bind.
 */
package com.example.administrator.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.farm.R;
import com.example.administrator.model.FarmSeedBean;
import com.example.administrator.util.GlideRoundTransform;

import java.util.List;

public class FarmSeedsAdapter extends RecyclerView.Adapter<FarmSeedsAdapter.FarmSeedsViewHolder> {
    private Context context;
    /**
     * Shared with the caller: each adapter position is used directly as an index into this list.
     */
    private List<FarmSeedBean.ResultBean> data;
    private FarmSeedsAdapter.OnItemClick onItemClick;

    public FarmSeedsAdapter(Context context, List<FarmSeedBean.ResultBean> data, FarmSeedsAdapter.OnItemClick onItemClick) {
        this.context = context;
        this.data = data;
        this.onItemClick = onItemClick;
    }


    @NonNull
    @Override
    public FarmSeedsAdapter.FarmSeedsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with no parent drops the root's layout params, so the next line sets them.
        View view = LayoutInflater.from(context).inflate(R.layout.item_farm_seed, null, true);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FarmSeedsAdapter.FarmSeedsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FarmSeedsAdapter.FarmSeedsViewHolder holder, final int position) {
        // Glide loads the image asynchronously with the rounded-corner transform, into the
        // ImageView of whichever holder is being reused.
        Glide.with(context).load(data.get(position).getSeeds_img()).transform(new GlideRoundTransform(context)).into(holder.ivSeed);
        holder.tvSeedName.setText(data.get(position).getSeeds_name());
        // Rounds to two decimals. For example, 3.456 becomes 345.6, rounds to 346, then divides
        // back to 3.46, shown as ￥3.46. A whole price such as 5 prints as 5.0, because Double's
        // string form keeps one decimal.
        Double price = Math.round(Double.valueOf(data.get(position).getPrice()) * 100) / 100.00;
        holder.tvSeedPrice.setText("￥" + price);
        // Appending an empty string turns the count into text. An int passed straight to setText
        // would be read as a string resource id.
        holder.tvSeedSellCount.setText(data.get(position).getCountSaleNum()+"");
        // Set on every bind because holders are recycled and would otherwise keep the checked
        // state of an earlier row.
        holder.cbSelectSeed.setChecked(data.get(position).isSelect());
        // The listener captures the position given to this bind, and each rebind installs a new
        // one.
        holder.cbSelectSeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.itemSelect(position);
            }
        });
        holder.ivSeed.setOnClickListener(new View.OnClickListener() {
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
     * Field names and ids must match the binding class, which assigns these fields inside
     * ButterKnife.bind.
     */
    static class FarmSeedsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_seed)
        ImageView ivSeed;
        @BindView(R.id.cb_select_seed)
        CheckBox cbSelectSeed;
        @BindView(R.id.tv_seed_name)
        TextView tvSeedName;
        @BindView(R.id.tv_seed_price)
        TextView tvSeedPrice;
        @BindView(R.id.tv_seed_time)
        TextView tvSeedTime;
        @BindView(R.id.tv_seed_sell_count)
        TextView tvSeedSellCount;

        public FarmSeedsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both callbacks receive adapter positions, which here equal indexes into the data list.
     */
    public interface OnItemClick {
        void itemClick(int position);

        void itemSelect(int position);
    }
}
