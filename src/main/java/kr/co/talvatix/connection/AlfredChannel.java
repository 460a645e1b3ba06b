package kr.co.talvatix.connection;

import java.net.InetSocketAddress;

import kr.co.talvatix.alfred.thrift.netty.AlfredRawEnvelope;

import org.jboss.netty.channel.Channel;

public interface AlfredChannel {

	/**
	 * <p>
	 * AlfredChannel의 상태를 나타냅니다.
	 * <p>
	 * 
	 * <ul>
	 * <li>ready: (초기 상태) connection에 사용할 수 있는 상태</li>
	 * <li>connecting: 연결중인 상태 (connection을 시도하는 상태)</li>
	 * <li>connected: 연결된 상태 (connection이 연결되었지만 shelling된 상태)</li>
	 * <li>active: shelling 된 상태</li>
	 * <li>closing: shelling 된 상태이지만 현재 곧 종료될 상태</li>
	 * <li>terminated: Inactive 상태 (각 단계 중에 실패할 경우 및 성공하여 정상적으로 close된 경우)</li>
	 * </ul>
	 * 
	 */
	public static enum State {
		/**
		 * In AlfredChannelImpl, connect moves READY to CONNECTING. Success moves CONNECTING to
		 * CONNECTED, and failure or the 30-second timer moves it to TERMINATED. active moves
		 * CONNECTED to ACTIVE, and close sets CLOSING from any state.
		 */
		READY, CONNECTING, CONNECTED, ACTIVE, CLOSING, TERMINATED;
	}

	/**
	 * {@link AlfredChannel}에 대한 이벤트를 받을 수 있는 리스너 클래스
	 */
	public static interface AlfredChannelListener {

		/**
		 * 이 메소드는 {@link AlfredChannel}가 연결되었을 경우 호출된다.
		 * 
		 * @param channel
		 *            the {@link AlfredChannel} instance
		 */
		void onConnected(AlfredChannel channel);

		/**
		 * 이 메소드는 {@link AlfredChannel}에서 connection의 연결에 실패하였을 경우 호출된다.
		 * <code>onConnected(AlfredChannel)</code>메소드와 쌍을 이루는 메소드이다.
		 * 
		 * @param channel
		 *            the {@link AlfredChannel} instance
		 */
		void onConnectFailed(AlfredChannel channel);

		/**
		 * 이 메소드는 {@link AlfredChannel}가 정상적으로 연결되고 handshake 단계까지 완료되었을 경우
		 * 호출된다.
		 * 
		 * @param channel
		 *            the {@link AlfredChannel} instance
		 */
		void onActive(AlfredChannel channel);

		/**
		 * 이 메소드는 {@link AlfredChannel}가 정상적으로 연결되고 handshake 단계까지 완료된 이후
		 * connection이 종료되었을 경우 호출된다.
		 * {@link AlfredChannelListener#onActive(AlfredChannel)} 메소드와 쌍을 이루는 메소드이다.
		 * 
		 * @param channel
		 *            the {@link AlfredChannel} instance
		 */
		void onInactive(AlfredChannel channel);

		/**
		 * 이 메소드는 {@link AlfredChannel}가 정상적으로 종료되었을 경우 호출된다.
		 * 
		 * @param channel
		 *            the {@link AlfredChannel} instance
		 */
		void onClosed(AlfredChannel channel);

		/**
		 * 이 메소드는 {@link AlfredChannel}가 설정된 피리어드 시간 이후 비활성화 상태일 경우 호출된다.
		 * 
		 * @param channel
		 *            the {@link AlfredChannel} instance
		 */
		void onIdle(AlfredChannel channel);

		/**
		 * 이 메소드는 {@link AlfredChannel}로 메세지를 전송하고 타임아웃이 발생하였을 경우 호출된다.
		 * 
		 * @param channel
		 *            the {@link AlfredChannel} instance
		 */
		void onRequestTimeout(AlfredChannel channel);

		/**
		 * 이 메소드는 {@link AlfredChannel}이 대기중인 스레드가 인터럽트가 발생하였을 경우 호출된다.
		 * 
		 * @param channel
		 *            the {@link AlfredChannel} instance
		 */
		void onThreadInterrupted(AlfredChannel channel);

		/**
		 * 이 메소드는 {@link AlfredChannel}로 메세지를 전송하였지만 전송이 취소되었을 경우 호출된다.
		 * 
		 * @param channel
		 *            the {@link AlfredChannel} instance
		 */
		void onRequestCanceled(AlfredChannel channel);

		/**
		 * 이 메소드는 {@link AlfredChannel}로 메세지를 전송하였지만 실패하였을 경우 호출된다.
		 * 
		 * @param channel
		 *            the {@link AlfredChannel} instance
		 */
		void onRequestError(AlfredChannel channel);

		/**
		 * 이 메소드는 {@link AlfredChannel}에서 예외가 감지되었을 경우 호출된다.
		 * 
		 * @param channel
		 *            the {@link AlfredChannel} instance
		 * @param e
		 *            the exception
		 */
		void onExceptionCaught(AlfredChannel channel, Throwable e);

		/**
		 * 이 메소드는 {@link AlfredChannel}가 connection으로부터 메세지를 받을 경우 호출된다.
		 * 
		 * @param channel
		 *            the {@link AlfredChannel} instance
		 * @param envelope
		 *            the {@link AlfredRawEnvelope} 인스턴스
		 */
		void onRawEnvelopeReceived(AlfredChannel channel,
				AlfredRawEnvelope envelope);

	}

	/**
	 * Null until a connect attempt has completed.
	 */
	Channel getChannel();

	State getState();

	InetSocketAddress getSocketAddress();

	/**
	 * In AlfredChannelImpl this becomes true once active() succeeds and is never cleared.
	 */
	boolean isActivated();

	long getAllowedIdleMillis();

	void setAllowedIdleMillis(long allowedIdleMillis);

	/**
	 * In AlfredChannelImpl only a call made in READY starts a connection. Later calls do nothing.
	 */
	void connect();

	/**
	 * In AlfredChannelImpl this acts only in CONNECTED and does nothing in any other state.
	 */
	void active();

	void close();

	void addChannelListener(AlfredChannelListener listener);

	void removeChannelListener(AlfredChannelListener listener);

}
