/*
 * Screen where the user reorders and removes the sticker sets shown in the sticker keyboard. On
 * activity creation it loads the sticker sets held by StickerSetManager into an adapter on a
 * drag-sortable list. Drags and confirmed deletions change only the adapter. When the fragment
 * stops, the adapter's items are compared with the manager's list and saved back only if they
 * differ, so edits reach StickerSetManager at onStop. Sets whose ids are in the excluded set get
 * no visible delete button, so they cannot be removed from this screen.
 */
package kr.co.talvatix.android.couple.feature.sticker.store;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.bumptech.glide.Glide;
import com.mobeta.android.dslv.DragSortController;
import com.mobeta.android.dslv.DragSortListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.sticker.StickerSetManager;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.couple.widget.CoupleAlertDialog;
import kr.co.talvatix.android.libs.StringUtils;
import kr.co.talvatix.android.libs.ui.adaptor.HolderArrayAdapter;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;
import kr.co.talvatix.between.sdk.service.sticker.model.CStickerSet;
import kr.co.talvatix.between.sdk.service.sticker.model.CStickerSetDescription;

public class StickerKeyboardManageFragment extends AbstractCoupleFragment {

    /**
     * Ids of sticker sets whose delete button is hidden. The set is static, filled once by the
     * initializer below, and shared by every instance.
     */
    private static final Set<String> excludedSetIds = new HashSet<String>();

    private DragSortListView listView;
    private DragSortController dragController;
    private StickerKeyboardManagerAdapter adapter;

    private List<CStickerSet> stickerSets;

    static {
        excludedSetIds.add("81");
        excludedSetIds.add("83");
        excludedSetIds.add("84");
        excludedSetIds.add("85");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_sticker_keyboard_manager);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Toolbar appToolbar = (Toolbar) findViewById(R.id.app_toolbar);
        setSupportActionBar(appToolbar);
        getSupportActionBar().setTitle(R.string.sticker_list_menu_keyboard_manager);
        ((ThemeToolbarContent) findViewById(R.id.toolbar_content)).getUpButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                navigateUp();
            }
        });
        listView = (DragSortListView) findViewById(R.id.sticker_set_list);

        // The same controller serves as float view manager and touch listener, so touches on a
        // row's drag handle start a drag; dragging must also be enabled on the list itself.
        dragController = createDragController(listView);
        listView.setFloatViewManager(dragController);
        listView.setOnTouchListener(dragController);
        listView.setDragEnabled(true);
        
        // The adapter is filled from a fresh ArrayList copy of the manager's list rather than from
        // the manager's own list object.
        stickerSets = new ArrayList<CStickerSet>(StickerSetManager.getInstance().getStickerSets().getData());

        // Clearing first leaves the adapter holding exactly the copied sets, in the manager's
        // order.
        adapter = new StickerKeyboardManagerAdapter(context);
        adapter.clear();
        adapter.addItems(stickerSets);
        listView.setAdapter(adapter);
    }

    /**
     * Changes made since onActivityCreated are written back here.
     */
    @Override
    public void onStop() {
        super.onStop();

        List<CStickerSet> items = adapter.getItems();
        // Compares the string forms of both lists element by element and in order, so a reorder
        // alone counts as a change, and equality depends on CStickerSet's toString. Unchanged
        // lists skip the save.
        if (!Arrays.toString(StickerSetManager.getInstance().getStickerSets().getData().toArray()).equals(Arrays.toString(items.toArray()))) {
            StickerSetManager.getInstance().saveStickerSets(items);
        }
    }

    /**
     * Sorting by dragging a row's drag_handle view is on and drag removal is off, so deletion
     * happens only through the delete button; the floating row gets a transparent background. The
     * controller is built on the listView field, so that field must be set first, as
     * onActivityCreated does.
     */
    public DragSortController createDragController(DragSortListView listView) {
        DragSortController controller = new DragSortController(this.listView);
        controller.setDragHandleId(R.id.drag_handle);
        controller.setSortEnabled(true);
        controller.setRemoveEnabled(false);
        controller.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        return controller;
    }

    /**
     * Adapter for the sticker set rows; it also receives drop events from the list, which is how
     * drags reorder its items.
     */
    private class StickerKeyboardManagerAdapter extends HolderArrayAdapter implements DragSortListView.DropListener {

        @Override
        public void onBindHolder(SimpleHolder holder, Object item, int position) {
            bindItem((StickerKeyboardManagerHolder) holder, (CStickerSet) item, position);
        }

        @Override
        public SimpleHolder onCreateHolder(View v) {
            return createHolder(v);
        }

        public StickerKeyboardManagerAdapter(Context context) {
            super(context, R.layout.view_sticker_keyboard_manager_item);
        }

        public StickerKeyboardManagerHolder createHolder(View view) {
            return new StickerKeyboardManagerHolder(view);
        }

        public void bindItem(StickerKeyboardManagerHolder holder, final CStickerSet stickerSet, int position) {
            // Visibility is set in both branches because row views are reused, and INVISIBLE keeps
            // the button's space in the layout. A null or empty id always shows the button.
            if (!StringUtils.isEmpty(stickerSet.getId()) && excludedSetIds.contains(stickerSet.getId())) {
                holder.deleteButton.setVisibility(View.INVISIBLE);
            } else {
                holder.deleteButton.setVisibility(View.VISIBLE);
            }
            // The displayed name comes from the set's description for the device's current locale.
            CStickerSetDescription descriptionI18N = stickerSet.getLocalizedDescription(context.getResources().getConfiguration().locale);
            holder.nameText.setText(descriptionI18N.getName());
            // A new listener is set on every bind, so a reused row's button always acts on the set
            // now bound to it.
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    CoupleAlertDialog.Builder alertBuilder = new CoupleAlertDialog.Builder(context);
                    alertBuilder.setMessage(R.string.sticker_remove_message_set);
                    alertBuilder.setPositiveButton(R.string.sticker_action_delete, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The set leaves only the adapter here after the user confirms;
                            // StickerSetManager sees the removal when onStop saves.
                            setNotifyOnChange(false);
                            remove(stickerSet);
                            notifyDataSetChanged();
                        }
                    });
                    alertBuilder.setNegativeButton(R.string.sticker_action_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertBuilder.show();
                }
            });

            Glide.with(context).load(stickerSet.getIcon()).j().into(holder.icon);
        }

        /**
         * Moves the item at position from to position to by removing and then reinserting it. For
         * example, [A, B, C] with from 0 and to 2 becomes [B, C] and then [B, C, A]. Per-change
         * notification is turned off so both steps appear as one refresh.
         */
        @Override
        public void drop(int from, int to) {
            setNotifyOnChange(false);
            CStickerSet stickerSet = (CStickerSet) getItem(from);
            remove(stickerSet);
            insert(stickerSet, to);
            notifyDataSetChanged();
        }
        
        /**
         * Builds a new list of the adapter's items in display order; onStop compares this list
         * with the manager's and saves it.
         */
        public List<CStickerSet> getItems() {
            List list = new ArrayList<CStickerSet>();
            for (int i = 0; i < getCount(); i++) {
                list.add(getItem(i));
            }
            return list;
        }
    }

}
