/*
 * Wraps a ClientBootstrap's existing pipeline factory so that every new channel gets a keep-alive
 * stage. An IdleStateHandler is put at the head of each pipeline and fires a writer-idle event
 * after half the ping timeout. A PingSender at the tail answers that event by writing a ping
 * envelope on the channel. configure must run before the bootstrap opens channels, because only
 * pipelines made afterwards are wrapped.
 */
package kr.co.talvatix.between.sdk.service.message;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import kr.co.talvatix.alfred.thrift.netty.AlfredRawEnvelope;
import kr.co.talvatix.between.sdk.thrift.event.PingMsg;
import kr.co.talvatix.concurrent.HashedWheelTimers;

import org.jboss.netty.bootstrap.ClientBootstrap;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.handler.timeout.IdleState;
import org.jboss.netty.handler.timeout.IdleStateAwareChannelHandler;
import org.jboss.netty.handler.timeout.IdleStateEvent;
import org.jboss.netty.handler.timeout.IdleStateHandler;

/**
 * Keeps a message channel alive: when the app has written nothing for half the ping timeout it
 * sends a ping, whose ping_ack reaches the channel before its read-idle timeout closes it.
 */
public final class MessagePipelines {

    /**
     * One Random is shared by every channel's PingSender. java.util.Random is thread-safe, so
     * concurrent idle events can draw from it.
     */
    private static final Random random = new Random();

    private MessagePipelines() {
    }

    public static ClientBootstrap configure(ClientBootstrap bootstrap, final long pingTimeoutMillis) {
        // The current factory is captured before it is replaced, so each new pipeline still holds
        // the original handlers and only gains the ping stages. Calling configure twice wraps the
        // factory twice and adds the stages twice.
        final ChannelPipelineFactory factory = bootstrap.getPipelineFactory();
        bootstrap.setPipelineFactory(new ChannelPipelineFactory() {
            @Override
            public ChannelPipeline getPipeline() throws Exception {
                ChannelPipeline pipeline = factory.getPipeline();
                // A zero or negative timeout adds nothing, leaving the original pipeline as it
                // was.
                if (pingTimeoutMillis > 0) {
                    // Only the writer-idle time is set; reader and all-idle are 0, which
                    // IdleStateHandler treats as off. For example, 30000 ms gives a ping after
                    // 15000 ms without writes. A timeout of 1 ms halves to 0 by integer division
                    // and so disables the ping.
                    pipeline.addFirst("ping_interval", new IdleStateHandler(HashedWheelTimers.getTimerInstance(),
                            0, pingTimeoutMillis / 2, 0, TimeUnit.MILLISECONDS));
                    // Added last so that the idle events from the head handler pass through the
                    // rest of the pipeline before reaching it.
                    pipeline.addLast("ping_sender", new PingSender());
                }
                return pipeline;
            }
        });
        return bootstrap;
    }

    private static class PingSender extends IdleStateAwareChannelHandler {

        @Override
        public void channelIdle(ChannelHandlerContext ctx, IdleStateEvent e) throws Exception {
            // Reader-idle and all-idle events are ignored here and only passed on.
            if (e.getState() == IdleState.WRITER_IDLE) {
                AlfredRawEnvelope ping = new AlfredRawEnvelope();
                // Each ping carries a random payload, and the envelope gets the "ping" path and a
                // random request id.
                ping.setMessage(new PingMsg(Math.abs(random.nextLong())));
                ping.setPathString("ping");
                ping.setRequestId(random.nextInt());
                Channels.write(ctx.getChannel(), ping);
            }
            // Forwards the event upstream in every case, so later handlers still see it.
            super.channelIdle(ctx, e);
        }
    }
}
