/*
 * Hands out the lifecycle stream held by ChatImportPreviewModule, calling provideLifecycle on
 * every get.
 */
package kr.co.talvatix.android.couple.feature.chat.importing.preview;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class ChatImportPreviewModule_ProvideLifecycleFactory implements Factory<Observable<ActivityEvent>> {
  private final ChatImportPreviewModule module;

  public ChatImportPreviewModule_ProvideLifecycleFactory(ChatImportPreviewModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Observable<ActivityEvent> get() {  
    // A null lifecycle, for instance one passed into the module's constructor, becomes a
    // NullPointerException with this message at the point of use.
    return Preconditions.checkNotNull(
        module.provideLifecycle(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<ActivityEvent>> create(ChatImportPreviewModule module) {  
    return new ChatImportPreviewModule_ProvideLifecycleFactory(module);
  }
}
