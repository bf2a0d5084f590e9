/*
 * Opens one private chat, named by the data URI that starts it. onCreate reads targetId and title
 * from that URI, and every menu action then works on that targetId. Each time the menu is
 * prepared, the mute checkmark is fetched from the chat SDK instead of being kept in this class.
 * After a toggle, the menu is invalidated so the next prepare reads it again.
 */
package com.example.administrator.chat;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.example.administrator.farm.R;
import com.example.administrator.util.MyRongIMUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * The private chat, which the chat SDK opens by its conversation URI (targetId, title):
 * MyConversationFragment shows the conversation through the app's adapter. The menu clears the
 * conversation's messages and turns its notifications off (checked) and on.
 */
public class ConversationActivity extends AppCompatActivity {

    /**
     * The peer's id from the URI's targetId parameter. It is null when the parameter is absent,
     * and the Intent must carry a data URI or onCreate throws.
     */
    private String targetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        Uri uri = getIntent().getData();
        targetId = uri.getQueryParameter("targetId");
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(uri.getQueryParameter("title"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_conversation, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        // The status arrives later, in the callback, which sets the check on the same Menu object.
        // The super call below returns before that happens, and onError leaves the check as it
        // was.
        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, targetId,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus status) {
                        menu.findItem(R.id.menu_no_disturb)
                                .setChecked(status == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate leads here, and it just closes this screen.
            case android.R.id.home:
                finish();
                return true;
            case R.id.menu_clear:
                MyRongIMUtil.delMsg(this, targetId);
                return true;
            case R.id.menu_no_disturb:
                // checked: the chat is muted now, so this unmutes it
                MyRongIMUtil.setMsgNoVoice(targetId, !item.isChecked());
                // Forces onPrepareOptionsMenu to run again, so the checkmark is re-read from the
                // SDK rather than flipped here.
                invalidateOptionsMenu();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
