/*
 * Shows a list of OAuth authorizations in a RecyclerView, with one category header row above the
 * entries and an empty-state view when there are none. Callers push data through replace, which
 * swaps the shared items list, updates the empty view and asks the adapter to redraw; the adapter
 * reads that same list for its count and rows. Each entry row shows the client's icon and name,
 * and a tap starts whatever activity OAuthManagementTask builds an intent for from that
 * authorization.
 */
package kr.co.talvatix.android.couple.feature.oauth;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.between.oauth.model.CAuthorizationData;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceCategoryView;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceItemView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.EmptyView;
import kr.co.talvatix.android.couple.widget.ImageLoadRequest;
import kr.co.talvatix.android.libs.DisplayUtils;

public class OAuthListView extends FrameLayout {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    EmptyView emptyView;

    /**
     * Starts as an empty list so the adapter count and updateEmptyView work before the first
     * replace.
     */
    private List<CAuthorizationData> items = Lists.newArrayList();
    private OAuthListAdapter adapter;

    public OAuthListView(Context context) {
        super(context);
        initView(context);
    }

    public OAuthListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OAuthListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OAuthListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }
    
    private void initView(Context context) {
        // The layout is inflated before the edit-mode check so the layout preview still renders
        // it, but in preview binding and adapter setup are skipped and adapter and the bound views
        // stay null.
        inflate(context, R.layout.oauth_list_view, this);
        if (isInEditMode()) {
            return;
        }
        ButterKnife.bind(this);

        adapter = new OAuthListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
        // Dividers use the theme's mid-gray, are inset by the preference start and end padding and
        // are 0.5dp thick; the provider hides the divider under row 0, the header, and
        // showLastDivider adds one after the final entry.
        recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                .color(CoupleApplication.getThemeManager().getColorByIdResource(R.color.couple_theme_color_contents_midgray))
                .margin(getResources().getDimensionPixelSize(R.dimen.preference_paddingStart), getResources().getDimensionPixelSize(R.dimen.preference_paddingEnd))
                .size(DisplayUtils.getPixelFromDP(getContext(), 0.5f))
                .visibilityProvider((position, parent) -> {
                    if (position == 0) { //카테고리 아래는 divider 제거
                        return true;
                    } else {
                        return false;
                    }
                })
                .showLastDivider()
                .build());
    }

    /**
     * The list is kept by reference, not copied, and must not be null, since updateEmptyView calls
     * size on it.
     */
    public void replace(List<CAuthorizationData> items) {
        this.items = items;
        // The empty view is switched before the redraw so both reflect the same list.
        updateEmptyView();
        adapter.notifyDataSetChanged();
    }

    private void updateEmptyView() {
        if (items.size() == 0) {
            emptyView.showNoneView();
        } else {
            emptyView.finish();
        }
    }

    /**
     * Position 0 is always the header; positions 1 to n map to items at position minus one.
     */
    public class OAuthListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public static final int TYPE_HEADER = 1;
        public static final int TYPE_OAUTH_ITEM = 2;
        public OAuthListAdapter() {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_HEADER:
                    PreferenceCategoryView headerView = new PreferenceCategoryView(parent.getContext());
                    return new HeaderViewHolder(headerView);
                case TYPE_OAUTH_ITEM:
                    PreferenceItemView preferenceItemView = new PreferenceItemView(parent.getContext());
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                    preferenceItemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                    return new ItemViewHolder(preferenceItemView);
            }
            // Only the two types from getItemViewType ever arrive, so this return is not reached
            // in practice.
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (holder.getItemViewType()) {
                case TYPE_HEADER: {
                    // The header row has no data to bind.
                    break;
                }
                case TYPE_OAUTH_ITEM: {
                    ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                    // The header shifts every entry down by one, so position 3 shows items.get(2).
                    CAuthorizationData couple = items.get(position - 1);


                    // The placeholder drawable shows until the client's icon URL loads.
                    itemViewHolder.iconView.load(new ImageLoadRequest(couple.getClient().getIconUrl())
                            .placeholder(getResources().getDrawable(R.drawable.ic_more_settings_versioninfo)));

                    itemViewHolder.preferenceItem.setTitle(couple.getClient().getName());
                    itemViewHolder.itemView.setOnClickListener(v -> {
                        if(couple == null) return;

                        Intent intent = OAuthManagementTask.newIntentForStartActivity(getContext(), couple);

                        // When no intent can be built for this authorization, the tap does
                        // nothing.
                        if(intent == null) return;
                        getContext().startActivity(intent);
                    });
                    break;
                }
            }
        }

        @Override
        public int getItemCount() {
            // An empty list gives zero rows so the header never shows alone; three items give four
            // rows.
            return (items.size() > 0) ? items.size() + 1 : 0;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_HEADER;
            } else {
                return TYPE_OAUTH_ITEM;
            }
        }
    }

    /**
     * Holds the row view and adds an icon view to it through the row's custom icon slot.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        PreferenceItemView preferenceItem;
        CoupleDraweeView iconView;

        public ItemViewHolder(PreferenceItemView itemView) {
            super(itemView);
            preferenceItem = itemView;
            iconView = new CoupleDraweeView(itemView.getContext());

            // The icon is a 52dp square with 10dp left and right and 5dp top and bottom margins;
            // getContext here is the enclosing OAuthListView's.
            int size = DisplayUtils.getPixelFromDP(getContext(), 52);
            int marginHorizontal = DisplayUtils.getPixelFromDP(getContext(), 10);
            int marginVertical = DisplayUtils.getPixelFromDP(getContext(), 5);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size);
            lp.leftMargin = marginHorizontal;
            lp.topMargin = marginVertical;
            lp.rightMargin = marginHorizontal;
            lp.bottomMargin = marginVertical;
            itemView.addCustomIconView(iconView, lp);
        }
    }

    /**
     * The header needs no references, since nothing is bound to it.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }


}
