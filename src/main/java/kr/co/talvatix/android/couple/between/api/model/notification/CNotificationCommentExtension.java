/*
 * Holds the comment part of a notification, an optional attachment, a skeleton text and a map of
 * named CWord values, each field carrying the same JSON name for LoganSquare and Gson.
 */
package kr.co.talvatix.android.couple.between.api.model.notification;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

import kr.co.talvatix.android.couple.between.api.model.attachment.CAttachment;
import kr.co.talvatix.android.couple.between.api.model.banner.CWord;

@Keep
@JsonObject
public class CNotificationCommentExtension {
	@JsonField(name = "attachment")
	@SerializedName(value = "attachment")
	CAttachment attachment;
	@JsonField(name = "skeleton")
	@SerializedName(value = "skeleton")
	String skeleton;
	/**
	 * Keys are the JSON object's field names, and a key may map to null when its JSON value was
	 * null.
	 */
	@JsonField(name = "words")
	@SerializedName(value = "words")
	Map<String, CWord> words;

	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;
		final CNotificationCommentExtension other = (CNotificationCommentExtension) obj;
		// The words map is compared with Map equality, so entry order does not matter.
		return Objects.equal(this.skeleton, other.skeleton) && Objects.equal(this.words, other.words) && Objects.equal(this.attachment, other.attachment);
	}

	public CAttachment getAttachment() {
		return this.attachment;
	}

	public String getSkeleton() {
		return this.skeleton;
	}

	public Map<String, CWord> getWords() {
		return this.words;
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares.
		return Objects.hashCode(this.skeleton, this.words, this.attachment);
	}

	public void setAttachment(final CAttachment attachment) {
		this.attachment = attachment;
	}

	public void setSkeleton(final String skeleton) {
		this.skeleton = skeleton;
	}

	/**
	 * Stores the given map as it is; the mapper hands over the map it has just built.
	 */
	public void setWords(final Map<String, CWord> words) {
		this.words = words;
	}
}
