/*
 * Binds the snap keyboard toolbar layout to a typed handle exposing twenty-three named child
 * views. These range from theme widgets and plain ImageViews to a StatedTextureView, a VideoView,
 * a CoupleDraweeView and a CenterFocusedViewPagerIndicator. inflate merges the layout into a
 * non-null parent and passes that parent to bind, so the binding's root is the caller's container.
 * bind looks every id up in a fixed order and either returns a binding with every field set or
 * throws naming the first id it could not find.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeProgressBar;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;
import kr.co.talvatix.android.couple.widget.CenterFocusedViewPagerIndicator;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.video.view.VideoView;
import kr.co.talvatix.android.libs.ui.widget.StatedTextureView;

public final class SnapKeyboardToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Every field below is final and set once by the constructor. Each one is non-null whenever bind
   * returns, so callers can use them without null checks.
   */
  @NonNull
  public final ThemeView blockerLowerControl;

  @NonNull
  public final StatedTextureView snapToolbarCameraFinder;

  @NonNull
  public final ThemeFrameLayout snapToolbarCameraFinderContainer;

  @NonNull
  public final ThemeView snapToolbarCameraFinderOverlay;

  @NonNull
  public final VideoView snapToolbarCameraPreview;

  @NonNull
  public final ThemeImageView snapToolbarDeletePin;

  @NonNull
  public final ThemeImageView snapToolbarKeyboardButton;

  @NonNull
  public final CoupleDraweeView snapToolbarPinPreview;

  @NonNull
  public final ThemeFrameLayout snapToolbarPinPreviewContainer;

  @NonNull
  public final ThemeImageView snapToolbarPreparingIcon;

  @NonNull
  public final ThemeFrameLayout snapToolbarRetake;

  @NonNull
  public final ThemeImageView snapToolbarRetakeIcon;

  @NonNull
  public final ThemeFrameLayout snapToolbarSave;

  @NonNull
  public final ThemeImageView snapToolbarSaveIcon;

  @NonNull
  public final ImageView snapToolbarSavedIcon;

  @NonNull
  public final ImageView snapToolbarSavingIcon;

  @NonNull
  public final ThemeFrameLayout snapToolbarSend;

  @NonNull
  public final ImageView snapToolbarSendIcon;

  @NonNull
  public final ThemeImageView snapToolbarSnap;

  @NonNull
  public final ThemeProgressBar snapToolbarSnapProgress;

  @NonNull
  public final TextView snapToolbarState;

  @NonNull
  public final CenterFocusedViewPagerIndicator snapToolbarTabIndicator;

  @NonNull
  public final ImageView snapToolbarToggleCamera;

  /**
   * Private, so instances come only from bind or from inflate through bind, which ensures every
   * argument was found. The argument order must match the call in bind. Swapping two arguments of
   * the same type, such as two ThemeFrameLayouts, would still compile but assign the wrong views
   * to fields.
   */
  private SnapKeyboardToolbarBinding(@NonNull View rootView,
      @NonNull ThemeView blockerLowerControl,
      @NonNull StatedTextureView snapToolbarCameraFinder,
      @NonNull ThemeFrameLayout snapToolbarCameraFinderContainer,
      @NonNull ThemeView snapToolbarCameraFinderOverlay,
      @NonNull VideoView snapToolbarCameraPreview, @NonNull ThemeImageView snapToolbarDeletePin,
      @NonNull ThemeImageView snapToolbarKeyboardButton,
      @NonNull CoupleDraweeView snapToolbarPinPreview,
      @NonNull ThemeFrameLayout snapToolbarPinPreviewContainer,
      @NonNull ThemeImageView snapToolbarPreparingIcon, @NonNull ThemeFrameLayout snapToolbarRetake,
      @NonNull ThemeImageView snapToolbarRetakeIcon, @NonNull ThemeFrameLayout snapToolbarSave,
      @NonNull ThemeImageView snapToolbarSaveIcon, @NonNull ImageView snapToolbarSavedIcon,
      @NonNull ImageView snapToolbarSavingIcon, @NonNull ThemeFrameLayout snapToolbarSend,
      @NonNull ImageView snapToolbarSendIcon, @NonNull ThemeImageView snapToolbarSnap,
      @NonNull ThemeProgressBar snapToolbarSnapProgress, @NonNull TextView snapToolbarState,
      @NonNull CenterFocusedViewPagerIndicator snapToolbarTabIndicator,
      @NonNull ImageView snapToolbarToggleCamera) {
    this.rootView = rootView;
    this.blockerLowerControl = blockerLowerControl;
    this.snapToolbarCameraFinder = snapToolbarCameraFinder;
    this.snapToolbarCameraFinderContainer = snapToolbarCameraFinderContainer;
    this.snapToolbarCameraFinderOverlay = snapToolbarCameraFinderOverlay;
    this.snapToolbarCameraPreview = snapToolbarCameraPreview;
    this.snapToolbarDeletePin = snapToolbarDeletePin;
    this.snapToolbarKeyboardButton = snapToolbarKeyboardButton;
    this.snapToolbarPinPreview = snapToolbarPinPreview;
    this.snapToolbarPinPreviewContainer = snapToolbarPinPreviewContainer;
    this.snapToolbarPreparingIcon = snapToolbarPreparingIcon;
    this.snapToolbarRetake = snapToolbarRetake;
    this.snapToolbarRetakeIcon = snapToolbarRetakeIcon;
    this.snapToolbarSave = snapToolbarSave;
    this.snapToolbarSaveIcon = snapToolbarSaveIcon;
    this.snapToolbarSavedIcon = snapToolbarSavedIcon;
    this.snapToolbarSavingIcon = snapToolbarSavingIcon;
    this.snapToolbarSend = snapToolbarSend;
    this.snapToolbarSendIcon = snapToolbarSendIcon;
    this.snapToolbarSnap = snapToolbarSnap;
    this.snapToolbarSnapProgress = snapToolbarSnapProgress;
    this.snapToolbarState = snapToolbarState;
    this.snapToolbarTabIndicator = snapToolbarTabIndicator;
    this.snapToolbarToggleCamera = snapToolbarToggleCamera;
  }

  /**
   * Returns the view passed to bind. After inflate, that is the caller's parent, not a view
   * created from the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById under rootView. Assigning the generic result
   * to a typed local casts it, so a view with the right id but an unexpected class fails with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static SnapKeyboardToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before every lookup so that a break leaves it holding the failing id. The
    // order of steps decides which view is reported when several are absent. For example, with
    // both snap_toolbar_save and snap_toolbar_send missing, the message names snap_toolbar_save,
    // because the block exits before snap_toolbar_send is tried.
    missingId: {
      id = R.id.blocker_lower_control;
      ThemeView blockerLowerControl = ViewBindings.findChildViewById(rootView, id);
      if (blockerLowerControl == null) {
        break missingId;
      }

      id = R.id.snap_toolbar_camera_finder;
      StatedTextureView snapToolbarCameraFinder = ViewBindings.findChildViewById(rootView, id);
      if (snapToolbarCameraFinder == null) {
        break missingId;
      }

      id = R.id.snap_toolbar_camera_finder_container;
      // The container is found by id alone, like every other view. bind does not check which views
      // sit inside which, only that each id exists somewhere under rootView.
      ThemeFrameLayout snapToolbarCameraFinderContainer = ViewBindings.findChildViewById(rootView, id);
      if (snapToolbarCameraFinderContainer == null) {
        break missingId;
      }

      id = R.id.snap_toolbar_camera_finder_overlay;
      ThemeView snapToolbarCameraFinderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (snapToolbarCameraFinderOverlay == null) {
        break missingId;
      }

      id = R.id.snap_toolbar_camera_preview;
      // The local is typed as the app's own VideoView class from the imported widget package, not
      // android.widget.VideoView, so the view under this id must be of that class for the cast to
      // succeed.
      VideoView snapToolbarCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (snapToolbarCameraPreview == null) {
        break missingId;
      }

      id = R.id.snap_toolbar_delete_pin;
      ThemeImageView snapToolbarDeletePin = ViewBindings.findChildViewById(rootView, id);
      if (snapToolbarDeletePin == null) {
        break missingId;
      }

      id = R.id.snap_toolbar_keyboard_button;
      ThemeImageView snapToolbarKeyboardButton = ViewBindings.findChildViewById(rootView, id);
      if (snapToolbarKeyboardButton == null) {
        break missingId;
      }

      id = R.id.snap_toolbar_pin_preview;
      // Cast the same way. The view under snap_toolbar_pin_preview must be a CoupleDraweeView or a
      // subclass of it.
      CoupleDraweeView snapToolbarPinPreview = ViewBindings.findChildViewById(rootView, id);
      if (snapToolbarPinPreview == null) {
        break missingId;
      }

      id = R.id.snap_toolbar_pin_preview_container;
      ThemeFrameLayout snapToolbarPinPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (snapToolbarPinPreviewContainer == null) {
        break missingId;
      }

      id = R.id.snap_toolbar_preparing_icon;
      ThemeImageView snapToolbarPreparingIcon = ViewBindings.findChildViewById(rootView, id);
      if (snapToolbarPreparingIcon == null) {
        break missingId;
      }

      id = R.id.snap_toolbar_retake;
      ThemeFrameLayout snapToolbarRetake = ViewBindings.findChildViewById(rootView, id);
      if (snapToolbarRetake == null) {
        break missingId;
      }

      id = R.id.snap_toolbar_retake_icon;
      // Each icon is bound separately from the ThemeFrameLayout looked up before it, so a layout
      // that keeps a frame but drops its icon still fails binding.
      ThemeImageView snapToolbarRetakeIcon = ViewBindings.findChildViewById(rootView, id);
      if (snapToolbarRetakeIcon == null) {
        break missingId;
      }

      id = R.id.snap_toolbar_save;
      ThemeFrameLayout snapToolbarSave = ViewBindings.findChildViewById(rootView, id);
      if (snapToolbarSave == null) {
        break missingId;
      }

      id = R.id.snap_toolbar_save_icon;
      ThemeImageView snapToolbarSaveIcon = ViewBindings.findChildViewById(rootView, id);
      if (snapToolbarSaveIcon == null) {
        break missingId;
      }

      id = R.id.snap_toolbar_saved_icon;
      // snap_toolbar_saved_icon and snap_toolbar_saving_icon are distinct ids typed as plain
      // ImageView, so any ImageView subclass declared under them satisfies the cast.
      ImageView snapToolbarSavedIcon = ViewBindings.findChildViewById(rootView, id);
      if (snapToolbarSavedIcon == null) {
        break missingId;
      }

      id = R.id.snap_toolbar_saving_icon;
      ImageView snapToolbarSavingIcon = ViewBindings.findChildViewById(rootView, id);
      if (snapToolbarSavingIcon == null) {
        break missingId;
      }

      id = R.id.snap_toolbar_send;
      ThemeFrameLayout snapToolbarSend = ViewBindings.findChildViewById(rootView, id);
      if (snapToolbarSend == null) {
        break missingId;
      }

      id = R.id.snap_toolbar_send_icon;
      ImageView snapToolbarSendIcon = ViewBindings.findChildViewById(rootView, id);
      if (snapToolbarSendIcon == null) {
        break missingId;
      }

      id = R.id.snap_toolbar_snap;
      ThemeImageView snapToolbarSnap = ViewBindings.findChildViewById(rootView, id);
      if (snapToolbarSnap == null) {
        break missingId;
      }

      id = R.id.snap_toolbar_snap_progress;
      ThemeProgressBar snapToolbarSnapProgress = ViewBindings.findChildViewById(rootView, id);
      if (snapToolbarSnapProgress == null) {
        break missingId;
      }

      id = R.id.snap_toolbar_state;
      // Typed as plain TextView, so any TextView subclass declared under this id binds.
      TextView snapToolbarState = ViewBindings.findChildViewById(rootView, id);
      if (snapToolbarState == null) {
        break missingId;
      }

      id = R.id.snap_toolbar_tab_indicator;
      CenterFocusedViewPagerIndicator snapToolbarTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (snapToolbarTabIndicator == null) {
        break missingId;
      }

      id = R.id.snap_toolbar_toggle_camera;
      ImageView snapToolbarToggleCamera = ViewBindings.findChildViewById(rootView, id);
      if (snapToolbarToggleCamera == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. rootView is passed as a plain View
      // because this binding gives its root no narrower type.
      return new SnapKeyboardToolbarBinding((View) rootView, blockerLowerControl,
          snapToolbarCameraFinder, snapToolbarCameraFinderContainer, snapToolbarCameraFinderOverlay,
          snapToolbarCameraPreview, snapToolbarDeletePin, snapToolbarKeyboardButton,
          snapToolbarPinPreview, snapToolbarPinPreviewContainer, snapToolbarPreparingIcon,
          snapToolbarRetake, snapToolbarRetakeIcon, snapToolbarSave, snapToolbarSaveIcon,
          snapToolbarSavedIcon, snapToolbarSavingIcon, snapToolbarSend, snapToolbarSendIcon,
          snapToolbarSnap, snapToolbarSnapProgress, snapToolbarState, snapToolbarTabIndicator,
          snapToolbarToggleCamera);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message. For
    // example, a missing snap_toolbar_toggle_camera is reported by that entry name rather than by
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a layout that lacks a required view; bind never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The layout is inflated straight into parent and bind then searches parent. Any children that
   * parent already had are therefore also in scope for the id lookups, and ids must stay unique
   * within it.
   */
  @NonNull
  public static SnapKeyboardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the result to parent. Its return value is ignored because bind works
    // from parent.
    inflater.inflate(R.layout.snap_keyboard_toolbar, parent);
    return bind(parent);
  }
}
