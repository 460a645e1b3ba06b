package kr.co.talvatix.android.couple.feature.chat.snap;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * One component per screen instance; activity-scoped bindings live as long as that component.
 */
@ActivityScope
@Subcomponent(
  modules = SnapManagementModule.class
)
public interface SnapManagementComponent {

    void inject(SnapManagementActivity snapManagementActivity);
}
