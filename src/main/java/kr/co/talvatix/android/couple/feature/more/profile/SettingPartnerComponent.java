package kr.co.talvatix.android.couple.feature.more.profile;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the SettingPartner screen; its inject methods come with the screen.
 */
@Subcomponent(modules = {SettingPartnerModule.class})
@ActivityScope
public interface SettingPartnerComponent {
}
