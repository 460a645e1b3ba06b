/*
 * Holds typed references to the views of the register_connect_number_view layout, so callers reach
 * each child through a field instead of repeated id lookups. Control enters through one of the two
 * inflate methods, which build the view tree from the layout resource and pass its root to bind,
 * or goes straight to bind for a tree that already exists. bind looks up thirty-three child ids in
 * a fixed order. It hands the found views, together with the root cast to FrameLayout, to the
 * private constructor, which stores them in final fields. Once built, an instance never changes
 * which views it refers to, and getRoot returns the same root that bind received.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.ClampedWidthFrameLayout;
import kr.co.talvatix.android.couple.widget.ClampedWidthRelativeLayout;
import kr.co.talvatix.android.couple.widget.CoupleAutofillEditText;

/**
 * Meets the ViewBinding contract by returning the stored root from getRoot. There are no setters,
 * so the view references can't be replaced after construction, though the views themselves stay
 * mutable.
 */
public final class RegisterConnectNumberViewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same object bind received, narrowed to
   * FrameLayout, so a layout whose root is some other class fails in bind with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomBtnContainer;

  @NonNull
  public final LinearLayout containerForm;

  @NonNull
  public final LinearLayout containerProgress;

  /**
   * The Mine and Partner fields come in same-class pairs: clear, container, country code, country
   * name, error, phone and title. Mixing up the two sides therefore compiles silently, so check
   * the ids used in bind when editing either side.
   */
  @NonNull
  public final ThemeImageView registerConnectNumberClearMine;

  @NonNull
  public final ThemeImageView registerConnectNumberClearPartner;

  @NonNull
  public final ClampedWidthRelativeLayout registerConnectNumberContainerMine;

  @NonNull
  public final ClampedWidthRelativeLayout registerConnectNumberContainerPartner;

  /**
   * The declared class must be the class the layout uses for this id, or a superclass of it. The
   * check happens at the assignment in bind, not here, so changing the widget type in the layout
   * without changing this field fails at runtime.
   */
  @NonNull
  public final ThemeButton registerConnectNumberCountryCodeMine;

  @NonNull
  public final ThemeButton registerConnectNumberCountryCodePartner;

  @NonNull
  public final TextView registerConnectNumberCountryNameMine;

  @NonNull
  public final TextView registerConnectNumberCountryNamePartner;

  @NonNull
  public final ImageView registerConnectNumberErrorMine;

  @NonNull
  public final ImageView registerConnectNumberErrorPartner;

  @NonNull
  public final TextView registerConnectNumberHelp;

  @NonNull
  public final ThemeTextView registerConnectNumberNextButton;

  @NonNull
  public final ThemeImageView registerConnectNumberNextLoading;

  @NonNull
  public final LinearLayout registerConnectNumberOptionContainer;

  @NonNull
  public final ClampedWidthFrameLayout registerConnectNumberOptionPincodeButton;

  @NonNull
  public final TextView registerConnectNumberOptionTitle;

  @NonNull
  public final CoupleAutofillEditText registerConnectNumberPhoneMine;

  @NonNull
  public final CoupleAutofillEditText registerConnectNumberPhonePartner;

  @NonNull
  public final ImageView registerConnectNumberProgress;

  @NonNull
  public final TextView registerConnectNumberProgressDescription;

  @NonNull
  public final LinearLayout registerConnectNumberScrollBody;

  @NonNull
  public final ImageView registerConnectNumberSelectPartner;

  @NonNull
  public final TextView registerConnectNumberSignOut;

  /**
   * The five Space fields hold no content but are still required. If any of them is removed from
   * the layout, bind throws just as it would for a visible control.
   */
  @NonNull
  public final Space registerConnectNumberSpaceAboveForm;

  @NonNull
  public final Space registerConnectNumberSpaceAboveNextButton;

  @NonNull
  public final Space registerConnectNumberSpaceAboveOption;

  @NonNull
  public final Space registerConnectNumberSpaceAbovePartner;

  @NonNull
  public final Space registerConnectNumberSpaceAboveProgress;

  @NonNull
  public final TextView registerConnectNumberTitleMine;

  @NonNull
  public final TextView registerConnectNumberTitlePartner;

  /**
   * Private, so bind is the only way to get an instance. Arguments are positional and eight of
   * them are plain TextView, so a call out of step with this parameter list still compiles but
   * wires a field to the wrong view. Keep the parameter order, the assignments below and the call
   * in bind in step.
   */
  private RegisterConnectNumberViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomBtnContainer, @NonNull LinearLayout containerForm,
      @NonNull LinearLayout containerProgress,
      @NonNull ThemeImageView registerConnectNumberClearMine,
      @NonNull ThemeImageView registerConnectNumberClearPartner,
      @NonNull ClampedWidthRelativeLayout registerConnectNumberContainerMine,
      @NonNull ClampedWidthRelativeLayout registerConnectNumberContainerPartner,
      @NonNull ThemeButton registerConnectNumberCountryCodeMine,
      @NonNull ThemeButton registerConnectNumberCountryCodePartner,
      @NonNull TextView registerConnectNumberCountryNameMine,
      @NonNull TextView registerConnectNumberCountryNamePartner,
      @NonNull ImageView registerConnectNumberErrorMine,
      @NonNull ImageView registerConnectNumberErrorPartner,
      @NonNull TextView registerConnectNumberHelp,
      @NonNull ThemeTextView registerConnectNumberNextButton,
      @NonNull ThemeImageView registerConnectNumberNextLoading,
      @NonNull LinearLayout registerConnectNumberOptionContainer,
      @NonNull ClampedWidthFrameLayout registerConnectNumberOptionPincodeButton,
      @NonNull TextView registerConnectNumberOptionTitle,
      @NonNull CoupleAutofillEditText registerConnectNumberPhoneMine,
      @NonNull CoupleAutofillEditText registerConnectNumberPhonePartner,
      @NonNull ImageView registerConnectNumberProgress,
      @NonNull TextView registerConnectNumberProgressDescription,
      @NonNull LinearLayout registerConnectNumberScrollBody,
      @NonNull ImageView registerConnectNumberSelectPartner,
      @NonNull TextView registerConnectNumberSignOut, @NonNull Space registerConnectNumberSpaceAboveForm,
      @NonNull Space registerConnectNumberSpaceAboveNextButton,
      @NonNull Space registerConnectNumberSpaceAboveOption,
      @NonNull Space registerConnectNumberSpaceAbovePartner,
      @NonNull Space registerConnectNumberSpaceAboveProgress,
      @NonNull TextView registerConnectNumberTitleMine,
      @NonNull TextView registerConnectNumberTitlePartner) {
    // Only references are stored. Nothing is measured or modified here, so the binding sees any
    // later change made to these views elsewhere.
    this.rootView = rootView;
    this.bottomBtnContainer = bottomBtnContainer;
    this.containerForm = containerForm;
    this.containerProgress = containerProgress;
    this.registerConnectNumberClearMine = registerConnectNumberClearMine;
    this.registerConnectNumberClearPartner = registerConnectNumberClearPartner;
    this.registerConnectNumberContainerMine = registerConnectNumberContainerMine;
    this.registerConnectNumberContainerPartner = registerConnectNumberContainerPartner;
    this.registerConnectNumberCountryCodeMine = registerConnectNumberCountryCodeMine;
    this.registerConnectNumberCountryCodePartner = registerConnectNumberCountryCodePartner;
    this.registerConnectNumberCountryNameMine = registerConnectNumberCountryNameMine;
    this.registerConnectNumberCountryNamePartner = registerConnectNumberCountryNamePartner;
    this.registerConnectNumberErrorMine = registerConnectNumberErrorMine;
    this.registerConnectNumberErrorPartner = registerConnectNumberErrorPartner;
    this.registerConnectNumberHelp = registerConnectNumberHelp;
    this.registerConnectNumberNextButton = registerConnectNumberNextButton;
    this.registerConnectNumberNextLoading = registerConnectNumberNextLoading;
    this.registerConnectNumberOptionContainer = registerConnectNumberOptionContainer;
    this.registerConnectNumberOptionPincodeButton = registerConnectNumberOptionPincodeButton;
    this.registerConnectNumberOptionTitle = registerConnectNumberOptionTitle;
    this.registerConnectNumberPhoneMine = registerConnectNumberPhoneMine;
    this.registerConnectNumberPhonePartner = registerConnectNumberPhonePartner;
    this.registerConnectNumberProgress = registerConnectNumberProgress;
    this.registerConnectNumberProgressDescription = registerConnectNumberProgressDescription;
    this.registerConnectNumberScrollBody = registerConnectNumberScrollBody;
    this.registerConnectNumberSelectPartner = registerConnectNumberSelectPartner;
    this.registerConnectNumberSignOut = registerConnectNumberSignOut;
    this.registerConnectNumberSpaceAboveForm = registerConnectNumberSpaceAboveForm;
    this.registerConnectNumberSpaceAboveNextButton = registerConnectNumberSpaceAboveNextButton;
    this.registerConnectNumberSpaceAboveOption = registerConnectNumberSpaceAboveOption;
    this.registerConnectNumberSpaceAbovePartner = registerConnectNumberSpaceAbovePartner;
    this.registerConnectNumberSpaceAboveProgress = registerConnectNumberSpaceAboveProgress;
    this.registerConnectNumberTitleMine = registerConnectNumberTitleMine;
    this.registerConnectNumberTitlePartner = registerConnectNumberTitlePartner;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout, so callers can use FrameLayout
   * methods without a cast. Every call returns the same object.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater does not turn the root's layout_ attributes into
   * LayoutParams. Whoever later adds the root to a container has to supply params or accept that
   * container's defaults.
   */
  @NonNull
  public static RegisterConnectNumberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent still lets LayoutInflater build LayoutParams for the root that fit the
   * parent's type, even when attachToParent is false. When attachToParent is true the parent must
   * be non-null, because addView is called on it directly.
   */
  @NonNull
  public static RegisterConnectNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. bind needs that root to cast it to FrameLayout and search beneath it.
    View root = inflater.inflate(R.layout.register_connect_number_view, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws for a missing view, the root is
      // already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that already exists, such as one inflated elsewhere, without inflating
   * anything itself. rootView must be a FrameLayout, or the cast in the constructor call fails
   * after all lookups succeed.
   */
  @NonNull
  public static RegisterConnectNumberViewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path after it. Control
    // never falls off the end of the block, because the block ends in a return. The later String
    // named missingId does not clash with the label, since Java keeps labels and local variables
    // in separate namespaces.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed. For
      // example, if register_connect_number_help is absent but the thirteen ids before it are
      // present, id holds the help id when the break happens.
      id = R.id.bottom_btn_container;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. Its result type is inferred from the local variable, so a view with this id but an
      // unrelated class throws ClassCastException here instead of reaching the null check.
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

      id = R.id.register_connect_number_clear_mine;
      ThemeImageView registerConnectNumberClearMine = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberClearMine == null) {
        break missingId;
      }

      id = R.id.register_connect_number_clear_partner;
      ThemeImageView registerConnectNumberClearPartner = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberClearPartner == null) {
        break missingId;
      }

      id = R.id.register_connect_number_container_mine;
      ClampedWidthRelativeLayout registerConnectNumberContainerMine = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberContainerMine == null) {
        break missingId;
      }

      id = R.id.register_connect_number_container_partner;
      ClampedWidthRelativeLayout registerConnectNumberContainerPartner = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberContainerPartner == null) {
        break missingId;
      }

      id = R.id.register_connect_number_country_code_mine;
      ThemeButton registerConnectNumberCountryCodeMine = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberCountryCodeMine == null) {
        break missingId;
      }

      id = R.id.register_connect_number_country_code_partner;
      ThemeButton registerConnectNumberCountryCodePartner = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberCountryCodePartner == null) {
        break missingId;
      }

      id = R.id.register_connect_number_country_name_mine;
      TextView registerConnectNumberCountryNameMine = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberCountryNameMine == null) {
        break missingId;
      }

      id = R.id.register_connect_number_country_name_partner;
      TextView registerConnectNumberCountryNamePartner = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberCountryNamePartner == null) {
        break missingId;
      }

      id = R.id.register_connect_number_error_mine;
      ImageView registerConnectNumberErrorMine = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberErrorMine == null) {
        break missingId;
      }

      id = R.id.register_connect_number_error_partner;
      ImageView registerConnectNumberErrorPartner = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberErrorPartner == null) {
        break missingId;
      }

      // The lookup order decides which id gets reported when several are missing. Only the first
      // one in this sequence is named, so restoring it in the layout may reveal the next missing
      // id on the following run.
      id = R.id.register_connect_number_help;
      TextView registerConnectNumberHelp = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberHelp == null) {
        break missingId;
      }

      id = R.id.register_connect_number_next_button;
      ThemeTextView registerConnectNumberNextButton = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberNextButton == null) {
        break missingId;
      }

      id = R.id.register_connect_number_next_loading;
      ThemeImageView registerConnectNumberNextLoading = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberNextLoading == null) {
        break missingId;
      }

      id = R.id.register_connect_number_option_container;
      LinearLayout registerConnectNumberOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberOptionContainer == null) {
        break missingId;
      }

      id = R.id.register_connect_number_option_pincode_button;
      ClampedWidthFrameLayout registerConnectNumberOptionPincodeButton = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberOptionPincodeButton == null) {
        break missingId;
      }

      id = R.id.register_connect_number_option_title;
      TextView registerConnectNumberOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberOptionTitle == null) {
        break missingId;
      }

      // The custom edit-text class is looked up like the framework views. A layout that declares a
      // different class for this id fails at this assignment, not at the null check.
      id = R.id.register_connect_number_phone_mine;
      CoupleAutofillEditText registerConnectNumberPhoneMine = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberPhoneMine == null) {
        break missingId;
      }

      id = R.id.register_connect_number_phone_partner;
      CoupleAutofillEditText registerConnectNumberPhonePartner = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberPhonePartner == null) {
        break missingId;
      }

      id = R.id.register_connect_number_progress;
      ImageView registerConnectNumberProgress = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberProgress == null) {
        break missingId;
      }

      id = R.id.register_connect_number_progress_description;
      TextView registerConnectNumberProgressDescription = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberProgressDescription == null) {
        break missingId;
      }

      id = R.id.register_connect_number_scroll_body;
      LinearLayout registerConnectNumberScrollBody = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberScrollBody == null) {
        break missingId;
      }

      id = R.id.register_connect_number_select_partner;
      ImageView registerConnectNumberSelectPartner = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberSelectPartner == null) {
        break missingId;
      }

      id = R.id.register_connect_number_sign_out;
      TextView registerConnectNumberSignOut = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberSignOut == null) {
        break missingId;
      }

      id = R.id.register_connect_number_space_above_form;
      Space registerConnectNumberSpaceAboveForm = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberSpaceAboveForm == null) {
        break missingId;
      }

      id = R.id.register_connect_number_space_above_next_button;
      Space registerConnectNumberSpaceAboveNextButton = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberSpaceAboveNextButton == null) {
        break missingId;
      }

      id = R.id.register_connect_number_space_above_option;
      Space registerConnectNumberSpaceAboveOption = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberSpaceAboveOption == null) {
        break missingId;
      }

      id = R.id.register_connect_number_space_above_partner;
      Space registerConnectNumberSpaceAbovePartner = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberSpaceAbovePartner == null) {
        break missingId;
      }

      id = R.id.register_connect_number_space_above_progress;
      Space registerConnectNumberSpaceAboveProgress = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberSpaceAboveProgress == null) {
        break missingId;
      }

      id = R.id.register_connect_number_title_mine;
      TextView registerConnectNumberTitleMine = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberTitleMine == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all thirty-three ids were found with
      // compatible classes.
      id = R.id.register_connect_number_title_partner;
      TextView registerConnectNumberTitlePartner = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectNumberTitlePartner == null) {
        break missingId;
      }

      // This cast is the only type check on the root itself, and it runs after every child has
      // been found. A wrong root class therefore surfaces as ClassCastException, never as the
      // missing-view message.
      return new RegisterConnectNumberViewBinding((FrameLayout) rootView, bottomBtnContainer,
          containerForm, containerProgress, registerConnectNumberClearMine,
          registerConnectNumberClearPartner, registerConnectNumberContainerMine,
          registerConnectNumberContainerPartner, registerConnectNumberCountryCodeMine,
          registerConnectNumberCountryCodePartner, registerConnectNumberCountryNameMine,
          registerConnectNumberCountryNamePartner, registerConnectNumberErrorMine,
          registerConnectNumberErrorPartner, registerConnectNumberHelp,
          registerConnectNumberNextButton, registerConnectNumberNextLoading,
          registerConnectNumberOptionContainer, registerConnectNumberOptionPincodeButton,
          registerConnectNumberOptionTitle, registerConnectNumberPhoneMine,
          registerConnectNumberPhonePartner, registerConnectNumberProgress,
          registerConnectNumberProgressDescription, registerConnectNumberScrollBody,
          registerConnectNumberSelectPartner, registerConnectNumberSignOut,
          registerConnectNumberSpaceAboveForm, registerConnectNumberSpaceAboveNextButton,
          registerConnectNumberSpaceAboveOption, registerConnectNumberSpaceAbovePartner,
          registerConnectNumberSpaceAboveProgress, registerConnectNumberTitleMine,
          registerConnectNumberTitlePartner);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns the
    // int into its package:type/name form, which can be matched to the layout file more easily
    // than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null or a partly filled binding, so every caller that gets a
    // result gets a complete one. A NullPointerException from here means the layout and this
    // binding no longer agree on their ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
