/*
 * Shows a bottom-anchored panel dialog that hosts one picker view at a time (emoticon, sticker or
 * attachment) and swaps between them without re-creating the dialog. The first show call goes
 * through DialogFragment.show. The requested type and options are stored first, so onCreateView
 * can build the picker once the container exists. Later show calls swap the picker in place. Built
 * pickers are cached per type, so switching back reuses the same view and only reapplies options.
 * Height and window alpha can be changed on the live window.
 */
package kr.co.talvatix.android.couple.feature.common;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.Map;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.attachment.AttachmentPicker;
import kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerPicker;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.serial.jackson.Jackson;

/**
 * Showing through the inherited two-argument show leaves pickerType null, so onCreateView builds
 * no picker and the panel stays empty.
 */
public class KeyboardDialogPicker extends DialogFragment {

    private static final Logger logger = LoggerFactory.getLogger(KeyboardDialogPicker.class);

    /**
     * Window height in pixels, applied by setupWindow and setHeight; it stays 0 until setHeight is
     * called.
     */
    private int                                        height          = 0;

    /**
     * Nothing shown here sets this back to true, so only the first show call on an instance adds
     * the dialog and every later call swaps the picker inside the existing window.
     */
    private boolean                                    isFirstShow     = true;

    /**
     * Kept with typeOptions so that a picker requested before the view exists can still be built
     * in onCreateView.
     */
    private KeyboardDialogPickerType                   pickerType;

    /**
     * The chat_keyboard_picker group from the inflated layout; it is null until onCreateView runs,
     * and showPicker does nothing while it is null.
     */
    private ViewGroup                                  container;
    private ViewGroup                                  currentPicker;

    private Bundle                                     typeOptions;

