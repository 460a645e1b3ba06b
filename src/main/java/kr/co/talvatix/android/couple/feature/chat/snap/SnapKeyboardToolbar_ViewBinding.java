/*
 * Gathers the twenty-three controls of a keyboard toolbar into its fields in one pass. They cover
 * recording, sending, retaking and saving, a camera finder, preview and overlay, status icons and
 * text, and a pin preview. Every lookup is required, so the first id absent from the layout aborts
 * the bind with an IllegalStateException and leaves the earlier fields already set. unbind nulls
 * all the same fields and may run only once.
 */
package kr.co.talvatix.android.couple.feature.chat.snap;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;
import kr.co.talvatix.android.couple.widget.CenterFocusedViewPagerIndicator;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.video.view.VideoView;
import kr.co.talvatix.android.libs.ui.widget.StatedTextureView;

public class SnapKeyboardToolbar_ViewBinding implements Unbinder {
	private SnapKeyboardToolbar target;

	public SnapKeyboardToolbar_ViewBinding(SnapKeyboardToolbar target) {
		// The toolbar is its own search root, so all twenty-three views must sit inside it.
		this(target, target);
	}

	public SnapKeyboardToolbar_ViewBinding(SnapKeyboardToolbar target, View source) {
		this.target = target;

		// These fields receive plain views with no type check, so any widget placed under the id
		// is accepted.
		target.keyboardButton = Utils.findRequiredView(source, R.id.snap_toolbar_keyboard_button, "field 'keyboardButton'");
		target.deletePinButton = Utils.findRequiredView(source, R.id.snap_toolbar_delete_pin, "field 'deletePinButton'");
		target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.snap_toolbar_tab_indicator, "field 'tabIndicator'", CenterFocusedViewPagerIndicator.class);
		target.blockerLowerControl = Utils.findRequiredView(source, R.id.blocker_lower_control, "field 'blockerLowerControl'");
		target.recordButton = Utils.findRequiredView(source, R.id.snap_toolbar_snap, "field 'recordButton'");
		// Typed lookups like this one throw when the id holds a different widget class.
		target.recordProgressBar = Utils.findRequiredViewAsType(source, R.id.snap_toolbar_snap_progress, "field 'recordProgressBar'", ProgressBar.class);
		target.sendButton = Utils.findRequiredView(source, R.id.snap_toolbar_send, "field 'sendButton'");
		target.sendButtonIcon = Utils.findRequiredView(source, R.id.snap_toolbar_send_icon, "field 'sendButtonIcon'");
		target.retakeButton = Utils.findRequiredView(source, R.id.snap_toolbar_retake, "field 'retakeButton'");
		target.retakeButtonIcon = Utils.findRequiredView(source, R.id.snap_toolbar_retake_icon, "field 'retakeButtonIcon'");
		target.saveButton = Utils.findRequiredView(source, R.id.snap_toolbar_save, "field 'saveButton'");
		target.saveButtonIcon = Utils.findRequiredView(source, R.id.snap_toolbar_save_icon, "field 'saveButtonIcon'");
		target.cameraFinderContainer = Utils.findRequiredView(source, R.id.snap_toolbar_camera_finder_container, "field 'cameraFinderContainer'");
		// The camera finder, preview and overlay are each checked against their own widget class.
		target.cameraFinder = Utils.findRequiredViewAsType(source, R.id.snap_toolbar_camera_finder, "field 'cameraFinder'", StatedTextureView.class);
		target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.snap_toolbar_camera_preview, "field 'cameraPreview'", VideoView.class);
		target.cameraFinderOverlay = Utils.findRequiredViewAsType(source, R.id.snap_toolbar_camera_finder_overlay, "field 'cameraFinderOverlay'", ThemeView.class);
		target.cameraToggleButton = Utils.findRequiredView(source, R.id.snap_toolbar_toggle_camera, "field 'cameraToggleButton'");
		target.preparingIcon = Utils.findRequiredViewAsType(source, R.id.snap_toolbar_preparing_icon, "field 'preparingIcon'", ImageView.class);
		target.savingIcon = Utils.findRequiredViewAsType(source, R.id.snap_toolbar_saving_icon, "field 'savingIcon'", ImageView.class);
		// Unlike the preparing and saving icons, the saved icon is taken untyped.
		target.savedIcon = Utils.findRequiredView(source, R.id.snap_toolbar_saved_icon, "field 'savedIcon'");
		target.stateView = Utils.findRequiredViewAsType(source, R.id.snap_toolbar_state, "field 'stateView'", TextView.class);
		target.pinPreviewContainer = Utils.findRequiredView(source, R.id.snap_toolbar_pin_preview_container, "field 'pinPreviewContainer'");
		// The pin preview uses the same image widget class as the multimedia thumbnails.
		target.pinPreview = Utils.findRequiredViewAsType(source, R.id.snap_toolbar_pin_preview, "field 'pinPreview'", CoupleDraweeView.class);
	}

	@Override
	public void unbind() {
		SnapKeyboardToolbar target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing the stored target first means a repeated call throws rather than touching the
		// fields again.
		this.target = null;

		// Each field filled in the constructor is nulled here, so the toolbar no longer holds its
		// views after unbind.
		target.keyboardButton = null;
		target.deletePinButton = null;
		target.tabIndicator = null;
		target.blockerLowerControl = null;
		target.recordButton = null;
		target.recordProgressBar = null;
		target.sendButton = null;
		target.sendButtonIcon = null;
		target.retakeButton = null;
		target.retakeButtonIcon = null;
		target.saveButton = null;
		target.saveButtonIcon = null;
		target.cameraFinderContainer = null;
		target.cameraFinder = null;
		target.cameraPreview = null;
		target.cameraFinderOverlay = null;
		target.cameraToggleButton = null;
		target.preparingIcon = null;
		target.savingIcon = null;
		target.savedIcon = null;
		target.stateView = null;
		target.pinPreviewContainer = null;
		target.pinPreview = null;
	}
}
