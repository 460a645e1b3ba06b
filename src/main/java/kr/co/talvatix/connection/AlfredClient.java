package kr.co.talvatix.connection;

import kr.co.talvatix.alfred.thrift.netty.AlfredClientFactory;
import kr.co.talvatix.alfred.thrift.protocol.ProtocolType;
import kr.co.talvatix.connection.exception.ChannelUnavailableException;

import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;

/**
 * Opens remote objects over the channel that a channel manager currently holds.
 */
public class AlfredClient {

	private static final long CHANNEL_WAIT_MILLIS = 10000L;
	private static final long CALL_TIMEOUT_MILLIS = 30000L;

	private final AlfredChannelManager channelManager;

	public AlfredClient(AlfredChannelManager channelManager) {
		this.channelManager = channelManager;
	}

	/**
	 * Waits up to 10 seconds for the manager to hold a channel; calls on the returned object wait
	 * up to 30 seconds for their reply.
	 */
	public AlfredRemoteObject createRemoteObject(TServiceClientFactory<? extends TServiceClient> factory, String path)
			throws ChannelUnavailableException {
		AlfredChannel alfredChannel;
		try {
			alfredChannel = this.channelManager.getChannel().get(CHANNEL_WAIT_MILLIS);
		} catch (InterruptedException e) {
			throw new ChannelUnavailableException(e.getMessage());
		}
		if (alfredChannel == null || alfredChannel.getChannel() == null) {
			throw new ChannelUnavailableException("no channel available for " + path);
		}
		AlfredClientFactory clientFactory = new AlfredClientFactory(alfredChannel.getChannel(),
				ProtocolType.PROT_COMPACT, CALL_TIMEOUT_MILLIS);
		return new AlfredRemoteObject(alfredChannel, clientFactory.getClient(factory, path));
	}
}