    /**
     * One built view per type; an entry is added the first time a type is shown and never removed,
     * so each type is created at most once per fragment instance.
     */
    private Map<KeyboardDialogPickerType, ViewGroup>   pickerCache     = Maps.a();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent, title-less full-screen theme means only the picker content is drawn.
        setStyle(DialogFragment.STYLE_NORMAL,
          android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Sets a half-strength dim on the window; this runs in onStart, after onCreateView and
        // setupWindow have written the other attributes.
        params.dimAmount = 0.5f;
        window.setAttributes(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the dialog attaches the returned view itself.
        View contentView = inflater.inflate(R.layout.keyboard_dialog_picker, container, false);

        ViewGroup picker = (ViewGroup) contentView.findViewById(R.id.chat_keyboard_picker);
        this.container = picker;

        // The container must be assigned before this call, because showPicker returns early while
        // it is null.
        if (pickerType != null) {
            showPicker(pickerType, typeOptions);
        }
        setupWindow();

        return this.container;
    }

    private void setupWindow() {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // x and y are 0 dp, so with bottom gravity the panel sits flush against the bottom edge.
        params.x = DisplayUtils.dpToPx(getActivity(), 0.0f);
        params.y = DisplayUtils.dpToPx(getActivity(), 0.0f);
        params.height = this.height;
        params.gravity = Gravity.BOTTOM;
        // With SOFT_INPUT_STATE_UNCHANGED, showing the panel does not change the soft keyboard
        // state.
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        // The assignment replaces all earlier flags; FLAG_NOT_FOCUSABLE keeps input focus off the
        // panel, and FLAG_WATCH_OUTSIDE_TOUCH reports touches outside it as ACTION_OUTSIDE.
        params.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                       | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        window.setAttributes(params);
    }

    /**
     * Stores the height and, only while the fragment is visible, pushes it to the live window at
     * once; otherwise setupWindow applies it when the view is next created.
     */
    public void setHeight(int height) {
        this.height = height;
        if (isVisible()) {
            Dialog dialog = getDialog();
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.height = this.height;
            dialog.getWindow().setAttributes(params);
        }
    }

    /**
     * Sets the alpha of the whole dialog window, which fades the picker content itself rather than
     * the dim behind it; getDialog must already return a dialog here.
     */
    public void setDimAlpha(float alpha) {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        dialog.getWindow().setAttributes(params);
    }

    public KeyboardDialogPickerType getPickerType() {
        return pickerType;
    }

    public ViewGroup getCurrentPicker() {
        return currentPicker;
    }

    /**
     * Example: show(EMOTICON) followed by show(ATTACHMENT) adds the dialog once; the second call
     * replaces the emoticon view with a new attachment view.
     */
    public void show(FragmentManager manager,
                     String tag,
                     KeyboardDialogPickerType type,
                     Bundle typeOptions) {

        this.pickerType = type;
        this.typeOptions = typeOptions;

        if (isFirstShow) {
            isFirstShow = false;
            super.show(manager, tag);
        } else {
            showPicker(type, typeOptions);
        }
    }

    public void dismissPicker(FragmentManager fragmentManager) {
        b();
        fragmentManager.b();
    }

    /**
     * Empties the container, then either reuses the cached view for the type, reapplying its
     * options, or creates, configures, adds and caches a new one.
     */
    private void showPicker(final KeyboardDialogPickerType type,
                            Bundle typeOptions) {

        if (container != null) {
            this.pickerType = type;
            this.typeOptions = typeOptions;

            // Each call clears the container before adding, so it holds at most the current
            // picker.
            if (container.getChildCount() > 0) {
                container.removeAllViews();
            }

            // A cached view keeps whatever state it had before; only the options are applied
            // again.
            if (pickerCache.containsKey(type)) { // use cached picker

                ViewGroup picker = pickerCache.get(type);
                switch (type) {
                    case EMOTICON:
                        applyEmoticonOptions((EmoticonStickerPicker) picker, typeOptions);
                        break;
                    case EMOTICON_STIKCER:
                        applyStickerOptions((EmoticonStickerPicker) picker, typeOptions);
                        break;
                    case ATTACHMENT:
                        applyAttachmentOptions((AttachmentPicker) picker, typeOptions);
                        break;
                }
                if (currentPicker.getParent() != null) {
                    ((ViewGroup) currentPicker.getParent()).removeView(picker);
                }
                currentPicker = picker;
                container.addView(picker);

            } else {

                switch (type) {
                    case EMOTICON:
                        EmoticonStickerPicker emoticonPicker = EmoticonStickerPicker.create(getActivity(),
                                                                      getChildFragmentManager(),
                                                                      null);
                        applyEmoticonOptions(emoticonPicker, typeOptions);
                        currentPicker = emoticonPicker;
                        container.addView(emoticonPicker);
                        break;
                    case EMOTICON_STIKCER:
                        EmoticonStickerPicker sticker = EmoticonStickerPicker.create(getActivity(),
                                                               getChildFragmentManager(),
                                                               null);
                        // The sticker variant is the emoticon picker with its tab strip shown and
                        // both keyboard panes hidden.
                        sticker.findViewById(R.id.emoticon_sticker_tabs).setVisibility(View.VISIBLE);
                        sticker.findViewById(R.id.message_compose_emoticon_keyboard).setVisibility(View.GONE);
                        sticker.findViewById(R.id.message_compose_sticker_keyboard).setVisibility(View.GONE);
                        applyStickerOptions(sticker, typeOptions);
                        currentPicker = sticker;
                        container.addView(sticker);
                        break;
                    case ATTACHMENT:
                        AttachmentPicker attachmentPickerView = AttachmentPicker.create(getActivity(),
                                                                    getChildFragmentManager(),
                                                                    null);
                        applyAttachmentOptions(attachmentPickerView, typeOptions);
                        currentPicker = attachmentPickerView;
                        container.addView(attachmentPickerView);
                        break;
                }

                pickerCache.put(type, currentPicker);
            }
        }
    }

    /**
     * Only logs the options; nothing is applied to emoticon pickers.
     */
    private void applyEmoticonOptions(EmoticonStickerPicker picker,
                                      Bundle typeOptions) {
        logger.debug("applyOptionsEmoticonPicker() typeOptions=" + typeOptions);
    }

    private void applyStickerOptions(EmoticonStickerPicker picker,
                                     Bundle typeOptions) {
        logger.debug("applyOptionsEmoticonStickerPicker() typeOptions=" + typeOptions);

        // The option is a CSticker serialized to JSON under the TYPE_OPTION_SELECT_STICKER key,
        // and its id selects the tab holding that sticker.
        if (typeOptions != null) {
            Bundle args = typeOptions;

            String serializedSticker = args.getString("kr.co.talvatix.android.couple.feature.common.KeyboardDialogPicker.TYPE_OPTION_SELECT_STICKER");
            if (serializedSticker != null) {
                CSticker sticker = null;
                try {
                    sticker = Jackson.fromJson(serializedSticker, CSticker.class);
                } catch (IOException e) {
                }

                // A string that fails to parse leaves sticker null, so the current tab is kept.
                if (sticker != null) {
                    picker.setCurrentTabForSticker(sticker.getId());
                }
            }
        }
    }

    /**
     * Only logs the options; nothing is applied to attachment pickers.
     */
    private void applyAttachmentOptions(AttachmentPicker picker,
                                        Bundle typeOptions) {
        logger.debug("applyOptionsAttachmentPicker() typeOptions=" + typeOptions);
    }
}
