package kr.co.talvatix.android.couple.inject;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.feature.more.PreferenceAdActivity;
import kr.co.talvatix.android.couple.feature.more.PreferenceAlertActivity;
import kr.co.talvatix.android.couple.feature.more.PreferenceSettingActivity;
import kr.co.talvatix.android.couple.feature.more.PreferenceSocialNetworkActivity;
import kr.co.talvatix.android.couple.feature.register.RegisterRecoverFragment;
import kr.co.talvatix.android.couple.inject.module.ActivityModule;

/**
 * Screen-level graph for screens without a feature module of their own.
 */
@ActivityScope
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(PreferenceAdActivity activity);

    void inject(PreferenceAlertActivity activity);

    void inject(PreferenceSettingActivity activity);

    void inject(PreferenceSocialNetworkActivity activity);

    void inject(RegisterRecoverFragment fragment);
}
