/*
 * Renders TextMessage items without sender portraits and centred horizontally, inheriting all
 * other text-item behaviour.
 */
package com.example.administrator.message;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.message.TextMessage;

@ProviderTag(messageContent=TextMessage.class,showPortrait = false,centerInHorizontal = true)
public class MyTextMessageItemProvider extends TextMessageItemProvider {
}
