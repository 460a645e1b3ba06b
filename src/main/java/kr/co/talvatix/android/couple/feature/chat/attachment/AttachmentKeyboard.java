/*
 * Attachment keyboard for the chat: a four-column grid whose items are built once, when the view
 * is created, from the device's camera support and the stored LETTER feature. Each item carries
 * its label, icon, indicator flags and a click listener that raises an attachment click with its
 * type through CoupleGlobalEvents; the keyboard itself does not act on the choice. The nested
 * adapter only copies each item's values onto an inflated grid cell.
 */
package kr.co.talvatix.android.couple.feature.chat.attachment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kr.co.talvatix.android.libs.ui.widget.KeyboardLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.check.model.CFeature;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleGlobalEvents;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.libs.Features;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * The chat's attachment keyboard: camera (when the device has one), photo, voice and letter; a tap
 * raises the attachment click the chat screen listens to.
 */
public class AttachmentKeyboard extends KeyboardLayout {

    private static final int SPAN_COUNT = 4;

    RecyclerView recyclerView;

    @Inject
    StateCtx stateCtx;

    public AttachmentKeyboard(Context context) {
        super(context);
        init(context);
    }

    public AttachmentKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflates the layout into this view before binding so the bound views exist; in the layout
     * editor it stops there, leaving the grid empty, because injection needs the running
     * application.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.attachment_keyboard, this, true);
        ButterKnife.bind(this);
        if (isInEditMode()) {
            return;
        }
        // stateCtx must be injected before buildItems runs, since it reads UserStates.LETTER from
        // it.
        CoupleApplication.get(context).getAppComponent().plus(new AttachmentKeyboardModule()).inject(this);
        recyclerView.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        recyclerView.setAdapter(new Adapter(buildItems()));
    }

    /**
     * Order is camera, photo, voice, letter, giving three or four items, one row at four columns;
     * the camera item is left out when the device lacks the camera feature.
     */
    List<AttachmentKeyboardGridItemViewModel> buildItems() {
        List<AttachmentKeyboardGridItemViewModel> items = Lists.newArrayList();
        if (Features.hasCameraFeature(getContext())) {
            items.add(new AttachmentKeyboardGridItemViewModel(R.string.attachment_camera, R.drawable.btn_chat_key_camera, true, false, false)
                    .setOnClickListener(v -> CoupleGlobalEvents.raiseAttachmentClick(AttachmentClickEvent.Type.CAMERA)));
        }
        items.add(new AttachmentKeyboardGridItemViewModel(R.string.attachment_photo, R.drawable.btn_chat_key_photo, true, false, false)
                .setOnClickListener(v -> CoupleGlobalEvents.raiseAttachmentClick(AttachmentClickEvent.Type.PHOTO)));
        items.add(new AttachmentKeyboardGridItemViewModel(R.string.attachment_voice, R.drawable.btn_chat_key_voice, true, false, false)
                .setOnClickListener(v -> CoupleGlobalEvents.raiseAttachmentClick(AttachmentClickEvent.Type.VOICE)));
        // Read once at build time; a null feature gives a false last flag, as does a feature
        // without a badge.
        CFeature letter = UserStates.LETTER.get(stateCtx);
        items.add(new AttachmentKeyboardGridItemViewModel(R.string.common_terms_love_letter, R.drawable.btn_chat_key_loveletter, true, true, letter != null && letter.isBadge())
                .setOnClickListener(v -> CoupleGlobalEvents.raiseAttachmentClick(AttachmentClickEvent.Type.LETTER)));
        return items;
    }

    /**
     * Static, so it holds no reference to the keyboard; VISIBLE and GONE still resolve because it
     * is nested in a View subclass.
     */
    private static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<AttachmentKeyboardGridItemViewModel> items;

        Adapter(List<AttachmentKeyboardGridItemViewModel> items) {
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.attachment_keyboard_grid_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AttachmentKeyboardGridItemViewModel item = items.get(position);
            View itemView = holder.itemView;
            ((ThemeImageView) itemView.findViewById(R.id.attachment_keyboard_item_image)).setThemeImageResource(item.getDrawableId());
            ((TextView) itemView.findViewById(R.id.attachment_keyboard_item_text)).setText(item.getStringId());
            itemView.findViewById(R.id.indicator_premium).setVisibility(item.isIndicatePremium() ? VISIBLE : GONE);
            itemView.findViewById(R.id.indicator_attention).setVisibility(item.isIndicateAttention() ? VISIBLE : GONE);
            View background = itemView.findViewById(R.id.attachment_keyboard_item_background);
            // The enabled state and the listener go on the background view, not on itemView, so
            // the background is the tap target.
            background.setEnabled(item.isActive());
            background.setOnClickListener(item.getOnClickListener());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
