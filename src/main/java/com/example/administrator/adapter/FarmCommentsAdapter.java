/*
 * Shows a farm's comment list, and the first row also carries a header with the farm's image,
 * round avatar, name and totals of likes and comments. Each row binds the comment at its own
 * index: author avatar, name, text, time, up to three pictures and a reply line. When the list is
 * empty the adapter still reports one row so the header appears, and comment binding is skipped.
 * Images load through Glide, with GlideCircleTransform cropping both avatars round.
 */
package com.example.administrator.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.farm.R;
import com.example.administrator.model.FarmCommentsBean;
import com.example.administrator.model.FarmVPBean;
import com.example.administrator.util.GlideCircleTransform;

import java.util.List;

public class FarmCommentsAdapter extends RecyclerView.Adapter<FarmCommentsAdapter.FarmCommentsViewHolder> {
    private Context context;
    /**
     * Source of the header content; it is read only when row 0 is bound.
     */
    private FarmVPBean.ResultBean farm;
    private List<FarmCommentsBean.ResultBean> data;

    public FarmCommentsAdapter(Context context, FarmVPBean.ResultBean farm, List<FarmCommentsBean.ResultBean> data) {
        this.context = context;
        this.farm = farm;
        this.data = data;
    }

    @NonNull
    @Override
    public FarmCommentsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with no parent leaves the row without layout params, so full width and content
        // height are set by hand before the holder is built.
        View view = LayoutInflater.from(context).inflate(R.layout.item_farm_comments, null, true);
        ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new FarmCommentsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FarmCommentsViewHolder holder, int position) {
        // Only row 0 shows the farm header; because holders are recycled, the else branch must
        // hide it again for every other row.
        if (position == 0) {
            holder.llFarmCommentsHead.setVisibility(View.VISIBLE);
            // Hidden here, but when the list is non-empty the reply check further down sets this
            // row's final visibility from the comment's reply value.
            holder.llReply.setVisibility(View.GONE);
            Glide.with(context)
                    .load(farm.getFarm_image())
                    .into(holder.ivFarmCommentsTop);
            Glide.with(context)
                    .load(farm.getFarm_image())
                    .transform(new GlideCircleTransform(context))
                    .into(holder.ivFarmCommentsHead);
            holder.tvFarmCommentsName.setText(farm.getFarm_name());
            // The count is appended to a fixed label; for example, a give value of 12 yields the
            // label followed by 12.
            holder.tvFarmCommentsGive.setText("累计赞" + farm.getGive());
            holder.tvFarmCommentsComment.setText("累计评论" + farm.getComments());
        } else {
            // Shown for non-header rows; as in row 0, the reply check below decides its final
            // state when the list is non-empty.
            holder.llFarmCommentsHead.setVisibility(View.GONE);
            holder.llReply.setVisibility(View.VISIBLE);
        }
        // With an empty list row 0 is the only row and gets just the header; calling data.get(0)
        // there would throw, so comment binding is skipped.
        if (data.size() != 0) {
            // Up to three images are shown. The first goes to ivCommentsF, the second to
            // ivCommentsN and the third to ivCommentsL; any further images are not displayed, and
            // the slots left without an image are hidden.
            if (data.get(position).getImage() != null && data.get(position).getImage().size() > 0) {
                // Traced for a list of two pictures: size > 2 is false so L is hidden, size > 1 is
                // true so N shows, and F always shows; visibility is set before loading so a
                // recycled row does not keep a slot visible from its earlier item.
                holder.ivCommentsL.setVisibility(data.get(position).getImage().size() > 2 ? View.VISIBLE : View.GONE);
                holder.ivCommentsN.setVisibility(data.get(position).getImage().size() > 1 ? View.VISIBLE : View.GONE);
                holder.ivCommentsF.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(data.get(position).getImage().get(0))
                        .into(holder.ivCommentsF);
                if (data.get(position).getImage().size() > 1) {
                    Glide.with(context)
                            .load(data.get(position).getImage().get(1))
                            .into(holder.ivCommentsN);
                    if (data.get(position).getImage().size() > 2) {
                        Glide.with(context)
                                .load(data.get(position).getImage().get(2))
                                .into(holder.ivCommentsL);
                    }
                }
            } else {
                // A null or empty picture list hides all three slots, so pictures left from a
                // recycled row's previous item are not seen.
                holder.ivCommentsL.setVisibility(View.GONE);
                holder.ivCommentsN.setVisibility(View.GONE);
                holder.ivCommentsF.setVisibility(View.GONE);
            }

            // The author avatar is cropped round in the same way as the farm avatar in the header.
            Glide.with(context)
                    .load(data.get(position).getM_images())
                    .transform(new GlideCircleTransform(context))
                    .into(holder.ivHead);
            holder.tvCommentsName.setText(data.get(position).getM_name());
            holder.tvComments.setText(data.get(position).getM_message());
            holder.tvCommentsTime.setText(data.get(position).getM_time());
            holder.tvCommentsReply.setText(data.get(position).getU_message());
            // A reply value of exactly "1" hides the reply row; any other value shows it with that
            // text. equals is called on the value, so it must not be null.
            if (!data.get(position).getU_message().equals("1")) {
                holder.llReply.setVisibility(View.VISIBLE);
                holder.tvCommentsReply.setText(data.get(position).getU_message());
            } else {
                holder.llReply.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reports one row for an empty list so the header still displays; for example, 0 comments
        // give 1 row, and 5 comments give 5 rows, the first showing both the header and comment 0.
        if (data.size() == 0) {
            return 1;
        }
        return data.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; ButterKnife fills
     * these fields by id when the holder is created.
     */
    class FarmCommentsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_farm_comments_top)
        ImageView ivFarmCommentsTop;
        @BindView(R.id.iv_farm_comments_head)
        ImageView ivFarmCommentsHead;
        @BindView(R.id.tv_farm_comments_name)
        TextView tvFarmCommentsName;
        @BindView(R.id.tv_farm_comments_give)
        TextView tvFarmCommentsGive;
        @BindView(R.id.tv_farm_comments_comment)
        TextView tvFarmCommentsComment;
        @BindView(R.id.ll_farm_comments_head)
        LinearLayout llFarmCommentsHead;
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_comments_name)
        TextView tvCommentsName;
        @BindView(R.id.tv_comments)
        TextView tvComments;
        @BindView(R.id.tv_comments_time)
        TextView tvCommentsTime;
        @BindView(R.id.tv_comments_reply)
        TextView tvCommentsReply;
        @BindView(R.id.ll_reply)
        LinearLayout llReply;
        @BindView(R.id.iv_comments_f)
        ImageView ivCommentsF;
        @BindView(R.id.iv_comments_n)
        ImageView ivCommentsN;
        @BindView(R.id.iv_comments_l)
        ImageView ivCommentsL;

        public FarmCommentsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
