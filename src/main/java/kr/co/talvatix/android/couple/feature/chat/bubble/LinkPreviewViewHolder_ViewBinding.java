/*
 * Binds the image wrapper, preview image, title, content and site-name text views of a
 * LinkPreviewViewHolder from a supplied source view, and nulls all five on unbind. No one-argument
 * constructor exists, so the caller must pass the view that contains these ids.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class LinkPreviewViewHolder_ViewBinding implements Unbinder {
  private LinkPreviewViewHolder target;

  public LinkPreviewViewHolder_ViewBinding(LinkPreviewViewHolder target, View source) {
    this.target = target;

    // imageWrapper is taken as a plain View, while the image inside it must be a CoupleDraweeView
    // or the lookup throws IllegalStateException.
    target.imageWrapper = Utils.findRequiredView(source, R.id.chat_link_preview_image_wrapper, "field 'imageWrapper'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.chat_link_preview_image, "field 'imageView'", CoupleDraweeView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.chat_link_preview_title, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.chat_link_preview_content, "field 'contentTextView'", TextView.class);
    target.siteNameTextView = Utils.findRequiredViewAsType(source, R.id.chat_link_preview_site_name, "field 'siteNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LinkPreviewViewHolder target = this.target;
    // Throws on a repeated unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageWrapper = null;
    target.imageView = null;
    target.titleTextView = null;
    target.contentTextView = null;
    target.siteNameTextView = null;
  }
}
