/*
 * Inflates one SelectUploadTypeView, becomes its listener and, if asked, adds it to the parent.
 * The class is abstract and implements none of the Listener callbacks, so subclasses handle the
 * fade ends and the tapped item. Task keeps the chosen type. The folder entry starts hidden and
 * shows only after setUseFolder(true), which reapplies the camera and memo flags given at
 * construction.
 */
package kr.co.talvatix.android.couple.feature.moment.upload;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.moment.MomentUploadType;

/**
 * Holds one upload-type picker added to a parent, and the type chosen in it (UNKNOWN until one
 * is). The owner handles the picker's sequence ends and the tapped item.
 */
public abstract class SelectUploadTypeViewHolder implements SelectUploadTypeView.Listener {

    /**
     * The chosen type, UNKNOWN until setSelection is called.
     */
    public static class Task {
        private MomentUploadType selection = MomentUploadType.UNKNOWN;

        public MomentUploadType getSelection() {
            return selection;
        }

        public void setSelection(int position) {
            // position must be a valid MomentUploadType ordinal, such as the one onItemSelected
            // receives; an out-of-range value throws ArrayIndexOutOfBoundsException.
            this.selection = MomentUploadType.values()[position];
        }
    }

    private final SelectUploadTypeView contentView;
    private final Task task = new Task();
    /**
     * Kept because setOptions sets all three flags at once, and setUseFolder must repeat the
     * constructor's camera and memo choices.
     */
    private final boolean showCamera;
    private final boolean showMemo;

    public SelectUploadTypeViewHolder(LayoutInflater inflater, boolean showCamera, boolean showMemo, ViewGroup parent, boolean attachToParent) {
        this.showCamera = showCamera;
        this.showMemo = showMemo;
        // Inflated with attachToRoot false, so the parent supplies layout params but the view is
        // not added; it is added just below only when attachToParent is true.
        contentView = (SelectUploadTypeView) inflater.inflate(R.layout.select_upload_type_view, parent, false);
        contentView.setListener(this);
        // The folder entry starts hidden until setUseFolder enables it.
        contentView.setOptions(showCamera, showMemo, false);
        if (attachToParent) {
            parent.addView(contentView);
        }
    }

    public View getRoot() {
        return contentView;
    }

    public SelectUploadTypeView getContentView() {
        return contentView;
    }

    public Task getTask() {
        return task;
    }

    public void setUseFolder(boolean useFolder) {
        contentView.setOptions(showCamera, showMemo, useFolder);
    }
}
