/*
 * Keeps at most one active AlfredChannel for a named connection and keeps reconnecting with
 * back-off while enabled. enable and reconnect lead to checkState, which schedules
 * tryConnectInternal on the shared wheel timer after the next back-off delay, and
 * tryConnectInternal creates and connects a channel on a one-thread executor. A listener added to
 * each new channel decides its fate: the first to connect while enabled fills activeChannel and
 * resets the back-off, later ones are closed, and closes or failures clear the slot and call
 * checkState again, so the cycle repeats until disable clears enabled. The enabled flag,
 * activeChannel and the back-off are shared by timer, executor and channel callbacks.
 */
package kr.co.talvatix.connection;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kr.co.talvatix.concurrent.HashedWheelTimers;
import kr.co.talvatix.concurrent.sync.SynchronousReference;
import kr.co.talvatix.connection.utils.DelayedResetBackOffTime;
import kr.co.talvatix.connection.utils.ExponentialBackOffTime;
import kr.co.talvatix.connection.utils.IntervalExecutor;
import kr.co.talvatix.connection.utils.StackTrace;

import org.jboss.netty.channel.Channel;
import org.jboss.netty.util.HashedWheelTimer;
import org.jboss.netty.util.Timeout;
import org.jboss.netty.util.TimerTask;
import org.slf4j.Logger;

public class DefaultAlfredChannelManager implements AlfredChannelManager {

	private static final Logger logger = ConnectionLoggers.LOGGER;

	/**
	 * TODO: 채널의 이름.
	 */
	private final String channelName;

	/**
	 * TODO: 채널 팩토리.
	 */
	private final AlfredChannelFactory channelFactory;

	/**
	 * TODO: 연결 쓰레드.
	 */
	private final IntervalExecutor connectExecutor;

	/**
	 * TODO: 타이머.
	 */
	private final HashedWheelTimer timer;

	/**
	 * TODO: 백 오프 타임.
	 */
	private final DelayedResetBackOffTime backOffTime;

	/**
	 * TODO: 채널 매니저가 활성화 되어 있는지 유무.
	 */
	private final AtomicBoolean enabled;

	/**
	 * TODO: 현재 활성화된 연결.
	 */
	private final SynchronousReference<AlfredChannel> activeChannel;

	public DefaultAlfredChannelManager(final String channelName, AlfredChannelFactory channelFactory) {
		this.channelName = channelName;
		this.channelFactory = channelFactory;
		// One thread means channel creation and connect calls run one at a time in submission
		// order; threads are named from channelName plus ".connect_executor-" and a counter.
		this.connectExecutor = new IntervalExecutor(Executors.newFixedThreadPool(1, new ThreadFactoryBuilder()
				.setNameFormat(channelName.concat(".connect_executor-%d")).build()));
		this.timer = HashedWheelTimers.getTimer();
		// nextDelay of this back-off supplies the wait before each scheduled attempt.
		this.backOffTime = new DelayedResetBackOffTime(new ExponentialBackOffTime(String.format("%s.%s", channelName,
				"backoff_timer")));
		this.enabled = new AtomicBoolean(false);
		this.activeChannel = new SynchronousReference<AlfredChannel>();
	}

	@Override
	public void enable() {
		logger.trace("{}.enable()", this.channelName);
		logger.info("{} enabled. start checkState() immediately.", this.channelName);
		// Set before checkState, which returns at once while disabled.
		this.enabled.set(true);
		this.checkState();
	}

	@Override
	public void disable() {
		logger.trace("{}.disable()", this.channelName);
		logger.info("{} disabled. close active channel immediately.", this.channelName);
		logger.debug("{} try backoff timer reset.", this.channelName);
		// Cleared first so that the close below, through onClosed and checkState, schedules no new
		// attempt.
		this.enabled.set(false);
		this.backOffTime.reset();
		AlfredChannel alfredChannel = this.activeChannel.get();
		if (alfredChannel != null) {
			alfredChannel.close();
		}
	}

