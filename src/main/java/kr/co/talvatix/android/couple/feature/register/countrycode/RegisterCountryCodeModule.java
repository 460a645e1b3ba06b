package kr.co.talvatix.android.couple.feature.register.countrycode;

import dagger.Module;

/**
 * Empty module: the country code picker adds no bindings of its own.
 */
@Module
public class RegisterCountryCodeModule {

}
