/*
 * Attaches click handling to one moment row and carries out what those clicks lead to: the action
 * menu, save and share dialogs, memo sharing, like toggling, date change and deletion. bind copies
 * the holder's moment into the shared moment field, and the instance actions read that field, so
 * bind must run before any of them. Each server call comes from controller, is tied to the
 * fragment through AppObservable.bindFragment and is registered with fragment.addSubscription.
 * Subclasses decide what a content, comment or item click does.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.format.Time;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.fourmob.datetimepicker.date.DatePickerDialog.OnDateSetListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.util.Calendar;
import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerPlayer;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.rx.APIRetryFunction;
import kr.co.talvatix.android.couple.rx.APISubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleImageUtils;
import kr.co.talvatix.android.couple.utils.CoupleVideoUtils;
import kr.co.talvatix.android.couple.utils.TimeUtils;
import kr.co.talvatix.android.couple.widget.CoupleAlertDialog;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.BaseFragment;
import kr.co.talvatix.android.libs.ui.Dialogs;
import kr.co.talvatix.between.api.model.attachment.CComment;
import kr.co.talvatix.between.api.model.memo.CMemo;
import kr.co.talvatix.between.api.model.moment.CMoment;
import kr.co.talvatix.between.api.model.photo.CPhoto;
import kr.co.talvatix.between.api.model.place.CGeolocation;
import kr.co.talvatix.between.api.model.video.CVideo;
import kr.co.talvatix.between.api.utils.DateUtils;

import rx.android.app.AppObservable;

/**
 * Instance state is set up once per helper, except moment, which each bind call replaces.
 */
public abstract class MomentItemHelper {

  protected BaseFragment fragment;
  protected MomentController controller;
  protected CMoment moment;

  protected Context context;
  private StateCtx stateCtx;

  /**
   * When true, bind also fills the comment preview for the row.
   */
  public boolean showComments = false;
  /**
   * When true, bind shows profileView and hides profileImage; INVISIBLE keeps its space in the
   * layout.
   */
  public boolean placeholderVisible = false;

  MomentItemHelper(BaseFragment fragment, MomentController controller, Context context) {
    this.fragment = fragment;
    this.controller = controller;
    this.context = context;
    // The state context is taken from the injection graph and is used to find the current user's
    // id.
    this.stateCtx = Injector.getGraph().get(StateCtx.class);
  }

  public void bind(final MomentItemHolder holder) {
    bind(holder, null);
  }

