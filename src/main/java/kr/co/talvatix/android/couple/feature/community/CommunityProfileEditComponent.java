/*
 * Dagger subcomponent, built with CommunityProfileEditModule, that injects the profile-edit
 * activity's fields.
 */
package kr.co.talvatix.android.couple.feature.community;

import dagger.Subcomponent;

@Subcomponent(modules = {
	CommunityProfileEditModule.class
})
public interface CommunityProfileEditComponent {
	
	void inject(CommunityProfileEditActivity target);

}
