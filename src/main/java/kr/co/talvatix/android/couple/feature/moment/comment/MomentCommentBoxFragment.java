/*
 * Shows the comments of one moment in a list backed by a cursor over the comment content URI, lets
 * the user post a text or sticker comment, and animates itself in and out. onCreate injects
 * MomentController through a graph extended with MomentCommentBoxModule and reads the moment from
 * the arguments. onActivityCreated must build the adapter, keyboard and loader before loadComments
 * and animateEntrance run, because both use them. The number of visible rows is the limit held in
 * queryCondition: posting a comment grows it by 1 and loading older comments grows it by 32, each
 * followed by a loader restart. Every network error handler closes the screen when
 * APIErrorUtils.shouldFinish accepts the error.
 */
package kr.co.talvatix.android.couple.feature.moment.comment;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ListView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

import dagger.Provides;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.ResolverWrapper;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.moment.CommentKeyboard;
import kr.co.talvatix.android.couple.feature.moment.MomentController;
import kr.co.talvatix.android.couple.feature.moment.MomentDetailCommentItemHelper;
import kr.co.talvatix.android.couple.feature.moment.MomentDetailCommentItemHolder;
import kr.co.talvatix.android.couple.feature.moment.MomentQueryConditions;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerPlayer;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.inject.api.BetweenAPIModule;
import kr.co.talvatix.android.couple.model.CCommentModel;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.rx.APIErrorUtils;
import kr.co.talvatix.android.couple.rx.APIRetryFunction;
import kr.co.talvatix.android.couple.rx.APISubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.libs.Bundles;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.OSVersion;
import kr.co.talvatix.android.libs.db.persist.CursorLoaderController;
import kr.co.talvatix.android.libs.db.persist.PersistCursors;
import kr.co.talvatix.android.libs.db.persist.QueryCondition;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.ListViews;
import kr.co.talvatix.android.libs.ui.adaptor.HolderCursorAdapter;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;
import kr.co.talvatix.between.api.model.CCollection;
import kr.co.talvatix.between.api.model.attachment.CAttachment;
import kr.co.talvatix.between.api.model.attachment.CComment;
import kr.co.talvatix.between.api.model.moment.CMoment;

import retrofit.RestAdapter;

import rx.android.schedulers.AndroidSchedulers;

public class MomentCommentBoxFragment extends AbstractCoupleFragment implements View.OnClickListener {

    /**
     * Set by the inject call in onCreate, so it cannot be used before that.
     */
    @Inject
    MomentController                        controller;

    /**
     * The moment whose comments are listed: its object id selects the rows and its comment count
     * decides whether the more indicator shows.
     */
    private CMoment                         moment;

    private ListView                        commentList;
    private CommentAdapter                  commentAdapter;
    private CursorLoaderController<CCommentModel>  commentLoader;
    /**
     * Shared loader query whose selection arg is the moment's object id and whose limit is the
     * number of rows shown; later calls grow it in place.
     */
    protected QueryCondition                queryCondition;

    private CommentKeyboard                 commentKeyboard;
    private View                            commentsContainer;
    private View                            backButton;
    private View                            closeButton;

    /**
     * Set once the exit animation starts, so repeated back or close taps return early instead of
     * starting it again.
     */
    private boolean                         exiting = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything touches controller, since it comes only from this extended
        // graph.
        Injector.getGraph().plus(new MomentCommentBoxModule()).inject(this);

        setContentLayout(R.layout.moment_comment_box);

        // The arguments must carry the moment under this key, because later steps dereference
        // moment without checks.
        moment = ParcelableWrappers.unwrap(Bundles.getParcelable(this, "bundle_moment_model_instance"));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // init adapter
        commentAdapter = new CommentAdapter(context);

        // init comment list
        commentList = findViewById(R.id.moment_comments);
        commentList.setDivider(null);
        commentList.setDividerHeight(0);
        commentList.setFadingEdgeLength(0);
        // Normal transcript mode scrolls to new rows only when the list already shows its last
        // row.
        commentList.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        commentList.setAdapter(commentAdapter);

        // init keyboard
        commentKeyboard = (CommentKeyboard) findViewById(R.id.input_area);
        commentKeyboard.setup(this);
        commentKeyboard.getInputEditText().requestFocus();
        commentKeyboard.setAlwaysShowStickerPreview(true);

