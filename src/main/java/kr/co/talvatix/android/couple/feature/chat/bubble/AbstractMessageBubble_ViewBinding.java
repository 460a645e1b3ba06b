/*
 * Binds the views shared by the chat bubbles that extend AbstractMessageBubble: the day-divider,
 * user-divider and check-box stubs, the profile photo and the date text. Subclass bindings call
 * this constructor first through super and call its unbind last. As a result, these fields are set
 * before the subclass fields and cleared after them.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public class AbstractMessageBubble_ViewBinding implements Unbinder {
  private AbstractMessageBubble target;

  public AbstractMessageBubble_ViewBinding(AbstractMessageBubble target) {
    this(target, target);
  }

  public AbstractMessageBubble_ViewBinding(AbstractMessageBubble target, View source) {
    this.target = target;

    target.dayDividerStub = Utils.findRequiredViewAsType(source, R.id.stub_chat_bubble_day_divider, "field 'dayDividerStub'", ViewStub.class);
    // This is the only optional lookup here: ButterKnife leaves userDividerStub null when the
    // layout lacks the id, so the field can be null for layouts without a user divider.
    target.userDividerStub = Utils.findOptionalViewAsType(source, R.id.stub_chat_bubble_user_divider, "field 'userDividerStub'", ViewStub.class);
    target.profilePhoto = Utils.findRequiredViewAsType(source, R.id.chat_bubble_profile_photo, "field 'profilePhoto'", ProfileImageView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.chat_bubble_date, "field 'dateView'", TextView.class);
    target.checkBoxStub = Utils.findRequiredViewAsType(source, R.id.stub_chat_bubble_check, "field 'checkBoxStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    AbstractMessageBubble target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayDividerStub = null;
    target.userDividerStub = null;
    target.profilePhoto = null;
    target.dateView = null;
    target.checkBoxStub = null;
  }
}
