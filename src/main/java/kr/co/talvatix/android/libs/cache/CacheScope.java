package kr.co.talvatix.android.libs.cache;

import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * The state context as a scope of cached values (see PreferenceStateCtx).
 */
public interface CacheScope extends StateCtx {
}
