package kr.co.talvatix.concurrent.sync;

import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

import kr.co.talvatix.concurrent.exception.TimeoutException;

/**
 * Holds an enum state that is never null, and lets threads wait until a chosen state is reached.
 */
public class SynchronousState<State extends Enum<?>> {

	private final CategorizeSyncManager<State, State> syncManager;
	/**
	 * Written under this object's monitor. getState() reads it without the lock.
	 */
	private volatile State state;

	public SynchronousState(State state) {
		Preconditions.checkNotNull(state, "state cannot be null!");
		this.syncManager = new CategorizeSyncManager<State, State>();
		this.state = state;
	}

	/**
	 * Sets to the given state.
	 * <p>
	 * <b>Note:</b> 만약 변수의 상태를 변경시킨다면 그 상태를 기다리는 {@link Thread}가 반환된다.
	 * 
	 * @param newState
	 *            the new state
	 */
	public void setState(State newState) {
		Preconditions.checkNotNull(newState, "state cannot be null!");
		synchronized (this) {
			// The new state is stored even when unchanged. Only an actual change releases waiters.
			State oldState = this.state;
			this.state = newState;
			if (oldState.equals(newState)) {
				return;
			}
			// Releases Syncs waiting for exactly newState. Syncs registered with a null observed
			// state match any change.
			this.syncManager.done(newState, newState);
		}
	}

	/**
	 * Returns the current value.
	 * 
	 * @return the current value
	 */
	public State getState() {
		return this.state;
	}

	/**
	 * Returns the current state if it is the observed state; otherwise returns
	 * without waiting.
	 * 
	 * @return the current value
	 */
	public State getState(State observed) {
		Sync<State> sync = null;
		synchronized (this) {
			// Enum constants are singletons, so != is an identity check. Checking and registering
			// under the lock that setState uses means a change cannot be missed in between.
			if (this.state != observed) {
				sync = this.syncManager.createSync(observed);
			}
		}
		if (sync != null) {
			// Does not block. Returns null unless the observed state was set after the check.
			try {
				return sync.sync();
			} finally {
				this.syncManager.remove(sync);
			}
		}
		// Already in the observed state. The state is read again here without the lock.
		return this.state;
	}

	/**
	 * Returns the state, waiting up to the given milliseconds for the observed
	 * state to be set if not already set.
	 * 
	 * @throws InterruptedException
	 */
	public State getState(State observed, long timeout)
			throws InterruptedException {
		Sync<State> sync = null;
		synchronized (this) {
			if (this.state != observed) {
				sync = this.syncManager.createSync(observed);
			}
		}
		if (sync != null) {
			// Waits up to timeout milliseconds and returns null if the observed state is not
			// reached.
			try {
				return sync.sync(timeout);
			} finally {
				this.syncManager.remove(sync);
			}
		}
		return this.state;
	}

	/**
	 * Returns the state, waiting up to the given time for the observed state to
	 * be set if not already set.
	 * 
	 * @throws InterruptedException
	 */
	public State getState(State observed, long timeout, TimeUnit unit)
			throws InterruptedException {
		Sync<State> sync = null;
		synchronized (this) {
			if (this.state != observed) {
				sync = this.syncManager.createSync(observed);
			}
		}
		if (sync != null) {
			try {
				return sync.sync(timeout, unit);
			} finally {
				this.syncManager.remove(sync);
			}
		}
		return this.state;
	}

	/**
	 * Returns the state, waiting up to the given milliseconds for the observed
	 * state to be set if not already set.
	 * 
	 * @throws InterruptedException
	 * @throws TimeoutException
	 *             if the observed state is not set within the timeout
	 */
	public State syncWithTimeout(State observed, long timeout)
			throws InterruptedException, TimeoutException {
		Sync<State> sync = null;
		synchronized (this) {
			if (this.state != observed) {
				sync = this.syncManager.createSync(observed);
			}
		}
		if (sync != null) {
			// Throws TimeoutException when the observed state is not reached in time.
			try {
				return sync.syncWithException(timeout);
			} finally {
				this.syncManager.remove(sync);
			}
		}
		return this.state;
	}

	/**
	 * Returns the state, waiting up to the given time for the observed state to
	 * be set if not already set.
	 * 
	 * @throws InterruptedException
	 * @throws TimeoutException
	 *             if the observed state is not set within the timeout
	 */
	public State syncWithTimeout(State observed, long timeout, TimeUnit unit)
			throws InterruptedException, TimeoutException {
		Sync<State> sync = null;
		synchronized (this) {
			if (this.state != observed) {
				sync = this.syncManager.createSync(observed);
			}
		}
		if (sync != null) {
			try {
				return sync.syncWithException(timeout, unit);
			} finally {
				this.syncManager.remove(sync);
			}
		}
		return this.state;
	}

}
