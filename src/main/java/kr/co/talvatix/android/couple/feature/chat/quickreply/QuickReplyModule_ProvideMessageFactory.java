/*
 * Supplies the CharSequence from QuickReplyModule.provideMessage() to a Dagger graph. The module
 * is called again on every get(), and a null result throws instead of being passed on.
 */
package kr.co.talvatix.android.couple.feature.chat.quickreply;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuickReplyModule_ProvideMessageFactory
    implements Factory<CharSequence> {
  private final QuickReplyModule module;

  public QuickReplyModule_ProvideMessageFactory(QuickReplyModule module) {
    // Checked only when JVM assertions are enabled, so a null module otherwise surfaces later, at
    // the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CharSequence get() {
    return Preconditions.checkNotNull(
        module.provideMessage(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CharSequence> create(QuickReplyModule module) {
    return new QuickReplyModule_ProvideMessageFactory(module);
  }
}
