/*
 * Immutable holder of one Emoticon, fixed at construction, passed along as a selection event.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import kr.co.talvatix.android.couple.emoticon.Emoticon;

public class EmoticonSelectedEvent {

	private final Emoticon emoticon;

	public EmoticonSelectedEvent(Emoticon emoticon) {
		this.emoticon = emoticon;
	}

	public Emoticon getEmoticon() {
		return emoticon;
	}
}
