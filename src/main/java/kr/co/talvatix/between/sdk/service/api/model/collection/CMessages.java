package kr.co.talvatix.between.sdk.service.api.model.collection;

import java.util.List;

import kr.co.talvatix.between.api.model.chat.CMessage;
import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A page of chat messages and the chat room's message revision it was read at. Keeps its own
 * "data" field and overrides the accessors, so the base helpers that call getData() read this
 * field.
 */
@Keep
@KeepClassMembers
public class CMessages extends CBaseCollection<CMessage> {

	@Bind("data")
	private List<CMessage> data;

	@Bind("revision")
	private long revision;

	@Override
	public List<CMessage> getData() {
		return data;
	}

	@Override
	public void setData(List<CMessage> data) {
		this.data = data;
	}

	public long getRevision() {
		return revision;
	}

	public void setRevision(long revision) {
		this.revision = revision;
	}
}
