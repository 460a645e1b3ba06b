package io.realm;

import io.realm.internal.RealmProxyMediator;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Mediator for this module's model classes. It holds the fixed set of classes and maps each one to
 * the static initTable of its proxy class in io.realm.
 */
@io.realm.annotations.RealmModule
class CoupleModelModuleMediator extends RealmProxyMediator {

    /**
     * Every model class this module serves. The set and the branch chain in createTable must list
     * the same classes. A class in the set with no branch fails at table creation, and a branch
     * whose class is missing from the set is not among the classes this set reports.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A HashSet keeps no insertion order, so the order of the add calls below carries no
        // meaning. Adding the same class twice would leave a single entry and go unnoticed.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // Entries use fully qualified class literals, and the same literals appear again in
        // createTable. Moving or renaming a model class means changing both places together, or
        // this file stops compiling.
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.video.RVideo.class);
        modelClasses.add(kr.co.talvatix.android.couple.model.realm.primitive.RDouble.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.banner.RMenu.class);
        modelClasses.add(kr.co.talvatix.android.couple.model.viewmodel.RCalendarMomentStoryView.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.service.moment.response.RFolderDeleteResponse.class);
        // Classes from the primitive package are listed like any other model class. Each gets its
        // own table through its own proxy, such as RStringRealmProxy for RString.
        modelClasses.add(kr.co.talvatix.android.couple.model.realm.primitive.RString.class);
        modelClasses.add(kr.co.talvatix.android.couple.model.realm.primitive.RLong.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.attachment.RVoucherFile.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.photo.RPhoto.class);
        modelClasses.add(kr.co.talvatix.android.couple.model.viewmodel.RBannerView.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.attachment.RAudio.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.calendar.RDuration.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.service.moment.response.RFoldersResponse.class);
        modelClasses.add(kr.co.talvatix.android.couple.model.viewmodel.RMomentFolderView.class);
        modelClasses.add(kr.co.talvatix.android.couple.model.viewmodel.RCommentView.class);
        modelClasses.add(kr.co.talvatix.android.couple.model.viewmodel.RCalendarMonthlyGridView.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.calendar.REventOccurrence.class);
        modelClasses.add(kr.co.talvatix.android.couple.model.viewmodel.REventView.class);
        modelClasses.add(kr.co.talvatix.android.couple.model.viewmodel.RMultimediaMessageView.class);
        modelClasses.add(kr.co.talvatix.android.couple.model.viewmodel.RCalendarMonthlyGridItemView.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.notification.RNotificationAnniversaryExtension.class);
        modelClasses.add(kr.co.talvatix.android.couple.model.viewmodel.RMessageView.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.attachment.REmbeddedImage.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.calendar.RAlert.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.attachment.action.RAction.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.attachment.RAttachment.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.attachment.file.RAudioFile.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.sticker.model.RStickerPreview.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.banner.RWord.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.notification.RNotificationExtensions.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.attachment.RStickerAttachment.class);
        modelClasses.add(kr.co.talvatix.android.couple.model.viewmodel.RMomentFolderGridView.class);
        modelClasses.add(kr.co.talvatix.android.couple.model.viewmodel.RMomentView.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.attachment.RPaletteSwatch.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.weather.RTemperature.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.calendar.REvent.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.photo.RPhotoV3.class);
        modelClasses.add(kr.co.talvatix.android.couple.model.viewmodel.RUserActivityView.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.attachment.RImage.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.attachment.REmbeddedButton.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.notification.RNotificationEventExtension.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.attachment.action.RActionAppLinkAndroid.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.attachment.action.RActionUrlLink.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.attachment.RPalette.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.moment.RZoomWindow.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.attachment.file.RFile.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.memo.RMemo.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast.class);
        modelClasses.add(kr.co.talvatix.android.couple.model.realm.primitive.RBoolean.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.notification.RNotification.class);
        modelClasses.add(kr.co.talvatix.android.couple.model.viewmodel.RMomentMemoFolderView.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.attachment.RReference.class);
        modelClasses.add(kr.co.talvatix.android.couple.model.realm.primitive.RInteger.class);
        modelClasses.add(kr.co.talvatix.android.couple.model.viewmodel.RMomentAllView.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.place.RGeolocation.class);
        modelClasses.add(kr.co.talvatix.android.couple.model.viewmodel.RFoldersResponseView.class);
        // RMemoV3 is a separate class from RMemo, so it is listed on its own and gets its own
        // table. Neither one stands in for the other, and removing one entry does not cover the
        // other.
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.memo.RMemoV3.class);
        modelClasses.add(kr.co.talvatix.android.couple.model.viewmodel.RMomentPhotoFolderView.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.moment.RFolder.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.attachment.file.RVideoFile.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.attachment.action.RActionAppLink.class);
        modelClasses.add(kr.co.talvatix.android.couple.model.viewmodel.RNotificationView.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayEvent.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.notification.RNotificationPreview.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.notification.RNotificationOccurrenceExtension.class);
        modelClasses.add(kr.co.talvatix.android.couple.model.realm.primitive.RFloat.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.notification.RNotificationCommentExtension.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.attachment.file.RImageFile.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.video.RVideoV3.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.calendar.REventInterval.class);
        modelClasses.add(kr.co.talvatix.android.couple.model.viewmodel.REventBox.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.attachment.action.RActionAppLinkIOS.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.moment.RMomentStory.class);
        modelClasses.add(kr.co.talvatix.android.couple.model.viewmodel.RMemoryView.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.chat.RMessage.class);
        // RLetterPage comes from the feature.letter package, and the sticker classes come from
        // sticker.model. Both lie outside the api.model and model trees that hold the other
        // entries. Package does not matter here: every listed class follows the same
        // set-plus-branch rule.
        modelClasses.add(kr.co.talvatix.android.couple.feature.letter.RLetterPage.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.banner.RBanner.class);
        // The Pair mapper classes sit directly in the api.model package, not in one of its
        // subpackages like most entries. They are still registered the same way and need a branch
        // and a proxy in createTable like every other entry.
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.PairStringCWordMapper.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.attachment.RComment.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.attachment.RLike.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar.class);
        modelClasses.add(kr.co.talvatix.android.couple.model.viewmodel.RMomentVideoFolderView.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.moment.RPoint.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.sticker.model.RStickerSource.class);
        modelClasses.add(kr.co.talvatix.android.couple.model.viewmodel.RMomentStoryView.class);
        // Wrapped once the set is complete, so nothing can add or remove model classes through
        // MODEL_CLASSES after the static block. The wrapper reads through to the local HashSet,
        // and no other reference to that set leaves this block, so the contents are fixed from
        // here on.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Hands table setup for one model class to that class's proxy and returns the Table the proxy
     * gives back. The classes supported here are exactly the ones with a branch below, and any
     * other class ends in getMissingProxyClassException.
     */
    @Override
    public Table createTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm) {
        // checkClass runs before any comparison. Anything it rejects never reaches a proxy's
        // initTable or the fallback exception at the end.
        checkClass(clazz);
        // Matching uses Class.equals, which for classes is identity, so only the exact model class
        // matches. A subclass, or a same-named class from another class loader, falls through
        // every branch to the exception at the end. Each branch returns at once, so a class
        // matches at most one branch. The order of branches changes only how many comparisons run,
        // not which proxy is chosen.
        if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.video.RVideo.class)) {
            // Each proxy lives in the io.realm package and is named after the model's simple name
            // plus "RealmProxy", as in RVideo and RVideoRealmProxy. Two model classes from
            // different packages with the same simple name would need the same proxy name. Simple
            // names must therefore stay unique across every class in MODEL_CLASSES.
            return io.realm.RVideoRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.realm.primitive.RDouble.class)) {
            return io.realm.RDoubleRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.banner.RMenu.class)) {
            return io.realm.RMenuRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RCalendarMomentStoryView.class)) {
            return io.realm.RCalendarMomentStoryViewRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.service.moment.response.RFolderDeleteResponse.class)) {
            return io.realm.RFolderDeleteResponseRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.realm.primitive.RString.class)) {
            return io.realm.RStringRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.realm.primitive.RLong.class)) {
            return io.realm.RLongRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.RVoucherFile.class)) {
            return io.realm.RVoucherFileRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.photo.RPhoto.class)) {
            return io.realm.RPhotoRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RBannerView.class)) {
            return io.realm.RBannerViewRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.weather.RWeatherForecast.class)) {
            return io.realm.RWeatherForecastRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.RAudio.class)) {
            return io.realm.RAudioRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.calendar.RDuration.class)) {
            return io.realm.RDurationRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3.class)) {
            return io.realm.RMomentV3RealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary.class)) {
            return io.realm.RAnniversaryRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.service.moment.response.RFoldersResponse.class)) {
            return io.realm.RFoldersResponseRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RMomentFolderView.class)) {
            return io.realm.RMomentFolderViewRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RCommentView.class)) {
            return io.realm.RCommentViewRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RCalendarMonthlyGridView.class)) {
            return io.realm.RCalendarMonthlyGridViewRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.calendar.REventOccurrence.class)) {
            return io.realm.REventOccurrenceRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.REventView.class)) {
            return io.realm.REventViewRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RMultimediaMessageView.class)) {
            return io.realm.RMultimediaMessageViewRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RCalendarMonthlyGridItemView.class)) {
            return io.realm.RCalendarMonthlyGridItemViewRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.notification.RNotificationAnniversaryExtension.class)) {
            return io.realm.RNotificationAnniversaryExtensionRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RMessageView.class)) {
            return io.realm.RMessageViewRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.REmbeddedImage.class)) {
            return io.realm.REmbeddedImageRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.calendar.RAlert.class)) {
            return io.realm.RAlertRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.action.RAction.class)) {
            return io.realm.RActionRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.RAttachment.class)) {
            return io.realm.RAttachmentRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.file.RAudioFile.class)) {
            return io.realm.RAudioFileRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.sticker.model.RStickerPreview.class)) {
            return io.realm.RStickerPreviewRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.banner.RWord.class)) {
            return io.realm.RWordRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.notification.RNotificationExtensions.class)) {
            return io.realm.RNotificationExtensionsRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.RStickerAttachment.class)) {
            return io.realm.RStickerAttachmentRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RMomentFolderGridView.class)) {
            return io.realm.RMomentFolderGridViewRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RMomentView.class)) {
            return io.realm.RMomentViewRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.RPaletteSwatch.class)) {
            return io.realm.RPaletteSwatchRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.weather.RTemperature.class)) {
            return io.realm.RTemperatureRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.calendar.REvent.class)) {
            return io.realm.REventRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.photo.RPhotoV3.class)) {
            return io.realm.RPhotoV3RealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RUserActivityView.class)) {
            return io.realm.RUserActivityViewRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.RImage.class)) {
            return io.realm.RImageRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.REmbeddedButton.class)) {
            return io.realm.REmbeddedButtonRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.notification.RNotificationEventExtension.class)) {
            return io.realm.RNotificationEventExtensionRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.action.RActionAppLinkAndroid.class)) {
            return io.realm.RActionAppLinkAndroidRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.action.RActionUrlLink.class)) {
            return io.realm.RActionUrlLinkRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.RPalette.class)) {
            return io.realm.RPaletteRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.moment.RZoomWindow.class)) {
            return io.realm.RZoomWindowRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.file.RFile.class)) {
            return io.realm.RFileRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.memo.RMemo.class)) {
            return io.realm.RMemoRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.weather.RWeatherHourlyForecast.class)) {
            return io.realm.RWeatherHourlyForecastRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.realm.primitive.RBoolean.class)) {
            return io.realm.RBooleanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.notification.RNotification.class)) {
            return io.realm.RNotificationRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RMomentMemoFolderView.class)) {
            return io.realm.RMomentMemoFolderViewRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.RReference.class)) {
            return io.realm.RReferenceRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.realm.primitive.RInteger.class)) {
            return io.realm.RIntegerRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RMomentAllView.class)) {
            return io.realm.RMomentAllViewRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.place.RGeolocation.class)) {
            return io.realm.RGeolocationRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RFoldersResponseView.class)) {
            return io.realm.RFoldersResponseViewRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.memo.RMemoV3.class)) {
            // RMemoV3 and RMemo are compared separately, and a V3 class never matches the branch
            // of the name without the suffix. The same holds for the RPhoto and RPhotoV3 pair and
            // the RVideo and RVideoV3 pair. Each of the six needs its own branch and its own
            // proxy.
            return io.realm.RMemoV3RealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RMomentPhotoFolderView.class)) {
            return io.realm.RMomentPhotoFolderViewRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.moment.RFolder.class)) {
            return io.realm.RFolderRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.file.RVideoFile.class)) {
            return io.realm.RVideoFileRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.action.RActionAppLink.class)) {
            return io.realm.RActionAppLinkRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RNotificationView.class)) {
            return io.realm.RNotificationViewRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayEvent.class)) {
            return io.realm.RHolidayEventRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.notification.RNotificationPreview.class)) {
            return io.realm.RNotificationPreviewRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.notification.RNotificationOccurrenceExtension.class)) {
            return io.realm.RNotificationOccurrenceExtensionRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.realm.primitive.RFloat.class)) {
            return io.realm.RFloatRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.notification.RNotificationCommentExtension.class)) {
            return io.realm.RNotificationCommentExtensionRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.file.RImageFile.class)) {
            return io.realm.RImageFileRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.video.RVideoV3.class)) {
            return io.realm.RVideoV3RealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.calendar.REventInterval.class)) {
            return io.realm.REventIntervalRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.REventBox.class)) {
            return io.realm.REventBoxRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.action.RActionAppLinkIOS.class)) {
            return io.realm.RActionAppLinkIOSRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.moment.RMomentStory.class)) {
            return io.realm.RMomentStoryRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RMemoryView.class)) {
            return io.realm.RMemoryViewRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.chat.RMessage.class)) {
            return io.realm.RMessageRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.feature.letter.RLetterPage.class)) {
            return io.realm.RLetterPageRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.banner.RBanner.class)) {
            return io.realm.RBannerRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.PairStringCWordMapper.class)) {
            // The proxy name keeps the model's simple name unchanged, so PairStringCWordMapper
            // maps to PairStringCWordMapperRealmProxy. Renaming the model class means renaming the
            // proxy reference in this branch as well.
            return io.realm.PairStringCWordMapperRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.RComment.class)) {
            return io.realm.RCommentRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.attachment.RLike.class)) {
            return io.realm.RLikeRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class)) {
            return io.realm.PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.calendar.RHolidayCalendar.class)) {
            return io.realm.RHolidayCalendarRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RMomentVideoFolderView.class)) {
            return io.realm.RMomentVideoFolderViewRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper.class)) {
            return io.realm.PairStringCWordStringMapperRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.homecard.RAdEventUnit.class)) {
            return io.realm.RAdEventUnitRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.moment.RPoint.class)) {
            return io.realm.RPointRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.between.sticker.model.RStickerSource.class)) {
            return io.realm.RStickerSourceRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(kr.co.talvatix.android.couple.model.viewmodel.RMomentStoryView.class)) {
            return io.realm.RMomentStoryViewRealmProxy.initTable(sharedRealm);
        } else {
            // Reached for any class with no branch above. Every class added to MODEL_CLASSES needs
            // a matching branch here, or creating its table throws even though the class is listed
            // in this module's set.
            throw getMissingProxyClassException(clazz);
        }
    }

}