	@Override
	public void reconnect() {
		logger.trace("{}.reconnect()", this.channelName);
		logger.info("{} try reconnect.", this.channelName);
		logger.debug("{} try backoff timer resetNow.", this.channelName);
		// With an active channel the reconnect happens through its onClosed calling checkState;
		// without one checkState is called here directly.
		this.backOffTime.resetNow();
		AlfredChannel alfredChannel = this.activeChannel.get();
		if (alfredChannel != null) {
			alfredChannel.close();
		} else {
			this.checkState();
		}
	}

	@Override
	public void tryConnect() {
		logger.trace("{}.tryConnect(), will try connect once without back off.", this.channelName);
		boolean availableChannel = this.hasAvailableChannel();
		if (availableChannel) {
			logger.trace("{} but, there is available active channel. do nothing.", this.channelName);
		} else {
			// false means a failed connect is not retried by onConnectFailed; a channel that
			// connects and later closes still goes through onClosed and checkState.
			this.tryConnectInternal(false);
		}
	}

	@Override
	public boolean isEnabled() {
		return this.enabled.get();
	}

	/**
	 * A stale channel is cleared with compareAndSet, so only one caller removes it, and the back-off
	 * is reset so that the caller reconnects promptly.
	 */
	@Override
	public boolean hasAvailableChannel() {

		AlfredChannel alfredChannel = this.activeChannel.get();

		if (alfredChannel != null) {
			final Channel channel = alfredChannel.getChannel();
			// Only a wrapped channel that exists and reports connected counts as available.
			if (channel != null && (channel == null || channel.isConnected())) {
				return true;
			} else {
				// compareAndSet leaves a newer channel in place if another thread already replaced
				// this one.
				this.activeChannel.compareAndSet(alfredChannel, null);
				this.backOffTime.resetNow();
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	public SynchronousReference<AlfredChannel> getChannel() {
		logger.trace("{}.getChannel()", this.channelName);
		return this.activeChannel;
	}

	/**
	 * Does nothing while disabled or while a connected channel exists; otherwise schedules one
	 * attempt after the back-off delay in milliseconds. Every close and every failed scheduled
	 * attempt comes back here, so delays follow the back-off sequence until a connect succeeds.
	 */
	private void checkState() {
		final boolean isEnabled = this.isEnabled();
		if (!isEnabled) {
			logger.trace("{}.checkState() from {} but channel manager not enabled. do nothing.", this.channelName,
					new Object[]{this.channelName, StackTrace.current()});
			return;
		}

		final boolean hasChannel = this.hasAvailableChannel();
		if (hasChannel) {
			logger.debug("{}.checkState() but there is available channel. do nothing.", this.channelName);
			return;
		}

		logger.trace("{}.checkState()", this.channelName);
		/**
		 * TODO: 타이머를 설정.
		 */
		int delay = this.backOffTime.nextDelay();
		this.timer.newTimeout(new TimerTask() {
			@Override
			public void run(Timeout timeout) throws Exception {
				// true makes a failed attempt call checkState again, continuing the retry loop.
				tryConnectInternal(true);
			}
		}, delay, TimeUnit.MILLISECONDS);
		logger.debug("{} try connect after {} backoff delays.", this.channelName, delay);
	}

	private void tryConnectInternal(final boolean checkState) {
		final boolean isEnabled = this.isEnabled();
		if (!isEnabled) {
			logger.trace("{}.tryConnectInternal({}) but channel manager not enabled. do nothing.", this.channelName,
					checkState);
			return;
		}

		// Checked again when run from the timer, since a channel may have connected or the manager
		// been disabled during the delay.
		final boolean hasChannel = this.hasAvailableChannel();
		if (hasChannel) {
			logger.debug("{}.tryConnectInternal({}) but there is available channel. do nothing.", this.channelName,
					checkState);
			return;
		}

		logger.trace("{}.tryConnectInternal({})", this.channelName, checkState);
		logger.debug(String.format("%s try create new connection from %s.", this.channelName, StackTrace.current()));
		this.connectExecutor.execute(new Runnable() {
			@Override
			public void run() {
				logger.debug("{} new connection created. try connect.", channelName);
				// The runnable does not recheck state; a second connection that races in is closed
				// by onConnected.
				AlfredChannel createChannel = createChannel(checkState);
				createChannel.connect();
			}
		});
	}

	/**
	 * The checkState flag is captured by the listener and only steers onConnectFailed.
	 */
	private AlfredChannel createChannel(final boolean checkState) {
		logger.trace("{}.createChannel({})", this.channelName, checkState);
		AlfredChannel newChannel = this.channelFactory.create();
		newChannel.addListener(new AlfredChannelListenerAdaptor() {

			@Override
			public void onConnected(final AlfredChannel channel) {
				super.onConnected(channel);

				logger.debug("{} new connection connected.", channelName);

				// setIfNull lets only one connected channel become active; a channel connecting
				// after disable, or after another one won, is closed.
				if (enabled.get() && activeChannel.setIfNull(channel)) {
					logger.debug("{} try backoff timer reset.", channelName);
					logger.debug("{} activate connected connection.", channelName);
					backOffTime.reset();
					channel.activate();
				} else {
					logger.debug("{} but there close rightaway since there is activated connection already.", channelName);
					try {
						channel.close();
					} catch (Exception ex) {
						// ignore
					}
				}
			}

			@Override
			public void onConnectFailed(final AlfredChannel channel) {
				super.onConnectFailed(channel);

				// Clears the slot only if this channel held it, so a failing losing channel leaves
				// the active one alone.
				if (activeChannel.compareAndSet(channel, null)) {
					logger.debug("{} active connection closed.", channelName);
				}

				logger.debug("{} connect failed.", channelName);

				if (checkState) { // from reconnect.
					checkState();
				} else {
					logger.trace("{} do nothing because it was caused by tryConnect(once).", channelName);
				}
			}

			@Override
			public void onClosed(final AlfredChannel channel) {
				super.onClosed(channel);

				if (activeChannel.compareAndSet(channel, null)) {
					logger.debug("{} active connection closed.", channelName);
				}

				// Runs on every close, including channels never made active; checkState returns
				// early if a connected channel remains.
				checkState();
			}

			@Override
			public void onRequestTimeout(AlfredChannel channel) {
				super.onRequestTimeout(channel);
				// peek only chooses the log message; the channel is closed either way.
				if (activeChannel.peek() == channel) {
					logger.warn("{} close active connection, since request timeout.", channelName);
				} else {
					logger.warn("{} close non-active connection, since request timeout.", channelName);
				}

				// Errors from close are swallowed so the listener does not throw back into the
				// channel.
				try {
					channel.close();
				} catch (Exception ex) {
					// ignore
				}
			}

			@Override
			public void onRequestCanceled(AlfredChannel channel) {
				super.onRequestCanceled(channel);
				if (activeChannel.peek() == channel) {
					logger.warn("{} close active connection, since request canceled.", channelName);
				} else {
					logger.warn("{} close non-active connection, since request canceled.", channelName);
				}

				try {
					channel.close();
				} catch (Exception ex) {
					// ignore
				}
			}

			@Override
			public void onRequestError(AlfredChannel channel) {
				super.onRequestError(channel);
				if (activeChannel.peek() == channel) {
					logger.warn("{} close active connection, since request request error.", channelName);
				} else {
					logger.warn("{} close non-active connection, since request request error.", channelName);
				}

				try {
					channel.close();
				} catch (Exception ex) {
					// ignore
				}
			}

			@Override
			public void onExceptionCaught(final AlfredChannel channel, final Throwable ex) {
				super.onExceptionCaught(channel, ex);

				if (activeChannel.peek() == channel)
					logger.warn("{} close active connection, since exception caught ({}).", channelName, ex);
				else
					logger.warn("{} close active non-connection, since exception caught ({}).", channelName, ex);

				try {
					channel.close();
				} catch (Exception e) {
					// The finally block still runs checkState after this return, so a failed close
					// still leads to a state check.
					return;
				} finally {
					checkState();
				}

			}

		});

		return newChannel;
	}

}
