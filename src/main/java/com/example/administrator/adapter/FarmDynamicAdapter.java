/*
 * Shows farm activity entries as a timeline, one row per entry in the list with a formatted time
 * and a message. The first row's icon uses the origin image and every later row uses its gray
 * variant, so position 0 stands out. The adapter keeps the list it was given and reads it directly
 * on each bind, and the row count follows the list size.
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

import com.normelor.base.util.TimeUtil;
import com.example.administrator.farm.R;
import com.example.administrator.model.DynamicBean;

import java.util.List;

public class FarmDynamicAdapter  extends RecyclerView.Adapter<FarmDynamicAdapter.FarmDynamicViewHolder> {
    private Context context;
    private List<DynamicBean.ResultBean> data;
    public FarmDynamicAdapter(Context context, List<DynamicBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    public interface  OnItemClick{
        void itemClick(int position);
    }
    @NonNull
    @Override
    public FarmDynamicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows use the item_schedule_transverse layout, given full width and content height here
        // because inflating without a parent sets no layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_schedule_transverse, null, true);
        ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new FarmDynamicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FarmDynamicViewHolder holder, int position) {
        // The icon is set in both branches because holders are recycled; for example, a holder
        // first bound at position 0 and later at position 3 must switch to the gray image.
        if(position == 0){
            holder.image.setImageResource(R.mipmap.origin);
        }else {
            holder.image.setImageResource(R.mipmap.origin_gray);
        }
        // The raw time value from the bean passes through TimeUtil.getMinTime before display, and
        // the message is shown as is.
        holder.tvTime.setText(TimeUtil.getMinTime(data.get(position).getTime()));
        holder.tvContent.setText(data.get(position).getMessage());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class FarmDynamicViewHolder extends RecyclerView.ViewHolder {
        /**
         * The image id comes from the com.normelor.base module's R, while the text ids come from this
         * app's R.
         */
        @BindView(com.normelor.base.R.id.image)
        ImageView image;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public FarmDynamicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
