/*
 * Wraps a bootstrap's existing pipeline factory so that every new pipeline also gets an optional
 * reader-idle timer at the front and, at the end, a handler that looks up the channel's
 * AbstractAlfredChannel through AlfredChannels. That handler reports received envelopes, read
 * timeouts, closes and exceptions to it.
 */
package kr.co.talvatix.connection;

import java.util.concurrent.TimeUnit;

import kr.co.talvatix.alfred.thrift.netty.AlfredRawEnvelope;
import kr.co.talvatix.concurrent.HashedWheelTimers;

import org.jboss.netty.bootstrap.ClientBootstrap;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.handler.timeout.IdleState;
import org.jboss.netty.handler.timeout.IdleStateAwareChannelHandler;
import org.jboss.netty.handler.timeout.IdleStateEvent;
import org.jboss.netty.handler.timeout.IdleStateHandler;

/**
 * Adds to a bootstrap's pipelines the handler that reports channel events to the listeners of the
 * {@link AlfredChannel} and, for a positive ping timeout, closes a channel that received nothing
 * for that long.
 */
public final class AlfredChannelPipelines {

	private AlfredChannelPipelines() {
	}

	/**
	 * Call this after the bootstrap's own pipeline factory is set, because that factory is
	 * captured here and asked for the base pipeline of each channel.
	 */
	public static ClientBootstrap configureBootstrap(ClientBootstrap bootstrap, final long pingTimeoutMillis) {
		final ChannelPipelineFactory factory = bootstrap.getPipelineFactory();
		bootstrap.setPipelineFactory(new ChannelPipelineFactory() {
			@Override
			public ChannelPipeline getPipeline() throws Exception {
				ChannelPipeline pipeline = factory.getPipeline();
				if (pingTimeoutMillis > 0) {
					// Placed first so it sees every read before any decoder; only the reader
					// timeout is set, and the zeros turn off the writer and all-idle checks.
					pipeline.addFirst("ping_timeout", new IdleStateHandler(HashedWheelTimers.getTimerInstance(),
							pingTimeoutMillis, 0, 0, TimeUnit.MILLISECONDS));
				}
				// Added last so it receives messages after the earlier handlers have decoded them
				// into AlfredRawEnvelope.
				pipeline.addLast("alfred_channel", new AlfredChannelHandler());
				return pipeline;
			}
		});
		return bootstrap;
	}

	private static class AlfredChannelHandler extends IdleStateAwareChannelHandler {

		@Override
		public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) throws Exception {
			// The lookup stays null until the connect attempt completes, so messages arriving
			// before then are only passed upstream.
			AbstractAlfredChannel alfredChannel = AlfredChannels.getAlfredChannel(ctx.getChannel());
			if (alfredChannel != null && e.getMessage() instanceof AlfredRawEnvelope) {
				alfredChannel.fireRawEnvelopeReceived((AlfredRawEnvelope) e.getMessage());
			}
			super.messageReceived(ctx, e);
		}

		@Override
		public void channelIdle(ChannelHandlerContext ctx, IdleStateEvent e) throws Exception {
			if (e.getState() == IdleState.READER_IDLE) {
				AbstractAlfredChannel alfredChannel = AlfredChannels.getAlfredChannel(ctx.getChannel());
				if (alfredChannel != null) {
					alfredChannel.fireIdle();
				}
				// Closing after fireIdle also leads to channelClosed, so listeners hear the idle
				// first and the close after it.
				ctx.getChannel().close();
			}
			super.channelIdle(ctx, e);
		}

		@Override
		public void channelClosed(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
			AbstractAlfredChannel alfredChannel = AlfredChannels.getAlfredChannel(ctx.getChannel());
			if (alfredChannel != null) {
				alfredChannel.fireClosed();
			}
			super.channelClosed(ctx, e);
		}

		/**
		 * Does not call super, so the exception stops here: with a known AlfredChannel its
		 * listeners decide what to do, and otherwise the channel is closed.
		 */
		@Override
		public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) throws Exception {
			AbstractAlfredChannel alfredChannel = AlfredChannels.getAlfredChannel(ctx.getChannel());
			if (alfredChannel != null) {
				alfredChannel.fireExceptionCaught(e.getCause());
			} else {
				ctx.getChannel().close();
			}
		}
	}
}
