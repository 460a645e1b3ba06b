/*
 * Attaches the four views of a post content row to its CommunityContentItemHolder: the share
 * button, the WebView, the cover image and the title. The constructor looks each one up by id in
 * source, fails if a view is missing or of another type, and writes it into the holder's
 * package-visible field. unbind nulls the same four fields and drops the held target.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class CommunityPostView$CommunityContentItemHolder$$ViewBinder<T extends CommunityPostView.CommunityContentItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CommunityPostView.CommunityContentItemHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.shareButton = finder.findRequiredViewAsType(source, R.id.community_sharetochat, "field 'shareButton'", ThemeFrameLayout.class);
      target.webView = finder.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
      target.postImageView = finder.findRequiredViewAsType(source, R.id.community_post_image, "field 'postImageView'", CoupleDraweeView.class);
      target.titleTextView = finder.findRequiredViewAsType(source, R.id.community_post_title, "field 'titleTextView'", ThemeTextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice throws, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.shareButton = null;
      target.webView = null;
      target.postImageView = null;
      target.titleTextView = null;

      this.target = null;
    }
  }
}
