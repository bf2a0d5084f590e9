/*
 * Lists comments, each with an avatar, a name, the comment text, a time, up to three images and an
 * optional reply. The caller's list is stored and read on every bind. onCreateViewHolder inflates
 * a row and wraps it in an AreaCommentsViewHolder that ButterKnife fills. onBindViewHolder copies
 * one record into it and starts Glide loads that fill the image views later. Every visibility is
 * set on every bind, so a recycled row never shows images or a reply that belong to another
 * comment.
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
import com.example.administrator.model.CommentsBean;
import com.example.administrator.util.GlideCircleTransform;

import java.util.List;

public class AreaCommentsAdapter extends RecyclerView.Adapter<AreaCommentsAdapter.AreaCommentsViewHolder> {
    private List<CommentsBean.ResultBean> data;
    private Context context;
    public AreaCommentsAdapter(Context context, List<CommentsBean.ResultBean> data, OnItemClick onItemClick){
        this.context=context;
        this.data=data;
        this.onItemClick=onItemClick;
    }
    @NonNull
    @Override
    public AreaCommentsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With a null root, the layout's root parameters are dropped, hence the explicit
        // full-width, content-height parameters set next.
        View view= LayoutInflater.from(context).inflate(R.layout.item_area_comments,null,true);
        RecyclerView.LayoutParams layoutParams=new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new AreaCommentsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AreaCommentsViewHolder areaCommentsViewHolder, int i) {
        // The avatar URL or path from the record is loaded by Glide, passed through
        // GlideCircleTransform, and then placed in ivHead.
        Glide.with(context).load(data.get(i).getM_images()).transform(new GlideCircleTransform(context)).into(areaCommentsViewHolder.ivHead);
        areaCommentsViewHolder.tvCommentsName.setText(data.get(i).getM_name());
        areaCommentsViewHolder.tvComments.setText(data.get(i).getM_message());
        areaCommentsViewHolder.tvCommentsTime.setText(data.get(i).getM_time());
        // Only the slots that get an image are visible. They are filled in order F, N, L, one per
        // image, and images past the third are not shown. E.g. two images fill F and N, while L is
        // hidden. A null or empty list hides all three.
        if(data.get(i).getImage()!=null&&data.get(i).getImage().size()>0){
            areaCommentsViewHolder.ivCommentsL.setVisibility(data.get(i).getImage().size()>2?View.VISIBLE:View.GONE);
            areaCommentsViewHolder.ivCommentsN.setVisibility(data.get(i).getImage().size()>1?View.VISIBLE:View.GONE);
            areaCommentsViewHolder.ivCommentsF.setVisibility(View.VISIBLE);
            // Glide's into replaces any earlier load into the same view, so a recycled slot ends
            // up showing this comment's image.
            Glide.with(context).load(data.get(i).getImage().get(0)).into(areaCommentsViewHolder.ivCommentsF);
            if(data.get(i).getImage().size()>1){
                Glide.with(context).load(data.get(i).getImage().get(1)).into(areaCommentsViewHolder.ivCommentsN);
                if(data.get(i).getImage().size()>2){
                    Glide.with(context).load(data.get(i).getImage().get(2)).into(areaCommentsViewHolder.ivCommentsL);
                }
            }
        }else{
            areaCommentsViewHolder.ivCommentsL.setVisibility(View.GONE);
            areaCommentsViewHolder.ivCommentsN.setVisibility(View.GONE);
            areaCommentsViewHolder.ivCommentsF.setVisibility(View.GONE);
        }
        // The literal "1" marks a comment without a reply, and any other text is shown as the
        // reply. getU_message must not be null, or equals throws here.
        if(!data.get(i).getU_message().equals("1")){
            areaCommentsViewHolder.llReply.setVisibility(View.VISIBLE);
            areaCommentsViewHolder.tvCommentsReply.setText(data.get(i).getU_message());
        }else{
            // The reply area is hidden, not just emptied, so a recycled row does not show an empty
            // reply box.
            areaCommentsViewHolder.llReply.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    /**
     * Stored from the constructor; no code in this adapter calls it.
     */
    private OnItemClick onItemClick;
    public interface OnItemClick{
        void itemClick(int position);
    }
    /**
     * Holds a comment row's views, filled by ButterKnife.bind through
     * AreaCommentsAdapter$AreaCommentsViewHolder_ViewBinding.
     */
    static class AreaCommentsViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_comments_name)
        TextView tvCommentsName;
        @BindView(R.id.tv_comments)
        TextView tvComments;
        @BindView(R.id.iv_comments_f)
        ImageView ivCommentsF;
        @BindView(R.id.iv_comments_n)
        ImageView ivCommentsN;
        @BindView(R.id.iv_comments_l)
        ImageView ivCommentsL;
        @BindView(R.id.tv_comments_time)
        TextView tvCommentsTime;
        @BindView(R.id.ll_reply)
        LinearLayout llReply;
        @BindView(R.id.tv_comments_reply)
        TextView tvCommentsReply;
        public AreaCommentsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
