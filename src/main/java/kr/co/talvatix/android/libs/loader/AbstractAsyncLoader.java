/*
 * Base for loaders that run on a PausableControllerExecutor. pause and restart only set the
 * executor's pause flag, so loaders given the same executor share that state.
 */
package kr.co.talvatix.android.libs.loader;

import kr.co.talvatix.concurrent.PausableControllerExecutor;

public class AbstractAsyncLoader {
	
	protected final PausableControllerExecutor executor;
	
	public AbstractAsyncLoader(PausableControllerExecutor executor) {
		this.executor = executor;
	}
	
	public void restart() {
		this.executor.setPause(false);
	}
	
	public void pause() {
		this.executor.setPause(true);
	}
}
