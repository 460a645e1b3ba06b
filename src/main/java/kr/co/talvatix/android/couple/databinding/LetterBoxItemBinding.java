/*
 * Binds the views of the letter_box_item layout to typed fields, so callers can reach them without
 * repeated lookups. Either inflate overload creates the root view and hands it to bind. bind finds
 * the eleven child views by id in a fixed order. It then either builds the binding or throws on
 * the first view that is absent. The constructor is private, so bind is the only way to get an
 * instance, and each field is set once and never reassigned.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public final class LetterBoxItemBinding implements ViewBinding {
  /**
   * The root is held apart from the child fields and exposed only through getRoot. It is typed
   * ThemeFrameLayout because bind casts the root it is given to that class.
   */
  @NonNull
  private final ThemeFrameLayout rootView;

  @NonNull
  public final ThemeImageView indicatorColor;

  @NonNull
  public final ThemeImageView indicatorSchedule;

  @NonNull
  public final ImageView indicatorUnread;

  @NonNull
  public final ThemeTextView letterItemContent;

  @NonNull
  public final RelativeLayout letterItemContentPanel;

  @NonNull
  public final ThemeTextView letterItemName;

  @NonNull
  public final ThemeImageView letterItemNewIcon;

  @NonNull
  public final ThemeTextView letterItemNewMessage;

  @NonNull
  public final LinearLayout letterItemNewPanel;

  @NonNull
  public final ThemeTextView letterItemSentTime;

  @NonNull
  public final ProfileImageView portraitSender;

  private LetterBoxItemBinding(@NonNull ThemeFrameLayout rootView,
      @NonNull ThemeImageView indicatorColor, @NonNull ThemeImageView indicatorSchedule,
      @NonNull ImageView indicatorUnread, @NonNull ThemeTextView letterItemContent,
      @NonNull RelativeLayout letterItemContentPanel, @NonNull ThemeTextView letterItemName,
      @NonNull ThemeImageView letterItemNewIcon, @NonNull ThemeTextView letterItemNewMessage,
      @NonNull LinearLayout letterItemNewPanel, @NonNull ThemeTextView letterItemSentTime,
      @NonNull ProfileImageView portraitSender) {
    this.rootView = rootView;
    this.indicatorColor = indicatorColor;
    this.indicatorSchedule = indicatorSchedule;
    this.indicatorUnread = indicatorUnread;
    this.letterItemContent = letterItemContent;
    this.letterItemContentPanel = letterItemContentPanel;
    this.letterItemName = letterItemName;
    this.letterItemNewIcon = letterItemNewIcon;
    this.letterItemNewMessage = letterItemNewMessage;
    this.letterItemNewPanel = letterItemNewPanel;
    this.letterItemSentTime = letterItemSentTime;
    this.portraitSender = portraitSender;
  }

  /**
   * Returns the narrowed ThemeFrameLayout type instead of View, so callers need no cast to use the
   * root as that class.
   */
  @Override
  @NonNull
  public ThemeFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it somewhere itself.
   */
  @NonNull
  public static LetterBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetterBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent only supplies layout params for the root, and
    // attaching is done by hand below, so bind always receives the layout's own root rather than
    // the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.letter_box_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ThemeFrameLayout, or the cast at construction throws ClassCastException,
   * and it does so only after all eleven lookups have succeeded.
   */
  @NonNull
  public static LetterBoxItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // Leaving the labeled block early skips construction and falls through to the throw, with id
    // still holding the view that was not found. For example, if indicator_color is found but
    // indicator_schedule is not, the message names indicator_schedule and no later id is searched.
    missingId: {
      id = R.id.indicator_color;
      ThemeImageView indicatorColor = ViewBindings.findChildViewById(rootView, id);
      if (indicatorColor == null) {
        break missingId;
      }

      id = R.id.indicator_schedule;
      ThemeImageView indicatorSchedule = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSchedule == null) {
        break missingId;
      }

      id = R.id.indicator_unread;
      ImageView indicatorUnread = ViewBindings.findChildViewById(rootView, id);
      if (indicatorUnread == null) {
        break missingId;
      }

      id = R.id.letter_item_content;
      ThemeTextView letterItemContent = ViewBindings.findChildViewById(rootView, id);
      if (letterItemContent == null) {
        break missingId;
      }

      id = R.id.letter_item_content_panel;
      RelativeLayout letterItemContentPanel = ViewBindings.findChildViewById(rootView, id);
      if (letterItemContentPanel == null) {
        break missingId;
      }

      id = R.id.letter_item_name;
      ThemeTextView letterItemName = ViewBindings.findChildViewById(rootView, id);
      if (letterItemName == null) {
        break missingId;
      }

      id = R.id.letter_item_new_icon;
      ThemeImageView letterItemNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (letterItemNewIcon == null) {
        break missingId;
      }

      id = R.id.letter_item_new_message;
      ThemeTextView letterItemNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (letterItemNewMessage == null) {
        break missingId;
      }

      id = R.id.letter_item_new_panel;
      LinearLayout letterItemNewPanel = ViewBindings.findChildViewById(rootView, id);
      if (letterItemNewPanel == null) {
        break missingId;
      }

      id = R.id.letter_item_sent_time;
      ThemeTextView letterItemSentTime = ViewBindings.findChildViewById(rootView, id);
      if (letterItemSentTime == null) {
        break missingId;
      }

      id = R.id.portrait_sender;
      ProfileImageView portraitSender = ViewBindings.findChildViewById(rootView, id);
      if (portraitSender == null) {
        break missingId;
      }

      return new LetterBoxItemBinding((ThemeFrameLayout) rootView, indicatorColor,
          indicatorSchedule, indicatorUnread, letterItemContent, letterItemContentPanel,
          letterItemName, letterItemNewIcon, letterItemNewMessage, letterItemNewPanel,
          letterItemSentTime, portraitSender);
    }
    // getResourceName turns the numeric id into the resource's full name so the error is readable.
    // The exception type is NullPointerException, so callers catching layout errors must catch
    // that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
