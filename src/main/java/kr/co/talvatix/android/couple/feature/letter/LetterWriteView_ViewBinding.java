/*
 * Looks up every view the letter-writing screen needs by resource id inside a given root view, and
 * stores each one in a field of the target. unbind clears those fields again. The one-argument
 * constructor uses the target itself as the root, so the layout must already be inflated into it.
 * One binding object serves one bind and one unbind, and a second unbind throws.
 */
package kr.co.talvatix.android.couple.feature.letter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeRecyclerView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.couple.widget.FocusEaterView;

public class LetterWriteView_ViewBinding implements Unbinder {
    /**
     * Holds the bound target until unbind and is null afterwards, which is how a repeated unbind
     * is detected.
     */
    private LetterWriteView target;

    /**
     * Searches the target's own subtree, because the target is itself a view. Call it only once
     * its children exist, or the first required lookup fails.
     */
    public LetterWriteView_ViewBinding(LetterWriteView target) {
        this(target, target);
    }

    /**
     * source is the root searched for every id. It can differ from target when the views live in
     * another hierarchy.
     */
    public LetterWriteView_ViewBinding(LetterWriteView target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the quoted field if the id is
        // absent under source or the view is not of the given class. A single missing view
        // therefore aborts the bind, and the fields assigned before it stay set.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
        target.toolbarContent = Utils.findRequiredViewAsType(source, R.id.ab_common_up_layout, "field 'toolbarContent'", ThemeToolbarContent.class);
        target.focusEater = Utils.findRequiredViewAsType(source, R.id.focus_eater, "field 'focusEater'", FocusEaterView.class);
        target.buttonsContainer = Utils.findRequiredViewAsType(source, R.id.buttons_container, "field 'buttonsContainer'", ViewGroup.class);
        target.buttonColor = Utils.findRequiredViewAsType(source, R.id.button_color, "field 'buttonColor'", ViewGroup.class);
        // The three colour icons here and the three popup icons below use separate ids, so code
        // that changes one set does not touch the other.
        target.iconColor0 = Utils.findRequiredViewAsType(source, R.id.icon_color_0, "field 'iconColor0'", ThemeImageView.class);
        target.iconColor1 = Utils.findRequiredViewAsType(source, R.id.icon_color_1, "field 'iconColor1'", ThemeImageView.class);
        target.iconColor2 = Utils.findRequiredViewAsType(source, R.id.icon_color_2, "field 'iconColor2'", ThemeImageView.class);
        target.buttonSound = Utils.findRequiredViewAsType(source, R.id.button_sound, "field 'buttonSound'", ImageView.class);
        target.buttonTime = Utils.findRequiredViewAsType(source, R.id.button_time, "field 'buttonTime'", ThemeImageView.class);
        target.buttonPreview = Utils.findRequiredViewAsType(source, R.id.button_preview, "field 'buttonPreview'", ThemeLinearLayout.class);
        target.textPreview = Utils.findRequiredViewAsType(source, R.id.text_preview, "field 'textPreview'", TextView.class);
        target.iconPreview = Utils.findRequiredViewAsType(source, R.id.icon_preview, "field 'iconPreview'", ImageView.class);
        target.paletteContainerUpper = Utils.findRequiredViewAsType(source, R.id.colors_container_upper, "field 'paletteContainerUpper'", ViewGroup.class);
        target.paletteContainerLower = Utils.findRequiredViewAsType(source, R.id.colors_container_lower, "field 'paletteContainerLower'", ViewGroup.class);
        target.iconColorPopup0 = Utils.findRequiredViewAsType(source, R.id.icon_color_popup_0, "field 'iconColorPopup0'", ThemeImageView.class);
        target.iconColorPopup1 = Utils.findRequiredViewAsType(source, R.id.icon_color_popup_1, "field 'iconColorPopup1'", ThemeImageView.class);
        target.iconColorPopup2 = Utils.findRequiredViewAsType(source, R.id.icon_color_popup_2, "field 'iconColorPopup2'", ThemeImageView.class);
        target.paletteListView = Utils.findRequiredViewAsType(source, R.id.color_list, "field 'paletteListView'", ThemeRecyclerView.class);
        target.soundIndicator = Utils.findRequiredViewAsType(source, R.id.sound_indicator, "field 'soundIndicator'", ViewGroup.class);
        // These two are bound as plain View with no cast, so any view type under these ids is
        // accepted.
        target.soundIndicatorBack = Utils.findRequiredView(source, R.id.sound_indicator_back, "field 'soundIndicatorBack'");
        target.soundIndicatorFront = Utils.findRequiredView(source, R.id.sound_indicator_front, "field 'soundIndicatorFront'");
        target.soundIcon = Utils.findRequiredViewAsType(source, R.id.sound_icon, "field 'soundIcon'", ImageView.class);
        target.soundText = Utils.findRequiredViewAsType(source, R.id.sound_text, "field 'soundText'", TextView.class);
        target.soundRemove = Utils.findRequiredViewAsType(source, R.id.sound_remove, "field 'soundRemove'", ImageView.class);
        target.soundsContainerUpper = Utils.findRequiredViewAsType(source, R.id.sounds_container_upper, "field 'soundsContainerUpper'", ViewGroup.class);
        target.soundsContainerLower = Utils.findRequiredViewAsType(source, R.id.sounds_container_lower, "field 'soundsContainerLower'", ViewGroup.class);
        target.soundListView = Utils.findRequiredViewAsType(source, R.id.sound_list, "field 'soundListView'", RecyclerView.class);
        target.textListScroll = Utils.findRequiredViewAsType(source, R.id.text_list_scroll, "field 'textListScroll'", ScrollView.class);
        target.textListView = Utils.findRequiredViewAsType(source, R.id.text_list, "field 'textListView'", ThemeLinearLayout.class);
        // LetterDraftButton is a class of this package, so the layout must place that class or a
        // subclass at draft_button to pass the cast check.
        target.draftButton = Utils.findRequiredViewAsType(source, R.id.draft_button, "field 'draftButton'", LetterDraftButton.class);
    }

    @Override
    public void unbind() {
        // Copies the field to a local before clearing it, so the nulling below still has a
        // reference.
        LetterWriteView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field first makes a second unbind hit the check above instead of running
        // again.
        this.target = null;

        // Every field set in the constructor is nulled here, so the target keeps no view
        // references. Any target code that runs later sees null.
        target.toolbar = null;
        target.toolbarContent = null;
        target.focusEater = null;
        target.buttonsContainer = null;
        target.buttonColor = null;
        target.iconColor0 = null;
        target.iconColor1 = null;
        target.iconColor2 = null;
        target.buttonSound = null;
        target.buttonTime = null;
        target.buttonPreview = null;
        target.textPreview = null;
        target.iconPreview = null;
        target.paletteContainerUpper = null;
        target.paletteContainerLower = null;
        target.iconColorPopup0 = null;
        target.iconColorPopup1 = null;
        target.iconColorPopup2 = null;
        target.paletteListView = null;
        target.soundIndicator = null;
        target.soundIndicatorBack = null;
        target.soundIndicatorFront = null;
        target.soundIcon = null;
        target.soundText = null;
        target.soundRemove = null;
        target.soundsContainerUpper = null;
        target.soundsContainerLower = null;
        target.soundListView = null;
        target.textListScroll = null;
        target.textListView = null;
        target.draftButton = null;
    }
}
