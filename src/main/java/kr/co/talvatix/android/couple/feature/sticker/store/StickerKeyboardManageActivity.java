/*
 * Works on a private copy of the keyboard's sticker set ids. Drags through a row's handle and
 * deletes confirmed in a dialog change only that copy, and the adapter reads its rows from it.
 * onStop compares the copy with StickerSetManager's current list and hands over a new copy only
 * when the two differ.
 */
package kr.co.talvatix.android.couple.feature.sticker.store;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.databinding.ActivityStickerKeyboardManagerBinding;
import kr.co.talvatix.android.couple.databinding.ItemStickerKeyboardManagerBinding;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.sticker.StickerSetManager;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.widget.CoupleAlertDialog;

/**
 * Lets the user reorder the keyboard's sticker sets by dragging their handles and delete them, and
 * saves the resulting order (which goes on to the server) when the screen stops.
 */
public class StickerKeyboardManageActivity extends CoupleActivity2 {

    private final StickerSetManager stickerSetManager = StickerSetManager.getInstance();
    /**
     * A field initializer, so the snapshot is taken once per activity instance, before onCreate
     * runs.
     */
    private final List<String> stickerSetIds = Lists.newArrayList(stickerSetManager.getKeyboardStickerSetIds());
    private final RecyclerView.Adapter<ItemHolder> adapter = new StickerKeyboardManagerAdapter();
    private ItemTouchHelper itemTouchHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent().plus(new StickerKeyboardManageModule()).inject(this);
        super.onCreate(savedInstanceState);
        ActivityStickerKeyboardManagerBinding binding = ActivityStickerKeyboardManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setTitle(R.string.sticker_list_menu_keyboard_manager);
        binding.toolbar.getToolbarContent().getUpButton().setOnClickListener(v -> finish());

        // Drags go up and down only; with zero swipe directions, onSwiped never fires.
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                // remove returns the id that goes back in at the target: for [a, b, c] moved from
                // 0 to 2, removing a gives [b, c] and adding at 2 gives [b, c, a].
                stickerSetIds.add(to.getAdapterPosition(), stickerSetIds.remove(from.getAdapterPosition()));
                adapter.notifyItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Long-press dragging is off, so a drag starts only from the handle's touch
                // listener below.
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saved only when the order or the contents changed.
        if (!stickerSetIds.equals(stickerSetManager.getKeyboardStickerSetIds())) {
            // A fresh copy is handed over so later edits of this list do not change what was
            // saved; the Boolean result is subscribed to but not acted on.
            stickerSetManager.setKeyboardStickerSetIds(Lists.newArrayList(stickerSetIds))
                    .subscribe(BasicSubscriber.<Boolean>create());
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ItemStickerKeyboardManagerBinding binding;

        ItemHolder(ItemStickerKeyboardManagerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class StickerKeyboardManagerAdapter extends RecyclerView.Adapter<ItemHolder> {

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToParent false, which leaves the RecyclerView to add the row
            // itself.
            return new ItemHolder(ItemStickerKeyboardManagerBinding.inflate(getLayoutInflater(), parent, false));
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            String stickerSetId = stickerSetIds.get(position);
            // The preloaded sets come back into the keyboard on every save, so they show no delete button.
            holder.binding.stickerKeyboardManagerItemDelete.setVisibility(
                    stickerSetManager.isPreloadedStickerSet(stickerSetId) ? View.INVISIBLE : View.VISIBLE);
            holder.binding.stickerKeyboardManagerItemDelete.setOnClickListener(v -> new CoupleAlertDialog.Builder(StickerKeyboardManageActivity.this)
                    .setMessageResource(R.string.sticker_remove_message_set)
                    .setPositiveButton(R.string.sticker_action_delete, (dialog, which) -> {
                        // The row's index is looked up by id when the user confirms, because drags
                        // or other deletes may have moved the row since it was bound.
                        int index = stickerSetIds.indexOf(stickerSetId);
                        stickerSetIds.remove(index);
                        notifyItemRemoved(index);
                    })
                    .setNegativeButton(R.string.sticker_action_cancel, (dialog, which) -> dialog.dismiss())
                    .show());
            holder.binding.stickerKeyboardManagerItemHandle.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    // The drag starts as soon as the handle is pressed; returning false leaves the
                    // event unconsumed.
                    itemTouchHelper.startDrag(holder);
                }
                return false;
            });
            // Each bind reloads the icon from StickerSetManager, since a recycled holder may last
            // have shown another set.
            holder.binding.stickerKeyboardManagerItemIcon.setImageURI(stickerSetManager.getStickerSetById(stickerSetId).getIcon());
        }

        @Override
        public int getItemCount() {
            // The row count follows the local copy, so deletions show at once even though nothing
            // is saved until onStop.
            return stickerSetIds.size();
        }
    }
}
