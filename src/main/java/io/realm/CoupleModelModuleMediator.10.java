package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

import kr.co.talvatix.android.couple.between.api.model.PairIntegerCCalendarMonthlyGridItemViewIntegerMapper;
import kr.co.talvatix.android.couple.between.api.model.PairStringCWordMapper;
import kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper;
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
 * Routes writes for each model class in this module to the generated proxy for that class. Every
 * class that can be written needs its own branch in insertOrUpdate. A class without one compiles
 * without complaint and fails only when an object of it is written.
 */
@RealmModule
class CoupleModelModuleMediator extends RealmProxyMediator {

    /**
     * Inserts obj, or updates its existing row, by handing it to the proxy of its exact model
     * class. The same cache instance is passed unchanged to whichever proxy is chosen, so whatever
     * is recorded in it while writing one object stays visible for the rest of the same pass.
     * Callers that write several objects together should reuse one map rather than creating a new
     * one per call, or that shared state is lost.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // Managed objects are instances of a generated subclass that implements RealmObjectProxy,
        // so their runtime class is the proxy, not the model class. Taking the superclass recovers
        // the model class. Without this step every managed object would match no branch below and
        // end in the exception at the bottom. Unmanaged objects are plain model instances and keep
        // their own class. This relies on the proxy extending the model class directly; one more
        // level of inheritance would yield an intermediate class that matches nothing. The
        // unchecked cast is needed because getSuperclass returns a Class<? super ...>, which the
        // compiler cannot narrow to a RealmModel subtype. A null obj fails here with a
        // NullPointerException: instanceof is false for null, so getClass is then called on it.
        @SuppressWarnings("unchecked")
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (obj instanceof RealmObjectProxy
            ? obj.getClass().getSuperclass()
            : obj.getClass());

        // Matching uses equals, not instanceof, so each class can hit only one branch and the
        // order of branches gives no precedence. RActionAppLink and RActionAppLinkAndroid, or
        // RMemo and RMemoV3, never shadow one another however they are arranged. An unmanaged
        // subclass of a model class also matches nothing and falls through to the exception. The
        // order only changes how many comparisons run before a hit, which grows linearly with the
        // number of branches.
        if (clazz.equals(RVideo.class)) {
            // The downcast cannot fail: either clazz is RVideo itself, or obj is a proxy whose
            // direct superclass is RVideo. The same reasoning covers every cast in the branches
            // below.
            RVideoRealmProxy.insertOrUpdate(realm, (RVideo) obj, cache);
        } else if (clazz.equals(RDouble.class)) {
            RDoubleRealmProxy.insertOrUpdate(realm, (RDouble) obj, cache);
        } else if (clazz.equals(RMenu.class)) {
            RMenuRealmProxy.insertOrUpdate(realm, (RMenu) obj, cache);
        } else if (clazz.equals(RCalendarMomentStoryView.class)) {
            RCalendarMomentStoryViewRealmProxy.insertOrUpdate(realm, (RCalendarMomentStoryView) obj, cache);
        } else if (clazz.equals(RFolderDeleteResponse.class)) {
            RFolderDeleteResponseRealmProxy.insertOrUpdate(realm, (RFolderDeleteResponse) obj, cache);
        } else if (clazz.equals(RString.class)) {
            RStringRealmProxy.insertOrUpdate(realm, (RString) obj, cache);
        } else if (clazz.equals(RLong.class)) {
            RLongRealmProxy.insertOrUpdate(realm, (RLong) obj, cache);
        } else if (clazz.equals(RVoucherFile.class)) {
            RVoucherFileRealmProxy.insertOrUpdate(realm, (RVoucherFile) obj, cache);
        } else if (clazz.equals(RPhoto.class)) {
            RPhotoRealmProxy.insertOrUpdate(realm, (RPhoto) obj, cache);
        } else if (clazz.equals(RBannerView.class)) {
            RBannerViewRealmProxy.insertOrUpdate(realm, (RBannerView) obj, cache);
        } else if (clazz.equals(RWeatherForecast.class)) {
            RWeatherForecastRealmProxy.insertOrUpdate(realm, (RWeatherForecast) obj, cache);
        } else if (clazz.equals(RAudio.class)) {
            RAudioRealmProxy.insertOrUpdate(realm, (RAudio) obj, cache);
        } else if (clazz.equals(RDuration.class)) {
            RDurationRealmProxy.insertOrUpdate(realm, (RDuration) obj, cache);
        } else if (clazz.equals(RMomentV3.class)) {
            RMomentV3RealmProxy.insertOrUpdate(realm, (RMomentV3) obj, cache);
        } else if (clazz.equals(RAnniversary.class)) {
            RAnniversaryRealmProxy.insertOrUpdate(realm, (RAnniversary) obj, cache);
        } else if (clazz.equals(RFoldersResponse.class)) {
            RFoldersResponseRealmProxy.insertOrUpdate(realm, (RFoldersResponse) obj, cache);
        } else if (clazz.equals(RMomentFolderView.class)) {
            RMomentFolderViewRealmProxy.insertOrUpdate(realm, (RMomentFolderView) obj, cache);
        } else if (clazz.equals(RCommentView.class)) {
            RCommentViewRealmProxy.insertOrUpdate(realm, (RCommentView) obj, cache);
        } else if (clazz.equals(RCalendarMonthlyGridView.class)) {
            RCalendarMonthlyGridViewRealmProxy.insertOrUpdate(realm, (RCalendarMonthlyGridView) obj, cache);
        } else if (clazz.equals(REventOccurrence.class)) {
            REventOccurrenceRealmProxy.insertOrUpdate(realm, (REventOccurrence) obj, cache);
        } else if (clazz.equals(REventView.class)) {
            REventViewRealmProxy.insertOrUpdate(realm, (REventView) obj, cache);
        } else if (clazz.equals(RMultimediaMessageView.class)) {
            RMultimediaMessageViewRealmProxy.insertOrUpdate(realm, (RMultimediaMessageView) obj, cache);
        } else if (clazz.equals(RCalendarMonthlyGridItemView.class)) {
            RCalendarMonthlyGridItemViewRealmProxy.insertOrUpdate(realm, (RCalendarMonthlyGridItemView) obj, cache);
        } else if (clazz.equals(RNotificationAnniversaryExtension.class)) {
            RNotificationAnniversaryExtensionRealmProxy.insertOrUpdate(realm, (RNotificationAnniversaryExtension) obj, cache);
        } else if (clazz.equals(RMessageView.class)) {
            RMessageViewRealmProxy.insertOrUpdate(realm, (RMessageView) obj, cache);
        } else if (clazz.equals(REmbeddedImage.class)) {
            REmbeddedImageRealmProxy.insertOrUpdate(realm, (REmbeddedImage) obj, cache);
        } else if (clazz.equals(RAlert.class)) {
            RAlertRealmProxy.insertOrUpdate(realm, (RAlert) obj, cache);
        } else if (clazz.equals(RAction.class)) {
            RActionRealmProxy.insertOrUpdate(realm, (RAction) obj, cache);
        } else if (clazz.equals(RAttachment.class)) {
            RAttachmentRealmProxy.insertOrUpdate(realm, (RAttachment) obj, cache);
        } else if (clazz.equals(RAudioFile.class)) {
            RAudioFileRealmProxy.insertOrUpdate(realm, (RAudioFile) obj, cache);
        } else if (clazz.equals(RStickerPreview.class)) {
            RStickerPreviewRealmProxy.insertOrUpdate(realm, (RStickerPreview) obj, cache);
        } else if (clazz.equals(RWord.class)) {
            RWordRealmProxy.insertOrUpdate(realm, (RWord) obj, cache);
        } else if (clazz.equals(RNotificationExtensions.class)) {
            RNotificationExtensionsRealmProxy.insertOrUpdate(realm, (RNotificationExtensions) obj, cache);
        } else if (clazz.equals(RStickerAttachment.class)) {
            RStickerAttachmentRealmProxy.insertOrUpdate(realm, (RStickerAttachment) obj, cache);
        } else if (clazz.equals(RMomentFolderGridView.class)) {
            RMomentFolderGridViewRealmProxy.insertOrUpdate(realm, (RMomentFolderGridView) obj, cache);
        } else if (clazz.equals(RMomentView.class)) {
            RMomentViewRealmProxy.insertOrUpdate(realm, (RMomentView) obj, cache);
        } else if (clazz.equals(RPaletteSwatch.class)) {
            RPaletteSwatchRealmProxy.insertOrUpdate(realm, (RPaletteSwatch) obj, cache);
        } else if (clazz.equals(RTemperature.class)) {
            RTemperatureRealmProxy.insertOrUpdate(realm, (RTemperature) obj, cache);
        } else if (clazz.equals(REvent.class)) {
            REventRealmProxy.insertOrUpdate(realm, (REvent) obj, cache);
        } else if (clazz.equals(RPhotoV3.class)) {
            RPhotoV3RealmProxy.insertOrUpdate(realm, (RPhotoV3) obj, cache);
        } else if (clazz.equals(RUserActivityView.class)) {
            RUserActivityViewRealmProxy.insertOrUpdate(realm, (RUserActivityView) obj, cache);
        } else if (clazz.equals(RImage.class)) {
            RImageRealmProxy.insertOrUpdate(realm, (RImage) obj, cache);
        } else if (clazz.equals(REmbeddedButton.class)) {
            REmbeddedButtonRealmProxy.insertOrUpdate(realm, (REmbeddedButton) obj, cache);
        } else if (clazz.equals(RNotificationEventExtension.class)) {
            RNotificationEventExtensionRealmProxy.insertOrUpdate(realm, (RNotificationEventExtension) obj, cache);
        } else if (clazz.equals(RActionAppLinkAndroid.class)) {
            RActionAppLinkAndroidRealmProxy.insertOrUpdate(realm, (RActionAppLinkAndroid) obj, cache);
        } else if (clazz.equals(RActionUrlLink.class)) {
            RActionUrlLinkRealmProxy.insertOrUpdate(realm, (RActionUrlLink) obj, cache);
        } else if (clazz.equals(RPalette.class)) {
            RPaletteRealmProxy.insertOrUpdate(realm, (RPalette) obj, cache);
        } else if (clazz.equals(RZoomWindow.class)) {
            RZoomWindowRealmProxy.insertOrUpdate(realm, (RZoomWindow) obj, cache);
        } else if (clazz.equals(RFile.class)) {
            RFileRealmProxy.insertOrUpdate(realm, (RFile) obj, cache);
        } else if (clazz.equals(RMemo.class)) {
            RMemoRealmProxy.insertOrUpdate(realm, (RMemo) obj, cache);
        } else if (clazz.equals(RWeatherHourlyForecast.class)) {
            RWeatherHourlyForecastRealmProxy.insertOrUpdate(realm, (RWeatherHourlyForecast) obj, cache);
        } else if (clazz.equals(RBoolean.class)) {
            RBooleanRealmProxy.insertOrUpdate(realm, (RBoolean) obj, cache);
        } else if (clazz.equals(RNotification.class)) {
            RNotificationRealmProxy.insertOrUpdate(realm, (RNotification) obj, cache);
        } else if (clazz.equals(RMomentMemoFolderView.class)) {
            RMomentMemoFolderViewRealmProxy.insertOrUpdate(realm, (RMomentMemoFolderView) obj, cache);
        } else if (clazz.equals(RReference.class)) {
            RReferenceRealmProxy.insertOrUpdate(realm, (RReference) obj, cache);
        } else if (clazz.equals(RInteger.class)) {
            RIntegerRealmProxy.insertOrUpdate(realm, (RInteger) obj, cache);
        } else if (clazz.equals(RMomentAllView.class)) {
            RMomentAllViewRealmProxy.insertOrUpdate(realm, (RMomentAllView) obj, cache);
        } else if (clazz.equals(RGeolocation.class)) {
            RGeolocationRealmProxy.insertOrUpdate(realm, (RGeolocation) obj, cache);
        } else if (clazz.equals(RFoldersResponseView.class)) {
            RFoldersResponseViewRealmProxy.insertOrUpdate(realm, (RFoldersResponseView) obj, cache);
        } else if (clazz.equals(RMemoV3.class)) {
            RMemoV3RealmProxy.insertOrUpdate(realm, (RMemoV3) obj, cache);
        } else if (clazz.equals(RMomentPhotoFolderView.class)) {
            RMomentPhotoFolderViewRealmProxy.insertOrUpdate(realm, (RMomentPhotoFolderView) obj, cache);
        } else if (clazz.equals(RFolder.class)) {
            RFolderRealmProxy.insertOrUpdate(realm, (RFolder) obj, cache);
        } else if (clazz.equals(RVideoFile.class)) {
            RVideoFileRealmProxy.insertOrUpdate(realm, (RVideoFile) obj, cache);
        } else if (clazz.equals(RActionAppLink.class)) {
            RActionAppLinkRealmProxy.insertOrUpdate(realm, (RActionAppLink) obj, cache);
        } else if (clazz.equals(RNotificationView.class)) {
            RNotificationViewRealmProxy.insertOrUpdate(realm, (RNotificationView) obj, cache);
        } else if (clazz.equals(RHolidayEvent.class)) {
            RHolidayEventRealmProxy.insertOrUpdate(realm, (RHolidayEvent) obj, cache);
        } else if (clazz.equals(RNotificationPreview.class)) {
            RNotificationPreviewRealmProxy.insertOrUpdate(realm, (RNotificationPreview) obj, cache);
        } else if (clazz.equals(RNotificationOccurrenceExtension.class)) {
            RNotificationOccurrenceExtensionRealmProxy.insertOrUpdate(realm, (RNotificationOccurrenceExtension) obj, cache);
        } else if (clazz.equals(RFloat.class)) {
            RFloatRealmProxy.insertOrUpdate(realm, (RFloat) obj, cache);
        } else if (clazz.equals(RNotificationCommentExtension.class)) {
            RNotificationCommentExtensionRealmProxy.insertOrUpdate(realm, (RNotificationCommentExtension) obj, cache);
        } else if (clazz.equals(RImageFile.class)) {
            RImageFileRealmProxy.insertOrUpdate(realm, (RImageFile) obj, cache);
        } else if (clazz.equals(RVideoV3.class)) {
            RVideoV3RealmProxy.insertOrUpdate(realm, (RVideoV3) obj, cache);
        } else if (clazz.equals(REventInterval.class)) {
            REventIntervalRealmProxy.insertOrUpdate(realm, (REventInterval) obj, cache);
        } else if (clazz.equals(REventBox.class)) {
            REventBoxRealmProxy.insertOrUpdate(realm, (REventBox) obj, cache);
        } else if (clazz.equals(RActionAppLinkIOS.class)) {
            RActionAppLinkIOSRealmProxy.insertOrUpdate(realm, (RActionAppLinkIOS) obj, cache);
        } else if (clazz.equals(RMomentStory.class)) {
            RMomentStoryRealmProxy.insertOrUpdate(realm, (RMomentStory) obj, cache);
        } else if (clazz.equals(RMemoryView.class)) {
            RMemoryViewRealmProxy.insertOrUpdate(realm, (RMemoryView) obj, cache);
        } else if (clazz.equals(RMessage.class)) {
            RMessageRealmProxy.insertOrUpdate(realm, (RMessage) obj, cache);
        } else if (clazz.equals(RLetterPage.class)) {
            RLetterPageRealmProxy.insertOrUpdate(realm, (RLetterPage) obj, cache);
        } else if (clazz.equals(RBanner.class)) {
            RBannerRealmProxy.insertOrUpdate(realm, (RBanner) obj, cache);
        } else if (clazz.equals(PairStringCWordMapper.class)) {
            PairStringCWordMapperRealmProxy.insertOrUpdate(realm, (PairStringCWordMapper) obj, cache);
        } else if (clazz.equals(RComment.class)) {
            RCommentRealmProxy.insertOrUpdate(realm, (RComment) obj, cache);
        } else if (clazz.equals(RLike.class)) {
            RLikeRealmProxy.insertOrUpdate(realm, (RLike) obj, cache);
        } else if (clazz.equals(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class)) {
            PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy.insertOrUpdate(realm, (PairIntegerCCalendarMonthlyGridItemViewIntegerMapper) obj, cache);
        } else if (clazz.equals(RHolidayCalendar.class)) {
            RHolidayCalendarRealmProxy.insertOrUpdate(realm, (RHolidayCalendar) obj, cache);
        } else if (clazz.equals(RMomentVideoFolderView.class)) {
            RMomentVideoFolderViewRealmProxy.insertOrUpdate(realm, (RMomentVideoFolderView) obj, cache);
        } else if (clazz.equals(PairStringCWordStringMapper.class)) {
            PairStringCWordStringMapperRealmProxy.insertOrUpdate(realm, (PairStringCWordStringMapper) obj, cache);
        } else if (clazz.equals(RAdEventUnit.class)) {
            RAdEventUnitRealmProxy.insertOrUpdate(realm, (RAdEventUnit) obj, cache);
        } else if (clazz.equals(RPoint.class)) {
            RPointRealmProxy.insertOrUpdate(realm, (RPoint) obj, cache);
        } else if (clazz.equals(RStickerSource.class)) {
            RStickerSourceRealmProxy.insertOrUpdate(realm, (RStickerSource) obj, cache);
        } else if (clazz.equals(RMomentStoryView.class)) {
            RMomentStoryViewRealmProxy.insertOrUpdate(realm, (RMomentStoryView) obj, cache);
        } else {
            // Reached for any class that has no branch above, including a model class added to the
            // module without a matching line here. That mistake shows up only at runtime, on the
            // first write of such an object. The exception is built by the base mediator, and
            // nothing has been written for obj when it is thrown.
            throw getMissingProxyClassException(clazz);
        }
    }
}
