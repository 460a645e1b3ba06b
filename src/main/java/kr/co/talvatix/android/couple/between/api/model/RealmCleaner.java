/*
 * Empties the local Realm database of every model type named in clearAll, one table at a time,
 * through Realm.delete(Class). The list covers primitive wrappers, view-model caches, the letter
 * page type, API models and the pair mapper classes. Any Realm model type not named there keeps
 * its rows. The class keeps no state and neither opens, closes nor commits the Realm; the caller
 * owns the instance and the write transaction around the call.
 */
package kr.co.talvatix.android.couple.between.api.model;

import io.realm.Realm;

import kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary;
import kr.co.talvatix.android.couple.between.api.model.attachment.RAttachment;
import kr.co.talvatix.android.couple.between.api.model.attachment.RAudio;
import kr.co.talvatix.android.couple.between.api.model.attachment.RComment;
import kr.co.talvatix.android.couple.between.api.model.attachment.REmbeddedButton;
import kr.co.talvatix.android.couple.between.api.model.attachment.REmbeddedImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.RImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.RLike;
import kr.co.talvatix.android.couple.between.api.model.attachment.RPalette;
import kr.co.talvatix.android.couple.between.api.model.attachment.RPaletteSwatch;
import kr.co.talvatix.android.couple.between.api.model.attachment.RReference;
import kr.co.talvatix.android.couple.between.api.model.attachment.RStickerAttachment;
import kr.co.talvatix.android.couple.between.api.model.attachment.RVoucherFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.action.RAction;
import kr.co.talvatix.android.couple.between.api.model.attachment.action.RActionAppLink;
import kr.co.talvatix.android.couple.between.api.model.attachment.action.RActionAppLinkAndroid;
import kr.co.talvatix.android.couple.between.api.model.attachment.action.RActionAppLinkIOS;
import kr.co.talvatix.android.couple.between.api.model.attachment.action.RActionUrlLink;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.RAudioFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.RFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.RImageFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.RVideoFile;
import kr.co.talvatix.android.couple.between.api.model.banner.RBanner;
import kr.co.talvatix.android.couple.between.api.model.banner.RMenu;
import kr.co.talvatix.android.couple.between.api.model.banner.RWord;
import kr.co.talvatix.android.couple.between.api.model.calendar.RAlert;
import kr.co.talvatix.android.couple.between.api.model.calendar.RDuration;
import kr.co.talvatix.android.couple.between.api.model.calendar.REvent;
import kr.co.talvatix.android.couple.between.api.model.calendar.REventInterval;
import kr.co.talvatix.android.couple.between.api.model.calendar.REventOccurrence;
import kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar;
import kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayEvent;
import kr.co.talvatix.android.couple.between.api.model.chat.RMessage;
import kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit;
import kr.co.talvatix.android.couple.between.api.model.memo.RMemo;
import kr.co.talvatix.android.couple.between.api.model.memo.RMemoV3;
import kr.co.talvatix.android.couple.between.api.model.moment.RFolder;
import kr.co.talvatix.android.couple.between.api.model.moment.RMomentStory;
import kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3;
import kr.co.talvatix.android.couple.between.api.model.moment.RPoint;
import kr.co.talvatix.android.couple.between.api.model.moment.RZoomWindow;
import kr.co.talvatix.android.couple.between.api.model.notification.RNotification;
import kr.co.talvatix.android.couple.between.api.model.notification.RNotificationAnniversaryExtension;
import kr.co.talvatix.android.couple.between.api.model.notification.RNotificationCommentExtension;
import kr.co.talvatix.android.couple.between.api.model.notification.RNotificationEventExtension;
import kr.co.talvatix.android.couple.between.api.model.notification.RNotificationExtensions;
import kr.co.talvatix.android.couple.between.api.model.notification.RNotificationOccurrenceExtension;
import kr.co.talvatix.android.couple.between.api.model.notification.RNotificationPreview;
import kr.co.talvatix.android.couple.between.api.model.photo.RPhoto;
import kr.co.talvatix.android.couple.between.api.model.photo.RPhotoV3;
import kr.co.talvatix.android.couple.between.api.model.place.RGeolocation;
import kr.co.talvatix.android.couple.between.api.model.video.RVideo;
import kr.co.talvatix.android.couple.between.api.model.video.RVideoV3;
import kr.co.talvatix.android.couple.between.api.model.weather.RTemperature;
import kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast;
import kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast;
import kr.co.talvatix.android.couple.between.api.service.moment.response.RFolderDeleteResponse;
import kr.co.talvatix.android.couple.between.api.service.moment.response.RFoldersResponse;
import kr.co.talvatix.android.couple.between.sticker.model.RStickerPreview;
import kr.co.talvatix.android.couple.between.sticker.model.RStickerSource;
import kr.co.talvatix.android.couple.feature.letter.RLetterPage;
import kr.co.talvatix.android.couple.model.realm.primitive.RBoolean;
import kr.co.talvatix.android.couple.model.realm.primitive.RDouble;
import kr.co.talvatix.android.couple.model.realm.primitive.RFloat;
import kr.co.talvatix.android.couple.model.realm.primitive.RInteger;
import kr.co.talvatix.android.couple.model.realm.primitive.RLong;
import kr.co.talvatix.android.couple.model.realm.primitive.RString;
import kr.co.talvatix.android.couple.model.viewmodel.RBannerView;
import kr.co.talvatix.android.couple.model.viewmodel.RCalendarMomentStoryView;
import kr.co.talvatix.android.couple.model.viewmodel.RCalendarMonthlyGridItemView;
import kr.co.talvatix.android.couple.model.viewmodel.RCalendarMonthlyGridView;
import kr.co.talvatix.android.couple.model.viewmodel.RCommentView;
import kr.co.talvatix.android.couple.model.viewmodel.REventBox;
import kr.co.talvatix.android.couple.model.viewmodel.REventView;
import kr.co.talvatix.android.couple.model.viewmodel.RFoldersResponseView;
import kr.co.talvatix.android.couple.model.viewmodel.RMemoryView;
import kr.co.talvatix.android.couple.model.viewmodel.RMessageView;
import kr.co.talvatix.android.couple.model.viewmodel.RMomentAllView;
import kr.co.talvatix.android.couple.model.viewmodel.RMomentFolderGridView;
import kr.co.talvatix.android.couple.model.viewmodel.RMomentFolderView;
import kr.co.talvatix.android.couple.model.viewmodel.RMomentMemoFolderView;
import kr.co.talvatix.android.couple.model.viewmodel.RMomentPhotoFolderView;
import kr.co.talvatix.android.couple.model.viewmodel.RMomentStoryView;
import kr.co.talvatix.android.couple.model.viewmodel.RMomentVideoFolderView;
import kr.co.talvatix.android.couple.model.viewmodel.RMomentView;
import kr.co.talvatix.android.couple.model.viewmodel.RMultimediaMessageView;
import kr.co.talvatix.android.couple.model.viewmodel.RNotificationView;
import kr.co.talvatix.android.couple.model.viewmodel.RUserActivityView;

