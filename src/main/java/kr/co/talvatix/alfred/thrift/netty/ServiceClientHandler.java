/*
 * Matches each outgoing call to its reply by request id. call() stores a Call in the shared map
 * and then writes the envelope. When a COMMAND_CALL envelope with that id arrives, messageReceived
 * removes the Call and completes it, and channelClosed fails every Call still waiting with a
 * transport error. The caller blocks in Call.await on a one-count latch, and a timeout takes the
 * call's own entry out of the map.
 */
package kr.co.talvatix.alfred.thrift.netty;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kr.co.talvatix.alfred.thrift.exception.TimeoutException;
import kr.co.talvatix.alfred.thrift.protocol.Envelope;
import kr.co.talvatix.alfred.thrift.protocol.ProtocolType;

import org.apache.thrift.transport.TTransportException;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelHandler;

/**
 * Pairs call replies with the calls waiting for them, by request id. Replies are consumed here;
 * everything else passes on. Closing the channel fails every waiting call.
 */
public class ServiceClientHandler extends SimpleChannelHandler {

	/**
	 * Calls awaiting a reply, keyed by request id. Each Call gets this same map so that a
	 * timed-out call can drop its own entry.
	 */
	private final ConcurrentMap<Integer, Call> calls = new ConcurrentHashMap<Integer, Call>();

	/**
	 * Registers the call and writes it; the reply is awaited with {@link Call#await(long)}.
	 */
	public Call call(Channel channel, Envelope envelope, ProtocolType protocolType) {
		Call call = new Call(channel);
		call.calls = this.calls;
		call.requestId = envelope.getRequestId();
		// The call goes into the map before the write, so a reply that arrives at once still finds
		// it. A second call with the same id replaces the first entry.
		this.calls.put(envelope.getRequestId(), call);
		Channels.write(channel, new AlfredEnvelope(envelope, protocolType));
		return call;
	}

	@Override
	public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) throws Exception {
		Object message = e.getMessage();
		if (message instanceof AlfredEnvelope) {
			Envelope envelope = ((AlfredEnvelope) message).getEnvelope();
			// Only call replies are consumed here; raw envelopes and any other message go on
			// upstream.
			if (envelope.getCommand() == Envelope.COMMAND_CALL) {
				// Removing rather than reading lets a reply complete at most one call. A reply
				// whose call already timed out, or was never registered, is dropped.
				Call call = this.calls.remove(envelope.getRequestId());
				if (call != null) {
					call.complete(envelope, null);
				}
				return;
			}
		}
		super.messageReceived(ctx, e);
	}

	@Override
	public void channelClosed(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
		// Each entry is removed before it is completed, so only one of reply, close or timeout
		// handles a call. A null from remove means another path got there first.
		for (Integer requestId : this.calls.keySet()) {
			Call call = this.calls.remove(requestId);
			if (call != null) {
				call.complete(null, new TTransportException(TTransportException.NOT_OPEN, "channel closed"));
			}
		}
		super.channelClosed(ctx, e);
	}

	public static class Call {

		private final Channel channel;
		/**
		 * Opened once by complete; await blocks on it.
		 */
		private final CountDownLatch done = new CountDownLatch(1);
		private volatile Envelope reply;
		private volatile TTransportException failure;
		private ConcurrentMap<Integer, Call> calls;
		private int requestId;

		Call(Channel channel) {
			this.channel = channel;
		}

		/**
		 * The fields are set before countDown, so a thread leaving await sees both of them.
		 */
		void complete(Envelope reply, TTransportException failure) {
			this.reply = reply;
			this.failure = failure;
			this.done.countDown();
		}

		/**
		 * Returns the reply, or throws {@link TimeoutException} (telling the channel's timeout
		 * listeners) when none came within timeoutMillis.
		 */
		public Envelope await(long timeoutMillis) throws TTransportException {
			try {
				if (!this.done.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
					if (this.calls != null) {
						// Removes the entry only while it still maps to this call, so a newer call
						// that reuses the id is left in place.
						this.calls.remove(this.requestId, this);
					}
					EnvelopeCallStateListeners.fireTimeout(this.channel);
					throw new TimeoutException("no reply in " + timeoutMillis + " ms");
				}
			} catch (InterruptedException e) {
				// An interrupted wait is reported as a transport error of type UNKNOWN.
				throw new TTransportException(TTransportException.UNKNOWN, e);
			}
			// Once the latch opens, failure is set after a channel close and reply is set after a
			// received reply.
			if (this.failure != null) {
				throw this.failure;
			}
			return this.reply;
		}
	}
}
