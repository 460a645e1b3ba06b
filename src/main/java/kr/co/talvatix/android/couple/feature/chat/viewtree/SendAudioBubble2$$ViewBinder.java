/*
 * Binds the five audio views of a sent audio bubble onto a SendAudioBubble2: the attach container,
 * icon, progress bar, duration text and play button. The parent binder first binds the views
 * shared by sent bubbles. A missing or mistyped id makes findRequiredViewAsType throw. unbind
 * clears all five fields after the parent's unbind.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.AudioAttachLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

public class SendAudioBubble2$$ViewBinder<T extends SendAudioBubble2> extends SendBubble2$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SendAudioBubble2> extends SendBubble2$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      // The parent lookups run before these, so the shared views are bound first.
      super(target, finder, source);

      target.sendAttachAudioContainer = finder.findRequiredViewAsType(source, R.id.chat_message_send_attach_audio_container, "field 'sendAttachAudioContainer'", AudioAttachLayout.class);
      target.sendAttachAudio = finder.findRequiredViewAsType(source, R.id.chat_message_send_attach_audio, "field 'sendAttachAudio'", ImageView.class);
      target.sendAttachAudioProgress = finder.findRequiredViewAsType(source, R.id.chat_message_send_audio_progressbar, "field 'sendAttachAudioProgress'", ProgressBar.class);
      target.sendAttachAudioText = finder.findRequiredViewAsType(source, R.id.chat_message_send_attach_audio_text, "field 'sendAttachAudioText'", TextView.class);
      target.sendAttachAudioPlayButton = finder.findRequiredViewAsType(source, R.id.chat_message_send_attach_audio_play, "field 'sendAttachAudioPlayButton'", ThemeImageView.class);
    }

    @Override
    public void unbind() {
      // Held in a local so the five fields below are cleared on this object, whatever super.unbind
      // does to the inherited target field.
      T target = this.target;

      super.unbind();

      // After unbind each getter on the bubble returns null.
      target.sendAttachAudioContainer = null;
      target.sendAttachAudio = null;
      target.sendAttachAudioProgress = null;
      target.sendAttachAudioText = null;
      target.sendAttachAudioPlayButton = null;
    }
  }
}
