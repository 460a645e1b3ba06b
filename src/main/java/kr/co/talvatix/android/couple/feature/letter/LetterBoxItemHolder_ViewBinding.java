/*
 * Binds the eleven views of one letter box list row onto the holder's fields and clears them again
 * in unbind. Only the two-argument constructor exists, so the caller must pass the row's root view
 * as source, and each lookup searches only that subtree.
 */
package kr.co.talvatix.android.couple.feature.letter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public class LetterBoxItemHolder_ViewBinding implements Unbinder {
  private LetterBoxItemHolder target;

  /**
   * Lookups run top to bottom, and the first missing or wrongly typed view throws. Fields above it
   * are then already set and those below are not yet assigned.
   */
  public LetterBoxItemHolder_ViewBinding(LetterBoxItemHolder target, View source) {
    this.target = target;

    // contentPanel and newPanel are bound as plain View, so no cast is made and any widget type
    // under these IDs is accepted.
    target.contentPanel = Utils.findRequiredView(source, R.id.letter_item_content_panel, "field 'contentPanel'");
    target.indicatorColor = Utils.findRequiredViewAsType(source, R.id.indicator_color, "field 'indicatorColor'", ThemeImageView.class);
    target.portraitSender = Utils.findRequiredViewAsType(source, R.id.portrait_sender, "field 'portraitSender'", ProfileImageView.class);
    target.sentTimeView = Utils.findRequiredViewAsType(source, R.id.letter_item_sent_time, "field 'sentTimeView'", ThemeTextView.class);
    target.indicatorUnread = Utils.findRequiredViewAsType(source, R.id.indicator_unread, "field 'indicatorUnread'", ImageView.class);
    target.indicatorSchedule = Utils.findRequiredViewAsType(source, R.id.indicator_schedule, "field 'indicatorSchedule'", ThemeImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.letter_item_name, "field 'nameView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.letter_item_content, "field 'contentView'", TextView.class);
    target.newPanel = Utils.findRequiredView(source, R.id.letter_item_new_panel, "field 'newPanel'");
    target.newIconView = Utils.findRequiredViewAsType(source, R.id.letter_item_new_icon, "field 'newIconView'", ThemeImageView.class);
    target.newMessageView = Utils.findRequiredViewAsType(source, R.id.letter_item_new_message, "field 'newMessageView'", TextView.class);
  }

  @Override
  public void unbind() {
    LetterBoxItemHolder target = this.target;
    // Nulling target before clearing the fields makes a second unbind call fail at this guard
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentPanel = null;
    target.indicatorColor = null;
    target.portraitSender = null;
    target.sentTimeView = null;
    target.indicatorUnread = null;
    target.indicatorSchedule = null;
    target.nameView = null;
    target.contentView = null;
    target.newPanel = null;
    target.newIconView = null;
    target.newMessageView = null;
  }
}
