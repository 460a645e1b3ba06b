package kr.co.talvatix.connection;

/**
 * {@link AlfredChannel} 인스턴스를 생성하는 팩토리 클래스
 */
public interface AlfredChannelFactory {

	/**
	 * Creating a channel does not connect it. connect() starts the connection.
	 */
	public AlfredChannel create();

}
