/*
 * Shows a paged list of covers in a CoverStoryView and lets the user delete them. onCreate loads
 * the first page with a null token, and the view's load-next requests fetch further pages using
 * the token the view passes back. Each page is appended to the view. A delete is confirmed in a
 * dialog, then deleteCover runs, followed by a relationship status fetch; the cover is removed
 * from the view, and the screen closes if no covers remain. Every request is cut off at DESTROY
 * and delivered on the main thread.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import butterknife.ButterKnife;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.CValue;
import kr.co.talvatix.android.couple.between.api.model.relationship.CRelationshipStatusView;
import kr.co.talvatix.android.couple.between.api.service.user.response.CoversGetResult;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.home.HomeController;
import kr.co.talvatix.android.couple.rx.APISubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;

import rx.Observable;

public class CoverStoryActivity extends CoupleActivity2 {
   /**
    * Intent extra key for whether the covers shown are the user's own; onCreate reads this same
    * string literal.
    */
   public static final String KEY_IS_MINE = "kr.co.talvatix.android.couple.feature.more.profil.CoverStoryActivity";
   CoverStoryView coverStoryView;
   @Inject
   CoverController coverController;
   @Inject
   HomeController homeController;
   @Inject
   SchedulerProvider schedulerProvider;
   private boolean isMine;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Injection runs before super.onCreate, so the controllers and scheduler provider are set
      // before anything in the base class or below can use them.
      CoupleApplication.get(this).getAppComponent().plus(new CoverStoryModule()).inject(this);
      super.onCreate(savedInstanceState);
      CoverStoryView view = new CoverStoryView(this);
      this.coverStoryView = view;
      this.setContentView(view);
      ButterKnife.bind(this);
      // When the extra is absent, the screen defaults to showing the user's own covers.
      this.isMine = this.getIntent().getBooleanExtra("kr.co.talvatix.android.couple.feature.more.profil.CoverStoryActivity", true);
      this.coverStoryView.setIsMine(this.isMine);
      this.coverStoryView.setOnItemDeleteClickListener(coverId -> this.showDeleteDialog(coverId));
      // The null token requests the first page. The result seeds the view with its covers and the
      // next-page token.
      this.coverController.getCoverStory(this.isMine, (String)null).compose(RxLifecycle.bindUntilEvent(this.lifecycle(), ActivityEvent.DESTROY)).observeOn(this.schedulerProvider.mainThread()).subscribe(APISubscriber.<CoversGetResult>create(this).next(result -> this.onInitialCoversLoaded(result)));
      // The view supplies the token it was last given, so page order depends on each addCovers
      // call storing the newest token.
      this.coverStoryView.setLoadNextListener(nextToken -> this.loadMoreCovers(nextToken));
      this.setBlur();
   }

   /**
    * The "no" button has no listener, so it only dismisses the dialog, and the delete runs only
    * from the "yes" handler.
    */
   void showDeleteDialog(final String coverId) {
      (new AlertDialog.Builder(this)).setTitle(R.string.cover_story_dialog_delete_title).setMessage(R.string.cover_story_dialog_delete_text).setPositiveButton(R.string.common_button_yes, (dialog, which) -> this.confirmDelete(coverId, dialog, which)).setNegativeButton(R.string.common_button_no, (DialogInterface.OnClickListener)null).show();
   }

   void confirmDelete(final String coverId, DialogInterface dialog, int which) {
      // The status fetch starts only after deleteCover emits, and completion runs after the
      // removal, so finishIfNoCovers sees the updated count. If either request fails, no emission
      // or completion reaches these callbacks, and the cover stays in the view.
      this.coverController.deleteCover(coverId).flatMap(value -> this.fetchRelationshipStatus(value)).compose(RxLifecycle.bindUntilEvent(this.lifecycle(), ActivityEvent.DESTROY)).observeOn(this.schedulerProvider.mainThread()).subscribe(new DialogSubscriber(APISubscriber.<CRelationshipStatusView>create(this).next(relationshipStatusView -> this.onCoverDeleted(coverId, relationshipStatusView)).complete(() -> this.finishIfNoCovers()), this));
   }

   /**
    * The delete result is not inspected; it only triggers a fresh relationship status request.
    */
   Observable<CRelationshipStatusView> fetchRelationshipStatus(CValue value) {
      return this.homeController.getRelationshipStatusView();
   }

   /**
    * Only the view's copy is removed here, once the server-side delete and the status fetch have
    * both emitted.
    */
   void onCoverDeleted(String coverId, CRelationshipStatusView relationshipStatusView) {
      this.coverStoryView.deleteCover(coverId);
   }

   // Closes the screen once the last cover has been deleted.
   void finishIfNoCovers() {
      if(this.coverStoryView.getCoverCount() == 0) {
         this.finish();
      }

   }

   /**
    * Appends the first page and stores its next token for the following load-next request.
    */
   void onInitialCoversLoaded(CoversGetResult result) {
      this.coverStoryView.addCovers(result.getData(), result.getNextToken());
   }

   @Override
   protected boolean usesFadeTransition() {
      return true;
   }

   /**
    * Uses the same isMine flag as the first load, so later pages come from the same cover set.
    */
   void loadMoreCovers(String nextToken) {
      this.coverController.getCoverStory(this.isMine, nextToken).compose(RxLifecycle.bindUntilEvent(this.lifecycle(), ActivityEvent.DESTROY)).observeOn(this.schedulerProvider.mainThread()).subscribe(APISubscriber.<CoversGetResult>create(this).next(result -> this.onMoreCoversLoaded(result)));
   }

   /**
    * Appends a further page, replacing the stored token with the one from this result.
    */
   void onMoreCoversLoaded(CoversGetResult result) {
      this.coverStoryView.addCovers(result.getData(), result.getNextToken());
   }
}
