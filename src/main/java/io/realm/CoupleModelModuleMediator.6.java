package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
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
 * Mediator for one realm module: maps each model class of the module to its ...RealmProxy class. A
 * class added to the module needs an entry both in MODEL_CLASSES and in the branch chain of
 * newInstance. Without the branch, instances of it cannot be created; without the set entry,
 * getModelClasses does not report it.
 */
@RealmModule
class CoupleModelModuleMediator extends RealmProxyMediator {

    /**
     * Model classes reported by getModelClasses. The field is static final, so every mediator
     * instance shares the same set object, and it is fixed once the class is loaded.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Creates the proxy object for a model class, bound to the given realm, row and column info.
     * Every call builds a new proxy, and the method either returns it or throws. clazz.cast checks
     * at run time that the proxy is an instance of clazz, so a branch pointing at the wrong proxy
     * fails with ClassCastException rather than returning a mistyped object.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and used for both set and clear. That way the finally
        // block empties the same object that was filled, even if the context source would hand out
        // another one later.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before any proxy is built and emptied only after one is
            // returned. A proxy that reads the context while it is being created therefore sees
            // this call's realm, row, column info, default-value flag and excluded fields. If this
            // line moved below the constructor calls, a proxy would see whatever the context held
            // before.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // This check runs inside the try, so the context filled above is still cleared if it
            // throws.
            checkClass(clazz);

            // Matching uses equals, so only the exact model class is found. A subclass of a model
            // class, or a proxy class passed in as clazz, falls through to the exception at the
            // end. At most one branch can match, so branch order does not change the result; the
            // branches are kept alphabetical by simple name. A model class added to the module
            // needs its own branch here, otherwise newInstance throws for it.
            if (clazz.equals(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class)) {
                return clazz.cast(new PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy());
            } else if (clazz.equals(PairStringCWordMapper.class)) {
                return clazz.cast(new PairStringCWordMapperRealmProxy());
            } else if (clazz.equals(PairStringCWordStringMapper.class)) {
                return clazz.cast(new PairStringCWordStringMapperRealmProxy());
            } else if (clazz.equals(RAction.class)) {
                return clazz.cast(new RActionRealmProxy());
            } else if (clazz.equals(RActionAppLink.class)) {
                return clazz.cast(new RActionAppLinkRealmProxy());
            } else if (clazz.equals(RActionAppLinkAndroid.class)) {
                return clazz.cast(new RActionAppLinkAndroidRealmProxy());
            } else if (clazz.equals(RActionAppLinkIOS.class)) {
                return clazz.cast(new RActionAppLinkIOSRealmProxy());
            } else if (clazz.equals(RActionUrlLink.class)) {
                return clazz.cast(new RActionUrlLinkRealmProxy());
            } else if (clazz.equals(RAdEventUnit.class)) {
                return clazz.cast(new RAdEventUnitRealmProxy());
            } else if (clazz.equals(RAlert.class)) {
                return clazz.cast(new RAlertRealmProxy());
            } else if (clazz.equals(RAnniversary.class)) {
                return clazz.cast(new RAnniversaryRealmProxy());
            } else if (clazz.equals(RAttachment.class)) {
                return clazz.cast(new RAttachmentRealmProxy());
            } else if (clazz.equals(RAudio.class)) {
                return clazz.cast(new RAudioRealmProxy());
            } else if (clazz.equals(RAudioFile.class)) {
                return clazz.cast(new RAudioFileRealmProxy());
            } else if (clazz.equals(RBanner.class)) {
                return clazz.cast(new RBannerRealmProxy());
            } else if (clazz.equals(RBannerView.class)) {
                return clazz.cast(new RBannerViewRealmProxy());
            } else if (clazz.equals(RBoolean.class)) {
                return clazz.cast(new RBooleanRealmProxy());
            } else if (clazz.equals(RCalendarMomentStoryView.class)) {
                return clazz.cast(new RCalendarMomentStoryViewRealmProxy());
            } else if (clazz.equals(RCalendarMonthlyGridItemView.class)) {
                return clazz.cast(new RCalendarMonthlyGridItemViewRealmProxy());
            } else if (clazz.equals(RCalendarMonthlyGridView.class)) {
                return clazz.cast(new RCalendarMonthlyGridViewRealmProxy());
            } else if (clazz.equals(RComment.class)) {
                return clazz.cast(new RCommentRealmProxy());
            } else if (clazz.equals(RCommentView.class)) {
                return clazz.cast(new RCommentViewRealmProxy());
            } else if (clazz.equals(RDouble.class)) {
                return clazz.cast(new RDoubleRealmProxy());
            } else if (clazz.equals(RDuration.class)) {
                return clazz.cast(new RDurationRealmProxy());
            } else if (clazz.equals(REmbeddedButton.class)) {
                return clazz.cast(new REmbeddedButtonRealmProxy());
            } else if (clazz.equals(REmbeddedImage.class)) {
                return clazz.cast(new REmbeddedImageRealmProxy());
            } else if (clazz.equals(REvent.class)) {
                return clazz.cast(new REventRealmProxy());
            } else if (clazz.equals(REventBox.class)) {
                return clazz.cast(new REventBoxRealmProxy());
            } else if (clazz.equals(REventInterval.class)) {
                return clazz.cast(new REventIntervalRealmProxy());
            } else if (clazz.equals(REventOccurrence.class)) {
                return clazz.cast(new REventOccurrenceRealmProxy());
            } else if (clazz.equals(REventView.class)) {
                return clazz.cast(new REventViewRealmProxy());
            } else if (clazz.equals(RFile.class)) {
                return clazz.cast(new RFileRealmProxy());
            } else if (clazz.equals(RFloat.class)) {
                return clazz.cast(new RFloatRealmProxy());
            } else if (clazz.equals(RFolder.class)) {
                return clazz.cast(new RFolderRealmProxy());
            } else if (clazz.equals(RFolderDeleteResponse.class)) {
                return clazz.cast(new RFolderDeleteResponseRealmProxy());
            } else if (clazz.equals(RFoldersResponse.class)) {
                return clazz.cast(new RFoldersResponseRealmProxy());
            } else if (clazz.equals(RFoldersResponseView.class)) {
                return clazz.cast(new RFoldersResponseViewRealmProxy());
            } else if (clazz.equals(RGeolocation.class)) {
                return clazz.cast(new RGeolocationRealmProxy());
            } else if (clazz.equals(RHolidayCalendar.class)) {
                return clazz.cast(new RHolidayCalendarRealmProxy());
            } else if (clazz.equals(RHolidayEvent.class)) {
                return clazz.cast(new RHolidayEventRealmProxy());
            } else if (clazz.equals(RImage.class)) {
                return clazz.cast(new RImageRealmProxy());
            } else if (clazz.equals(RImageFile.class)) {
                return clazz.cast(new RImageFileRealmProxy());
            } else if (clazz.equals(RInteger.class)) {
                return clazz.cast(new RIntegerRealmProxy());
            } else if (clazz.equals(RLetterPage.class)) {
                return clazz.cast(new RLetterPageRealmProxy());
            } else if (clazz.equals(RLike.class)) {
                return clazz.cast(new RLikeRealmProxy());
            } else if (clazz.equals(RLong.class)) {
                return clazz.cast(new RLongRealmProxy());
            } else if (clazz.equals(RMemo.class)) {
                return clazz.cast(new RMemoRealmProxy());
            } else if (clazz.equals(RMemoryView.class)) {
                return clazz.cast(new RMemoryViewRealmProxy());
            } else if (clazz.equals(RMemoV3.class)) {
                return clazz.cast(new RMemoV3RealmProxy());
            } else if (clazz.equals(RMenu.class)) {
                return clazz.cast(new RMenuRealmProxy());
            } else if (clazz.equals(RMessage.class)) {
                return clazz.cast(new RMessageRealmProxy());
            } else if (clazz.equals(RMessageView.class)) {
                return clazz.cast(new RMessageViewRealmProxy());
            } else if (clazz.equals(RMomentAllView.class)) {
                return clazz.cast(new RMomentAllViewRealmProxy());
            } else if (clazz.equals(RMomentFolderGridView.class)) {
                return clazz.cast(new RMomentFolderGridViewRealmProxy());
            } else if (clazz.equals(RMomentFolderView.class)) {
                return clazz.cast(new RMomentFolderViewRealmProxy());
            } else if (clazz.equals(RMomentMemoFolderView.class)) {
                return clazz.cast(new RMomentMemoFolderViewRealmProxy());
            } else if (clazz.equals(RMomentPhotoFolderView.class)) {
                return clazz.cast(new RMomentPhotoFolderViewRealmProxy());
            } else if (clazz.equals(RMomentStory.class)) {
                return clazz.cast(new RMomentStoryRealmProxy());
            } else if (clazz.equals(RMomentStoryView.class)) {
                return clazz.cast(new RMomentStoryViewRealmProxy());
            } else if (clazz.equals(RMomentV3.class)) {
                return clazz.cast(new RMomentV3RealmProxy());
            } else if (clazz.equals(RMomentVideoFolderView.class)) {
                return clazz.cast(new RMomentVideoFolderViewRealmProxy());
            } else if (clazz.equals(RMomentView.class)) {
                return clazz.cast(new RMomentViewRealmProxy());
            } else if (clazz.equals(RMultimediaMessageView.class)) {
                return clazz.cast(new RMultimediaMessageViewRealmProxy());
            } else if (clazz.equals(RNotification.class)) {
                return clazz.cast(new RNotificationRealmProxy());
            } else if (clazz.equals(RNotificationAnniversaryExtension.class)) {
                return clazz.cast(new RNotificationAnniversaryExtensionRealmProxy());
            } else if (clazz.equals(RNotificationCommentExtension.class)) {
                return clazz.cast(new RNotificationCommentExtensionRealmProxy());
            } else if (clazz.equals(RNotificationEventExtension.class)) {
                return clazz.cast(new RNotificationEventExtensionRealmProxy());
            } else if (clazz.equals(RNotificationExtensions.class)) {
                return clazz.cast(new RNotificationExtensionsRealmProxy());
            } else if (clazz.equals(RNotificationOccurrenceExtension.class)) {
                return clazz.cast(new RNotificationOccurrenceExtensionRealmProxy());
            } else if (clazz.equals(RNotificationPreview.class)) {
                return clazz.cast(new RNotificationPreviewRealmProxy());
            } else if (clazz.equals(RNotificationView.class)) {
                return clazz.cast(new RNotificationViewRealmProxy());
            } else if (clazz.equals(RPalette.class)) {
                return clazz.cast(new RPaletteRealmProxy());
            } else if (clazz.equals(RPaletteSwatch.class)) {
                return clazz.cast(new RPaletteSwatchRealmProxy());
            } else if (clazz.equals(RPhoto.class)) {
                return clazz.cast(new RPhotoRealmProxy());
            } else if (clazz.equals(RPhotoV3.class)) {
                return clazz.cast(new RPhotoV3RealmProxy());
            } else if (clazz.equals(RPoint.class)) {
                return clazz.cast(new RPointRealmProxy());
            } else if (clazz.equals(RReference.class)) {
                return clazz.cast(new RReferenceRealmProxy());
            } else if (clazz.equals(RStickerAttachment.class)) {
                return clazz.cast(new RStickerAttachmentRealmProxy());
            } else if (clazz.equals(RStickerPreview.class)) {
                return clazz.cast(new RStickerPreviewRealmProxy());
            } else if (clazz.equals(RStickerSource.class)) {
                return clazz.cast(new RStickerSourceRealmProxy());
            } else if (clazz.equals(RString.class)) {
                return clazz.cast(new RStringRealmProxy());
            } else if (clazz.equals(RTemperature.class)) {
                return clazz.cast(new RTemperatureRealmProxy());
            } else if (clazz.equals(RUserActivityView.class)) {
                return clazz.cast(new RUserActivityViewRealmProxy());
            } else if (clazz.equals(RVideo.class)) {
                return clazz.cast(new RVideoRealmProxy());
            } else if (clazz.equals(RVideoFile.class)) {
                return clazz.cast(new RVideoFileRealmProxy());
            } else if (clazz.equals(RVideoV3.class)) {
                return clazz.cast(new RVideoV3RealmProxy());
            } else if (clazz.equals(RVoucherFile.class)) {
                return clazz.cast(new RVoucherFileRealmProxy());
            } else if (clazz.equals(RWeatherForecast.class)) {
                return clazz.cast(new RWeatherForecastRealmProxy());
            } else if (clazz.equals(RWeatherHourlyForecast.class)) {
                return clazz.cast(new RWeatherHourlyForecastRealmProxy());
            } else if (clazz.equals(RWord.class)) {
                return clazz.cast(new RWordRealmProxy());
            } else if (clazz.equals(RZoomWindow.class)) {
                return clazz.cast(new RZoomWindowRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // This runs on every exit, including an exception from checkClass or from the final
            // else branch. A failed lookup therefore leaves no realm, row or column info in the
            // context for a later newInstance on the same context.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared set itself on every call, not a new set, so all callers receive the same
     * instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

}
