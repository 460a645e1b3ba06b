/*
 * Keeps a separate list of timeout listeners for each channel. Listeners can be added from any
 * code, but only this package can call fireTimeout, which calls them in the order they were added.
 */
package kr.co.talvatix.alfred.thrift.netty;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelLocal;

/**
 * Listeners told when a call made over a channel gets no reply in time.
 */
public final class EnvelopeCallStateListeners {

	public interface TimeoutListener {
		void onTimeout(Channel channel);
	}

	/**
	 * true makes ChannelLocal drop a channel's list when the channel closes. The copy-on-write
	 * list lets a listener be added while a timeout is being fired without breaking the loop.
	 */
	private static final ChannelLocal<List<TimeoutListener>> timeoutListeners = new ChannelLocal<List<TimeoutListener>>(true) {
		@Override
		protected List<TimeoutListener> initialValue(Channel channel) {
			return new CopyOnWriteArrayList<TimeoutListener>();
		}
	};

	private EnvelopeCallStateListeners() {
	}

	public static void addTimeoutListener(Channel channel, TimeoutListener listener) {
		timeoutListeners.get(channel).add(listener);
	}

	static void fireTimeout(Channel channel) {
		for (TimeoutListener listener : timeoutListeners.get(channel)) {
			listener.onTimeout(channel);
		}
	}
}
