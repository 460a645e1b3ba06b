package kr.co.talvatix.android.libs.net;

import android.net.SSLCertificateSocketFactory;
import android.net.SSLSessionCache;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocketFactory;

/**
 * The platform's SSL socket factory with a handshake timeout and a session cache, which can turn
 * on session tickets for the sockets it makes.
 */
public class SSLSessionSocketFactory extends SSLSocketFactory {

	private final SSLSocketFactory	delegate;
	private boolean					useSessionTickets;

	private SSLSessionSocketFactory(SSLSocketFactory delegate) {
		this.delegate = delegate;
	}

	public static SSLSessionSocketFactory getDefault(int handshakeTimeoutMillis, SSLSessionCache cache) {
		return new SSLSessionSocketFactory(SSLCertificateSocketFactory.getDefault(handshakeTimeoutMillis, cache));
	}

	public void setUseSessionTickets(boolean useSessionTickets) {
		this.useSessionTickets = useSessionTickets;
	}

	private Socket prepare(Socket socket) {
		if (useSessionTickets && delegate instanceof SSLCertificateSocketFactory) {
			((SSLCertificateSocketFactory) delegate).setUseSessionTickets(socket, true);
		}
		return socket;
	}

	@Override
	public String[] getDefaultCipherSuites() {
		return delegate.getDefaultCipherSuites();
	}

	@Override
	public String[] getSupportedCipherSuites() {
		return delegate.getSupportedCipherSuites();
	}

	@Override
	public Socket createSocket() throws IOException {
		return prepare(delegate.createSocket());
	}

	@Override
	public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
		return prepare(delegate.createSocket(socket, host, port, autoClose));
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException {
		return prepare(delegate.createSocket(host, port));
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
		return prepare(delegate.createSocket(host, port, localHost, localPort));
	}

	@Override
	public Socket createSocket(InetAddress host, int port) throws IOException {
		return prepare(delegate.createSocket(host, port));
	}

	@Override
	public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
		return prepare(delegate.createSocket(address, port, localAddress, localPort));
	}
}
