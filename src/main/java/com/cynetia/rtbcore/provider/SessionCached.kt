package com.cynetia.rtbcore.provider

/**
 * A container that ensures [snapshot] values are consistently cached within the **current process session**.
 *
 * @param compute A function that creates the initial value. Called only once.
 */
class SessionCached<T>(private val compute: () -> T) {
    /**
     * Every read and write of cached and computed happens under this lock, so concurrent callers
     * never run compute twice.
     */
    private val lock = Any()
    private var cached: T? = null
    /**
     * A separate flag is kept because cached may legitimately be null; a null T is still cached
     * after the first call.
     */
    private var computed = false

    /**
     * Returns the cached [T] value. If it has not been computed yet, [compute] is called once to create and store it.
     */
    fun snapshot(): T {
        synchronized(lock) {
            if (!computed) {
                cached = compute()
                computed = true
            }
            @Suppress("UNCHECKED_CAST")
            return cached as T
        }
    }
}
