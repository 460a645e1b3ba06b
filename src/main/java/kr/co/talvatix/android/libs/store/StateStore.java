package kr.co.talvatix.android.libs.store;

import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * The state context as a store of states (see PreferenceStateCtx).
 */
public interface StateStore extends StateCtx {
}
