/*
 * Shows the notification tab: one list that puts the banners held in user state above the stored
 * notifications, which a cursor loader reads newest first from the notification content provider.
 * Entering the tab or pulling down asks the controller to refresh banners. When that finishes, the
 * progress view is hidden, the adapter is attached and the unread count is cleared. Tapping a
 * notification marks it read and opens the matching moment or calendar screen, while banner rows
 * offer an action button and a menu for deleting the banner or following its links. Whether the
 * first refresh has been forced is kept across instance-state saves.
 */
package kr.co.talvatix.android.couple.feature.notification;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.common.collect.Lists;

import java.text.ParseException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CAPIResponseCallbacks;
import kr.co.talvatix.android.couple.controller.CCallbacks;
import kr.co.talvatix.android.couple.controller.CControllerResult;
import kr.co.talvatix.android.couple.feature.AbstractCoupleTabFragment;
import kr.co.talvatix.android.couple.feature.ActionHandler;
import kr.co.talvatix.android.couple.feature.LaunchActivity;
import kr.co.talvatix.android.couple.feature.OnRefreshCallback;
import kr.co.talvatix.android.couple.feature.OneTimeRefreshHelper;
import kr.co.talvatix.android.couple.feature.PullToRefreshListeners;
import kr.co.talvatix.android.couple.feature.calendar.CalendarIntents;
import kr.co.talvatix.android.couple.feature.common.CommonDialogs;
import kr.co.talvatix.android.couple.feature.moment.MomentIntents;
import kr.co.talvatix.android.couple.handler.GoogleAnalyticsHandler;
import kr.co.talvatix.android.couple.model.CBannerModel;
import kr.co.talvatix.android.couple.model.CBannersModel;
import kr.co.talvatix.android.couple.model.CModel;
import kr.co.talvatix.android.couple.model.CNotificationModel;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.StyledDialogs;
import kr.co.talvatix.android.couple.widget.EmptyViewHandler;
import kr.co.talvatix.android.couple.widget.EmptyViewHelper;
import kr.co.talvatix.android.couple.widget.PullToRefreshView;
import kr.co.talvatix.android.libs.db.persist.CursorLoaderController;
import kr.co.talvatix.android.libs.db.persist.PersistCursors;
import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.android.libs.db.persist.SwapCursorCallback;
import kr.co.talvatix.android.libs.ui.adaptor.HolderArrayAdapter;
import kr.co.talvatix.between.api.model.CObjectType;
import kr.co.talvatix.android.couple.between.api.model.banner.CMenu;
import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.between.sdk.service.api.APIResponseCallback;
import kr.co.talvatix.between.sdk.service.api.model.CValue;
import kr.co.talvatix.between.sdk.service.api.model.utils.CObjectUtils;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.concurrent.CompleteCallback;

public class NotificationFragment extends AbstractCoupleTabFragment implements AdapterView.OnItemClickListener, OnRefreshCallback, SwapCursorCallback {

    private ListView listView;
    private EmptyViewHandler emptyViewHandler;
    private NotificationAdapter adapter;

    private OneTimeRefreshHelper refreshHelper;
    private PullToRefreshView refreshView;
    private NotificationController controller;
    private NotificationResolver resolver;

    /**
     * Stays true until the first onRefresh consumes it, and that refresh is forced. It is saved
     * under FIRST_REFRESH, so a recreated fragment restores false once a refresh has happened and
     * does not force again.
     */
    private AtomicBoolean firstRefresh = new AtomicBoolean(true);

    /**
     * Reads notification rows from the content provider and hands each new cursor to swapCursor.
     */
    private CursorLoaderController<CNotificationModel> cursorLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        controller = controllers.get(NotificationController.class);
        resolver = new NotificationResolver(context);
        refreshHelper = new OneTimeRefreshHelper(this);

        // Restores the first-refresh flag only when a saved bundle actually carries the key;
        // otherwise it keeps its initial true.
        if (savedInstanceState != null && savedInstanceState.containsKey(FIRST_REFRESH)) {
            firstRefresh.set(savedInstanceState.getBoolean(FIRST_REFRESH));
        }

        setContentLayout(R.layout.fragment_notification);

