package kr.co.talvatix.android.libs.state;

/**
 * The state context as a store of states (see PreferenceStateCtx).
 */
public interface StateStore extends StateCtx {
}
