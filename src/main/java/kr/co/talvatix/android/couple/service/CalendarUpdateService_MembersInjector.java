package kr.co.talvatix.android.couple.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.calendar.CalendarStore;
import kr.co.talvatix.android.couple.green.GreenSession;
import kr.co.talvatix.android.libs.cache.CacheScope;

public final class CalendarUpdateService_MembersInjector implements MembersInjector<CalendarUpdateService> {
  private final Provider<CacheScope> preferencesProvider;

  private final Provider<CalendarStore> calendarStoreProvider;

  private final Provider<GreenSession> greenSessionProvider;

  public CalendarUpdateService_MembersInjector(Provider<CacheScope> preferencesProvider, Provider<CalendarStore> calendarStoreProvider, Provider<GreenSession> greenSessionProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert calendarStoreProvider != null;
    this.calendarStoreProvider = calendarStoreProvider;
    assert greenSessionProvider != null;
    this.greenSessionProvider = greenSessionProvider;
  }

  public static MembersInjector<CalendarUpdateService> create(Provider<CacheScope> preferencesProvider, Provider<CalendarStore> calendarStoreProvider, Provider<GreenSession> greenSessionProvider) {
    return new CalendarUpdateService_MembersInjector(preferencesProvider, calendarStoreProvider, greenSessionProvider);
  }

  @Override
  public void injectMembers(CalendarUpdateService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
    instance.calendarStore = calendarStoreProvider.get();
    instance.greenSession = greenSessionProvider.get();
  }
}