        // Registers this fragment as the push callback for nine object types: memos, photos and
        // their comments, the two photo variants, anniversaries, calendar events and user banners.
        addPushCallback(CObjectType.REL_MEMO, this);
        addPushCallback(CObjectType.REL_MEMO_CMT, this);
        addPushCallback(CObjectType.REL_PHOTO, this);
        addPushCallback(CObjectType.REL_PHOTO_CMT, this);
        addPushCallback(CObjectType.REL_PHOTOST, this);
        addPushCallback(CObjectType.REL_PHOTOT, this);
        addPushCallback(CObjectType.REL_ANNI, this);
        addPushCallback(CObjectType.REL_CAL_EVENT, this);
        addPushCallback(CObjectType.USER_BANNER, this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshView = (PullToRefreshView) findView(R.id.notification_refresh_view);
        refreshView.setOnRefreshListener(PullToRefreshListeners.wrap(this));

        listView = (ListView) findView(R.id.notification_list);
        listView.setOnItemClickListener(this);


        // Ties the empty view, progress bar and status text to the list, so later showProgress and
        // hideProgress calls switch between them.
        emptyViewHandler = new EmptyViewHelper().setEmptyView(findView(R.id.view_empty)).setProgressView(findView(R.id.progressbar)).setStatusView(findView(R.id.status_textView)).setListView(listView).build();
        ((TextView) findView(R.id.text_empty_desc)).setText(R.string.notification_empty);
        findView(R.id.empty_btn_container).setVisibility(View.VISIBLE);

        // swapCursor fills this adapter, but it is only attached to the list when a refresh
        // completes (see onRefresh).
        adapter = new NotificationAdapter(context);


        // Loader id 0 over the notification table. The null selection and arguments select every
        // row, sorted by the escaped created_time column descending so the newest come first.
        cursorLoader = new CursorLoaderController<>(0, this, CoupleContract.notification.getContentUri());
        cursorLoader.setSwapCursorCallback(this);
        String sortOrder = SQLHelper.escape("created_time") + " desc";
        cursorLoader.load(null, null, sortOrder);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(FIRST_REFRESH, firstRefresh.get());
    }

    @Override
    public void onEnterTab() {
        super.onEnterTab();

        // Every entry into the tab asks the helper for a non-pull refresh and resets the unread
        // badge count to zero.
        refreshHelper.refresh(false);

        UserStates.NOTIFICATION_UNREAD_COUNT.set(stateCtx, 0);
    }

    @Override
    public void onLeaveTab() {
        super.onLeaveTab();
    }

