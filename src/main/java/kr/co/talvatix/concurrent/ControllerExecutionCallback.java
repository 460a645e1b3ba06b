package kr.co.talvatix.concurrent;

/**
 * ControllerTask 실행시 호출되는 콜백 인터페이스
 * 
 * 
 */
public interface ControllerExecutionCallback {

	/**
	 * ControllerTask의 실행이 시작될 때 호출
	 */
	public void onExecution();
}
