/*
 * Runs compute on the first snapshot and returns that cached value until refresh clears it; one
 * lock serializes all three steps.
 */
package com.cynetia.rtbcore.provider

class LazyRefreshable<T>(private val compute: () -> T) {
	private val lock = Any()
	private var cached: T? = null
	/**
	 * Kept apart from cached so that a null result still counts as computed and is not recomputed.
	 */
	private var computed = false

	fun refresh() = synchronized(lock) {
		computed = false
		cached = null
	}

	fun snapshot(): T = synchronized(lock) {
		if (!computed) {
			cached = compute()
			computed = true
		}
		@Suppress("UNCHECKED_CAST")
		cached as T
	}
}
