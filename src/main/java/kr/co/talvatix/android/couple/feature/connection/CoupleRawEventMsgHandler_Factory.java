/*
 * Builds a CoupleRawEventMsgHandler from six providers. The constructor asserts that each provider
 * is non-null and stores it. Each get() call pulls one value from every provider and passes the
 * six values by position to the handler constructor, so every call builds a new handler. Any
 * sharing of the dependencies themselves depends on how each provider supplies its value. create()
 * does the same work as the constructor but returns the Factory interface type.
 */
package kr.co.talvatix.android.couple.feature.connection;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.chat.MessageDBController;
import kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaDBController;
import kr.co.talvatix.android.couple.feature.chat.state.GlimpseChecker;
import kr.co.talvatix.android.couple.feature.chat.state.PartnerChatState;
import kr.co.talvatix.android.couple.push.PushMessageHandler;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class CoupleRawEventMsgHandler_Factory implements Factory<CoupleRawEventMsgHandler> {
  private final Provider<StateCtx> stateCtx;
  private final Provider<GlimpseChecker> glimpseChecker;
  private final Provider<MessageDBController> messageDBController;
  private final Provider<MultimediaDBController> multimediaDBController;
  private final Provider<PartnerChatState> partnerChatState;
  private final Provider<PushMessageHandler> pushMessageHandler;

  public CoupleRawEventMsgHandler_Factory(
      Provider<StateCtx> stateCtx,
      Provider<GlimpseChecker> glimpseChecker, 
      Provider<MessageDBController> messageDBController, 
      Provider<MultimediaDBController> multimediaDBController, 
      Provider<PartnerChatState> partnerChatState, 
      Provider<PushMessageHandler> pushMessageHandler) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored, and get() later fails with a NullPointerException.
    assert stateCtx != null;
    this.stateCtx = stateCtx;
    assert glimpseChecker != null;
    this.glimpseChecker = glimpseChecker;
    assert messageDBController != null;
    this.messageDBController = messageDBController;
    assert multimediaDBController != null;
    this.multimediaDBController = multimediaDBController;
    assert partnerChatState != null;
    this.partnerChatState = partnerChatState;
    assert pushMessageHandler != null;
    this.pushMessageHandler = pushMessageHandler;
  }

  @Override
  public CoupleRawEventMsgHandler get() {
    // Argument order must match the handler constructor's parameter order. If those parameters are
    // reordered, this call must change in the same way.
    return new CoupleRawEventMsgHandler(stateCtx.get(), glimpseChecker.get(), messageDBController.get(), multimediaDBController.get(), partnerChatState.get(), pushMessageHandler.get());
  }

  /**
   * Callers get the Factory interface rather than this class, so they depend only on get().
   */
  public static Factory<CoupleRawEventMsgHandler> create(
      Provider<StateCtx> stateCtx,
      Provider<GlimpseChecker> glimpseChecker, 
      Provider<MessageDBController> messageDBController, 
      Provider<MultimediaDBController> multimediaDBController, 
      Provider<PartnerChatState> partnerChatState, 
      Provider<PushMessageHandler> pushMessageHandler) {  
    return new CoupleRawEventMsgHandler_Factory(stateCtx, glimpseChecker, messageDBController, multimediaDBController, partnerChatState, pushMessageHandler);
  }
}
