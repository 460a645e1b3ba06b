/*
 * Decorator that forwards each of the seven AlfredChannelManager calls unchanged to the delegate
 * given at construction; a subclass can override single methods to change one behavior while
 * keeping the rest.
 */
package kr.co.talvatix.connection;

import kr.co.talvatix.concurrent.sync.SynchronousReference;

public class AlfredChannelManagerWrapper implements AlfredChannelManager {

	private final AlfredChannelManager delegate;

	/**
	 * The delegate is not checked; a null one fails only on the first forwarded call.
	 */
	public AlfredChannelManagerWrapper(AlfredChannelManager delegate) {
		this.delegate = delegate;
	}

	@Override
	public void enable() {
		this.delegate.enable();
	}

	@Override
	public void disable() {
		this.delegate.disable();
	}

	@Override
	public void reconnect() {
		this.delegate.reconnect();
	}

	@Override
	public void tryConnect() {
		this.delegate.tryConnect();
	}

	@Override
	public boolean isEnabled() {
		return this.delegate.isEnabled();
	}

	@Override
	public boolean hasAvailableChannel() {
		return this.delegate.hasAvailableChannel();
	}

	@Override
	public SynchronousReference<AlfredChannel> getChannel() {
		return this.delegate.getChannel();
	}

}
