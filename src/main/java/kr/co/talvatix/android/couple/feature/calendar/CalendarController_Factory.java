/*
 * Supplies CalendarController instances to the dependency graph by pulling a StateCtx and a
 * RestAdapter from their providers on each get() call. The static create method is the way to
 * obtain one. The constructor asserts its providers are non-null; those checks run only when Java
 * assertions are enabled, so a null provider otherwise surfaces later as a NullPointerException
 * inside get().
 */
package kr.co.talvatix.android.couple.feature.calendar;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

/**
 * Builds a CalendarController from its providers; every get() creates a new controller.
 */
public final class CalendarController_Factory implements Factory<CalendarController> {

	private final Provider<StateCtx> stateCtxProvider;
	private final Provider<RestAdapter> restAdapterProvider;

	public CalendarController_Factory(final Provider<StateCtx> stateCtxProvider,
									  final Provider<RestAdapter> restAdapterProvider) {
		assert stateCtxProvider != null;
		this.stateCtxProvider = stateCtxProvider;
		assert restAdapterProvider != null;
		this.restAdapterProvider = restAdapterProvider;
	}

	@Override
	public CalendarController get() {
		return new CalendarController(stateCtxProvider.get(), restAdapterProvider.get());
	}

	public static Factory<CalendarController> create(final Provider<StateCtx> stateCtxProvider,
													 final Provider<RestAdapter> restAdapterProvider) {
		return new CalendarController_Factory(stateCtxProvider, restAdapterProvider);
	}
}
