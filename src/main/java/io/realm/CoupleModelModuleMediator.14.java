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
 * The branches in createDetachedCopy list exactly the model classes this mediator can copy. A
 * model class with no branch there reaches the exception at the end of that method instead of
 * being copied.
 */
@RealmModule
class CoupleModelModuleMediator extends RealmProxyMediator {

    /**
     * Returns an unmanaged copy of a managed object by sending it to the proxy for its model
     * class. maxDepth limits how far linked objects are followed. The same cache map is handed
     * unchanged to whichever branch runs, so one map serves the whole copy. A null realmObject
     * throws NullPointerException at getClass() before any branch is tried.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The object is a generated proxy, so its superclass is the model class.
        Class clazz = realmObject.getClass().getSuperclass();

        // Each branch matches with equals on the exact class, not instanceof, so it fires only for
        // its own model class. That makes the branch order irrelevant to the result. It also means
        // every model class needs its own branch, even if it extends another listed class. An
        // object that is not a proxy gives its model's own superclass here, so it matches no
        // branch unless that superclass is itself listed. The lookup walks the chain in order, so
        // classes near the end cost the most comparisons.
        if (clazz.equals(RVideo.class)) {
            // The 0 is the starting depth of the top-level object and is measured against maxDepth
            // as linked objects are copied. clazz.cast checks the returned copy at run time, while
            // the (E) cast is unchecked and only fits the generic return type. Every branch below
            // follows this same pattern with its own proxy and model cast.
            return (E) clazz.cast(RVideoRealmProxy.createDetachedCopy((RVideo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RDouble.class)) {
            return (E) clazz.cast(RDoubleRealmProxy.createDetachedCopy((RDouble) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMenu.class)) {
            return (E) clazz.cast(RMenuRealmProxy.createDetachedCopy((RMenu) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RCalendarMomentStoryView.class)) {
            return (E) clazz.cast(RCalendarMomentStoryViewRealmProxy.createDetachedCopy((RCalendarMomentStoryView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RFolderDeleteResponse.class)) {
            return (E) clazz.cast(RFolderDeleteResponseRealmProxy.createDetachedCopy((RFolderDeleteResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RString.class)) {
            return (E) clazz.cast(RStringRealmProxy.createDetachedCopy((RString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RLong.class)) {
            return (E) clazz.cast(RLongRealmProxy.createDetachedCopy((RLong) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RVoucherFile.class)) {
            return (E) clazz.cast(RVoucherFileRealmProxy.createDetachedCopy((RVoucherFile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RPhoto.class)) {
            return (E) clazz.cast(RPhotoRealmProxy.createDetachedCopy((RPhoto) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RBannerView.class)) {
            return (E) clazz.cast(RBannerViewRealmProxy.createDetachedCopy((RBannerView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RWeatherForecast.class)) {
            return (E) clazz.cast(RWeatherForecastRealmProxy.createDetachedCopy((RWeatherForecast) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RAudio.class)) {
            return (E) clazz.cast(RAudioRealmProxy.createDetachedCopy((RAudio) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RDuration.class)) {
            return (E) clazz.cast(RDurationRealmProxy.createDetachedCopy((RDuration) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMomentV3.class)) {
            return (E) clazz.cast(RMomentV3RealmProxy.createDetachedCopy((RMomentV3) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RAnniversary.class)) {
            return (E) clazz.cast(RAnniversaryRealmProxy.createDetachedCopy((RAnniversary) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RFoldersResponse.class)) {
            return (E) clazz.cast(RFoldersResponseRealmProxy.createDetachedCopy((RFoldersResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMomentFolderView.class)) {
            return (E) clazz.cast(RMomentFolderViewRealmProxy.createDetachedCopy((RMomentFolderView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RCommentView.class)) {
            return (E) clazz.cast(RCommentViewRealmProxy.createDetachedCopy((RCommentView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RCalendarMonthlyGridView.class)) {
            return (E) clazz.cast(RCalendarMonthlyGridViewRealmProxy.createDetachedCopy((RCalendarMonthlyGridView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(REventOccurrence.class)) {
            return (E) clazz.cast(REventOccurrenceRealmProxy.createDetachedCopy((REventOccurrence) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(REventView.class)) {
            return (E) clazz.cast(REventViewRealmProxy.createDetachedCopy((REventView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMultimediaMessageView.class)) {
            return (E) clazz.cast(RMultimediaMessageViewRealmProxy.createDetachedCopy((RMultimediaMessageView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RCalendarMonthlyGridItemView.class)) {
            return (E) clazz.cast(RCalendarMonthlyGridItemViewRealmProxy.createDetachedCopy((RCalendarMonthlyGridItemView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RNotificationAnniversaryExtension.class)) {
            return (E) clazz.cast(RNotificationAnniversaryExtensionRealmProxy.createDetachedCopy((RNotificationAnniversaryExtension) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMessageView.class)) {
            return (E) clazz.cast(RMessageViewRealmProxy.createDetachedCopy((RMessageView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(REmbeddedImage.class)) {
            return (E) clazz.cast(REmbeddedImageRealmProxy.createDetachedCopy((REmbeddedImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RAlert.class)) {
            return (E) clazz.cast(RAlertRealmProxy.createDetachedCopy((RAlert) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RAction.class)) {
            return (E) clazz.cast(RActionRealmProxy.createDetachedCopy((RAction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RAttachment.class)) {
            return (E) clazz.cast(RAttachmentRealmProxy.createDetachedCopy((RAttachment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RAudioFile.class)) {
            return (E) clazz.cast(RAudioFileRealmProxy.createDetachedCopy((RAudioFile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RStickerPreview.class)) {
            return (E) clazz.cast(RStickerPreviewRealmProxy.createDetachedCopy((RStickerPreview) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RWord.class)) {
            return (E) clazz.cast(RWordRealmProxy.createDetachedCopy((RWord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RNotificationExtensions.class)) {
            return (E) clazz.cast(RNotificationExtensionsRealmProxy.createDetachedCopy((RNotificationExtensions) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RStickerAttachment.class)) {
            return (E) clazz.cast(RStickerAttachmentRealmProxy.createDetachedCopy((RStickerAttachment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMomentFolderGridView.class)) {
            return (E) clazz.cast(RMomentFolderGridViewRealmProxy.createDetachedCopy((RMomentFolderGridView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMomentView.class)) {
            return (E) clazz.cast(RMomentViewRealmProxy.createDetachedCopy((RMomentView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RPaletteSwatch.class)) {
            return (E) clazz.cast(RPaletteSwatchRealmProxy.createDetachedCopy((RPaletteSwatch) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RTemperature.class)) {
            return (E) clazz.cast(RTemperatureRealmProxy.createDetachedCopy((RTemperature) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(REvent.class)) {
            return (E) clazz.cast(REventRealmProxy.createDetachedCopy((REvent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RPhotoV3.class)) {
            return (E) clazz.cast(RPhotoV3RealmProxy.createDetachedCopy((RPhotoV3) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RUserActivityView.class)) {
            return (E) clazz.cast(RUserActivityViewRealmProxy.createDetachedCopy((RUserActivityView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RImage.class)) {
            return (E) clazz.cast(RImageRealmProxy.createDetachedCopy((RImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(REmbeddedButton.class)) {
            return (E) clazz.cast(REmbeddedButtonRealmProxy.createDetachedCopy((REmbeddedButton) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RNotificationEventExtension.class)) {
            return (E) clazz.cast(RNotificationEventExtensionRealmProxy.createDetachedCopy((RNotificationEventExtension) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RActionAppLinkAndroid.class)) {
            return (E) clazz.cast(RActionAppLinkAndroidRealmProxy.createDetachedCopy((RActionAppLinkAndroid) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RActionUrlLink.class)) {
            return (E) clazz.cast(RActionUrlLinkRealmProxy.createDetachedCopy((RActionUrlLink) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RPalette.class)) {
            return (E) clazz.cast(RPaletteRealmProxy.createDetachedCopy((RPalette) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RZoomWindow.class)) {
            return (E) clazz.cast(RZoomWindowRealmProxy.createDetachedCopy((RZoomWindow) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RFile.class)) {
            return (E) clazz.cast(RFileRealmProxy.createDetachedCopy((RFile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMemo.class)) {
            return (E) clazz.cast(RMemoRealmProxy.createDetachedCopy((RMemo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RWeatherHourlyForecast.class)) {
            return (E) clazz.cast(RWeatherHourlyForecastRealmProxy.createDetachedCopy((RWeatherHourlyForecast) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RBoolean.class)) {
            return (E) clazz.cast(RBooleanRealmProxy.createDetachedCopy((RBoolean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RNotification.class)) {
            return (E) clazz.cast(RNotificationRealmProxy.createDetachedCopy((RNotification) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMomentMemoFolderView.class)) {
            return (E) clazz.cast(RMomentMemoFolderViewRealmProxy.createDetachedCopy((RMomentMemoFolderView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RReference.class)) {
            return (E) clazz.cast(RReferenceRealmProxy.createDetachedCopy((RReference) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RInteger.class)) {
            return (E) clazz.cast(RIntegerRealmProxy.createDetachedCopy((RInteger) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMomentAllView.class)) {
            return (E) clazz.cast(RMomentAllViewRealmProxy.createDetachedCopy((RMomentAllView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RGeolocation.class)) {
            return (E) clazz.cast(RGeolocationRealmProxy.createDetachedCopy((RGeolocation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RFoldersResponseView.class)) {
            return (E) clazz.cast(RFoldersResponseViewRealmProxy.createDetachedCopy((RFoldersResponseView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMemoV3.class)) {
            return (E) clazz.cast(RMemoV3RealmProxy.createDetachedCopy((RMemoV3) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMomentPhotoFolderView.class)) {
            return (E) clazz.cast(RMomentPhotoFolderViewRealmProxy.createDetachedCopy((RMomentPhotoFolderView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RFolder.class)) {
            return (E) clazz.cast(RFolderRealmProxy.createDetachedCopy((RFolder) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RVideoFile.class)) {
            return (E) clazz.cast(RVideoFileRealmProxy.createDetachedCopy((RVideoFile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RActionAppLink.class)) {
            return (E) clazz.cast(RActionAppLinkRealmProxy.createDetachedCopy((RActionAppLink) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RNotificationView.class)) {
            return (E) clazz.cast(RNotificationViewRealmProxy.createDetachedCopy((RNotificationView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RHolidayEvent.class)) {
            return (E) clazz.cast(RHolidayEventRealmProxy.createDetachedCopy((RHolidayEvent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RNotificationPreview.class)) {
            return (E) clazz.cast(RNotificationPreviewRealmProxy.createDetachedCopy((RNotificationPreview) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RNotificationOccurrenceExtension.class)) {
            return (E) clazz.cast(RNotificationOccurrenceExtensionRealmProxy.createDetachedCopy((RNotificationOccurrenceExtension) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RFloat.class)) {
            return (E) clazz.cast(RFloatRealmProxy.createDetachedCopy((RFloat) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RNotificationCommentExtension.class)) {
            return (E) clazz.cast(RNotificationCommentExtensionRealmProxy.createDetachedCopy((RNotificationCommentExtension) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RImageFile.class)) {
            return (E) clazz.cast(RImageFileRealmProxy.createDetachedCopy((RImageFile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RVideoV3.class)) {
            return (E) clazz.cast(RVideoV3RealmProxy.createDetachedCopy((RVideoV3) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(REventInterval.class)) {
            return (E) clazz.cast(REventIntervalRealmProxy.createDetachedCopy((REventInterval) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(REventBox.class)) {
            return (E) clazz.cast(REventBoxRealmProxy.createDetachedCopy((REventBox) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RActionAppLinkIOS.class)) {
            return (E) clazz.cast(RActionAppLinkIOSRealmProxy.createDetachedCopy((RActionAppLinkIOS) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMomentStory.class)) {
            return (E) clazz.cast(RMomentStoryRealmProxy.createDetachedCopy((RMomentStory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMemoryView.class)) {
            return (E) clazz.cast(RMemoryViewRealmProxy.createDetachedCopy((RMemoryView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMessage.class)) {
            return (E) clazz.cast(RMessageRealmProxy.createDetachedCopy((RMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RLetterPage.class)) {
            return (E) clazz.cast(RLetterPageRealmProxy.createDetachedCopy((RLetterPage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RBanner.class)) {
            return (E) clazz.cast(RBannerRealmProxy.createDetachedCopy((RBanner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PairStringCWordMapper.class)) {
            return (E) clazz.cast(PairStringCWordMapperRealmProxy.createDetachedCopy((PairStringCWordMapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RComment.class)) {
            return (E) clazz.cast(RCommentRealmProxy.createDetachedCopy((RComment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RLike.class)) {
            return (E) clazz.cast(RLikeRealmProxy.createDetachedCopy((RLike) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class)) {
            return (E) clazz.cast(PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy.createDetachedCopy((PairIntegerCCalendarMonthlyGridItemViewIntegerMapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RHolidayCalendar.class)) {
            return (E) clazz.cast(RHolidayCalendarRealmProxy.createDetachedCopy((RHolidayCalendar) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMomentVideoFolderView.class)) {
            return (E) clazz.cast(RMomentVideoFolderViewRealmProxy.createDetachedCopy((RMomentVideoFolderView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PairStringCWordStringMapper.class)) {
            return (E) clazz.cast(PairStringCWordStringMapperRealmProxy.createDetachedCopy((PairStringCWordStringMapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RAdEventUnit.class)) {
            return (E) clazz.cast(RAdEventUnitRealmProxy.createDetachedCopy((RAdEventUnit) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RPoint.class)) {
            return (E) clazz.cast(RPointRealmProxy.createDetachedCopy((RPoint) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RStickerSource.class)) {
            return (E) clazz.cast(RStickerSourceRealmProxy.createDetachedCopy((RStickerSource) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMomentStoryView.class)) {
            return (E) clazz.cast(RMomentStoryViewRealmProxy.createDetachedCopy((RMomentStoryView) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for any class outside this module, including a non-proxy object whose
            // superclass is not listed. Nothing is copied and the exception from the base mediator
            // is thrown to the caller.
            throw getMissingProxyClassException(clazz);
        }
    }

}
