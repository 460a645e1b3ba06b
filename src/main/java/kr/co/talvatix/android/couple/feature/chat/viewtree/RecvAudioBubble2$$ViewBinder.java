/*
 * Extends the received-bubble binder so it also binds the five audio views of RecvAudioBubble2.
 * The base binding runs first, then each audio view is looked up as required and cast to its field
 * type. Unbinding keeps the same order, clearing the base fields first and the audio fields after.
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

public class RecvAudioBubble2$$ViewBinder<T extends RecvAudioBubble2> extends RecvBubble2$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RecvAudioBubble2> extends RecvBubble2$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Each lookup throws if its id is absent, so the audio content layout must contain all five
      // ids.
      target.recvAttachAudioContainer = finder.findRequiredViewAsType(source, R.id.chat_message_recv_attach_audio_container, "field 'recvAttachAudioContainer'", AudioAttachLayout.class);
      target.recvAttachAudio = finder.findRequiredViewAsType(source, R.id.chat_message_recv_attach_audio, "field 'recvAttachAudio'", ImageView.class);
      target.recvAttachAudioProgress = finder.findRequiredViewAsType(source, R.id.chat_message_recv_audio_progressbar, "field 'recvAttachAudioProgress'", ProgressBar.class);
      target.recvAttachAudioText = finder.findRequiredViewAsType(source, R.id.chat_message_recv_attach_audio_text, "field 'recvAttachAudioText'", TextView.class);
      target.recvAttachAudioPlayButton = finder.findRequiredViewAsType(source, R.id.chat_message_recv_attach_audio_play, "field 'recvAttachAudioPlayButton'", ThemeImageView.class);
    }

    @Override
    public void unbind() {
      // The target is captured before super.unbind(), which sets this.target to null; without this
      // local copy the audio fields below could not be cleared. A second unbind still throws from
      // the base check before anything here runs.
      T target = this.target;

      super.unbind();

      target.recvAttachAudioContainer = null;
      target.recvAttachAudio = null;
      target.recvAttachAudioProgress = null;
      target.recvAttachAudioText = null;
      target.recvAttachAudioPlayButton = null;
    }
  }
}
