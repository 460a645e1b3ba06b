/*
 * Adapts a PreferenceSocialNetworkPresenter to PreferenceView.PreferenceChangeListener. A
 * preference change reported by the view is passed through unchanged (key, new value and boolean
 * flag) to the presenter's handlePreferenceChange. That method's boolean result is returned to the
 * caller.
 */
package kr.co.talvatix.android.couple.feature.more.preference;

final /* synthetic */ class PreferenceSocialNetworkPresenter$$Lambda$1 implements PreferenceView.PreferenceChangeListener {
    private final PreferenceSocialNetworkPresenter arg$1;

    private PreferenceSocialNetworkPresenter$$Lambda$1(PreferenceSocialNetworkPresenter preferenceSocialNetworkPresenter) {
        this.arg$1 = preferenceSocialNetworkPresenter;
    }

    public static PreferenceView.PreferenceChangeListener lambdaFactory$(PreferenceSocialNetworkPresenter preferenceSocialNetworkPresenter) {
        return new PreferenceSocialNetworkPresenter$$Lambda$1(preferenceSocialNetworkPresenter);
    }

    @Override
    public boolean onPreferenceChange(String str, Object obj, boolean z) {
        return this.arg$1.handlePreferenceChange(str, obj, z);
    }
}
