package kr.co.talvatix.android.couple.between.sticker.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The app a sticker package asks to install from Play: its package, its store link, and whether it
 * is opened after the download.
 */
@Keep
@KeepClassMembers
public class CPreconditionDownloadGoogle {

    @JsonProperty("package")
    private String packageName;

    @JsonProperty("link")
    private String link;

    @JsonProperty("openApp")
    private Boolean openApp;

    public String getPackage() {
        return packageName;
    }

    public String getLink() {
        return link;
    }

    public boolean getOpenAppAsPrimitive() {
        return openApp != null && openApp;
    }
}
