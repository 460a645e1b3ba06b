package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.Set;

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
 * Routes the per-class calls of this Realm module to the proxy class generated for each model.
 * Every model in the module has one branch in each dispatch method, and a class without a branch
 * is reported as missing rather than mapped to a default.
 */
@RealmModule
class CoupleModelModuleMediator extends RealmProxyMediator {
    /**
     * Set of model classes covered by this mediator. It is static and final, so it is shared by
     * every instance and fixed once the class is initialized.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Returns the name of the table that stores instances of the given model class. The name is
     * read from that model's proxy through its static getTableName, so the model-to-table mapping
     * is decided in the proxy, not here. Changing a branch to point at another proxy would make
     * the model read and write that proxy's table.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // The inherited check must run before the first clazz.equals call below. That call is made
        // on whatever was passed in, including null, so the check has to come first.
        checkClass(clazz);
        // Matching uses equals on Class, so only the exact class matches. A subclass of a listed
        // model matches no branch and falls through to the exception at the end. Each class
        // appears in exactly one branch, so the order of the chain does not change any result,
        // only how many comparisons run. There are 91 branches: a class near the end, such as
        // RMomentStoryView, costs 91 equals calls, and an unlisted class costs the same 91 before
        // it reaches the exception. A model added to the schema needs its own branch here, or
        // every table-name lookup for it fails.
        if (clazz.equals(RVideo.class)) {
            return RVideoRealmProxy.getTableName();
        } else if (clazz.equals(RDouble.class)) {
            return RDoubleRealmProxy.getTableName();
        } else if (clazz.equals(RMenu.class)) {
            return RMenuRealmProxy.getTableName();
        } else if (clazz.equals(RCalendarMomentStoryView.class)) {
            return RCalendarMomentStoryViewRealmProxy.getTableName();
        } else if (clazz.equals(RFolderDeleteResponse.class)) {
            return RFolderDeleteResponseRealmProxy.getTableName();
        } else if (clazz.equals(RString.class)) {
            return RStringRealmProxy.getTableName();
        } else if (clazz.equals(RLong.class)) {
            return RLongRealmProxy.getTableName();
        } else if (clazz.equals(RVoucherFile.class)) {
            return RVoucherFileRealmProxy.getTableName();
        } else if (clazz.equals(RPhoto.class)) {
            return RPhotoRealmProxy.getTableName();
        } else if (clazz.equals(RBannerView.class)) {
            return RBannerViewRealmProxy.getTableName();
        } else if (clazz.equals(RWeatherForecast.class)) {
            return RWeatherForecastRealmProxy.getTableName();
        } else if (clazz.equals(RAudio.class)) {
            return RAudioRealmProxy.getTableName();
        } else if (clazz.equals(RDuration.class)) {
            return RDurationRealmProxy.getTableName();
        } else if (clazz.equals(RMomentV3.class)) {
            return RMomentV3RealmProxy.getTableName();
        } else if (clazz.equals(RAnniversary.class)) {
            return RAnniversaryRealmProxy.getTableName();
        } else if (clazz.equals(RFoldersResponse.class)) {
            return RFoldersResponseRealmProxy.getTableName();
        } else if (clazz.equals(RMomentFolderView.class)) {
            return RMomentFolderViewRealmProxy.getTableName();
        } else if (clazz.equals(RCommentView.class)) {
            return RCommentViewRealmProxy.getTableName();
        } else if (clazz.equals(RCalendarMonthlyGridView.class)) {
            return RCalendarMonthlyGridViewRealmProxy.getTableName();
        } else if (clazz.equals(REventOccurrence.class)) {
            return REventOccurrenceRealmProxy.getTableName();
        } else if (clazz.equals(REventView.class)) {
            return REventViewRealmProxy.getTableName();
        } else if (clazz.equals(RMultimediaMessageView.class)) {
            return RMultimediaMessageViewRealmProxy.getTableName();
        } else if (clazz.equals(RCalendarMonthlyGridItemView.class)) {
            return RCalendarMonthlyGridItemViewRealmProxy.getTableName();
        } else if (clazz.equals(RNotificationAnniversaryExtension.class)) {
            return RNotificationAnniversaryExtensionRealmProxy.getTableName();
        } else if (clazz.equals(RMessageView.class)) {
            return RMessageViewRealmProxy.getTableName();
        } else if (clazz.equals(REmbeddedImage.class)) {
            return REmbeddedImageRealmProxy.getTableName();
        } else if (clazz.equals(RAlert.class)) {
            return RAlertRealmProxy.getTableName();
        } else if (clazz.equals(RAction.class)) {
            return RActionRealmProxy.getTableName();
        } else if (clazz.equals(RAttachment.class)) {
            return RAttachmentRealmProxy.getTableName();
        } else if (clazz.equals(RAudioFile.class)) {
            return RAudioFileRealmProxy.getTableName();
        } else if (clazz.equals(RStickerPreview.class)) {
            return RStickerPreviewRealmProxy.getTableName();
        } else if (clazz.equals(RWord.class)) {
            return RWordRealmProxy.getTableName();
        } else if (clazz.equals(RNotificationExtensions.class)) {
            return RNotificationExtensionsRealmProxy.getTableName();
        } else if (clazz.equals(RStickerAttachment.class)) {
            return RStickerAttachmentRealmProxy.getTableName();
        } else if (clazz.equals(RMomentFolderGridView.class)) {
            return RMomentFolderGridViewRealmProxy.getTableName();
        } else if (clazz.equals(RMomentView.class)) {
            return RMomentViewRealmProxy.getTableName();
        } else if (clazz.equals(RPaletteSwatch.class)) {
            return RPaletteSwatchRealmProxy.getTableName();
        } else if (clazz.equals(RTemperature.class)) {
            return RTemperatureRealmProxy.getTableName();
        } else if (clazz.equals(REvent.class)) {
            return REventRealmProxy.getTableName();
        } else if (clazz.equals(RPhotoV3.class)) {
            return RPhotoV3RealmProxy.getTableName();
        } else if (clazz.equals(RUserActivityView.class)) {
            return RUserActivityViewRealmProxy.getTableName();
        } else if (clazz.equals(RImage.class)) {
            return RImageRealmProxy.getTableName();
        } else if (clazz.equals(REmbeddedButton.class)) {
            return REmbeddedButtonRealmProxy.getTableName();
        } else if (clazz.equals(RNotificationEventExtension.class)) {
            return RNotificationEventExtensionRealmProxy.getTableName();
        } else if (clazz.equals(RActionAppLinkAndroid.class)) {
            return RActionAppLinkAndroidRealmProxy.getTableName();
        } else if (clazz.equals(RActionUrlLink.class)) {
            return RActionUrlLinkRealmProxy.getTableName();
        } else if (clazz.equals(RPalette.class)) {
            return RPaletteRealmProxy.getTableName();
        } else if (clazz.equals(RZoomWindow.class)) {
            return RZoomWindowRealmProxy.getTableName();
        } else if (clazz.equals(RFile.class)) {
            return RFileRealmProxy.getTableName();
        } else if (clazz.equals(RMemo.class)) {
            return RMemoRealmProxy.getTableName();
        } else if (clazz.equals(RWeatherHourlyForecast.class)) {
            return RWeatherHourlyForecastRealmProxy.getTableName();
        } else if (clazz.equals(RBoolean.class)) {
            return RBooleanRealmProxy.getTableName();
        } else if (clazz.equals(RNotification.class)) {
            return RNotificationRealmProxy.getTableName();
        } else if (clazz.equals(RMomentMemoFolderView.class)) {
            return RMomentMemoFolderViewRealmProxy.getTableName();
        } else if (clazz.equals(RReference.class)) {
            return RReferenceRealmProxy.getTableName();
        } else if (clazz.equals(RInteger.class)) {
            return RIntegerRealmProxy.getTableName();
        } else if (clazz.equals(RMomentAllView.class)) {
            return RMomentAllViewRealmProxy.getTableName();
        } else if (clazz.equals(RGeolocation.class)) {
            return RGeolocationRealmProxy.getTableName();
        } else if (clazz.equals(RFoldersResponseView.class)) {
            return RFoldersResponseViewRealmProxy.getTableName();
        } else if (clazz.equals(RMemoV3.class)) {
            return RMemoV3RealmProxy.getTableName();
        } else if (clazz.equals(RMomentPhotoFolderView.class)) {
            return RMomentPhotoFolderViewRealmProxy.getTableName();
        } else if (clazz.equals(RFolder.class)) {
            return RFolderRealmProxy.getTableName();
        } else if (clazz.equals(RVideoFile.class)) {
            return RVideoFileRealmProxy.getTableName();
        } else if (clazz.equals(RActionAppLink.class)) {
            return RActionAppLinkRealmProxy.getTableName();
        } else if (clazz.equals(RNotificationView.class)) {
            return RNotificationViewRealmProxy.getTableName();
        } else if (clazz.equals(RHolidayEvent.class)) {
            return RHolidayEventRealmProxy.getTableName();
        } else if (clazz.equals(RNotificationPreview.class)) {
            return RNotificationPreviewRealmProxy.getTableName();
        } else if (clazz.equals(RNotificationOccurrenceExtension.class)) {
            return RNotificationOccurrenceExtensionRealmProxy.getTableName();
        } else if (clazz.equals(RFloat.class)) {
            return RFloatRealmProxy.getTableName();
        } else if (clazz.equals(RNotificationCommentExtension.class)) {
            return RNotificationCommentExtensionRealmProxy.getTableName();
        } else if (clazz.equals(RImageFile.class)) {
            return RImageFileRealmProxy.getTableName();
        } else if (clazz.equals(RVideoV3.class)) {
            return RVideoV3RealmProxy.getTableName();
        } else if (clazz.equals(REventInterval.class)) {
            return REventIntervalRealmProxy.getTableName();
        } else if (clazz.equals(REventBox.class)) {
            return REventBoxRealmProxy.getTableName();
        } else if (clazz.equals(RActionAppLinkIOS.class)) {
            return RActionAppLinkIOSRealmProxy.getTableName();
        } else if (clazz.equals(RMomentStory.class)) {
            return RMomentStoryRealmProxy.getTableName();
        } else if (clazz.equals(RMemoryView.class)) {
            return RMemoryViewRealmProxy.getTableName();
        } else if (clazz.equals(RMessage.class)) {
            return RMessageRealmProxy.getTableName();
        } else if (clazz.equals(RLetterPage.class)) {
            return RLetterPageRealmProxy.getTableName();
        } else if (clazz.equals(RBanner.class)) {
            return RBannerRealmProxy.getTableName();
        } else if (clazz.equals(PairStringCWordMapper.class)) {
            return PairStringCWordMapperRealmProxy.getTableName();
        } else if (clazz.equals(RComment.class)) {
            return RCommentRealmProxy.getTableName();
        } else if (clazz.equals(RLike.class)) {
            return RLikeRealmProxy.getTableName();
        } else if (clazz.equals(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class)) {
            return PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy.getTableName();
        } else if (clazz.equals(RHolidayCalendar.class)) {
            return RHolidayCalendarRealmProxy.getTableName();
        } else if (clazz.equals(RMomentVideoFolderView.class)) {
            return RMomentVideoFolderViewRealmProxy.getTableName();
        } else if (clazz.equals(PairStringCWordStringMapper.class)) {
            return PairStringCWordStringMapperRealmProxy.getTableName();
        } else if (clazz.equals(RAdEventUnit.class)) {
            return RAdEventUnitRealmProxy.getTableName();
        } else if (clazz.equals(RPoint.class)) {
            return RPointRealmProxy.getTableName();
        } else if (clazz.equals(RStickerSource.class)) {
            return RStickerSourceRealmProxy.getTableName();
        } else if (clazz.equals(RMomentStoryView.class)) {
            return RMomentStoryViewRealmProxy.getTableName();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

}
