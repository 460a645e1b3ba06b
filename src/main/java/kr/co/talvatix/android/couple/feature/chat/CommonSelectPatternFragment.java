/*
 * Lets the user pick a chat background from two grids, one of pattern drawables and one of colors,
 * both filled from string-array resources that hold resource names. onCreate sets up the context,
 * the empty lists and the theme manager. onActivityCreated then reads the current selection from
 * state, fills the lists and attaches one adapter to each grid. The tabs switch which grid is
 * visible. Tapping an item's check view sends that item's resource name back as
 * "extra_resource_selected" with RESULT_OK and closes the screen.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;

import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.common.CommonMediaHolder;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.DefaultStates;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.couple.utils.ChatBackgroundUtils;
import kr.co.talvatix.android.libs.ui.adaptor.HolderArrayAdapter;

public class CommonSelectPatternFragment extends AbstractCoupleFragment {
    public final static String KEY_PATTERN_DEFAULT = "bg_chat_background_default_repeat";
    
    /**
     * Hold resource names, not ids. They are filled in place by loadResourceLists and passed to
     * the adapters by reference, so the adapters see whatever those lists contain.
     */
    private List<String> patternList;
    private List<String> colorList;
    
    private View colorTab;
    private View patternTab;
    
    private GridView patternGridView;
    private GridView colorGridView;
    
    private PatternAdapter patternAdapter;
    private ColorAdapter colorAdapter;
    
    /**
     * Taken from getActivity in onCreate and used later to read resources and to build both
     * adapters.
     */
    private Context context;
    
    private CoupleThemeManager themeManager;
    /**
     * Compared by equals against each item name in both adapters' bindView to decide which cell
     * shows the check mark.
     */
    private String selectedResourceName;
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentViewResource(R.layout.fragment_common_pattern_select);
        
        this.context = getActivity();
        this.patternList = Lists.newArrayList();
        this.colorList = Lists.newArrayList();
        this.themeManager = Component.get().coupleThemeManager().get();
    }
    
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        setSupportActionBar((Toolbar) getViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.chat_menu_background_actionbar_title);
        
        ((ThemeToolbarContent) getViewById(R.id.ab_common_up_layout)).getUpButton().setOnClickListener(v -> onBackClick(v));
        
        // Read before the adapters are attached, so the first bind already compares against the
        // stored selection.
        this.selectedResourceName = DefaultStates.CHAT_BACKGROUND_RESOURCE_NAME.get(stateCtx);
        
        this.colorTab = getViewById(R.id.pattern_select_tab_color);
        this.patternTab = getViewById(R.id.pattern_select_tab_pattern);
        
        // The pattern grid is the default view; it only changes below when the stored name turns
        // out to be a color resource.
        this.patternTab.setSelected(true);
        
        // Must run before the adapters are built, because they take these list objects. Each call
        // appends, so a second call would duplicate every entry.
        loadResourceLists();
        
        this.patternGridView = (GridView) getViewById(R.id.pattern_select_pattern_gridview);
        this.patternAdapter = new PatternAdapter(context, patternList);
        this.patternGridView.setAdapter(patternAdapter);
        
        this.colorGridView = (GridView) getViewById(R.id.pattern_select_color_gridview);
        this.colorAdapter = new ColorAdapter(context, colorList);
        this.colorGridView.setAdapter(colorAdapter);
        
        // For example, if the stored name resolves to a color resource, the screen opens on the
        // color tab with the pattern grid hidden.
        if (ChatBackgroundUtils.checkResourceIsColor(selectedResourceName, context)) {
            showColorGrid();
        }
        
        this.colorTab.setOnClickListener(v -> onColorTabClick(v));
        this.patternTab.setOnClickListener(v -> onPatternTabClick(v));
    }
    
    void onBackClick(final View v) {
        finish();
    }
    
    void onColorTabClick(final View v) {
        showColorGrid();
    }
    
    void onPatternTabClick(final View v) {
        showPatternGrid();
    }
    
    /**
     * Keeps grid visibility and tab selection in step: exactly one grid is VISIBLE and the other
     * is GONE.
     */
    private void showPatternGrid() {
        this.patternGridView.setVisibility(View.VISIBLE);
        this.colorGridView.setVisibility(View.GONE);
        this.colorTab.setSelected(false);
        this.patternTab.setSelected(true);
    }
    
    /**
     * Mirror of showPatternGrid. It is also called at startup when the saved selection is a color.
     */
    private void showColorGrid() {
        this.patternGridView.setVisibility(View.GONE);
        this.colorGridView.setVisibility(View.VISIBLE);
        this.colorTab.setSelected(true);
        this.patternTab.setSelected(false);
    }
    
    /**
     * Copies both arrays in array order, so each grid shows its items in the order they appear in
     * the resource array.
     */
    private void loadResourceLists() {
        String[] stringArray = context.getResources().getStringArray(R.array.chat_background_pattern);
        for (String str : stringArray) {
            patternList.add(str);
        }
        
        stringArray = context.getResources().getStringArray(R.array.chat_background_color);
        for (String str : stringArray) {
            colorList.add(str);
        }
    }
    
    public class PatternAdapter extends HolderArrayAdapter<String, CommonMediaHolder> {
        public PatternAdapter(final Context context, final List<String> items) {
            super(context, R.layout.item_common_media, items);
        }
        
        @Override
        public CommonMediaHolder createHolder(final View convertView) {
            return new CommonMediaHolder(convertView);
        }
        
        @Override
        public void bindView(final CommonMediaHolder holder, final String itemData, final int position) {
            // Resolves the stored name as a drawable in the app's own package. A name with no
            // matching drawable gives 0.
            final int resource = getResources().getIdentifier(itemData, "drawable", getActivity().getPackageName());
            
            // The check mark is set or cleared on every bind, so a recycled holder does not keep a
            // check from an earlier item.
            holder.checkImage.setChecked(selectedResourceName.equals(itemData));
            
            // Patterns that need a theme color filter get the theme's chat background color behind
            // them. Other patterns have the background cleared, so a recycled cell does not keep
            // an earlier tint.
            if (ChatBackgroundUtils.needThemeColorFilter(resource)) {
                holder.layout.setBackgroundColor(themeManager.getColorByIdResource(R.color.couple_theme_color_chat_bg));
            } else {
                holder.layout.setBackgroundDrawable(null);
            }
            
            holder.image.setBackgroundResource(resource);
            // The listener is replaced on every bind, so a recycled cell reports the item it
            // currently shows.
            holder.checkImage.setOnClickListener(v -> onItemSelected(holder, itemData, v));
        }
        
        /**
         * Toggles the check for immediate feedback, then returns the resource name rather than its
         * id and closes the screen.
         */
        void onItemSelected(final CommonMediaHolder holder, final String itemData, final View v) {
            holder.checkImage.toggle();
            
            final Intent data = new Intent();
            data.putExtra("extra_resource_selected", itemData);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
    
    public class ColorAdapter extends HolderArrayAdapter<String, CommonMediaHolder> {
        
        public ColorAdapter(final Context context, final List<String> items) {
            super(context, R.layout.item_common_media, items);
        }
        
        @Override
        public CommonMediaHolder createHolder(final View convertView) {
            return new CommonMediaHolder(convertView);
        }
        
        @Override
        public void bindView(final CommonMediaHolder holder, final String itemData, final int position) {
            
            // Same lookup as in PatternAdapter, but for the color resource type. These cells get
            // no theme background.
            final int resource = getResources().getIdentifier(itemData, "color", getActivity().getPackageName());
            
            holder.checkImage.setChecked(selectedResourceName.equals(itemData));
            holder.image.setBackgroundResource(resource);
            holder.checkImage.setOnClickListener(v -> onItemSelected(holder, itemData, v));
        }
        
        void onItemSelected(final CommonMediaHolder holder, final String itemData, final View v) {
            holder.checkImage.toggle();
            
            final Intent data = new Intent();
            data.putExtra("extra_resource_selected", itemData);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
    
    /**
     * Pairs a resource id with its resource name. Both fields are final and are set only by the
     * constructor.
     */
    public class PatternInfo {
        public final Integer patternResId;
        public final String patternResName;
        
        public PatternInfo(final Integer patternResId, final String patternResName) {
            this.patternResId = patternResId;
            this.patternResName = patternResName;
        }
    }
}