/**
 * Holds only a static method and no fields, so nothing is shared between calls; each Realm
 * instance is still tied to the thread that opened it.
 */
public class RealmCleaner {

    /**
     * Realm 에 담겨진 모든 모델들의 데이터를 날려버린다.
     */
    public static void clearAll(Realm realm) {
        // Realm.delete(Class) removes every object of one class and needs an open write
        // transaction on this Realm, or it throws IllegalStateException. There is no try block, so
        // a failure on any line stops the sweep with the earlier tables already emptied inside the
        // caller's transaction, which the caller then commits or cancels. These first six are the
        // primitive wrapper types.
        realm.delete(RBoolean.class);
        realm.delete(RDouble.class);
        realm.delete(RFloat.class);
        realm.delete(RInteger.class);
        realm.delete(RLong.class);
        realm.delete(RString.class);

        // View-model caches come next. Deleting a class in Realm does not cascade: objects that
        // the deleted rows link to stay until their own class is deleted. Links that point at
        // removed objects become null or drop out of their lists, so the order of these lines does
        // not change the final empty state.
        realm.delete(RNotificationView.class);
        realm.delete(RMomentPhotoFolderView.class);
        realm.delete(RUserActivityView.class);
        realm.delete(REventBox.class);
        realm.delete(RMomentMemoFolderView.class);
        realm.delete(REventView.class);
        realm.delete(RBannerView.class);
        realm.delete(RMomentAllView.class);
        // These grid item rows go before the integer mapper at the end that links to them; the
        // mapper rows stay until their own call, with their value link then null.
        realm.delete(RCalendarMonthlyGridItemView.class);
        realm.delete(RMomentVideoFolderView.class);
        realm.delete(RMomentStoryView.class);
        realm.delete(RMomentFolderGridView.class);
        realm.delete(RFoldersResponseView.class);
        realm.delete(RMemoryView.class);
        realm.delete(RMultimediaMessageView.class);
        realm.delete(RMomentView.class);
        realm.delete(RMomentFolderView.class);
        realm.delete(RCalendarMonthlyGridView.class);
        realm.delete(RCalendarMomentStoryView.class);
        realm.delete(RMessageView.class);
        realm.delete(RCommentView.class);

        // RLetterPage comes from a separate feature package but is cleared in the same pass and
        // the same transaction.
        realm.delete(RLetterPage.class);

        // API model classes follow, starting with chat messages and their attachment parts. Each
        // line clears only one table, so attachments are gone only because their own classes are
        // listed below, not because the messages were deleted.
        realm.delete(RMessage.class);
        realm.delete(RStickerAttachment.class);
        realm.delete(RPalette.class);
        realm.delete(RActionAppLinkAndroid.class);
        realm.delete(RActionAppLinkIOS.class);
        realm.delete(RActionUrlLink.class);
        realm.delete(RActionAppLink.class);
        realm.delete(RAction.class);
        // RFile and the three file classes after it each have their own Realm table, so clearing
        // RFile leaves RVideoFile, RAudioFile and RImageFile untouched; each needs its own line.
        realm.delete(RFile.class);
        realm.delete(RVideoFile.class);
        realm.delete(RAudioFile.class);
        realm.delete(RImageFile.class);
        realm.delete(RAudio.class);
        realm.delete(RLike.class);
        realm.delete(RImage.class);
        realm.delete(RVoucherFile.class);
        realm.delete(RReference.class);
        realm.delete(RAttachment.class);
        realm.delete(REmbeddedButton.class);
        realm.delete(REmbeddedImage.class);
        realm.delete(RComment.class);
        realm.delete(RPaletteSwatch.class);
        realm.delete(RMenu.class);
        realm.delete(RBanner.class);
        // RWord is cleared here, while the two string mapper classes that link to it are cleared
        // at the end.
        realm.delete(RWord.class);
        // Versioned and unversioned photo and video classes are separate tables, so both RPhotoV3
        // and RPhoto must be listed for both to end empty; the same holds for the memo and moment
        // classes below.
        realm.delete(RPhotoV3.class);
        realm.delete(RPhoto.class);
        realm.delete(RVideoV3.class);
        realm.delete(RVideo.class);
        // Notifications and their extension classes are cleared separately; deleting RNotification
        // leaves extension rows in place until their own calls run.
        realm.delete(RNotificationOccurrenceExtension.class);
        realm.delete(RNotification.class);
        realm.delete(RNotificationEventExtension.class);
        realm.delete(RNotificationAnniversaryExtension.class);
        realm.delete(RNotificationExtensions.class);
        realm.delete(RNotificationPreview.class);
        realm.delete(RNotificationCommentExtension.class);
        // Weather data is cleared as three tables: temperatures, hourly forecasts and forecasts.
        realm.delete(RTemperature.class);
        realm.delete(RWeatherHourlyForecast.class);
        realm.delete(RWeatherForecast.class);
        realm.delete(RAnniversary.class);
        realm.delete(RMemoV3.class);
        realm.delete(RMemo.class);
        // Calendar classes: holiday calendars and events, along with event parts such as
        // durations, occurrences, intervals and alerts.
        realm.delete(RHolidayCalendar.class);
        realm.delete(RHolidayEvent.class);
        realm.delete(RDuration.class);
        realm.delete(REventOccurrence.class);
        realm.delete(REventInterval.class);
        realm.delete(RAlert.class);
        realm.delete(REvent.class);
        realm.delete(RAdEventUnit.class);
        // Location, moment and folder classes, including folder responses stored as Realm objects.
        realm.delete(RGeolocation.class);
        realm.delete(RMomentStory.class);
        realm.delete(RZoomWindow.class);
        realm.delete(RMomentV3.class);
        realm.delete(RFolder.class);
        realm.delete(RPoint.class);
        realm.delete(RFoldersResponse.class);
        realm.delete(RFolderDeleteResponse.class);
        // Sticker source and preview models live in a sticker package but are cleared here as
        // well.
        realm.delete(RStickerSource.class);
        realm.delete(RStickerPreview.class);
        // The three pair mapper classes come last. A Realm model class added to the schema but not
        // listed here keeps its rows after clearAll.
        realm.delete(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class);
        realm.delete(PairStringCWordStringMapper.class);
        realm.delete(PairStringCWordMapper.class);
    }
}
