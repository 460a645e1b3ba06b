/*
 * Drives the overlay controls of a full-screen moment viewer built on a ViewPager. It shows the
 * author, date, like state and comment count of a bound moment. It turns taps on the like, comment
 * and export controls into server calls, a comment screen or share/save dialogs. The constructor
 * looks up its views from the fragment's layout and registers itself as their click listener, so
 * the fragment's view must exist first. bindMoment stores the moment that like and comment taps
 * act on, while export reads the moment on the pager's current page from the fragment's adapter.
 * toggleViews fades the control views in or out together and switches the window's system bars to
 * match.
 */
package kr.co.talvatix.android.couple.feature.moment.swipe;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.ParseException;
import java.util.Arrays;
import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.moment.MomentController;
import kr.co.talvatix.android.couple.feature.moment.comment.MomentCommentBoxActivity;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.model.CMomentModel;
import kr.co.talvatix.android.couple.rx.APIRetryFunction;
import kr.co.talvatix.android.couple.rx.APISubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleImageUtils;
import kr.co.talvatix.android.couple.utils.CoupleVideoUtils;
import kr.co.talvatix.android.couple.utils.StyledDialogs;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.OSVersion;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;
import kr.co.talvatix.between.api.model.moment.CMoment;
import kr.co.talvatix.between.api.model.photo.CPhoto;
import kr.co.talvatix.between.api.model.video.CVideo;
import kr.co.talvatix.between.api.utils.DateUtils;

import rx.android.schedulers.AndroidSchedulers;

public class MomentImageSwipeHelper implements View.OnClickListener, FullScreenSwipeHelper{
    private MomentImageSwipeFragment fragment;
    private MomentController controller;
    private ViewPager viewPager;
    private Context context;
    private StateCtx stateCtx;

    private TextView authorView;
    private TextView dateView;
    private TextView commentView;
    private View unlikedIcon;
    private View likedIcon;
    private View likeButton;
    private ImageView exportButton;
    private View overlayView;

    /**
     * Views that are faded or hidden together. The first entry, the author label, is the one whose
     * visibility decides which way toggleViews goes, so keep it first or change that check.
     */
    private List<View> controlViews;

    /**
     * Moment last passed to bindMoment, and the one that like and comment taps act on. It stays
     * null until bindMoment runs with a non-null model, which must happen before those controls
     * are tapped.
     */
    private CMoment currentMoment;

    public MomentImageSwipeHelper(MomentImageSwipeFragment fragment, MomentController controller){
        this.fragment = fragment;
        // The context is the hosting activity, so the fragment must be attached when the helper is
        // built.
        this.context = fragment.getActivity();
        this.stateCtx = Injector.getGraph().get(StateCtx.class);

        this.controller = controller;

        this.viewPager = (ViewPager)fragment.findView(R.id.moment_image_view_pager);
        // Puts an 18 dp gap between pages, filled black by the drawable below, so neighbouring
        // images stay apart while swiping.
        this.viewPager.setPageMargin(DisplayUtils.dpToPixel(context, 18F));
        this.viewPager.setPageMarginDrawable(new ColorDrawable(Color.BLACK));

        this.authorView = (TextView)fragment.findView(R.id.moment_author);
        this.dateView = (TextView)fragment.findView(R.id.moment_date);
        this.likeButton = fragment.findView(R.id.moment_like_button);
        this.unlikedIcon = fragment.findView(R.id.moment_unliked_icon);
        this.likedIcon = fragment.findView(R.id.moment_liked_icon);
        this.commentView = (TextView)fragment.findView(R.id.moment_comment);
        this.exportButton = (ImageView)fragment.findView(R.id.moment_export_button);
        this.overlayView = fragment.findView(R.id.moment_overlay);

        this.controlViews = Arrays.asList(this.authorView, this.dateView, this.likeButton, this.commentView, this.exportButton, this.overlayView);

        // One listener handles all three controls, and onClick tells them apart by view id.
        this.likeButton.setOnClickListener(this);
        this.commentView.setOnClickListener(this);
        this.exportButton.setOnClickListener(this);
    }

