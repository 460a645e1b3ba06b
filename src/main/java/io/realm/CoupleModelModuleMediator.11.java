package io.realm;

import io.realm.internal.RealmObjectProxy;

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
 * Routes each model class in this module to its generated proxy class. The class is picked by
 * exact equality on the model type, so both branch chains below must list the same set of classes.
 */
@io.realm.annotations.RealmModule
class CoupleModelModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Writes a whole collection through one proxy class, chosen from the first element alone.
     * Precondition: every element has the same model class as the first. An empty collection
     * writes nothing and returns without error. A null collection throws NullPointerException on
     * the first line.
     */
    @Override
    public void insertOrUpdate(Realm realm, java.util.Collection<? extends RealmModel> objects) {
        // One iterator serves both steps. The first element is consumed here by next(), and the
        // bulk call later receives the same iterator already past it, so the first element is
        // never written twice. Replacing this with a fresh iterator for the second step would
        // repeat the first element.
        java.util.Iterator<? extends RealmModel> iterator = objects.iterator();
        // Sized to the element count so it should not need to grow for the top-level objects; a
        // size of zero is a valid capacity. The same map is passed to the single-object call and
        // to the bulk call. Whatever the proxies record for the first element therefore stays
        // visible while the rest are processed.
        java.util.HashMap<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        if (iterator.hasNext()) {
            //  the first element determines the table for all records
            RealmModel model = iterator.next();
            // A managed object is an instance of a generated proxy subclass, not of the model
            // class itself. Stepping up to the superclass maps it back to the model class the
            // branches test for. Without this, a managed RVideo would match no branch and reach
            // the exception below. A null first element throws NullPointerException here, because
            // model.getClass() is called on it.
            Class clazz = (model instanceof RealmObjectProxy) ? model.getClass().getSuperclass() : model.getClass();
            // Matching uses equals on the exact class, so branch order does not change the result.
            // A plain subclass of a model class that is not a RealmObjectProxy matches nothing and
            // falls through to the exception.
            if (clazz.equals(RVideo.class)) {
                // The cast holds for both a plain instance and a managed proxy, since the proxy
                // class extends the model class.
                RVideoRealmProxy.insertOrUpdate(realm, (RVideo) model, cache);
            } else if (clazz.equals(RDouble.class)) {
                // Primitive wrapper models go through the same single-object path as every other
                // model class.
                RDoubleRealmProxy.insertOrUpdate(realm, (RDouble) model, cache);
            } else if (clazz.equals(RMenu.class)) {
                RMenuRealmProxy.insertOrUpdate(realm, (RMenu) model, cache);
            } else if (clazz.equals(RCalendarMomentStoryView.class)) {
                RCalendarMomentStoryViewRealmProxy.insertOrUpdate(realm, (RCalendarMomentStoryView) model, cache);
            } else if (clazz.equals(RFolderDeleteResponse.class)) {
                RFolderDeleteResponseRealmProxy.insertOrUpdate(realm, (RFolderDeleteResponse) model, cache);
            } else if (clazz.equals(RString.class)) {
                RStringRealmProxy.insertOrUpdate(realm, (RString) model, cache);
            } else if (clazz.equals(RLong.class)) {
                RLongRealmProxy.insertOrUpdate(realm, (RLong) model, cache);
            } else if (clazz.equals(RVoucherFile.class)) {
                RVoucherFileRealmProxy.insertOrUpdate(realm, (RVoucherFile) model, cache);
            } else if (clazz.equals(RPhoto.class)) {
                RPhotoRealmProxy.insertOrUpdate(realm, (RPhoto) model, cache);
            } else if (clazz.equals(RBannerView.class)) {
                RBannerViewRealmProxy.insertOrUpdate(realm, (RBannerView) model, cache);
            } else if (clazz.equals(RWeatherForecast.class)) {
                RWeatherForecastRealmProxy.insertOrUpdate(realm, (RWeatherForecast) model, cache);
            } else if (clazz.equals(RAudio.class)) {
                RAudioRealmProxy.insertOrUpdate(realm, (RAudio) model, cache);
            } else if (clazz.equals(RDuration.class)) {
                RDurationRealmProxy.insertOrUpdate(realm, (RDuration) model, cache);
            } else if (clazz.equals(RMomentV3.class)) {
                RMomentV3RealmProxy.insertOrUpdate(realm, (RMomentV3) model, cache);
            } else if (clazz.equals(RAnniversary.class)) {
                RAnniversaryRealmProxy.insertOrUpdate(realm, (RAnniversary) model, cache);
            } else if (clazz.equals(RFoldersResponse.class)) {
                RFoldersResponseRealmProxy.insertOrUpdate(realm, (RFoldersResponse) model, cache);
            } else if (clazz.equals(RMomentFolderView.class)) {
                RMomentFolderViewRealmProxy.insertOrUpdate(realm, (RMomentFolderView) model, cache);
            } else if (clazz.equals(RCommentView.class)) {
                RCommentViewRealmProxy.insertOrUpdate(realm, (RCommentView) model, cache);
            } else if (clazz.equals(RCalendarMonthlyGridView.class)) {
                RCalendarMonthlyGridViewRealmProxy.insertOrUpdate(realm, (RCalendarMonthlyGridView) model, cache);
            } else if (clazz.equals(REventOccurrence.class)) {
                REventOccurrenceRealmProxy.insertOrUpdate(realm, (REventOccurrence) model, cache);
            } else if (clazz.equals(REventView.class)) {
                REventViewRealmProxy.insertOrUpdate(realm, (REventView) model, cache);
            } else if (clazz.equals(RMultimediaMessageView.class)) {
                RMultimediaMessageViewRealmProxy.insertOrUpdate(realm, (RMultimediaMessageView) model, cache);
            } else if (clazz.equals(RCalendarMonthlyGridItemView.class)) {
                RCalendarMonthlyGridItemViewRealmProxy.insertOrUpdate(realm, (RCalendarMonthlyGridItemView) model, cache);
            } else if (clazz.equals(RNotificationAnniversaryExtension.class)) {
                RNotificationAnniversaryExtensionRealmProxy.insertOrUpdate(realm, (RNotificationAnniversaryExtension) model, cache);
            } else if (clazz.equals(RMessageView.class)) {
                RMessageViewRealmProxy.insertOrUpdate(realm, (RMessageView) model, cache);
            } else if (clazz.equals(REmbeddedImage.class)) {
                REmbeddedImageRealmProxy.insertOrUpdate(realm, (REmbeddedImage) model, cache);
            } else if (clazz.equals(RAlert.class)) {
                RAlertRealmProxy.insertOrUpdate(realm, (RAlert) model, cache);
            } else if (clazz.equals(RAction.class)) {
                RActionRealmProxy.insertOrUpdate(realm, (RAction) model, cache);
            } else if (clazz.equals(RAttachment.class)) {
                RAttachmentRealmProxy.insertOrUpdate(realm, (RAttachment) model, cache);
            } else if (clazz.equals(RAudioFile.class)) {
                RAudioFileRealmProxy.insertOrUpdate(realm, (RAudioFile) model, cache);
            } else if (clazz.equals(RStickerPreview.class)) {
                RStickerPreviewRealmProxy.insertOrUpdate(realm, (RStickerPreview) model, cache);
            } else if (clazz.equals(RWord.class)) {
                RWordRealmProxy.insertOrUpdate(realm, (RWord) model, cache);
            } else if (clazz.equals(RNotificationExtensions.class)) {
                RNotificationExtensionsRealmProxy.insertOrUpdate(realm, (RNotificationExtensions) model, cache);
            } else if (clazz.equals(RStickerAttachment.class)) {
                RStickerAttachmentRealmProxy.insertOrUpdate(realm, (RStickerAttachment) model, cache);
            } else if (clazz.equals(RMomentFolderGridView.class)) {
                RMomentFolderGridViewRealmProxy.insertOrUpdate(realm, (RMomentFolderGridView) model, cache);
            } else if (clazz.equals(RMomentView.class)) {
                RMomentViewRealmProxy.insertOrUpdate(realm, (RMomentView) model, cache);
            } else if (clazz.equals(RPaletteSwatch.class)) {
                RPaletteSwatchRealmProxy.insertOrUpdate(realm, (RPaletteSwatch) model, cache);
            } else if (clazz.equals(RTemperature.class)) {
                RTemperatureRealmProxy.insertOrUpdate(realm, (RTemperature) model, cache);
            } else if (clazz.equals(REvent.class)) {
                REventRealmProxy.insertOrUpdate(realm, (REvent) model, cache);
            } else if (clazz.equals(RPhotoV3.class)) {
                RPhotoV3RealmProxy.insertOrUpdate(realm, (RPhotoV3) model, cache);
            } else if (clazz.equals(RUserActivityView.class)) {
                RUserActivityViewRealmProxy.insertOrUpdate(realm, (RUserActivityView) model, cache);
            } else if (clazz.equals(RImage.class)) {
                RImageRealmProxy.insertOrUpdate(realm, (RImage) model, cache);
            } else if (clazz.equals(REmbeddedButton.class)) {
                REmbeddedButtonRealmProxy.insertOrUpdate(realm, (REmbeddedButton) model, cache);
            } else if (clazz.equals(RNotificationEventExtension.class)) {
                RNotificationEventExtensionRealmProxy.insertOrUpdate(realm, (RNotificationEventExtension) model, cache);
            } else if (clazz.equals(RActionAppLinkAndroid.class)) {
                RActionAppLinkAndroidRealmProxy.insertOrUpdate(realm, (RActionAppLinkAndroid) model, cache);
            } else if (clazz.equals(RActionUrlLink.class)) {
                RActionUrlLinkRealmProxy.insertOrUpdate(realm, (RActionUrlLink) model, cache);
            } else if (clazz.equals(RPalette.class)) {
                RPaletteRealmProxy.insertOrUpdate(realm, (RPalette) model, cache);
            } else if (clazz.equals(RZoomWindow.class)) {
                RZoomWindowRealmProxy.insertOrUpdate(realm, (RZoomWindow) model, cache);
            } else if (clazz.equals(RFile.class)) {
                RFileRealmProxy.insertOrUpdate(realm, (RFile) model, cache);
            } else if (clazz.equals(RMemo.class)) {
                RMemoRealmProxy.insertOrUpdate(realm, (RMemo) model, cache);
            } else if (clazz.equals(RWeatherHourlyForecast.class)) {
                RWeatherHourlyForecastRealmProxy.insertOrUpdate(realm, (RWeatherHourlyForecast) model, cache);
            } else if (clazz.equals(RBoolean.class)) {
                RBooleanRealmProxy.insertOrUpdate(realm, (RBoolean) model, cache);
            } else if (clazz.equals(RNotification.class)) {
                RNotificationRealmProxy.insertOrUpdate(realm, (RNotification) model, cache);
            } else if (clazz.equals(RMomentMemoFolderView.class)) {
                RMomentMemoFolderViewRealmProxy.insertOrUpdate(realm, (RMomentMemoFolderView) model, cache);
            } else if (clazz.equals(RReference.class)) {
                RReferenceRealmProxy.insertOrUpdate(realm, (RReference) model, cache);
            } else if (clazz.equals(RInteger.class)) {
                RIntegerRealmProxy.insertOrUpdate(realm, (RInteger) model, cache);
            } else if (clazz.equals(RMomentAllView.class)) {
                RMomentAllViewRealmProxy.insertOrUpdate(realm, (RMomentAllView) model, cache);
            } else if (clazz.equals(RGeolocation.class)) {
                RGeolocationRealmProxy.insertOrUpdate(realm, (RGeolocation) model, cache);
            } else if (clazz.equals(RFoldersResponseView.class)) {
                RFoldersResponseViewRealmProxy.insertOrUpdate(realm, (RFoldersResponseView) model, cache);
            } else if (clazz.equals(RMemoV3.class)) {
                RMemoV3RealmProxy.insertOrUpdate(realm, (RMemoV3) model, cache);
            } else if (clazz.equals(RMomentPhotoFolderView.class)) {
                RMomentPhotoFolderViewRealmProxy.insertOrUpdate(realm, (RMomentPhotoFolderView) model, cache);
            } else if (clazz.equals(RFolder.class)) {
                RFolderRealmProxy.insertOrUpdate(realm, (RFolder) model, cache);
            } else if (clazz.equals(RVideoFile.class)) {
                RVideoFileRealmProxy.insertOrUpdate(realm, (RVideoFile) model, cache);
            } else if (clazz.equals(RActionAppLink.class)) {
                RActionAppLinkRealmProxy.insertOrUpdate(realm, (RActionAppLink) model, cache);
            } else if (clazz.equals(RNotificationView.class)) {
                RNotificationViewRealmProxy.insertOrUpdate(realm, (RNotificationView) model, cache);
            } else if (clazz.equals(RHolidayEvent.class)) {
                RHolidayEventRealmProxy.insertOrUpdate(realm, (RHolidayEvent) model, cache);
            } else if (clazz.equals(RNotificationPreview.class)) {
                RNotificationPreviewRealmProxy.insertOrUpdate(realm, (RNotificationPreview) model, cache);
            } else if (clazz.equals(RNotificationOccurrenceExtension.class)) {
                RNotificationOccurrenceExtensionRealmProxy.insertOrUpdate(realm, (RNotificationOccurrenceExtension) model, cache);
            } else if (clazz.equals(RFloat.class)) {
                RFloatRealmProxy.insertOrUpdate(realm, (RFloat) model, cache);
            } else if (clazz.equals(RNotificationCommentExtension.class)) {
                RNotificationCommentExtensionRealmProxy.insertOrUpdate(realm, (RNotificationCommentExtension) model, cache);
            } else if (clazz.equals(RImageFile.class)) {
                RImageFileRealmProxy.insertOrUpdate(realm, (RImageFile) model, cache);
            } else if (clazz.equals(RVideoV3.class)) {
                RVideoV3RealmProxy.insertOrUpdate(realm, (RVideoV3) model, cache);
            } else if (clazz.equals(REventInterval.class)) {
                REventIntervalRealmProxy.insertOrUpdate(realm, (REventInterval) model, cache);
            } else if (clazz.equals(REventBox.class)) {
                REventBoxRealmProxy.insertOrUpdate(realm, (REventBox) model, cache);
            } else if (clazz.equals(RActionAppLinkIOS.class)) {
                RActionAppLinkIOSRealmProxy.insertOrUpdate(realm, (RActionAppLinkIOS) model, cache);
            } else if (clazz.equals(RMomentStory.class)) {
                RMomentStoryRealmProxy.insertOrUpdate(realm, (RMomentStory) model, cache);
            } else if (clazz.equals(RMemoryView.class)) {
                RMemoryViewRealmProxy.insertOrUpdate(realm, (RMemoryView) model, cache);
            } else if (clazz.equals(RMessage.class)) {
                RMessageRealmProxy.insertOrUpdate(realm, (RMessage) model, cache);
            } else if (clazz.equals(RLetterPage.class)) {
                RLetterPageRealmProxy.insertOrUpdate(realm, (RLetterPage) model, cache);
            } else if (clazz.equals(RBanner.class)) {
                RBannerRealmProxy.insertOrUpdate(realm, (RBanner) model, cache);
            } else if (clazz.equals(PairStringCWordMapper.class)) {
                PairStringCWordMapperRealmProxy.insertOrUpdate(realm, (PairStringCWordMapper) model, cache);
            } else if (clazz.equals(RComment.class)) {
                RCommentRealmProxy.insertOrUpdate(realm, (RComment) model, cache);
            } else if (clazz.equals(RLike.class)) {
                RLikeRealmProxy.insertOrUpdate(realm, (RLike) model, cache);
            } else if (clazz.equals(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class)) {
                PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy.insertOrUpdate(realm, (PairIntegerCCalendarMonthlyGridItemViewIntegerMapper) model, cache);
            } else if (clazz.equals(RHolidayCalendar.class)) {
                RHolidayCalendarRealmProxy.insertOrUpdate(realm, (RHolidayCalendar) model, cache);
            } else if (clazz.equals(RMomentVideoFolderView.class)) {
                RMomentVideoFolderViewRealmProxy.insertOrUpdate(realm, (RMomentVideoFolderView) model, cache);
            } else if (clazz.equals(PairStringCWordStringMapper.class)) {
                PairStringCWordStringMapperRealmProxy.insertOrUpdate(realm, (PairStringCWordStringMapper) model, cache);
            } else if (clazz.equals(RAdEventUnit.class)) {
                RAdEventUnitRealmProxy.insertOrUpdate(realm, (RAdEventUnit) model, cache);
            } else if (clazz.equals(RPoint.class)) {
                RPointRealmProxy.insertOrUpdate(realm, (RPoint) model, cache);
            } else if (clazz.equals(RStickerSource.class)) {
                RStickerSourceRealmProxy.insertOrUpdate(realm, (RStickerSource) model, cache);
            } else if (clazz.equals(RMomentStoryView.class)) {
                // Keep this chain in the same order and with the same classes as the bulk chain
                // below. A class added to only one of the two chains changes which path its
                // collections take.
                RMomentStoryViewRealmProxy.insertOrUpdate(realm, (RMomentStoryView) model, cache);
            } else {
                // Reached before anything is written, so an unsupported class leaves the realm
                // untouched by this call. The exception comes from the base mediator and names the
                // offending class.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection ends here; only the single-object call has run.
            if (iterator.hasNext()) {
                //  the remaining elements go to the same proxy class in one call
                if (clazz.equals(RVideo.class)) {
                    // The iterator-taking overload writes everything left after the first element.
                    // Elements after the first are not checked against clazz here; each one is
                    // expected to be of that model class or its managed proxy.
                    RVideoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RDouble.class)) {
                    // Same bulk path for a primitive wrapper model: the iterator is already past
                    // the first element.
                    RDoubleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMenu.class)) {
                    RMenuRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RCalendarMomentStoryView.class)) {
                    RCalendarMomentStoryViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RFolderDeleteResponse.class)) {
                    RFolderDeleteResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RString.class)) {
                    RStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RLong.class)) {
                    RLongRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RVoucherFile.class)) {
                    RVoucherFileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RPhoto.class)) {
                    RPhotoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RBannerView.class)) {
                    RBannerViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RWeatherForecast.class)) {
                    RWeatherForecastRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RAudio.class)) {
                    RAudioRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RDuration.class)) {
                    RDurationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMomentV3.class)) {
                    RMomentV3RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RAnniversary.class)) {
                    RAnniversaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RFoldersResponse.class)) {
                    RFoldersResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMomentFolderView.class)) {
                    RMomentFolderViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RCommentView.class)) {
                    RCommentViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RCalendarMonthlyGridView.class)) {
                    RCalendarMonthlyGridViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(REventOccurrence.class)) {
                    REventOccurrenceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(REventView.class)) {
                    REventViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMultimediaMessageView.class)) {
                    RMultimediaMessageViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RCalendarMonthlyGridItemView.class)) {
                    RCalendarMonthlyGridItemViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RNotificationAnniversaryExtension.class)) {
                    RNotificationAnniversaryExtensionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMessageView.class)) {
                    RMessageViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(REmbeddedImage.class)) {
                    REmbeddedImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RAlert.class)) {
                    RAlertRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RAction.class)) {
                    RActionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RAttachment.class)) {
                    RAttachmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RAudioFile.class)) {
                    RAudioFileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RStickerPreview.class)) {
                    RStickerPreviewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RWord.class)) {
                    RWordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RNotificationExtensions.class)) {
                    RNotificationExtensionsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RStickerAttachment.class)) {
                    RStickerAttachmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMomentFolderGridView.class)) {
                    RMomentFolderGridViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMomentView.class)) {
                    RMomentViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RPaletteSwatch.class)) {
                    RPaletteSwatchRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RTemperature.class)) {
                    RTemperatureRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(REvent.class)) {
                    REventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RPhotoV3.class)) {
                    RPhotoV3RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RUserActivityView.class)) {
                    RUserActivityViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RImage.class)) {
                    RImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(REmbeddedButton.class)) {
                    REmbeddedButtonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RNotificationEventExtension.class)) {
                    RNotificationEventExtensionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RActionAppLinkAndroid.class)) {
                    RActionAppLinkAndroidRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RActionUrlLink.class)) {
                    RActionUrlLinkRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RPalette.class)) {
                    RPaletteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RZoomWindow.class)) {
                    RZoomWindowRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RFile.class)) {
                    RFileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMemo.class)) {
                    RMemoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RWeatherHourlyForecast.class)) {
                    RWeatherHourlyForecastRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RBoolean.class)) {
                    RBooleanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RNotification.class)) {
                    RNotificationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMomentMemoFolderView.class)) {
                    RMomentMemoFolderViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RReference.class)) {
                    RReferenceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RInteger.class)) {
                    RIntegerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMomentAllView.class)) {
                    RMomentAllViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RGeolocation.class)) {
                    RGeolocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RFoldersResponseView.class)) {
                    RFoldersResponseViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMemoV3.class)) {
                    RMemoV3RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMomentPhotoFolderView.class)) {
                    RMomentPhotoFolderViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RFolder.class)) {
                    RFolderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RVideoFile.class)) {
                    RVideoFileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RActionAppLink.class)) {
                    RActionAppLinkRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RNotificationView.class)) {
                    RNotificationViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RHolidayEvent.class)) {
                    RHolidayEventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RNotificationPreview.class)) {
                    RNotificationPreviewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RNotificationOccurrenceExtension.class)) {
                    RNotificationOccurrenceExtensionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RFloat.class)) {
                    RFloatRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RNotificationCommentExtension.class)) {
                    RNotificationCommentExtensionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RImageFile.class)) {
                    RImageFileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RVideoV3.class)) {
                    RVideoV3RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(REventInterval.class)) {
                    REventIntervalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(REventBox.class)) {
                    REventBoxRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RActionAppLinkIOS.class)) {
                    RActionAppLinkIOSRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMomentStory.class)) {
                    RMomentStoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMemoryView.class)) {
                    RMemoryViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMessage.class)) {
                    RMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RLetterPage.class)) {
                    RLetterPageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RBanner.class)) {
                    RBannerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PairStringCWordMapper.class)) {
                    PairStringCWordMapperRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RComment.class)) {
                    RCommentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RLike.class)) {
                    RLikeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class)) {
                    PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RHolidayCalendar.class)) {
                    RHolidayCalendarRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMomentVideoFolderView.class)) {
                    RMomentVideoFolderViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PairStringCWordStringMapper.class)) {
                    PairStringCWordStringMapperRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RAdEventUnit.class)) {
                    RAdEventUnitRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RPoint.class)) {
                    RPointRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RStickerSource.class)) {
                    RStickerSourceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMomentStoryView.class)) {
                    // Last branch of the bulk chain; it mirrors the last branch of the
                    // single-object chain.
                    RMomentStoryViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Only reachable if this chain lists fewer classes than the first one. By then
                    // the first element has already been written, so the call ends with a partial
                    // write before throwing.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
