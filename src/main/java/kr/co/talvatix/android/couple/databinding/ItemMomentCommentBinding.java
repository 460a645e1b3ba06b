/*
 * Holds direct references to the twelve child views of the item_moment_comment layout, so callers
 * can reach them without repeated lookups. Instances come only from bind, which finds each child
 * under a given root and throws with the ID of the first one absent. inflate first inflates the
 * layout into a required parent and then binds that parent, so the parent itself becomes the root.
 * Every reference is final and set once in the private constructor, and the binding keeps no other
 * state.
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
 * Viewbinding of comment item; ItemMomentCommentBinding
 * 
 * 댓글 아이템 뷰바인딩
 */
public final class ItemMomentCommentBinding implements ViewBinding {
  /**
   * The view the lookups ran against; when built through inflate it is the caller's parent rather
   * than a view created here, so getRoot hands back that parent.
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
   * Private, so the only way to get an instance is through bind, which passes each argument only
   * after its lookup succeeded. Argument order must match this parameter list: several parameters
   * share a type, such as the two ThemeView dividers and the three ThemeTextViews, so a swap would
   * still compile and bind the wrong view.
   */
  private ItemMomentCommentBinding(@NonNull View rootView,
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
   * Unlike the usual three-argument form, this requires a parent and always attaches the inflated
   * content to it.
   */
  @NonNull
  public static ItemMomentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, which is why the next line binds
    // parent and not the returned view.
    inflater.inflate(R.layout.item_moment_comment, parent);
    return bind(parent);
  }

  /**
   * Returns a binding only when all twelve lookups succeed; otherwise it throws
   * NullPointerException and never returns null.
   */
  @NonNull
  public static ItemMomentCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup jumps out of this labeled block to the error code below, with id still
    // holding the ID that failed; reaching the end of the block means every view was found.
    missingId: {
      id = R.id.moment_comment_more_layout;
      LinearLayout momentCommentMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (momentCommentMoreLayout == null) {
        break missingId;
      }

      // Example: if moment_comment_more_layout is found but this view is not, the break leaves id
      // equal to R.id.moment_comment_more_text and the message names it. Reordering these steps
      // changes which ID is reported when several are missing.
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

      return new ItemMomentCommentBinding(rootView, momentCommentMoreLayout, momentCommentMoreText,
          momentCommentRowDivider1, momentCommentRowDivider2, momentCommentUnknownType,
          momentDetailCommentAuthorImg, momentDetailCommentDate, momentDetailCommentDel,
          momentDetailCommentFrame, momentDetailCommentMessage,
          momentDetailCommentMessageStickerMargin, momentDetailCommentSticker);
    }
    // getResourceName turns the numeric ID into its full resource name, in package:type/entry
    // form, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
