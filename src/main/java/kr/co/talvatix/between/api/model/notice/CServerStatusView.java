/*
 * Holds the title and message of a status notice behind read-only getters. No setter or default
 * exists, so either getter can return null.
 */
package kr.co.talvatix.between.api.model.notice;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The server status notice shown to the user.
 */
@Keep
@KeepClassMembers
public class CServerStatusView {

    @Bind("title")
    private String title;

    @Bind("message")
    private String message;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
