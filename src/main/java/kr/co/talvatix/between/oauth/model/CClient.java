/*
 * Holds a client's id, name and icon URL string behind read-only getters. No setters exist, and
 * each getter can return null.
 */
package kr.co.talvatix.between.oauth.model;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A third-party app that asks for access.
 */
@Keep
@KeepClassMembers
public class CClient {

    @Bind("id")
    private String id;

    @Bind("name")
    private String name;

    @Bind("icon_url")
    private String iconUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