    @Override
    public void onRefresh(boolean isPullRefresh) {

        // A pull refresh already shows its own indicator, so the central progress view is only
        // used for refreshes not started by a pull.
        if(!isPullRefresh){
            emptyViewHandler.showProgress();
        }

        // compareAndSet runs first, so even a pull consumes the flag. For example, the first
        // onRefresh(false) flips it to false and forces; a later onRefresh(false) does not force,
        // while onRefresh(true) always does.
        boolean force = firstRefresh.compareAndSet(true, false) || isPullRefresh;
        CAPIControllerFuture future = controller.refreshBanners(force);
        future.addCompleteCallback(new CompleteCallback<CControllerResult>() {
            @Override
            public void onComplete(CControllerResult result) {
                emptyViewHandler.hideProgress();
                refreshView.refreshDone();

                // Attaches the adapter only once, on the first completed refresh. Later
                // completions keep the same adapter.
                if (listView.getAdapter() == null) {
                    listView.setAdapter(adapter);
                }

                // Cleared again on completion, in addition to onEnterTab, so the count stays zero
                // after the refresh finishes.
                UserStates.NOTIFICATION_UNREAD_COUNT.set(stateCtx, 0);
            }
        });
        // Only pull refreshes route failures through the exception handler; refreshes started on
        // tab entry complete without it.
        if (isPullRefresh) {
            future.addCompleteCallback(CCallbacks.exceptionHandler(context));
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Guards against positions past the adapter's end and against empty slots before casting.
        if (adapter.getCount() > position && adapter.getItem(position) != null) {
            CModel item = (CModel) adapter.getItem(position);
            if (item instanceof CNotificationModel) {
                CNotificationModel notificationModel = (CNotificationModel) item;
                // Notifications are marked read through the resolver by key before their target
                // screen opens.
                resolver.markAsRead(notificationModel.getKey(), true);

            /* open each type of object */
                openNotification(notificationModel);
            }else{
                ((CBannerModel) item).setIsNew(false);
                // Banners only lose their new flag in memory and are redrawn; nothing is opened
                // for a plain row tap.
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Chooses a screen from the notification type and starts it. Moment screens also get the
     * bundle_from_notification extra, and a null model does nothing.
     */
    private void openNotification(CNotificationModel notificationModel) {
        if (notificationModel != null) {
            CObjectType type = notificationModel.getType();
            String reference = notificationModel.getReference();

            Intent intent = null;
            switch (type) {
                // Plain story, video, photo and memo notifications open their object with the
                // boolean argument false.
                case REL_MOMENTST:
                    intent = MomentIntents.storyIntent(context, reference);
                    intent.putExtra("bundle_from_notification", true);
                    startActivity(intent);
                    break;
                case REL_VIDEO:
                    intent = MomentIntents.videoIntent(context, reference, false);
                    intent.putExtra("bundle_from_notification", true);
                    startActivity(intent);
                    break;
                case REL_PHOTO:
                    intent = MomentIntents.photoIntent(context, reference, false);
                    intent.putExtra("bundle_from_notification", true);
                    startActivity(intent);
                    break;
                case REL_MEMO:
                    intent = MomentIntents.memoIntent(context, reference, false);
                    intent.putExtra("bundle_from_notification", true);
                    startActivity(intent);
                    break;
                case REL_VIDEO_CMT:
                    // Comment notifications cut the reference with stripAfterLastUnderscore before
                    // opening the parent object, and pass true instead of false.
                    reference = CObjectUtils.stripAfterLastUnderscore(reference);
                    intent = MomentIntents.videoIntent(context, reference, true);
                    intent.putExtra("bundle_from_notification", true);
                    startActivity(intent);
                    break;
                case REL_PHOTO_CMT:
                    reference = CObjectUtils.stripAfterLastUnderscore(reference);
                    intent = MomentIntents.photoIntent(context, reference, true);
                    intent.putExtra("bundle_from_notification", true);
                    startActivity(intent);
                    break;
                case REL_MEMO_CMT:
                    reference = CObjectUtils.stripAfterLastUnderscore(reference);
                    intent = MomentIntents.memoIntent(context, reference, true);
                    intent.putExtra("bundle_from_notification", true);
                    startActivity(intent);
                    break;
                case REL_ANNI:
                    startActivity(CalendarIntents.anniversaryIntent(context, reference));
                    break;
                case REL_CAL_EVENT:
                    // Starts from the stored occurrence millis. A non-null occurrence date
                    // replaces them when it parses; on a ParseException the stored millis are
                    // kept.
                    Long occurrenceTimeMillis = notificationModel.getOccurrenceMillis();
                    String occurrenceDate = notificationModel.getOccurrenceDate();
                    if (occurrenceDate != null) {
                        try {
                            occurrenceTimeMillis = DateUtils.parseDate(occurrenceDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    startActivity(CalendarIntents.eventIntent(context, reference, occurrenceTimeMillis));
                    break;
                // Types without a case here, such as REL_PHOTOST, REL_PHOTOT and USER_BANNER, show
                // the unsupported-item dialog instead of opening anything.
                default:
                    CommonDialogs.showUnsupportedDialog(context);
            }
        }
    }

    @Override
    public void swapCursor(Cursor cursor) {

        // Rebuilds the whole row list on every new cursor: banners from user state first, then the
        // cursor's notifications in the loader's newest-first order.
        List<CModel> notifications = Lists.newArrayList();

        CBannersModel bannerModel = UserStates.BANNERS.get(stateCtx);
        if (bannerModel != null && bannerModel.getData() != null) {
            notifications.addAll(bannerModel.getData());
        }
        // An empty cursor adds nothing, leaving a list of banners only or an empty list.
        List<CNotificationModel> notificationModels = PersistCursors.toList(PersistCursors.wrap(cursor, CNotificationModel.class));
        if (notificationModels != null) {
            notifications.addAll(notificationModels);
        }

        // Change notification is turned off while clearing and re-adding, so the list is told
        // about the change once, at the end.
        adapter.setNotifyOnChange(false);
        adapter.clear();
        if (!notifications.isEmpty()) {
            adapter.addAllCompat(notifications);
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Bundle key under which the first-refresh flag is saved.
     */
    private static final String FIRST_REFRESH = "is_first_refresh";


    /**
     * Inner, not static, adapter, so its bindings and menu reach the fragment's context,
     * controller and activity. Rows hold both notifications and banners, hence the CModel bound.
     */
    public class NotificationAdapter<T extends CModel> extends HolderArrayAdapter<T, NotificationHolder> {

        public NotificationAdapter(Context context) {
            super(context, R.layout.notification_list_item);
        }

        @Override
        public NotificationHolder createHolder(View view) {
            return new NotificationHolder(view);
        }

        @Override
        public void bindHolder(final NotificationHolder holder, final T model, final int position) {

            // Holders are reused across rows, so each bind resets the item view from the current
            // model. Banner buttons are wired only in the banner branch.
            final NotificationItemView itemView = holder.itemView;
            itemView.setActivity(getActivity());
            if (model instanceof CNotificationModel) {
                itemView.setContent((CNotificationModel) model);
            }else if(model instanceof CBannerModel){
                final CBannerModel banner = (CBannerModel) model;
                // Blocks focus for the row's children so the action and close buttons do not take
                // the row's focus away from the ListView's item click.
                itemView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                itemView.setContent(banner);
                // The action button runs the banner link through ActionHandler, then logs a
                // commerce event for the gift-shop or mobile-coupon-shop authority.
                itemView.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActionHandler.handle(getActivity(), banner.getLink());
                        // A link with no authority sends no analytics event.
                        Uri uri = Uri.parse(banner.getLink());
                        if ("gift-shop".equals(uri.getAuthority())) {
                            GoogleAnalyticsHandler.getInstance().sendEvent(GoogleAnalyticsHandler.GAEvent.COMMERCE_OPEN_GIFT_SHOP_FROM_BANNER_NOTI_BUTTON);
                        }else if("mobile-coupon-shop".equals(uri.getAuthority())){
                            GoogleAnalyticsHandler.getInstance().sendEvent(GoogleAnalyticsHandler.GAEvent.COMMERCE_OPEN_MOBILE_COUPON_SHOP_FROM_BANNER_NOTI_BUTTON);
                        }
                    }
                });
                // The close button opens the banner menu instead of removing the banner at once.
                itemView.closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showBannerMenu(banner);
                    }
                });
            }
        }

        /**
         * Builds a dialog whose first item deletes the banner and whose other items follow the
         * banner's menu links. linkList runs one behind itemList because of that first entry.
         */
        private void showBannerMenu(final CBannerModel banner) {
            StyledDialogs.StyledDialogBuilder builder = StyledDialogs.createBuilder(context);

            List<CMenu> menuList = banner.getMenus();
            List<String> itemList = Lists.newArrayList();
            final List<String> linkList = Lists.newArrayList();
            itemList.add(getResources().getString(R.string.notification_list_item_text));
            String [] items;
            // The array is sized to the final item count: with no menus it is 1, and with two
            // menus it is 3.
            if(menuList == null){
                items = new String[1];
            } else {
                items = new String[menuList.size() + 1];
                for(CMenu menu : menuList){
                    itemList.add(menu.getText());
                    linkList.add(menu.getLink());
                }
            }

            builder.setItems(itemList.toArray(items), new StyledDialogs.OnItemsClickListener() {
                @Override
                public void onItemClick2(int which) {
                    // Item 0 is the delete entry. Any other index maps to linkList at which minus
                    // one; for example, which 2 opens the second menu's link.
                    switch (which) {
                        case 0:
                            // The banner leaves the adapter only when the server result is a
                            // Boolean TRUE. Errors go to both an error dialog and the exception
                            // handler.
                            CAPIControllerFuture future = controller.deleteBanner(banner);
                            future.addCallback(CAPIResponseCallbacks.wrap(new APIResponseCallback<CValue<Boolean>>() {

                                @Override
                                public void onResponse(APIResponse<CValue<Boolean>> response) {
                                    if (response.hasResult() && Boolean.TRUE.equals(response.getResult().getValue())) {
                                        remove(((T) banner));
                                        notifyDataSetChanged();
                                    }
                                }
                            }));
                            future.addCompleteCallback(CAPIResponseCallbacks.errorDialog(context));
                            future.addCompleteCallback(CCallbacks.exceptionHandler(context));
                            break;
                        default:
                            Uri uri = Uri.parse(linkList.get(which-1));
                            // Menu links open LaunchActivity with the link as the intent data, and
                            // then a commerce event is logged by authority, as for the action
                            // button.
                            Intent intent = new Intent(context, LaunchActivity.class);
                            intent.setData(uri);
                            startActivity(intent);
                            if (uri.getAuthority().equals("gift-shop")) {
                                GoogleAnalyticsHandler.getInstance().sendEvent(GoogleAnalyticsHandler.GAEvent.COMMERCE_OPEN_GIFT_SHOP_FROM_BANNER_NOTI_MENU);
                            }else if(uri.getAuthority().equals("mobile-coupon-shop")){
                                GoogleAnalyticsHandler.getInstance().sendEvent(GoogleAnalyticsHandler.GAEvent.COMMERCE_OPEN_MOBILE_COUPON_SHOP_FROM_BANNER_NOTI_MENU);
                            }
                    }
                }
            });
            builder.show(getActivity().getSupportFragmentManager(), "tag_dialog_announce_choice");
        }
    }

}
