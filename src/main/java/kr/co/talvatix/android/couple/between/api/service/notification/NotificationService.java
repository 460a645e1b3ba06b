/*
 * Declares blocking Retrofit 1 calls that fetch one notification by id, a page of a user's
 * notifications, and a user's unread counts. Each call runs on the calling thread and returns the
 * parsed response body directly.
 */
package kr.co.talvatix.android.couple.between.api.service.notification;

import kr.co.talvatix.android.couple.between.api.model.notification.CNotification;
import kr.co.talvatix.android.couple.between.api.model.notification.CNotificationsGetV3Result;
import kr.co.talvatix.between.sdk.service.api.model.user.CUnreadCounts;
import kr.co.talvatix.android.couple.between.api.service.notification.param.GetNotificationsParams;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.QueryMap;

public interface NotificationService {

    @GET("/{notificationId}")
    CNotification getNotification(@Path("notificationId") String notificationId);

    /**
     * Each entry in the params map becomes a query parameter, so only the options the builder
     * actually set are sent.
     */
    @GET("/{userId}/notifications/v3")
    CNotificationsGetV3Result getNotifications(@Path("userId") String userId,
                                               @QueryMap GetNotificationsParams params);

    @GET("/{userId}/unreadCounts")
    CUnreadCounts getUnreadCount(@Path("userId") String userId);

}
