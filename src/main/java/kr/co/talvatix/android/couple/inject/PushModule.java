/*
 * Supplies a new CoupleGCM on every request, built with its no-argument constructor; complete =
 * false lets the fields injected into CoupleGCM be filled from other modules.
 */
package kr.co.talvatix.android.couple.inject;

import dagger.Module;
import dagger.Provides;

import kr.co.talvatix.android.couple.push.CoupleGCM;

@Module(
        injects = {
                CoupleGCM.class,
        },
        complete = false,
        library = true
)
public class PushModule {

    @Provides
    public CoupleGCM provideCoupleGCM() {
        return new CoupleGCM();
    }

}
