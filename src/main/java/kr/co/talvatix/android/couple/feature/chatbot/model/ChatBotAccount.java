package kr.co.talvatix.android.couple.feature.chatbot.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The user's account with the chat bot, kept as JSON in AccountStates.CHAT_BOT_ACCOUNT.
 */
public class ChatBotAccount {

    @JsonProperty("id")
    private String id;

    @JsonProperty("name")
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
