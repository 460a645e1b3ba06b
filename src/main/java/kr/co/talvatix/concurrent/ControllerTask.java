package kr.co.talvatix.concurrent;

/**
 * ControllerTaskExecutor에서 실행을 위한 태스크, 인터페이스로 수신되기 때문에 반드시 run 메소드만 구현하면 된다.
 * 
 * @param <V>
 *            태스크를 수행후 발생할 결과값
 */
public interface ControllerTask<V> {

	/**
	 * controller를 활용한 Task 작업. callback 등의 메소드를 활용 할 수 있음.
	 * 
	 * @param controller
	 *            태스크를 컨트롤, callback 등의 메소드 사용가능
	 * @return 수행된 태스크의 결과값
	 * @throws Exception
	 *             예외사항 발생시
	 */
	public V run(Controller<V> controller) throws Exception;
}
