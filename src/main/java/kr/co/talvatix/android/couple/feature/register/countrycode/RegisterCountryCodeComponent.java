package kr.co.talvatix.android.couple.feature.register.countrycode;

import dagger.Subcomponent;
import kr.co.talvatix.android.couple.feature.register.RegisterCountryCodeActivity;

/**
 * Its only job is to inject the country code picker.
 */
@Subcomponent(modules = { RegisterCountryCodeModule.class })
public interface RegisterCountryCodeComponent {
    void inject(RegisterCountryCodeActivity registerCountryCodeActivity);
}
