package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.List;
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
 * Marks this class as a Realm module. It is package-private, so only code in io.realm can name it
 * directly.
 */
@RealmModule
class CoupleModelModuleMediator extends RealmProxyMediator {
    /**
     * Static and final, so one set is shared by every instance and cannot be reassigned once the
     * class is initialized.
     */
    private static final Set<Class<? extends RealmModel>> modelClasses;

    // Maps each Realm model class to its proxy's field names.
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // Runs before the chain, so an argument it rejects never reaches the comparisons. Without
        // it a null clazz would still fail, but as a NullPointerException from the first equals
        // call.
        checkClass(clazz);
        // Every branch in this block returns, so leaving the block means the class is not one of
        // the models listed here.
        FieldNames:{
            // Matching uses Class.equals, so only the exact class hits a branch. A subclass of a
            // listed model, such as its generated proxy, falls through to the exception at the
            // end. Each branch pairs a model with the proxy of the same base name, and pairing it
            // with the wrong proxy would quietly return another model's field list.
            if (clazz.equals(RVideo.class)) {
                return RVideoRealmProxy.getFieldNames();
            } else if (clazz.equals(RDouble.class)) {
                // RDouble, like RString, RLong, RBoolean, RInteger and RFloat, is a model class in
                // its own right and needs its own branch and proxy here.
                return RDoubleRealmProxy.getFieldNames();
            } else if (clazz.equals(RMenu.class)) {
                return RMenuRealmProxy.getFieldNames();
            } else if (clazz.equals(RCalendarMomentStoryView.class)) {
                return RCalendarMomentStoryViewRealmProxy.getFieldNames();
            } else if (clazz.equals(RFolderDeleteResponse.class)) {
                return RFolderDeleteResponseRealmProxy.getFieldNames();
            } else if (clazz.equals(RString.class)) {
                return RStringRealmProxy.getFieldNames();
            } else if (clazz.equals(RLong.class)) {
                return RLongRealmProxy.getFieldNames();
            } else if (clazz.equals(RVoucherFile.class)) {
                return RVoucherFileRealmProxy.getFieldNames();
            } else if (clazz.equals(RPhoto.class)) {
                return RPhotoRealmProxy.getFieldNames();
            } else if (clazz.equals(RBannerView.class)) {
                return RBannerViewRealmProxy.getFieldNames();
            } else if (clazz.equals(RWeatherForecast.class)) {
                return RWeatherForecastRealmProxy.getFieldNames();
            } else if (clazz.equals(RAudio.class)) {
                return RAudioRealmProxy.getFieldNames();
            } else if (clazz.equals(RDuration.class)) {
                return RDurationRealmProxy.getFieldNames();
            } else if (clazz.equals(RMomentV3.class)) {
                return RMomentV3RealmProxy.getFieldNames();
            } else if (clazz.equals(RAnniversary.class)) {
                return RAnniversaryRealmProxy.getFieldNames();
            } else if (clazz.equals(RFoldersResponse.class)) {
                // RFoldersResponse and RFoldersResponseView are different classes with different
                // proxies, despite the shared prefix.
                return RFoldersResponseRealmProxy.getFieldNames();
            } else if (clazz.equals(RMomentFolderView.class)) {
                return RMomentFolderViewRealmProxy.getFieldNames();
            } else if (clazz.equals(RCommentView.class)) {
                return RCommentViewRealmProxy.getFieldNames();
            } else if (clazz.equals(RCalendarMonthlyGridView.class)) {
                return RCalendarMonthlyGridViewRealmProxy.getFieldNames();
            } else if (clazz.equals(REventOccurrence.class)) {
                return REventOccurrenceRealmProxy.getFieldNames();
            } else if (clazz.equals(REventView.class)) {
                return REventViewRealmProxy.getFieldNames();
            } else if (clazz.equals(RMultimediaMessageView.class)) {
                return RMultimediaMessageViewRealmProxy.getFieldNames();
            } else if (clazz.equals(RCalendarMonthlyGridItemView.class)) {
                return RCalendarMonthlyGridItemViewRealmProxy.getFieldNames();
            } else if (clazz.equals(RNotificationAnniversaryExtension.class)) {
                return RNotificationAnniversaryExtensionRealmProxy.getFieldNames();
            } else if (clazz.equals(RMessageView.class)) {
                return RMessageViewRealmProxy.getFieldNames();
            } else if (clazz.equals(REmbeddedImage.class)) {
                return REmbeddedImageRealmProxy.getFieldNames();
            } else if (clazz.equals(RAlert.class)) {
                return RAlertRealmProxy.getFieldNames();
            } else if (clazz.equals(RAction.class)) {
                return RActionRealmProxy.getFieldNames();
            } else if (clazz.equals(RAttachment.class)) {
                return RAttachmentRealmProxy.getFieldNames();
            } else if (clazz.equals(RAudioFile.class)) {
                return RAudioFileRealmProxy.getFieldNames();
            } else if (clazz.equals(RStickerPreview.class)) {
                return RStickerPreviewRealmProxy.getFieldNames();
            } else if (clazz.equals(RWord.class)) {
                return RWordRealmProxy.getFieldNames();
            } else if (clazz.equals(RNotificationExtensions.class)) {
                return RNotificationExtensionsRealmProxy.getFieldNames();
            } else if (clazz.equals(RStickerAttachment.class)) {
                return RStickerAttachmentRealmProxy.getFieldNames();
            } else if (clazz.equals(RMomentFolderGridView.class)) {
                return RMomentFolderGridViewRealmProxy.getFieldNames();
            } else if (clazz.equals(RMomentView.class)) {
                return RMomentViewRealmProxy.getFieldNames();
            } else if (clazz.equals(RPaletteSwatch.class)) {
                return RPaletteSwatchRealmProxy.getFieldNames();
            } else if (clazz.equals(RTemperature.class)) {
                return RTemperatureRealmProxy.getFieldNames();
            } else if (clazz.equals(REvent.class)) {
                return REventRealmProxy.getFieldNames();
            } else if (clazz.equals(RPhotoV3.class)) {
                // RPhotoV3 is distinct from RPhoto, so renaming or merging one does not carry over
                // to the other branch.
                return RPhotoV3RealmProxy.getFieldNames();
            } else if (clazz.equals(RUserActivityView.class)) {
                return RUserActivityViewRealmProxy.getFieldNames();
            } else if (clazz.equals(RImage.class)) {
                return RImageRealmProxy.getFieldNames();
            } else if (clazz.equals(REmbeddedButton.class)) {
                return REmbeddedButtonRealmProxy.getFieldNames();
            } else if (clazz.equals(RNotificationEventExtension.class)) {
                return RNotificationEventExtensionRealmProxy.getFieldNames();
            } else if (clazz.equals(RActionAppLinkAndroid.class)) {
                return RActionAppLinkAndroidRealmProxy.getFieldNames();
            } else if (clazz.equals(RActionUrlLink.class)) {
                return RActionUrlLinkRealmProxy.getFieldNames();
            } else if (clazz.equals(RPalette.class)) {
                return RPaletteRealmProxy.getFieldNames();
            } else if (clazz.equals(RZoomWindow.class)) {
                return RZoomWindowRealmProxy.getFieldNames();
            } else if (clazz.equals(RFile.class)) {
                // RFile and the RAudioFile, RImageFile and RVideoFile branches are independent.
                // Exact matching means none of them inherits another's field list.
                return RFileRealmProxy.getFieldNames();
            } else if (clazz.equals(RMemo.class)) {
                return RMemoRealmProxy.getFieldNames();
            } else if (clazz.equals(RWeatherHourlyForecast.class)) {
                return RWeatherHourlyForecastRealmProxy.getFieldNames();
            } else if (clazz.equals(RBoolean.class)) {
                return RBooleanRealmProxy.getFieldNames();
            } else if (clazz.equals(RNotification.class)) {
                return RNotificationRealmProxy.getFieldNames();
            } else if (clazz.equals(RMomentMemoFolderView.class)) {
                return RMomentMemoFolderViewRealmProxy.getFieldNames();
            } else if (clazz.equals(RReference.class)) {
                return RReferenceRealmProxy.getFieldNames();
            } else if (clazz.equals(RInteger.class)) {
                return RIntegerRealmProxy.getFieldNames();
            } else if (clazz.equals(RMomentAllView.class)) {
                return RMomentAllViewRealmProxy.getFieldNames();
            } else if (clazz.equals(RGeolocation.class)) {
                return RGeolocationRealmProxy.getFieldNames();
            } else if (clazz.equals(RFoldersResponseView.class)) {
                return RFoldersResponseViewRealmProxy.getFieldNames();
            } else if (clazz.equals(RMemoV3.class)) {
                // RMemoV3 and RMemo are matched independently, and each must keep pointing at its
                // own proxy.
                return RMemoV3RealmProxy.getFieldNames();
            } else if (clazz.equals(RMomentPhotoFolderView.class)) {
                return RMomentPhotoFolderViewRealmProxy.getFieldNames();
            } else if (clazz.equals(RFolder.class)) {
                return RFolderRealmProxy.getFieldNames();
            } else if (clazz.equals(RVideoFile.class)) {
                return RVideoFileRealmProxy.getFieldNames();
            } else if (clazz.equals(RActionAppLink.class)) {
                return RActionAppLinkRealmProxy.getFieldNames();
            } else if (clazz.equals(RNotificationView.class)) {
                return RNotificationViewRealmProxy.getFieldNames();
            } else if (clazz.equals(RHolidayEvent.class)) {
                return RHolidayEventRealmProxy.getFieldNames();
            } else if (clazz.equals(RNotificationPreview.class)) {
                return RNotificationPreviewRealmProxy.getFieldNames();
            } else if (clazz.equals(RNotificationOccurrenceExtension.class)) {
                return RNotificationOccurrenceExtensionRealmProxy.getFieldNames();
            } else if (clazz.equals(RFloat.class)) {
                return RFloatRealmProxy.getFieldNames();
            } else if (clazz.equals(RNotificationCommentExtension.class)) {
                return RNotificationCommentExtensionRealmProxy.getFieldNames();
            } else if (clazz.equals(RImageFile.class)) {
                return RImageFileRealmProxy.getFieldNames();
            } else if (clazz.equals(RVideoV3.class)) {
                // RVideoV3 is a separate class from RVideo, with its own proxy and field list, and
                // neither branch serves the other.
                return RVideoV3RealmProxy.getFieldNames();
            } else if (clazz.equals(REventInterval.class)) {
                return REventIntervalRealmProxy.getFieldNames();
            } else if (clazz.equals(REventBox.class)) {
                return REventBoxRealmProxy.getFieldNames();
            } else if (clazz.equals(RActionAppLinkIOS.class)) {
                return RActionAppLinkIOSRealmProxy.getFieldNames();
            } else if (clazz.equals(RMomentStory.class)) {
                // RMomentStory, RMomentStoryView and RCalendarMomentStoryView each resolve to
                // their own proxy. A match on one says nothing about the others.
                return RMomentStoryRealmProxy.getFieldNames();
            } else if (clazz.equals(RMemoryView.class)) {
                return RMemoryViewRealmProxy.getFieldNames();
            } else if (clazz.equals(RMessage.class)) {
                return RMessageRealmProxy.getFieldNames();
            } else if (clazz.equals(RLetterPage.class)) {
                return RLetterPageRealmProxy.getFieldNames();
            } else if (clazz.equals(RBanner.class)) {
                return RBannerRealmProxy.getFieldNames();
            } else if (clazz.equals(PairStringCWordMapper.class)) {
                // The three Pair mapper classes are models too. Each proxy name repeats its
                // model's name exactly, so a rename has to change both.
                return PairStringCWordMapperRealmProxy.getFieldNames();
            } else if (clazz.equals(RComment.class)) {
                return RCommentRealmProxy.getFieldNames();
            } else if (clazz.equals(RLike.class)) {
                return RLikeRealmProxy.getFieldNames();
            } else if (clazz.equals(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class)) {
                return PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy.getFieldNames();
            } else if (clazz.equals(RHolidayCalendar.class)) {
                return RHolidayCalendarRealmProxy.getFieldNames();
            } else if (clazz.equals(RMomentVideoFolderView.class)) {
                return RMomentVideoFolderViewRealmProxy.getFieldNames();
            } else if (clazz.equals(PairStringCWordStringMapper.class)) {
                return PairStringCWordStringMapperRealmProxy.getFieldNames();
            } else if (clazz.equals(RAdEventUnit.class)) {
                return RAdEventUnitRealmProxy.getFieldNames();
            } else if (clazz.equals(RPoint.class)) {
                return RPointRealmProxy.getFieldNames();
            } else if (clazz.equals(RStickerSource.class)) {
                return RStickerSourceRealmProxy.getFieldNames();
            } else if (clazz.equals(RMomentStoryView.class)) {
                // Last branch of the chain. Because matches are exact and the classes are
                // distinct, branch order changes only how many comparisons run, never the result.
                // A new model needs its own branch anywhere in the chain, plus a proxy with a
                // static getFieldNames.
                return RMomentStoryViewRealmProxy.getFieldNames();
            }
        }
        // Reached only when no branch matched, because every branch returns. The helper hands back
        // the exception instead of throwing it, so this throw is what lets the compiler see that
        // the method never ends without a value.
        throw getMissingProxyClassException(clazz);
    }
}
