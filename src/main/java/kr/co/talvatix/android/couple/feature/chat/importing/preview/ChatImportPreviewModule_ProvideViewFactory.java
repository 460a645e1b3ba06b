/*
 * Returns the view held by ChatImportPreviewModule on every get; that view is the activity that
 * created the module.
 */
package kr.co.talvatix.android.couple.feature.chat.importing.preview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatImportPreviewModule_ProvideViewFactory implements Factory<ChatImportPreviewContract.View> {
  private final ChatImportPreviewModule module;

  public ChatImportPreviewModule_ProvideViewFactory(ChatImportPreviewModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ChatImportPreviewContract.View get() {  
    // A null view from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatImportPreviewContract.View> create(ChatImportPreviewModule module) {  
    return new ChatImportPreviewModule_ProvideViewFactory(module);
  }
}
