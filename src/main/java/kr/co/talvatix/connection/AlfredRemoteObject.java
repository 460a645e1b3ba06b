package kr.co.talvatix.connection;

import org.apache.thrift.TServiceClient;

/**
 * A Thrift client bound to one remote object path, with the channel its calls go over.
 */
public class AlfredRemoteObject {

	private final AlfredChannel channel;
	private final TServiceClient proxy;

	public AlfredRemoteObject(AlfredChannel channel, TServiceClient proxy) {
		this.channel = channel;
		this.proxy = proxy;
	}

	public AlfredChannel getChannel() {
		return this.channel;
	}

	/**
	 * The generated client; cast it to the service's Iface.
	 */
	public TServiceClient getProxy() {
		return this.proxy;
	}
}
