/*
 * Creates a ChatImportPreviewUseCase on demand. It fetches an upload controller from its provider
 * and passes it to ChatImportPreviewModule.provideUseCase, which builds a new use case on every
 * get.
 */
package kr.co.talvatix.android.couple.feature.chat.importing.preview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.chat.importing.upload.ChatImportUploadController;

public final class ChatImportPreviewModule_ProvideUseCaseFactory implements Factory<ChatImportPreviewUseCase> {
  private final ChatImportPreviewModule module;

  private final Provider<ChatImportUploadController> uploadControllerProvider;

  public ChatImportPreviewModule_ProvideUseCaseFactory(ChatImportPreviewModule module,
      Provider<ChatImportUploadController> uploadControllerProvider) {  
    assert module != null;
    this.module = module;
    // With assertions disabled, a null provider is stored here and fails only when get calls it.
    assert uploadControllerProvider != null;
    this.uploadControllerProvider = uploadControllerProvider;
  }

  @Override
  public ChatImportPreviewUseCase get() {  
    // The upload controller provider is asked again on each get, and a null use case would be
    // reported with this message.
    return Preconditions.checkNotNull(
        module.provideUseCase(uploadControllerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatImportPreviewUseCase> create(ChatImportPreviewModule module,
      Provider<ChatImportUploadController> uploadControllerProvider) {  
    return new ChatImportPreviewModule_ProvideUseCaseFactory(module, uploadControllerProvider);
  }
}
