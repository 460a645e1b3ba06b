package kr.co.talvatix.android.libs.state;

/**
 * The state context under the name its injection points use (see PreferenceStateCtx).
 */
public interface StateContext extends StateCtx {
}
