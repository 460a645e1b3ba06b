/*
 * Builds and caches the two Netty client bootstraps used for push connections, one over SSL
 * sockets and one over plain blocking sockets, each with the same handler pipeline. Inbound bytes
 * are split into varint-length frames and pass a Snappy compressor handler. They are then decoded
 * into envelopes and raw envelopes and handed to one shared worker thread before reaching the push
 * handler, a trace logger and the service client handler. Outbound messages pass the same stack in
 * reverse. Both getters are synchronized and create their bootstrap only on the first call, then
 * apply the shared Alfred and message pipeline configuration.
 */
package kr.co.talvatix.android.couple.push.connection;

import android.content.Context;
import android.net.SSLSessionCache;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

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
import kr.co.talvatix.between.sdk.service.message.MessagePipelines;
import kr.co.talvatix.android.couple.feature.connection.CoupleRawMessageTypeProvider;
import kr.co.talvatix.android.libs.PackageUtils;
import kr.co.talvatix.android.libs.net.SSLSessionSocketFactory;
import kr.co.talvatix.connection.AlfredChannelPipelines;
import kr.co.talvatix.connection.ConnectionLoggers;
import kr.co.talvatix.netty.ssl.SslClientSocketChannelFactory;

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

@SuppressWarnings("unused")
public final class CouplePushBootstraps {
    private static final Logger logger = ConnectionLoggers.LOGGER;

    /**
     * Read once at class load; when false, the logging handler forwards every message without
     * inspecting it.
     */
    private static final boolean debugging = PackageUtils.isDebugging();

    private static final ProtocolType protocolType = ProtocolType.PROT_COMPACT;

    /**
     * One thread is shared by every pipeline from both bootstraps, so all events that pass an
     * ExecutionHandler are processed one at a time, in order.
     */
    private static Executor executor = Executors.newFixedThreadPool(1);

    private static ClientBootstrap sslClientBootstrap;
    private static ClientBootstrap oioClientBootstrap;

    private CouplePushBootstraps() {

    }

    /**
     * Only the first call's pushName, context and readIdleTimeMillis are used; later calls return
     * the cached bootstrap whatever their arguments. Options set on the returned instance by one
     * caller are seen by every later caller, because the same object is shared.
     */
    public synchronized static ClientBootstrap getSSLClientBootstrap(final String pushName, Context context, long readIdleTimeMillis) {
        if (sslClientBootstrap == null) {

            // The socket factory gets a 30000 ms timeout and an SSLSessionCache backed by the app
            // context, so TLS sessions can be resumed across reconnects. Session tickets add a
            // second way to resume.
            SSLSessionSocketFactory factory = SSLSessionSocketFactory.getDefault(30000, new SSLSessionCache(context));
            factory.setUseSessionTickets(true);

            sslClientBootstrap = new ClientBootstrap(
                    new SslClientSocketChannelFactory(Executors.newCachedThreadPool(), factory)
            );

            sslClientBootstrap.setPipelineFactory(new ChannelPipelineFactory() {

                @Override
                public ChannelPipeline getPipeline() throws Exception {
                    return Channels.pipeline(
                            new VarintHeaderFrameDecoder((int) (128L * 1024L)),
                            new VarintHeaderPrepender(),
                            new JavaSnappyCompressor(false),
                            new EnvelopeDecoder(),
                            new EnvelopeEncoder(protocolType),
                            new RawEnvelopeDecoder(new CoupleRawMessageTypeProvider()),
                            new RawEnvelopeEncoder(protocolType),
                            new ExecutionHandler(executor),
                            new CouplePushRawEnvelopeHandler(),
                            new LoggingChannelHandler(pushName),
                            new ServiceClientHandler()
                    );
                }

            });

            // Each helper returns a bootstrap that replaces the cached one, so the configured
            // instance is what gets stored; the read-idle value is applied here, once.
            sslClientBootstrap = AlfredChannelPipelines.configureBootstrap(sslClientBootstrap, readIdleTimeMillis);
            sslClientBootstrap = MessagePipelines.configure(sslClientBootstrap, readIdleTimeMillis);
        }
        return sslClientBootstrap;
    }

