package kr.co.talvatix.connection;

import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelLocal;

/**
 * Ties each Netty channel to the {@link AlfredChannel} that opened it, so pipeline handlers can
 * tell that channel's listeners.
 */
final class AlfredChannels {

	private static final ChannelLocal<AbstractAlfredChannel> alfredChannels = new ChannelLocal<AbstractAlfredChannel>(true);

	private AlfredChannels() {
	}

	static void setAlfredChannel(Channel channel, AbstractAlfredChannel alfredChannel) {
		alfredChannels.set(channel, alfredChannel);
	}

	/**
	 * Null until the connect attempt of the channel has completed.
	 */
	static AbstractAlfredChannel getAlfredChannel(Channel channel) {
		return alfredChannels.get(channel);
	}
}
