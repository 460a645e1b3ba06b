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
 * The class is package-private, so only code in the io.realm package can refer to it by name. The
 * insert dispatch below covers every model type that this mediator can write.
 */
@RealmModule
class CoupleModelModuleMediator extends RealmProxyMediator {

    /*
     * Dispatches an insert of a model to the proxy for its concrete type; a managed proxy
     * is resolved to the model class it extends.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Only one getSuperclass() step is taken, so this relies on a proxy directly extending its
        // model class. If that step were skipped, a managed object would report its proxy class,
        // match no branch below and end in the exception at the bottom. A null object fails the
        // instanceof test and then throws NullPointerException on getClass(), before any branch
        // runs.
        Class clazz = object instanceof RealmObjectProxy ?
                object.getClass().getSuperclass() : object.getClass();

        // Every branch tests with equals, not instanceof, so only the exact model class matches. A
        // user subclass of a model class does not fall back to its parent's branch; it reaches the
        // exception at the bottom instead. Because the tested classes are all distinct, the order
        // of the branches never changes which proxy runs. It does change cost, though: each insert
        // makes a linear scan, and a class near the end is compared about ninety times before it
        // dispatches.
        if (clazz.equals(RVideo.class)) {
            // Each cast names the same class as the equals test just above it. For a managed
            // proxy, clazz is the superclass, and the proxy is an instance of it, so these casts
            // cannot throw ClassCastException. The same cache map is passed unchanged to every
            // proxy call, so one map is shared by the whole insert that the caller starts.
            RVideoRealmProxy.insert(realm, (RVideo) object, cache);
        } else if (clazz.equals(RDouble.class)) {
            RDoubleRealmProxy.insert(realm, (RDouble) object, cache);
        } else if (clazz.equals(RMenu.class)) {
            RMenuRealmProxy.insert(realm, (RMenu) object, cache);
        } else if (clazz.equals(RCalendarMomentStoryView.class)) {
            RCalendarMomentStoryViewRealmProxy.insert(realm, (RCalendarMomentStoryView) object, cache);
        } else if (clazz.equals(RFolderDeleteResponse.class)) {
            RFolderDeleteResponseRealmProxy.insert(realm, (RFolderDeleteResponse) object, cache);
        } else if (clazz.equals(RString.class)) {
            // The single-value wrapper models dispatch exactly like the larger models. Each has
            // its own proxy class, and none is handled inline here.
            RStringRealmProxy.insert(realm, (RString) object, cache);
        } else if (clazz.equals(RLong.class)) {
            RLongRealmProxy.insert(realm, (RLong) object, cache);
        } else if (clazz.equals(RVoucherFile.class)) {
            RVoucherFileRealmProxy.insert(realm, (RVoucherFile) object, cache);
        } else if (clazz.equals(RPhoto.class)) {
            RPhotoRealmProxy.insert(realm, (RPhoto) object, cache);
        } else if (clazz.equals(RBannerView.class)) {
            RBannerViewRealmProxy.insert(realm, (RBannerView) object, cache);
        } else if (clazz.equals(RWeatherForecast.class)) {
            RWeatherForecastRealmProxy.insert(realm, (RWeatherForecast) object, cache);
        } else if (clazz.equals(RAudio.class)) {
            RAudioRealmProxy.insert(realm, (RAudio) object, cache);
        } else if (clazz.equals(RDuration.class)) {
            RDurationRealmProxy.insert(realm, (RDuration) object, cache);
        } else if (clazz.equals(RMomentV3.class)) {
            RMomentV3RealmProxy.insert(realm, (RMomentV3) object, cache);
        } else if (clazz.equals(RAnniversary.class)) {
            RAnniversaryRealmProxy.insert(realm, (RAnniversary) object, cache);
        } else if (clazz.equals(RFoldersResponse.class)) {
            RFoldersResponseRealmProxy.insert(realm, (RFoldersResponse) object, cache);
        } else if (clazz.equals(RMomentFolderView.class)) {
            RMomentFolderViewRealmProxy.insert(realm, (RMomentFolderView) object, cache);
        } else if (clazz.equals(RCommentView.class)) {
            RCommentViewRealmProxy.insert(realm, (RCommentView) object, cache);
        } else if (clazz.equals(RCalendarMonthlyGridView.class)) {
            RCalendarMonthlyGridViewRealmProxy.insert(realm, (RCalendarMonthlyGridView) object, cache);
        } else if (clazz.equals(REventOccurrence.class)) {
            REventOccurrenceRealmProxy.insert(realm, (REventOccurrence) object, cache);
        } else if (clazz.equals(REventView.class)) {
            REventViewRealmProxy.insert(realm, (REventView) object, cache);
        } else if (clazz.equals(RMultimediaMessageView.class)) {
            RMultimediaMessageViewRealmProxy.insert(realm, (RMultimediaMessageView) object, cache);
        } else if (clazz.equals(RCalendarMonthlyGridItemView.class)) {
            RCalendarMonthlyGridItemViewRealmProxy.insert(realm, (RCalendarMonthlyGridItemView) object, cache);
        } else if (clazz.equals(RNotificationAnniversaryExtension.class)) {
            RNotificationAnniversaryExtensionRealmProxy.insert(realm, (RNotificationAnniversaryExtension) object, cache);
        } else if (clazz.equals(RMessageView.class)) {
            RMessageViewRealmProxy.insert(realm, (RMessageView) object, cache);
        } else if (clazz.equals(REmbeddedImage.class)) {
            REmbeddedImageRealmProxy.insert(realm, (REmbeddedImage) object, cache);
        } else if (clazz.equals(RAlert.class)) {
            RAlertRealmProxy.insert(realm, (RAlert) object, cache);
        } else if (clazz.equals(RAction.class)) {
            RActionRealmProxy.insert(realm, (RAction) object, cache);
        } else if (clazz.equals(RAttachment.class)) {
            RAttachmentRealmProxy.insert(realm, (RAttachment) object, cache);
        } else if (clazz.equals(RAudioFile.class)) {
            RAudioFileRealmProxy.insert(realm, (RAudioFile) object, cache);
        } else if (clazz.equals(RStickerPreview.class)) {
            RStickerPreviewRealmProxy.insert(realm, (RStickerPreview) object, cache);
        } else if (clazz.equals(RWord.class)) {
            RWordRealmProxy.insert(realm, (RWord) object, cache);
        } else if (clazz.equals(RNotificationExtensions.class)) {
            RNotificationExtensionsRealmProxy.insert(realm, (RNotificationExtensions) object, cache);
        } else if (clazz.equals(RStickerAttachment.class)) {
            RStickerAttachmentRealmProxy.insert(realm, (RStickerAttachment) object, cache);
        } else if (clazz.equals(RMomentFolderGridView.class)) {
            RMomentFolderGridViewRealmProxy.insert(realm, (RMomentFolderGridView) object, cache);
        } else if (clazz.equals(RMomentView.class)) {
            RMomentViewRealmProxy.insert(realm, (RMomentView) object, cache);
        } else if (clazz.equals(RPaletteSwatch.class)) {
            RPaletteSwatchRealmProxy.insert(realm, (RPaletteSwatch) object, cache);
        } else if (clazz.equals(RTemperature.class)) {
            RTemperatureRealmProxy.insert(realm, (RTemperature) object, cache);
        } else if (clazz.equals(REvent.class)) {
            REventRealmProxy.insert(realm, (REvent) object, cache);
        } else if (clazz.equals(RPhotoV3.class)) {
            RPhotoV3RealmProxy.insert(realm, (RPhotoV3) object, cache);
        } else if (clazz.equals(RUserActivityView.class)) {
            RUserActivityViewRealmProxy.insert(realm, (RUserActivityView) object, cache);
        } else if (clazz.equals(RImage.class)) {
            RImageRealmProxy.insert(realm, (RImage) object, cache);
        } else if (clazz.equals(REmbeddedButton.class)) {
            REmbeddedButtonRealmProxy.insert(realm, (REmbeddedButton) object, cache);
        } else if (clazz.equals(RNotificationEventExtension.class)) {
            RNotificationEventExtensionRealmProxy.insert(realm, (RNotificationEventExtension) object, cache);
        } else if (clazz.equals(RActionAppLinkAndroid.class)) {
            RActionAppLinkAndroidRealmProxy.insert(realm, (RActionAppLinkAndroid) object, cache);
        } else if (clazz.equals(RActionUrlLink.class)) {
            RActionUrlLinkRealmProxy.insert(realm, (RActionUrlLink) object, cache);
        } else if (clazz.equals(RPalette.class)) {
            RPaletteRealmProxy.insert(realm, (RPalette) object, cache);
        } else if (clazz.equals(RZoomWindow.class)) {
            RZoomWindowRealmProxy.insert(realm, (RZoomWindow) object, cache);
        } else if (clazz.equals(RFile.class)) {
            RFileRealmProxy.insert(realm, (RFile) object, cache);
        } else if (clazz.equals(RMemo.class)) {
            RMemoRealmProxy.insert(realm, (RMemo) object, cache);
        } else if (clazz.equals(RWeatherHourlyForecast.class)) {
            RWeatherHourlyForecastRealmProxy.insert(realm, (RWeatherHourlyForecast) object, cache);
        } else if (clazz.equals(RBoolean.class)) {
            RBooleanRealmProxy.insert(realm, (RBoolean) object, cache);
        } else if (clazz.equals(RNotification.class)) {
            RNotificationRealmProxy.insert(realm, (RNotification) object, cache);
        } else if (clazz.equals(RMomentMemoFolderView.class)) {
            RMomentMemoFolderViewRealmProxy.insert(realm, (RMomentMemoFolderView) object, cache);
        } else if (clazz.equals(RReference.class)) {
            RReferenceRealmProxy.insert(realm, (RReference) object, cache);
        } else if (clazz.equals(RInteger.class)) {
            RIntegerRealmProxy.insert(realm, (RInteger) object, cache);
        } else if (clazz.equals(RMomentAllView.class)) {
            RMomentAllViewRealmProxy.insert(realm, (RMomentAllView) object, cache);
        } else if (clazz.equals(RGeolocation.class)) {
            RGeolocationRealmProxy.insert(realm, (RGeolocation) object, cache);
        } else if (clazz.equals(RFoldersResponseView.class)) {
            RFoldersResponseViewRealmProxy.insert(realm, (RFoldersResponseView) object, cache);
        } else if (clazz.equals(RMemoV3.class)) {
            RMemoV3RealmProxy.insert(realm, (RMemoV3) object, cache);
        } else if (clazz.equals(RMomentPhotoFolderView.class)) {
            RMomentPhotoFolderViewRealmProxy.insert(realm, (RMomentPhotoFolderView) object, cache);
        } else if (clazz.equals(RFolder.class)) {
            RFolderRealmProxy.insert(realm, (RFolder) object, cache);
        } else if (clazz.equals(RVideoFile.class)) {
            RVideoFileRealmProxy.insert(realm, (RVideoFile) object, cache);
        } else if (clazz.equals(RActionAppLink.class)) {
            RActionAppLinkRealmProxy.insert(realm, (RActionAppLink) object, cache);
        } else if (clazz.equals(RNotificationView.class)) {
            RNotificationViewRealmProxy.insert(realm, (RNotificationView) object, cache);
        } else if (clazz.equals(RHolidayEvent.class)) {
            RHolidayEventRealmProxy.insert(realm, (RHolidayEvent) object, cache);
        } else if (clazz.equals(RNotificationPreview.class)) {
            RNotificationPreviewRealmProxy.insert(realm, (RNotificationPreview) object, cache);
        } else if (clazz.equals(RNotificationOccurrenceExtension.class)) {
            RNotificationOccurrenceExtensionRealmProxy.insert(realm, (RNotificationOccurrenceExtension) object, cache);
        } else if (clazz.equals(RFloat.class)) {
            RFloatRealmProxy.insert(realm, (RFloat) object, cache);
        } else if (clazz.equals(RNotificationCommentExtension.class)) {
            RNotificationCommentExtensionRealmProxy.insert(realm, (RNotificationCommentExtension) object, cache);
        } else if (clazz.equals(RImageFile.class)) {
            RImageFileRealmProxy.insert(realm, (RImageFile) object, cache);
        } else if (clazz.equals(RVideoV3.class)) {
            // RVideoV3 has a separate branch from RVideo, just as RPhotoV3, RMemoV3 and RMomentV3
            // are separate from their counterparts. Since matching is exact, an object of one of
            // these classes is never routed to the other's proxy, even if one extends the other.
            RVideoV3RealmProxy.insert(realm, (RVideoV3) object, cache);
        } else if (clazz.equals(REventInterval.class)) {
            REventIntervalRealmProxy.insert(realm, (REventInterval) object, cache);
        } else if (clazz.equals(REventBox.class)) {
            REventBoxRealmProxy.insert(realm, (REventBox) object, cache);
        } else if (clazz.equals(RActionAppLinkIOS.class)) {
            RActionAppLinkIOSRealmProxy.insert(realm, (RActionAppLinkIOS) object, cache);
        } else if (clazz.equals(RMomentStory.class)) {
            RMomentStoryRealmProxy.insert(realm, (RMomentStory) object, cache);
        } else if (clazz.equals(RMemoryView.class)) {
            RMemoryViewRealmProxy.insert(realm, (RMemoryView) object, cache);
        } else if (clazz.equals(RMessage.class)) {
            RMessageRealmProxy.insert(realm, (RMessage) object, cache);
        } else if (clazz.equals(RLetterPage.class)) {
            RLetterPageRealmProxy.insert(realm, (RLetterPage) object, cache);
        } else if (clazz.equals(RBanner.class)) {
            RBannerRealmProxy.insert(realm, (RBanner) object, cache);
        } else if (clazz.equals(PairStringCWordMapper.class)) {
            // The Pair mapper classes sit among the other models and dispatch the same way. Their
            // place in the chain has no effect beyond the number of comparisons made before they
            // are reached.
            PairStringCWordMapperRealmProxy.insert(realm, (PairStringCWordMapper) object, cache);
        } else if (clazz.equals(RComment.class)) {
            RCommentRealmProxy.insert(realm, (RComment) object, cache);
        } else if (clazz.equals(RLike.class)) {
            RLikeRealmProxy.insert(realm, (RLike) object, cache);
        } else if (clazz.equals(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class)) {
            // The proxy class name is always the model class name followed by RealmProxy. Renaming
            // a model class therefore means renaming both the class literal and the proxy call in
            // its branch, or that model stops dispatching.
            PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy.insert(realm, (PairIntegerCCalendarMonthlyGridItemViewIntegerMapper) object, cache);
        } else if (clazz.equals(RHolidayCalendar.class)) {
            RHolidayCalendarRealmProxy.insert(realm, (RHolidayCalendar) object, cache);
        } else if (clazz.equals(RMomentVideoFolderView.class)) {
            RMomentVideoFolderViewRealmProxy.insert(realm, (RMomentVideoFolderView) object, cache);
        } else if (clazz.equals(PairStringCWordStringMapper.class)) {
            PairStringCWordStringMapperRealmProxy.insert(realm, (PairStringCWordStringMapper) object, cache);
        } else if (clazz.equals(RAdEventUnit.class)) {
            RAdEventUnitRealmProxy.insert(realm, (RAdEventUnit) object, cache);
        } else if (clazz.equals(RPoint.class)) {
            RPointRealmProxy.insert(realm, (RPoint) object, cache);
        } else if (clazz.equals(RStickerSource.class)) {
            RStickerSourceRealmProxy.insert(realm, (RStickerSource) object, cache);
        } else if (clazz.equals(RMomentStoryView.class)) {
            RMomentStoryViewRealmProxy.insert(realm, (RMomentStoryView) object, cache);
        } else {
            // This is reached for any class without a branch above, including a model added to the
            // schema whose branch was never written here. Nothing is inserted in that case,
            // because the check runs before any proxy call. Every new model class needs its own
            // branch, with the class literal, the cast and the proxy name kept in step.
            throw getMissingProxyClassException(clazz);
        }
    }

}
