/*
 * Dagger subcomponent that injects an AnniversaryEditActivity using the bindings of
 * AnniversaryEditModule.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.edit;

import dagger.Subcomponent;

@Subcomponent(
        modules=AnniversaryEditModule.class
)
public interface AnniversaryEditComponent {

    void inject(AnniversaryEditActivity activity);

}
