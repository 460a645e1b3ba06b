package kr.co.talvatix.netty.ssl;

import java.net.InetSocketAddress;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Executor;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSocketFactory;

import org.jboss.netty.channel.ChannelException;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.SimpleChannelHandler;
import org.jboss.netty.channel.socket.ClientSocketChannelFactory;
import org.jboss.netty.channel.socket.SocketChannel;
import org.jboss.netty.channel.socket.oio.OioClientSocketChannelFactory;
import org.jboss.netty.handler.ssl.SslHandler;

/**
 * Blocking-socket client channels that speak TLS: each new channel gets an {@link SslHandler} at
 * the head of its pipeline, which shakes hands as soon as the socket connects, and the channel is
 * closed unless the server's certificate matches the host it was connected to. The engine comes
 * from the default SSL context and uses the cipher suites the given socket factory enables.
 */
public class SslClientSocketChannelFactory implements ClientSocketChannelFactory {

	private final OioClientSocketChannelFactory delegate;
	private final SSLSocketFactory sslSocketFactory;

	public SslClientSocketChannelFactory(Executor workerExecutor, SSLSocketFactory sslSocketFactory) {
		this.delegate = new OioClientSocketChannelFactory(workerExecutor);
		this.sslSocketFactory = sslSocketFactory;
	}

	@Override
	public SocketChannel newChannel(ChannelPipeline pipeline) {
		SSLEngine engine;
		try {
			engine = SSLContext.getDefault().createSSLEngine();
		} catch (NoSuchAlgorithmException e) {
			throw new ChannelException(e);
		}
		engine.setUseClientMode(true);
		engine.setEnabledCipherSuites(this.sslSocketFactory.getDefaultCipherSuites());
		SslHandler sslHandler = new SslHandler(engine);
		sslHandler.setIssueHandshake(true);
		pipeline.addFirst("ssl", sslHandler);
		pipeline.addAfter("ssl", "ssl_host", new SimpleChannelHandler() {
			private volatile String host;

			@Override
			public void connectRequested(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
				this.host = ((InetSocketAddress) e.getValue()).getHostString();
				super.connectRequested(ctx, e);
			}

			@Override
			public void channelConnected(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
				// the SslHandler passes this on once the handshake is done: the certificate must name the host
				if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(this.host, engine.getSession())) {
					ctx.getChannel().close();
					return;
				}
				super.channelConnected(ctx, e);
			}
		});
		return this.delegate.newChannel(pipeline);
	}

	@Override
	public void shutdown() {
		this.delegate.shutdown();
	}

	@Override
	public void releaseExternalResources() {
		this.delegate.releaseExternalResources();
	}
}
