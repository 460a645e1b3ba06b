/*
 * Sets the overlay view's one injectable field, stateCtx, from a provider held since construction;
 * create only forwards to the constructor.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateCtx;

public final class MultimediaImageSwipeOverlayView_MembersInjector implements MembersInjector<MultimediaImageSwipeOverlayView> {
  private final Provider<StateCtx> stateCtxProvider;

  /**
   * The assert checks for null only when assertions are enabled.
   */
  public MultimediaImageSwipeOverlayView_MembersInjector(Provider<StateCtx> stateCtxProvider) {  
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
  }

  public static MembersInjector<MultimediaImageSwipeOverlayView> create(Provider<StateCtx> stateCtxProvider) {  
      return new MultimediaImageSwipeOverlayView_MembersInjector(stateCtxProvider);
  }

  @Override
  public void injectMembers(MultimediaImageSwipeOverlayView instance) {
    // A null view is rejected before the provider is queried, and each injection calls get()
    // again.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.stateCtx = stateCtxProvider.get();
  }

  /**
   * Makes the same single assignment, but without the null check on the view.
   */
  public static void injectStateCtx(MultimediaImageSwipeOverlayView instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx = stateCtxProvider.get();
  }
}
