/*
 * Shows land plots as tiles whose background and checkbox reflect each plot's state, labels each
 * plot with its name and area, and reports taps. The caller's list is stored as given and read on
 * every bind. onBindViewHolder sets the look for the plot's state, the check mark from the record,
 * the label, and two listeners. Both listeners paint the tile as selected and pass the position to
 * OnItemClick.
 */
package com.example.administrator.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.farm.R;
import com.example.administrator.model.AllLandBean;

import java.util.List;

public class AllLandAdapter extends RecyclerView.Adapter<AllLandAdapter.AllLandViewHolder>{
    private List<AllLandBean.ResultBean> data;
    private Context context;
    public AllLandAdapter(Context context, List<AllLandBean.ResultBean> data, OnItemClick onItemClick){
        this.context=context;
        this.data=data;
        this.onItemClick=onItemClick;

    }
    @NonNull
    @Override
    public AllLandViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_all_land,null,true);
        // Unlike the other row layouts in this package, a tile takes the width of its content and
        // the full height of its parent.
        RecyclerView.LayoutParams layoutParams=new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);
        return new AllLandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AllLandViewHolder holder, final int position) {
        // State 1 shows the checkbox on its own background. States 2 and 3 hide it, each with its
        // own background. Any other value changes neither, so a recycled tile keeps the look of
        // the plot it showed before.
        switch (data.get(position).getState()){
            case 1:
                holder.cbArea.setVisibility(View.VISIBLE);
                holder.llLand.setBackgroundResource(R.drawable.area_kexuan);
                break;
            case 2:
                holder.cbArea.setVisibility(View.GONE);
                holder.llLand.setBackgroundResource(R.drawable.area_yishou);
                break;
            case 3:
                holder.cbArea.setVisibility(View.GONE);
                holder.llLand.setBackgroundResource(R.drawable.area_bukexuan);
                break;
        }
        // The check mark comes from the record and not from the view, so recycled tiles show the
        // right state. The listeners below do not change the record themselves.
        holder.cbArea.setChecked(data.get(position).isChecked());
        // A name of exactly four characters gets a leading "0" before the area and unit are
        // appended. For example, name "A101" with area 30 gives "0A10130㎡", while a five-character
        // name is used as it is.
        if (data.get(position).getLandName().length() == 4) {
            holder.btnLand.setText("0" + data.get(position).getLandName() + data.get(position).getLandArea() + "㎡");
        } else {
            holder.btnLand.setText(data.get(position).getLandName() + data.get(position).getLandArea() + "㎡");
        }
        holder.btnLand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected background is set only on the view. The next bind of this tile puts
                // back the background for the record's state.
                holder.llLand.setBackgroundResource(R.drawable.area_xuanzhong);
                onItemClick.itemClick(position);
            }
        });
        // A checkbox tap acts the same as a label tap. Android toggles the checkbox's own checked
        // state on the click.
        holder.cbArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.llLand.setBackgroundResource(R.drawable.area_xuanzhong);
                onItemClick.itemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    private OnItemClick onItemClick;
    public interface OnItemClick{
        void itemClick(int position);
    }
     /**
      * Holds a tile's views, filled by ButterKnife.bind through
      * AllLandAdapter$AllLandViewHolder_ViewBinding.
      */
     static class AllLandViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.btn_land)
        TextView btnLand;
        @BindView(R.id.cb_area)
        CheckBox cbArea;
        @BindView(R.id.ll_land)
        LinearLayout llLand;
        public AllLandViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