    @TargetApi(android.os.Build.VERSION_CODES.KITKAT)
    public void enterFullScreen(){
        // Immersive sticky mode exists only from KitKat on, so older versions keep their system
        // bars. The layout flags let content extend under the bars, so it does not shift when they
        // hide.
        if (OSVersion.isKitKatOrHigher()) {
            fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }

    @TargetApi(android.os.Build.VERSION_CODES.JELLY_BEAN)
    public void exitFullScreen(){
        // Drops only the hide flags, so the bars return. The layout flags stay set, so the content
        // keeps its full-screen layout and does not jump.
        if (OSVersion.isKitKatOrHigher()) {
            fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }

    @TargetApi(android.os.Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void toggleViews() {
        // hidden is true when the controls are currently shown, meaning this call will hide them.
        // Views left GONE by makeViewsGone count as not visible, so they get shown.
        boolean hidden = controlViews.get(0).getVisibility() == View.VISIBLE;
        final int hiddenVisibility = hidden ? View.INVISIBLE : View.VISIBLE;

        for(final View view : controlViews) {
            if (OSVersion.isJellyBeanOrHigher()) {
                if (hidden) {
                    view.setAlpha(1F);
                    // Fades from full opacity to 0 over 200 ms, and only sets INVISIBLE once the
                    // fade ends so the fade itself can be seen.
                    view.animate().alpha(0F).setDuration(200L).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            view.setVisibility(View.INVISIBLE);
                        }
                    }).start();
                } else {
                    // The view is made visible first so the fade-in shows. Alpha starts at
                    // whatever the last fade-out left, normally 0, and rises to 1 over 200 ms.
                    view.setVisibility(View.VISIBLE);
                    view.animate().alpha(1F).setDuration(200L).start();
                }
            }else{
                // Before Jelly Bean there is no animation, and visibility switches at once.
                setVisibility(controlViews, hiddenVisibility);
            }
        }

        // System bars follow the controls: hiding the controls goes full screen, and showing them
        // brings the bars back.
        if(hidden){
            enterFullScreen();
        }else{
            exitFullScreen();
        }
    }

    @Override
    public void makeViewsGone(){
        // Uses GONE rather than INVISIBLE. The next toggleViews sees the first view as not VISIBLE
        // and shows all controls again.
        setVisibility(controlViews, View.GONE);
    }

    private void setVisibility(List<View> viewList, int visibility){
        for(View view : viewList){
            view.setVisibility(visibility);
        }
    }

