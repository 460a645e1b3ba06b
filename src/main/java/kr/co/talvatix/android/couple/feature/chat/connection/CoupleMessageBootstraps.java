/*
 * Builds and caches two Netty client bootstraps for the chat message connection, one over SSL and
 * one over a plain blocking socket. Both use the same handler chain. Inbound bytes are split by a
 * varint length header, decompressed and decoded into envelopes and then into typed raw messages.
 * After that they are moved onto one shared worker thread, where the chat event handler, a debug
 * logger and the service client handler run. Each factory method builds its bootstrap once under
 * the class lock and returns the same instance on every later call.
 */
package kr.co.talvatix.android.couple.feature.chat.connection;

import android.content.Context;
import android.net.SSLCertificateSocketFactory;
import android.net.SSLSessionCache;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLSocketFactory;

import kr.co.talvatix.alfred.thrift.RawMessageTypeProvider;
import kr.co.talvatix.alfred.thrift.StringRawMessageTypeProvider;
import kr.co.talvatix.alfred.thrift.netty.AlfredEnvelope;
import kr.co.talvatix.alfred.thrift.netty.AlfredRawEnvelope;
import kr.co.talvatix.alfred.thrift.netty.EnvelopeDecoder;
import kr.co.talvatix.alfred.thrift.netty.EnvelopeEncoder;
import kr.co.talvatix.alfred.thrift.netty.JavaSnappyCompressor;
import kr.co.talvatix.alfred.thrift.netty.RawEnvelopeDecoder;
import kr.co.talvatix.alfred.thrift.netty.RawEnvelopeEncoder;
import kr.co.talvatix.alfred.thrift.netty.ServiceClientHandler;
import kr.co.talvatix.alfred.thrift.netty.VarintHeaderFrameDecoder;
import kr.co.talvatix.alfred.thrift.netty.VarintHeaderPrepender;
import kr.co.talvatix.alfred.thrift.protocol.Envelope;
import kr.co.talvatix.alfred.thrift.protocol.ProtocolType;
import kr.co.talvatix.android.libs.PackageUtils;
import kr.co.talvatix.between.sdk.service.message.MessagePipelines;
import kr.co.talvatix.between.sdk.thrift.event.EventsAckMsg;
import kr.co.talvatix.between.sdk.thrift.event.EventsMsg;
import kr.co.talvatix.between.sdk.thrift.event.PingAckMsg;
import kr.co.talvatix.between.sdk.thrift.event.PingMsg;
import kr.co.talvatix.between.sdk.thrift.event.ReconnectMsg;
import kr.co.talvatix.connection.AlfredChannelPipelines;
import kr.co.talvatix.connection.ConnectionLoggers;
import kr.co.talvatix.netty.ssl.SslClientSocketChannelFactory;

import org.apache.thrift.TBase;
import org.jboss.netty.bootstrap.ClientBootstrap;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelHandler;
import org.jboss.netty.channel.socket.oio.OioClientSocketChannelFactory;
import org.jboss.netty.handler.execution.ExecutionHandler;
import org.slf4j.Logger;

public final class CoupleMessageBootstraps {

    private static final Logger logger = ConnectionLoggers.LOGGER;
    private static final boolean debuggable = PackageUtils.isDebuggable();

    /**
     * Compact protocol, used by both encoders in every pipeline.
     */
    private static final ProtocolType protocolType = ProtocolType.PROT_COMPACT;
    private static final RawMessageTypeProvider messageTypeProvider = new MessageRawMessageTypeProvider();

    /**
     * A single thread shared by both bootstraps, so everything after the ExecutionHandler runs one
     * event at a time, in the order events were queued.
     */
    private static Executor executor = Executors.newFixedThreadPool(1);

    private static ClientBootstrap sslBootstrap;
    private static ClientBootstrap plainBootstrap;

    /**
     * Only the first call's label, context and ping timeout are used. Later calls return the
     * cached bootstrap and ignore their arguments, so a changed ping timeout has no effect until
     * the process restarts.
     */
    public synchronized static ClientBootstrap createSslBootstrap(final String label, Context context,
            final long pingTimeoutMillis) {
        if (sslBootstrap == null) {

            // Android's SSL socket factory with a 30 second handshake timeout and a session cache
            // tied to the context, which allows later connections to resume sessions.
            SSLSocketFactory sslSocketFactory = SSLCertificateSocketFactory.getDefault(30 * 1000,
                    new SSLSessionCache(context));
            sslBootstrap = new ClientBootstrap(new SslClientSocketChannelFactory(Executors.newCachedThreadPool(),
                    sslSocketFactory));

            sslBootstrap.setPipelineFactory(new ChannelPipelineFactory() {

                @Override
                public ChannelPipeline getPipeline() throws Exception {

                    // Each channel gets fresh handler instances. Upstream events pass these
                    // handlers in list order and downstream writes pass them in reverse, so
                    // outgoing messages are raw-encoded, enveloped, compressed and length-prefixed
                    // before they reach the socket. Frames are capped at 128 KiB (1024 * 128
                    // bytes).
                    return Channels.pipeline(new VarintHeaderFrameDecoder(1024 * 128),
                            new VarintHeaderPrepender(),
                            new JavaSnappyCompressor(false),
                            new EnvelopeDecoder(),
                            new EnvelopeEncoder(protocolType),
                            new RawEnvelopeDecoder(messageTypeProvider),
                            new RawEnvelopeEncoder(protocolType),
                            new ExecutionHandler(executor),
                            new CoupleMessageRawEnvelopeHandler(),
                            new LoggingChannelHandler(label),
                            new ServiceClientHandler());
                }
            });

            // The two configure calls may return a different bootstrap object, so their results
            // replace the field. Ping settings come from the first caller's timeout.
            sslBootstrap = AlfredChannelPipelines.configureBootstrap(sslBootstrap, pingTimeoutMillis);
            sslBootstrap = MessagePipelines.configure(sslBootstrap, pingTimeoutMillis);
        }
        return sslBootstrap;
    }

