/*
 * Holds one result from a message search: a count, the first message's created time, the list of
 * entries under "data", next_after_millis, next_token and progress. Every field uses a wrapper or
 * reference type, so a key that was absent or null stays null instead of defaulting to zero. The
 * class only stores these values; the mapper fills and reads them.
 */
package kr.co.talvatix.android.couple.between.api.model.chat;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
@JsonObject
public class MessageSearchResults {
  @SerializedName("count")
  @JsonField(name = "count")
  Integer count;

  /**
   * Held as a Long, while the other numeric fields are Integer.
   */
  @SerializedName("first_message_created_time")
  @JsonField(name = "first_message_created_time")
  Long firstMessageCreatedTime;

  /**
   * The JSON key is "data"; the Java name differs, so both annotations must change together.
   */
  @SerializedName("data")
  @JsonField(name = "data")
  List<CMessageSearchResultEntry> messageSearchResultEntryList;

  @SerializedName("next_after_millis")
  @JsonField(name = "next_after_millis")
  Integer nextAfterMillis;

  @SerializedName("next_token")
  @JsonField(name = "next_token")
  String nextToken;

  @SerializedName("progress")
  @JsonField(name = "progress")
  Integer progress;

  public Integer getCount() {
    return count;
  }

  public Long getFirstMessageCreatedTime() {
    return firstMessageCreatedTime;
  }

  /**
   * Returns the stored list itself, so changes made through it change this object.
   */
  public List<CMessageSearchResultEntry> getMessageSearchResultEntryList() {
    return messageSearchResultEntryList;
  }

  public Integer getNextAfterMillis() {
    return nextAfterMillis;
  }

  public String getNextToken() {
    return nextToken;
  }

  public Integer getProgress() {
    return progress;
  }

  public void setCount(Integer count) {
    this.count = count;
  }

  public void setFirstMessageCreatedTime(Long firstMessageCreatedTime) {
    this.firstMessageCreatedTime = firstMessageCreatedTime;
  }

  /**
   * Stores the given reference as is; the mapper passes null when "data" is not an array.
   */
  public void setMessageSearchResultEntryList(List<CMessageSearchResultEntry> messageSearchResultEntryList) {
    this.messageSearchResultEntryList = messageSearchResultEntryList;
  }

  public void setNextAfterMillis(Integer nextAfterMillis) {
    this.nextAfterMillis = nextAfterMillis;
  }

  public void setNextToken(String nextToken) {
    this.nextToken = nextToken;
  }

  public void setProgress(Integer progress) {
    this.progress = progress;
  }
  
}
