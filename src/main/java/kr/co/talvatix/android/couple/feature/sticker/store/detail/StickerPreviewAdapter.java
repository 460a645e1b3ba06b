/*
 * Shows a sticker list as one SimpleDraweeView cell per item. setContents copies a set's stickers
 * into the adapter's own list. setPreviewItemHeight and setDensityDpi tune how cells are bound,
 * and a click reports the item's current position and sticker to the listener. setDensityDpi does
 * not rebind, so it takes effect only on the next bind.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.detail;

import android.view.ViewGroup;

import android.support.v7.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.between.sticker.model.CStickerSet;

/**
 * The grid of a sticker package's stickers, each shown in the source nearest the screen density,
 * all cells at the height the package screen works out.
 */
public class StickerPreviewAdapter extends RecyclerView.Adapter<StickerPreviewAdapter.PreviewHolder> {

    private final List<CSticker> stickers = new ArrayList<>();
    private OnStickerPreviewItemClickListener previewItemClickListener;
    /**
     * Stays 0 until setDensityDpi runs, and that 0 is then what getSourceWithDensity receives.
     */
    private int densityDpi;
    /**
     * Pixel height of every cell; WRAP_CONTENT until the screen sets it.
     */
    private int previewItemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public void setPreviewItemClickListener(OnStickerPreviewItemClickListener listener) {
        this.previewItemClickListener = listener;
    }

    public void setDensityDpi(int densityDpi) {
        this.densityDpi = densityDpi;
    }

    public void setPreviewItemHeight(int previewItemHeight) {
        this.previewItemHeight = previewItemHeight;
        notifyDataSetChanged();
    }

    public void setContents(CStickerSet stickerSet) {
        stickers.clear();
        // A null set, or a set without a sticker list, leaves the grid empty instead of failing.
        if (stickerSet != null && stickerSet.getStickers() != null) {
            stickers.addAll(stickerSet.getStickers());
        }
        notifyDataSetChanged();
    }

    @Override
    public PreviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PreviewHolder(new SimpleDraweeView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(final PreviewHolder holder, int position) {
        final CSticker sticker = stickers.get(position);
        // New layout params are set on each bind, so a height set after a cell was created still
        // reaches it on rebind; width always fills the span.
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, previewItemHeight));
        holder.draweeView.setImageURI(sticker.getSourceWithDensity(densityDpi));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not at bind, because the item may have moved;
            // NO_POSITION means it was removed or a layout is pending, and the click is dropped.
            int adapterPosition = holder.getAdapterPosition();
            if (previewItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                previewItemClickListener.onItemClick(adapterPosition, stickers.get(adapterPosition));
            }
        });
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    static class PreviewHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView draweeView;

        PreviewHolder(SimpleDraweeView itemView) {
            super(itemView);
            this.draweeView = itemView;
        }
    }
}
