/*
 * Interface for switching channel management on or off, reconnecting, and handing out a reference
 * that callers can wait on for a channel.
 */
package kr.co.talvatix.connection;

import kr.co.talvatix.concurrent.sync.SynchronousReference;

/**
 * {@link AlfredChannelManager}는 {@link AlfredChannel}를 연결/획득하는
 * 메소드를 제공합니다.
 */
public interface AlfredChannelManager {

	void enable();

	void disable();

	void reconnect();

	void tryConnect();

	boolean isEnabled();

	boolean hasAvailableChannel();

	SynchronousReference<AlfredChannel> getChannel();

}
