/*
 * Routes each Realm operation on a model class to the static methods of that class's proxy, with
 * one if-else chain per operation. Each chain compares the incoming class against the same
 * ninety-one model classes listed in MODEL_CLASSES and calls the matching proxy method; if nothing
 * matches, it throws the exception built by getMissingProxyClassException. Methods that receive an
 * object rather than a class first map a managed proxy back to the model class it extends, because
 * such an object's runtime class is the proxy subclass. The collection forms of insert and
 * insertOrUpdate route the first element alone, then hand the rest of the same iterator to that
 * element's proxy, and both calls share one cache map. The only field is the set built once in the
 * static initializer; newInstance also fills and clears an object context taken from BaseRealm
 * around each proxy it constructs.
 */
package io.realm;

import io.realm.internal.RealmProxyMediator;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import android.util.JsonReader;
import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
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

@io.realm.annotations.RealmModule
class CoupleModelModuleMediator extends RealmProxyMediator {

    /**
     * Holds the model classes this mediator serves. It is filled once when the class is loaded and
     * then exposed only as an unmodifiable view. Every class added here needs a branch in each
     * dispatch method below. A class present in the set but missing from a chain matches no branch
     * there and ends at getMissingProxyClassException.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A HashSet keeps no insertion order, so the order of the add calls below is not the order
        // getModelClasses iterates in. The add order only mirrors the order of most if-else chains
        // in this class.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // Ninety-one add calls follow, one per model class, so the set holds ninety-one entries as
        // long as no class is listed twice; each dispatch chain below has ninety-one matching
        // branches.
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.video.RVideo.class);
        modelClasses.add(kr.co.talvatix.android.couple.model.realm.primitive.RDouble.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.banner.RMenu.class);
        modelClasses.add(kr.co.talvatix.android.couple.model.viewmodel.RCalendarMomentStoryView.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.service.moment.response.RFolderDeleteResponse.class);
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
        modelClasses.add(kr.co.talvatix.android.couple.feature.letter.RLetterPage.class);
        modelClasses.add(kr.co.talvatix.android.couple.between.api.model.banner.RBanner.class);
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
        // unmodifiableSet wraps the set rather than copying it. The local modelClasses reference
        // goes out of scope here, so the wrapper is the only path to the set and its contents stay
        // fixed after class initialization.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Creates the table for a model class by passing the shared Realm to the matching proxy's
     * initTable. The chain is a linear scan in MODEL_CLASSES order, testing equals against each
     * model class in turn. RVideo matches on the first comparison, while RMomentStoryView, the
     * last entry, needs ninety-one. A class that equals none of them, such as a model outside this
     * module, reaches the final else.
     */
    @Override
    public Table createTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm) {
        // Runs before any equals call, so a class that checkClass rejects never reaches the chain.
        checkClass(clazz);
        // This method and validateTable use fully qualified class names, while the other dispatch
        // methods use the imported simple names. Both forms name the same classes, so the two
        // styles route identically.
        if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.video.RVideo.class)) {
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
            // Every branch either returns a table or ends here, so createTable never returns null.
            // The exception comes from getMissingProxyClassException and is thrown at this point.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Dispatches each model class to the schema factory of its generated proxy.
    @Override
    public io.realm.RealmObjectSchema createRealmObjectSchema(Class<? extends io.realm.RealmModel> clazz, io.realm.RealmSchema realmSchema) {
        // The class is checked before the chain, matching createTable, so the same classes are
        // rejected up front in both methods.
        checkClass(clazz);

        // Each branch hands the caller's RealmSchema unchanged to the proxy and returns whatever
        // object schema the proxy produces; this mediator adds no fields of its own.
        if (clazz.equals(RVideo.class)) {
            return RVideoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RDouble.class)) {
            return RDoubleRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RMenu.class)) {
            return RMenuRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RCalendarMomentStoryView.class)) {
            return RCalendarMomentStoryViewRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RFolderDeleteResponse.class)) {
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
            return RBannerViewRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RWeatherForecast.class)) {
            return RWeatherForecastRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RAudio.class)) {
            return RAudioRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RDuration.class)) {
            return RDurationRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RMomentV3.class)) {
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
            return RFileRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RMemo.class)) {
            return RMemoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RWeatherHourlyForecast.class)) {
            return RWeatherHourlyForecastRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RBoolean.class)) {
            return RBooleanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RNotification.class)) {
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
        // This chain has no final else, unlike createTable. Every matching branch returns, so
        // falling out of the if-else means no class matched and the exception is thrown.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Validates the stored table of a model class through its proxy and returns the proxy's
     * ColumnInfo, which is the type newInstance accepts as its columnInfo argument.
     * allowExtraColumns is passed through unchanged, so each proxy decides how to treat columns it
     * does not declare.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        checkClass(clazz);

        // The branch order matches MODEL_CLASSES and createTable, so a given class is found after
        // the same number of comparisons in all three; for example, RMenu is the third comparison
        // in each.
        if (clazz.equals(kr.co.talvatix.android.couple.between.api.model.video.RVideo.class)) {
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
            // Reached after all ninety-one comparisons fail, so no ColumnInfo is ever returned for
            // a class outside the module.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Maps each Realm model class to its proxy's field names.
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // Checked before the labelled block is entered, so a rejected class never reaches the
        // comparisons inside it.
        checkClass(clazz);
        // The block labelled FieldNames holds only the if-else chain. Every branch returns, so
        // control leaves the block only when no class matched.
        FieldNames:{
            if (clazz.equals(RVideo.class)) {
                return RVideoRealmProxy.getFieldNames();
            } else if (clazz.equals(RDouble.class)) {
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
                return RVideoV3RealmProxy.getFieldNames();
            } else if (clazz.equals(REventInterval.class)) {
                return REventIntervalRealmProxy.getFieldNames();
            } else if (clazz.equals(REventBox.class)) {
                return REventBoxRealmProxy.getFieldNames();
            } else if (clazz.equals(RActionAppLinkIOS.class)) {
                return RActionAppLinkIOSRealmProxy.getFieldNames();
            } else if (clazz.equals(RMomentStory.class)) {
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
                return RMomentStoryViewRealmProxy.getFieldNames();
            }
        }
        // Reached only after all ninety-one comparisons inside the block fail, so the field-name
        // list always comes from a proxy or not at all.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the table name that each proxy reports for its model class. The mediator stores no
     * table names of its own, so the name a class maps to is decided entirely in its proxy.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);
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
            // A class with no branch gets the exception instead of a name, so getTableName never
            // returns null on its own account.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a proxy instance bound to an existing row. The proxies are built with no-argument
     * constructors, so this method passes the realm, row, column info, default-value flag and
     * excluded fields only by setting them on the object context just before construction. Unlike
     * the other chains, these branches are sorted alphabetically by simple class name. Because
     * each branch tests equality, the order changes only how many comparisons a class costs, not
     * which proxy it gets.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is obtained once from BaseRealm and used both to set the values and, in the
        // finally block, to clear them.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm is declared as Object and cast to BaseRealm here. An argument of another
            // type throws ClassCastException on this line, which is still inside the try, so the
            // finally block still runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class is checked only after the context is filled. A rejected class therefore
            // still leaves through the finally block, which clears the values just set.
            checkClass(clazz);

            // Alphabetical order starts here: the three Pair mapper classes sort ahead of every
            // R-prefixed class, and RZoomWindow is the last branch.
            if (clazz.equals(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class)) {
                // clazz.cast returns the new proxy typed as E. It succeeds because each proxy
                // extends the model class just matched, the same relationship the other methods
                // rely on when they call getSuperclass on a proxy.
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
                // No branch matched. The throw still passes through the finally block below, so
                // the context is cleared before the exception reaches the caller.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, whether by a return or a throw, so the values set for this
            // instance are not left behind for the next newInstance call that uses this context.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable view on every call. Callers can iterate it, but any add or
     * remove call throws UnsupportedOperationException.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    //region copyOrUpdate(Realm, E, boolean, Map)
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E realmObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // This cast is correct because realmObject is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (realmObject instanceof RealmObjectProxy) ?
                (Class<E>) realmObject.getClass().getSuperclass() : (Class<E>) realmObject.getClass();

        // No checkClass call happens here, since the class comes from the object itself. A null
        // realmObject throws NullPointerException at getClass() above. An object of a class
        // outside this module goes through all ninety-one comparisons and ends at
        // getMissingProxyClassException. Each cast, such as (RVideo) realmObject, cannot fail,
        // because clazz is either the object's own class or the class its proxy extends, and it
        // has just been found equal to the cast target.
        if (clazz.equals(RVideo.class)) {
            // realm, update and cache reach the proxy unchanged. cache is the caller's map from
            // source objects to proxies, so every copy made during one call records into the same
            // map.
            return clazz.cast(RVideoRealmProxy.copyOrUpdate(realm, (RVideo) realmObject, update, cache));
        } else if (clazz.equals(RDouble.class)) {
            return clazz.cast(RDoubleRealmProxy.copyOrUpdate(realm, (RDouble) realmObject, update, cache));
        } else if (clazz.equals(RMenu.class)) {
            return clazz.cast(RMenuRealmProxy.copyOrUpdate(realm, (RMenu) realmObject, update, cache));
        } else if (clazz.equals(RCalendarMomentStoryView.class)) {
            return clazz.cast(RCalendarMomentStoryViewRealmProxy.copyOrUpdate(realm, (RCalendarMomentStoryView) realmObject, update, cache));
        } else if (clazz.equals(RFolderDeleteResponse.class)) {
            return clazz.cast(RFolderDeleteResponseRealmProxy.copyOrUpdate(realm, (RFolderDeleteResponse) realmObject, update, cache));
        } else if (clazz.equals(RString.class)) {
            return clazz.cast(RStringRealmProxy.copyOrUpdate(realm, (RString) realmObject, update, cache));
        } else if (clazz.equals(RLong.class)) {
            return clazz.cast(RLongRealmProxy.copyOrUpdate(realm, (RLong) realmObject, update, cache));
        } else if (clazz.equals(RVoucherFile.class)) {
            return clazz.cast(RVoucherFileRealmProxy.copyOrUpdate(realm, (RVoucherFile) realmObject, update, cache));
        } else if (clazz.equals(RPhoto.class)) {
            return clazz.cast(RPhotoRealmProxy.copyOrUpdate(realm, (RPhoto) realmObject, update, cache));
        } else if (clazz.equals(RBannerView.class)) {
            return clazz.cast(RBannerViewRealmProxy.copyOrUpdate(realm, (RBannerView) realmObject, update, cache));
        } else if (clazz.equals(RWeatherForecast.class)) {
            return clazz.cast(RWeatherForecastRealmProxy.copyOrUpdate(realm, (RWeatherForecast) realmObject, update, cache));
        } else if (clazz.equals(RAudio.class)) {
            return clazz.cast(RAudioRealmProxy.copyOrUpdate(realm, (RAudio) realmObject, update, cache));
        } else if (clazz.equals(RDuration.class)) {
            return clazz.cast(RDurationRealmProxy.copyOrUpdate(realm, (RDuration) realmObject, update, cache));
        } else if (clazz.equals(RMomentV3.class)) {
            return clazz.cast(RMomentV3RealmProxy.copyOrUpdate(realm, (RMomentV3) realmObject, update, cache));
        } else if (clazz.equals(RAnniversary.class)) {
            return clazz.cast(RAnniversaryRealmProxy.copyOrUpdate(realm, (RAnniversary) realmObject, update, cache));
        } else if (clazz.equals(RFoldersResponse.class)) {
            return clazz.cast(RFoldersResponseRealmProxy.copyOrUpdate(realm, (RFoldersResponse) realmObject, update, cache));
        } else if (clazz.equals(RMomentFolderView.class)) {
            return clazz.cast(RMomentFolderViewRealmProxy.copyOrUpdate(realm, (RMomentFolderView) realmObject, update, cache));
        } else if (clazz.equals(RCommentView.class)) {
            return clazz.cast(RCommentViewRealmProxy.copyOrUpdate(realm, (RCommentView) realmObject, update, cache));
        } else if (clazz.equals(RCalendarMonthlyGridView.class)) {
            return clazz.cast(RCalendarMonthlyGridViewRealmProxy.copyOrUpdate(realm, (RCalendarMonthlyGridView) realmObject, update, cache));
        } else if (clazz.equals(REventOccurrence.class)) {
            return clazz.cast(REventOccurrenceRealmProxy.copyOrUpdate(realm, (REventOccurrence) realmObject, update, cache));
        } else if (clazz.equals(REventView.class)) {
            return clazz.cast(REventViewRealmProxy.copyOrUpdate(realm, (REventView) realmObject, update, cache));
        } else if (clazz.equals(RMultimediaMessageView.class)) {
            return clazz.cast(RMultimediaMessageViewRealmProxy.copyOrUpdate(realm, (RMultimediaMessageView) realmObject, update, cache));
        } else if (clazz.equals(RCalendarMonthlyGridItemView.class)) {
            return clazz.cast(RCalendarMonthlyGridItemViewRealmProxy.copyOrUpdate(realm, (RCalendarMonthlyGridItemView) realmObject, update, cache));
        } else if (clazz.equals(RNotificationAnniversaryExtension.class)) {
            return clazz.cast(RNotificationAnniversaryExtensionRealmProxy.copyOrUpdate(realm, (RNotificationAnniversaryExtension) realmObject, update, cache));
        } else if (clazz.equals(RMessageView.class)) {
            return clazz.cast(RMessageViewRealmProxy.copyOrUpdate(realm, (RMessageView) realmObject, update, cache));
        } else if (clazz.equals(REmbeddedImage.class)) {
            return clazz.cast(REmbeddedImageRealmProxy.copyOrUpdate(realm, (REmbeddedImage) realmObject, update, cache));
        } else if (clazz.equals(RAlert.class)) {
            return clazz.cast(RAlertRealmProxy.copyOrUpdate(realm, (RAlert) realmObject, update, cache));
        } else if (clazz.equals(RAction.class)) {
            return clazz.cast(RActionRealmProxy.copyOrUpdate(realm, (RAction) realmObject, update, cache));
        } else if (clazz.equals(RAttachment.class)) {
            return clazz.cast(RAttachmentRealmProxy.copyOrUpdate(realm, (RAttachment) realmObject, update, cache));
        } else if (clazz.equals(RAudioFile.class)) {
            return clazz.cast(RAudioFileRealmProxy.copyOrUpdate(realm, (RAudioFile) realmObject, update, cache));
        } else if (clazz.equals(RStickerPreview.class)) {
            return clazz.cast(RStickerPreviewRealmProxy.copyOrUpdate(realm, (RStickerPreview) realmObject, update, cache));
        } else if (clazz.equals(RWord.class)) {
            return clazz.cast(RWordRealmProxy.copyOrUpdate(realm, (RWord) realmObject, update, cache));
        } else if (clazz.equals(RNotificationExtensions.class)) {
            return clazz.cast(RNotificationExtensionsRealmProxy.copyOrUpdate(realm, (RNotificationExtensions) realmObject, update, cache));
        } else if (clazz.equals(RStickerAttachment.class)) {
            return clazz.cast(RStickerAttachmentRealmProxy.copyOrUpdate(realm, (RStickerAttachment) realmObject, update, cache));
        } else if (clazz.equals(RMomentFolderGridView.class)) {
            return clazz.cast(RMomentFolderGridViewRealmProxy.copyOrUpdate(realm, (RMomentFolderGridView) realmObject, update, cache));
        } else if (clazz.equals(RMomentView.class)) {
            return clazz.cast(RMomentViewRealmProxy.copyOrUpdate(realm, (RMomentView) realmObject, update, cache));
        } else if (clazz.equals(RPaletteSwatch.class)) {
            return clazz.cast(RPaletteSwatchRealmProxy.copyOrUpdate(realm, (RPaletteSwatch) realmObject, update, cache));
        } else if (clazz.equals(RTemperature.class)) {
            return clazz.cast(RTemperatureRealmProxy.copyOrUpdate(realm, (RTemperature) realmObject, update, cache));
        } else if (clazz.equals(REvent.class)) {
            return clazz.cast(REventRealmProxy.copyOrUpdate(realm, (REvent) realmObject, update, cache));
        } else if (clazz.equals(RPhotoV3.class)) {
            return clazz.cast(RPhotoV3RealmProxy.copyOrUpdate(realm, (RPhotoV3) realmObject, update, cache));
        } else if (clazz.equals(RUserActivityView.class)) {
            return clazz.cast(RUserActivityViewRealmProxy.copyOrUpdate(realm, (RUserActivityView) realmObject, update, cache));
        } else if (clazz.equals(RImage.class)) {
            return clazz.cast(RImageRealmProxy.copyOrUpdate(realm, (RImage) realmObject, update, cache));
        } else if (clazz.equals(REmbeddedButton.class)) {
            return clazz.cast(REmbeddedButtonRealmProxy.copyOrUpdate(realm, (REmbeddedButton) realmObject, update, cache));
        } else if (clazz.equals(RNotificationEventExtension.class)) {
            return clazz.cast(RNotificationEventExtensionRealmProxy.copyOrUpdate(realm, (RNotificationEventExtension) realmObject, update, cache));
        } else if (clazz.equals(RActionAppLinkAndroid.class)) {
            return clazz.cast(RActionAppLinkAndroidRealmProxy.copyOrUpdate(realm, (RActionAppLinkAndroid) realmObject, update, cache));
        } else if (clazz.equals(RActionUrlLink.class)) {
            return clazz.cast(RActionUrlLinkRealmProxy.copyOrUpdate(realm, (RActionUrlLink) realmObject, update, cache));
        } else if (clazz.equals(RPalette.class)) {
            return clazz.cast(RPaletteRealmProxy.copyOrUpdate(realm, (RPalette) realmObject, update, cache));
        } else if (clazz.equals(RZoomWindow.class)) {
            return clazz.cast(RZoomWindowRealmProxy.copyOrUpdate(realm, (RZoomWindow) realmObject, update, cache));
        } else if (clazz.equals(RFile.class)) {
            return clazz.cast(RFileRealmProxy.copyOrUpdate(realm, (RFile) realmObject, update, cache));
        } else if (clazz.equals(RMemo.class)) {
            return clazz.cast(RMemoRealmProxy.copyOrUpdate(realm, (RMemo) realmObject, update, cache));
        } else if (clazz.equals(RWeatherHourlyForecast.class)) {
            return clazz.cast(RWeatherHourlyForecastRealmProxy.copyOrUpdate(realm, (RWeatherHourlyForecast) realmObject, update, cache));
        } else if (clazz.equals(RBoolean.class)) {
            return clazz.cast(RBooleanRealmProxy.copyOrUpdate(realm, (RBoolean) realmObject, update, cache));
        } else if (clazz.equals(RNotification.class)) {
            return clazz.cast(RNotificationRealmProxy.copyOrUpdate(realm, (RNotification) realmObject, update, cache));
        } else if (clazz.equals(RMomentMemoFolderView.class)) {
            return clazz.cast(RMomentMemoFolderViewRealmProxy.copyOrUpdate(realm, (RMomentMemoFolderView) realmObject, update, cache));
        } else if (clazz.equals(RReference.class)) {
            return clazz.cast(RReferenceRealmProxy.copyOrUpdate(realm, (RReference) realmObject, update, cache));
        } else if (clazz.equals(RInteger.class)) {
            return clazz.cast(RIntegerRealmProxy.copyOrUpdate(realm, (RInteger) realmObject, update, cache));
        } else if (clazz.equals(RMomentAllView.class)) {
            return clazz.cast(RMomentAllViewRealmProxy.copyOrUpdate(realm, (RMomentAllView) realmObject, update, cache));
        } else if (clazz.equals(RGeolocation.class)) {
            return clazz.cast(RGeolocationRealmProxy.copyOrUpdate(realm, (RGeolocation) realmObject, update, cache));
        } else if (clazz.equals(RFoldersResponseView.class)) {
            return clazz.cast(RFoldersResponseViewRealmProxy.copyOrUpdate(realm, (RFoldersResponseView) realmObject, update, cache));
        } else if (clazz.equals(RMemoV3.class)) {
            return clazz.cast(RMemoV3RealmProxy.copyOrUpdate(realm, (RMemoV3) realmObject, update, cache));
        } else if (clazz.equals(RMomentPhotoFolderView.class)) {
            return clazz.cast(RMomentPhotoFolderViewRealmProxy.copyOrUpdate(realm, (RMomentPhotoFolderView) realmObject, update, cache));
        } else if (clazz.equals(RFolder.class)) {
            return clazz.cast(RFolderRealmProxy.copyOrUpdate(realm, (RFolder) realmObject, update, cache));
        } else if (clazz.equals(RVideoFile.class)) {
            return clazz.cast(RVideoFileRealmProxy.copyOrUpdate(realm, (RVideoFile) realmObject, update, cache));
        } else if (clazz.equals(RActionAppLink.class)) {
            return clazz.cast(RActionAppLinkRealmProxy.copyOrUpdate(realm, (RActionAppLink) realmObject, update, cache));
        } else if (clazz.equals(RNotificationView.class)) {
            return clazz.cast(RNotificationViewRealmProxy.copyOrUpdate(realm, (RNotificationView) realmObject, update, cache));
        } else if (clazz.equals(RHolidayEvent.class)) {
            return clazz.cast(RHolidayEventRealmProxy.copyOrUpdate(realm, (RHolidayEvent) realmObject, update, cache));
        } else if (clazz.equals(RNotificationPreview.class)) {
            return clazz.cast(RNotificationPreviewRealmProxy.copyOrUpdate(realm, (RNotificationPreview) realmObject, update, cache));
        } else if (clazz.equals(RNotificationOccurrenceExtension.class)) {
            return clazz.cast(RNotificationOccurrenceExtensionRealmProxy.copyOrUpdate(realm, (RNotificationOccurrenceExtension) realmObject, update, cache));
        } else if (clazz.equals(RFloat.class)) {
            return clazz.cast(RFloatRealmProxy.copyOrUpdate(realm, (RFloat) realmObject, update, cache));
        } else if (clazz.equals(RNotificationCommentExtension.class)) {
            return clazz.cast(RNotificationCommentExtensionRealmProxy.copyOrUpdate(realm, (RNotificationCommentExtension) realmObject, update, cache));
        } else if (clazz.equals(RImageFile.class)) {
            return clazz.cast(RImageFileRealmProxy.copyOrUpdate(realm, (RImageFile) realmObject, update, cache));
        } else if (clazz.equals(RVideoV3.class)) {
            return clazz.cast(RVideoV3RealmProxy.copyOrUpdate(realm, (RVideoV3) realmObject, update, cache));
        } else if (clazz.equals(REventInterval.class)) {
            return clazz.cast(REventIntervalRealmProxy.copyOrUpdate(realm, (REventInterval) realmObject, update, cache));
        } else if (clazz.equals(REventBox.class)) {
            return clazz.cast(REventBoxRealmProxy.copyOrUpdate(realm, (REventBox) realmObject, update, cache));
        } else if (clazz.equals(RActionAppLinkIOS.class)) {
            return clazz.cast(RActionAppLinkIOSRealmProxy.copyOrUpdate(realm, (RActionAppLinkIOS) realmObject, update, cache));
        } else if (clazz.equals(RMomentStory.class)) {
            return clazz.cast(RMomentStoryRealmProxy.copyOrUpdate(realm, (RMomentStory) realmObject, update, cache));
        } else if (clazz.equals(RMemoryView.class)) {
            return clazz.cast(RMemoryViewRealmProxy.copyOrUpdate(realm, (RMemoryView) realmObject, update, cache));
        } else if (clazz.equals(RMessage.class)) {
            return clazz.cast(RMessageRealmProxy.copyOrUpdate(realm, (RMessage) realmObject, update, cache));
        } else if (clazz.equals(RLetterPage.class)) {
            return clazz.cast(RLetterPageRealmProxy.copyOrUpdate(realm, (RLetterPage) realmObject, update, cache));
        } else if (clazz.equals(RBanner.class)) {
            return clazz.cast(RBannerRealmProxy.copyOrUpdate(realm, (RBanner) realmObject, update, cache));
        } else if (clazz.equals(PairStringCWordMapper.class)) {
            return clazz.cast(PairStringCWordMapperRealmProxy.copyOrUpdate(realm, (PairStringCWordMapper) realmObject, update, cache));
        } else if (clazz.equals(RComment.class)) {
            return clazz.cast(RCommentRealmProxy.copyOrUpdate(realm, (RComment) realmObject, update, cache));
        } else if (clazz.equals(RLike.class)) {
            return clazz.cast(RLikeRealmProxy.copyOrUpdate(realm, (RLike) realmObject, update, cache));
        } else if (clazz.equals(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class)) {
            return clazz.cast(PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy.copyOrUpdate(realm, (PairIntegerCCalendarMonthlyGridItemViewIntegerMapper) realmObject, update, cache));
        } else if (clazz.equals(RHolidayCalendar.class)) {
            return clazz.cast(RHolidayCalendarRealmProxy.copyOrUpdate(realm, (RHolidayCalendar) realmObject, update, cache));
        } else if (clazz.equals(RMomentVideoFolderView.class)) {
            return clazz.cast(RMomentVideoFolderViewRealmProxy.copyOrUpdate(realm, (RMomentVideoFolderView) realmObject, update, cache));
        } else if (clazz.equals(PairStringCWordStringMapper.class)) {
            return clazz.cast(PairStringCWordStringMapperRealmProxy.copyOrUpdate(realm, (PairStringCWordStringMapper) realmObject, update, cache));
        } else if (clazz.equals(RAdEventUnit.class)) {
            return clazz.cast(RAdEventUnitRealmProxy.copyOrUpdate(realm, (RAdEventUnit) realmObject, update, cache));
        } else if (clazz.equals(RPoint.class)) {
            return clazz.cast(RPointRealmProxy.copyOrUpdate(realm, (RPoint) realmObject, update, cache));
        } else if (clazz.equals(RStickerSource.class)) {
            return clazz.cast(RStickerSourceRealmProxy.copyOrUpdate(realm, (RStickerSource) realmObject, update, cache));
        } else if (clazz.equals(RMomentStoryView.class)) {
            return clazz.cast(RMomentStoryViewRealmProxy.copyOrUpdate(realm, (RMomentStoryView) realmObject, update, cache));
        } else {
            // Reached only when the object's class, or the class its proxy extends, is none of the
            // ninety-one model classes.
            throw getMissingProxyClassException(clazz);
        }
    }
    //endregion

    /*
     * Dispatches an insert of a model to the proxy for its concrete type; a managed proxy
     * is resolved to the model class it extends.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A raw Class is used, so the equality checks below need no generic casts. A null object
        // throws NullPointerException at getClass(), because instanceof is false for null and the
        // second branch of the ternary runs.
        Class clazz = object instanceof RealmObjectProxy ?
                object.getClass().getSuperclass() : object.getClass();

        // As in copyOrUpdate, no checkClass runs here; routing relies only on the object's runtime
        // class.
        if (clazz.equals(RVideo.class)) {
            // cache is the caller's map from model objects to long values. It is passed on
            // unchanged, so the proxy writes into the caller's map rather than into a fresh one.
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
            // Thrown before any proxy is called, so an object of an unknown class inserts nothing.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection by routing on the first element's class. The first element goes
     * through the single-object insert of its proxy. Any remaining elements are then handed, as
     * the partly consumed iterator, to that same proxy in one call. Every element is therefore
     * routed as an instance of the first element's class, so the collection is expected to hold a
     * single model class.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The same iterator serves both phases. The first phase consumes exactly one element, and
        // the second passes the iterator on, so that proxy starts at the second element.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if, so the second phase can derive the class again from the same
        // first element.
        RealmModel object = null;
        // The map is sized to the collection, so a collection of 10 objects starts with an initial
        // capacity of 10. The same map is reused by both phases, so the single insert and the bulk
        // insert record into one map.
        HashMap<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection takes the else branch below and returns without calling any proxy.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original model type
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // First-element routing. If the first element's class is unknown, the throw below
            // happens before any element after it is read from the iterator.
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
                // Thrown with the iterator advanced by one and nothing inserted.
                throw getMissingProxyClassException(clazz);
            }
        } else {
            // For an empty collection, nothing is inserted and the cache stays empty.
            return;
        }
        // This is false for a one-element collection, in which case the single insert above was
        // the only work.
        if (iterator.hasNext()) {
            // This cast is correct because object is either
            // generated by RealmProxy or the original model type
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // clazz is derived again from the same first object, so it equals the class chosen
            // above and the same proxy receives the iterator. The classes of the remaining
            // elements are not examined here.
            if (clazz.equals(RVideo.class)) {
                // The proxy receives the iterator positioned after the first element, together
                // with the cache the first insert used.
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
                // Both chains list the same ninety-one classes and test the same first element, so
                // this is reached only if the second chain is missing a class that the first chain
                // has.
                throw getMissingProxyClassException(clazz);
            }
        }
    }

    /**
     * Same routing as the single-object insert, except that each proxy's insertOrUpdate is called.
     * The mediator itself does not look for existing rows; that choice is left to the proxy.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // getSuperclass() is not typed as a subtype of RealmModel, so the result of the ternary is
        // narrowed to Class<? extends RealmModel> by an unchecked cast. A null obj throws
        // NullPointerException at getClass().
        @SuppressWarnings("unchecked")
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (obj instanceof RealmObjectProxy
            ? obj.getClass().getSuperclass()
            : obj.getClass());

        // No checkClass runs here; as in insert, the object's runtime class alone selects the
        // branch.
        if (clazz.equals(RVideo.class)) {
            // cache is handed over unchanged, so the caller's map is the one the proxy reads and
            // writes.
            RVideoRealmProxy.insertOrUpdate(realm, (RVideo) obj, cache);
        } else if (clazz.equals(RDouble.class)) {
            RDoubleRealmProxy.insertOrUpdate(realm, (RDouble) obj, cache);
        } else if (clazz.equals(RMenu.class)) {
            RMenuRealmProxy.insertOrUpdate(realm, (RMenu) obj, cache);
        } else if (clazz.equals(RCalendarMomentStoryView.class)) {
            RCalendarMomentStoryViewRealmProxy.insertOrUpdate(realm, (RCalendarMomentStoryView) obj, cache);
        } else if (clazz.equals(RFolderDeleteResponse.class)) {
            RFolderDeleteResponseRealmProxy.insertOrUpdate(realm, (RFolderDeleteResponse) obj, cache);
        } else if (clazz.equals(RString.class)) {
            RStringRealmProxy.insertOrUpdate(realm, (RString) obj, cache);
        } else if (clazz.equals(RLong.class)) {
            RLongRealmProxy.insertOrUpdate(realm, (RLong) obj, cache);
        } else if (clazz.equals(RVoucherFile.class)) {
            RVoucherFileRealmProxy.insertOrUpdate(realm, (RVoucherFile) obj, cache);
        } else if (clazz.equals(RPhoto.class)) {
            RPhotoRealmProxy.insertOrUpdate(realm, (RPhoto) obj, cache);
        } else if (clazz.equals(RBannerView.class)) {
            RBannerViewRealmProxy.insertOrUpdate(realm, (RBannerView) obj, cache);
        } else if (clazz.equals(RWeatherForecast.class)) {
            RWeatherForecastRealmProxy.insertOrUpdate(realm, (RWeatherForecast) obj, cache);
        } else if (clazz.equals(RAudio.class)) {
            RAudioRealmProxy.insertOrUpdate(realm, (RAudio) obj, cache);
        } else if (clazz.equals(RDuration.class)) {
            RDurationRealmProxy.insertOrUpdate(realm, (RDuration) obj, cache);
        } else if (clazz.equals(RMomentV3.class)) {
            RMomentV3RealmProxy.insertOrUpdate(realm, (RMomentV3) obj, cache);
        } else if (clazz.equals(RAnniversary.class)) {
            RAnniversaryRealmProxy.insertOrUpdate(realm, (RAnniversary) obj, cache);
        } else if (clazz.equals(RFoldersResponse.class)) {
            RFoldersResponseRealmProxy.insertOrUpdate(realm, (RFoldersResponse) obj, cache);
        } else if (clazz.equals(RMomentFolderView.class)) {
            RMomentFolderViewRealmProxy.insertOrUpdate(realm, (RMomentFolderView) obj, cache);
        } else if (clazz.equals(RCommentView.class)) {
            RCommentViewRealmProxy.insertOrUpdate(realm, (RCommentView) obj, cache);
        } else if (clazz.equals(RCalendarMonthlyGridView.class)) {
            RCalendarMonthlyGridViewRealmProxy.insertOrUpdate(realm, (RCalendarMonthlyGridView) obj, cache);
        } else if (clazz.equals(REventOccurrence.class)) {
            REventOccurrenceRealmProxy.insertOrUpdate(realm, (REventOccurrence) obj, cache);
        } else if (clazz.equals(REventView.class)) {
            REventViewRealmProxy.insertOrUpdate(realm, (REventView) obj, cache);
        } else if (clazz.equals(RMultimediaMessageView.class)) {
            RMultimediaMessageViewRealmProxy.insertOrUpdate(realm, (RMultimediaMessageView) obj, cache);
        } else if (clazz.equals(RCalendarMonthlyGridItemView.class)) {
            RCalendarMonthlyGridItemViewRealmProxy.insertOrUpdate(realm, (RCalendarMonthlyGridItemView) obj, cache);
        } else if (clazz.equals(RNotificationAnniversaryExtension.class)) {
            RNotificationAnniversaryExtensionRealmProxy.insertOrUpdate(realm, (RNotificationAnniversaryExtension) obj, cache);
        } else if (clazz.equals(RMessageView.class)) {
            RMessageViewRealmProxy.insertOrUpdate(realm, (RMessageView) obj, cache);
        } else if (clazz.equals(REmbeddedImage.class)) {
            REmbeddedImageRealmProxy.insertOrUpdate(realm, (REmbeddedImage) obj, cache);
        } else if (clazz.equals(RAlert.class)) {
            RAlertRealmProxy.insertOrUpdate(realm, (RAlert) obj, cache);
        } else if (clazz.equals(RAction.class)) {
            RActionRealmProxy.insertOrUpdate(realm, (RAction) obj, cache);
        } else if (clazz.equals(RAttachment.class)) {
            RAttachmentRealmProxy.insertOrUpdate(realm, (RAttachment) obj, cache);
        } else if (clazz.equals(RAudioFile.class)) {
            RAudioFileRealmProxy.insertOrUpdate(realm, (RAudioFile) obj, cache);
        } else if (clazz.equals(RStickerPreview.class)) {
            RStickerPreviewRealmProxy.insertOrUpdate(realm, (RStickerPreview) obj, cache);
        } else if (clazz.equals(RWord.class)) {
            RWordRealmProxy.insertOrUpdate(realm, (RWord) obj, cache);
        } else if (clazz.equals(RNotificationExtensions.class)) {
            RNotificationExtensionsRealmProxy.insertOrUpdate(realm, (RNotificationExtensions) obj, cache);
        } else if (clazz.equals(RStickerAttachment.class)) {
            RStickerAttachmentRealmProxy.insertOrUpdate(realm, (RStickerAttachment) obj, cache);
        } else if (clazz.equals(RMomentFolderGridView.class)) {
            RMomentFolderGridViewRealmProxy.insertOrUpdate(realm, (RMomentFolderGridView) obj, cache);
        } else if (clazz.equals(RMomentView.class)) {
            RMomentViewRealmProxy.insertOrUpdate(realm, (RMomentView) obj, cache);
        } else if (clazz.equals(RPaletteSwatch.class)) {
            RPaletteSwatchRealmProxy.insertOrUpdate(realm, (RPaletteSwatch) obj, cache);
        } else if (clazz.equals(RTemperature.class)) {
            RTemperatureRealmProxy.insertOrUpdate(realm, (RTemperature) obj, cache);
        } else if (clazz.equals(REvent.class)) {
            REventRealmProxy.insertOrUpdate(realm, (REvent) obj, cache);
        } else if (clazz.equals(RPhotoV3.class)) {
            RPhotoV3RealmProxy.insertOrUpdate(realm, (RPhotoV3) obj, cache);
        } else if (clazz.equals(RUserActivityView.class)) {
            RUserActivityViewRealmProxy.insertOrUpdate(realm, (RUserActivityView) obj, cache);
        } else if (clazz.equals(RImage.class)) {
            RImageRealmProxy.insertOrUpdate(realm, (RImage) obj, cache);
        } else if (clazz.equals(REmbeddedButton.class)) {
            REmbeddedButtonRealmProxy.insertOrUpdate(realm, (REmbeddedButton) obj, cache);
        } else if (clazz.equals(RNotificationEventExtension.class)) {
            RNotificationEventExtensionRealmProxy.insertOrUpdate(realm, (RNotificationEventExtension) obj, cache);
        } else if (clazz.equals(RActionAppLinkAndroid.class)) {
            RActionAppLinkAndroidRealmProxy.insertOrUpdate(realm, (RActionAppLinkAndroid) obj, cache);
        } else if (clazz.equals(RActionUrlLink.class)) {
            RActionUrlLinkRealmProxy.insertOrUpdate(realm, (RActionUrlLink) obj, cache);
        } else if (clazz.equals(RPalette.class)) {
            RPaletteRealmProxy.insertOrUpdate(realm, (RPalette) obj, cache);
        } else if (clazz.equals(RZoomWindow.class)) {
            RZoomWindowRealmProxy.insertOrUpdate(realm, (RZoomWindow) obj, cache);
        } else if (clazz.equals(RFile.class)) {
            RFileRealmProxy.insertOrUpdate(realm, (RFile) obj, cache);
        } else if (clazz.equals(RMemo.class)) {
            RMemoRealmProxy.insertOrUpdate(realm, (RMemo) obj, cache);
        } else if (clazz.equals(RWeatherHourlyForecast.class)) {
            RWeatherHourlyForecastRealmProxy.insertOrUpdate(realm, (RWeatherHourlyForecast) obj, cache);
        } else if (clazz.equals(RBoolean.class)) {
            RBooleanRealmProxy.insertOrUpdate(realm, (RBoolean) obj, cache);
        } else if (clazz.equals(RNotification.class)) {
            RNotificationRealmProxy.insertOrUpdate(realm, (RNotification) obj, cache);
        } else if (clazz.equals(RMomentMemoFolderView.class)) {
            RMomentMemoFolderViewRealmProxy.insertOrUpdate(realm, (RMomentMemoFolderView) obj, cache);
        } else if (clazz.equals(RReference.class)) {
            RReferenceRealmProxy.insertOrUpdate(realm, (RReference) obj, cache);
        } else if (clazz.equals(RInteger.class)) {
            RIntegerRealmProxy.insertOrUpdate(realm, (RInteger) obj, cache);
        } else if (clazz.equals(RMomentAllView.class)) {
            RMomentAllViewRealmProxy.insertOrUpdate(realm, (RMomentAllView) obj, cache);
        } else if (clazz.equals(RGeolocation.class)) {
            RGeolocationRealmProxy.insertOrUpdate(realm, (RGeolocation) obj, cache);
        } else if (clazz.equals(RFoldersResponseView.class)) {
            RFoldersResponseViewRealmProxy.insertOrUpdate(realm, (RFoldersResponseView) obj, cache);
        } else if (clazz.equals(RMemoV3.class)) {
            RMemoV3RealmProxy.insertOrUpdate(realm, (RMemoV3) obj, cache);
        } else if (clazz.equals(RMomentPhotoFolderView.class)) {
            RMomentPhotoFolderViewRealmProxy.insertOrUpdate(realm, (RMomentPhotoFolderView) obj, cache);
        } else if (clazz.equals(RFolder.class)) {
            RFolderRealmProxy.insertOrUpdate(realm, (RFolder) obj, cache);
        } else if (clazz.equals(RVideoFile.class)) {
            RVideoFileRealmProxy.insertOrUpdate(realm, (RVideoFile) obj, cache);
        } else if (clazz.equals(RActionAppLink.class)) {
            RActionAppLinkRealmProxy.insertOrUpdate(realm, (RActionAppLink) obj, cache);
        } else if (clazz.equals(RNotificationView.class)) {
            RNotificationViewRealmProxy.insertOrUpdate(realm, (RNotificationView) obj, cache);
        } else if (clazz.equals(RHolidayEvent.class)) {
            RHolidayEventRealmProxy.insertOrUpdate(realm, (RHolidayEvent) obj, cache);
        } else if (clazz.equals(RNotificationPreview.class)) {
            RNotificationPreviewRealmProxy.insertOrUpdate(realm, (RNotificationPreview) obj, cache);
        } else if (clazz.equals(RNotificationOccurrenceExtension.class)) {
            RNotificationOccurrenceExtensionRealmProxy.insertOrUpdate(realm, (RNotificationOccurrenceExtension) obj, cache);
        } else if (clazz.equals(RFloat.class)) {
            RFloatRealmProxy.insertOrUpdate(realm, (RFloat) obj, cache);
        } else if (clazz.equals(RNotificationCommentExtension.class)) {
            RNotificationCommentExtensionRealmProxy.insertOrUpdate(realm, (RNotificationCommentExtension) obj, cache);
        } else if (clazz.equals(RImageFile.class)) {
            RImageFileRealmProxy.insertOrUpdate(realm, (RImageFile) obj, cache);
        } else if (clazz.equals(RVideoV3.class)) {
            RVideoV3RealmProxy.insertOrUpdate(realm, (RVideoV3) obj, cache);
        } else if (clazz.equals(REventInterval.class)) {
            REventIntervalRealmProxy.insertOrUpdate(realm, (REventInterval) obj, cache);
        } else if (clazz.equals(REventBox.class)) {
            REventBoxRealmProxy.insertOrUpdate(realm, (REventBox) obj, cache);
        } else if (clazz.equals(RActionAppLinkIOS.class)) {
            RActionAppLinkIOSRealmProxy.insertOrUpdate(realm, (RActionAppLinkIOS) obj, cache);
        } else if (clazz.equals(RMomentStory.class)) {
            RMomentStoryRealmProxy.insertOrUpdate(realm, (RMomentStory) obj, cache);
        } else if (clazz.equals(RMemoryView.class)) {
            RMemoryViewRealmProxy.insertOrUpdate(realm, (RMemoryView) obj, cache);
        } else if (clazz.equals(RMessage.class)) {
            RMessageRealmProxy.insertOrUpdate(realm, (RMessage) obj, cache);
        } else if (clazz.equals(RLetterPage.class)) {
            RLetterPageRealmProxy.insertOrUpdate(realm, (RLetterPage) obj, cache);
        } else if (clazz.equals(RBanner.class)) {
            RBannerRealmProxy.insertOrUpdate(realm, (RBanner) obj, cache);
        } else if (clazz.equals(PairStringCWordMapper.class)) {
            PairStringCWordMapperRealmProxy.insertOrUpdate(realm, (PairStringCWordMapper) obj, cache);
        } else if (clazz.equals(RComment.class)) {
            RCommentRealmProxy.insertOrUpdate(realm, (RComment) obj, cache);
        } else if (clazz.equals(RLike.class)) {
            RLikeRealmProxy.insertOrUpdate(realm, (RLike) obj, cache);
        } else if (clazz.equals(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class)) {
            PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy.insertOrUpdate(realm, (PairIntegerCCalendarMonthlyGridItemViewIntegerMapper) obj, cache);
        } else if (clazz.equals(RHolidayCalendar.class)) {
            RHolidayCalendarRealmProxy.insertOrUpdate(realm, (RHolidayCalendar) obj, cache);
        } else if (clazz.equals(RMomentVideoFolderView.class)) {
            RMomentVideoFolderViewRealmProxy.insertOrUpdate(realm, (RMomentVideoFolderView) obj, cache);
        } else if (clazz.equals(PairStringCWordStringMapper.class)) {
            PairStringCWordStringMapperRealmProxy.insertOrUpdate(realm, (PairStringCWordStringMapper) obj, cache);
        } else if (clazz.equals(RAdEventUnit.class)) {
            RAdEventUnitRealmProxy.insertOrUpdate(realm, (RAdEventUnit) obj, cache);
        } else if (clazz.equals(RPoint.class)) {
            RPointRealmProxy.insertOrUpdate(realm, (RPoint) obj, cache);
        } else if (clazz.equals(RStickerSource.class)) {
            RStickerSourceRealmProxy.insertOrUpdate(realm, (RStickerSource) obj, cache);
        } else if (clazz.equals(RMomentStoryView.class)) {
            RMomentStoryViewRealmProxy.insertOrUpdate(realm, (RMomentStoryView) obj, cache);
        } else {
            // Thrown before any proxy is called, so an object of an unknown class leaves the Realm
            // untouched by this method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, with the same two phases as the collection insert. The
     * first element is routed alone, then the rest of the iterator goes to the same proxy. All
     * elements are routed by the first element's class.
     */
    @Override
    public void insertOrUpdate(Realm realm, java.util.Collection<? extends RealmModel> objects) {
        // java.util.Iterator and java.util.HashMap written in full here are the same types as the
        // imported Iterator and HashMap used in the collection insert.
        java.util.Iterator<? extends RealmModel> iterator = objects.iterator();
        // One map is shared by the first-element call and the bulk call. Its initial capacity
        // equals the collection size, for example 3 for a three-element list.
        java.util.HashMap<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        // There is no else here. An empty collection skips the whole block, and the method returns
        // without calling a proxy.
        if (iterator.hasNext()) {
            //  the first element determines the table for all records
            RealmModel model = iterator.next();
            // Computed once and reused by the nested chain below, whereas the collection insert
            // derives the class a second time from the same object.
            Class clazz = (model instanceof RealmObjectProxy) ? model.getClass().getSuperclass() : model.getClass();
            // Same ninety-one branches in the same order as the single-object insertOrUpdate, so a
            // class is routed identically by both methods.
            if (clazz.equals(RVideo.class)) {
                RVideoRealmProxy.insertOrUpdate(realm, (RVideo) model, cache);
            } else if (clazz.equals(RDouble.class)) {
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
                RMomentStoryViewRealmProxy.insertOrUpdate(realm, (RMomentStoryView) model, cache);
            } else {
                // Thrown before the iterator is passed on, so no later element is processed when
                // the first element's class is unknown.
                throw getMissingProxyClassException(clazz);
            }
            // Nested inside the first block, so it runs only after the first element was routed
            // without an exception; for a one-element collection it is false.
            if (iterator.hasNext()) {
                //  the remaining elements go to the same proxy class in one call
                if (clazz.equals(RVideo.class)) {
                    // The proxy receives the iterator already advanced past the first element,
                    // along with the cache filled during the first call.
                    RVideoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RDouble.class)) {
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
                    RMomentStoryViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // This chain has the same branches as the first-element chain above, so for a
                    // class that chain matched this else is not taken.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    // Routes each model class to the matching proxy's JSON create-or-update.
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // checkClass runs before any branch, so a null class fails here rather than inside the
        // first equals call.
        checkClass(clazz);
        // json and update reach the proxy unchanged. A JSONException raised by the proxy
        // propagates out of this method, as its throws clause declares.
        if (clazz.equals(RVideo.class)) {
            // clazz.cast checks the proxy's result against the requested class before it is
            // returned as E, and would throw ClassCastException if the two differed.
            return clazz.cast(RVideoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RDouble.class)) {
            return clazz.cast(RDoubleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMenu.class)) {
            return clazz.cast(RMenuRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RCalendarMomentStoryView.class)) {
            return clazz.cast(RCalendarMomentStoryViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RFolderDeleteResponse.class)) {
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
            // Reached when a class has no branch above: a class outside this module, or one added
            // to MODEL_CLASSES without a matching branch here, so both must be changed together
            // when a model is added or removed.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object from a JsonReader through the proxy of the requested class. Unlike the
     * JSONObject form, there is no update flag. Each branch stores its result in a RealmModel
     * local, and a single return at the end casts it to E.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // Checked before the reader is passed to any proxy, so a rejected class leaves the stream
        // unread.
        checkClass(clazz);

        // It starts as null, but every path either assigns it or throws. This method therefore
        // returns null only if the chosen proxy itself returns null, since clazz.cast passes null
        // through.
        RealmModel result = null;
        if (clazz.equals(RVideo.class)) {
            // An IOException from reading the stream propagates unchanged, and nothing is assigned
            // to result in that case.
            result = clazz.cast(RVideoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RDouble.class)) {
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
            // Thrown before any proxy touches the reader, so the stream position is unchanged when
            // the class is unknown.
            throw getMissingProxyClassException(clazz);
        }
        // This unchecked cast is covered by the clazz.cast in the chosen branch, which already
        // checked the value against clazz.
        return (E) result;
    }

    /**
     * Makes a copy of an object through its proxy, passing maxDepth and cache through unchanged so
     * the whole copy shares one map. There is no checkClass here; routing depends only on the
     * object's superclass.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The object is a generated proxy, so its superclass is the model class.
        Class clazz = realmObject.getClass().getSuperclass();

        // Unlike the insert methods, this does not test for RealmObjectProxy. An object that is
        // not a proxy resolves to its own superclass, and so matches a branch only if that
        // superclass is itself one of the listed model classes; otherwise it ends at the exception
        // below. A null realmObject throws NullPointerException at getClass().
        if (clazz.equals(RVideo.class)) {
            // The literal 0 is passed as the starting depth counted against maxDepth. The outer
            // clazz.cast and the (E) cast both apply to the proxy's result, so a mismatch would
            // surface as ClassCastException from clazz.cast.
            return (E) clazz.cast(RVideoRealmProxy.createDetachedCopy((RVideo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RDouble.class)) {
            return (E) clazz.cast(RDoubleRealmProxy.createDetachedCopy((RDouble) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMenu.class)) {
            return (E) clazz.cast(RMenuRealmProxy.createDetachedCopy((RMenu) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RCalendarMomentStoryView.class)) {
            return (E) clazz.cast(RCalendarMomentStoryViewRealmProxy.createDetachedCopy((RCalendarMomentStoryView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RFolderDeleteResponse.class)) {
            return (E) clazz.cast(RFolderDeleteResponseRealmProxy.createDetachedCopy((RFolderDeleteResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RString.class)) {
            return (E) clazz.cast(RStringRealmProxy.createDetachedCopy((RString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RLong.class)) {
            return (E) clazz.cast(RLongRealmProxy.createDetachedCopy((RLong) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RVoucherFile.class)) {
            return (E) clazz.cast(RVoucherFileRealmProxy.createDetachedCopy((RVoucherFile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RPhoto.class)) {
            return (E) clazz.cast(RPhotoRealmProxy.createDetachedCopy((RPhoto) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RBannerView.class)) {
            return (E) clazz.cast(RBannerViewRealmProxy.createDetachedCopy((RBannerView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RWeatherForecast.class)) {
            return (E) clazz.cast(RWeatherForecastRealmProxy.createDetachedCopy((RWeatherForecast) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RAudio.class)) {
            return (E) clazz.cast(RAudioRealmProxy.createDetachedCopy((RAudio) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RDuration.class)) {
            return (E) clazz.cast(RDurationRealmProxy.createDetachedCopy((RDuration) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMomentV3.class)) {
            return (E) clazz.cast(RMomentV3RealmProxy.createDetachedCopy((RMomentV3) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RAnniversary.class)) {
            return (E) clazz.cast(RAnniversaryRealmProxy.createDetachedCopy((RAnniversary) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RFoldersResponse.class)) {
            return (E) clazz.cast(RFoldersResponseRealmProxy.createDetachedCopy((RFoldersResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMomentFolderView.class)) {
            return (E) clazz.cast(RMomentFolderViewRealmProxy.createDetachedCopy((RMomentFolderView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RCommentView.class)) {
            return (E) clazz.cast(RCommentViewRealmProxy.createDetachedCopy((RCommentView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RCalendarMonthlyGridView.class)) {
            return (E) clazz.cast(RCalendarMonthlyGridViewRealmProxy.createDetachedCopy((RCalendarMonthlyGridView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(REventOccurrence.class)) {
            return (E) clazz.cast(REventOccurrenceRealmProxy.createDetachedCopy((REventOccurrence) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(REventView.class)) {
            return (E) clazz.cast(REventViewRealmProxy.createDetachedCopy((REventView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMultimediaMessageView.class)) {
            return (E) clazz.cast(RMultimediaMessageViewRealmProxy.createDetachedCopy((RMultimediaMessageView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RCalendarMonthlyGridItemView.class)) {
            return (E) clazz.cast(RCalendarMonthlyGridItemViewRealmProxy.createDetachedCopy((RCalendarMonthlyGridItemView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RNotificationAnniversaryExtension.class)) {
            return (E) clazz.cast(RNotificationAnniversaryExtensionRealmProxy.createDetachedCopy((RNotificationAnniversaryExtension) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMessageView.class)) {
            return (E) clazz.cast(RMessageViewRealmProxy.createDetachedCopy((RMessageView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(REmbeddedImage.class)) {
            return (E) clazz.cast(REmbeddedImageRealmProxy.createDetachedCopy((REmbeddedImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RAlert.class)) {
            return (E) clazz.cast(RAlertRealmProxy.createDetachedCopy((RAlert) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RAction.class)) {
            return (E) clazz.cast(RActionRealmProxy.createDetachedCopy((RAction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RAttachment.class)) {
            return (E) clazz.cast(RAttachmentRealmProxy.createDetachedCopy((RAttachment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RAudioFile.class)) {
            return (E) clazz.cast(RAudioFileRealmProxy.createDetachedCopy((RAudioFile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RStickerPreview.class)) {
            return (E) clazz.cast(RStickerPreviewRealmProxy.createDetachedCopy((RStickerPreview) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RWord.class)) {
            return (E) clazz.cast(RWordRealmProxy.createDetachedCopy((RWord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RNotificationExtensions.class)) {
            return (E) clazz.cast(RNotificationExtensionsRealmProxy.createDetachedCopy((RNotificationExtensions) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RStickerAttachment.class)) {
            return (E) clazz.cast(RStickerAttachmentRealmProxy.createDetachedCopy((RStickerAttachment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMomentFolderGridView.class)) {
            return (E) clazz.cast(RMomentFolderGridViewRealmProxy.createDetachedCopy((RMomentFolderGridView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMomentView.class)) {
            return (E) clazz.cast(RMomentViewRealmProxy.createDetachedCopy((RMomentView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RPaletteSwatch.class)) {
            return (E) clazz.cast(RPaletteSwatchRealmProxy.createDetachedCopy((RPaletteSwatch) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RTemperature.class)) {
            return (E) clazz.cast(RTemperatureRealmProxy.createDetachedCopy((RTemperature) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(REvent.class)) {
            return (E) clazz.cast(REventRealmProxy.createDetachedCopy((REvent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RPhotoV3.class)) {
            return (E) clazz.cast(RPhotoV3RealmProxy.createDetachedCopy((RPhotoV3) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RUserActivityView.class)) {
            return (E) clazz.cast(RUserActivityViewRealmProxy.createDetachedCopy((RUserActivityView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RImage.class)) {
            return (E) clazz.cast(RImageRealmProxy.createDetachedCopy((RImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(REmbeddedButton.class)) {
            return (E) clazz.cast(REmbeddedButtonRealmProxy.createDetachedCopy((REmbeddedButton) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RNotificationEventExtension.class)) {
            return (E) clazz.cast(RNotificationEventExtensionRealmProxy.createDetachedCopy((RNotificationEventExtension) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RActionAppLinkAndroid.class)) {
            return (E) clazz.cast(RActionAppLinkAndroidRealmProxy.createDetachedCopy((RActionAppLinkAndroid) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RActionUrlLink.class)) {
            return (E) clazz.cast(RActionUrlLinkRealmProxy.createDetachedCopy((RActionUrlLink) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RPalette.class)) {
            return (E) clazz.cast(RPaletteRealmProxy.createDetachedCopy((RPalette) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RZoomWindow.class)) {
            return (E) clazz.cast(RZoomWindowRealmProxy.createDetachedCopy((RZoomWindow) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RFile.class)) {
            return (E) clazz.cast(RFileRealmProxy.createDetachedCopy((RFile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMemo.class)) {
            return (E) clazz.cast(RMemoRealmProxy.createDetachedCopy((RMemo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RWeatherHourlyForecast.class)) {
            return (E) clazz.cast(RWeatherHourlyForecastRealmProxy.createDetachedCopy((RWeatherHourlyForecast) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RBoolean.class)) {
            return (E) clazz.cast(RBooleanRealmProxy.createDetachedCopy((RBoolean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RNotification.class)) {
            return (E) clazz.cast(RNotificationRealmProxy.createDetachedCopy((RNotification) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMomentMemoFolderView.class)) {
            return (E) clazz.cast(RMomentMemoFolderViewRealmProxy.createDetachedCopy((RMomentMemoFolderView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RReference.class)) {
            return (E) clazz.cast(RReferenceRealmProxy.createDetachedCopy((RReference) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RInteger.class)) {
            return (E) clazz.cast(RIntegerRealmProxy.createDetachedCopy((RInteger) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMomentAllView.class)) {
            return (E) clazz.cast(RMomentAllViewRealmProxy.createDetachedCopy((RMomentAllView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RGeolocation.class)) {
            return (E) clazz.cast(RGeolocationRealmProxy.createDetachedCopy((RGeolocation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RFoldersResponseView.class)) {
            return (E) clazz.cast(RFoldersResponseViewRealmProxy.createDetachedCopy((RFoldersResponseView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMemoV3.class)) {
            return (E) clazz.cast(RMemoV3RealmProxy.createDetachedCopy((RMemoV3) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMomentPhotoFolderView.class)) {
            return (E) clazz.cast(RMomentPhotoFolderViewRealmProxy.createDetachedCopy((RMomentPhotoFolderView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RFolder.class)) {
            return (E) clazz.cast(RFolderRealmProxy.createDetachedCopy((RFolder) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RVideoFile.class)) {
            return (E) clazz.cast(RVideoFileRealmProxy.createDetachedCopy((RVideoFile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RActionAppLink.class)) {
            return (E) clazz.cast(RActionAppLinkRealmProxy.createDetachedCopy((RActionAppLink) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RNotificationView.class)) {
            return (E) clazz.cast(RNotificationViewRealmProxy.createDetachedCopy((RNotificationView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RHolidayEvent.class)) {
            return (E) clazz.cast(RHolidayEventRealmProxy.createDetachedCopy((RHolidayEvent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RNotificationPreview.class)) {
            return (E) clazz.cast(RNotificationPreviewRealmProxy.createDetachedCopy((RNotificationPreview) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RNotificationOccurrenceExtension.class)) {
            return (E) clazz.cast(RNotificationOccurrenceExtensionRealmProxy.createDetachedCopy((RNotificationOccurrenceExtension) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RFloat.class)) {
            return (E) clazz.cast(RFloatRealmProxy.createDetachedCopy((RFloat) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RNotificationCommentExtension.class)) {
            return (E) clazz.cast(RNotificationCommentExtensionRealmProxy.createDetachedCopy((RNotificationCommentExtension) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RImageFile.class)) {
            return (E) clazz.cast(RImageFileRealmProxy.createDetachedCopy((RImageFile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RVideoV3.class)) {
            return (E) clazz.cast(RVideoV3RealmProxy.createDetachedCopy((RVideoV3) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(REventInterval.class)) {
            return (E) clazz.cast(REventIntervalRealmProxy.createDetachedCopy((REventInterval) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(REventBox.class)) {
            return (E) clazz.cast(REventBoxRealmProxy.createDetachedCopy((REventBox) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RActionAppLinkIOS.class)) {
            return (E) clazz.cast(RActionAppLinkIOSRealmProxy.createDetachedCopy((RActionAppLinkIOS) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMomentStory.class)) {
            return (E) clazz.cast(RMomentStoryRealmProxy.createDetachedCopy((RMomentStory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMemoryView.class)) {
            return (E) clazz.cast(RMemoryViewRealmProxy.createDetachedCopy((RMemoryView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMessage.class)) {
            return (E) clazz.cast(RMessageRealmProxy.createDetachedCopy((RMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RLetterPage.class)) {
            return (E) clazz.cast(RLetterPageRealmProxy.createDetachedCopy((RLetterPage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RBanner.class)) {
            return (E) clazz.cast(RBannerRealmProxy.createDetachedCopy((RBanner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PairStringCWordMapper.class)) {
            return (E) clazz.cast(PairStringCWordMapperRealmProxy.createDetachedCopy((PairStringCWordMapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RComment.class)) {
            return (E) clazz.cast(RCommentRealmProxy.createDetachedCopy((RComment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RLike.class)) {
            return (E) clazz.cast(RLikeRealmProxy.createDetachedCopy((RLike) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PairIntegerCCalendarMonthlyGridItemViewIntegerMapper.class)) {
            return (E) clazz.cast(PairIntegerCCalendarMonthlyGridItemViewIntegerMapperRealmProxy.createDetachedCopy((PairIntegerCCalendarMonthlyGridItemViewIntegerMapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RHolidayCalendar.class)) {
            return (E) clazz.cast(RHolidayCalendarRealmProxy.createDetachedCopy((RHolidayCalendar) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMomentVideoFolderView.class)) {
            return (E) clazz.cast(RMomentVideoFolderViewRealmProxy.createDetachedCopy((RMomentVideoFolderView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PairStringCWordStringMapper.class)) {
            return (E) clazz.cast(PairStringCWordStringMapperRealmProxy.createDetachedCopy((PairStringCWordStringMapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RAdEventUnit.class)) {
            return (E) clazz.cast(RAdEventUnitRealmProxy.createDetachedCopy((RAdEventUnit) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RPoint.class)) {
            return (E) clazz.cast(RPointRealmProxy.createDetachedCopy((RPoint) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RStickerSource.class)) {
            return (E) clazz.cast(RStickerSourceRealmProxy.createDetachedCopy((RStickerSource) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMomentStoryView.class)) {
            return (E) clazz.cast(RMomentStoryViewRealmProxy.createDetachedCopy((RMomentStoryView) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass of the passed object is none of the ninety-one model
            // classes, including the case of an object that is not a proxy at all.
            throw getMissingProxyClassException(clazz);
        }
    }

}
