/*
 * Binds the twelve child views of the item_moment_detail_comment layout for direct access. It asks
 * for the same IDs, with the same types and in the same order, as ItemMomentCommentBinding, and
 * differs only in the layout resource it inflates. inflate inflates into a required parent and
 * binds that parent. bind returns a binding only when every ID resolves; otherwise it throws,
 * naming the first missing one.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

/**
 * ViewBinding file of comment item layout.
 */
public final class ItemMomentDetailCommentBinding implements ViewBinding {

  /**
   * When built through inflate, this is the caller's parent, not a freshly created view; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout momentCommentMoreLayout;

  @NonNull
  public final ThemeTextView momentCommentMoreText;

  @NonNull
  public final ThemeView momentCommentRowDivider1;

  @NonNull
  public final ThemeView momentCommentRowDivider2;

  @NonNull
  public final ImageView momentCommentUnknownType;

  @NonNull
  public final ProfileImageView momentDetailCommentAuthorImg;

  @NonNull
  public final ThemeTextView momentDetailCommentDate;

  @NonNull
  public final ThemeImageView momentDetailCommentDel;

  @NonNull
  public final FrameLayout momentDetailCommentFrame;

  @NonNull
  public final ThemeTextView momentDetailCommentMessage;

  @NonNull
  public final View momentDetailCommentMessageStickerMargin;

  @NonNull
  public final StickerView momentDetailCommentSticker;

  /**
   * Reached only from bind after every lookup succeeded, so no field is ever null. Three
   * parameters are ThemeTextView and two are ThemeView, so the argument order in bind must follow
   * this list exactly; a swap would compile and bind the wrong view.
   */
  private ItemMomentDetailCommentBinding(@NonNull View rootView,
      @NonNull LinearLayout momentCommentMoreLayout, @NonNull ThemeTextView momentCommentMoreText,
      @NonNull ThemeView momentCommentRowDivider1, @NonNull ThemeView momentCommentRowDivider2,
      @NonNull ImageView momentCommentUnknownType,
      @NonNull ProfileImageView momentDetailCommentAuthorImg,
      @NonNull ThemeTextView momentDetailCommentDate,
      @NonNull ThemeImageView momentDetailCommentDel, @NonNull FrameLayout momentDetailCommentFrame,
      @NonNull ThemeTextView momentDetailCommentMessage,
      @NonNull View momentDetailCommentMessageStickerMargin,
      @NonNull StickerView momentDetailCommentSticker) {
    this.rootView = rootView;
    this.momentCommentMoreLayout = momentCommentMoreLayout;
    this.momentCommentMoreText = momentCommentMoreText;
    this.momentCommentRowDivider1 = momentCommentRowDivider1;
    this.momentCommentRowDivider2 = momentCommentRowDivider2;
    this.momentCommentUnknownType = momentCommentUnknownType;
    this.momentDetailCommentAuthorImg = momentDetailCommentAuthorImg;
    this.momentDetailCommentDate = momentDetailCommentDate;
    this.momentDetailCommentDel = momentDetailCommentDel;
    this.momentDetailCommentFrame = momentDetailCommentFrame;
    this.momentDetailCommentMessage = momentDetailCommentMessage;
    this.momentDetailCommentMessageStickerMargin = momentDetailCommentMessageStickerMargin;
    this.momentDetailCommentSticker = momentDetailCommentSticker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Two-argument form with a required parent; there is no variant here that leaves the content
   * unattached.
   */
  @NonNull
  public static ItemMomentDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_moment_detail_comment, parent);
    // Binds parent because the inflated content now sits inside it; the value returned by inflate
    // is not kept.
    return bind(parent);
  }

  /**
   * Throws NullPointerException rather than returning null when a required view is absent.
   */
  @NonNull
  public static ItemMomentDetailCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is updated before every lookup, so a check that breaks out of this block leaves the
    // failing ID behind. Example: if the first ten lookups succeed and
    // moment_detail_comment_message_sticker_margin is missing, the message names that ID and the
    // sticker lookup is never tried.
    missingId: {
      id = R.id.moment_comment_more_layout;
      LinearLayout momentCommentMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (momentCommentMoreLayout == null) {
        break missingId;
      }

      id = R.id.moment_comment_more_text;
      ThemeTextView momentCommentMoreText = ViewBindings.findChildViewById(rootView, id);
      if (momentCommentMoreText == null) {
        break missingId;
      }

      id = R.id.moment_comment_row_divider_1;
      ThemeView momentCommentRowDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (momentCommentRowDivider1 == null) {
        break missingId;
      }

      id = R.id.moment_comment_row_divider_2;
      ThemeView momentCommentRowDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (momentCommentRowDivider2 == null) {
        break missingId;
      }

      id = R.id.moment_comment_unknown_type;
      // A view with this ID whose type is not ImageView makes the assignment throw
      // ClassCastException instead of the missing-view error.
      ImageView momentCommentUnknownType = ViewBindings.findChildViewById(rootView, id);
      if (momentCommentUnknownType == null) {
        break missingId;
      }

      id = R.id.moment_detail_comment_author_img;
      ProfileImageView momentDetailCommentAuthorImg = ViewBindings.findChildViewById(rootView, id);
      if (momentDetailCommentAuthorImg == null) {
        break missingId;
      }

      id = R.id.moment_detail_comment_date;
      ThemeTextView momentDetailCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (momentDetailCommentDate == null) {
        break missingId;
      }

      id = R.id.moment_detail_comment_del;
      ThemeImageView momentDetailCommentDel = ViewBindings.findChildViewById(rootView, id);
      if (momentDetailCommentDel == null) {
        break missingId;
      }

      id = R.id.moment_detail_comment_frame;
      FrameLayout momentDetailCommentFrame = ViewBindings.findChildViewById(rootView, id);
      if (momentDetailCommentFrame == null) {
        break missingId;
      }

      id = R.id.moment_detail_comment_message;
      ThemeTextView momentDetailCommentMessage = ViewBindings.findChildViewById(rootView, id);
      if (momentDetailCommentMessage == null) {
        break missingId;
      }

      id = R.id.moment_detail_comment_message_sticker_margin;
      View momentDetailCommentMessageStickerMargin = ViewBindings.findChildViewById(rootView, id);
      if (momentDetailCommentMessageStickerMargin == null) {
        break missingId;
      }

      id = R.id.moment_detail_comment_sticker;
      StickerView momentDetailCommentSticker = ViewBindings.findChildViewById(rootView, id);
      if (momentDetailCommentSticker == null) {
        break missingId;
      }

      return new ItemMomentDetailCommentBinding(rootView, momentCommentMoreLayout,
          momentCommentMoreText, momentCommentRowDivider1, momentCommentRowDivider2,
          momentCommentUnknownType, momentDetailCommentAuthorImg, momentDetailCommentDate,
          momentDetailCommentDel, momentDetailCommentFrame, momentDetailCommentMessage,
          momentDetailCommentMessageStickerMargin, momentDetailCommentSticker);
    }
    // getResourceName gives the full resource name in package:type/entry form, so the message
    // identifies the view instead of showing the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
