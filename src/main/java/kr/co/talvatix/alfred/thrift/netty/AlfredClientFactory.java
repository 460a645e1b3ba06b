/*
 * Builds Thrift service clients that talk to a remote object named by a path over one Netty
 * channel. getClient wraps a new EnvelopeTransport in the configured protocol. The client writes
 * its request into that transport. flush sends the bytes as a call envelope, with a random request
 * id, through the pipeline's ServiceClientHandler. The first read after that waits up to the
 * timeout for the reply and then serves its payload, so each call must go write, flush, then read.
 */
package kr.co.talvatix.alfred.thrift.netty;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import kr.co.talvatix.alfred.thrift.protocol.Envelope;
import kr.co.talvatix.alfred.thrift.protocol.ProtocolType;
import kr.co.talvatix.alfred.utils.RandomValues;

import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;
import org.jboss.netty.channel.Channel;

/**
 * Makes Thrift service clients whose calls go as envelopes over a channel to the object at a
 * path. The channel's pipeline must hold a {@link ServiceClientHandler}.
 */
public class AlfredClientFactory {

	private final Channel channel;
	private final ProtocolType protocolType;
	private final long timeoutMillis;

	public AlfredClientFactory(Channel channel, ProtocolType protocolType, long timeoutMillis) {
		this.channel = channel;
		this.protocolType = protocolType;
		this.timeoutMillis = timeoutMillis;
	}

	/**
	 * Each client gets its own transport, so clients from one factory keep separate buffers and
	 * pending calls but share the channel and timeout.
	 */
	public <T extends TServiceClient> T getClient(TServiceClientFactory<T> factory, String path) {
		return factory.getClient(this.protocolType.newProtocol(new EnvelopeTransport(path)));
	}

	/**
	 * Collects what the client writes until flush, sends it as one call, and reads the reply.
	 */
	private class EnvelopeTransport extends TTransport {

		private final byte[] path;
		private final ByteArrayOutputStream out = new ByteArrayOutputStream();
		/**
		 * Set by flush and cleared by the first read, which moves the reply into in; in then
		 * serves later reads until the next flush.
		 */
		private ServiceClientHandler.Call call;
		private ByteArrayInputStream in;

		EnvelopeTransport(String path) {
			this.path = path.getBytes(StandardCharsets.UTF_8);
		}

		@Override
		public boolean isOpen() {
			return channel.isConnected();
		}

		@Override
		public void open() {
		}

		@Override
		public void close() {
		}

		@Override
		public void write(byte[] buf, int off, int len) {
			this.out.write(buf, off, len);
		}

		@Override
		public void flush() throws TTransportException {
			// The handler is looked up on every flush, so it can be added to the pipeline after
			// the factory is made.
			ServiceClientHandler handler = channel.getPipeline().get(ServiceClientHandler.class);
			if (handler == null || !channel.isConnected()) {
				throw new TTransportException(TTransportException.NOT_OPEN, "channel not connected");
			}
			Envelope envelope = new Envelope(Envelope.COMMAND_CALL, RandomValues.randomAbsInt(), this.path,
					this.out.toByteArray());
			// The buffer is reset after its bytes are copied, so the next call starts empty. in is
			// dropped so the next read waits for this call's reply instead of serving bytes left
			// over from the last one.
			this.out.reset();
			this.in = null;
			this.call = handler.call(channel, envelope, protocolType);
		}

		@Override
		public int read(byte[] buf, int off, int len) throws TTransportException {
			if (this.in == null) {
				if (this.call == null) {
					throw new TTransportException(TTransportException.NOT_OPEN, "no call sent");
				}
				// Only the first read after a flush blocks, for up to timeoutMillis. Later reads
				// take bytes from this payload until it runs out.
				this.in = new ByteArrayInputStream(this.call.await(timeoutMillis).getPayload());
				this.call = null;
			}
			int n = this.in.read(buf, off, len);
			// Reading past the end of the reply fails here instead of returning -1, so a reply
			// shorter than the client expects ends the call with an error.
			if (n < 0) {
				throw new TTransportException(TTransportException.END_OF_FILE, "reply ended");
			}
			return n;
		}
	}
}