    public synchronized static ClientBootstrap createPlainBootstrap(final String label, final long pingTimeoutMillis) {

        if (plainBootstrap == null) {
            // Blocking (OIO) sockets on a cached thread pool, with no TLS layer.
            plainBootstrap = new ClientBootstrap(new OioClientSocketChannelFactory(Executors.newCachedThreadPool()));
            plainBootstrap.setPipelineFactory(new ChannelPipelineFactory() {

                @Override
                public ChannelPipeline getPipeline() throws Exception {

                    return Channels.pipeline(new VarintHeaderFrameDecoder(1024 * 128),
                            new VarintHeaderPrepender(),
                            new JavaSnappyCompressor(false),
                            new EnvelopeDecoder(),
                            new EnvelopeEncoder(protocolType),
                            new RawEnvelopeDecoder(messageTypeProvider),
                            new RawEnvelopeEncoder(protocolType),
                            new ExecutionHandler(executor),
                            new CoupleMessageRawEnvelopeHandler(),
                            new LoggingChannelHandler(label),
                            new ServiceClientHandler());
                }
            });

            // Same post-configuration as the SSL path, so both kinds of channel share ping
            // handling.
            plainBootstrap = AlfredChannelPipelines.configureBootstrap(plainBootstrap, pingTimeoutMillis);
            plainBootstrap = MessagePipelines.configure(plainBootstrap, pingTimeoutMillis);
        }
        return plainBootstrap;
    }

    /**
     * Maps an envelope path name to an empty Thrift message of the matching type for the raw
     * decoder to fill. Any other name yields null. For example, "ping_ack" gives a PingAckMsg and
     * "unknown" gives null.
     */
    private static class MessageRawMessageTypeProvider extends StringRawMessageTypeProvider {

        @Override
        public TBase<?, ?> createMessage(String name) {
            return name.equals("events_ack") ? new EventsAckMsg() :
                    name.equals("ping") ? new PingMsg() :
                            name.equals("ping_ack") ? new PingAckMsg() :
                                    name.equals("events") ? new EventsMsg() :
                                            name.equals("reconnect") ? new ReconnectMsg()
                                                    : null;
        }
    }

    /**
     * Pass-through handler that only logs traffic at trace level, in debuggable builds. The label
     * is the channel name, so lines from different channels can be told apart.
     */
    private static class LoggingChannelHandler extends SimpleChannelHandler {
        private final String label;

        public LoggingChannelHandler(String label) {
            this.label = label;
        }

        @Override
        public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) throws Exception {
            Object message = e.getMessage();
            // The debuggable flag is read once when the class loads, so release builds skip even
            // the instanceof checks.
            if (debuggable) {
                if (message instanceof AlfredRawEnvelope) {
                    AlfredRawEnvelope envelope = (AlfredRawEnvelope) message;
                    logger.trace("{} RECV RAW {}", label, envelope.getMessage());
                }
                if (message instanceof AlfredEnvelope) {
                    Envelope envelope = ((AlfredEnvelope) message).getEnvelope();
                    logger.trace("{} RECV {} {}", new Object[] { label, envelope.getCommand(), envelope.getRequestId() });
                }
            }
            // Always forwards the event, whether or not anything was logged.
            super.messageReceived(ctx, e);
        }

        @Override
        public void writeRequested(ChannelHandlerContext ctx, MessageEvent e) throws Exception {
            Object message = e.getMessage();
            if (debuggable) {
                if (message instanceof AlfredRawEnvelope) {
                    AlfredRawEnvelope envelope = (AlfredRawEnvelope) message;
                    logger.trace("{} WRITE RAW {}", label, envelope.getMessage());
                }
                if (message instanceof AlfredEnvelope) {
                    Envelope envelope = ((AlfredEnvelope) message).getEnvelope();
                    // Turns the payload bytes into a String with the platform default charset, for
                    // the log line only.
                    String envelopeString = new String(envelope.getPayload());
                    logger.trace("{} WRITE {} {} {}",
                            new Object[] { label, envelope.getCommand(), envelope.getRequestId(), envelopeString });
                }
            }
            // Always forwards the write, so logging never blocks the outgoing message.
            super.writeRequested(ctx, e);
        }
    }
}
