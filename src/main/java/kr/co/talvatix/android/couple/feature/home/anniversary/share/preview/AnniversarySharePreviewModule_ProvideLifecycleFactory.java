/*
 * Dagger factory that returns the module's activity lifecycle stream, rejecting null.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.share.preview;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class AnniversarySharePreviewModule_ProvideLifecycleFactory implements Factory<Observable<ActivityEvent>> {
  private final AnniversarySharePreviewModule module;

  public AnniversarySharePreviewModule_ProvideLifecycleFactory(AnniversarySharePreviewModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Observable<ActivityEvent> get() {  
    // Fails fast with a NullPointerException if the module was constructed with a null lifecycle.
    return Preconditions.checkNotNull(
            module.provideLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<ActivityEvent>> create(AnniversarySharePreviewModule module) {  
    return new AnniversarySharePreviewModule_ProvideLifecycleFactory(module);
  }
}
