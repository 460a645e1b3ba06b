package kr.co.talvatix.concurrent;

import java.util.concurrent.Executor;

/**
 * 호출한 현재 쓰레드에서 바로 작업이 수행되도록 하는 executor 클래스
 * 
 * 
 */
public class CurrentExecutor implements Executor {

	/**
	 * Runs the command on the calling thread before execute returns.
	 */
	@Override
	public void execute(Runnable command) {
		command.run();
	}

}
