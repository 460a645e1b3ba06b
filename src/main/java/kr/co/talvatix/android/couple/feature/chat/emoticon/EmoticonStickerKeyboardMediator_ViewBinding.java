/*
 * Binds the keyboard stub and four toolbar stubs that an EmoticonStickerKeyboardMediator works
 * with. There is only a two-argument constructor, so the caller chooses the view tree. That tree
 * must hold the keyboard stub, while the four toolbar stubs may be absent. unbind nulls all five
 * fields and throws on a second call.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.widget.ViewStubCompat2;

public final class EmoticonStickerKeyboardMediator_ViewBinding implements Unbinder {
  private EmoticonStickerKeyboardMediator target;

  public EmoticonStickerKeyboardMediator_ViewBinding(EmoticonStickerKeyboardMediator target,
      View source) {
    this.target = target;

    // The keyboard stub is required and must be a ViewStubCompat2. The preview stub also uses that
    // class, while the other three stubs are plain ViewStubs.
    target.emoticonStickerKeyboardStub = Utils.findRequiredViewAsType(source, R.id.stub_emoticon_sticker_keyboard, "field 'emoticonStickerKeyboardStub'", ViewStubCompat2.class);
    // An optional lookup leaves the field null when source has no view with the id, so the
    // mediator must check these four fields before use. A view that is found but has the wrong
    // class still throws.
    target.stickerPreviewToolbarStub = Utils.findOptionalViewAsType(source, R.id.stub_sticker_preview_toolbar, "field 'stickerPreviewToolbarStub'", ViewStubCompat2.class);
    target.stickerToutingToolbarStub = Utils.findOptionalViewAsType(source, R.id.stub_sticker_touting_toolbar, "field 'stickerToutingToolbarStub'", ViewStub.class);
    target.stickerSuggestionGridToolbarStub = Utils.findOptionalViewAsType(source, R.id.stub_sticker_suggestion_grid_toolbar, "field 'stickerSuggestionGridToolbarStub'", ViewStub.class);
    target.stickerSuggestionScrollToolbarStub = Utils.findOptionalViewAsType(source, R.id.stub_sticker_suggestion_scroll_toolbar, "field 'stickerSuggestionScrollToolbarStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    EmoticonStickerKeyboardMediator target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled, whether it was found or was left null by an optional lookup.
    target.emoticonStickerKeyboardStub = null;
    target.stickerPreviewToolbarStub = null;
    target.stickerToutingToolbarStub = null;
    target.stickerSuggestionGridToolbarStub = null;
    target.stickerSuggestionScrollToolbarStub = null;
  }
}
