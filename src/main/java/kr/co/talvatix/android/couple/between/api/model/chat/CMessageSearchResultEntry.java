/*
 * Holds one search hit: a CMessage plus a context start id, mapped under matching keys for Gson
 * and LoganSquare. Unlike the by-date entry, its setters return void and cannot be chained.
 */
package kr.co.talvatix.android.couple.between.api.model.chat;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

@Keep
@JsonObject
public class CMessageSearchResultEntry {

    /**
     * The JSON key is "context_start_id", while the by-date entry maps its own start id to
     * "start_id".
     */
    @SerializedName("context_start_id")
    @JsonField(name = "context_start_id")
    String contextStartId;

    @SerializedName("message")
    @JsonField(name = "message")
    CMessage message;

    public String getContextStartId() {
        return contextStartId;
    }

    public CMessage getMessage() {
        return message;
    }

    public void setContextStartId(String contextStartId) {
        this.contextStartId = contextStartId;
    }

    public void setMessage(CMessage message) {
        this.message = message;
    }

}
