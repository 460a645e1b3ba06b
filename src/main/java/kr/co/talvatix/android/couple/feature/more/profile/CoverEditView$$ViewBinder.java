/*
 * Binds the views of a CoverEditView layout into the view's fields and later clears them. bind
 * builds an InnerUnbinder whose constructor looks up every view by resource id and assigns it to
 * the matching field on the target. Each lookup goes through the Finder against the given source.
 * The returned Unbinder holds the target until unbind nulls every field it set and then drops the
 * target, so unbind works once per bind.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeEditText;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

/**
 * The ViewBinder entry point: the Finder and source say where to search for the views, and the
 * target receives them.
 */
public class CoverEditView$$ViewBinder<T extends CoverEditView> implements ViewBinder<T> {
   @Override
   public Unbinder bind(Finder finder, T target, Object source) {
      // All the binding work happens in the constructor, so the fields are filled before this
      // unbinder is returned.
      InnerUnbinder<T> unbinder = new InnerUnbinder<>(target, finder, source);
      return unbinder;
   }

   /**
    * Keeps the bound target so unbind can reach the same fields, and uses the null target as a
    * marker that bindings are gone.
    */
   protected static class InnerUnbinder<T extends CoverEditView> implements Unbinder {
      protected T target;

      /**
       * The string passed with each id names the field for the Finder's error message, and every
       * lookup is a required one. A layout that lacks any of these ids therefore stops binding
       * partway through rather than leaving that field null.
       */
      protected InnerUnbinder(T target, Finder finder, Object source) {
         this.target = target;
         target.closeButton = finder.findRequiredViewAsType(source, R.id.cover_edit_close_button, "field 'closeButton'", ThemeImageView.class);
         target.saveButton = finder.findRequiredViewAsType(source, R.id.cover_edit_save_button, "field 'saveButton'", ThemeImageView.class);
         // These four fields are bound with findRequiredView and no class argument, so no type
         // check is made for them, unlike the typed lookups around them.
         target.stripeButtonContainer = finder.findRequiredView(source, R.id.cover_edit_photo_button_container, "field 'stripeButtonContainer'");
         target.buttonStripe = finder.findRequiredView(source, R.id.cover_edit_button_stripe, "field 'buttonStripe'");
         target.imageGridView = finder.findRequiredViewAsType(source, R.id.cover_edit_image_grid_view, "field 'imageGridView'", FrameLayout.class);
         target.imageView = finder.findRequiredViewAsType(source, R.id.cover_edit_image_view, "field 'imageView'", ImageView.class);
         target.inputCountTextView = finder.findRequiredViewAsType(source, R.id.cover_edit_input_character_count, "field 'inputCountTextView'", TextView.class);
         target.movableLinearLayout = finder.findRequiredViewAsType(source, R.id.cover_edit_bottom_movable_container, "field 'movableLinearLayout'", LinearLayout.class);
         target.gridHandleView = finder.findRequiredViewAsType(source, R.id.cover_edit_grid_handle, "field 'gridHandleView'", FrameLayout.class);
         target.galleryFolderButton = finder.findRequiredViewAsType(source, R.id.cover_edit_gallery_folder_button, "field 'galleryFolderButton'", ImageView.class);
         target.folderRecyclerView = finder.findRequiredViewAsType(source, R.id.cover_edit_folder_recycler_view, "field 'folderRecyclerView'", RecyclerView.class);
         target.imageGridRecyclerView = finder.findRequiredViewAsType(source, R.id.cover_edit_image_grid_recycler_view, "field 'imageGridRecyclerView'", RecyclerView.class);
         target.photoButton = finder.findRequiredViewAsType(source, R.id.cover_edit_photo_button, "field 'photoButton'", TextView.class);
         target.textButton = finder.findRequiredViewAsType(source, R.id.cover_edit_text_button, "field 'textButton'", TextView.class);
         target.imageEditGrid = finder.findRequiredView(source, R.id.cover_edit_grid, "field 'imageEditGrid'");
         target.editText = finder.findRequiredViewAsType(source, R.id.cover_edit_text_view, "field 'editText'", ThemeEditText.class);
         target.touchInterceptorView = finder.findRequiredView(source, R.id.cover_edit_image_touch_interceptor, "field 'touchInterceptorView'");
         target.guideTextView = finder.findRequiredViewAsType(source, R.id.cover_edit_guide_text, "field 'guideTextView'", TextView.class);
      }

      /**
       * Undoes bind by nulling each field that the constructor assigned, so the target no longer
       * holds references to the layout's views.
       */
      @Override
      public void unbind() {
         T target = this.target;
         // A null target means unbind already ran for this binding, so a second call throws.
         if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
         } else {
            target.closeButton = null;
            target.saveButton = null;
            target.stripeButtonContainer = null;
            target.buttonStripe = null;
            target.imageGridView = null;
            target.imageView = null;
            target.inputCountTextView = null;
            target.movableLinearLayout = null;
            target.gridHandleView = null;
            target.galleryFolderButton = null;
            target.folderRecyclerView = null;
            target.imageGridRecyclerView = null;
            target.photoButton = null;
            target.textButton = null;
            target.imageEditGrid = null;
            target.editText = null;
            target.touchInterceptorView = null;
            target.guideTextView = null;
            // Clearing the target last means a repeat call reaches the throw above instead of
            // clearing fields again.
            this.target = null;
         }
      }
   }
}
