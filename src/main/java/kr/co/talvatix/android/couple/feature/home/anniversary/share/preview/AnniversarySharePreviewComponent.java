/*
 * Declares a Dagger subcomponent that uses AnniversarySharePreviewModule and fills an
 * AnniversarySharePreviewActivity's fields.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.share.preview;

import dagger.Subcomponent;

@Subcomponent(modules = AnniversarySharePreviewModule.class)
public interface AnniversarySharePreviewComponent {
    void inject(AnniversarySharePreviewActivity activity);
}
