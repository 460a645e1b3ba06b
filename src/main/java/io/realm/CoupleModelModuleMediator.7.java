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
 * Maps Realm model classes to their generated proxies.
 */
@RealmModule
class CoupleModelModuleMediator extends RealmProxyMediator {

    //region copyOrUpdate(Realm, E, boolean, Map)
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E realmObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // This cast is correct because realmObject is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (realmObject instanceof RealmObjectProxy) ?
                (Class<E>) realmObject.getClass().getSuperclass() : (Class<E>) realmObject.getClass();

        // The class tested in this chain is always the model class, never a generated proxy. For a
        // RealmObjectProxy the superclass was taken above, so a managed object and an unmanaged
        // one of the same model reach the same branch. A null realmObject never gets here, because
        // getClass() above throws NullPointerException first. Branches match with equals, not
        // instanceof, so only an exact class match is taken. Because of that, the order of the
        // branches never changes which proxy runs. Each proxy is named as the model's simple name
        // followed by RealmProxy. Renaming a model therefore means changing both the condition and
        // the proxy reference in its branch.
        if (clazz.equals(RVideo.class)) {
            // The (RVideo) cast cannot fail. clazz equals RVideo, and realmObject is either an
            // RVideo or a proxy whose superclass is RVideo. clazz.cast is a checked runtime cast
            // that turns the proxy's result into E without an unchecked warning. It throws
            // ClassCastException if that result is not an instance of clazz, and passes a null
            // result through as null. update and cache are handed on unchanged, so the proxy works
            // with the caller's own map. The same holds for every branch below.
            return clazz.cast(RVideoRealmProxy.copyOrUpdate(realm, (RVideo) realmObject, update, cache));
        } else if (clazz.equals(RDouble.class)) {
            // The classes from the primitive package (RDouble, RString, RLong, RBoolean, RInteger,
            // RFloat) go through the same copy path as any other model. Each has its own proxy and
            // its own branch in this chain.
            return clazz.cast(RDoubleRealmProxy.copyOrUpdate(realm, (RDouble) realmObject, update, cache));
        } else if (clazz.equals(RMenu.class)) {
            return clazz.cast(RMenuRealmProxy.copyOrUpdate(realm, (RMenu) realmObject, update, cache));
        } else if (clazz.equals(RCalendarMomentStoryView.class)) {
            return clazz.cast(RCalendarMomentStoryViewRealmProxy.copyOrUpdate(realm, (RCalendarMomentStoryView) realmObject, update, cache));
        } else if (clazz.equals(RFolderDeleteResponse.class)) {
            // Response classes from the moment service package are dispatched like any stored
            // model. RFoldersResponse has its own separate branch.
            return clazz.cast(RFolderDeleteResponseRealmProxy.copyOrUpdate(realm, (RFolderDeleteResponse) realmObject, update, cache));
        } else if (clazz.equals(RString.class)) {
            return clazz.cast(RStringRealmProxy.copyOrUpdate(realm, (RString) realmObject, update, cache));
        } else if (clazz.equals(RLong.class)) {
            return clazz.cast(RLongRealmProxy.copyOrUpdate(realm, (RLong) realmObject, update, cache));
        } else if (clazz.equals(RVoucherFile.class)) {
            return clazz.cast(RVoucherFileRealmProxy.copyOrUpdate(realm, (RVoucherFile) realmObject, update, cache));
        } else if (clazz.equals(RPhoto.class)) {
            return clazz.cast(RPhotoRealmProxy.copyOrUpdate(realm, (RPhoto) realmObject, update, cache));
        } else if (clazz.equals(RBannerView.class)) {
            // Classes from the viewmodel package are copied the same way as API models. Each of
            // them also needs a branch here before it can be passed to copyOrUpdate.
            return clazz.cast(RBannerViewRealmProxy.copyOrUpdate(realm, (RBannerView) realmObject, update, cache));
        } else if (clazz.equals(RWeatherForecast.class)) {
            return clazz.cast(RWeatherForecastRealmProxy.copyOrUpdate(realm, (RWeatherForecast) realmObject, update, cache));
        } else if (clazz.equals(RAudio.class)) {
            return clazz.cast(RAudioRealmProxy.copyOrUpdate(realm, (RAudio) realmObject, update, cache));
        } else if (clazz.equals(RDuration.class)) {
            return clazz.cast(RDurationRealmProxy.copyOrUpdate(realm, (RDuration) realmObject, update, cache));
        } else if (clazz.equals(RMomentV3.class)) {
            return clazz.cast(RMomentV3RealmProxy.copyOrUpdate(realm, (RMomentV3) realmObject, update, cache));
        } else if (clazz.equals(RAnniversary.class)) {
            return clazz.cast(RAnniversaryRealmProxy.copyOrUpdate(realm, (RAnniversary) realmObject, update, cache));
        } else if (clazz.equals(RFoldersResponse.class)) {
            return clazz.cast(RFoldersResponseRealmProxy.copyOrUpdate(realm, (RFoldersResponse) realmObject, update, cache));
        } else if (clazz.equals(RMomentFolderView.class)) {
            return clazz.cast(RMomentFolderViewRealmProxy.copyOrUpdate(realm, (RMomentFolderView) realmObject, update, cache));
        } else if (clazz.equals(RCommentView.class)) {
            return clazz.cast(RCommentViewRealmProxy.copyOrUpdate(realm, (RCommentView) realmObject, update, cache));
        } else if (clazz.equals(RCalendarMonthlyGridView.class)) {
            return clazz.cast(RCalendarMonthlyGridViewRealmProxy.copyOrUpdate(realm, (RCalendarMonthlyGridView) realmObject, update, cache));
        } else if (clazz.equals(REventOccurrence.class)) {
            return clazz.cast(REventOccurrenceRealmProxy.copyOrUpdate(realm, (REventOccurrence) realmObject, update, cache));
        } else if (clazz.equals(REventView.class)) {
            return clazz.cast(REventViewRealmProxy.copyOrUpdate(realm, (REventView) realmObject, update, cache));
        } else if (clazz.equals(RMultimediaMessageView.class)) {
            return clazz.cast(RMultimediaMessageViewRealmProxy.copyOrUpdate(realm, (RMultimediaMessageView) realmObject, update, cache));
        } else if (clazz.equals(RCalendarMonthlyGridItemView.class)) {
            // RCalendarMonthlyGridItemView and
            // PairIntegerCCalendarMonthlyGridItemViewIntegerMapper are separate classes with
            // separate branches. Each is copied only by its own proxy.
            return clazz.cast(RCalendarMonthlyGridItemViewRealmProxy.copyOrUpdate(realm, (RCalendarMonthlyGridItemView) realmObject, update, cache));
        } else if (clazz.equals(RNotificationAnniversaryExtension.class)) {
            // Each notification extension class has its own branch. This includes
            // RNotificationExtensions itself, the anniversary, event, comment and occurrence
            // variants, and RNotificationPreview.
            return clazz.cast(RNotificationAnniversaryExtensionRealmProxy.copyOrUpdate(realm, (RNotificationAnniversaryExtension) realmObject, update, cache));
        } else if (clazz.equals(RMessageView.class)) {
            return clazz.cast(RMessageViewRealmProxy.copyOrUpdate(realm, (RMessageView) realmObject, update, cache));
        } else if (clazz.equals(REmbeddedImage.class)) {
            return clazz.cast(REmbeddedImageRealmProxy.copyOrUpdate(realm, (REmbeddedImage) realmObject, update, cache));
        } else if (clazz.equals(RAlert.class)) {
            return clazz.cast(RAlertRealmProxy.copyOrUpdate(realm, (RAlert) realmObject, update, cache));
        } else if (clazz.equals(RAction.class)) {
            // RActionAppLink, RActionAppLinkAndroid, RActionAppLinkIOS and RActionUrlLink are
            // matched separately. Whatever their type relation to RAction, their objects are
            // copied by their own proxies, not this one.
            return clazz.cast(RActionRealmProxy.copyOrUpdate(realm, (RAction) realmObject, update, cache));
        } else if (clazz.equals(RAttachment.class)) {
            // RStickerAttachment has its own branch further down. Exact matching keeps it from
            // being routed through the RAttachment proxy.
            return clazz.cast(RAttachmentRealmProxy.copyOrUpdate(realm, (RAttachment) realmObject, update, cache));
        } else if (clazz.equals(RAudioFile.class)) {
            // RAudioFile is matched here, apart from RAudio further up. Each of the two classes
            // goes only to its own proxy.
            return clazz.cast(RAudioFileRealmProxy.copyOrUpdate(realm, (RAudioFile) realmObject, update, cache));
        } else if (clazz.equals(RStickerPreview.class)) {
            return clazz.cast(RStickerPreviewRealmProxy.copyOrUpdate(realm, (RStickerPreview) realmObject, update, cache));
        } else if (clazz.equals(RWord.class)) {
            return clazz.cast(RWordRealmProxy.copyOrUpdate(realm, (RWord) realmObject, update, cache));
        } else if (clazz.equals(RNotificationExtensions.class)) {
            return clazz.cast(RNotificationExtensionsRealmProxy.copyOrUpdate(realm, (RNotificationExtensions) realmObject, update, cache));
        } else if (clazz.equals(RStickerAttachment.class)) {
            return clazz.cast(RStickerAttachmentRealmProxy.copyOrUpdate(realm, (RStickerAttachment) realmObject, update, cache));
        } else if (clazz.equals(RMomentFolderGridView.class)) {
            return clazz.cast(RMomentFolderGridViewRealmProxy.copyOrUpdate(realm, (RMomentFolderGridView) realmObject, update, cache));
        } else if (clazz.equals(RMomentView.class)) {
            return clazz.cast(RMomentViewRealmProxy.copyOrUpdate(realm, (RMomentView) realmObject, update, cache));
        } else if (clazz.equals(RPaletteSwatch.class)) {
            return clazz.cast(RPaletteSwatchRealmProxy.copyOrUpdate(realm, (RPaletteSwatch) realmObject, update, cache));
        } else if (clazz.equals(RTemperature.class)) {
            return clazz.cast(RTemperatureRealmProxy.copyOrUpdate(realm, (RTemperature) realmObject, update, cache));
        } else if (clazz.equals(REvent.class)) {
            return clazz.cast(REventRealmProxy.copyOrUpdate(realm, (REvent) realmObject, update, cache));
        } else if (clazz.equals(RPhotoV3.class)) {
            // RPhotoV3 is matched only by its own class; objects of RPhoto take the earlier RPhoto
            // branch, not this one.
            return clazz.cast(RPhotoV3RealmProxy.copyOrUpdate(realm, (RPhotoV3) realmObject, update, cache));
        } else if (clazz.equals(RUserActivityView.class)) {
            return clazz.cast(RUserActivityViewRealmProxy.copyOrUpdate(realm, (RUserActivityView) realmObject, update, cache));
        } else if (clazz.equals(RImage.class)) {
            return clazz.cast(RImageRealmProxy.copyOrUpdate(realm, (RImage) realmObject, update, cache));
        } else if (clazz.equals(REmbeddedButton.class)) {
            return clazz.cast(REmbeddedButtonRealmProxy.copyOrUpdate(realm, (REmbeddedButton) realmObject, update, cache));
        } else if (clazz.equals(RNotificationEventExtension.class)) {
            return clazz.cast(RNotificationEventExtensionRealmProxy.copyOrUpdate(realm, (RNotificationEventExtension) realmObject, update, cache));
        } else if (clazz.equals(RActionAppLinkAndroid.class)) {
            return clazz.cast(RActionAppLinkAndroidRealmProxy.copyOrUpdate(realm, (RActionAppLinkAndroid) realmObject, update, cache));
        } else if (clazz.equals(RActionUrlLink.class)) {
            return clazz.cast(RActionUrlLinkRealmProxy.copyOrUpdate(realm, (RActionUrlLink) realmObject, update, cache));
        } else if (clazz.equals(RPalette.class)) {
            return clazz.cast(RPaletteRealmProxy.copyOrUpdate(realm, (RPalette) realmObject, update, cache));
        } else if (clazz.equals(RZoomWindow.class)) {
            return clazz.cast(RZoomWindowRealmProxy.copyOrUpdate(realm, (RZoomWindow) realmObject, update, cache));
        } else if (clazz.equals(RFile.class)) {
            // RAudioFile, RImageFile, RVideoFile and RVoucherFile each have their own branch. An
            // object of one of those classes never reaches this RFile branch, even if it extends
            // RFile, because matching is exact.
            return clazz.cast(RFileRealmProxy.copyOrUpdate(realm, (RFile) realmObject, update, cache));
        } else if (clazz.equals(RMemo.class)) {
            return clazz.cast(RMemoRealmProxy.copyOrUpdate(realm, (RMemo) realmObject, update, cache));
        } else if (clazz.equals(RWeatherHourlyForecast.class)) {
            return clazz.cast(RWeatherHourlyForecastRealmProxy.copyOrUpdate(realm, (RWeatherHourlyForecast) realmObject, update, cache));
        } else if (clazz.equals(RBoolean.class)) {
            return clazz.cast(RBooleanRealmProxy.copyOrUpdate(realm, (RBoolean) realmObject, update, cache));
        } else if (clazz.equals(RNotification.class)) {
            return clazz.cast(RNotificationRealmProxy.copyOrUpdate(realm, (RNotification) realmObject, update, cache));
        } else if (clazz.equals(RMomentMemoFolderView.class)) {
            return clazz.cast(RMomentMemoFolderViewRealmProxy.copyOrUpdate(realm, (RMomentMemoFolderView) realmObject, update, cache));
        } else if (clazz.equals(RReference.class)) {
            return clazz.cast(RReferenceRealmProxy.copyOrUpdate(realm, (RReference) realmObject, update, cache));
        } else if (clazz.equals(RInteger.class)) {
            return clazz.cast(RIntegerRealmProxy.copyOrUpdate(realm, (RInteger) realmObject, update, cache));
        } else if (clazz.equals(RMomentAllView.class)) {
            return clazz.cast(RMomentAllViewRealmProxy.copyOrUpdate(realm, (RMomentAllView) realmObject, update, cache));
        } else if (clazz.equals(RGeolocation.class)) {
            return clazz.cast(RGeolocationRealmProxy.copyOrUpdate(realm, (RGeolocation) realmObject, update, cache));
        } else if (clazz.equals(RFoldersResponseView.class)) {
            return clazz.cast(RFoldersResponseViewRealmProxy.copyOrUpdate(realm, (RFoldersResponseView) realmObject, update, cache));
        } else if (clazz.equals(RMemoV3.class)) {
            // RMemoV3 and RMemo each need their own branch. An object of one never falls into the
            // other's branch.
            return clazz.cast(RMemoV3RealmProxy.copyOrUpdate(realm, (RMemoV3) realmObject, update, cache));
        } else if (clazz.equals(RMomentPhotoFolderView.class)) {
            return clazz.cast(RMomentPhotoFolderViewRealmProxy.copyOrUpdate(realm, (RMomentPhotoFolderView) realmObject, update, cache));
        } else if (clazz.equals(RFolder.class)) {
            return clazz.cast(RFolderRealmProxy.copyOrUpdate(realm, (RFolder) realmObject, update, cache));
        } else if (clazz.equals(RVideoFile.class)) {
            return clazz.cast(RVideoFileRealmProxy.copyOrUpdate(realm, (RVideoFile) realmObject, update, cache));
        } else if (clazz.equals(RActionAppLink.class)) {
            return clazz.cast(RActionAppLinkRealmProxy.copyOrUpdate(realm, (RActionAppLink) realmObject, update, cache));
        } else if (clazz.equals(RNotificationView.class)) {
            return clazz.cast(RNotificationViewRealmProxy.copyOrUpdate(realm, (RNotificationView) realmObject, update, cache));
        } else if (clazz.equals(RHolidayEvent.class)) {
            // RHolidayEvent and RHolidayCalendar are matched independently. Passing either one
            // goes only to its own proxy.
            return clazz.cast(RHolidayEventRealmProxy.copyOrUpdate(realm, (RHolidayEvent) realmObject, update, cache));
        } else if (clazz.equals(RNotificationPreview.class)) {
            return clazz.cast(RNotificationPreviewRealmProxy.copyOrUpdate(realm, (RNotificationPreview) realmObject, update, cache));
        } else if (clazz.equals(RNotificationOccurrenceExtension.class)) {
            return clazz.cast(RNotificationOccurrenceExtensionRealmProxy.copyOrUpdate(realm, (RNotificationOccurrenceExtension) realmObject, update, cache));
        } else if (clazz.equals(RFloat.class)) {
            return clazz.cast(RFloatRealmProxy.copyOrUpdate(realm, (RFloat) realmObject, update, cache));
        } else if (clazz.equals(RNotificationCommentExtension.class)) {
            return clazz.cast(RNotificationCommentExtensionRealmProxy.copyOrUpdate(realm, (RNotificationCommentExtension) realmObject, update, cache));
        } else if (clazz.equals(RImageFile.class)) {
            return clazz.cast(RImageFileRealmProxy.copyOrUpdate(realm, (RImageFile) realmObject, update, cache));
        } else if (clazz.equals(RVideoV3.class)) {
            // RVideoV3 and RVideo are separate models with separate proxies. Neither is routed
            // through the other's proxy, whatever their type relation.
            return clazz.cast(RVideoV3RealmProxy.copyOrUpdate(realm, (RVideoV3) realmObject, update, cache));
        } else if (clazz.equals(REventInterval.class)) {
            return clazz.cast(REventIntervalRealmProxy.copyOrUpdate(realm, (REventInterval) realmObject, update, cache));
        } else if (clazz.equals(REventBox.class)) {
            return clazz.cast(REventBoxRealmProxy.copyOrUpdate(realm, (REventBox) realmObject, update, cache));
        } else if (clazz.equals(RActionAppLinkIOS.class)) {
            return clazz.cast(RActionAppLinkIOSRealmProxy.copyOrUpdate(realm, (RActionAppLinkIOS) realmObject, update, cache));
        } else if (clazz.equals(RMomentStory.class)) {
            return clazz.cast(RMomentStoryRealmProxy.copyOrUpdate(realm, (RMomentStory) realmObject, update, cache));
        } else if (clazz.equals(RMemoryView.class)) {
            return clazz.cast(RMemoryViewRealmProxy.copyOrUpdate(realm, (RMemoryView) realmObject, update, cache));
        } else if (clazz.equals(RMessage.class)) {
            return clazz.cast(RMessageRealmProxy.copyOrUpdate(realm, (RMessage) realmObject, update, cache));
        } else if (clazz.equals(RLetterPage.class)) {
            return clazz.cast(RLetterPageRealmProxy.copyOrUpdate(realm, (RLetterPage) realmObject, update, cache));
        } else if (clazz.equals(RBanner.class)) {
            return clazz.cast(RBannerRealmProxy.copyOrUpdate(realm, (RBanner) realmObject, update, cache));
        } else if (clazz.equals(PairStringCWordMapper.class)) {
            // PairStringCWordMapper and PairStringCWordStringMapper differ only by a suffix, but
            // they are separate branches. Matching the wrong one would hand the object to a proxy
            // cast for another type.
            return clazz.cast(PairStringCWordMapperRealmProxy.copyOrUpdate(realm, (PairStringCWordMapper) realmObject, update, cache));
        } else if (clazz.equals(RComment.class)) {
            return clazz.cast(RCommentRealmProxy.copyOrUpdate(realm, (RComment) realmObject, update, cache));
        } else if (clazz.equals(RLike.class)) {
            return clazz.cast(RLikeRealmProxy.copyOrUpdate(realm, (RLike) realmObject, update, cache));
        } else if (clazz.equals(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class)) {
            // This long class name must match the proxy's name exactly, with RealmProxy appended,
            // like every other branch.
            return clazz.cast(PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy.copyOrUpdate(realm, (PairIntegerCCalendarMonthlyGridItemViewIntegerMapper) realmObject, update, cache));
        } else if (clazz.equals(RHolidayCalendar.class)) {
            return clazz.cast(RHolidayCalendarRealmProxy.copyOrUpdate(realm, (RHolidayCalendar) realmObject, update, cache));
        } else if (clazz.equals(RMomentVideoFolderView.class)) {
            return clazz.cast(RMomentVideoFolderViewRealmProxy.copyOrUpdate(realm, (RMomentVideoFolderView) realmObject, update, cache));
        } else if (clazz.equals(PairStringCWordStringMapper.class)) {
            return clazz.cast(PairStringCWordStringMapperRealmProxy.copyOrUpdate(realm, (PairStringCWordStringMapper) realmObject, update, cache));
        } else if (clazz.equals(RAdEventUnit.class)) {
            return clazz.cast(RAdEventUnitRealmProxy.copyOrUpdate(realm, (RAdEventUnit) realmObject, update, cache));
        } else if (clazz.equals(RPoint.class)) {
            return clazz.cast(RPointRealmProxy.copyOrUpdate(realm, (RPoint) realmObject, update, cache));
        } else if (clazz.equals(RStickerSource.class)) {
            return clazz.cast(RStickerSourceRealmProxy.copyOrUpdate(realm, (RStickerSource) realmObject, update, cache));
        } else if (clazz.equals(RMomentStoryView.class)) {
            // The chain is searched top to bottom with one equals call per branch. A class this
            // far down is reached only after about ninety failed comparisons, and a class with no
            // branch pays for all of them before the exception.
            return clazz.cast(RMomentStoryViewRealmProxy.copyOrUpdate(realm, (RMomentStoryView) realmObject, update, cache));
        } else {
            // Any class without an exact branch ends up here. That includes an unmanaged subclass
            // of a listed model, since its own class is what gets compared. It also includes a
            // proxy whose direct superclass is such a subclass. A new model class in this module
            // needs its own branch above; otherwise every copyOrUpdate of it throws here.
            throw getMissingProxyClassException(clazz);
        }
    }
    //endregion

}
