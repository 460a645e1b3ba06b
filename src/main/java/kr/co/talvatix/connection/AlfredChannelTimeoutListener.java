package kr.co.talvatix.connection;

import kr.co.talvatix.alfred.thrift.netty.EnvelopeCallStateListeners;

import org.jboss.netty.channel.Channel;

/**
 * Passes a call timeout on a Netty channel to the listeners of its {@link AlfredChannel}.
 */
class AlfredChannelTimeoutListener implements EnvelopeCallStateListeners.TimeoutListener {

	@Override
	public void onTimeout(Channel channel) {
		AbstractAlfredChannel alfredChannel = AlfredChannels.getAlfredChannel(channel);
		if (alfredChannel != null) {
			alfredChannel.fireRequestTimeout();
		}
	}
}