    public void bindMoment(CMomentModel model){
        // A null model is ignored, leaving the previous moment and texts in place.
        if(model != null){
            currentMoment = model;

            try {
                // If the date cannot be parsed, the stack trace is printed and the date label
                // keeps its earlier text. The rest of the binding still runs.
                long date = DateUtils.parseDate(currentMoment.getDate());
                final String dateString = android.text.format.DateUtils.formatDateTime(context, date, android.text.format.DateUtils.FORMAT_SHOW_TIME | android.text.format.DateUtils.FORMAT_SHOW_YEAR | android.text.format.DateUtils.FORMAT_SHOW_DATE | android.text.format.DateUtils.FORMAT_ABBREV_MONTH);
                dateView.setText(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            authorView.setText(UserStates.getDisplayName(stateCtx, model.getFrom()));

            // A non-null like marks the moment as liked, which picks which of the two icons shows.
            if(model.getLike() != null){
                likedIcon.setVisibility(View.VISIBLE);
                unlikedIcon.setVisibility(View.GONE);
            }else{
                likedIcon.setVisibility(View.GONE);
                unlikedIcon.setVisibility(View.VISIBLE);
            }

            int commentCount = model.getCommentCount();

            // Counts above 999 are shown in whole thousands, truncated: 999 shows "999", 1500
            // shows "1K", and 12345 shows "12K".
            if(commentCount > 999){
                String commentCountStr = (commentCount / 1000) + "K";
                commentView.setText(commentCountStr);
            }else {
                commentView.setText(String.valueOf(commentCount));
            }
        }
    }

    private void openCommentBox(){
        Intent intent = new Intent(context, MomentCommentBoxActivity.class);
        // The bound moment goes to the comment screen as a wrapped parcelable under this key, and
        // the receiving activity must read the same key.
        intent.putExtra("bundle_moment_model_instance", ParcelableWrappers.wrap(currentMoment));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.moment_like_button:
                // The current like state picks the call: with no like it sends likeMoment, with an
                // existing like it sends unlikeMoment. Either request is chained with an
                // APIRetryFunction, the main-thread scheduler and a DialogSubscriber around an
                // APISubscriber. The icons are not changed here.
                if(currentMoment.getLike() == null) {
                    controller.likeMoment(currentMoment.getId(), currentMoment.getObjectId()).c(new APIRetryFunction()).a(AndroidSchedulers.mainThread()).b(new DialogSubscriber(new APISubscriber(fragment.getActivity()), fragment.getActivity()));
                }else{
                    controller.unlikeMoment(currentMoment.getId(), currentMoment.getObjectId()).c(new APIRetryFunction()).a(AndroidSchedulers.mainThread()).b(new DialogSubscriber(new APISubscriber(fragment.getActivity()), fragment.getActivity()));
                }
                break;
            case R.id.moment_comment:
                openCommentBox();
                break;
            case R.id.moment_export_button:
                // Export uses the moment on the pager's current page, not the bound moment. It is
                // fetched from the adapter into a local that shadows the field. A photo takes
                // precedence over a video, and a moment with neither does nothing.
                CMoment currentMoment = fragment.getPhotoPagerAdapter().loadPhotos(viewPager.getCurrentItem());
                if(currentMoment != null){
                    if(currentMoment.getPhoto() != null){
                        showPhotoExportDialog(currentMoment.getPhoto());
                    }else if(currentMoment.getVideo() != null){
                        showVideoExportDialog(currentMoment.getVideo());
                    }
                }
                break;
            default:
                break;
        }
    }

    private void showPhotoExportDialog(final CPhoto photo){
        StyledDialogs.StyledDialogBuilder builder = StyledDialogs.createBuilder(context);
        // Item positions map to actions: 0 shares the photo source and 1 saves it, so the order of
        // the couple_dialog_photo array must match. Other positions do nothing.
        builder.setItemsResource(R.array.couple_dialog_photo, new StyledDialogs.OnItemsClickListener() {
            @Override
            public void onItemClick(int which) {
                switch (which){
                    case 0:
                        CoupleImageUtils.shareImage(context, photo.getSource());
                        break;
                    case 1:
                        CoupleImageUtils.saveImage(context, photo.getSource());
                        break;
                }
            }
        });
        builder.show(fragment.getActivity().getSupportFragmentManager(), "EXPORT_TAG");
    }

    private void showVideoExportDialog(final CVideo video){
        StyledDialogs.StyledDialogBuilder builder = StyledDialogs.createBuilder(context);


        // Same mapping as the photo dialog: position 0 shares the video file's source and 1 saves
        // it, matching the couple_dialog_video array.
        builder.setItemsResource(R.array.couple_dialog_video, new StyledDialogs.OnItemsClickListener() {
            @Override
            public void onItemClick(int which) {
                switch (which){
                    case 0:
                        CoupleVideoUtils.shareVideo(fragment.getActivity(), video.getVideoFile().getSource());
                        break;
                    case 1:
                        CoupleVideoUtils.saveVideo(fragment.getActivity(), video.getVideoFile().getSource());
                        break;
                }
            }
        });
        builder.show(fragment.getActivity().getSupportFragmentManager(), "EXPORT_TAG");
    }
}
