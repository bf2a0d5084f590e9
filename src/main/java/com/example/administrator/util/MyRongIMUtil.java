/*
 * Static helpers for RongIM private conversations and the stored login token: clearing a user's
 * messages, logging out, and switching a conversation between muted and notifying. Each call is
 * asynchronous and its result arrives through callbacks whose error branches do nothing, so
 * failures pass silently apart from the failure toast in delMsg. logout differs in that it resets
 * the stored token at once instead of waiting for the server's reply.
 */
package com.example.administrator.util;

import android.content.Context;

import com.normelor.base.util.PreferenceUtils;
import com.normelor.base.util.ToastUtil;
import com.example.administrator.api.ApiManager;
import com.example.administrator.constant.SPcontants;
import com.example.administrator.model.LoginOutBean;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @class 融云util
 */
public class MyRongIMUtil {

    /**
     * 清空对方聊天记录
     */
    public static void delMsg(final Context context, String userId){
        // Deletes the stored private messages with userId; the toast reflects the Boolean
        // result, while onError shows nothing.
        RongIM.getInstance().deleteMessages(
                Conversation.ConversationType.PRIVATE, userId, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (aBoolean){
                            ToastUtil.toasts(context,"清除成功");
                        }else {
                            ToastUtil.toasts(context,"清除失败");
                        }
                    }
                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
    }
    /**
     *  退出登录并重置token
     */
    public static void  logout(Context context){
        // Read before the reset below, since the logout request must carry the old token.
        String token = PreferenceUtils.getPrefString(context,SPcontants.TOKEN,"");
        // enqueue returns immediately; both the server's reply and any network error are ignored.
        ApiManager.getInstence().getDailyService().loginOut(token)
                .enqueue(new Callback<LoginOutBean>() {
                    @Override
                    public void onResponse(Call<LoginOutBean> call, Response<LoginOutBean> response) {
                    }
                    @Override
                    public void onFailure(Call<LoginOutBean> call, Throwable t) {
                    }
                });
        // Runs right after queuing, not in onResponse, so the local token becomes "0" whether or
        // not the logout request succeeds.
        PreferenceUtils.setPrefString(context,SPcontants.TOKEN,"0");
    }

    /**
     * 消息不要声音
     */
    public static void setMsgNoVoice(final String userId, final boolean mute){
        // The status received here is not used; the new level depends only on mute.
        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, userId, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            // The level is set only after the current status has been fetched, so if that lookup
            // fails the conversation keeps its old setting.
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                Conversation.ConversationNotificationStatus level;
                // true selects DO_NOT_DISTURB, false NOTIFY; the null callback leaves the
                // update's outcome unreported.
                if (mute){
                    level = Conversation.ConversationNotificationStatus.DO_NOT_DISTURB;
                }else {
                    level = Conversation.ConversationNotificationStatus.NOTIFY;
                }
                RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE, userId,
                        level, null);
            }
            // Ignored, so the caller is never told that the mute change did not happen.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }
}
