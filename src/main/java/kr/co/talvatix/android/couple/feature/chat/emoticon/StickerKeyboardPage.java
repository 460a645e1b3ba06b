/*
 * Inflates the sticker page layout into itself and lays its RecyclerView out as a grid whose
 * column count comes from a resource; callers supply the adapter that fills it.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;

/**
 * One page of a sticker set in the keyboard: its stickers in a grid.
 */
public class StickerKeyboardPage extends FrameLayout {

    RecyclerView recyclerView;

    public StickerKeyboardPage(Context context) {
        super(context);
        init(context);
    }

    public StickerKeyboardPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.sticker_keyboard_page, this, true);
        ButterKnife.bind(this);
        // Only a running app injects; in the layout editor's preview the page is inflated and laid
        // out without it.
        if (!isInEditMode()) {
            CoupleApplication.get(context).getAppComponent().inject(this);
        }
        // The layout manager is set here once; setAdapter only swaps the adapter, so the grid
        // keeps the same column count.
        recyclerView.setLayoutManager(new GridLayoutManager(context,
                getResources().getInteger(R.integer.emoticon_sticker_keyboard_grid_sticker_spanCount)));
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }
}
