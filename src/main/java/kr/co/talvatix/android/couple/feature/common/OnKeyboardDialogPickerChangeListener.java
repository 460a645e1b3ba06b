/*
 * Callback told when a picker of a given type is shown or hidden.
 */
package kr.co.talvatix.android.couple.feature.common;

public interface OnKeyboardDialogPickerChangeListener {

    public void onPickerShown(KeyboardDialogPickerType type);

    public void onPickerHidden(KeyboardDialogPickerType type);
}
