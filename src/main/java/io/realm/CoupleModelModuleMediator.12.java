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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marks this mediator as a Realm module, so its class set is what a Realm built with it can store.
 */
@RealmModule
class CoupleModelModuleMediator extends RealmProxyMediator {

    /**
     * The set of model classes this mediator accepts. It must hold every class dispatched in
     * createOrUpdateUsingJsonObject and no class without a branch there, or a valid-looking call
     * ends in createUnknownClassException.
     */
    private static final Set<Class<? extends RealmModel>> modelClasses;

    // Routes each model class to the matching proxy's JSON create-or-update.
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // validateModelClass runs before any branch, so a class outside this mediator's set is
        // rejected up front and the proxy chain below is never reached for it. The same check
        // makes a null class fail here rather than inside the first equals call.
        validateModelClass(clazz);
        // Matching is by exact class equality, not instanceof. A subclass of a listed model never
        // matches its parent's branch and falls through to the exception at the end, so every
        // concrete model class needs its own branch. Branch order has no effect on the result
        // because each test is an exact match; it only sets how many comparisons run before a hit,
        // up to 91 for the last branch.
        if (clazz.equals(RVideo.class)) {
            // Each branch hands the same realm, json and update arguments unchanged to one proxy.
            // The update flag decides whether an object whose primary key is already stored is
            // updated in place or a new object is created. clazz.cast checks the proxy's result
            // against E at runtime and throws ClassCastException if a branch is paired with the
            // wrong proxy.
            return clazz.cast(RVideoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RDouble.class)) {
            // Wrapper models such as RDouble, RString, RLong, RBoolean, RInteger and RFloat go
            // through the same path as the larger models. They have no special case for a bare
            // JSON value: the proxy still expects a JSONObject.
            return clazz.cast(RDoubleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMenu.class)) {
            return clazz.cast(RMenuRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RCalendarMomentStoryView.class)) {
            // View models such as this one are stored through the same create-or-update path as
            // API models. Nested objects in the JSON are written into the same realm by the proxy,
            // so all of them become part of the caller's write.
            return clazz.cast(RCalendarMomentStoryViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RFolderDeleteResponse.class)) {
            // Response models such as RFolderDeleteResponse and RFoldersResponse are stored
            // through this same routine, so a response payload can be written directly by class
            // without unwrapping it first.
            return clazz.cast(RFolderDeleteResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RString.class)) {
            return clazz.cast(RStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RLong.class)) {
            return clazz.cast(RLongRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RVoucherFile.class)) {
            return clazz.cast(RVoucherFileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RPhoto.class)) {
            return clazz.cast(RPhotoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RBannerView.class)) {
            return clazz.cast(RBannerViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RWeatherForecast.class)) {
            return clazz.cast(RWeatherForecastRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RAudio.class)) {
            return clazz.cast(RAudioRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RDuration.class)) {
            return clazz.cast(RDurationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMomentV3.class)) {
            return clazz.cast(RMomentV3RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RAnniversary.class)) {
            return clazz.cast(RAnniversaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RFoldersResponse.class)) {
            return clazz.cast(RFoldersResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMomentFolderView.class)) {
            return clazz.cast(RMomentFolderViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RCommentView.class)) {
            return clazz.cast(RCommentViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RCalendarMonthlyGridView.class)) {
            // RCalendarMonthlyGridView and RCalendarMonthlyGridItemView have separate branches. A
            // grid JSON that embeds items still enters here under the grid class only.
            return clazz.cast(RCalendarMonthlyGridViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(REventOccurrence.class)) {
            return clazz.cast(REventOccurrenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(REventView.class)) {
            return clazz.cast(REventViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMultimediaMessageView.class)) {
            return clazz.cast(RMultimediaMessageViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RCalendarMonthlyGridItemView.class)) {
            return clazz.cast(RCalendarMonthlyGridItemViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RNotificationAnniversaryExtension.class)) {
            return clazz.cast(RNotificationAnniversaryExtensionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMessageView.class)) {
            return clazz.cast(RMessageViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(REmbeddedImage.class)) {
            return clazz.cast(REmbeddedImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RAlert.class)) {
            return clazz.cast(RAlertRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RAction.class)) {
            // RAction and its link variants each have their own branch. Passing RAction.class with
            // JSON shaped for RActionUrlLink still goes to RActionRealmProxy, because dispatch
            // follows the class argument and never the JSON content.
            return clazz.cast(RActionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RAttachment.class)) {
            return clazz.cast(RAttachmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RAudioFile.class)) {
            return clazz.cast(RAudioFileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RStickerPreview.class)) {
            return clazz.cast(RStickerPreviewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RWord.class)) {
            return clazz.cast(RWordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RNotificationExtensions.class)) {
            return clazz.cast(RNotificationExtensionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RStickerAttachment.class)) {
            return clazz.cast(RStickerAttachmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMomentFolderGridView.class)) {
            return clazz.cast(RMomentFolderGridViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMomentView.class)) {
            return clazz.cast(RMomentViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RPaletteSwatch.class)) {
            return clazz.cast(RPaletteSwatchRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RTemperature.class)) {
            return clazz.cast(RTemperatureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(REvent.class)) {
            return clazz.cast(REventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RPhotoV3.class)) {
            return clazz.cast(RPhotoV3RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RUserActivityView.class)) {
            return clazz.cast(RUserActivityViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RImage.class)) {
            return clazz.cast(RImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(REmbeddedButton.class)) {
            return clazz.cast(REmbeddedButtonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RNotificationEventExtension.class)) {
            return clazz.cast(RNotificationEventExtensionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RActionAppLinkAndroid.class)) {
            return clazz.cast(RActionAppLinkAndroidRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RActionUrlLink.class)) {
            return clazz.cast(RActionUrlLinkRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RPalette.class)) {
            return clazz.cast(RPaletteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RZoomWindow.class)) {
            return clazz.cast(RZoomWindowRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RFile.class)) {
            return clazz.cast(RFileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMemo.class)) {
            // RMemo and RMemoV3 go to different proxies. Mixing them up stores the JSON under the
            // other class's schema and returns an object of that other class.
            return clazz.cast(RMemoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RWeatherHourlyForecast.class)) {
            return clazz.cast(RWeatherHourlyForecastRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RBoolean.class)) {
            return clazz.cast(RBooleanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RNotification.class)) {
            return clazz.cast(RNotificationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMomentMemoFolderView.class)) {
            return clazz.cast(RMomentMemoFolderViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RReference.class)) {
            return clazz.cast(RReferenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RInteger.class)) {
            return clazz.cast(RIntegerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMomentAllView.class)) {
            return clazz.cast(RMomentAllViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RGeolocation.class)) {
            return clazz.cast(RGeolocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RFoldersResponseView.class)) {
            return clazz.cast(RFoldersResponseViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMemoV3.class)) {
            return clazz.cast(RMemoV3RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMomentPhotoFolderView.class)) {
            return clazz.cast(RMomentPhotoFolderViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RFolder.class)) {
            return clazz.cast(RFolderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RVideoFile.class)) {
            return clazz.cast(RVideoFileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RActionAppLink.class)) {
            return clazz.cast(RActionAppLinkRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RNotificationView.class)) {
            return clazz.cast(RNotificationViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RHolidayEvent.class)) {
            return clazz.cast(RHolidayEventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RNotificationPreview.class)) {
            return clazz.cast(RNotificationPreviewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RNotificationOccurrenceExtension.class)) {
            return clazz.cast(RNotificationOccurrenceExtensionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RFloat.class)) {
            return clazz.cast(RFloatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RNotificationCommentExtension.class)) {
            return clazz.cast(RNotificationCommentExtensionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RImageFile.class)) {
            return clazz.cast(RImageFileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RVideoV3.class)) {
            return clazz.cast(RVideoV3RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(REventInterval.class)) {
            return clazz.cast(REventIntervalRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(REventBox.class)) {
            return clazz.cast(REventBoxRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RActionAppLinkIOS.class)) {
            return clazz.cast(RActionAppLinkIOSRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMomentStory.class)) {
            return clazz.cast(RMomentStoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMemoryView.class)) {
            return clazz.cast(RMemoryViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMessage.class)) {
            return clazz.cast(RMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RLetterPage.class)) {
            return clazz.cast(RLetterPageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RBanner.class)) {
            return clazz.cast(RBannerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PairStringCWordMapper.class)) {
            return clazz.cast(PairStringCWordMapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RComment.class)) {
            return clazz.cast(RCommentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RLike.class)) {
            return clazz.cast(RLikeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class)) {
            return clazz.cast(PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RHolidayCalendar.class)) {
            return clazz.cast(RHolidayCalendarRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMomentVideoFolderView.class)) {
            return clazz.cast(RMomentVideoFolderViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PairStringCWordStringMapper.class)) {
            return clazz.cast(PairStringCWordStringMapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RAdEventUnit.class)) {
            return clazz.cast(RAdEventUnitRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RPoint.class)) {
            return clazz.cast(RPointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RStickerSource.class)) {
            return clazz.cast(RStickerSourceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMomentStoryView.class)) {
            return clazz.cast(RMomentStoryViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached when a class passes validateModelClass but has no branch above. That happens
            // if a class is added to modelClasses without a matching branch here, so both must be
            // changed together when a model is added or removed.
            throw createUnknownClassException(clazz);
        }
    }

}
