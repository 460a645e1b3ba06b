package kr.co.talvatix.android.couple.feature.chat.quickreply;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.feature.chat.MessageHttpController;

/**
 * Gives a quick reply its text together with the controller that sends it over HTTP.
 */
@Subcomponent(
  modules = QuickReplyModule.class
)
public interface QuickReplyComponent {

    CharSequence message();

    MessageHttpController messageHttpController();
}
