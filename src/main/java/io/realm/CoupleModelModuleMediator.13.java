package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;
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
 * Maps each model class of this module to its matching RealmProxy class, so callers can work with
 * a plain model class and reach the proxy code for it.
 */
@RealmModule
class CoupleModelModuleMediator extends RealmProxyMediator {

    /**
     * Model classes this mediator serves. A class added here also needs its own branch in
     * createUsingJsonStream, or a JSON read of that class ends in the missing-proxy exception.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Reads one object of clazz from the JSON stream through that class's proxy. The unchecked
     * warning is suppressed for the final cast to E, which holds because each branch casts its
     * result with clazz.cast first.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // Runs before any branch, so a class the mediator rejects fails here with the base class's
        // check rather than partway through the chain.
        checkClass(clazz);

        // Every branch below either assigns this or throws, so the initial null is never what the
        // method returns through a matched branch.
        RealmModel result = null;
        // Matching uses equals on the exact class. A subclass of a listed model, or an instance's
        // proxy class passed in place of the model class, matches no branch and falls through to
        // the exception. The order of the tests does not change which branch runs, since no class
        // appears twice. It only sets the cost: the lookup is a linear scan of 91 branches, so
        // RVideo needs one equals call and RMomentStoryView, the last, needs 91.
        if (clazz.equals(RVideo.class)) {
            // clazz.cast throws ClassCastException if the proxy returns an object that is not a
            // clazz. That check is what makes the unchecked (E) cast at the end hold. An
            // IOException from the proxy's read is not caught here and reaches the caller with no
            // result returned.
            result = clazz.cast(RVideoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RDouble.class)) {
            // RDouble and the other realm.primitive types (RString, RLong, RBoolean, RInteger,
            // RFloat) go through the same per-class dispatch as the API models. None of them has a
            // shortcut of its own.
            result = clazz.cast(RDoubleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMenu.class)) {
            result = clazz.cast(RMenuRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RCalendarMomentStoryView.class)) {
            result = clazz.cast(RCalendarMomentStoryViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RFolderDeleteResponse.class)) {
            result = clazz.cast(RFolderDeleteResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RString.class)) {
            result = clazz.cast(RStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RLong.class)) {
            result = clazz.cast(RLongRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RVoucherFile.class)) {
            result = clazz.cast(RVoucherFileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RPhoto.class)) {
            result = clazz.cast(RPhotoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RBannerView.class)) {
            result = clazz.cast(RBannerViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RWeatherForecast.class)) {
            result = clazz.cast(RWeatherForecastRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RAudio.class)) {
            result = clazz.cast(RAudioRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RDuration.class)) {
            result = clazz.cast(RDurationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMomentV3.class)) {
            result = clazz.cast(RMomentV3RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RAnniversary.class)) {
            result = clazz.cast(RAnniversaryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RFoldersResponse.class)) {
            result = clazz.cast(RFoldersResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMomentFolderView.class)) {
            result = clazz.cast(RMomentFolderViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RCommentView.class)) {
            result = clazz.cast(RCommentViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RCalendarMonthlyGridView.class)) {
            result = clazz.cast(RCalendarMonthlyGridViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(REventOccurrence.class)) {
            result = clazz.cast(REventOccurrenceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(REventView.class)) {
            result = clazz.cast(REventViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMultimediaMessageView.class)) {
            result = clazz.cast(RMultimediaMessageViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RCalendarMonthlyGridItemView.class)) {
            // RCalendarMonthlyGridItemView has a branch of its own, separate from
            // RCalendarMonthlyGridView above it. Reading a grid view does not reach this branch
            // through its class.
            result = clazz.cast(RCalendarMonthlyGridItemViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RNotificationAnniversaryExtension.class)) {
            result = clazz.cast(RNotificationAnniversaryExtensionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMessageView.class)) {
            result = clazz.cast(RMessageViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(REmbeddedImage.class)) {
            result = clazz.cast(REmbeddedImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RAlert.class)) {
            result = clazz.cast(RAlertRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RAction.class)) {
            result = clazz.cast(RActionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RAttachment.class)) {
            result = clazz.cast(RAttachmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RAudioFile.class)) {
            result = clazz.cast(RAudioFileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RStickerPreview.class)) {
            result = clazz.cast(RStickerPreviewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RWord.class)) {
            result = clazz.cast(RWordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RNotificationExtensions.class)) {
            result = clazz.cast(RNotificationExtensionsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RStickerAttachment.class)) {
            result = clazz.cast(RStickerAttachmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMomentFolderGridView.class)) {
            result = clazz.cast(RMomentFolderGridViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMomentView.class)) {
            result = clazz.cast(RMomentViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RPaletteSwatch.class)) {
            result = clazz.cast(RPaletteSwatchRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RTemperature.class)) {
            result = clazz.cast(RTemperatureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(REvent.class)) {
            result = clazz.cast(REventRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RPhotoV3.class)) {
            result = clazz.cast(RPhotoV3RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RUserActivityView.class)) {
            result = clazz.cast(RUserActivityViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RImage.class)) {
            result = clazz.cast(RImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(REmbeddedButton.class)) {
            result = clazz.cast(REmbeddedButtonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RNotificationEventExtension.class)) {
            result = clazz.cast(RNotificationEventExtensionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RActionAppLinkAndroid.class)) {
            result = clazz.cast(RActionAppLinkAndroidRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RActionUrlLink.class)) {
            result = clazz.cast(RActionUrlLinkRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RPalette.class)) {
            result = clazz.cast(RPaletteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RZoomWindow.class)) {
            result = clazz.cast(RZoomWindowRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RFile.class)) {
            result = clazz.cast(RFileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMemo.class)) {
            result = clazz.cast(RMemoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RWeatherHourlyForecast.class)) {
            result = clazz.cast(RWeatherHourlyForecastRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RBoolean.class)) {
            result = clazz.cast(RBooleanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RNotification.class)) {
            result = clazz.cast(RNotificationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMomentMemoFolderView.class)) {
            result = clazz.cast(RMomentMemoFolderViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RReference.class)) {
            result = clazz.cast(RReferenceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RInteger.class)) {
            result = clazz.cast(RIntegerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMomentAllView.class)) {
            result = clazz.cast(RMomentAllViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RGeolocation.class)) {
            result = clazz.cast(RGeolocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RFoldersResponseView.class)) {
            result = clazz.cast(RFoldersResponseViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMemoV3.class)) {
            result = clazz.cast(RMemoV3RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMomentPhotoFolderView.class)) {
            result = clazz.cast(RMomentPhotoFolderViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RFolder.class)) {
            result = clazz.cast(RFolderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RVideoFile.class)) {
            result = clazz.cast(RVideoFileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RActionAppLink.class)) {
            result = clazz.cast(RActionAppLinkRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RNotificationView.class)) {
            result = clazz.cast(RNotificationViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RHolidayEvent.class)) {
            result = clazz.cast(RHolidayEventRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RNotificationPreview.class)) {
            result = clazz.cast(RNotificationPreviewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RNotificationOccurrenceExtension.class)) {
            result = clazz.cast(RNotificationOccurrenceExtensionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RFloat.class)) {
            result = clazz.cast(RFloatRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RNotificationCommentExtension.class)) {
            result = clazz.cast(RNotificationCommentExtensionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RImageFile.class)) {
            result = clazz.cast(RImageFileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RVideoV3.class)) {
            result = clazz.cast(RVideoV3RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(REventInterval.class)) {
            result = clazz.cast(REventIntervalRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(REventBox.class)) {
            result = clazz.cast(REventBoxRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RActionAppLinkIOS.class)) {
            result = clazz.cast(RActionAppLinkIOSRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMomentStory.class)) {
            result = clazz.cast(RMomentStoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMemoryView.class)) {
            result = clazz.cast(RMemoryViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMessage.class)) {
            result = clazz.cast(RMessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RLetterPage.class)) {
            result = clazz.cast(RLetterPageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RBanner.class)) {
            result = clazz.cast(RBannerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PairStringCWordMapper.class)) {
            result = clazz.cast(PairStringCWordMapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RComment.class)) {
            result = clazz.cast(RCommentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RLike.class)) {
            result = clazz.cast(RLikeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class)) {
            result = clazz.cast(PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RHolidayCalendar.class)) {
            result = clazz.cast(RHolidayCalendarRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMomentVideoFolderView.class)) {
            result = clazz.cast(RMomentVideoFolderViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PairStringCWordStringMapper.class)) {
            result = clazz.cast(PairStringCWordStringMapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RAdEventUnit.class)) {
            result = clazz.cast(RAdEventUnitRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RPoint.class)) {
            result = clazz.cast(RPointRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RStickerSource.class)) {
            result = clazz.cast(RStickerSourceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMomentStoryView.class)) {
            result = clazz.cast(RMomentStoryViewRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // getMissingProxyClassException builds the exception and this line throws it, so a
            // fall-through never returns null to the caller.
            throw getMissingProxyClassException(clazz);
        }
        // The cast is unchecked at runtime because of erasure. The type guarantee comes from the
        // clazz.cast in the branch that ran.
        return (E) result;
    }
}
