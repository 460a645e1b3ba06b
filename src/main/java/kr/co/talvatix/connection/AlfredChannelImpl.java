/*
 * Netty-backed channel that drives the state machine READY, CONNECTING, CONNECTED, ACTIVE, with
 * CLOSING set by close() and TERMINATED on connect failure or a 30-second connect timeout. The
 * connect future callback, the timer thread and callers race on the state, and every transition
 * except close() is a compare-and-set, so only the thread that wins a transition fires its event.
 * connect() must come before active(), which succeeds only from CONNECTED.
 */
package kr.co.talvatix.connection;

import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kr.co.talvatix.alfred.thrift.netty.EnvelopeCallStateListeners;
import kr.co.talvatix.concurrent.HashedWheelTimers;

import org.jboss.netty.bootstrap.ClientBootstrap;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelFuture;
import org.jboss.netty.channel.ChannelFutureListener;
import org.jboss.netty.util.Timeout;
import org.jboss.netty.util.TimerTask;
import org.slf4j.Logger;

public class AlfredChannelImpl extends AbstractAlfredChannel {

	private static final Logger LOG = ConnectionLoggers.LOGGER;

	private long allowedIdleMillis;

	private final ClientBootstrap bootstrap;
	private final InetSocketAddress socketAddress;
	private final AtomicBoolean activated;
	/**
	 * Written by the caller thread, the Netty future callback and the timer thread, hence atomic.
	 */
	private final AtomicReference<State> state;
	/**
	 * Empty until the connect future completes, whether it succeeded or not.
	 */
	private final AtomicReference<Channel> channel;
	private final AlfredChannelTimeoutListener timeoutListener;

	public AlfredChannelImpl(ClientBootstrap bootstrap,
			InetSocketAddress socketAddress) {
		this.bootstrap = bootstrap;
		this.socketAddress = socketAddress;
		this.activated = new AtomicBoolean();
		this.state = new AtomicReference<State>(State.READY);
		this.channel = new AtomicReference<Channel>();
		this.timeoutListener = new AlfredChannelTimeoutListener();
	}

	@Override
	public State getState() {
		return this.state.get();
	}

	@Override
	public Channel getChannel() {
		return this.channel.get();
	}

	@Override
	public long getAllowedIdleMillis() {
		return this.allowedIdleMillis;
	}

	@Override
	public void setAllowedIdleMillis(long allowedIdleMillis) {
		this.allowedIdleMillis = allowedIdleMillis;
	}

	@Override
	public InetSocketAddress getSocketAddress() {
		return this.socketAddress;
	}

	@Override
	public boolean isActivated() {
		return this.activated.get();
	}

	@Override
	public void connect() {
		LOG.trace("AlfredChannelImpl.connect() {}", this);
		// Only the first call from READY connects; later calls, or calls after close(), return
		// without doing anything.
		if (this.state.compareAndSet(State.READY, State.CONNECTING)) {
			LOG.debug("AlfredChannelImpl connect to {}", this.socketAddress);
			this.bootstrap.connect(this.socketAddress).addListener(
					new ChannelFutureListener() {
						@Override
						public void operationComplete(ChannelFuture future)
								throws Exception {
							AlfredChannelImpl impl = AlfredChannelImpl.this;
							Channel channel = future.getChannel();
							// The channel is stored and mapped to this instance before success is
							// checked, so even a failed attempt leaves it reachable through
							// getChannel().
							AlfredChannelImpl.this.channel.set(channel);
							AlfredChannels.setAlfredChannel(channel, impl);
							if (future.isSuccess()) {
								// Fails if the timer or close() already moved the state away from
								// CONNECTING. Then no connected event fires and no timeout
								// listener is added, and the late socket is closed.
								if (AlfredChannelImpl.this.state
										.compareAndSet(
												State.CONNECTING,
												State.CONNECTED)) {
									AlfredChannelImpl.this.fireConnected();
									EnvelopeCallStateListeners
											.addTimeoutListener(
													channel,
													AlfredChannelImpl.this.timeoutListener);
								} else {
									channel.close();
								}
							} else {
								if (AlfredChannelImpl.this.state
										.compareAndSet(
												State.CONNECTING,
												State.TERMINATED)) {
									AlfredChannelImpl.this.fireConnectFailed();
								}
							}
						}

					});
			// still connecting after 30 seconds: give up
			HashedWheelTimers.getTimerInstance().newTimeout(new TimerTask() {
				@Override
				public void run(Timeout timeout) throws Exception {
					// Loses to the future callback if that already moved the state: a connection
					// at 5 s sets CONNECTED, so this CAS fails at 30 s and no failure is fired.
					if (AlfredChannelImpl.this.state
							.compareAndSet(State.CONNECTING,
									State.TERMINATED)) {
						AlfredChannelImpl.this.fireConnectFailed();
					}
				}

			}, 30000L, TimeUnit.MILLISECONDS);
		}
	}

	@Override
	public void active() {
		LOG.trace("AlfredChannelImpl.active() {}", this);
		if (this.state.compareAndSet(State.CONNECTED, State.ACTIVE)) {
			LOG.debug("AlfredChannelImpl activated connection to {}",
					this.socketAddress);
			// Set before firing so listeners already see isActivated() as true; close() does not
			// clear it.
			this.activated.set(true);
			this.fireActive();
		}
	}

	@Override
	public void close() {
		LOG.trace("AlfredChannelImpl.close() {}", this);
		// Set unconditionally, not by compare-and-set; during CONNECTING this makes both the
		// future's and the timer's transitions fail, so neither connected nor connect-failed
		// fires.
		this.state.set(State.CLOSING);
		Channel channel = this.channel.get();
		// Null when close() runs before the connect future completes; if that late attempt
		// connects, the future callback closes it.
		if (channel != null) {
			channel.close();
		}
	}

}
