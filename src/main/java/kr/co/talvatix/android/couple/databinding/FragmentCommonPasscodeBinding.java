/*
 * Holds typed references to the twenty-three views that this binding requires from the
 * fragment_common_passcode layout, so callers reach them through fields instead of repeated id
 * lookups. Callers get an instance through inflate, which creates the layout and passes its root
 * to bind, or through bind directly on a view tree they already hold. bind resolves the required
 * ids one after another and builds the instance only when each of them is found. Otherwise it
 * throws, naming the first id it could not find. Every field is final and set once in the private
 * constructor, so a binding stays tied to the view tree it was made from.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;
import kr.co.talvatix.android.libs.ui.widget.CheckableImageButton;

/**
 * The constructor is private, so instances come only from the static inflate and bind methods.
 */
public final class FragmentCommonPasscodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The digit keys passcodeBtn0 through passcodeBtn9 are bound to ids passcode_btn_0 through
   * passcode_btn_9, so each field's trailing digit matches its id's trailing digit.
   */
  @NonNull
  public final Button passcodeBtn0;

  @NonNull
  public final Button passcodeBtn1;

  @NonNull
  public final Button passcodeBtn2;

  @NonNull
  public final Button passcodeBtn3;

  @NonNull
  public final Button passcodeBtn4;

  @NonNull
  public final Button passcodeBtn5;

  @NonNull
  public final Button passcodeBtn6;

  @NonNull
  public final Button passcodeBtn7;

  @NonNull
  public final Button passcodeBtn8;

  @NonNull
  public final Button passcodeBtn9;

  /**
   * The delete and none keys are looked up right after the ten digits and are required like them.
   */
  @NonNull
  public final Button passcodeBtnDelete;

  @NonNull
  public final Button passcodeBtnNone;

  /**
   * The four passcodeCode fields come from passcode_code_1 to passcode_code_4 and are numbered
   * from 1, unlike the digit keys, which start at 0.
   */
  @NonNull
  public final CheckableImageButton passcodeCode1;

  @NonNull
  public final CheckableImageButton passcodeCode2;

  @NonNull
  public final CheckableImageButton passcodeCode3;

  @NonNull
  public final CheckableImageButton passcodeCode4;

  /**
   * The five fingerprint views are required by bind like every other field, so the layout must
   * contain them for binding to succeed at all.
   */
  @NonNull
  public final ThemeView passcodeFingerprintAlertBackground;

  @NonNull
  public final ImageView passcodeFingerprintIcon;

  @NonNull
  public final LinearLayout passcodeFingerprintIconContainer;

  @NonNull
  public final ImageView passcodeFingerprintIconOverlay;

  @NonNull
  public final TextView passcodeFingerprintMessage;

  @NonNull
  public final TextView passcodeMessage;

  @NonNull
  public final TextView passcodeMismatch;

  private FragmentCommonPasscodeBinding(@NonNull LinearLayout rootView, @NonNull Button passcodeBtn0,
      @NonNull Button passcodeBtn1, @NonNull Button passcodeBtn2, @NonNull Button passcodeBtn3,
      @NonNull Button passcodeBtn4, @NonNull Button passcodeBtn5, @NonNull Button passcodeBtn6,
      @NonNull Button passcodeBtn7, @NonNull Button passcodeBtn8, @NonNull Button passcodeBtn9,
      @NonNull Button passcodeBtnDelete, @NonNull Button passcodeBtnNone,
      @NonNull CheckableImageButton passcodeCode1, @NonNull CheckableImageButton passcodeCode2,
      @NonNull CheckableImageButton passcodeCode3, @NonNull CheckableImageButton passcodeCode4,
      @NonNull ThemeView passcodeFingerprintAlertBackground, @NonNull ImageView passcodeFingerprintIcon,
      @NonNull LinearLayout passcodeFingerprintIconContainer,
      @NonNull ImageView passcodeFingerprintIconOverlay, @NonNull TextView passcodeFingerprintMessage,
      @NonNull TextView passcodeMessage, @NonNull TextView passcodeMismatch) {
    this.rootView = rootView;
    this.passcodeBtn0 = passcodeBtn0;
    this.passcodeBtn1 = passcodeBtn1;
    this.passcodeBtn2 = passcodeBtn2;
    this.passcodeBtn3 = passcodeBtn3;
    this.passcodeBtn4 = passcodeBtn4;
    this.passcodeBtn5 = passcodeBtn5;
    this.passcodeBtn6 = passcodeBtn6;
    this.passcodeBtn7 = passcodeBtn7;
    this.passcodeBtn8 = passcodeBtn8;
    this.passcodeBtn9 = passcodeBtn9;
    this.passcodeBtnDelete = passcodeBtnDelete;
    this.passcodeBtnNone = passcodeBtnNone;
    this.passcodeCode1 = passcodeCode1;
    this.passcodeCode2 = passcodeCode2;
    this.passcodeCode3 = passcodeCode3;
    this.passcodeCode4 = passcodeCode4;
    this.passcodeFingerprintAlertBackground = passcodeFingerprintAlertBackground;
    this.passcodeFingerprintIcon = passcodeFingerprintIcon;
    this.passcodeFingerprintIconContainer = passcodeFingerprintIconContainer;
    this.passcodeFingerprintIconOverlay = passcodeFingerprintIconOverlay;
    this.passcodeFingerprintMessage = passcodeFingerprintMessage;
    this.passcodeMessage = passcodeMessage;
    this.passcodeMismatch = passcodeMismatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed narrower than the View the interface
    // declares.
    return rootView;
  }

  @NonNull
  public static FragmentCommonPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams and
    // nothing is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build LayoutParams suited to
    // parent without adding the view; the add is done separately below so it happens only when
    // requested.
    View root = inflater.inflate(R.layout.fragment_common_passcode, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown while
    // the root is already added to parent.
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching, so a failed check leaves the labelled
   * block with id still holding the id that was not found.
   */
  @NonNull
  public static FragmentCommonPasscodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if passcode_btn_0 through passcode_btn_3 resolve but passcode_btn_4 does not, the
    // break skips every later lookup and the exception names passcode_btn_4.
    missingId: {
      // Lookups run in the same order as the constructor's parameters, so the first missing id
      // reported follows that order, not the order of views in the layout.
      id = R.id.passcode_btn_0;
      Button passcodeBtn0 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeBtn0 == null) {
        break missingId;
      }

      id = R.id.passcode_btn_1;
      Button passcodeBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeBtn1 == null) {
        break missingId;
      }

      id = R.id.passcode_btn_2;
      Button passcodeBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeBtn2 == null) {
        break missingId;
      }

      id = R.id.passcode_btn_3;
      Button passcodeBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeBtn3 == null) {
        break missingId;
      }

      id = R.id.passcode_btn_4;
      Button passcodeBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeBtn4 == null) {
        break missingId;
      }

      id = R.id.passcode_btn_5;
      Button passcodeBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeBtn5 == null) {
        break missingId;
      }

      id = R.id.passcode_btn_6;
      Button passcodeBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeBtn6 == null) {
        break missingId;
      }

      id = R.id.passcode_btn_7;
      Button passcodeBtn7 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeBtn7 == null) {
        break missingId;
      }

      id = R.id.passcode_btn_8;
      Button passcodeBtn8 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeBtn8 == null) {
        break missingId;
      }

      id = R.id.passcode_btn_9;
      Button passcodeBtn9 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeBtn9 == null) {
        break missingId;
      }

      id = R.id.passcode_btn_delete;
      Button passcodeBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (passcodeBtnDelete == null) {
        break missingId;
      }

      id = R.id.passcode_btn_none;
      Button passcodeBtnNone = ViewBindings.findChildViewById(rootView, id);
      if (passcodeBtnNone == null) {
        break missingId;
      }

      id = R.id.passcode_code_1;
      CheckableImageButton passcodeCode1 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeCode1 == null) {
        break missingId;
      }

      id = R.id.passcode_code_2;
      CheckableImageButton passcodeCode2 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeCode2 == null) {
        break missingId;
      }

      id = R.id.passcode_code_3;
      CheckableImageButton passcodeCode3 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeCode3 == null) {
        break missingId;
      }

      id = R.id.passcode_code_4;
      CheckableImageButton passcodeCode4 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeCode4 == null) {
        break missingId;
      }

      id = R.id.passcode_fingerprint_alert_background;
      ThemeView passcodeFingerprintAlertBackground = ViewBindings.findChildViewById(rootView, id);
      if (passcodeFingerprintAlertBackground == null) {
        break missingId;
      }

      id = R.id.passcode_fingerprint_icon;
      ImageView passcodeFingerprintIcon = ViewBindings.findChildViewById(rootView, id);
      if (passcodeFingerprintIcon == null) {
        break missingId;
      }

      id = R.id.passcode_fingerprint_icon_container;
      LinearLayout passcodeFingerprintIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (passcodeFingerprintIconContainer == null) {
        break missingId;
      }

      id = R.id.passcode_fingerprint_icon_overlay;
      ImageView passcodeFingerprintIconOverlay = ViewBindings.findChildViewById(rootView, id);
      if (passcodeFingerprintIconOverlay == null) {
        break missingId;
      }

      id = R.id.passcode_fingerprint_message;
      TextView passcodeFingerprintMessage = ViewBindings.findChildViewById(rootView, id);
      if (passcodeFingerprintMessage == null) {
        break missingId;
      }

      id = R.id.passcode_message;
      TextView passcodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (passcodeMessage == null) {
        break missingId;
      }

      id = R.id.passcode_mismatch;
      TextView passcodeMismatch = ViewBindings.findChildViewById(rootView, id);
      if (passcodeMismatch == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; the LinearLayout cast of
      // rootView is applied only at this point.
      return new FragmentCommonPasscodeBinding((LinearLayout) rootView, passcodeBtn0, passcodeBtn1,
          passcodeBtn2, passcodeBtn3, passcodeBtn4, passcodeBtn5, passcodeBtn6, passcodeBtn7,
          passcodeBtn8, passcodeBtn9, passcodeBtnDelete, passcodeBtnNone, passcodeCode1,
          passcodeCode2, passcodeCode3, passcodeCode4, passcodeFingerprintAlertBackground,
          passcodeFingerprintIcon, passcodeFingerprintIconContainer, passcodeFingerprintIconOverlay,
          passcodeFingerprintMessage, passcodeMessage, passcodeMismatch);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // passcode_mismatch shows up as a name ending in id/passcode_mismatch rather than as a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound instance with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
