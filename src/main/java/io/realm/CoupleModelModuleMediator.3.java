package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.SharedRealm;
import java.util.Set;

/**
 * Mediator for one Realm module: it routes each model class to its generated proxy. A model class
 * added to the module needs its own branch in validateTable, or validateTable throws for it
 * instead of returning column info.
 */
@RealmModule
class CoupleModelModuleMediator extends RealmProxyMediator {

    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Passes clazz to its generated proxy and returns that proxy's ColumnInfo for the table in
     * sharedRealm. allowExtraColumns is forwarded unchanged to every proxy; this method neither
     * reads nor alters it. Nothing is cached here, so each call repeats the lookup and the proxy's
     * validation.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        // This call must stay ahead of the chain. Every branch below calls clazz.equals, so
        // keeping it first means its verdict on clazz comes before clazz is ever dereferenced. A
        // null clazz reaching the chain would otherwise fail with a NullPointerException at the
        // first comparison.
        checkClass(clazz);

        // Class.equals compares identity, so matching is exact: a subclass of RVideo does not
        // match this branch and falls through to the exception at the end. Each class is tested in
        // exactly one branch, so branch order never changes which proxy is chosen, only how many
        // comparisons are made before it is found.
        if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.video.RVideo.class)) {
            // Each branch must call the proxy named after the same class it tests. If RVideo were
            // paired with another class's proxy, this method would return that class's result
            // instead, and nothing here would notice the mismatch.
            return io.realm.RVideoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.realm.primitive.RDouble.class)) {
            return io.realm.RDoubleRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.banner.RMenu.class)) {
            return io.realm.RMenuRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RCalendarMomentStoryView.class)) {
            return io.realm.RCalendarMomentStoryViewRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.service.moment.response.RFolderDeleteResponse.class)) {
            return io.realm.RFolderDeleteResponseRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.realm.primitive.RString.class)) {
            return io.realm.RStringRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.realm.primitive.RLong.class)) {
            return io.realm.RLongRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.RVoucherFile.class)) {
            return io.realm.RVoucherFileRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.photo.RPhoto.class)) {
            return io.realm.RPhotoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RBannerView.class)) {
            return io.realm.RBannerViewRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast.class)) {
            return io.realm.RWeatherForecastRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.RAudio.class)) {
            return io.realm.RAudioRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.calendar.RDuration.class)) {
            return io.realm.RDurationRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3.class)) {
            return io.realm.RMomentV3RealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary.class)) {
            return io.realm.RAnniversaryRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.service.moment.response.RFoldersResponse.class)) {
            return io.realm.RFoldersResponseRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RMomentFolderView.class)) {
            return io.realm.RMomentFolderViewRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RCommentView.class)) {
            return io.realm.RCommentViewRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RCalendarMonthlyGridView.class)) {
            return io.realm.RCalendarMonthlyGridViewRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.calendar.REventOccurrence.class)) {
            return io.realm.REventOccurrenceRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.REventView.class)) {
            return io.realm.REventViewRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RMultimediaMessageView.class)) {
            return io.realm.RMultimediaMessageViewRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RCalendarMonthlyGridItemView.class)) {
            return io.realm.RCalendarMonthlyGridItemViewRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.notification.RNotificationAnniversaryExtension.class)) {
            return io.realm.RNotificationAnniversaryExtensionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RMessageView.class)) {
            return io.realm.RMessageViewRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.REmbeddedImage.class)) {
            return io.realm.REmbeddedImageRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.calendar.RAlert.class)) {
            return io.realm.RAlertRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.action.RAction.class)) {
            return io.realm.RActionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.RAttachment.class)) {
            return io.realm.RAttachmentRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.file.RAudioFile.class)) {
            return io.realm.RAudioFileRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.sticker.model.RStickerPreview.class)) {
            return io.realm.RStickerPreviewRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.banner.RWord.class)) {
            return io.realm.RWordRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.notification.RNotificationExtensions.class)) {
            return io.realm.RNotificationExtensionsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.RStickerAttachment.class)) {
            return io.realm.RStickerAttachmentRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RMomentFolderGridView.class)) {
            return io.realm.RMomentFolderGridViewRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RMomentView.class)) {
            return io.realm.RMomentViewRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.RPaletteSwatch.class)) {
            return io.realm.RPaletteSwatchRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.weather.RTemperature.class)) {
            return io.realm.RTemperatureRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.calendar.REvent.class)) {
            return io.realm.REventRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.photo.RPhotoV3.class)) {
            return io.realm.RPhotoV3RealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RUserActivityView.class)) {
            return io.realm.RUserActivityViewRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.RImage.class)) {
            return io.realm.RImageRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.REmbeddedButton.class)) {
            return io.realm.REmbeddedButtonRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.notification.RNotificationEventExtension.class)) {
            return io.realm.RNotificationEventExtensionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.action.RActionAppLinkAndroid.class)) {
            return io.realm.RActionAppLinkAndroidRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.action.RActionUrlLink.class)) {
            return io.realm.RActionUrlLinkRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.RPalette.class)) {
            return io.realm.RPaletteRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.moment.RZoomWindow.class)) {
            return io.realm.RZoomWindowRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.file.RFile.class)) {
            return io.realm.RFileRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.memo.RMemo.class)) {
            return io.realm.RMemoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast.class)) {
            return io.realm.RWeatherHourlyForecastRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.realm.primitive.RBoolean.class)) {
            return io.realm.RBooleanRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.notification.RNotification.class)) {
            return io.realm.RNotificationRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RMomentMemoFolderView.class)) {
            return io.realm.RMomentMemoFolderViewRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.RReference.class)) {
            return io.realm.RReferenceRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.realm.primitive.RInteger.class)) {
            return io.realm.RIntegerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RMomentAllView.class)) {
            return io.realm.RMomentAllViewRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.place.RGeolocation.class)) {
            return io.realm.RGeolocationRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RFoldersResponseView.class)) {
            return io.realm.RFoldersResponseViewRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.memo.RMemoV3.class)) {
            return io.realm.RMemoV3RealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RMomentPhotoFolderView.class)) {
            return io.realm.RMomentPhotoFolderViewRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.moment.RFolder.class)) {
            return io.realm.RFolderRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.file.RVideoFile.class)) {
            return io.realm.RVideoFileRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.action.RActionAppLink.class)) {
            return io.realm.RActionAppLinkRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RNotificationView.class)) {
            return io.realm.RNotificationViewRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayEvent.class)) {
            return io.realm.RHolidayEventRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.notification.RNotificationPreview.class)) {
            return io.realm.RNotificationPreviewRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.notification.RNotificationOccurrenceExtension.class)) {
            return io.realm.RNotificationOccurrenceExtensionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.realm.primitive.RFloat.class)) {
            return io.realm.RFloatRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.notification.RNotificationCommentExtension.class)) {
            return io.realm.RNotificationCommentExtensionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.file.RImageFile.class)) {
            return io.realm.RImageFileRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.video.RVideoV3.class)) {
            return io.realm.RVideoV3RealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.calendar.REventInterval.class)) {
            return io.realm.REventIntervalRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.REventBox.class)) {
            return io.realm.REventBoxRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.action.RActionAppLinkIOS.class)) {
            return io.realm.RActionAppLinkIOSRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.moment.RMomentStory.class)) {
            return io.realm.RMomentStoryRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RMemoryView.class)) {
            return io.realm.RMemoryViewRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.chat.RMessage.class)) {
            return io.realm.RMessageRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.feature.letter.RLetterPage.class)) {
            return io.realm.RLetterPageRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.banner.RBanner.class)) {
            return io.realm.RBannerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.PairStringCWordMapper.class)) {
            return io.realm.PairStringCWordMapperRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.RComment.class)) {
            return io.realm.RCommentRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.RLike.class)) {
            return io.realm.RLikeRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class)) {
            return io.realm.PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar.class)) {
            return io.realm.RHolidayCalendarRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RMomentVideoFolderView.class)) {
            return io.realm.RMomentVideoFolderViewRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper.class)) {
            return io.realm.PairStringCWordStringMapperRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit.class)) {
            return io.realm.RAdEventUnitRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.moment.RPoint.class)) {
            return io.realm.RPointRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.sticker.model.RStickerSource.class)) {
            return io.realm.RStickerSourceRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RMomentStoryView.class)) {
            return io.realm.RMomentStoryViewRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            // This is reached for any class without a branch, including subclasses of listed
            // classes. The helper only builds the exception. This throw is what ends the method,
            // so every path either returns a ColumnInfo or throws.
            throw getMissingProxyClassException(clazz);
        }
    }

}
