/*
 * Gson type token for MIMCHistoryChatEntity, used when parsing history; it keeps a reference to
 * the activity passed in.
 */
package com.car.portal.mimc.ui;

import com.car.portal.entity.MIMCHistoryChatEntity;
import com.google.gson.reflect.TypeToken;

class HistoryChatTypeToken extends TypeToken<MIMCHistoryChatEntity> {
    final ConversationActivity conversationActivity;

    public HistoryChatTypeToken(ConversationActivity conversationActivity) {
        this.conversationActivity = conversationActivity;
    }
}
