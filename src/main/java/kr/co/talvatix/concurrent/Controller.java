package kr.co.talvatix.concurrent;

/**
 * 비동기 컨트롤을 위한 여러 메소드를 제공
 * 
 * 
 * @param <V>
 *            태스크를 수행하며 발생할 결과값
 */
public interface Controller<V> {

	/**
	 * 현재의 진행 상태를 등록된 콜백에 보고
	 * 
	 * @param complete
	 *            현재 진행 상태
	 * @return 자기 자신의 Controller
	 */
	public Controller<V> reportProgress(long complete);

	/**
	 * 태스크가 시작될 때 호출하는 콜백 등록
	 * 
	 * @param callback
	 *            추가할 콜백
	 * @return 자기 자신의 Controller
	 */
	public Controller<V> addExecutionCallback(ControllerExecutionCallback callback);

	/**
	 * 태스크가 진행중인 사항을 알리는 콜백 등록
	 * 
	 * @param callback
	 *            추가할 콜백
	 * @return 자기 자신의 Controller
	 */
	public Controller<V> addProgressCallback(ControllerProgressCallback callback);

	/**
	 * 태스크가 성공적으로 끝났을 경우 호출하는 콜백 등록
	 * 
	 * @param callback
	 *            추가할 콜백
	 * @return 자기 자신의 Controller
	 */
	public Controller<V> addCompleteCallback(CompleteCallback<V> callback);
}
