/*
 * Dagger factory whose get builds a fresh PartnerChatState; each one registers itself on the event
 * bus.
 */
package kr.co.talvatix.android.couple.feature.chat.state;

import dagger.internal.Factory;

public enum PartnerChatState_Factory implements Factory<PartnerChatState> {
  INSTANCE;

  @Override
  public PartnerChatState get() {
    return new PartnerChatState();
  }

  public static Factory<PartnerChatState> create() {
    return INSTANCE;
  }
}
