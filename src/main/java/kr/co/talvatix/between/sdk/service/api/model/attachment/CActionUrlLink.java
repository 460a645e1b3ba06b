/*
 * Holds the target URL of an open-link action, read from the "url" key.
 */
package kr.co.talvatix.between.sdk.service.api.model.attachment;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * An action that opens a URL.
 */
@Keep
@KeepClassMembers
public class CActionUrlLink {

    @Bind("url")
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