  public void bind(final MomentItemHolder holder,
                   final StickerPlayer player) {

    // Every listener below reads this field when clicked rather than a value captured here.
    moment = holder.getMoment();

    final boolean hasMemo = moment.getMemo() != null;
    final boolean isIPost = moment.getFrom().equals(UserStates.getMyUserId(stateCtx));
    final boolean shouldShowMemoIfDeleted = moment.isMemoAndMemberEditable();

    // The menu is disabled only for a memo written by the partner that is not member-editable;
    // photos, videos, own memos and editable memos keep it enabled.
    if (hasMemo && !isIPost && !shouldShowMemoIfDeleted) {
      holder.menuButton.setEnabled(false);
      // A zero-length AlphaAnimation with fillAfter holds the button at 30% opacity without
      // changing its alpha property.
      AlphaAnimation animation = new AlphaAnimation(0.3f, 0.3f);
      animation.setDuration(0);
      animation.setFillAfter(true);
      holder.menuButton.startAnimation(animation);
    } else {
      holder.menuButton.setEnabled(true);
      AlphaAnimation animation = new AlphaAnimation(1f, 1f);
      animation.setDuration(0);
      animation.setFillAfter(true);
      holder.menuButton.startAnimation(animation);
    }

    holder.menuButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showActionMenu();
      }
    });

    // Chooses the attachment action by content type in the order photo, video, memo; the memo
    // branch is the fallback when there is neither photo nor video.
    holder.attachmentView.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {

        // photo
        if (moment.getPhoto() != null) {
          showPhotoDialog(context, moment.getPhoto());
          // video
        } else if (moment.getVideo() != null) {
          showVideoDialog(fragment.getActivity(), moment.getVideo());
          // memo
        } else {
          shareMemo(context, moment.getMemo());
        }
      }
    });

    holder.photoImage.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {

        onContentClick();
      }
    });

    holder.commentText.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {

        onCommentClick();
      }
    });

    holder.likeButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {

        // A null like means not yet liked, so the click likes; otherwise it unlikes. Both calls
        // use APIRetryFunction and a DialogSubscriber wrapping an APISubscriber for the activity.
        if (moment.getLike() == null) {
          fragment.addSubscription(AppObservable.bindFragment(fragment, controller.likeMoment(
              moment.getId(), moment.getObjectId()).c(new APIRetryFunction()))
              .b(new DialogSubscriber(new APISubscriber(fragment.getActivity()), fragment.getActivity())));
        } else {
          fragment.addSubscription(AppObservable.bindFragment(fragment, controller.unlikeMoment(
              moment.getId(), moment.getObjectId()).c(new APIRetryFunction()))
              .b(new DialogSubscriber(new APISubscriber(fragment.getActivity()), fragment.getActivity())));
        }
      }
    });

    // One listener is shared by the comments area and the more button, and both lead to
    // onItemClick.
    View.OnClickListener itemClickListener = new View.OnClickListener() {

      @Override
      public void onClick(View v) {

        onItemClick();
      }
    };

    holder.commentsLayout.setOnClickListener(itemClickListener);
    holder.moreButton.setOnClickListener(itemClickListener);

    if (showComments) {
      showComments(holder, player);
    }

    if (placeholderVisible) {
      holder.profileView.setVisibility(View.VISIBLE);
      holder.profileImage.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Takes the comment list from the photo, memo or video, in that order, and fills at most two
   * preview slots. Example: three comments put comment 0 in secondCommentLayout, comment 1 in
   * firstCommentLayout, and show a more button that calls onItemClick.
   */
  public void showComments(final MomentItemHolder holder,
                           final StickerPlayer player) {

    final List<CComment> commentList;
    if (moment.getPhoto() != null) {
      commentList = moment.getPhoto().getCommentList();
    } else if (moment.getMemo() != null) {
      commentList = moment.getMemo().getCommentList();
    } else if (moment.getVideo() != null) {
      commentList = moment.getVideo().getCommentList();
    } else {
      commentList = null;
    }

    // A null or empty list leaves the comment layouts as they are, so they stay hidden only if
    // something else has already hidden them.
    if (commentList != null && !commentList.isEmpty()) {
      holder.commentsLayout.setVisibility(View.VISIBLE);

      MomentDetailCommentItemHolder commentHolder;
      if (commentList.size() > 0) {
        CComment comment = commentList.get(0);
        holder.secondCommentLayout.setVisibility(View.VISIBLE);
        commentHolder = new MomentDetailCommentItemHolder(holder.secondCommentLayout,
            player);
        commentHolder.bind(comment);
        commentHolder.applyPreviewStyle();
      }

      // The more button is attached only to the holder in firstCommentLayout, and only when there
      // are more than two comments.
      if (commentList.size() > 1) {
        CComment comment = commentList.get(1);

        holder.firstCommentLayout.setVisibility(View.VISIBLE);
        commentHolder = new MomentDetailCommentItemHolder(holder.firstCommentLayout,
            player);
        commentHolder.bind(comment);
        commentHolder.applyPreviewStyle();

        if (commentList.size() > 2) {
          commentHolder.showMoreButton();
          commentHolder.moreButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

              onItemClick();
            }
          });
        }
      }
    }
  }

  /**
   * Builds the menu from up to four optional items. Each item is added only when its condition
   * holds, so positions shift. Example: a partner's photo with a location gives Delete at 0,
   * Change date at 1 and Open location at 2.
   */
  public void showActionMenu() {
    // position of the next menu item; listeners are bound by position
    int index = 0;
    Dialogs.DialogBuilder builder = Dialogs.newBuilder(context);

    boolean isPhoto = moment.getPhoto() != null;
    boolean isVideo = moment.getVideo() != null;
    boolean isIPost = moment.getFrom().equals(UserStates.getMyUserId(stateCtx));
    final boolean isMemo = moment.getMemo() != null;
    final boolean shouldShowMemoIfDeleted = moment.isMemoAndMemberEditable();

    // Delete is offered for any photo or video, for anything the user posted and for memos that
    // are member-editable.
    if (isPhoto || isVideo || isIPost || shouldShowMemoIfDeleted) {
      builder.addItem(R.string.delete);
      builder.setOnItemClickListener(index, new OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
          confirmDelete();
        }
      });
      index++;
    }

    if (isPhoto || isVideo) {
      builder.addItem(R.string.change_date);
      builder.setOnItemClickListener(index, new OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
          showDatePicker();
        }
      });
      index++;
    }

    // hasLocation dereferences the photo, so the isPhoto check must come first to avoid a null
    // pointer.
    if (isPhoto && hasLocation()) {
      builder.addItem(R.string.open_photo_location);
      builder.setOnItemClickListener(index, new OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
          openPhotoLocation();
        }
      });
      index++;
    }

    // Editing is only for memos the user wrote or that are member-editable; it opens the intent
    // from MomentIntents.getEditMemoIntent.
    if (isMemo && (isIPost || shouldShowMemoIfDeleted)) {
      builder.addItem(R.string.edit);
      builder.setOnItemClickListener(index, new OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {

          Intent intent = MomentIntents.getEditMemoIntent(context,
              moment.getMemo());
          context.startActivity(intent);
        }
      });
      index++;
    }

    builder.show();
  }

  /**
   * A location counts only when both coordinates are non-zero. Example: latitude 37.5 with
   * longitude 0 returns false.
   */
  private boolean hasLocation(){
    CGeolocation location = moment.getPhoto().getLocation();
    return location != null && location.getLatitude() != 0d && location.getLongitude() != 0d;
  }

  private void openPhotoLocation() {
    // The map screen opens only when Google Play services report SUCCESS; otherwise a short toast
    // is shown.
    if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
      CGeolocation location = moment.getPhoto().getLocation();
      Intent intent = new Intent(context, PhotoLocationActivity.class);
      intent.putExtra("extra_map_point_latitude", location.getLatitude());
      intent.putExtra("extra_map_point_longitude", location.getLongitude());
      context.startActivity(intent);
    } else {
      Toast.makeText(context, R.string.no_google_play_service, Toast.LENGTH_SHORT)
          .show();
    }
  }

  /**
   * Two items are added, and their listeners are bound by position: 0 saves the photo source and 1
   * shares it through CoupleImageUtils.
   */
  public static void showPhotoDialog(final Context context,
                                     final CPhoto photo) {

    Dialogs.DialogBuilder builder = Dialogs.newBuilder(context);
    builder.addItem(2131231068);
    builder.addItem(2131231071);
    builder.setOnItemClickListener(0, new OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int which) {
        CoupleImageUtils.saveImage(context, photo.getSource());
      }
    });
    builder.setOnItemClickListener(1, new OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int which) {
        CoupleImageUtils.shareImage(context, photo.getSource());
      }
    });
    builder.show();
  }

  /**
   * Sends the memo content as plain text through the system chooser with a share title.
   */
  public static void shareMemo(final Context context,
                               CMemo memo) {

    Intent sendIntent = new Intent(Intent.ACTION_SEND);
    sendIntent.setType("text/plain");
    sendIntent.putExtra(Intent.EXTRA_TEXT,
        memo.getContent());

    context.startActivity(Intent.createChooser(sendIntent,
        context.getString(R.string.share)));
  }

  /**
   * Works like showPhotoDialog, but the video file source is passed to CoupleVideoUtils: position
   * 0 saves and position 1 shares.
   */
  public static void showVideoDialog(final Activity activity,
                                     final CVideo video) {

    Dialogs.DialogBuilder builder = Dialogs.newBuilder(activity);
    builder.addItem(2131231069);
    builder.addItem(2131231072);
    builder.setOnItemClickListener(0, new OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int which) {
        CoupleVideoUtils.saveVideo(activity, video.getVideoFile().getSource());
      }
    });
    builder.setOnItemClickListener(1, new OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int which) {
        CoupleVideoUtils.shareVideo(activity, video.getVideoFile().getSource());
      }
    });
    builder.show();
  }

  private void showDatePicker() {

    try {
      // The moment's date string is parsed to a timestamp so the picker can open preselected on
      // that day.
      final Long timestamp = DateUtils
          .parseDateTimeWithZone(moment.getDate());
      Time time = new Time();
      time.set(timestamp);

      DatePickerDialog dialog = DatePickerDialog.newInstance(
          new OnDateSetListener() {

            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
              Time time = new Time();
              time.year = year;
              time.month = monthOfYear;
              time.monthDay = dayOfMonth;

              // Only year, month and day come from the picker; normalize(true) turns them into
              // millis, and TimeUtils.applyTimeOfDay combines that with the original timestamp
              // before changeDate.
              long newDate = TimeUtils.applyTimeOfDay(time.normalize(true), timestamp);
              changeDate(newDate);
            }
          }, time.year, time.month, time.monthDay);

      dialog.setFirstDayOfWeek(Calendar.getInstance().getFirstDayOfWeek());
      dialog.setYearRange(1903, 2036);
      try {
        // The cast assumes context is a FragmentActivity; any failure here or in parsing is
        // printed and no picker appears.
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(),
            "datePickerDialogFragment");
      } catch (Exception e) {
        e.printStackTrace();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Formats the millis back into the API's zoned date string and sends one update per content type
   * that is present on the moment.
   */
  public void changeDate(long newDate) {

    String newDateStr = DateUtils.formatDateTimeWithZone(newDate);

    final FragmentActivity activity = fragment.getActivity();
    if (moment.getPhoto() != null) {
      fragment.addSubscription(AppObservable.bindFragment(fragment, controller.updatePhotoDate(
          moment.getPhoto().getId(), newDateStr).c(new APIRetryFunction()))
          .b(new DialogSubscriber(new APISubscriber(activity), activity)));
    }
    if (moment.getMemo() != null) {
      fragment.addSubscription(AppObservable.bindFragment(fragment, controller.updateMemo(
          moment.getMemo().getId(), null, newDateStr).c(new APIRetryFunction()))
          .b(new DialogSubscriber(new APISubscriber(activity), activity)));
    }
    if (moment.getVideo() != null) {
      fragment.addSubscription(AppObservable.bindFragment(fragment, controller.updateVideoDate(
          moment.getVideo().getId(), newDateStr).c(new APIRetryFunction()))
          .b(new DialogSubscriber(new APISubscriber(activity), activity)));
    }
  }

  /**
   * Deletes by the moment's id and object id through the controller, with the same retry and
   * dialog subscriber setup as the other calls.
   */
  public void deleteMoment() {

    final FragmentActivity activity = fragment.getActivity();
    fragment.addSubscription(AppObservable.bindFragment(fragment,
        controller.deleteMoment(moment.getId(), moment.getObjectId()).c(new APIRetryFunction()))
        .b(new DialogSubscriber(new APISubscriber(activity), activity)));
  }

  /**
   * The deletion itself runs only when the positive button is pressed, and the dialog is then
   * dismissed. The method always returns true.
   */
  public boolean confirmDelete() {

    CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
    builder.setTitle(R.string.delete_moment_title);
    builder.setMessage(R.string.delete_moment_confirm_message);
    builder.setPositiveButton(R.string.yes_btn, new OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int which) {
        deleteMoment();
        dialog.dismiss();
      }
    });
    // A null listener on the negative button leaves it with no action of its own.
    builder.setNegativeButton(R.string.no_btn, null);
    builder.create();
    builder.show();
    return true;
  }

  /**
   * Subclasses decide what a tap on the photo image does.
   */
  public abstract void onContentClick();

  /**
   * Subclasses decide what a tap on the comment text does.
   */
  public abstract void onCommentClick();

  /**
   * Subclasses decide what a tap on the comments area or on a more button does.
   */
  public abstract void onItemClick();
}
