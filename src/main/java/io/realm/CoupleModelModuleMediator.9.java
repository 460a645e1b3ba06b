package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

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
 * Routes bulk inserts for every model class in this module to the matching generated proxy class.
 * The routing key is always the exact model class, compared with equals, so a class that is not
 * listed in the branches below is rejected even if it extends a listed model.
 */
@RealmModule
class CoupleModelModuleMediator extends RealmProxyMediator {

    /**
     * Inserts every element of the collection through one proxy class, chosen by the class of the
     * first element only. Later elements are never checked here; they are handed to the proxy
     * chosen for the first one. An empty collection returns without inserting anything and without
     * throwing. This holds even if nothing about its contents could be routed, because no element
     * is ever examined. A collection with one element is inserted entirely by the first branch
     * chain, and the second chain is skipped.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The same iterator serves both stages. The first element is consumed by next() below, so
        // the iterator handed to the proxy later already points past it. That is what keeps the
        // first element from being inserted twice. Replacing this with a fresh iterator, or with a
        // for-each loop over the collection, would insert it again.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if block because the second stage reads it to choose the proxy. The
        // null default never reaches that read: the only path where no element was taken returns
        // first.
        RealmModel object = null;
        // One map is shared by every proxy call in this invocation. Entries recorded while
        // inserting the first element are therefore still present when the remaining elements are
        // inserted. Sizing it to the collection avoids rehashing when each element adds about one
        // entry. For example, with 200 elements it starts with room for 200 entries before any
        // resize. Creating a separate map per stage would lose what the first stage recorded.
        HashMap<RealmModel, Long> cache = new HashMap<>(objects.size());
        // The first element is handled on its own so that its class can be read before the
        // iterator is handed over in bulk. Without this step there would be no class to route by.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original model type
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Each branch casts the element to the model it just matched and calls the proxy's
            // single-object insert. The exact-class test makes the cast succeed for both a plain
            // model instance and a proxy whose superclass is that model. The order of the branches
            // does not change which one matches, because at most one class can be equal. It only
            // changes how many comparisons run before the match. When a model class is added to or
            // removed from this module, it needs a branch here and a matching branch in the second
            // chain. Each branch must name the same model class and its own proxy.
            if (clazz.equals(RVideo.class)) {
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
                PairStringCWordMapperRealmProxy.insert(realm, (PairStringCWordMapper) object, cache);
            } else if (clazz.equals(RComment.class)) {
                RCommentRealmProxy.insert(realm, (RComment) object, cache);
            } else if (clazz.equals(RLike.class)) {
                RLikeRealmProxy.insert(realm, (RLike) object, cache);
            } else if (clazz.equals(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class)) {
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
                // Reached when the first element's class has no branch in this chain. Nothing from
                // the collection has been inserted yet at this point, so the exception leaves the
                // realm as it was before the call.
                throw getMissingProxyClassException(clazz);
            }
        } else {
            // Only taken for an empty collection; the cache created above is discarded unused.
            return;
        }
        // False when the collection held a single element, which was already inserted above. In
        // that case the method ends here.
        if (iterator.hasNext()) {
            // This cast is correct because object is either
            // generated by RealmProxy or the original model type
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The class is recomputed from the same first element, not from the element the
            // iterator will yield next. Each branch passes the partly consumed iterator and the
            // shared cache to the proxy's iterator-based insert, which continues from the second
            // element onward. Since the class is the same one the first chain already matched,
            // this chain takes the branch with the same model class. A collection that mixes model
            // classes is therefore still routed entirely to the first element's proxy. The branch
            // list mirrors the first chain in the same order; keep the two in step when editing
            // either one.
            if (clazz.equals(RVideo.class)) {
                RVideoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RDouble.class)) {
                RDoubleRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RMenu.class)) {
                RMenuRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RCalendarMomentStoryView.class)) {
                RCalendarMomentStoryViewRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RFolderDeleteResponse.class)) {
                RFolderDeleteResponseRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RString.class)) {
                RStringRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RLong.class)) {
                RLongRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RVoucherFile.class)) {
                RVoucherFileRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RPhoto.class)) {
                RPhotoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RBannerView.class)) {
                RBannerViewRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RWeatherForecast.class)) {
                RWeatherForecastRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RAudio.class)) {
                RAudioRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RDuration.class)) {
                RDurationRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RMomentV3.class)) {
                RMomentV3RealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RAnniversary.class)) {
                RAnniversaryRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RFoldersResponse.class)) {
                RFoldersResponseRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RMomentFolderView.class)) {
                RMomentFolderViewRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RCommentView.class)) {
                RCommentViewRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RCalendarMonthlyGridView.class)) {
                RCalendarMonthlyGridViewRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(REventOccurrence.class)) {
                REventOccurrenceRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(REventView.class)) {
                REventViewRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RMultimediaMessageView.class)) {
                RMultimediaMessageViewRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RCalendarMonthlyGridItemView.class)) {
                RCalendarMonthlyGridItemViewRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RNotificationAnniversaryExtension.class)) {
                RNotificationAnniversaryExtensionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RMessageView.class)) {
                RMessageViewRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(REmbeddedImage.class)) {
                REmbeddedImageRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RAlert.class)) {
                RAlertRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RAction.class)) {
                RActionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RAttachment.class)) {
                RAttachmentRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RAudioFile.class)) {
                RAudioFileRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RStickerPreview.class)) {
                RStickerPreviewRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RWord.class)) {
                RWordRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RNotificationExtensions.class)) {
                RNotificationExtensionsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RStickerAttachment.class)) {
                RStickerAttachmentRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RMomentFolderGridView.class)) {
                RMomentFolderGridViewRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RMomentView.class)) {
                RMomentViewRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RPaletteSwatch.class)) {
                RPaletteSwatchRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RTemperature.class)) {
                RTemperatureRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(REvent.class)) {
                REventRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RPhotoV3.class)) {
                RPhotoV3RealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RUserActivityView.class)) {
                RUserActivityViewRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RImage.class)) {
                RImageRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(REmbeddedButton.class)) {
                REmbeddedButtonRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RNotificationEventExtension.class)) {
                RNotificationEventExtensionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RActionAppLinkAndroid.class)) {
                RActionAppLinkAndroidRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RActionUrlLink.class)) {
                RActionUrlLinkRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RPalette.class)) {
                RPaletteRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RZoomWindow.class)) {
                RZoomWindowRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RFile.class)) {
                RFileRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RMemo.class)) {
                RMemoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RWeatherHourlyForecast.class)) {
                RWeatherHourlyForecastRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RBoolean.class)) {
                RBooleanRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RNotification.class)) {
                RNotificationRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RMomentMemoFolderView.class)) {
                RMomentMemoFolderViewRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RReference.class)) {
                RReferenceRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RInteger.class)) {
                RIntegerRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RMomentAllView.class)) {
                RMomentAllViewRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RGeolocation.class)) {
                RGeolocationRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RFoldersResponseView.class)) {
                RFoldersResponseViewRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RMemoV3.class)) {
                RMemoV3RealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RMomentPhotoFolderView.class)) {
                RMomentPhotoFolderViewRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RFolder.class)) {
                RFolderRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RVideoFile.class)) {
                RVideoFileRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RActionAppLink.class)) {
                RActionAppLinkRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RNotificationView.class)) {
                RNotificationViewRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RHolidayEvent.class)) {
                RHolidayEventRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RNotificationPreview.class)) {
                RNotificationPreviewRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RNotificationOccurrenceExtension.class)) {
                RNotificationOccurrenceExtensionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RFloat.class)) {
                RFloatRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RNotificationCommentExtension.class)) {
                RNotificationCommentExtensionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RImageFile.class)) {
                RImageFileRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RVideoV3.class)) {
                RVideoV3RealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(REventInterval.class)) {
                REventIntervalRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(REventBox.class)) {
                REventBoxRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RActionAppLinkIOS.class)) {
                RActionAppLinkIOSRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RMomentStory.class)) {
                RMomentStoryRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RMemoryView.class)) {
                RMemoryViewRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RMessage.class)) {
                RMessageRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RLetterPage.class)) {
                RLetterPageRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RBanner.class)) {
                RBannerRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(PairStringCWordMapper.class)) {
                PairStringCWordMapperRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RComment.class)) {
                RCommentRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RLike.class)) {
                RLikeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class)) {
                PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RHolidayCalendar.class)) {
                RHolidayCalendarRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RMomentVideoFolderView.class)) {
                RMomentVideoFolderViewRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(PairStringCWordStringMapper.class)) {
                PairStringCWordStringMapperRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RAdEventUnit.class)) {
                RAdEventUnitRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RPoint.class)) {
                RPointRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RStickerSource.class)) {
                RStickerSourceRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RMomentStoryView.class)) {
                RMomentStoryViewRealmProxy.insert(realm, iterator, cache);
            } else {
                // The first chain either matched this same class or threw before this point. So
                // this exception can be raised only if the two branch lists differ. If it is
                // raised, the first element has already been written while the rest of the
                // collection has not.
                throw getMissingProxyClassException(clazz);
            }
        }
    }

}
