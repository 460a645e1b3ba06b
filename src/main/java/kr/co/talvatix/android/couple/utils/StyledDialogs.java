/*
 * Shows a titled list of choices as a DialogFragment, picking one of two implementations of the
 * same chaining builder by OSVersion.isRecentVersion(). On recent versions every call is forwarded
 * to StyledDialogFragment's builder, with list clicks converted from AdapterView callbacks;
 * otherwise an AlertDialog.Builder is filled and wrapped in AlertDialogFragment. Either way the
 * caller's OnItemsClickListener receives only the clicked position. Each returned builder closes
 * over one underlying builder, and show() builds from whatever the setters have recorded up to
 * that call, shows the fragment under the given manager and tag, and returns it.
 */
package kr.co.talvatix.android.couple.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;

import kr.co.talvatix.android.libs.OSVersion;

public final class StyledDialogs {

    /**
     * Receives just the position of the tapped item, so both the list-view click callback and the
     * AlertDialog click callback can drive it.
     */
    public static interface OnItemsClickListener {
        void onItemClick2(int which);
    }

    /**
     * Every setter returns the same object so calls chain; show is the step that produces and
     * displays the fragment.
     */
    public static interface StyledDialogBuilder {
        StyledDialogBuilder setTitle(String title);

        StyledDialogBuilder setTitleResource(int title);

        StyledDialogBuilder setItems(String[] items, OnItemsClickListener listener);

        StyledDialogBuilder setItemsResource(int items, OnItemsClickListener listener);

        DialogFragment show(FragmentManager fm, String tag);
    }

    public static StyledDialogBuilder createBuilder(Context context) {
        if (OSVersion.isRecentVersion()) {
            return createFragmentBuilder(context);
        } else {
            return createAlertBuilder(context);
        }
    }

    /**
     * The inner builder is captured once and shared by every call on the returned object, so
     * settings accumulate across calls.
     */
    private static StyledDialogBuilder createFragmentBuilder(Context context) {
        final StyledDialogFragment.StyledDialogBuilder builder = StyledDialogFragment.createBuilder(context);
        return new StyledDialogBuilder() {


            @Override
            public StyledDialogBuilder setTitle(String title) {
                builder.setTitle(title);
                // Returns the wrapper rather than the inner builder so that a chain keeps the
                // StyledDialogBuilder type.
                return this;

            }

            @Override
            public StyledDialogBuilder setTitleResource(int title) {
                builder.setTitleRes(title);
                return this;
            }

            @Override
            public StyledDialogBuilder setItems(String[] items, final OnItemsClickListener listener) {
                // Drops the view and row id the list supplies and passes on only the position i.
                builder.setItems(items, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        listener.onItemClick2(i);
                    }
                });
                return this;
            }

            @Override
            public StyledDialogBuilder setItemsResource(int items, final OnItemsClickListener listener) {
                // Same conversion as setItems, but the entries come from an array resource id
                // instead of a String array.
                builder.setItemsFromResource(items, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        listener.onItemClick2(i);
                    }
                });
                return this;
            }

            // Not part of the interface, so outside this class it is reached only through show.
            public DialogFragment build() {
                return builder.build();
            }

            @Override
            public DialogFragment show(FragmentManager fm, String tag) {
                // Each call builds a new fragment, so calling show twice yields two fragments
                // built from the same settings.
                DialogFragment fragment = build();
                fragment.show(fm, tag);
                return fragment;
            }
        };
    }

    private static StyledDialogBuilder createAlertBuilder(Context context) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);

        return new StyledDialogBuilder() {

            @Override
            public StyledDialogBuilder setTitle(String title) {
                builder.setTitle(title);
                return this;
            }

            @Override
            public StyledDialogBuilder setTitleResource(int title) {
                // Resolves to the AlertDialog.Builder overload that takes a string resource id.
                builder.setTitle(title);
                return this;
            }

            @Override
            public StyledDialogBuilder setItems(String[] items, final OnItemsClickListener listener) {

                // The AlertDialog passes the item index as i, which goes on unchanged to the
                // listener.
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        listener.onItemClick2(i);
                    }
                });

                return this;

            }

            @Override
            public StyledDialogBuilder setItemsResource(int items, final OnItemsClickListener listener) {
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        listener.onItemClick2(i);

                    }
                });
                return this;
            }

            // Wraps the plain AlertDialog in a DialogFragment so both paths return the same type
            public DialogFragment build() {
                // The private builder field can be set here because AlertDialogFragment is nested
                // inside StyledDialogs; the fragment keeps a reference to this same builder, not a
                // snapshot.
                AlertDialogFragment fragment = new AlertDialogFragment();
                fragment.builder = builder;
                return fragment;
            }

            @Override
            public DialogFragment show(FragmentManager fm, String tag) {
                final DialogFragment fragment = build();
                fragment.show(fm, tag);
                return fragment;
            }

        };
    }

    /**
     * The plain AlertDialog path's fragment: public and static, so the framework can make it anew
     * when the activity is recreated; made anew it has no builder, so it closes.
     */
    public static class AlertDialogFragment extends DialogFragment {
        /**
         * Set only by build() and kept in no Bundle, so it is null in any instance the framework
         * creates itself.
         */
        private AlertDialog.Builder builder;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // setShowsDialog(false) comes before dismiss so the fragment does not go on to call
            // onCreateDialog, which would use the null builder.
            if (builder == null) {
                setShowsDialog(false);
                dismiss();
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Runs each time the fragment creates its dialog and builds from whatever settings
            // the builder holds then.
            return builder.create();
        }
    }
}