        // A submit posts a comment on this moment; the keyboard's send button is re-enabled only
        // in onFinish.
        commentKeyboard.setCreateCommentButtonClickListener(new CommentKeyboard.CreateCommentButtonClickListener() {

            @Override
            public void onSubmit(String textToSend, CAttachment sticker) {

                // Send comment
                controller.createComment(moment.getId(), moment.getObjectId(), textToSend, sticker) //
                          .c(new APIRetryFunction()) //
                          .a(AndroidSchedulers.mainThread()) //
                          .b(new DialogSubscriber<CComment>(new APISubscriber<CComment>(getActivity()) {

                              @Override
                              public void onSuccess(CComment k) {
                                  super.onSuccess(k);

                                  // reload the list so the sent comment shows up
                                  commentKeyboard.clearInput();
                                  // Growing the limit by one keeps the rows already shown and adds
                                  // room for the new comment; a limit of 5 becomes 6.
                                  queryCondition.addLimit(1);
                                  commentLoader.restartLoader(queryCondition);
                                  ListViews.scrollToBottom(commentList, 0L);
                              }

                              @Override
                              public void onFinish() {
                                  super.onFinish();
                                  commentKeyboard.enableSendButton();
                              }

                              @Override
                              public boolean handleError(Throwable e) {
                                  // An error accepted by APIErrorUtils.shouldFinish closes the
                                  // screen and counts as handled; any other error goes to the
                                  // APISubscriber default handling. The same pattern repeats in
                                  // loadComments and loadOlderComments.
                                  boolean pass = false;
                                  if (APIErrorUtils.shouldFinish(e)) {
                                      finish();
                                      pass = true;
                                  }

                                  if (pass == false) {
                                      pass = super.handleError(e);
                                  }
                                  return pass;
                              }
                          }, getActivity()));
            }
        });

        // initLoader first runs with this empty parent id; loadComments then replaces the
        // selection arg with the moment's object id and restarts the loader.
        queryCondition = MomentQueryConditions.byParentId("");
        // Initial window of five rows; within this fragment later code only adds to the limit and
        // never resets it.
        queryCondition.setLimit(5);
        // Loads comment rows from the CoupleContract.Comment content URI and hands each cursor to
        // commentAdapter.
        commentLoader = new CursorLoaderController<>(3, this, CoupleContract.Comment.getContentUri());
        commentLoader.setAdapter(commentAdapter);
        commentLoader.initLoader(queryCondition);

