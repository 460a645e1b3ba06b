/*
 * No-op implementation of every AlfredChannelListener callback, so a subclass overrides only the
 * events it handles. Each method ignores its arguments and returns immediately.
 */
package kr.co.talvatix.connection;

import kr.co.talvatix.alfred.thrift.netty.AlfredRawEnvelope;

/**
 * Not abstract despite its name, so it can also be created directly as a listener that ignores all
 * events.
 */
public class AbstractAlfredChannelListener implements AlfredChannel.AlfredChannelListener {

	@Override
	public void onConnected(AlfredChannel channel) {
	}

	@Override
	public void onConnectFailed(AlfredChannel channel) {
	}

	@Override
	public void onActive(AlfredChannel channel) {
	}

	@Override
	public void onInactive(AlfredChannel channel) {
	}

	@Override
	public void onClosed(AlfredChannel channel) {
	}

	@Override
	public void onIdle(AlfredChannel channel) {
	}

	@Override
	public void onRequestTimeout(AlfredChannel channel) {
	}

	@Override
	public void onThreadInterrupted(AlfredChannel channel) {
	}

	@Override
	public void onRequestCanceled(AlfredChannel channel) {
	}

	@Override
	public void onRequestError(AlfredChannel channel) {
	}

	@Override
	public void onExceptionCaught(AlfredChannel channel, Throwable e) {
	}

	@Override
	public void onRawEnvelopeReceived(AlfredChannel channel,
			AlfredRawEnvelope envelope) {
	}

}
