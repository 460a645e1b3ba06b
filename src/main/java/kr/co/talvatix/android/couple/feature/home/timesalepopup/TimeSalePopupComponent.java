package kr.co.talvatix.android.couple.feature.home.timesalepopup;

import dagger.Subcomponent;

/**
 * Injects the time-sale popup shown over home from TimeSalePopupModule.
 */
@Subcomponent(modules = TimeSalePopupModule.class)
public interface TimeSalePopupComponent {
    void inject(TimeSalePopupActivity activity);
}
