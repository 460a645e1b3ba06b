package kr.co.talvatix.android.libs.preferences;

import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * The state context as a store of settings (see PreferenceStateCtx).
 */
public interface SettingsStore extends StateCtx {
}
