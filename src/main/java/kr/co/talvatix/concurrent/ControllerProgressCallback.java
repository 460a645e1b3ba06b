package kr.co.talvatix.concurrent;

/**
 * ControllerTask의 진행상태를 알리는 콜백
 * 
 * 
 */
public interface ControllerProgressCallback {

	/**
	 * 태스크의 진행 상태가 바뀔 때 호출
	 * 
	 * @param complete
	 *            수행된 태스크의 상태 값
	 */
	public void onProgress(long complete);
}
