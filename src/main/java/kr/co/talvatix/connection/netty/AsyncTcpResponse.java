/*
 * Pairs a body object with an AlfredChannel through plain getters and setters; both fields stay
 * null until their setters are called, and nothing checks them.
 */
package kr.co.talvatix.connection.netty;

import kr.co.talvatix.connection.AlfredChannel;

/**
 * Response 대신 사용되는 객체. 채널 정보를 가지고 있다.
 *
 */
public class AsyncTcpResponse {
	protected AlfredChannel channel;
	protected Object body;

	public Object getBody() {
		return body;
	}

	public void setBody(Object body) {
		this.body = body;
	}

	public AlfredChannel getChannel() {
		return channel;
	}

	public void setChannel(AlfredChannel channel) {
		this.channel = channel;
	}
}
