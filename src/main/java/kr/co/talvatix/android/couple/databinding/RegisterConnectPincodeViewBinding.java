/*
 * Wraps the view tree of the register_connect_pincode_view layout in a ViewBinding, so callers get
 * typed references instead of repeated findViewById calls. Callers either inflate, which builds
 * the tree from the layout resource and can add it to a parent, or bind a tree that already
 * exists; both paths end in bind. bind looks up twenty-nine child views by id in a fixed order and
 * stops at the first one that is absent, throwing with that view's id. Otherwise it passes every
 * view found, plus the root, to the private constructor. An instance only holds these references
 * and exposes the FrameLayout root through getRoot.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.ClampedWidthFrameLayout;
import kr.co.talvatix.android.couple.widget.ClampedWidthRelativeLayout;
import kr.co.talvatix.android.couple.widget.CoupleEditText;

public final class RegisterConnectPincodeViewBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to FrameLayout there. It is kept private and reached only
   * through getRoot, which callers use to attach or show the whole tree.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public view field here, this is set once by the constructor from a lookup in bind
   * that already proved it non-null, so callers need no null checks.
   */
  @NonNull
  public final FrameLayout bottomBtnContainer;

  @NonNull
  public final LinearLayout containerForm;

  @NonNull
  public final LinearLayout containerProgress;

  /**
   * Found by the bare id refresh, while most fields use ids with the register_connect_pincode_
   * prefix. Any view with that id under the root satisfies the lookup.
   */
  @NonNull
  public final ThemeImageView refresh;

  @NonNull
  public final ThemeImageView registerConnectPincodeClearPartner;

  @NonNull
  public final ClampedWidthRelativeLayout registerConnectPincodeContainerMine;

  @NonNull
  public final ClampedWidthRelativeLayout registerConnectPincodeContainerPartner;

  @NonNull
  public final TextView registerConnectPincodeHelp;

  @NonNull
  public final TextView registerConnectPincodeMine;

  @NonNull
  public final ThemeLinearLayout registerConnectPincodeMineTextWrapper;

  @NonNull
  public final ThemeTextView registerConnectPincodeNextButton;

  @NonNull
  public final ThemeImageView registerConnectPincodeNextLoading;

  @NonNull
  public final LinearLayout registerConnectPincodeOptionContainer;

  @NonNull
  public final ClampedWidthFrameLayout registerConnectPincodeOptionNumberButton;

  @NonNull
  public final TextView registerConnectPincodeOptionTitle;

  @NonNull
  public final CoupleEditText registerConnectPincodePartner;

  @NonNull
  public final ImageView registerConnectPincodeProgress;

  @NonNull
  public final TextView registerConnectPincodeProgressDescription;

  @NonNull
  public final LinearLayout registerConnectPincodeScrollBody;

  @NonNull
  public final ThemeButton registerConnectPincodeShareMine;

  @NonNull
  public final TextView registerConnectPincodeSignOut;

  /**
   * The five Space fields are required like the rest. Removing a spacer from the layout makes bind
   * throw, even though a Space draws nothing.
   */
  @NonNull
  public final Space registerConnectPincodeSpaceAboveForm;

  @NonNull
  public final Space registerConnectPincodeSpaceAboveNextButton;

  @NonNull
  public final Space registerConnectPincodeSpaceAboveOption;

  @NonNull
  public final Space registerConnectPincodeSpaceAbovePartner;

  @NonNull
  public final Space registerConnectPincodeSpaceAboveProgress;

  @NonNull
  public final TextView registerConnectPincodeTimeLimit;

  @NonNull
  public final TextView registerConnectPincodeTitleMine;

  @NonNull
  public final TextView registerConnectPincodeTitlePartner;

  /**
   * Private, so an instance can only come from bind, called directly or through inflate. It checks
   * nothing and relies on bind having found every view. Its parameter order must match the
   * argument list of the single call in bind.
   */
  private RegisterConnectPincodeViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomBtnContainer, @NonNull LinearLayout containerForm,
      @NonNull LinearLayout containerProgress, @NonNull ThemeImageView refresh,
      @NonNull ThemeImageView registerConnectPincodeClearPartner,
      @NonNull ClampedWidthRelativeLayout registerConnectPincodeContainerMine,
      @NonNull ClampedWidthRelativeLayout registerConnectPincodeContainerPartner,
      @NonNull TextView registerConnectPincodeHelp, @NonNull TextView registerConnectPincodeMine,
      @NonNull ThemeLinearLayout registerConnectPincodeMineTextWrapper,
      @NonNull ThemeTextView registerConnectPincodeNextButton,
      @NonNull ThemeImageView registerConnectPincodeNextLoading,
      @NonNull LinearLayout registerConnectPincodeOptionContainer,
      @NonNull ClampedWidthFrameLayout registerConnectPincodeOptionNumberButton,
      @NonNull TextView registerConnectPincodeOptionTitle,
      @NonNull CoupleEditText registerConnectPincodePartner,
      @NonNull ImageView registerConnectPincodeProgress,
      @NonNull TextView registerConnectPincodeProgressDescription,
      @NonNull LinearLayout registerConnectPincodeScrollBody,
      @NonNull ThemeButton registerConnectPincodeShareMine,
      @NonNull TextView registerConnectPincodeSignOut,
      @NonNull Space registerConnectPincodeSpaceAboveForm,
      @NonNull Space registerConnectPincodeSpaceAboveNextButton,
      @NonNull Space registerConnectPincodeSpaceAboveOption,
      @NonNull Space registerConnectPincodeSpaceAbovePartner,
      @NonNull Space registerConnectPincodeSpaceAboveProgress,
      @NonNull TextView registerConnectPincodeTimeLimit,
      @NonNull TextView registerConnectPincodeTitleMine,
      @NonNull TextView registerConnectPincodeTitlePartner) {
    // Each assignment stores a reference to the live view, not a copy, so changes made through a
    // field show on the inflated screen.
    this.rootView = rootView;
    this.bottomBtnContainer = bottomBtnContainer;
    this.containerForm = containerForm;
    this.containerProgress = containerProgress;
    this.refresh = refresh;
    this.registerConnectPincodeClearPartner = registerConnectPincodeClearPartner;
    this.registerConnectPincodeContainerMine = registerConnectPincodeContainerMine;
    this.registerConnectPincodeContainerPartner = registerConnectPincodeContainerPartner;
    this.registerConnectPincodeHelp = registerConnectPincodeHelp;
    this.registerConnectPincodeMine = registerConnectPincodeMine;
    this.registerConnectPincodeMineTextWrapper = registerConnectPincodeMineTextWrapper;
    this.registerConnectPincodeNextButton = registerConnectPincodeNextButton;
    this.registerConnectPincodeNextLoading = registerConnectPincodeNextLoading;
    this.registerConnectPincodeOptionContainer = registerConnectPincodeOptionContainer;
    this.registerConnectPincodeOptionNumberButton = registerConnectPincodeOptionNumberButton;
    this.registerConnectPincodeOptionTitle = registerConnectPincodeOptionTitle;
    this.registerConnectPincodePartner = registerConnectPincodePartner;
    this.registerConnectPincodeProgress = registerConnectPincodeProgress;
    this.registerConnectPincodeProgressDescription = registerConnectPincodeProgressDescription;
    this.registerConnectPincodeScrollBody = registerConnectPincodeScrollBody;
    this.registerConnectPincodeShareMine = registerConnectPincodeShareMine;
    this.registerConnectPincodeSignOut = registerConnectPincodeSignOut;
    this.registerConnectPincodeSpaceAboveForm = registerConnectPincodeSpaceAboveForm;
    this.registerConnectPincodeSpaceAboveNextButton = registerConnectPincodeSpaceAboveNextButton;
    this.registerConnectPincodeSpaceAboveOption = registerConnectPincodeSpaceAboveOption;
    this.registerConnectPincodeSpaceAbovePartner = registerConnectPincodeSpaceAbovePartner;
    this.registerConnectPincodeSpaceAboveProgress = registerConnectPincodeSpaceAboveProgress;
    this.registerConnectPincodeTimeLimit = registerConnectPincodeTimeLimit;
    this.registerConnectPincodeTitleMine = registerConnectPincodeTitleMine;
    this.registerConnectPincodeTitlePartner = registerConnectPincodeTitlePartner;
  }

  /**
   * Returns the same object that was passed to bind, typed as FrameLayout. For inflate callers
   * this is the view created from the layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container. LayoutInflater
   * drops the root element's layout_ attributes in that case, so the caller must supply params
   * when adding the root somewhere.
   */
  @NonNull
  public static RegisterConnectPincodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree from R.layout.register_connect_pincode_view and binds it. parent may be null
   * only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static RegisterConnectPincodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent is used only to build layout params
    // for the root, and inflate returns the new root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.register_connect_pincode_view, parent, false);
    if (attachToParent) {
      // Adding by hand keeps the layout params made during inflation. This runs before bind, so if
      // a view is missing the exception comes after root is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child under rootView by id and builds the binding, or throws
   * NullPointerException naming the first id not found. rootView must be a FrameLayout, because
   * the constructor call casts it.
   */
  @NonNull
  public static RegisterConnectPincodeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out of it to the error path below and skips the
    // return, while id still holds the id that failed.
    missingId: {
      // id is set before every lookup so that the error path reports the right view. Moving a
      // lookup without its id assignment would name the wrong missing view.
      id = R.id.bottom_btn_container;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // The generic result is cast to the declared type here, so a view of another class with this
      // id throws ClassCastException instead of reaching the null check.
      FrameLayout bottomBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnContainer == null) {
        break missingId;
      }

      id = R.id.container_form;
      LinearLayout containerForm = ViewBindings.findChildViewById(rootView, id);
      if (containerForm == null) {
        break missingId;
      }

      id = R.id.container_progress;
      LinearLayout containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }

      id = R.id.refresh;
      ThemeImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.register_connect_pincode_clear_partner;
      ThemeImageView registerConnectPincodeClearPartner = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectPincodeClearPartner == null) {
        break missingId;
      }

      id = R.id.register_connect_pincode_container_mine;
      ClampedWidthRelativeLayout registerConnectPincodeContainerMine = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectPincodeContainerMine == null) {
        break missingId;
      }

      id = R.id.register_connect_pincode_container_partner;
      ClampedWidthRelativeLayout registerConnectPincodeContainerPartner = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectPincodeContainerPartner == null) {
        break missingId;
      }

      id = R.id.register_connect_pincode_help;
      TextView registerConnectPincodeHelp = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectPincodeHelp == null) {
        break missingId;
      }

      id = R.id.register_connect_pincode_mine;
      TextView registerConnectPincodeMine = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectPincodeMine == null) {
        break missingId;
      }

      id = R.id.register_connect_pincode_mine_text_wrapper;
      ThemeLinearLayout registerConnectPincodeMineTextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectPincodeMineTextWrapper == null) {
        break missingId;
      }

      id = R.id.register_connect_pincode_next_button;
      ThemeTextView registerConnectPincodeNextButton = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectPincodeNextButton == null) {
        break missingId;
      }

      id = R.id.register_connect_pincode_next_loading;
      ThemeImageView registerConnectPincodeNextLoading = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectPincodeNextLoading == null) {
        break missingId;
      }

      id = R.id.register_connect_pincode_option_container;
      LinearLayout registerConnectPincodeOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectPincodeOptionContainer == null) {
        break missingId;
      }

      id = R.id.register_connect_pincode_option_number_button;
      ClampedWidthFrameLayout registerConnectPincodeOptionNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectPincodeOptionNumberButton == null) {
        break missingId;
      }

      id = R.id.register_connect_pincode_option_title;
      TextView registerConnectPincodeOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectPincodeOptionTitle == null) {
        break missingId;
      }

      id = R.id.register_connect_pincode_partner;
      // The view with register_connect_pincode_partner must be a CoupleEditText or a subclass of
      // it; any other class fails at this assignment rather than at the null check.
      CoupleEditText registerConnectPincodePartner = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectPincodePartner == null) {
        break missingId;
      }

      id = R.id.register_connect_pincode_progress;
      ImageView registerConnectPincodeProgress = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectPincodeProgress == null) {
        break missingId;
      }

      id = R.id.register_connect_pincode_progress_description;
      TextView registerConnectPincodeProgressDescription = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectPincodeProgressDescription == null) {
        break missingId;
      }

      id = R.id.register_connect_pincode_scroll_body;
      LinearLayout registerConnectPincodeScrollBody = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectPincodeScrollBody == null) {
        break missingId;
      }

      id = R.id.register_connect_pincode_share_mine;
      ThemeButton registerConnectPincodeShareMine = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectPincodeShareMine == null) {
        break missingId;
      }

      id = R.id.register_connect_pincode_sign_out;
      TextView registerConnectPincodeSignOut = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectPincodeSignOut == null) {
        break missingId;
      }

      id = R.id.register_connect_pincode_space_above_form;
      Space registerConnectPincodeSpaceAboveForm = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectPincodeSpaceAboveForm == null) {
        break missingId;
      }

      id = R.id.register_connect_pincode_space_above_next_button;
      Space registerConnectPincodeSpaceAboveNextButton = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectPincodeSpaceAboveNextButton == null) {
        break missingId;
      }

      id = R.id.register_connect_pincode_space_above_option;
      Space registerConnectPincodeSpaceAboveOption = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectPincodeSpaceAboveOption == null) {
        break missingId;
      }

      id = R.id.register_connect_pincode_space_above_partner;
      Space registerConnectPincodeSpaceAbovePartner = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectPincodeSpaceAbovePartner == null) {
        break missingId;
      }

      id = R.id.register_connect_pincode_space_above_progress;
      Space registerConnectPincodeSpaceAboveProgress = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectPincodeSpaceAboveProgress == null) {
        break missingId;
      }

      id = R.id.register_connect_pincode_time_limit;
      TextView registerConnectPincodeTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectPincodeTimeLimit == null) {
        break missingId;
      }

      id = R.id.register_connect_pincode_title_mine;
      TextView registerConnectPincodeTitleMine = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectPincodeTitleMine == null) {
        break missingId;
      }

      // Last lookup; getting past it means all twenty-nine ids resolved. The fixed order of the
      // lookups decides which id is reported when several views are missing.
      id = R.id.register_connect_pincode_title_partner;
      TextView registerConnectPincodeTitlePartner = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectPincodeTitlePartner == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a FrameLayout, and each local is passed in the constructor's parameter order.
      return new RegisterConnectPincodeViewBinding((FrameLayout) rootView, bottomBtnContainer,
          containerForm, containerProgress, refresh, registerConnectPincodeClearPartner,
          registerConnectPincodeContainerMine, registerConnectPincodeContainerPartner,
          registerConnectPincodeHelp, registerConnectPincodeMine,
          registerConnectPincodeMineTextWrapper, registerConnectPincodeNextButton,
          registerConnectPincodeNextLoading, registerConnectPincodeOptionContainer,
          registerConnectPincodeOptionNumberButton, registerConnectPincodeOptionTitle,
          registerConnectPincodePartner, registerConnectPincodeProgress,
          registerConnectPincodeProgressDescription, registerConnectPincodeScrollBody,
          registerConnectPincodeShareMine, registerConnectPincodeSignOut,
          registerConnectPincodeSpaceAboveForm, registerConnectPincodeSpaceAboveNextButton,
          registerConnectPincodeSpaceAboveOption, registerConnectPincodeSpaceAbovePartner,
          registerConnectPincodeSpaceAboveProgress, registerConnectPincodeTimeLimit,
          registerConnectPincodeTitleMine, registerConnectPincodeTitlePartner);
    }
    // Turns the failing int id back into its resource name, in package:type/entry form, so the
    // message shows a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if bottom_btn_container is found but container_form is not, id was last set to
    // R.id.container_form. The break skips the remaining twenty-seven lookups, and the message
    // ends with id/container_form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
