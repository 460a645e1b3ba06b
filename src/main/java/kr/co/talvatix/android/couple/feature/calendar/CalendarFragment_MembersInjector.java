/*
 * Fills a CalendarFragment's themeManager and presenter fields from two Providers, calling get on
 * each provider every time it injects. injectMembers checks the fragment for null and then sets
 * both fields. The static inject methods each set one field from a provider passed in, and they
 * skip the null check.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.theme.CoupleThemeManager;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
    private final Provider<CalendarContract.Presenter> presenterProvider;
    private final Provider<CoupleThemeManager> themeManagerProvider;

    /**
     * The theme manager provider comes first and the presenter provider second. The asserts reject
     * null providers only when assertions are enabled.
     */
    public CalendarFragment_MembersInjector(Provider<CoupleThemeManager> provider, Provider<CalendarContract.Presenter> provider2) {
        assert provider != null;
        this.themeManagerProvider = provider;
        assert provider2 != null;
        this.presenterProvider = provider2;
    }

    public static MembersInjector<CalendarFragment> create(Provider<CoupleThemeManager> provider, Provider<CalendarContract.Presenter> provider2) {
        return new CalendarFragment_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(CalendarFragment calendarFragment) {
        if (calendarFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The theme manager is set before the presenter. Whether get returns a new or a shared
        // object depends on each provider.
        calendarFragment.themeManager = this.themeManagerProvider.get();
        calendarFragment.presenter = this.presenterProvider.get();
    }

    public static void injectThemeManager(CalendarFragment calendarFragment, Provider<CoupleThemeManager> provider) {
        calendarFragment.themeManager = provider.get();
    }

    public static void injectPresenter(CalendarFragment calendarFragment, Provider<CalendarContract.Presenter> provider) {
        calendarFragment.presenter = provider.get();
    }
}
