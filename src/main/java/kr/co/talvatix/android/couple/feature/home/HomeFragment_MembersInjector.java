/*
 * Built through create with one provider per field. injectMembers asks each provider for a value
 * and writes it straight into the fragment's fields, so those fields must stay visible to this
 * package and keep these types.
 */
package kr.co.talvatix.android.couple.feature.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController2;
import kr.co.talvatix.android.couple.feature.more.profile.ProfileEditController2;
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger;
import kr.co.talvatix.android.couple.utils.log.CrashlyticsLogger;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Dagger injector for HomeFragment: sets its @Inject fields in declaration order.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    /**
     * Providers are held rather than values, so every injectMembers call asks again; whether the
     * same instance comes back is up to each provider's binding.
     */
    private final Provider<HomeContract.Presenter> presenterProvider;
    private final Provider<WeatherFormatter> weatherFormatterProvider;
    private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<CoupleEventLogger> eventLoggerProvider;
    private final Provider<StateCtx> stateCtxProvider;
    private final Provider<ProfileEditController2> profileEditControllerProvider;
    private final Provider<AnniversaryController2> anniversaryControllerProvider;

    /**
     * Arguments map one to one onto the fields, and callers must pass them in this exact order
     * because several share no type that would catch a swap.
     */
    public HomeFragment_MembersInjector(Provider<HomeContract.Presenter> presenterProvider, Provider<WeatherFormatter> weatherFormatterProvider, Provider<CrashlyticsLogger> crashlyticsLoggerProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<CoupleEventLogger> eventLoggerProvider, Provider<StateCtx> stateCtxProvider, Provider<ProfileEditController2> profileEditControllerProvider, Provider<AnniversaryController2> anniversaryControllerProvider) {
        this.presenterProvider = presenterProvider;
        this.weatherFormatterProvider = weatherFormatterProvider;
        this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.stateCtxProvider = stateCtxProvider;
        this.profileEditControllerProvider = profileEditControllerProvider;
        this.anniversaryControllerProvider = anniversaryControllerProvider;
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // Rejects a null fragment before any provider is asked, so no dependency is built for
        // nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are filled one by one in this order. If a provider throws, the fields before it
        // are already set and the ones after it are left as they were.
        instance.presenter = this.presenterProvider.get();
        instance.weatherFormatter = this.weatherFormatterProvider.get();
        instance.crashlyticsLogger = this.crashlyticsLoggerProvider.get();
        instance.schedulerProvider = this.schedulerProviderProvider.get();
        instance.eventLogger = this.eventLoggerProvider.get();
        instance.stateCtx = this.stateCtxProvider.get();
        instance.profileEditController = this.profileEditControllerProvider.get();
        instance.anniversaryController = this.anniversaryControllerProvider.get();
    }

    /**
     * Static entry point taking the same providers in the same order as the constructor, returning
     * the injector as its interface type.
     */
    public static MembersInjector<HomeFragment> create(Provider<HomeContract.Presenter> presenterProvider, Provider<WeatherFormatter> weatherFormatterProvider, Provider<CrashlyticsLogger> crashlyticsLoggerProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<CoupleEventLogger> eventLoggerProvider, Provider<StateCtx> stateCtxProvider, Provider<ProfileEditController2> profileEditControllerProvider, Provider<AnniversaryController2> anniversaryControllerProvider) {
        return new HomeFragment_MembersInjector(presenterProvider, weatherFormatterProvider, crashlyticsLoggerProvider, schedulerProviderProvider, eventLoggerProvider, stateCtxProvider, profileEditControllerProvider, anniversaryControllerProvider);
    }
}