        // init interactive buttons
        commentsContainer = findViewById(R.id.comments_container);
        backButton = findViewById(R.id.back_button);
        closeButton = findViewById(R.id.close_button);

        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // Both rely on queryCondition, commentLoader and commentsContainer set above, so they must
        // stay last.
        loadComments();
        animateEntrance();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The keyboard state is saved before the super call writes outState.
        commentKeyboard.saveState();
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        commentKeyboard.hideKeyboard();
    }

    private void loadComments() {
        // The query is bound to this moment and the loader is restarted before, and independently
        // of, the fetch below.
        queryCondition.setSelectionArgs(moment.getObjectId());
        commentLoader.restartLoader(queryCondition);

        // A null cursor id with true asks for the latest page, whereas loadOlderComments passes a
        // comment id and false to page past that comment.
        controller.fetchComments(moment.getObjectId(), null, true) //
                  .c(new APIRetryFunction()) //
                  .a(AndroidSchedulers.mainThread()) //
                  .b(new APISubscriber<CCollection<CComment>>(getActivity()) {

                      @Override
                      public boolean handleError(Throwable e) {
                          boolean pass = false;
                          if (APIErrorUtils.shouldFinish(e)) {
                              finish();
                              pass = true;
                          }

                          if (pass == false) {
                              pass = super.handleError(e);
                          }
                          return pass;
                      }
                  });
    }

    private void animateEntrance() {
        // Below Honeycomb there is no entrance animation and the container is shown where it is
        // laid out.
        if (OSVersion.isHoneycombOrLater()) {
            // Waits for the first pre-draw so the view has been laid out before the animation
            // starts.
            getView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed at once so the animation is set up on the first pre-draw only.
                    getView().getViewTreeObserver().removeOnPreDrawListener(this);

                    AnimatorSet set = new AnimatorSet();
                    // Animates the translationY of commentsContainer from
                    // DisplayUtils.toPixel(context, 1) to 0.
                    set.a(ObjectAnimator.ofFloat(commentsContainer, "translationY", new float[] {
                            DisplayUtils.toPixel(context, 1), 0 }));

                    set.c(300L);
                    set.a();
                    // Returning true lets the current frame draw.
                    return true;
                }
            });
        }
    }

    private void animateExit() {
        if (exiting) {
            return;
        }

        // The keyboard is hidden first in both branches.
        commentKeyboard.hideKeyboard();

        // Without Honeycomb there is no animation: the back button gets the same ViewHelper.a call
        // with 0 as in the animated path, and the screen finishes at once.
        if (!OSVersion.isHoneycombOrLater()) {
            ViewHelper.a(backButton, 0.0F);
            finish();
        } else {
            AnimatorSet set = new AnimatorSet();
            // The reverse of the entrance: translationY goes from 0 back to
            // DisplayUtils.toPixel(context, 1).
            set.a(ObjectAnimator.ofFloat(commentsContainer, "translationY", new float[] { 0, DisplayUtils.toPixel(context, 1) }));
            set.c(300L);
            set.a(new AnimatorListenerAdapter() {

                @Override
                public void b(Animator animation) {
                    super.b(animation);
                    ViewHelper.a(backButton, 0.0F);
                    finish();
                }

            });
            // Set before the animation is started, so a tap that arrives while it runs is ignored.
            exiting = true;
            set.a();
        }
    }

    @Override
    public boolean onBackPressed() {
        animateExit();
        // Returns true so back counts as handled here, and animateExit does the closing.
        return true;
    }

    /**
     * Widens the window by 32 rows and fetches comments older than the given one, so it acts as
     * load-more for the row's button.
     */
    private boolean loadOlderComments(final Object item) {
        final CComment comment = (CComment) item;

        // With no comments posted, the first tap raises the window from 5 to 37 rows and the next
        // to 69.
        queryCondition.addLimit(32);
        commentLoader.restartLoader(queryCondition);

        controller.fetchComments(moment.getObjectId(), comment.getId(), false) //
                  .c(new APIRetryFunction()) //
                  .a(AndroidSchedulers.mainThread()) //
                  .b(new DialogSubscriber<CCollection<CComment>>(new APISubscriber<CCollection<CComment>>(getActivity()) {
                      @Override
                      public boolean handleError(Throwable e) {
                          boolean pass = false;
                          if (APIErrorUtils.shouldFinish(e)) {
                              finish();
                              pass = true;
                          }

                          if (pass == false) {
                              pass = super.handleError(e);
                          }
                          return pass;
                      }
                  }, getActivity()));

        return true;
    }

    @Override
    public void onShown() {
        super.onShown();
        // Each lifecycle and result callback is forwarded to the keyboard after the base class has
        // handled it.
        commentKeyboard.onShown();
    }

    @Override
    public void onHidden() {
        super.onHidden();
        commentKeyboard.onHidden();
    }

    @Override
    public void onResultReceived(int requestCode, int resultCode) {
        super.onResultReceived(requestCode, resultCode);
        commentKeyboard.onResultReceived(requestCode, resultCode);
    }

    /**
     * Added onto the BetweenAPIModule graph; each injection gets a MomentController built from
     * that graph's RestAdapter, StateCtx and ResolverWrapper.
     */
    @dagger.Module(addsTo = BetweenAPIModule.class, injects = MomentCommentBoxFragment.class, library = true)
    public static class MomentCommentBoxModule {

        @Provides
        public MomentController provideMomentController(RestAdapter restAdapter, StateCtx stateCtx, ResolverWrapper resolverWrapper) {
            return new MomentController(restAdapter, stateCtx, resolverWrapper);
        }

    }

    // ////////////////////////////////////////////////////////////
    // listeners

    @Override
    public void onClick(View v) {
        // Back and close share the animated exit; other views fall through with no action.
        switch (v.getId()) {
            case R.id.back_button:
            case R.id.close_button:
                animateExit();
                break;
        }
    }

    /**
     * Binds comment rows from the loader's cursor into MomentDetailCommentItemHolder views that
     * all share one StickerPlayer.
     */
    private class CommentAdapter extends kr.co.talvatix.android.libs.ui.adaptor.HolderCursorAdapter {

        /**
         * Created with the fragment's context when the adapter is built, and reused for every row.
         */
        private StickerPlayer   stickerPlayer = new StickerPlayer(context);

        public CommentAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.moment_detail_comment_item;
        }

        public MomentDetailCommentItemHolder createHolder(View view) {
            return new MomentDetailCommentItemHolder(view, stickerPlayer);
        }

        public void bindComment(Context context, MomentDetailCommentItemHolder holder, final Cursor cursor, int position) throws Exception {
            // Each bind re-reads the row into a CCommentModel and builds a new
            // MomentDetailCommentItemHelper for the holder.
            final CCommentModel model = PersistCursors.unwrap(PersistCursors.readFromCursor(cursor, CCommentModel.class));
            holder.bind(model);
            new MomentDetailCommentItemHelper(controller, getActivity(), moment).setup(holder);

            // show the indicator on the first row when not all comments are loaded
            int savedCommentCount = moment.getCommentCount();
            boolean loadedLatest = position == 0;
            // The indicator shows only on row 0, and only while the moment's stored comment count
            // exceeds the rows in the cursor: a count of 12 with 5 rows loaded shows it, while 5
            // with 5 does not.
            boolean hasHiddenComment = savedCommentCount > getCount();
            if (loadedLatest && hasHiddenComment) {
                holder.showMoreIndicator();
            }

            // The more button pages from this row's comment through loadOlderComments.
            holder.moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadOlderComments(model);
                }
            });
        }

        @Override
        public void bindHolder(Context context, SimpleHolder holder, Cursor cursor, int position) throws Exception {
            // newHolder always creates a MomentDetailCommentItemHolder, so this cast matches the
            // holders the adapter creates.
            MomentDetailCommentItemHolder holder_ = (MomentDetailCommentItemHolder) holder;
            bindComment(context, holder_, cursor, position);
        }

        @Override
        public SimpleHolder newHolder(View view) {
            return createHolder(view);
        }

        @Override
        public Object getItem(int position) {
            return getComment(position);
        }

        public CCommentModel getComment(int position) {
            // Moves the shared cursor; if reading the row throws, the trace is printed and null is
            // returned, so getItem can yield null.
            cursor.moveToPosition(position);

            CCommentModel model = null;
            try {
                model = PersistCursors.unwrap(PersistCursors.readFromCursor(cursor, CCommentModel.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return model;
        }

    }
}
