/*
 * Binds the letter playback screen's views onto LetterPlayView: the toolbar, the page and paper
 * backgrounds, the upper and lower control containers with play, sound, reply and box controls,
 * the envelope layers, and the loading indicators and guide texts. All thirty-one lookups search
 * the view's own subtree, and unbind clears exactly the same fields.
 */
package kr.co.talvatix.android.couple.feature.letter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.couple.widget.FocusEaterView;
import kr.co.talvatix.android.libs.ui.widget.CheckableImageButton;

public class LetterPlayView_ViewBinding implements Unbinder {
  private LetterPlayView target;

  public LetterPlayView_ViewBinding(LetterPlayView target) {
    // The view acts as its own source, so binding must follow inflation of its layout.
    this(target, target);
  }

  public LetterPlayView_ViewBinding(LetterPlayView target, View source) {
    // Lookups run in order, so if any ID is missing or holds a different widget type, an
    // IllegalStateException stops binding there. Earlier fields are then set and later ones are
    // not yet assigned.
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    target.toolbarContent = Utils.findRequiredViewAsType(source, R.id.ab_common_up_layout, "field 'toolbarContent'", ThemeToolbarContent.class);
    target.focusEater = Utils.findRequiredViewAsType(source, R.id.focus_eater, "field 'focusEater'", FocusEaterView.class);
    target.loadBack = Utils.findRequiredViewAsType(source, R.id.load_back, "field 'loadBack'", ImageView.class);
    // paperBack and buttonPlaySub are bound as plain View, so no type check applies to them.
    target.paperBack = Utils.findRequiredView(source, R.id.paper_back, "field 'paperBack'");
    target.pageText = Utils.findRequiredViewAsType(source, R.id.page_text, "field 'pageText'", TextView.class);
    target.uiContainer = Utils.findRequiredViewAsType(source, R.id.ui_container, "field 'uiContainer'", ViewGroup.class);
    target.buttonPlaySub = Utils.findRequiredView(source, R.id.button_play_sub, "field 'buttonPlaySub'");
    target.fakeTextForLastPage = Utils.findRequiredViewAsType(source, R.id.fake_text_for_last_page, "field 'fakeTextForLastPage'", TextView.class);
    target.uiContainerLower = Utils.findRequiredViewAsType(source, R.id.ui_container_lower, "field 'uiContainerLower'", ViewGroup.class);
    target.buttonPlay = Utils.findRequiredViewAsType(source, R.id.button_play, "field 'buttonPlay'", ImageButton.class);
    // The sound button is a CheckableImageButton from the shared UI library, not a plain
    // ImageButton, so the layout must use that class under this ID.
    target.buttonSound = Utils.findRequiredViewAsType(source, R.id.button_sound, "field 'buttonSound'", CheckableImageButton.class);
    // The reply and box controls are each bound as a ViewGroup plus a separate background image,
    // theme icon and text label.
    target.buttonReply = Utils.findRequiredViewAsType(source, R.id.button_reply, "field 'buttonReply'", ViewGroup.class);
    target.backReply = Utils.findRequiredViewAsType(source, R.id.back_reply, "field 'backReply'", ImageView.class);
    target.iconReply = Utils.findRequiredViewAsType(source, R.id.icon_reply, "field 'iconReply'", ThemeImageView.class);
    target.textReply = Utils.findRequiredViewAsType(source, R.id.text_reply, "field 'textReply'", TextView.class);
    target.buttonBox = Utils.findRequiredViewAsType(source, R.id.button_box, "field 'buttonBox'", ViewGroup.class);
    target.backBox = Utils.findRequiredViewAsType(source, R.id.back_box, "field 'backBox'", ImageView.class);
    target.iconBox = Utils.findRequiredViewAsType(source, R.id.icon_box, "field 'iconBox'", ThemeImageView.class);
    target.textBox = Utils.findRequiredViewAsType(source, R.id.text_box, "field 'textBox'", TextView.class);
    // The envelope is bound as a container and four image layers, plus a guide text whose resource
    // ID is envelope_guild.
    target.envelopeContainer = Utils.findRequiredViewAsType(source, R.id.envelope_container, "field 'envelopeContainer'", ViewGroup.class);
    target.envelopeBack = Utils.findRequiredViewAsType(source, R.id.envelope_back, "field 'envelopeBack'", ImageView.class);
    target.envelopePaper = Utils.findRequiredViewAsType(source, R.id.envelope_paper, "field 'envelopePaper'", ImageView.class);
    target.envelopeFront = Utils.findRequiredViewAsType(source, R.id.envelope_front, "field 'envelopeFront'", ImageView.class);
    target.envelopeCover = Utils.findRequiredViewAsType(source, R.id.envelope_cover, "field 'envelopeCover'", ImageView.class);
    target.envelopeGuide = Utils.findRequiredViewAsType(source, R.id.envelope_guild, "field 'envelopeGuide'", TextView.class);
    // Loading uses two ProgressBar views, a play icon and two guide texts, all bound with checked
    // casts.
    target.loadProgressBar = Utils.findRequiredViewAsType(source, R.id.load_progress_bar, "field 'loadProgressBar'", ProgressBar.class);
    target.loadProgressHeart = Utils.findRequiredViewAsType(source, R.id.load_progress_heart, "field 'loadProgressHeart'", ProgressBar.class);
    target.loadProgressHeartGuide = Utils.findRequiredViewAsType(source, R.id.load_progress_heart_guide, "field 'loadProgressHeartGuide'", TextView.class);
    target.loadPlay = Utils.findRequiredViewAsType(source, R.id.load_play, "field 'loadPlay'", ThemeImageView.class);
    target.loadSoundGuide = Utils.findRequiredViewAsType(source, R.id.load_sound_guide, "field 'loadSoundGuide'", TextView.class);
  }

  @Override
  public void unbind() {
    LetterPlayView target = this.target;
    // The guard lets unbind run only once; target is nulled before the fields, so a repeat call
    // fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the view's references to its children, and this list must stay in
    // step with the constructor whenever a binding is added or removed.
    target.toolbar = null;
    target.toolbarContent = null;
    target.focusEater = null;
    target.loadBack = null;
    target.paperBack = null;
    target.pageText = null;
    target.uiContainer = null;
    target.buttonPlaySub = null;
    target.fakeTextForLastPage = null;
    target.uiContainerLower = null;
    target.buttonPlay = null;
    target.buttonSound = null;
    target.buttonReply = null;
    target.backReply = null;
    target.iconReply = null;
    target.textReply = null;
    target.buttonBox = null;
    target.backBox = null;
    target.iconBox = null;
    target.textBox = null;
    target.envelopeContainer = null;
    target.envelopeBack = null;
    target.envelopePaper = null;
    target.envelopeFront = null;
    target.envelopeCover = null;
    target.envelopeGuide = null;
    target.loadProgressBar = null;
    target.loadProgressHeart = null;
    target.loadProgressHeartGuide = null;
    target.loadPlay = null;
    target.loadSoundGuide = null;
  }
}
