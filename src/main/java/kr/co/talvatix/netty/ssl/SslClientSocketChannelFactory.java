package kr.co.talvatix.netty.ssl;

import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSocketFactory;

import org.jboss.netty.channel.ChannelException;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.socket.ClientSocketChannelFactory;
import org.jboss.netty.channel.socket.SocketChannel;
import org.jboss.netty.channel.socket.oio.OioClientSocketChannelFactory;
import org.jboss.netty.handler.ssl.SslHandler;

/**
 * Blocking-socket client channels that speak TLS: each new channel gets an {@link SslHandler} at
 * the head of its pipeline, which shakes hands as soon as the socket connects. The engine comes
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
