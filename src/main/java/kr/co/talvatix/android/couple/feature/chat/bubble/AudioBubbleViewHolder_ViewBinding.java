/*
 * Binds the content root, progress bar, play button and duration text of an AudioBubbleViewHolder
 * from a given source view, and nulls them on unbind.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public class AudioBubbleViewHolder_ViewBinding implements Unbinder {
  private AudioBubbleViewHolder target;

  /**
   * Takes the source view explicitly, unlike the one-argument View bindings here. Every id must
   * lie under that view, or ButterKnife throws IllegalStateException naming the field.
   */
  public AudioBubbleViewHolder_ViewBinding(AudioBubbleViewHolder target, View source) {
    this.target = target;

    target.contentRoot = Utils.findRequiredView(source, R.id.chat_bubble_content_root, "field 'contentRoot'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.chat_bubble_progress, "field 'progressBar'", ProgressBar.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.chat_bubble_play, "field 'playButton'", ThemeImageView.class);
    target.durationView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_duration, "field 'durationView'", ThemeTextView.class);
  }

  @Override
  public void unbind() {
    AudioBubbleViewHolder target = this.target;
    // Rejects a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentRoot = null;
    target.progressBar = null;
    target.playButton = null;
    target.durationView = null;
  }
}
