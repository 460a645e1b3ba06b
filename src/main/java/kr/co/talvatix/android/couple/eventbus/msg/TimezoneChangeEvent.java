/*
 * Message that holds, in a private field, the TimeZone passed to its constructor.
 */
package kr.co.talvatix.android.couple.eventbus.msg;

import java.util.TimeZone;

public class TimezoneChangeEvent {

	private TimeZone timeZone;

	public TimezoneChangeEvent(TimeZone timeZone) {
		this.timeZone = timeZone;
	}

}
