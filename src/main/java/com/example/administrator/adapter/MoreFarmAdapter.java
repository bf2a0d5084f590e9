/*
 * Lists farms in a RecyclerView. Each row shows the name, browse and comment counts, follow and
 * give check boxes, a farm picture and a head image, and a banner of share items appears only
 * above the first row. Clicks on the picture, the banner and the comment count go out through the
 * caller's OnItemClick. Follow and give clicks send a request themselves and use turnBackOnFailure
 * to undo the box when the request fails. getItemCount rebuilds the image list that row 0 hands to
 * the banner from the share data.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normelor.base.util.PreferenceUtils;
import com.normelor.base.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.example.administrator.api.ApiManager;
import com.example.administrator.constant.SPcontants;
import com.example.administrator.farm.R;
import com.example.administrator.model.GiveOrFocusBean;
import com.example.administrator.model.MoreFarmBean;
import com.example.administrator.model.ShareBean;
import com.example.administrator.util.BannerUtil;
import com.example.administrator.util.GlideHeadImgUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreFarmAdapter extends RecyclerView.Adapter<MoreFarmAdapter.MoreFarmViewHolder> {

    private Context context;
    private List<MoreFarmBean.ResultBean> data;
    /**
     * The share items behind the banner. A banner click index is read against this list, and
     * getItemCount copies each item's image address into images.
     */
    private List<ShareBean.ResultBean> shareBannerData;
    /**
     * Image addresses for the banner, one per share item in the same order, so a banner page index
     * also indexes shareBannerData.
     */
    private List<String> images;
    private OnItemClick onItemClick;

    public MoreFarmAdapter(Context context, List<MoreFarmBean.ResultBean> data, List<ShareBean.ResultBean> bannerShare, OnItemClick onItemClick) {
        this.context = context;
        this.data = data;
        shareBannerData = bannerShare;
        this.onItemClick = onItemClick;
        images = new ArrayList<>();
    }

    @NonNull
    @Override
    public MoreFarmViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated without a parent, so its layout params are set here: full width, and
        // height from its content.
        View view = LayoutInflater.from(context).inflate(R.layout.item_morefarm, null, true);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new MoreFarmViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MoreFarmViewHolder holder, final int position) {
        // Every value comes from data at the position given at bind time, and the listeners below
        // capture that same position.
        holder.tvFarmName.setText(data.get(position).getFarm_name());
        holder.tvBrowse.setText(String.valueOf(data.get(position).getBrowse()));
        holder.tvComments.setText(String.valueOf(data.get(position).getComments()));
        // A value of 1 checks the box; any other value, such as 0, leaves it unchecked.
        holder.tvGive.setChecked(data.get(position).getGive() == 1);
        holder.tvFollow.setChecked(data.get(position).getFarm_focus() == 1);
        holder.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the farm id and the stored "token" preference, or an empty string if none
                // is stored. The checkbox keeps the state the click gave it, unless the request
                // fails or is refused: then it turns back and the reason is shown.
                ApiManager.getInstence().getDailyService()
                        .enterFocus(data.get(position).getFarm_id(), PreferenceUtils.getPrefString(context, SPcontants.TOKEN, ""))
                        .enqueue(turnBackOnFailure(holder.tvFollow));
            }
        });
        holder.tvGive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This works like the follow click but goes through enterGive, and it reverts the
                // give box if the request fails.
                ApiManager.getInstence().getDailyService()
                        .enterGive(data.get(position).getFarm_id(), PreferenceUtils.getPrefString(context, SPcontants.TOKEN, ""))
                        .enqueue(turnBackOnFailure(holder.tvGive));
            }
        });
        Glide.with(context)
                .load(data.get(position).getFarm_image())
                .into(holder.ivMoreFarm);
        holder.ivMoreFarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A picture click reports the row's farm id to the caller.
                onItemClick.itemClick(data.get(position).getFarm_id());
            }
        });
        // The head image is looked up through GlideHeadImgUtil by farm id, not by an image address
        // taken from the row.
        GlideHeadImgUtil.setHeadImg(context, data.get(position)
                .getFarm_id(), holder.ivFarmHead);
        // Only the first row shows the banner header. Every other row sets GONE, so a recycled
        // view that was once row 0 does not keep the banner visible.
        if (position == 0) {
            holder.llHead.setVisibility(View.VISIBLE);
            BannerUtil.startBanner(holder.bannerShare, images);
            holder.bannerShare.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Here position is the banner page index, not the row. It picks the share item
                    // whose jump value goes to itemClick, the same callback the farm picture uses
                    // with a farm id.
                    onItemClick.itemClick(shareBannerData.get(position).getAdv_position_jump());
                }
            });
        } else {
            holder.llHead.setVisibility(View.GONE);
        }
        holder.tvComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A comment-count click passes the row position rather than a farm id.
                onItemClick.itemCommentsClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Clears and refills images on each call, so it holds one address per share item, in
        // order. For 3 share items it holds 3 addresses no matter how often the count is asked.
        images.clear();
        for (int i = 0; i < shareBannerData.size(); i++) {
            images.add(shareBannerData.get(i).getAdv_position_img_adress());
        }
        // The banner is part of row 0, so it adds no row to the count.
        return data.size();
    }

    /**
     * The reply to a follow or give: when the request fails or is refused, the box turns back to
     * the state it had before the click and the reason is shown.
     */
    private Callback<GiveOrFocusBean> turnBackOnFailure(final CheckBox box) {
        return new Callback<GiveOrFocusBean>() {
            @Override
            public void onResponse(Call<GiveOrFocusBean> call, Response<GiveOrFocusBean> response) {
                // A reply counts as success only if it has a body whose code is 200. With no body,
                // as for an HTTP error, the HTTP status message is shown instead.
                if (response.body() == null || response.body().getCode() != 200) {
                    // The box is flipped rather than set to a stored value, because the click
                    // already toggled it once. For example: unchecked, clicked to checked,
                    // refused, back to unchecked.
                    box.setChecked(!box.isChecked());
                    ToastUtil.toasts(context, response.body() == null ? response.message() : response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<GiveOrFocusBean> call, Throwable t) {
                // On a network or conversion failure, the box gets the same flip and the
                // throwable's message is shown.
                box.setChecked(!box.isChecked());
                ToastUtil.toasts(context, t.getMessage());
            }
        };
    }

    /**
     * Callbacks to the screen hosting the list. itemClick receives either a farm id or a banner
     * jump value.
     */
    public interface OnItemClick {
        void itemClick(String farmId);

        void itemCommentsClick(int position);
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the fields when the holder is built.
     */
    static class MoreFarmViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_farm_head)
        ImageView ivFarmHead;
        @BindView(R.id.tv_farm_name)
        TextView tvFarmName;
        @BindView(R.id.tv_follow)
        CheckBox tvFollow;
        @BindView(R.id.iv_more_farm)
        ImageView ivMoreFarm;
        @BindView(R.id.tv_browse)
        TextView tvBrowse;
        @BindView(R.id.tv_comments)
        TextView tvComments;
        @BindView(R.id.tv_give)
        CheckBox tvGive;
        @BindView(R.id.ll_head)
        LinearLayout llHead;
        @BindView(R.id.banner_share)
        Banner bannerShare;
        @BindView(R.id.rv_nearby_form)
        RecyclerView rvNearbyForm;

        public MoreFarmViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
