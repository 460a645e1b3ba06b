/*
 * Wraps an AlertDialog.Builder: setters configure the builder in any order, and show builds and
 * displays it only while the activity is alive. Button and item clicks go to the IDialogBack and
 * IDialogIndexBack callbacks, and a null callback leaves just the dialog's default dismissal.
 */
package com.teltatro.qbonsdk.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Dialog wrapper around AlertDialog.
 */
public class CustomDialog {

    Activity activity;
    AlertDialog.Builder builder;

    public CustomDialog(Activity parentActivity) {
        this.activity = parentActivity;
        builder = new AlertDialog.Builder(parentActivity);
    }

    public void setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
    }

    public void setMessage(String message) {
        // Null or empty messages are ignored, so any message set earlier stays on the builder.
        if (message == null || message.length() == 0) {
            return;
        }
        builder.setMessage(message);
    }

    public void setPositiveButton(String label, final IDialogBack listener) {
        builder.setPositiveButton(label, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    // The which argument is dropped, so the caller learns only that this button
                    // was pressed.
                    listener.onClick2();
                }
            }
        });
    }

    public void setNegativeButton(String label, final IDialogBack listener) {
        builder.setNegativeButton(label, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onClick2();
                }
            }
        });
    }

    public void setItems(String[] items, final IDialogIndexBack listener) {
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                if (listener != null) {
                    // which is the zero-based index into items.
                    listener.onItemSelected(which);
                }
            }
        });
    }

    public void show() {
        // Each call builds a fresh dialog from the builder, so calling it twice shows two dialogs.
        if (builder != null && activity != null && !activity.isFinishing()) {
            builder.show();
        }
    }

    public interface IDialogBack {
        public void onClick2();
    }

    public interface IDialogIndexBack {
        public void onItemSelected(int index);
    }

}
