/*
 * A builder collects a title, as a string or a resource id, and items, as an array or an array
 * resource id, plus a click listener. build copies these into the fragment's fields and into its
 * arguments. onCreateDialog reads the arguments back, so the title and items are restored when the
 * fragment is recreated. It then builds a plain Dialog around a ListView with one text row per
 * item.
 */
package kr.co.talvatix.android.couple.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * A dialog with a title and a list of items; a tap on an item goes to the listener and closes
 * the dialog.
 */
public class StyledDialogFragment extends DialogFragment {

    private String title;
    private int titleRes;
    private String[] items;
    private int itemsRes;
    private AdapterView.OnItemClickListener onItemClickListener;

    private static final String ARG_TITLE = "title";
    private static final String ARG_TITLE_RES = "titleRes";
    private static final String ARG_ITEMS = "items";
    private static final String ARG_ITEMS_RES = "itemsRes";

    public static StyledDialogBuilder createBuilder(Context context) {
        return new StyledDialogBuilder();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Arguments overwrite the fields; build writes both with the same values, so a fragment
        // from build sees no change.
        if (args != null) {
            title = args.getString(ARG_TITLE);
            titleRes = args.getInt(ARG_TITLE_RES);
            items = args.getStringArray(ARG_ITEMS);
            itemsRes = args.getInt(ARG_ITEMS_RES);
        }
        Dialog dialog = new Dialog(getActivity());
        // A string title wins over a resource id; zero counts as no resource, and with neither the
        // dialog has no title.
        if (title != null) {
            dialog.setTitle(title);
        } else if (titleRes != 0) {
            dialog.setTitle(titleRes);
        }
        // Items are chosen in order: the array, then the resource, then an empty list. For
        // example, setItems(null, l) with no resource gives a dialog with no rows.
        String[] entries = items != null ? items : itemsRes != 0 ? getResources().getStringArray(itemsRes) : new String[0];
        ListView listView = new ListView(getActivity());
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, entries));
        // The listener gets the tap before the dialog closes.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(parent, view, position, id);
            }
            // Every tap closes the dialog, with or without a listener.
            dismiss();
        });
        dialog.setContentView(listView);
        return dialog;
    }

    public static class StyledDialogBuilder {

        private String title;
        private int titleRes;
        private String[] items;
        private int itemsRes;
        private AdapterView.OnItemClickListener onItemClickListener;

        public StyledDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public StyledDialogBuilder setTitleRes(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        /**
         * Whichever of setItems and setItemsFromResource runs last sets the listener. An array
         * from setItems still takes precedence over a resource when the dialog is shown.
         */
        public StyledDialogBuilder setItems(String[] items, AdapterView.OnItemClickListener listener) {
            this.items = items;
            this.onItemClickListener = listener;
            return this;
        }

        public StyledDialogBuilder setItemsFromResource(int itemsRes, AdapterView.OnItemClickListener listener) {
            this.itemsRes = itemsRes;
            this.onItemClickListener = listener;
            return this;
        }

        /**
         * The listener goes only into the fragment's field; the other four values go both into the
         * fields and into the arguments bundle.
         */
        public StyledDialogFragment build() {
            StyledDialogFragment fragment = new StyledDialogFragment();
            fragment.title = title;
            fragment.titleRes = titleRes;
            fragment.items = items;
            fragment.itemsRes = itemsRes;
            fragment.onItemClickListener = onItemClickListener;
            Bundle args = new Bundle();
            args.putString(ARG_TITLE, title);
            args.putInt(ARG_TITLE_RES, titleRes);
            args.putStringArray(ARG_ITEMS, items);
            args.putInt(ARG_ITEMS_RES, itemsRes);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
