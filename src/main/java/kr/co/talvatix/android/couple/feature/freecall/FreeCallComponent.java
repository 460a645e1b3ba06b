/*
 * Injects FreeCallActivity using only the empty FreeCallModule.
 */
package kr.co.talvatix.android.couple.feature.freecall;

import dagger.Subcomponent;

@Subcomponent(modules = {FreeCallModule.class})
public interface FreeCallComponent {
    void inject(FreeCallActivity activity);
}
