package kr.co.talvatix.android.couple.feature.moment;

import dagger.Subcomponent;

/**
 * Injects the photo location screen; its module adds no bindings.
 */
@Subcomponent(modules = PhotoLocationModule.class)
public interface PhotoLocationComponent {
    void inject(PhotoLocationActivity photoLocationActivity);
}