    /**
     * Same caching rule as the SSL getter: arguments after the first call are ignored.
     */
    public synchronized static ClientBootstrap getOioClientBootstrap(final String pushName, long readIdleTimeMillis) {
        if (oioClientBootstrap == null) {
            // The blocking-socket channel factory takes a thread from the cached pool for each
            // connection.
            oioClientBootstrap = new ClientBootstrap(
                    new OioClientSocketChannelFactory(Executors.newCachedThreadPool())
            );

            oioClientBootstrap.setPipelineFactory(new ChannelPipelineFactory() {
                @Override
                public ChannelPipeline getPipeline() throws Exception {
                    return Channels.pipeline(
                            new VarintHeaderFrameDecoder((int) (128L * 1024L)),
                            new VarintHeaderPrepender(),
                            new JavaSnappyCompressor(false),
                            new EnvelopeDecoder(),
                            new EnvelopeEncoder(protocolType),
                            new RawEnvelopeDecoder(new CoupleRawMessageTypeProvider()),
                            new RawEnvelopeEncoder(protocolType),
                            new ExecutionHandler(executor),
                            new CouplePushRawEnvelopeHandler(),
                            new LoggingChannelHandler(pushName),
                            new ServiceClientHandler()
                    );
                }
            });

            oioClientBootstrap = AlfredChannelPipelines.configureBootstrap(oioClientBootstrap, readIdleTimeMillis);
            oioClientBootstrap = MessagePipelines.configure(oioClientBootstrap, readIdleTimeMillis);
        }
        return oioClientBootstrap;
    }

    /**
     * Pass-through handler that traces envelopes in both directions under the given label and
     * always forwards the event unchanged.
     */
    private static class LoggingChannelHandler extends SimpleChannelHandler {
        private final String label;

        public LoggingChannelHandler(String label) {
            this.label = label;
        }

        @Override
        public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) throws Exception {
            Object message = e.getMessage();

            if (debugging) {
                if (message instanceof AlfredRawEnvelope) {

                    AlfredRawEnvelope alfredRawEnvelope = (AlfredRawEnvelope) message;
                    logger.trace("{} RECV RAW {}", label, alfredRawEnvelope.getMessage());

                }

                if (message instanceof AlfredEnvelope) {

                    AlfredEnvelope alfredEnvelope = (AlfredEnvelope) message;
                    Envelope envelope = alfredEnvelope.getEnvelope();
                    logger.trace("{} RECV {} {}", label, envelope.getCommand(), envelope.getRequestId());

                }
            }

            // Forwarding must happen whether or not anything was logged, otherwise inbound
            // messages would stop at this handler.
            super.messageReceived(ctx, e);
        }

        @Override
        public void writeRequested(ChannelHandlerContext ctx, MessageEvent e) throws Exception {
            Object message = e.getMessage();

            if (debugging) {
                if (message instanceof AlfredRawEnvelope) {
                    AlfredRawEnvelope alfredRawEnvelope = (AlfredRawEnvelope) message;
                    logger.trace("{} WRITE RAW {}", label, alfredRawEnvelope.getMessage());
                }

                if (message instanceof AlfredEnvelope) {

                    AlfredEnvelope alfredEnvelope = (AlfredEnvelope) message;
                    Envelope envelope = alfredEnvelope.getEnvelope();
                    // The path bytes are converted with the platform default charset, only for the
                    // trace line.
                    String path = new String(envelope.getPath());
                    logger.trace("{} WRITE {} {} {}", label, envelope.getCommand(), envelope.getRequestId(), path);

                }
            }

            // Passing the write on keeps outbound traffic flowing to the encoders nearer the
            // socket.
            super.writeRequested(ctx, e);
        }
    }

}
