/*
 * Dagger factory that returns the view stored in the module, with a null check.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.share.preview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnniversarySharePreviewModule_ProvideViewFactory implements Factory<AnniversarySharePreviewContract.View> {
  private final AnniversarySharePreviewModule module;

  public AnniversarySharePreviewModule_ProvideViewFactory(AnniversarySharePreviewModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public AnniversarySharePreviewContract.View get() {  
    // A module built with a null view makes this throw here instead of handing null to the
    // presenter.
    return Preconditions.checkNotNull(
            module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnniversarySharePreviewContract.View> create(AnniversarySharePreviewModule module) {  
    return new AnniversarySharePreviewModule_ProvideViewFactory(module);
  }
}
