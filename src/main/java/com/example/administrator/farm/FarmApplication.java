/*
 * Runs once when the process starts, before any screen. It gives the API client its base URL, then
 * starts the chat SDK and registers the app's custom message type and its text message view, after
 * init.
 */
package com.example.administrator.farm;

import android.app.Application;

import com.example.administrator.api.ApiManager;
import com.example.administrator.message.CustomizeMessage;
import com.example.administrator.message.MyTextMessageItemProvider;

import io.rong.imkit.RongIM;

public class FarmApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ApiManager.init(getString(R.string.base_url));
        RongIM.init(this);
        RongIM.registerMessageType(CustomizeMessage.class);
        RongIM.registerMessageTemplate(new MyTextMessageItemProvider());
    }
}
