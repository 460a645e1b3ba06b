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
 * Marks this as a Realm module and the mediator between its model classes and their proxies. The
 * proxy classes below are named without imports, so they must live in this io.realm package. That
 * is also why the class can stay package-private.
 */
@RealmModule
class CoupleModelModuleMediator extends RealmProxyMediator {

    /**
     * Static and final, so the set of model classes is fixed once for the class and shared by
     * every mediator instance.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    // Dispatches each model class to the schema factory of its generated proxy.
    @Override
    public io.realm.RealmObjectSchema createRealmObjectSchema(Class<? extends io.realm.RealmModel> clazz, io.realm.RealmSchema realmSchema) {
        // Validation runs before any comparison, so a class that checkClass rejects never reaches
        // a proxy factory or the fallback exception below.
        checkClass(clazz);

        // Matching uses Class.equals, which is exact identity, not instanceof. A subclass of a
        // model, or a proxy class passed in place of its model, matches no branch and ends at the
        // exception below. Each model class has exactly one branch, so the order changes only
        // cost, not result. The scan is linear over 91 branches, so RMomentStoryView, the last
        // one, costs 91 comparisons. A new model class needs its own branch here, or schema
        // creation for it fails at the end of this chain.
        if (clazz.equals(RVideo.class)) {
            // The schema object is passed through unchanged; each proxy adds its own object schema
            // to it and returns that schema. Every factory follows the naming rule of model simple
            // name plus "RealmProxy". A rename on either side breaks compilation here rather than
            // failing at runtime.
            return RVideoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RDouble.class)) {
            // RDouble comes from the primitive package, yet it is dispatched like any other model.
            // It needs its own schema and branch, as do RString, RLong, RBoolean, RInteger and
            // RFloat further down.
            return RDoubleRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RMenu.class)) {
            return RMenuRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RCalendarMomentStoryView.class)) {
            return RCalendarMomentStoryViewRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RFolderDeleteResponse.class)) {
            // Response types from the service package are stored as model classes too.
            // RFolderDeleteResponse and RFoldersResponse each need a schema, just like the api
            // model types.
            return RFolderDeleteResponseRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RString.class)) {
            return RStringRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RLong.class)) {
            return RLongRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RVoucherFile.class)) {
            return RVoucherFileRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RPhoto.class)) {
            return RPhotoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RBannerView.class)) {
            // View-model classes such as RBannerView are persisted model classes in this module as
            // well. Each one has its own branch and proxy, independent of the model it presents.
            return RBannerViewRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RWeatherForecast.class)) {
            return RWeatherForecastRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RAudio.class)) {
            return RAudioRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RDuration.class)) {
            return RDurationRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RMomentV3.class)) {
            // Versioned and unversioned types are separate model classes with separate proxies and
            // schemas. A match on RMomentV3 never covers a plain moment type, and the same holds
            // for RPhoto/RPhotoV3, RVideo/RVideoV3 and RMemo/RMemoV3.
            return RMomentV3RealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RAnniversary.class)) {
            return RAnniversaryRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RFoldersResponse.class)) {
            return RFoldersResponseRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RMomentFolderView.class)) {
            return RMomentFolderViewRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RCommentView.class)) {
            return RCommentViewRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RCalendarMonthlyGridView.class)) {
            return RCalendarMonthlyGridViewRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(REventOccurrence.class)) {
            return REventOccurrenceRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(REventView.class)) {
            return REventViewRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RMultimediaMessageView.class)) {
            return RMultimediaMessageViewRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RCalendarMonthlyGridItemView.class)) {
            return RCalendarMonthlyGridItemViewRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RNotificationAnniversaryExtension.class)) {
            return RNotificationAnniversaryExtensionRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RMessageView.class)) {
            return RMessageViewRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(REmbeddedImage.class)) {
            return REmbeddedImageRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RAlert.class)) {
            return RAlertRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RAction.class)) {
            // RAction and its link types (RActionAppLink, RActionAppLinkAndroid,
            // RActionAppLinkIOS, RActionUrlLink) each get their own branch. Because matching is
            // exact, no type is served by another type's schema through inheritance.
            return RActionRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RAttachment.class)) {
            return RAttachmentRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RAudioFile.class)) {
            return RAudioFileRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RStickerPreview.class)) {
            return RStickerPreviewRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RWord.class)) {
            return RWordRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RNotificationExtensions.class)) {
            return RNotificationExtensionsRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RStickerAttachment.class)) {
            return RStickerAttachmentRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RMomentFolderGridView.class)) {
            return RMomentFolderGridViewRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RMomentView.class)) {
            return RMomentViewRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RPaletteSwatch.class)) {
            return RPaletteSwatchRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RTemperature.class)) {
            return RTemperatureRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(REvent.class)) {
            return REventRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RPhotoV3.class)) {
            return RPhotoV3RealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RUserActivityView.class)) {
            return RUserActivityViewRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RImage.class)) {
            return RImageRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(REmbeddedButton.class)) {
            return REmbeddedButtonRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RNotificationEventExtension.class)) {
            return RNotificationEventExtensionRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RActionAppLinkAndroid.class)) {
            return RActionAppLinkAndroidRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RActionUrlLink.class)) {
            return RActionUrlLinkRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RPalette.class)) {
            return RPaletteRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RZoomWindow.class)) {
            return RZoomWindowRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RFile.class)) {
            // RFile and its file types (RAudioFile, RImageFile, RVideoFile, RVoucherFile) are
            // dispatched one by one. Exact class matching means none of them falls back to
            // another's proxy.
            return RFileRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RMemo.class)) {
            return RMemoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RWeatherHourlyForecast.class)) {
            return RWeatherHourlyForecastRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RBoolean.class)) {
            return RBooleanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RNotification.class)) {
            // RNotification, RNotificationExtensions and each extension class each have a separate
            // branch. Every one of them must be listed for its schema to be built.
            return RNotificationRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RMomentMemoFolderView.class)) {
            return RMomentMemoFolderViewRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RReference.class)) {
            return RReferenceRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RInteger.class)) {
            return RIntegerRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RMomentAllView.class)) {
            return RMomentAllViewRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RGeolocation.class)) {
            return RGeolocationRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RFoldersResponseView.class)) {
            return RFoldersResponseViewRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RMemoV3.class)) {
            return RMemoV3RealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RMomentPhotoFolderView.class)) {
            return RMomentPhotoFolderViewRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RFolder.class)) {
            return RFolderRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RVideoFile.class)) {
            return RVideoFileRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RActionAppLink.class)) {
            return RActionAppLinkRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RNotificationView.class)) {
            return RNotificationViewRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RHolidayEvent.class)) {
            return RHolidayEventRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RNotificationPreview.class)) {
            return RNotificationPreviewRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RNotificationOccurrenceExtension.class)) {
            return RNotificationOccurrenceExtensionRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RFloat.class)) {
            return RFloatRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RNotificationCommentExtension.class)) {
            return RNotificationCommentExtensionRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RImageFile.class)) {
            return RImageFileRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RVideoV3.class)) {
            return RVideoV3RealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(REventInterval.class)) {
            return REventIntervalRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(REventBox.class)) {
            return REventBoxRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RActionAppLinkIOS.class)) {
            return RActionAppLinkIOSRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RMomentStory.class)) {
            return RMomentStoryRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RMemoryView.class)) {
            return RMemoryViewRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RMessage.class)) {
            return RMessageRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RLetterPage.class)) {
            return RLetterPageRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RBanner.class)) {
            return RBannerRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PairStringCWordMapper.class)) {
            // The Pair...Mapper classes follow the same proxy naming rule as every other model.
            // Their proxy names are the full class names with "RealmProxy" appended.
            return PairStringCWordMapperRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RComment.class)) {
            return RCommentRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RLike.class)) {
            return RLikeRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class)) {
            return PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RHolidayCalendar.class)) {
            return RHolidayCalendarRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RMomentVideoFolderView.class)) {
            return RMomentVideoFolderViewRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PairStringCWordStringMapper.class)) {
            return PairStringCWordStringMapperRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RAdEventUnit.class)) {
            return RAdEventUnitRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RPoint.class)) {
            return RPointRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RStickerSource.class)) {
            return RStickerSourceRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RMomentStoryView.class)) {
            return RMomentStoryViewRealmProxy.createRealmObjectSchema(realmSchema);
        }
        // Reached only when no branch matched, for a class that passed checkClass but has no proxy
        // here. The helper only builds the exception; this line throws it. So the method either
        // returns a schema or throws, and it never returns null.
        throw getMissingProxyClassException(clazz);
    }

}
