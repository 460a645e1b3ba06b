package kr.co.talvatix.concurrent.sync;

import java.util.concurrent.TimeUnit;

import kr.co.talvatix.concurrent.exception.TimeoutException;

/**
 * 동기화된 참조형 변수 클래스.
 * 
 * @param <T>
 */
public class SynchronousReference<T> {

    /**
     * Null means unset. Waiters are released only when a non-null value arrives. Writes happen
     * under this object's monitor.
     */
    private T value;
    private final SyncManager<T> syncManager;

    /**
     * Creates a new instance of SynchronousReference with the initial value of
     * <tt>null</tt>.
     */
    public SynchronousReference() {
        this.syncManager = new SyncManager<T>();
    }

    /**
     * Sets to the given value.
     * <p>
     * <b>Note:</b> 만약 <code>newValue</code>가 변수의 값을 변경한다면
     * 대기/블로킹되어져 있는 {@link Thread}가 정상적으로 반환된다.
     * 
     * @param newValue
     *            the new value
     */
    public void set(T newValue) {
        synchronized (this) {
            // Only a non-null value releases waiters. Setting null clears the value, so later get
            // calls wait again.
            if (newValue != null) {
                this.value = newValue;
                this.syncManager.done(newValue);
            } else {
                this.value = newValue;
            }
        }
    }

    /**
     * Sets to the given value if current value is null.
     * <p>
     * <b>Note:</b> 만약 <code>newValue</code>가 변수의 값을 변경한다면
     * 대기/블로킹되어져 있는 {@link Thread}가 정상적으로 반환된다.
     * 
     * @param newValue
     *            the new value
     * @return <tt>true</tt> if sets to the new value, <tt>false</tt> otherwise.
     */
    public boolean setIfAbsent(T newValue) {
        synchronized (this) {
            // Fails when a value is already present or newValue is null.
            if (newValue != null && this.value == null) {
                this.value = newValue;
                this.syncManager.done(newValue);
                return true;
            }
            return false;
        }
    }

    /**
     * Atomically sets the value to the given updated value
     * if the current value {@code ==} the expected value.
     * <p>
     * <b>Note:</b> 만약 <code>newValue</code>가 변수의 값을 변경한다면
     * 대기/블로킹되어져 있는 {@link Thread}가 정상적으로 반환된다.
     * 
     * @param expectedValue
     *            the expected value
     * @param newValue
     *            the new value
     * @return <tt>true</tt> if successful. <tt>false</tt> return indicates that
     *         the actual value was not equal to the expected value.
     */
    public boolean checkAndSet(T expectedValue, T newValue) {
        synchronized (this) {
            T oldValue = this.value;
            // Compares references with ==, not equals. Waiters are released only when the old
            // value was null and the new value is not.
            if (this.value == expectedValue) {
                this.value = newValue;
                if (oldValue == null && newValue != null) {
                    this.syncManager.done(newValue);
                }
                return true;
            }
            return false;
        }
    }

    /**
     * Returns the current value.
     * 
     * @return the current value
     */
    public T getNow() {
        // Never waits and does not take the lock.
        return this.value;
    }

    /**
     * Returns the current value. If no value is set yet, returns without
     * waiting.
     * 
     * @return the current value
     */
    public T get() {
        // The null check and Sync registration share the lock with the setters. A set cannot fall
        // between them and be missed. The wait itself happens outside the lock so setters can
        // proceed. The Sync is removed once the call returns, with or without a value.
        Sync<T> sync = null;
        synchronized (this) {
            if (this.value == null) {
                sync = this.syncManager.createSync();
            }
        }
        if (sync != null) {
            // Does not block. Returns null unless a value was set after the check above.
            try {
                return sync.sync();
            } finally {
                this.syncManager.remove(sync);
            }
        }
        // Reached only when the value was non-null at the check. It is read again here without the
        // lock.
        return this.value;
    }

    /**
     * Returns the current value, waiting up to the given milliseconds for a
     * non-null value to be set if not already set.
     * 
     * @throws InterruptedException
     */
    public T get(long timeout) throws InterruptedException {
        // Waits up to timeout milliseconds and returns null if no value arrives.
        Sync<T> sync = null;
        synchronized (this) {
            if (this.value == null) {
                sync = this.syncManager.createSync();
            }
        }
        if (sync != null) {
            try {
                return sync.sync(timeout);
            } finally {
                this.syncManager.remove(sync);
            }
        }
        return this.value;
    }

    /**
     * Returns the current value, waiting up to the given time for a non-null
     * value to be set if not already set.
     * 
     * @throws InterruptedException
     */
    public T get(long timeout, TimeUnit unit) throws InterruptedException {
        Sync<T> sync = null;
        synchronized (this) {
            if (this.value == null) {
                sync = this.syncManager.createSync();
            }
        }
        if (sync != null) {
            try {
                return sync.sync(timeout, unit);
            } finally {
                this.syncManager.remove(sync);
            }
        }
        return this.value;
    }

    /**
     * Returns the current value, waiting up to the given milliseconds for a
     * non-null value to be set if not already set.
     * 
     * @throws InterruptedException
     * @throws TimeoutException
     *             if no value is set within the timeout
     */
    public T getWithTimeout(long timeout) throws InterruptedException,
            TimeoutException {
        // Like get(long), but a timeout throws TimeoutException instead of returning null.
        Sync<T> sync = null;
        synchronized (this) {
            if (this.value == null) {
                sync = this.syncManager.createSync();
            }
        }
        if (sync != null) {
            try {
                return sync.syncWithException(timeout);
            } finally {
                this.syncManager.remove(sync);
            }
        }
        return this.value;
    }

    /**
     * Returns the current value, waiting up to the given time for a non-null
     * value to be set if not already set.
     * 
     * @throws InterruptedException
     * @throws TimeoutException
     *             if no value is set within the timeout
     */
    public T syncWithTimeout(long timeout, TimeUnit unit)
            throws InterruptedException, TimeoutException {
        // Same as getWithTimeout, with an explicit time unit.
        Sync<T> sync = null;
        synchronized (this) {
            if (this.value == null) {
                sync = this.syncManager.createSync();
            }
        }
        if (sync != null) {
            try {
                return sync.syncWithException(timeout, unit);
            } finally {
                this.syncManager.remove(sync);
            }
        }
        return this.value;
    }

}
