/*
 * Builds the attachment keyboard page: a grid of buttons for photo, camera, voice, the sticker
 * store and, when UserStates.COUPON_STORE holds a feature, the coupon shop, padded with blank
 * cells up to six. createButtons runs from the adapter's constructor in onCreateView, so it relies
 * on stateCtx having been set in onCreate. Photo, camera and voice only post an
 * AttachmentClickEvent to CoupleEventBus, while the two store buttons start their screens
 * directly. After the grid's first layout, adjustSpacing uses its measured height to spread the
 * rows vertically.
 */
package kr.co.talvatix.android.couple.feature.chat.attachment;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridView;

import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.eventbus.CoupleEventBus;
import kr.co.talvatix.android.couple.feature.ActionHandler;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerStoreIntents;
import kr.co.talvatix.android.couple.handler.GoogleAnalyticsHandler;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.OSVersion;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.adaptor.HolderArrayAdapter;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;
import kr.co.talvatix.between.check.model.CFeature;

public class AttachmentGridFragment extends android.support.v4.app.Fragment {
    /**
     * Injected in onCreate and read by createButtons for the coupon store feature.
     */
    private StateCtx stateCtx;
    private GridView gridView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateCtx = Injector.getInstance().get(StateCtx.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(2130903141, container, false);
        gridView = (GridView) root.findViewById(R.id.keyboard_grid);
        AttachmentGridAdapter groupAdapter = new AttachmentGridAdapter(getActivity());
        // Starts at getGridSpacing's zero; the real spacing depends on the measured height and is
        // set later by adjustSpacing.
        gridView.setVerticalSpacing(getGridSpacing());
        gridView.setAdapter(groupAdapter);
        // The grid's height is zero until layout, so the spacing is computed in a global layout
        // listener.
        gridView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            @TargetApi(16)
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so spacing is adjusted only once.
                // JellyBean added removeOnGlobalLayoutListener, and older releases only have
                // removeGlobalOnLayoutListener.
                if ( OSVersion.isJellyBeanOrHigher() ) {
                    gridView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    gridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                adjustSpacing(DisplayUtils.getOrientation(AttachmentGridFragment.this.getActivity()));
            }
        });
        return root;
    }

    private void adjustSpacing(int orientation) {
        int gridViewHeight = gridView.getHeight();
        int marginVerticalSize = getActivity().getResources().getDimensionPixelSize(2131493011);
        // Only an orientation value of 1 is handled; any other value leaves the initial zero
        // spacing.
        if ( orientation == 1 ) {
            // The vertical margin is subtracted twice and the rest split in three. For a 900 px
            // grid and a 30 px margin this gives (900 - 60) / 3 = 280 px, used as the row spacing
            // and as the grid's top and bottom margins.
            int spacing = (gridViewHeight - marginVerticalSize * 2) / 3;
            int horizontalMargin = getActivity().getResources().getDimensionPixelSize(2131493013);
            gridView.setVerticalSpacing(spacing);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) gridView.getLayoutParams();
            layoutParams.setMargins(horizontalMargin, spacing, horizontalMargin, spacing);
            gridView.setLayoutParams(layoutParams);
        }
    }

    private int getGridSpacing() {
        return 0;
    }

    /**
     * Returns the buttons in display order. Each listener is created as the list is built, so the
     * coupon URL below is fixed at that moment.
     */
    private List<AttachmentButtonInfo> createButtons() {
        List<AttachmentButtonInfo> buttonInfos = Lists.a();
        AttachmentButtonInfo info;

        info = new AttachmentButtonInfo(2131230754, 2130837724, true);
        info.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Photo, camera and voice are not handled here; the event bus carries the choice
                // to its subscribers.
                CoupleEventBus.getInstance().post(new AttachmentClickEvent(AttachmentClickEvent.AttachmentClickEventType.PHOTO));
            }
        });
        buttonInfos.add(info);

        info = new AttachmentButtonInfo(2131230752, 2130837722, true);
        info.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CoupleEventBus.getInstance().post(new AttachmentClickEvent(AttachmentClickEvent.AttachmentClickEventType.CAMERA));
            }
        });
        buttonInfos.add(info);

        info = new AttachmentButtonInfo(2131230756, 2130837726, true);
        info.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CoupleEventBus.getInstance().post(new AttachmentClickEvent(AttachmentClickEvent.AttachmentClickEventType.VOICE));
            }
        });
        buttonInfos.add(info);

        info = new AttachmentButtonInfo(2131230755, 2130837725, true);
        info.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sticker store is opened as an activity from this fragment's host.
                Intent intent = StickerStoreIntents.getStoreIntent(getActivity());
                startActivity(intent);
            }
        });
        buttonInfos.add(info);

        CFeature couponStore = UserStates.COUPON_STORE.get(stateCtx);
        if ( couponStore != null ) {
            // The URL is read once into a final local for the listener; the click passes it to
            // ActionHandler and records an analytics event.
            final String url = couponStore.getAction().getInternal().getUrl();
            info = new AttachmentButtonInfo(2131230753, 2130837723, true);
            info.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionHandler.handle(getActivity(), url);
                    GoogleAnalyticsHandler.getInstance().sendEvent(GoogleAnalyticsHandler.GAEvent.COMMERCE_OPEN_MOBILE_COUPON_SHOP_FROM_ATTACHMENT_KEYBOARD);
                }
            });
            buttonInfos.add(info);
        }

        // fill the grid up to six cells with empty buttons
        int remains = 6 - buttonInfos.size();
        // Four fixed buttons plus the optional coupon button leave two or one blank cells; a list
        // already at six or more gets none.
        if ( remains > 0 ) {
            for ( int i = 0; i < remains; ++i ) {
                // Blank cells have zero text and icon ids, no listener and the non-highlighted
                // background.
                buttonInfos.add(new AttachmentButtonInfo(0, 0, false));
            }
        }
        return buttonInfos;
    }

    /**
     * Describes one grid cell: label and icon resource ids, where 0 leaves that view unset, a flag
     * choosing between two backgrounds, and an optional click listener.
     */
    private class AttachmentButtonInfo {
        private View.OnClickListener clickListener;
        private int iconResId;
        private int textResId;
        private boolean highlighted;

        public AttachmentButtonInfo(int textResId, int iconResId, boolean highlighted) {
            this.textResId = textResId;
            this.iconResId = iconResId;
            this.highlighted = highlighted;
        }

        public void setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public View.OnClickListener getClickListener() {
            return clickListener;
        }

        public int getIconResId() {
            return iconResId;
        }

        public int getTextResId() {
            return textResId;
        }

        public boolean isHighlighted() {
            return highlighted;
        }
    }

    private class AttachmentGridAdapter extends HolderArrayAdapter {

        @Override
        public void onBindHolder(SimpleHolder holder, Object buttonInfo, int i) {
            bindButton((AttachmentHolder) holder, (AttachmentButtonInfo) buttonInfo, i);
        }

        @Override
        public SimpleHolder onCreateHolder(View v) {
            return createHolder(v);
        }

        public AttachmentGridAdapter(Context context) {
            // createButtons belongs to the enclosing fragment, so the adapter must be built after
            // onCreate has injected stateCtx.
            super(context, 2130903214, createButtons());
        }

        public AttachmentHolder createHolder(View view) {
            return new AttachmentHolder(view);
        }

        /**
         * Only non-zero ids and a non-null listener are applied; for other values the view keeps
         * whatever it already had.
         */
        public void bindButton(AttachmentHolder holder, AttachmentButtonInfo info, int index) {

            if ( info.getIconResId() != 0 ) {
                holder.icon.setImageResource(info.getIconResId());
            }

            if ( info.getTextResId() != 0 ) {
                holder.label.setText(info.getTextResId());
            }

            if ( info.isHighlighted() ) {
                holder.rootView.setBackgroundResource(2130837602);
            } else {
                holder.rootView.setBackgroundResource(2130837603);
            }

            if ( info.getClickListener() != null ) {
                holder.rootView.setOnClickListener(info.getClickListener());
            }
        }
    }
}
