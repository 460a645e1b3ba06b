/*
 * Declares a Dagger subcomponent that injects AnniversaryShareActivity using bindings from
 * AnniversaryShareModule.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.share.edit;

import dagger.Subcomponent;

@Subcomponent(
    modules = AnniversaryShareModule.class
)
public interface AnniversaryShareComponent {
    void inject(AnniversaryShareActivity activity);

}
