package kr.co.talvatix.android.couple.between.sticker.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import kr.co.talvatix.between.sticker.model.CPreconditionDownload;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * What a sticker package option asks before it is given: the download of an app or an invitation
 * to share, as its type says.
 */
@Keep
@KeepClassMembers
public class CPrecondition {

    @JsonProperty("type")
    private CPreconditionType type;

    @JsonProperty("download")
    private CPreconditionDownload download;

    @JsonProperty("invitation")
    private CPreconditionInvitation invitation;

    public CPreconditionType getType() {
        return type;
    }

    public CPreconditionDownload getDownload() {
        return download;
    }

    public CPreconditionInvitation getInvitation() {
        return invitation;
    }
}
