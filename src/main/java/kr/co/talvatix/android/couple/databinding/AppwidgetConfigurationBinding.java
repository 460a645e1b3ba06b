/*
 * Binds the app widget configuration screen: a FrameLayout root holding OK and Cancel buttons, a
 * seek bar, a wallpaper image, a view stub, a call container, two TableRadioGroups and six
 * RadioButtons. inflate builds the layout and always passes its root to bind, and bind resolves
 * all fourteen views by id in one pass. The result either holds every view or is never built,
 * because bind throws naming the first id it could not find, so code using the fields needs no
 * null checks.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.TableRadioGroup;

public final class AppwidgetConfigurationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up on its own from rootView, like every field here; bind does not check how this
   * container relates to the call radio group.
   */
  @NonNull
  public final LinearLayout appwidgetConfigureCallContainer;

  /**
   * Both radio groups are TableRadioGroup widgets; the six RadioButtons are also bound as separate
   * fields, so a button can be read or set without going through its group.
   */
  @NonNull
  public final TableRadioGroup appwidgetConfigureCallRadioGroup;

  @NonNull
  public final Button appwidgetConfigureCancel;

  @NonNull
  public final TableRadioGroup appwidgetConfigureColorRadioGroup;

  @NonNull
  public final Button appwidgetConfigureOk;

  @NonNull
  public final RadioButton appwidgetConfigureRadioBlack;

  @NonNull
  public final RadioButton appwidgetConfigureRadioFreecall;

  @NonNull
  public final RadioButton appwidgetConfigureRadioMint;

  @NonNull
  public final RadioButton appwidgetConfigureRadioTelephone;

  @NonNull
  public final RadioButton appwidgetConfigureRadioWhite;

  @NonNull
  public final RadioButton appwidgetConfigureRadioWhiteMint;

  @NonNull
  public final SeekBar appwidgetConfigureSeekBar;

  @NonNull
  public final ImageView appwidgetConfigureWallpaper;

  /**
   * Holds the stub object found at bind time; an inflated ViewStub is removed from its parent, so
   * bind expects the stub still in the tree.
   */
  @NonNull
  public final ViewStub appwidgetConfigureWidgetViewstub;

  private AppwidgetConfigurationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout appwidgetConfigureCallContainer,
      @NonNull TableRadioGroup appwidgetConfigureCallRadioGroup,
      @NonNull Button appwidgetConfigureCancel,
      @NonNull TableRadioGroup appwidgetConfigureColorRadioGroup,
      @NonNull Button appwidgetConfigureOk, @NonNull RadioButton appwidgetConfigureRadioBlack,
      @NonNull RadioButton appwidgetConfigureRadioFreecall,
      @NonNull RadioButton appwidgetConfigureRadioMint,
      @NonNull RadioButton appwidgetConfigureRadioTelephone,
      @NonNull RadioButton appwidgetConfigureRadioWhite,
      @NonNull RadioButton appwidgetConfigureRadioWhiteMint,
      @NonNull SeekBar appwidgetConfigureSeekBar, @NonNull ImageView appwidgetConfigureWallpaper,
      @NonNull ViewStub appwidgetConfigureWidgetViewstub) {
    this.rootView = rootView;
    this.appwidgetConfigureCallContainer = appwidgetConfigureCallContainer;
    this.appwidgetConfigureCallRadioGroup = appwidgetConfigureCallRadioGroup;
    this.appwidgetConfigureCancel = appwidgetConfigureCancel;
    this.appwidgetConfigureColorRadioGroup = appwidgetConfigureColorRadioGroup;
    this.appwidgetConfigureOk = appwidgetConfigureOk;
    this.appwidgetConfigureRadioBlack = appwidgetConfigureRadioBlack;
    this.appwidgetConfigureRadioFreecall = appwidgetConfigureRadioFreecall;
    this.appwidgetConfigureRadioMint = appwidgetConfigureRadioMint;
    this.appwidgetConfigureRadioTelephone = appwidgetConfigureRadioTelephone;
    this.appwidgetConfigureRadioWhite = appwidgetConfigureRadioWhite;
    this.appwidgetConfigureRadioWhiteMint = appwidgetConfigureRadioWhiteMint;
    this.appwidgetConfigureSeekBar = appwidgetConfigureSeekBar;
    this.appwidgetConfigureWallpaper = appwidgetConfigureWallpaper;
    this.appwidgetConfigureWidgetViewstub = appwidgetConfigureWidgetViewstub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent layout params and comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while parent still shapes the layout params;
    // attaching then happens by hand, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.appwidget_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetConfigurationBinding bind(@NonNull View rootView) {
    // On a missing view, 'id' holds its id for the error below.
    int id;
    // Lookups run in the order of the fields and the first null wins: if both the OK button and
    // the seek bar were absent, the fifth lookup breaks out with id at appwidget_configure_ok and
    // the seek bar, twelfth, is never tried.
    missingId: {
      id = R.id.appwidget_configure_call_container;
      LinearLayout appwidgetConfigureCallContainer = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetConfigureCallContainer == null) {
        break missingId;
      }

      id = R.id.appwidget_configure_call_radio_group;
      // The generic find takes its type from this variable, so a view with this id but another
      // class throws ClassCastException here instead of reaching the missing-view error.
      TableRadioGroup appwidgetConfigureCallRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetConfigureCallRadioGroup == null) {
        break missingId;
      }

      id = R.id.appwidget_configure_cancel;
      Button appwidgetConfigureCancel = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetConfigureCancel == null) {
        break missingId;
      }

      id = R.id.appwidget_configure_color_radio_group;
      TableRadioGroup appwidgetConfigureColorRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetConfigureColorRadioGroup == null) {
        break missingId;
      }

      id = R.id.appwidget_configure_ok;
      Button appwidgetConfigureOk = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetConfigureOk == null) {
        break missingId;
      }

      id = R.id.appwidget_configure_radio_black;
      RadioButton appwidgetConfigureRadioBlack = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetConfigureRadioBlack == null) {
        break missingId;
      }

      id = R.id.appwidget_configure_radio_freecall;
      RadioButton appwidgetConfigureRadioFreecall = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetConfigureRadioFreecall == null) {
        break missingId;
      }

      id = R.id.appwidget_configure_radio_mint;
      RadioButton appwidgetConfigureRadioMint = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetConfigureRadioMint == null) {
        break missingId;
      }

      id = R.id.appwidget_configure_radio_telephone;
      RadioButton appwidgetConfigureRadioTelephone = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetConfigureRadioTelephone == null) {
        break missingId;
      }

      id = R.id.appwidget_configure_radio_white;
      RadioButton appwidgetConfigureRadioWhite = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetConfigureRadioWhite == null) {
        break missingId;
      }

      id = R.id.appwidget_configure_radio_white_mint;
      RadioButton appwidgetConfigureRadioWhiteMint = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetConfigureRadioWhiteMint == null) {
        break missingId;
      }

      id = R.id.appwidget_configure_seek_bar;
      SeekBar appwidgetConfigureSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetConfigureSeekBar == null) {
        break missingId;
      }

      id = R.id.appwidget_configure_wallpaper;
      ImageView appwidgetConfigureWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetConfigureWallpaper == null) {
        break missingId;
      }

      id = R.id.appwidget_configure_widget_viewstub;
      // Checked last, and found only while the stub itself is still in the tree.
      ViewStub appwidgetConfigureWidgetViewstub = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetConfigureWidgetViewstub == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every child is found, so a root of
      // another type fails with ClassCastException.
      return new AppwidgetConfigurationBinding((FrameLayout) rootView,
          appwidgetConfigureCallContainer, appwidgetConfigureCallRadioGroup,
          appwidgetConfigureCancel, appwidgetConfigureColorRadioGroup, appwidgetConfigureOk,
          appwidgetConfigureRadioBlack, appwidgetConfigureRadioFreecall,
          appwidgetConfigureRadioMint, appwidgetConfigureRadioTelephone,
          appwidgetConfigureRadioWhite, appwidgetConfigureRadioWhiteMint,
          appwidgetConfigureSeekBar, appwidgetConfigureWallpaper, appwidgetConfigureWidgetViewstub);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
