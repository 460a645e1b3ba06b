package kr.co.talvatix.android.couple.feature.home.weather;

import dagger.Subcomponent;

/**
 * Injects the city and weather editor from LocationEditModule.
 */
@Subcomponent(modules = LocationEditModule.class)
public interface LocationEditComponent {
    void inject(LocationEditActivity2 activity);
}
