package kr.co.talvatix.concurrent;

/**
 * 태스크의 결과값이 전달된 후 호출되는 콜백
 * 
 * 
 * @param <V>
 *            태스크에서 실행한 결과값
 */
public interface CompleteCallback<V> {
	/**
	 * Task가 완료후 결과값
	 * 
	 * @param result
	 *            실행된 ControllerTask의 결과값
	 */
	public void onComplete(V result);
}
