package kr.co.talvatix.android.couple.inject;

import android.app.Application;
import android.content.Context;
import com.trello.rxlifecycle.android.ActivityEvent;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import io.realm.RealmConfiguration;
import javax.inject.Provider;
import kr.co.talvatix.android.couple.CoupleActivityManager;
import kr.co.talvatix.android.couple.between.api.ChatBotAPIModule;
import kr.co.talvatix.android.couple.between.api.PigeonServerModule;
import kr.co.talvatix.android.couple.between.bank.BankServerModule;
import kr.co.talvatix.android.couple.between.check.CheckServerModule;
import kr.co.talvatix.android.couple.between.logaggregator.LogAggregatorServerModule;
import kr.co.talvatix.android.couple.between.lugia.LugiaServerModule;
import kr.co.talvatix.android.couple.between.sticker.StickerServerModule;
import kr.co.talvatix.android.couple.between.uploader.UploaderServerModule;
import kr.co.talvatix.android.couple.core.CoupleAppState;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleApplication_MembersInjector;
import kr.co.talvatix.android.couple.core.CoupleStateShared;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.core.notification.NotificationProvider;
import kr.co.talvatix.android.couple.core.task.CheckConfigurationAppTask;
import kr.co.talvatix.android.couple.core.task.CheckSessionExpiryTask;
import kr.co.talvatix.android.couple.core.task.GetCheckListAppTask;
import kr.co.talvatix.android.couple.core.task.GetCheckProxyTask;
import kr.co.talvatix.android.couple.core.task.LogAggregatorAppTask;
import kr.co.talvatix.android.couple.core.task.PushPingAppTask;
import kr.co.talvatix.android.couple.core.timer.AlarmManagerTimerReceiver;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.LaunchActivity;
import kr.co.talvatix.android.couple.feature.LaunchActivity_MembersInjector;
import kr.co.talvatix.android.couple.feature.activity.UserActivityComponent;
import kr.co.talvatix.android.couple.feature.activity.UserActivityModule;
import kr.co.talvatix.android.couple.feature.ad.AdController;
import kr.co.talvatix.android.couple.feature.ad.MopubAdManager;
import kr.co.talvatix.android.couple.feature.home.anniversary.HomeAnniversaryComponent;
import kr.co.talvatix.android.couple.feature.home.anniversary.HomeAnniversaryModule;
import kr.co.talvatix.android.couple.feature.home.anniversary.AnniversarySchemeRedirectActivity;
import kr.co.talvatix.android.couple.feature.home.anniversary.edit.AnniversaryEditComponent;
import kr.co.talvatix.android.couple.feature.home.anniversary.edit.AnniversaryEditModule;
import kr.co.talvatix.android.couple.feature.home.anniversary.share.edit.AnniversaryShareComponent;
import kr.co.talvatix.android.couple.feature.home.anniversary.share.edit.AnniversaryShareModule;
import kr.co.talvatix.android.couple.feature.home.anniversary.share.preview.AnniversarySharePreviewComponent;
import kr.co.talvatix.android.couple.feature.home.anniversary.share.preview.AnniversarySharePreviewModule;
import kr.co.talvatix.android.couple.feature.announcement.AnnouncementActivity;
import kr.co.talvatix.android.couple.feature.app.ApplicationController;
import kr.co.talvatix.android.couple.feature.appwidget.AppWidgetConfigureActivity;
import kr.co.talvatix.android.couple.feature.appwidget.BetweenAppWidgetDDayGrand;
import kr.co.talvatix.android.couple.feature.appwidget.BetweenAppWidgetDDayOld;
import kr.co.talvatix.android.couple.feature.appwidget.BetweenAppWidgetDDayTall;
import kr.co.talvatix.android.couple.feature.appwidget.BetweenAppWidgetShortcuts;
import kr.co.talvatix.android.couple.feature.appwidget.BetweenAppWidgetShortcutsOld;
import kr.co.talvatix.android.couple.feature.appwidget.ShortcutToChatConfigureActivity;
import kr.co.talvatix.android.couple.feature.appwidget.WidgetProxyActivity;
import kr.co.talvatix.android.couple.feature.appwidget.WidgetSettingPartnerComponent;
import kr.co.talvatix.android.couple.feature.appwidget.WidgetSettingPartnerModule;
import kr.co.talvatix.android.couple.feature.calendar.CalendarComponent;
import kr.co.talvatix.android.couple.feature.calendar.CalendarController;
import kr.co.talvatix.android.couple.feature.calendar.CalendarDetailComponent;
import kr.co.talvatix.android.couple.feature.calendar.CalendarDetailModule;
import kr.co.talvatix.android.couple.feature.calendar.CalendarEditComponent;
import kr.co.talvatix.android.couple.feature.calendar.CalendarEditModule;
import kr.co.talvatix.android.couple.feature.calendar.CalendarModule;
import kr.co.talvatix.android.couple.feature.chat.ChattingActionBar;
import kr.co.talvatix.android.couple.feature.chat.ChattingAlertActivity;
import kr.co.talvatix.android.couple.feature.chat.ChattingAttachComponent;
import kr.co.talvatix.android.couple.feature.chat.ChattingAttachModule;
import kr.co.talvatix.android.couple.feature.chat.ChattingBackgroundView;
import kr.co.talvatix.android.couple.feature.chat.ChattingComponent;
import kr.co.talvatix.android.couple.feature.chat.ChattingModule;
import kr.co.talvatix.android.couple.feature.chat.ChattingSearchDetailComponent;
import kr.co.talvatix.android.couple.feature.chat.ChattingSearchDetailModule;
import kr.co.talvatix.android.couple.feature.chat.MessageHttpController;
import kr.co.talvatix.android.couple.feature.chat.SettingChatBackgroundComponent;
import kr.co.talvatix.android.couple.feature.chat.SettingChatBackgroundModule;
import kr.co.talvatix.android.couple.feature.chat.SettingFontSizeActivity;
import kr.co.talvatix.android.couple.feature.chat.SettingMessageBackUpComponent;
import kr.co.talvatix.android.couple.feature.chat.SettingMessageBackupModule;
import kr.co.talvatix.android.couple.feature.chat.attachment.AttachmentKeyboardComponent;
import kr.co.talvatix.android.couple.feature.chat.attachment.AttachmentKeyboardModule;
import kr.co.talvatix.android.couple.feature.chat.daily.DailyChattingCalendarComponent;
import kr.co.talvatix.android.couple.feature.chat.daily.DailyChattingCalendarModule;
import kr.co.talvatix.android.couple.feature.chat.daily.DailyChattingDetailComponent;
import kr.co.talvatix.android.couple.feature.chat.daily.DailyChattingDetailModule;
import kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboard;
import kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboardComponent;
import kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboardModule;
import kr.co.talvatix.android.couple.feature.chat.emoticon.StickerKeyboardPage;
import kr.co.talvatix.android.couple.feature.chat.emoticon.StickerSuggestionGridToolbar;
import kr.co.talvatix.android.couple.feature.chat.emoticon.StickerSuggestionScrollToolbar;
import kr.co.talvatix.android.couple.feature.chat.importing.app.ChatImportAppComponent;
import kr.co.talvatix.android.couple.feature.chat.importing.app.ChatImportAppModule;
import kr.co.talvatix.android.couple.feature.chat.importing.confirm.ChatImportConfirmComponent;
import kr.co.talvatix.android.couple.feature.chat.importing.confirm.ChatImportConfirmModule;
import kr.co.talvatix.android.couple.feature.chat.importing.error.ChatImportErrorComponent;
import kr.co.talvatix.android.couple.feature.chat.importing.error.ChatImportErrorModule;
import kr.co.talvatix.android.couple.feature.chat.importing.error.ChatImportUploadErrorComponent;
import kr.co.talvatix.android.couple.feature.chat.importing.error.ChatImportUploadErrorModule;
import kr.co.talvatix.android.couple.feature.chat.importing.inform.ChatImportInformComponent;
import kr.co.talvatix.android.couple.feature.chat.importing.inform.ChatImportInformModule;
import kr.co.talvatix.android.couple.feature.chat.importing.upload.ChatImportUploadComponent;
import kr.co.talvatix.android.couple.feature.chat.importing.upload.ChatImportUploadModule;
import kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaComponent;
import kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaModule;
import kr.co.talvatix.android.couple.feature.chat.multimedia.swipe.MultimediaSwipeComponent;
import kr.co.talvatix.android.couple.feature.chat.multimedia.swipe.MultimediaSwipeModule;
import kr.co.talvatix.android.couple.feature.chat.quickreply.QuickReplyComponent;
import kr.co.talvatix.android.couple.feature.chat.quickreply.QuickReplyModule;
import kr.co.talvatix.android.couple.feature.chat.snap.SnapManagementComponent;
import kr.co.talvatix.android.couple.feature.chat.snap.SnapManagementModule;
import kr.co.talvatix.android.couple.feature.chatbot.ChatBotComponent;
import kr.co.talvatix.android.couple.feature.chatbot.ChatBotModule;
import kr.co.talvatix.android.couple.feature.chatbot.PreferenceSoloChatActivity;
import kr.co.talvatix.android.couple.feature.chatbot.PreferenceSoloChatComponent;
import kr.co.talvatix.android.couple.feature.chatbot.PreferenceSoloChatModule;
import kr.co.talvatix.android.couple.feature.chatbot.SoloProfileEditComponent;
import kr.co.talvatix.android.couple.feature.chatbot.SoloProfileEditModule;
import kr.co.talvatix.android.couple.feature.chatbot.dialog.ChatBotProfileSelectDialog;
import kr.co.talvatix.android.couple.feature.chatbot.share.ChatBotShareComponent;
import kr.co.talvatix.android.couple.feature.chatbot.share.ChatBotShareModule;
import kr.co.talvatix.android.couple.feature.common.CommonController;
import kr.co.talvatix.android.couple.feature.common.CommonDialogActivity;
import kr.co.talvatix.android.couple.feature.common.CommonPasscodeActivity;
import kr.co.talvatix.android.couple.feature.common.CommonViewImageActivity;
import kr.co.talvatix.android.couple.feature.common.CommonWebActivity;
import kr.co.talvatix.android.couple.feature.common.DeleteAccountWebActivity;
import kr.co.talvatix.android.couple.feature.common.DormantWebActivity;
import kr.co.talvatix.android.couple.feature.common.UserController;
import kr.co.talvatix.android.couple.feature.common.call.CallActivity;
import kr.co.talvatix.android.couple.feature.common.call.CallProxyComponent;
import kr.co.talvatix.android.couple.feature.common.call.CallProxyModule;
import kr.co.talvatix.android.couple.feature.common.crop.CropImageComponent;
import kr.co.talvatix.android.couple.feature.common.crop.CropImageModule;
import kr.co.talvatix.android.couple.feature.connection.ConnectionManager;
import kr.co.talvatix.android.couple.feature.event.EventComponent;
import kr.co.talvatix.android.couple.feature.event.EventModule;
import kr.co.talvatix.android.couple.feature.freecall.FreeCallComponent;
import kr.co.talvatix.android.couple.feature.freecall.FreeCallModule;
import kr.co.talvatix.android.couple.feature.freecall.log.PeerConnectionStatsTracker;
import kr.co.talvatix.android.couple.feature.freecall.service.FreeCallClient;
import kr.co.talvatix.android.couple.feature.freecall.service.FreeCallService;
import kr.co.talvatix.android.couple.feature.gallery.GalleryBucketsComponent;
import kr.co.talvatix.android.couple.feature.gallery.GalleryBucketsModule;
import kr.co.talvatix.android.couple.feature.gallery.GalleryItemsComponent;
import kr.co.talvatix.android.couple.feature.gallery.GalleryItemsModule;
import kr.co.talvatix.android.couple.feature.gallery.MomentGalleryComponent;
import kr.co.talvatix.android.couple.feature.gallery.MomentGalleryModule;
import kr.co.talvatix.android.couple.feature.home.HomeComponent;
import kr.co.talvatix.android.couple.feature.home.HomeController;
import kr.co.talvatix.android.couple.feature.home.HomeModule;
import kr.co.talvatix.android.couple.feature.home.photo.ChangeHomePhotoComponent;
import kr.co.talvatix.android.couple.feature.home.photo.ChangeHomePhotoModule;
import kr.co.talvatix.android.couple.feature.home.photo.HomePhotoEditComponent;
import kr.co.talvatix.android.couple.feature.home.photo.HomePhotoEditModule;
import kr.co.talvatix.android.couple.feature.home.popup.HomeFrontPopupComponent;
import kr.co.talvatix.android.couple.feature.home.popup.HomeFrontPopupModule;
import kr.co.talvatix.android.couple.feature.home.share.HomeShareComponent;
import kr.co.talvatix.android.couple.feature.home.share.HomeShareModule;
import kr.co.talvatix.android.couple.feature.home.timesalepopup.TimeSalePopupComponent;
import kr.co.talvatix.android.couple.feature.home.timesalepopup.TimeSalePopupModule;
import kr.co.talvatix.android.couple.feature.home.weather.LocationEditComponent;
import kr.co.talvatix.android.couple.feature.home.weather.LocationEditModule;
import kr.co.talvatix.android.couple.feature.kakao.KakaoController;
import kr.co.talvatix.android.couple.feature.letter.LetterBoxComponent;
import kr.co.talvatix.android.couple.feature.letter.LetterBoxModule;
import kr.co.talvatix.android.couple.feature.letter.LetterPlayComponent;
import kr.co.talvatix.android.couple.feature.letter.LetterPlayModule;
import kr.co.talvatix.android.couple.feature.letter.LetterWriteComponent;
import kr.co.talvatix.android.couple.feature.letter.LetterWriteModule;
import kr.co.talvatix.android.couple.feature.activity.UserActivityFragment_MembersInjector;
import kr.co.talvatix.android.couple.feature.chatbot.ChatBotRoomActivity_MembersInjector;
import kr.co.talvatix.android.couple.feature.chatbot.PreferenceSoloChatActivity_MembersInjector;
import kr.co.talvatix.android.couple.feature.chatbot.SoloProfileEditActivity_MembersInjector;
import kr.co.talvatix.android.couple.feature.chatbot.dialog.ChatBotProfileSelectDialog_MembersInjector;
import kr.co.talvatix.android.couple.feature.freecall.FreeCallActivity_MembersInjector;
import kr.co.talvatix.android.couple.feature.freecall.service.FreeCallClient_MembersInjector;
import kr.co.talvatix.android.couple.feature.freecall.service.FreeCallService_MembersInjector;
import kr.co.talvatix.android.couple.feature.letter.LetterBoxActivity_MembersInjector;
import kr.co.talvatix.android.couple.feature.letter.LetterController_Factory;
import kr.co.talvatix.android.couple.feature.letter.LetterPlayActivity_MembersInjector;
import kr.co.talvatix.android.couple.feature.letter.LetterWriteActivity_MembersInjector;
import kr.co.talvatix.android.couple.rx.APIRetryFunction;
import kr.co.talvatix.android.couple.rx.subscriber.SubscriberFactory;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.feature.main.MainActivityComponent;
import kr.co.talvatix.android.couple.feature.main.MainActivityContract;
import kr.co.talvatix.android.couple.feature.main.MainActivityModule;
import kr.co.talvatix.android.couple.feature.main.MainActivityModule_ProvideLifecycleFactory;
import kr.co.talvatix.android.couple.feature.main.MainActivityModule_ProvidePresenterFactory;
import kr.co.talvatix.android.couple.feature.main.MainActivityModule_ProvideViewFactory;
import kr.co.talvatix.android.couple.feature.main.MainActivity_MembersInjector;
import kr.co.talvatix.android.couple.feature.main.tab.MainTabComponent;
import kr.co.talvatix.android.couple.feature.main.tab.MainTabContract;
import kr.co.talvatix.android.couple.feature.main.tab.MainTabFragment;
import kr.co.talvatix.android.couple.feature.main.tab.MainTabFragment_MembersInjector;
import kr.co.talvatix.android.couple.feature.main.tab.MainTabModule;
import kr.co.talvatix.android.couple.feature.main.tab.MainTabModule_ProvidePresenterFactory;
import kr.co.talvatix.android.couple.feature.moment.FolderAddHostActivity;
import kr.co.talvatix.android.couple.feature.moment.MemoDraftComponent;
import kr.co.talvatix.android.couple.feature.moment.MemoDraftModule;
import kr.co.talvatix.android.couple.feature.moment.MemoEditComponent;
import kr.co.talvatix.android.couple.feature.moment.MemoEditModule;
import kr.co.talvatix.android.couple.feature.moment.MomentController;
import kr.co.talvatix.android.couple.feature.moment.MomentFolderGridComponent;
import kr.co.talvatix.android.couple.feature.moment.MomentFolderGridModule;
import kr.co.talvatix.android.couple.feature.moment.MomentFolderUploadComponent;
import kr.co.talvatix.android.couple.feature.moment.MomentFolderUploadModule;
import kr.co.talvatix.android.couple.feature.moment.MomentMediaFolderComponent;
import kr.co.talvatix.android.couple.feature.moment.MomentMediaFolderModule;
import kr.co.talvatix.android.couple.feature.moment.PhotoLocationComponent;
import kr.co.talvatix.android.couple.feature.moment.PhotoLocationModule;
import kr.co.talvatix.android.couple.feature.moment.detail.MomentDetailComponent;
import kr.co.talvatix.android.couple.feature.moment.detail.MomentDetailModule;
import kr.co.talvatix.android.couple.feature.moment.main.MomentComponent;
import kr.co.talvatix.android.couple.feature.moment.main.MomentModule;
import kr.co.talvatix.android.couple.feature.moment.main.all.MomentAllComponent;
import kr.co.talvatix.android.couple.feature.moment.main.all.MomentAllModule;
import kr.co.talvatix.android.couple.feature.moment.main.folder.MomentFolderComponent;
import kr.co.talvatix.android.couple.feature.moment.main.folder.MomentFolderModule;
import kr.co.talvatix.android.couple.feature.moment.memo.MomentMemoFolderComponent;
import kr.co.talvatix.android.couple.feature.moment.memo.MomentMemoFolderModule;
import kr.co.talvatix.android.couple.feature.moment.memory.MemoryBoxComponent;
import kr.co.talvatix.android.couple.feature.moment.memory.MemoryBoxModule;
import kr.co.talvatix.android.couple.feature.moment.memory.MemoryBoxSlideComponent;
import kr.co.talvatix.android.couple.feature.moment.memory.MemoryBoxSlideModule;
import kr.co.talvatix.android.couple.feature.moment.story.MomentStoryComponent;
import kr.co.talvatix.android.couple.feature.moment.story.MomentStoryModule;
import kr.co.talvatix.android.couple.feature.moment.swipe.MomentSwipeComponent;
import kr.co.talvatix.android.couple.feature.moment.swipe.MomentSwipeModule;
import kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadCoverComponent;
import kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadCoverModule;
import kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadDateComponent;
import kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadDateModule;
import kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadEditComponent;
import kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadEditModule;
import kr.co.talvatix.android.couple.feature.more.MoreComponent;
import kr.co.talvatix.android.couple.feature.more.MoreModule;
import kr.co.talvatix.android.couple.feature.more.NoticeComponent;
import kr.co.talvatix.android.couple.feature.more.NoticeModule;
import kr.co.talvatix.android.couple.feature.more.backup.MomentsBackUpComponent;
import kr.co.talvatix.android.couple.feature.more.backup.MomentsBackUpModule;
import kr.co.talvatix.android.couple.feature.more.coin.CoinDashboardComponent;
import kr.co.talvatix.android.couple.feature.more.coin.CoinDashboardModule;
import kr.co.talvatix.android.couple.feature.more.coin.CoinDirectPurchaseComponent;
import kr.co.talvatix.android.couple.feature.more.coin.CoinDirectPurchaseModule;
import kr.co.talvatix.android.couple.feature.more.coin.CoinDirectRestoreComponent;
import kr.co.talvatix.android.couple.feature.more.coin.CoinDirectRestoreModule;
import kr.co.talvatix.android.couple.feature.more.coin.CoinFaqDialogActivity;
import kr.co.talvatix.android.couple.feature.more.coin.CoinHistoryComponent;
import kr.co.talvatix.android.couple.feature.more.coin.CoinHistoryModule;
import kr.co.talvatix.android.couple.feature.more.coin.CoinSalePopupComponent;
import kr.co.talvatix.android.couple.feature.more.coin.CoinSalePopupModule;
import kr.co.talvatix.android.couple.feature.more.coin.ExtendRelationshipExpiryProxyActivity;
import kr.co.talvatix.android.couple.feature.more.coin.FreeHeartComponent;
import kr.co.talvatix.android.couple.feature.more.coin.FreeHeartModule;
import kr.co.talvatix.android.couple.feature.more.coin.NativeFreeHeartComponent;
import kr.co.talvatix.android.couple.feature.more.coin.NativeFreeHeartDetailComponent;
import kr.co.talvatix.android.couple.feature.more.coin.NativeFreeHeartDetailModule;
import kr.co.talvatix.android.couple.feature.more.coin.NativeFreeHeartModule;
import kr.co.talvatix.android.couple.feature.more.coin.PackageInstallReceiver;
import kr.co.talvatix.android.couple.feature.more.email.ProfileEmailConfirmComponent;
import kr.co.talvatix.android.couple.feature.more.email.ProfileEmailConfirmModule;
import kr.co.talvatix.android.couple.feature.more.invitation.InvitationComponent;
import kr.co.talvatix.android.couple.feature.more.invitation.InvitationEnterCodeComponent;
import kr.co.talvatix.android.couple.feature.more.invitation.InvitationEnterCodeModule;
import kr.co.talvatix.android.couple.feature.more.invitation.InvitationModule;
import kr.co.talvatix.android.couple.feature.more.preference.OpenSourceLicenseActivity;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceAdActivity;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceAdComponent;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceAdModule;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceAlertActivity;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceAlertComponent;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceAlertModule;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceCalendarHolidayComponent;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceCalendarHolidayModule;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceChattingActivity;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceChattingComponent;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceChattingModule;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceCommonActivity;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceCommonComponent;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceCommonModule;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceRingtoneDialogFragment;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceStickerActivity;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceStickerComponent;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceStickerModule;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceVersionComponent;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceVersionModule;
import kr.co.talvatix.android.couple.feature.more.profile.CoverEditComponent;
import kr.co.talvatix.android.couple.feature.more.profile.CoverEditModule;
import kr.co.talvatix.android.couple.feature.more.profile.CoverHistoryComponent;
import kr.co.talvatix.android.couple.feature.more.profile.CoverHistoryModule;
import kr.co.talvatix.android.couple.feature.more.profile.ProfileComponent;
import kr.co.talvatix.android.couple.feature.more.profile.ProfileEditCommonComponent;
import kr.co.talvatix.android.couple.feature.more.profile.ProfileEditCommonModule;
import kr.co.talvatix.android.couple.feature.more.profile.ProfileEditComponent;
import kr.co.talvatix.android.couple.feature.more.profile.ProfileEditModule;
import kr.co.talvatix.android.couple.feature.more.profile.ProfileModule;
import kr.co.talvatix.android.couple.feature.more.profile.ProfilePasswordEditComponent;
import kr.co.talvatix.android.couple.feature.more.profile.ProfilePasswordEditModule;
import kr.co.talvatix.android.couple.feature.more.profile.SettingPartnerComponent;
import kr.co.talvatix.android.couple.feature.more.profile.SettingPartnerModule;
import kr.co.talvatix.android.couple.feature.more.sessions.SessionsComponent;
import kr.co.talvatix.android.couple.feature.more.sessions.SessionsController;
import kr.co.talvatix.android.couple.feature.more.sessions.SessionsModule;
import kr.co.talvatix.android.couple.feature.more.theme.ThemeSettingComponent;
import kr.co.talvatix.android.couple.feature.more.theme.ThemeSettingItemView;
import kr.co.talvatix.android.couple.feature.more.theme.ThemeSettingModule;
import kr.co.talvatix.android.couple.feature.onboarding.OnboardingWebActivity;
import kr.co.talvatix.android.couple.feature.premium.PremiumComponent;
import kr.co.talvatix.android.couple.feature.premium.PremiumModule;
import kr.co.talvatix.android.couple.feature.premium.PremiumProductsDialog;
import kr.co.talvatix.android.couple.feature.premium.PremiumToutingActivity;
import kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController_Factory;
import kr.co.talvatix.android.couple.feature.more.ProfileEditController_Factory;
import kr.co.talvatix.android.couple.feature.more.ProfileEditController_MembersInjector;
import kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmActivity;
import kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmActivity_MembersInjector;
import kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmComponent;
import kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmModule;
import kr.co.talvatix.android.couple.feature.oauth.OAuthController_Factory;
import kr.co.talvatix.android.couple.feature.oauth.OAuthListActivity;
import kr.co.talvatix.android.couple.feature.oauth.OAuthListActivity_MembersInjector;
import kr.co.talvatix.android.couple.feature.oauth.OAuthListComponent;
import kr.co.talvatix.android.couple.feature.oauth.OAuthListModule;
import kr.co.talvatix.android.couple.feature.oauth.OAuthManagementActivity;
import kr.co.talvatix.android.couple.feature.oauth.OAuthManagementActivity_MembersInjector;
import kr.co.talvatix.android.couple.feature.oauth.OAuthManagementComponent;
import kr.co.talvatix.android.couple.feature.oauth.OAuthManagementModule;
import kr.co.talvatix.android.couple.feature.register.RegisterComponent;
import kr.co.talvatix.android.couple.feature.register.RegisterModule;
import kr.co.talvatix.android.couple.feature.register.RegisterProfileActivity;
import kr.co.talvatix.android.couple.feature.register.RegisterProfileActivity_MembersInjector;
import kr.co.talvatix.android.couple.feature.register.RegisterProfileComponent;
import kr.co.talvatix.android.couple.feature.register.RegisterProfileModule;
import kr.co.talvatix.android.couple.feature.register.RegisterProfileView;
import kr.co.talvatix.android.couple.feature.register.RegisterProfileView_MembersInjector;
import kr.co.talvatix.android.couple.feature.register.RegisterSignController;
import kr.co.talvatix.android.couple.feature.register.relationship.RegisterRelationController_Factory;
import kr.co.talvatix.android.couple.feature.register.relationship.RegisterRelationController_MembersInjector;
import kr.co.talvatix.android.couple.feature.register.SignUpTermsWebActivity;
import kr.co.talvatix.android.couple.feature.register.countrycode.RegisterCountryCodeComponent;
import kr.co.talvatix.android.couple.feature.register.countrycode.RegisterCountryCodeModule;
import kr.co.talvatix.android.couple.feature.register.disconnect.RelationDisconnectComponent;
import kr.co.talvatix.android.couple.feature.register.disconnect.RelationDisconnectModule;
import kr.co.talvatix.android.couple.feature.register.disconnect.RelationDisconnectWarnComponent;
import kr.co.talvatix.android.couple.feature.register.disconnect.RelationDisconnectWarnModule;
import kr.co.talvatix.android.couple.feature.review.AppReviewComponent;
import kr.co.talvatix.android.couple.feature.review.AppReviewModule;
import kr.co.talvatix.android.couple.feature.sticker.StickerManager;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerGiftedComponent;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerGiftedModule;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerKeyboardManageComponent;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerKeyboardManageModule;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerPurchaseListComponent;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerPurchaseListModule;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerStoreSchemeRedirectActivity;
import kr.co.talvatix.android.couple.feature.sticker.store.detail.StickerDownloadCompleteActivity;
import kr.co.talvatix.android.couple.feature.sticker.store.detail.StickerGiftCompleteActivity;
import kr.co.talvatix.android.couple.feature.sticker.store.detail.StickerPackageComponent;
import kr.co.talvatix.android.couple.feature.sticker.store.detail.StickerPackageModule;
import kr.co.talvatix.android.couple.feature.sticker.store.list.StickerStoreComponent;
import kr.co.talvatix.android.couple.feature.sticker.store.list.StickerStoreModule;
import kr.co.talvatix.android.couple.feature.sticker.store.postback.StickerCpaPopupComponent;
import kr.co.talvatix.android.couple.feature.sticker.store.postback.StickerCpaPopupModule;
import kr.co.talvatix.android.couple.feature.sticker.store.webview.StickerListWebViewActivity;
import kr.co.talvatix.android.couple.feature.sticker.store.webview.StickerStoreWebViewActivity;
import kr.co.talvatix.android.couple.feature.update.AppUpdateComponent;
import kr.co.talvatix.android.couple.feature.update.AppUpdateModule;
import kr.co.talvatix.android.couple.feature.uploadphoto.PhotoCreateComponent;
import kr.co.talvatix.android.couple.feature.uploadphoto.PhotoCreateModule;
import kr.co.talvatix.android.couple.inject.api.BetweenAPIModule;
import kr.co.talvatix.android.couple.inject.api.BetweenAPIModule_ProvideRestAdapterFactory;
import kr.co.talvatix.android.couple.inject.module.ActivityManagerModule;
import kr.co.talvatix.android.couple.inject.module.ActivityManagerModule_ProvideCoupleActivityManagerFactory;
import kr.co.talvatix.android.couple.inject.module.ActivityModule;
import kr.co.talvatix.android.couple.inject.module.AppTaskModule;
import kr.co.talvatix.android.couple.inject.module.AppTaskModule_ProvideAppTaskManagerFactory;
import kr.co.talvatix.android.couple.inject.module.ApplicationLockManagerModule;
import kr.co.talvatix.android.couple.inject.module.ApplicationLockManagerModule_ProvideApplicationLockManagerFactory;
import kr.co.talvatix.android.couple.inject.module.ApplicationModule;
import kr.co.talvatix.android.couple.inject.module.ApplicationModule_ProvideApplicationFactory;
import kr.co.talvatix.android.couple.inject.module.ApplicationModule_ProvideContextFactory;
import kr.co.talvatix.android.couple.inject.module.ApplicationModule_ProvideCoupleStateSharedFactory;
import kr.co.talvatix.android.couple.inject.module.ConnectionModule;
import kr.co.talvatix.android.couple.inject.module.CoupleThemeManagerModule;
import kr.co.talvatix.android.couple.inject.module.CoupleThemeManagerModule_ProvideCoupleThemeManagerFactory;
import kr.co.talvatix.android.couple.inject.module.GooglePlayServiceCheckerModule;
import kr.co.talvatix.android.couple.inject.module.GooglePlayServiceCheckerModule_ProvideGooglePlayServiceCheckerFactory;
import kr.co.talvatix.android.couple.inject.module.GreenDaoModule;
import kr.co.talvatix.android.couple.inject.module.GsonModule;
import kr.co.talvatix.android.couple.inject.module.HttpClientModule;
import kr.co.talvatix.android.couple.inject.module.HttpClientModule_ProvideOkHttpClientFactory;
import kr.co.talvatix.android.couple.inject.module.MessageModule;
import kr.co.talvatix.android.couple.inject.module.NotificationModule;
import kr.co.talvatix.android.couple.inject.module.NotificationModule_ProvideNotificationProviderFactory;
import kr.co.talvatix.android.couple.inject.module.PushModule;
import kr.co.talvatix.android.couple.inject.module.PushRegisterModule;
import kr.co.talvatix.android.couple.inject.module.PushRegisterModule_ProvidePushRegisterFactory;
import kr.co.talvatix.android.couple.inject.module.RealmConfigurationModule;
import kr.co.talvatix.android.couple.inject.module.RealmConfigurationModule_ProvideChatRealmConfigurationFactory;
import kr.co.talvatix.android.couple.inject.module.RealmConfigurationModule_ProvideDefaultRealmConfigurationFactory;
import kr.co.talvatix.android.couple.inject.module.RxModule;
import kr.co.talvatix.android.couple.inject.module.SchedulerModule;
import kr.co.talvatix.android.couple.inject.module.SchedulerModule_ProvideSchedulerProviderFactory;
import kr.co.talvatix.android.couple.inject.module.StateCipherModule;
import kr.co.talvatix.android.couple.inject.module.StateCipherModule_ProvideCrypterFactory;
import kr.co.talvatix.android.couple.inject.module.StatesModule;
import kr.co.talvatix.android.couple.inject.module.StatesModule_ProvideCoupleAppStateFactory;
import kr.co.talvatix.android.couple.inject.module.StatesModule_ProvideStateCtxFactory;
import kr.co.talvatix.android.couple.inject.module.SubscriberFactoryModule;
import kr.co.talvatix.android.couple.inject.module.TransferModule;
import kr.co.talvatix.android.couple.inject.module.VideoModule;
import kr.co.talvatix.android.couple.inject.qualifier.MessageConnection;
import kr.co.talvatix.android.couple.push.CouplePushHandler;
import kr.co.talvatix.android.couple.push.PushMessageHandler;
import kr.co.talvatix.android.couple.inject.module.PushRegisterModule_ProvidePushMessageHandlerFactory;
import kr.co.talvatix.android.couple.feature.chat.state.GlimpseChecker;
import kr.co.talvatix.android.couple.feature.register.RelationDisconnectController;
import kr.co.talvatix.android.couple.utils.log.LoggerModule_ProvideFabricLoggerFactory;
import kr.co.talvatix.android.couple.push.connection.CouplePushStatus;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.receiver.DateChangeReceiver;
import kr.co.talvatix.android.couple.receiver.NotificationActionReceiver;
import kr.co.talvatix.android.couple.service.CoupleFirebaseMessagingService;
import kr.co.talvatix.android.couple.service.CouplePushDelayedEventService;
import kr.co.talvatix.android.couple.service.CouplePushService;
import kr.co.talvatix.android.couple.service.MomentUploadService;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator2;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger;
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger_Factory;
import kr.co.talvatix.android.couple.utils.log.CrashlyticsLogger;
import kr.co.talvatix.android.couple.utils.log.CrashlyticsLogger_Factory;
import kr.co.talvatix.android.couple.utils.log.LogbackLogger;
import kr.co.talvatix.android.couple.utils.log.LogbackLogger_Factory;
import kr.co.talvatix.android.couple.utils.log.LoggerModule;
import kr.co.talvatix.android.couple.utils.log.LoggerModule_ProvideLogAggregatorFactory;
import kr.co.talvatix.android.couple.utils.media.ContentResolverController;
import kr.co.talvatix.android.couple.utils.media.ContentResolverController_Factory;
import kr.co.talvatix.android.couple.widget.video.VideoContext;
import kr.co.talvatix.android.couple.worker.AppTaskTriggerWorker;
import kr.co.talvatix.android.couple.worker.FirebaseTokenRegistrationWorker;
import kr.co.talvatix.android.couple.worker.GetFeaturesWorker;
import kr.co.talvatix.android.couple.worker.ResetCalendarWorker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;
import okhttp3.OkHttpClient;
import retrofit.RestAdapter;
import rx.Observable;

/**
 * The root graph, written in the form Dagger 2.11 generates for AppComponent. It holds the
 * bindings of the app's start and main screen; a member injection, provision or subcomponent
 * whose part is not in yet throws UnsupportedOperationException.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<CoupleStateShared> provideCoupleStateSharedProvider;

  private Provider<StateCtx> provideStateCtxProvider;

  private Provider<Crypter> provideCrypterProvider;

  private Provider<CoupleAppState> provideCoupleAppStateProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<RestAdapter> provideRestAdapterProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<CoupleThemeManager> provideCoupleThemeManagerProvider;

  private Provider<ApplicationLockManager> provideApplicationLockManagerProvider;

  private Provider<AppTaskManager> provideAppTaskManagerProvider;

  private Provider<PushRegister> providePushRegisterProvider;

  private Provider<GooglePlayServiceChecker> provideGooglePlayServiceCheckerProvider;

  private Provider<CoupleActivityManager> provideCoupleActivityManagerProvider;

  private Provider<RealmConfiguration> provideDefaultRealmConfigurationProvider;

  private Provider<RealmConfiguration> provideChatRealmConfigurationProvider;

  private Provider<NotificationProvider> provideNotificationProvider;

  private Provider<CoupleLogAggregator2> provideLogAggregatorProvider;

  private Provider<CoupleEventLogger> coupleEventLoggerProvider;

  private Provider<PushMessageHandler> providePushMessageHandlerProvider;

  private Provider<ContentResolverController> contentResolverControllerProvider;

  private Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private Provider<LogbackLogger> logbackLoggerProvider;

  private MembersInjector<CoupleApplication> coupleApplicationMembersInjector;

  private MembersInjector<LaunchActivity> injectLaunchActivityMembersInjector;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));

    this.provideApplicationProvider =
        DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));

    this.provideCoupleStateSharedProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCoupleStateSharedFactory.create(
                builder.applicationModule, provideContextProvider));

    this.provideStateCtxProvider =
        DoubleCheck.provider(
            StatesModule_ProvideStateCtxFactory.create(builder.statesModule, provideContextProvider));

    this.provideCrypterProvider =
        DoubleCheck.provider(
            StateCipherModule_ProvideCrypterFactory.create(
                builder.stateCipherModule, provideContextProvider));

    this.provideCoupleAppStateProvider =
        DoubleCheck.provider(
            StatesModule_ProvideCoupleAppStateFactory.create(
                builder.statesModule, provideStateCtxProvider, provideCrypterProvider));

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(HttpClientModule_ProvideOkHttpClientFactory.create(builder.httpClientModule));

    this.provideRestAdapterProvider =
        BetweenAPIModule_ProvideRestAdapterFactory.create(
            builder.betweenAPIModule,
            provideContextProvider,
            provideStateCtxProvider,
            provideCrypterProvider,
            provideOkHttpClientProvider);

    this.provideSchedulerProvider =
        DoubleCheck.provider(SchedulerModule_ProvideSchedulerProviderFactory.create(builder.schedulerModule));

    this.provideCoupleThemeManagerProvider =
        DoubleCheck.provider(
            CoupleThemeManagerModule_ProvideCoupleThemeManagerFactory.create(
                builder.coupleThemeManagerModule, provideContextProvider));

    this.provideApplicationLockManagerProvider =
        DoubleCheck.provider(
            ApplicationLockManagerModule_ProvideApplicationLockManagerFactory.create(
                builder.applicationLockManagerModule, provideCoupleStateSharedProvider));

    this.provideAppTaskManagerProvider =
        DoubleCheck.provider(
            AppTaskModule_ProvideAppTaskManagerFactory.create(builder.appTaskModule, provideContextProvider));

    this.providePushRegisterProvider =
        DoubleCheck.provider(
            PushRegisterModule_ProvidePushRegisterFactory.create(
                builder.pushRegisterModule, provideStateCtxProvider));

    this.provideGooglePlayServiceCheckerProvider =
        DoubleCheck.provider(
            GooglePlayServiceCheckerModule_ProvideGooglePlayServiceCheckerFactory.create(
                builder.googlePlayServiceCheckerModule, provideContextProvider));

    this.provideCoupleActivityManagerProvider =
        DoubleCheck.provider(
            ActivityManagerModule_ProvideCoupleActivityManagerFactory.create(
                builder.activityManagerModule, provideApplicationProvider));

    this.provideDefaultRealmConfigurationProvider =
        DoubleCheck.provider(
            RealmConfigurationModule_ProvideDefaultRealmConfigurationFactory.create(
                builder.realmConfigurationModule, provideContextProvider));

    this.provideChatRealmConfigurationProvider =
        DoubleCheck.provider(
            RealmConfigurationModule_ProvideChatRealmConfigurationFactory.create(
                builder.realmConfigurationModule, provideContextProvider));

    this.provideNotificationProvider =
        DoubleCheck.provider(
            NotificationModule_ProvideNotificationProviderFactory.create(
                builder.notificationModule, provideContextProvider));

    this.provideLogAggregatorProvider =
        DoubleCheck.provider(
            LoggerModule_ProvideLogAggregatorFactory.create(
                builder.loggerModule, provideStateCtxProvider, provideContextProvider));

    this.coupleEventLoggerProvider = DoubleCheck.provider(CoupleEventLogger_Factory.create());

    this.providePushMessageHandlerProvider =
        DoubleCheck.provider(
            PushRegisterModule_ProvidePushMessageHandlerFactory.create(
                builder.pushRegisterModule,
                provideContextProvider,
                provideStateCtxProvider,
                DaggerAppComponent.<GlimpseChecker>missing(),
                AnniversaryController_Factory.create(
                    provideContextProvider, provideStateCtxProvider, provideRestAdapterProvider),
                () -> sessionsController(),
                () -> commonController(),
                DaggerAppComponent.<HomeController>missing(),
                () -> userController(),
                DaggerAppComponent.<RelationDisconnectController>missing(),
                provideCoupleAppStateProvider,
                provideSchedulerProvider,
                provideNotificationProvider,
                provideLogAggregatorProvider,
                LoggerModule_ProvideFabricLoggerFactory.create(builder.loggerModule, provideStateCtxProvider)));

    this.contentResolverControllerProvider =
        DoubleCheck.provider(ContentResolverController_Factory.create(provideContextProvider));

    this.crashlyticsLoggerProvider = DoubleCheck.provider(CrashlyticsLogger_Factory.create());

    this.logbackLoggerProvider = DoubleCheck.provider(LogbackLogger_Factory.create());

    this.coupleApplicationMembersInjector =
        CoupleApplication_MembersInjector.create(
            provideCoupleStateSharedProvider,
            provideCoupleAppStateProvider,
            provideDefaultRealmConfigurationProvider,
            provideChatRealmConfigurationProvider);

    this.injectLaunchActivityMembersInjector =
        LaunchActivity_MembersInjector.create(provideCoupleAppStateProvider);
  }

  @Override
  public void inject(LaunchActivity activity) {
    injectLaunchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CoupleApplication coupleApplication) {
    coupleApplicationMembersInjector.injectMembers(coupleApplication);
  }

  @Override
  public void inject(CheckConfigurationAppTask appTask) {
    MembersInjectors.<CheckConfigurationAppTask>noOp().injectMembers(appTask);
  }

  @Override
  public void inject(CheckSessionExpiryTask appTask) {
    MembersInjectors.<CheckSessionExpiryTask>noOp().injectMembers(appTask);
  }

  @Override
  public void inject(GetCheckListAppTask appTask) {
    MembersInjectors.<GetCheckListAppTask>noOp().injectMembers(appTask);
  }

  @Override
  public void inject(GetCheckProxyTask appTask) {
    throw new UnsupportedOperationException("inject(GetCheckProxyTask) comes with its part");
  }

  @Override
  public void inject(LogAggregatorAppTask appTask) {
    MembersInjectors.<LogAggregatorAppTask>noOp().injectMembers(appTask);
  }

  @Override
  public void inject(PushPingAppTask appTask) {
    MembersInjectors.<PushPingAppTask>noOp().injectMembers(appTask);
  }

  @Override
  public void inject(CouplePushHandler pushHandler) {
    throw new UnsupportedOperationException("inject(CouplePushHandler) comes with its part");
  }

  @Override
  public void inject(CouplePushStatus status) {
    MembersInjectors.<CouplePushStatus>noOp().injectMembers(status);
  }

  @Override
  public void inject(DateChangeReceiver dateChangeReceiver) {
    MembersInjectors.<DateChangeReceiver>noOp().injectMembers(dateChangeReceiver);
  }

  @Override
  public void inject(NotificationActionReceiver notificationActionReceiver) {
    throw new UnsupportedOperationException("inject(NotificationActionReceiver) comes with its part");
  }

  @Override
  public void inject(CoupleFirebaseMessagingService coupleFirebaseMessagingService) {
    throw new UnsupportedOperationException("inject(CoupleFirebaseMessagingService) comes with its part");
  }

  @Override
  public void inject(CouplePushDelayedEventService couplePushDelayedEventService) {
    throw new UnsupportedOperationException("inject(CouplePushDelayedEventService) comes with its part");
  }

  @Override
  public void inject(CouplePushService couplePushService) {
    MembersInjectors.<CouplePushService>noOp().injectMembers(couplePushService);
  }

  @Override
  public void inject(MomentUploadService momentUploadService) {
    throw new UnsupportedOperationException("inject(MomentUploadService) comes with its part");
  }

  @Override
  public void inject(AlarmManagerTimerReceiver alarmManagerTimerReceiver) {
    throw new UnsupportedOperationException("inject(AlarmManagerTimerReceiver) comes with its part");
  }

  @Override
  public void inject(VideoContext videoContext) {
    throw new UnsupportedOperationException("inject(VideoContext) comes with its part");
  }

  @Override
  public void inject(AnnouncementActivity announcementActivity) {
    throw new UnsupportedOperationException("inject(AnnouncementActivity) comes with its part");
  }

  @Override
  public void inject(FolderAddHostActivity folderAddHostActivity) {
    throw new UnsupportedOperationException("inject(FolderAddHostActivity) comes with its part");
  }

  @Override
  public void inject(CoinFaqDialogActivity coinFaqDialogActivity) {
    throw new UnsupportedOperationException("inject(CoinFaqDialogActivity) comes with its part");
  }

  @Override
  public void inject(ExtendRelationshipExpiryProxyActivity extendRelationshipExpiryProxyActivity) {
    throw new UnsupportedOperationException("inject(ExtendRelationshipExpiryProxyActivity) comes with its part");
  }

  @Override
  public void inject(PackageInstallReceiver packageInstallReceiver) {
    throw new UnsupportedOperationException("inject(PackageInstallReceiver) comes with its part");
  }

  @Override
  public void inject(CallActivity activity) {
    throw new UnsupportedOperationException("inject(CallActivity) comes with its part");
  }

  @Override
  public void inject(PeerConnectionStatsTracker peerConnectionStatsTracker) {
  }

  @Override
  public void inject(FreeCallClient freeCallClient) {
    FreeCallClient_MembersInjector.create(provideStateCtxProvider, provideRestAdapterProvider, provideSchedulerProvider, provideCrypterProvider, provideOkHttpClientProvider, DaggerAppComponent.<SubscriberFactory>missing(), DaggerAppComponent.<APIRetryFunction>missing()).injectMembers(freeCallClient);
  }

  @Override
  public void inject(FreeCallService freeCallService) {
    FreeCallService_MembersInjector.create(provideStateCtxProvider).injectMembers(freeCallService);
  }

  @Override
  public void inject(ChatBotProfileSelectDialog chatBotProfileSelectDialog) {
    ChatBotProfileSelectDialog_MembersInjector.create(provideStateCtxProvider).injectMembers(chatBotProfileSelectDialog);
  }

  @Override
  public void inject(PreferenceAdActivity activity) {
    throw new UnsupportedOperationException("inject(PreferenceAdActivity) comes with its part");
  }

  @Override
  public void inject(PreferenceAlertActivity activity) {
    throw new UnsupportedOperationException("inject(PreferenceAlertActivity) comes with its part");
  }

  @Override
  public void inject(PreferenceChattingActivity activity) {
    throw new UnsupportedOperationException("inject(PreferenceChattingActivity) comes with its part");
  }

  @Override
  public void inject(PreferenceCommonActivity activity) {
    throw new UnsupportedOperationException("inject(PreferenceCommonActivity) comes with its part");
  }

  @Override
  public void inject(PreferenceStickerActivity activity) {
    throw new UnsupportedOperationException("inject(PreferenceStickerActivity) comes with its part");
  }

  @Override
  public void inject(OpenSourceLicenseActivity activity) {
    throw new UnsupportedOperationException("inject(OpenSourceLicenseActivity) comes with its part");
  }

  @Override
  public void inject(PreferenceRingtoneDialogFragment fragment) {
    throw new UnsupportedOperationException("inject(PreferenceRingtoneDialogFragment) comes with its part");
  }

  @Override
  public void inject(AnniversarySchemeRedirectActivity fragment) {
    throw new UnsupportedOperationException("inject(AnniversarySchemeRedirectActivity) comes with its part");
  }

  @Override
  public void inject(BetweenAppWidgetDDayGrand.DDayGrandRemoteView dDayGrandRemoteView) {
    throw new UnsupportedOperationException("inject(BetweenAppWidgetDDayGrand.DDayGrandRemoteView) comes with its part");
  }

  @Override
  public void inject(BetweenAppWidgetDDayOld.ShortcutsRemoteView shortcutsRemoteView) {
    throw new UnsupportedOperationException("inject(BetweenAppWidgetDDayOld.ShortcutsRemoteView) comes with its part");
  }

  @Override
  public void inject(BetweenAppWidgetDDayTall.DDayTallRemoteView dDayTallRemoteView) {
    throw new UnsupportedOperationException("inject(BetweenAppWidgetDDayTall.DDayTallRemoteView) comes with its part");
  }

  @Override
  public void inject(BetweenAppWidgetShortcuts.ShortcutsRemoteView shortcutsRemoteView) {
    throw new UnsupportedOperationException("inject(BetweenAppWidgetShortcuts.ShortcutsRemoteView) comes with its part");
  }

  @Override
  public void inject(BetweenAppWidgetShortcutsOld.ShortcutsRemoteView shortcutsRemoteView) {
    throw new UnsupportedOperationException("inject(BetweenAppWidgetShortcutsOld.ShortcutsRemoteView) comes with its part");
  }

  @Override
  public void inject(ShortcutToChatConfigureActivity shortcutToChatConfigureActivity) {
    throw new UnsupportedOperationException("inject(ShortcutToChatConfigureActivity) comes with its part");
  }

  @Override
  public void inject(WidgetProxyActivity widgetProxyActivity) {
    throw new UnsupportedOperationException("inject(WidgetProxyActivity) comes with its part");
  }

  @Override
  public void inject(AppWidgetConfigureActivity appWidgetConfigureActivity) {
    throw new UnsupportedOperationException("inject(AppWidgetConfigureActivity) comes with its part");
  }

  @Override
  public void inject(CommonDialogActivity commonDialogActivity) {
    throw new UnsupportedOperationException("inject(CommonDialogActivity) comes with its part");
  }

  @Override
  public void inject(OnboardingWebActivity webActivity) {
    throw new UnsupportedOperationException("inject(OnboardingWebActivity) comes with its part");
  }

  @Override
  public void inject(PreferenceSoloChatActivity preferenceActivity) {
    PreferenceSoloChatActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider).injectMembers(preferenceActivity);
  }

  @Override
  public void inject(ChattingActionBar chattingActionBar) {
    throw new UnsupportedOperationException("inject(ChattingActionBar) comes with its part");
  }

  @Override
  public void inject(ChattingAlertActivity chattingAlertActivity) {
    throw new UnsupportedOperationException("inject(ChattingAlertActivity) comes with its part");
  }

  @Override
  public void inject(ChattingBackgroundView chattingBackgroundView) {
    throw new UnsupportedOperationException("inject(ChattingBackgroundView) comes with its part");
  }

  @Override
  public void inject(SettingFontSizeActivity settingFontSizeActivity) {
    throw new UnsupportedOperationException("inject(SettingFontSizeActivity) comes with its part");
  }

  @Override
  public void inject(EmoticonStickerKeyboard emoticonStickerKeyboard) {
    throw new UnsupportedOperationException("inject(EmoticonStickerKeyboard) comes with its part");
  }

  @Override
  public void inject(StickerSuggestionGridToolbar stickerSuggestionGridToolbar) {
    throw new UnsupportedOperationException("inject(StickerSuggestionGridToolbar) comes with its part");
  }

  @Override
  public void inject(StickerSuggestionScrollToolbar stickerSuggestionScrollToolbar) {
    throw new UnsupportedOperationException("inject(StickerSuggestionScrollToolbar) comes with its part");
  }

  @Override
  public void inject(CommonWebActivity commonWebActivity) {
    throw new UnsupportedOperationException("inject(CommonWebActivity) comes with its part");
  }

  @Override
  public void inject(DeleteAccountWebActivity deleteAccountWebActivity) {
    throw new UnsupportedOperationException("inject(DeleteAccountWebActivity) comes with its part");
  }

  @Override
  public void inject(DormantWebActivity dormantWebActivity) {
    throw new UnsupportedOperationException("inject(DormantWebActivity) comes with its part");
  }

  @Override
  public void inject(PremiumProductsDialog premiumProductsDialog) {
    throw new UnsupportedOperationException("inject(PremiumProductsDialog) comes with its part");
  }

  @Override
  public void inject(PremiumToutingActivity premiumToutingActivity) {
    throw new UnsupportedOperationException("inject(PremiumToutingActivity) comes with its part");
  }

  @Override
  public void inject(SignUpTermsWebActivity signUpTermsWebActivity) {
    throw new UnsupportedOperationException("inject(SignUpTermsWebActivity) comes with its part");
  }

  @Override
  public void inject(StickerDownloadCompleteActivity stickerDownloadCompleteActivity) {
    throw new UnsupportedOperationException("inject(StickerDownloadCompleteActivity) comes with its part");
  }

  @Override
  public void inject(StickerGiftCompleteActivity stickerGiftCompleteActivity) {
    throw new UnsupportedOperationException("inject(StickerGiftCompleteActivity) comes with its part");
  }

  @Override
  public void inject(StickerStoreWebViewActivity stickerStoreWebViewActivity) {
    throw new UnsupportedOperationException("inject(StickerStoreWebViewActivity) comes with its part");
  }

  @Override
  public void inject(StickerListWebViewActivity stickerListWebViewActivity) {
    throw new UnsupportedOperationException("inject(StickerListWebViewActivity) comes with its part");
  }

  @Override
  public void inject(ThemeSettingItemView themeSettingItemView) {
    throw new UnsupportedOperationException("inject(ThemeSettingItemView) comes with its part");
  }

  @Override
  public void inject(StickerKeyboardPage stickerKeyboardPage) {
    throw new UnsupportedOperationException("inject(StickerKeyboardPage) comes with its part");
  }

  @Override
  public void inject(StickerStoreSchemeRedirectActivity stickerStoreSchemeRedirectActivity) {
    throw new UnsupportedOperationException("inject(StickerStoreSchemeRedirectActivity) comes with its part");
  }

  @Override
  public void inject(CommonPasscodeActivity commonPasscodeActivity) {
    throw new UnsupportedOperationException("inject(CommonPasscodeActivity) comes with its part");
  }

  @Override
  public void inject(CommonViewImageActivity commonViewImageActivity) {
    throw new UnsupportedOperationException("inject(CommonViewImageActivity) comes with its part");
  }

  @Override
  public void inject(FirebaseTokenRegistrationWorker firebaseTokenRegistrationWorker) {
    MembersInjectors.<FirebaseTokenRegistrationWorker>noOp().injectMembers(firebaseTokenRegistrationWorker);
  }

  @Override
  public void inject(GetFeaturesWorker getFeaturesWorker) {
    MembersInjectors.<GetFeaturesWorker>noOp().injectMembers(getFeaturesWorker);
  }

  @Override
  public void inject(AppTaskTriggerWorker appTaskTriggerWorker) {
    MembersInjectors.<AppTaskTriggerWorker>noOp().injectMembers(appTaskTriggerWorker);
  }

  @Override
  public void inject(ResetCalendarWorker resetCalendarWorker) {
    MembersInjectors.<ResetCalendarWorker>noOp().injectMembers(resetCalendarWorker);
  }

  @Override
  public RestAdapter restAdapter() {
    return provideRestAdapterProvider.get();
  }

  @Override
  public ConnectionManager connectionManager() {
    throw new UnsupportedOperationException("ConnectionManager comes with its part");
  }

  @Override
  public GooglePlayServiceChecker googlePlayServiceChecker() {
    return provideGooglePlayServiceCheckerProvider.get();
  }

  @Override
  public Crypter crypter() {
    return provideCrypterProvider.get();
  }

  @Override
  public SchedulerProvider schedulerProvider() {
    return provideSchedulerProvider.get();
  }

  @Override
  public AppTaskManager appTaskManager() {
    return provideAppTaskManagerProvider.get();
  }

  @Override
  public Lazy<CrashlyticsLogger> crashlyticsLogger() {
    return DoubleCheck.lazy(crashlyticsLoggerProvider);
  }

  @Override
  public Lazy<CoupleEventLogger> eventLogger() {
    return DoubleCheck.lazy(coupleEventLoggerProvider);
  }

  @Override
  public Lazy<ContentResolverController> contentResolverController() {
    return DoubleCheck.lazy(contentResolverControllerProvider);
  }

  @Override
  public PushMessageHandler pushMessageHandler() {
    return providePushMessageHandlerProvider.get();
  }

  @Override
  public CouplePushHandler couplePushHandler() {
    throw new UnsupportedOperationException("CouplePushHandler comes with its part");
  }

  @Override
  public NotificationProvider notificationProvider() {
    return provideNotificationProvider.get();
  }

  @Override
  public UserController userController() {
    return new UserController(provideStateCtxProvider.get(), provideRestAdapterProvider.get());
  }

  @Override
  public SessionsController sessionsController() {
    return new SessionsController(
        provideContextProvider.get(), provideStateCtxProvider.get(), provideRestAdapterProvider.get());
  }

  @Override
  public PushRegister pushRegister() {
    return providePushRegisterProvider.get();
  }

  @Override
  public StateCtx stateCtx() {
    return provideStateCtxProvider.get();
  }

  @Override
  public CoupleActivityManager coupleActivityManager() {
    return provideCoupleActivityManagerProvider.get();
  }

  @Override
  public HomeController homeController() {
    throw new UnsupportedOperationException("HomeController comes with its part");
  }

  @Override
  public CommonController commonController() {
    return new CommonController(
        provideStateCtxProvider.get(), provideCrypterProvider.get(), provideRestAdapterProvider.get());
  }

  @Override
  public CalendarController calendarController() {
    throw new UnsupportedOperationException("CalendarController comes with its part");
  }

  @Override
  public MessageHttpController messageHttpController() {
    throw new UnsupportedOperationException("MessageHttpController comes with its part");
  }

  @Override
  public CouplePushStatus couplePushStatus() {
    return CouplePushStatus.getStatus();
  }

  @Override
  public Lazy<StickerManager> stickerManager() {
    throw new UnsupportedOperationException("Lazy<StickerManager> comes with its part");
  }

  @Override
  public MomentController momentController() {
    throw new UnsupportedOperationException("MomentController comes with its part");
  }

  @Override
  public ApplicationLockManager applicationLockManager() {
    return provideApplicationLockManagerProvider.get();
  }

  @Override
  public Lazy<LogbackLogger> logbackLogger() {
    return DoubleCheck.lazy(logbackLoggerProvider);
  }

  @Override
  public Lazy<CoupleLogAggregator> logAggregator() {
    throw new UnsupportedOperationException("Lazy<CoupleLogAggregator> comes with its part");
  }

  @Override
  public Lazy<CoupleThemeManager> coupleThemeManager() {
    return DoubleCheck.lazy(provideCoupleThemeManagerProvider);
  }

  @Override
  public UserActivityComponent plus(UserActivityModule module) {
    return fragment -> UserActivityFragment_MembersInjector.create(provideStateCtxProvider, provideRestAdapterProvider, provideSchedulerProvider).injectMembers(fragment);
  }

  @Override
  public HomeAnniversaryComponent plus(HomeAnniversaryModule module) {
    throw new UnsupportedOperationException("plus(HomeAnniversaryModule) comes with its part");
  }

  @Override
  public AnniversaryEditComponent plus(AnniversaryEditModule module) {
    throw new UnsupportedOperationException("plus(AnniversaryEditModule) comes with its part");
  }

  @Override
  public AnniversarySharePreviewComponent plus(AnniversarySharePreviewModule module) {
    throw new UnsupportedOperationException("plus(AnniversarySharePreviewModule) comes with its part");
  }

  @Override
  public AnniversaryShareComponent plus(AnniversaryShareModule module) {
    throw new UnsupportedOperationException("plus(AnniversaryShareModule) comes with its part");
  }

  @Override
  public ApplicationController applicationController() {
    throw new UnsupportedOperationException("ApplicationController comes with its part");
  }

  @Override
  public WidgetSettingPartnerComponent plus(WidgetSettingPartnerModule module) {
    throw new UnsupportedOperationException("plus(WidgetSettingPartnerModule) comes with its part");
  }

  @Override
  public CalendarComponent plus(CalendarModule module) {
    throw new UnsupportedOperationException("plus(CalendarModule) comes with its part");
  }

  @Override
  public CalendarDetailComponent plus(CalendarDetailModule module) {
    throw new UnsupportedOperationException("plus(CalendarDetailModule) comes with its part");
  }

  @Override
  public CalendarEditComponent plus(CalendarEditModule module) {
    throw new UnsupportedOperationException("plus(CalendarEditModule) comes with its part");
  }

  @Override
  public ChattingAttachComponent plus(ChattingAttachModule module) {
    throw new UnsupportedOperationException("plus(ChattingAttachModule) comes with its part");
  }

  @Override
  public ChattingComponent plus(ChattingModule module, ActivityModule activityModule) {
    throw new UnsupportedOperationException("plus(ChattingModule) comes with its part");
  }

  @Override
  public ChattingSearchDetailComponent plus(ChattingSearchDetailModule module) {
    throw new UnsupportedOperationException("plus(ChattingSearchDetailModule) comes with its part");
  }

  @Override
  public SettingChatBackgroundComponent plus(SettingChatBackgroundModule module) {
    throw new UnsupportedOperationException("plus(SettingChatBackgroundModule) comes with its part");
  }

  @Override
  public SettingMessageBackUpComponent plus(SettingMessageBackupModule module) {
    throw new UnsupportedOperationException("plus(SettingMessageBackupModule) comes with its part");
  }

  @Override
  public AttachmentKeyboardComponent plus(AttachmentKeyboardModule module) {
    throw new UnsupportedOperationException("plus(AttachmentKeyboardModule) comes with its part");
  }

  @Override
  public DailyChattingCalendarComponent plus(DailyChattingCalendarModule module) {
    throw new UnsupportedOperationException("plus(DailyChattingCalendarModule) comes with its part");
  }

  @Override
  public DailyChattingDetailComponent plus(DailyChattingDetailModule module) {
    throw new UnsupportedOperationException("plus(DailyChattingDetailModule) comes with its part");
  }

  @Override
  public EmoticonStickerKeyboardComponent plus(EmoticonStickerKeyboardModule module) {
    throw new UnsupportedOperationException("plus(EmoticonStickerKeyboardModule) comes with its part");
  }

  @Override
  public ChatImportAppComponent plus(ChatImportAppModule chatImportAppModule) {
    throw new UnsupportedOperationException("plus(ChatImportAppModule) comes with its part");
  }

  @Override
  public ChatImportConfirmComponent plus(ChatImportConfirmModule chatImportConfirmModule) {
    throw new UnsupportedOperationException("plus(ChatImportConfirmModule) comes with its part");
  }

  @Override
  public ChatImportErrorComponent plus(ChatImportErrorModule chatImportErrorModule) {
    throw new UnsupportedOperationException("plus(ChatImportErrorModule) comes with its part");
  }

  @Override
  public ChatImportUploadErrorComponent plus(ChatImportUploadErrorModule chatImportUploadErrorModule) {
    throw new UnsupportedOperationException("plus(ChatImportUploadErrorModule) comes with its part");
  }

  @Override
  public ChatImportInformComponent plus(ChatImportInformModule chatImportInformModule) {
    throw new UnsupportedOperationException("plus(ChatImportInformModule) comes with its part");
  }

  @Override
  public ChatImportUploadComponent plus(ChatImportUploadModule chatImportUploadModule) {
    throw new UnsupportedOperationException("plus(ChatImportUploadModule) comes with its part");
  }

  @Override
  public MultimediaComponent plus(MultimediaModule module) {
    throw new UnsupportedOperationException("plus(MultimediaModule) comes with its part");
  }

  @Override
  public MultimediaSwipeComponent plus(MultimediaSwipeModule module) {
    throw new UnsupportedOperationException("plus(MultimediaSwipeModule) comes with its part");
  }

  @Override
  public QuickReplyComponent plus(QuickReplyModule module) {
    throw new UnsupportedOperationException("plus(QuickReplyModule) comes with its part");
  }

  @Override
  public SnapManagementComponent plus(SnapManagementModule module) {
    throw new UnsupportedOperationException("plus(SnapManagementModule) comes with its part");
  }

  @Override
  public ChatBotComponent plus(ChatBotModule module) {
    return activity -> ChatBotRoomActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider).injectMembers(activity);
  }

  @Override
  public PreferenceSoloChatComponent plus(PreferenceSoloChatModule module) {
    return activity -> PreferenceSoloChatActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider).injectMembers(activity);
  }

  @Override
  public SoloProfileEditComponent plus(SoloProfileEditModule module) {
    return activity -> SoloProfileEditActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider).injectMembers(activity);
  }

  @Override
  public ChatBotShareComponent plus(ChatBotShareModule module) {
    return dialog -> {
    };
  }

  @Override
  public CallProxyComponent plus(CallProxyModule module) {
    throw new UnsupportedOperationException("plus(CallProxyModule) comes with its part");
  }

  @Override
  public CropImageComponent plus(CropImageModule module) {
    throw new UnsupportedOperationException("plus(CropImageModule) comes with its part");
  }

  @Override
  public EventComponent plus(EventModule module) {
    throw new UnsupportedOperationException("plus(EventModule) comes with its part");
  }

  @Override
  public FreeCallComponent plus(FreeCallModule module) {
    return activity -> FreeCallActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider).injectMembers(activity);
  }

  @Override
  public GalleryBucketsComponent plus(GalleryBucketsModule module) {
    throw new UnsupportedOperationException("plus(GalleryBucketsModule) comes with its part");
  }

  @Override
  public GalleryItemsComponent plus(GalleryItemsModule module) {
    throw new UnsupportedOperationException("plus(GalleryItemsModule) comes with its part");
  }

  @Override
  public MomentGalleryComponent plus(MomentGalleryModule module) {
    throw new UnsupportedOperationException("plus(MomentGalleryModule) comes with its part");
  }

  @Override
  public HomeComponent plus(HomeModule module) {
    throw new UnsupportedOperationException("plus(HomeModule) comes with its part");
  }

  @Override
  public ChangeHomePhotoComponent plus(ChangeHomePhotoModule module) {
    throw new UnsupportedOperationException("plus(ChangeHomePhotoModule) comes with its part");
  }

  @Override
  public HomePhotoEditComponent plus(HomePhotoEditModule module) {
    throw new UnsupportedOperationException("plus(HomePhotoEditModule) comes with its part");
  }

  @Override
  public HomeFrontPopupComponent plus(HomeFrontPopupModule module) {
    throw new UnsupportedOperationException("plus(HomeFrontPopupModule) comes with its part");
  }

  @Override
  public HomeShareComponent plus(HomeShareModule module) {
    throw new UnsupportedOperationException("plus(HomeShareModule) comes with its part");
  }

  @Override
  public TimeSalePopupComponent plus(TimeSalePopupModule module) {
    throw new UnsupportedOperationException("plus(TimeSalePopupModule) comes with its part");
  }

  @Override
  public LocationEditComponent plus(LocationEditModule module) {
    throw new UnsupportedOperationException("plus(LocationEditModule) comes with its part");
  }

  @Override
  public LetterBoxComponent plus(LetterBoxModule module) {
    return activity -> LetterBoxActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider, LetterController_Factory.create(provideRestAdapterProvider, provideStateCtxProvider), provideSchedulerProvider).injectMembers(activity);
  }

  @Override
  public LetterPlayComponent plus(LetterPlayModule module) {
    return activity -> LetterPlayActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider, LetterController_Factory.create(provideRestAdapterProvider, provideStateCtxProvider), provideSchedulerProvider).injectMembers(activity);
  }

  @Override
  public LetterWriteComponent plus(LetterWriteModule module) {
    return activity -> LetterWriteActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider, LetterController_Factory.create(provideRestAdapterProvider, provideStateCtxProvider), provideSchedulerProvider).injectMembers(activity);
  }

  @Override
  public MainActivityComponent plus(MainActivityModule module, ActivityModule activityModule) {
    return new MainActivityComponentImpl(module, activityModule);
  }

  @Override
  public MainTabComponent plus(MainTabModule module) {
    return new MainTabComponentImpl(module);
  }

  @Override
  public MemoDraftComponent plus(MemoDraftModule module) {
    throw new UnsupportedOperationException("plus(MemoDraftModule) comes with its part");
  }

  @Override
  public MemoEditComponent plus(MemoEditModule module) {
    throw new UnsupportedOperationException("plus(MemoEditModule) comes with its part");
  }

  @Override
  public MomentFolderGridComponent plus(MomentFolderGridModule module) {
    throw new UnsupportedOperationException("plus(MomentFolderGridModule) comes with its part");
  }

  @Override
  public MomentFolderUploadComponent plus(MomentFolderUploadModule module) {
    throw new UnsupportedOperationException("plus(MomentFolderUploadModule) comes with its part");
  }

  @Override
  public MomentMediaFolderComponent plus(MomentMediaFolderModule module) {
    throw new UnsupportedOperationException("plus(MomentMediaFolderModule) comes with its part");
  }

  @Override
  public PhotoLocationComponent plus(PhotoLocationModule module) {
    throw new UnsupportedOperationException("plus(PhotoLocationModule) comes with its part");
  }

  @Override
  public MomentDetailComponent plus(MomentDetailModule module, ActivityModule activityModule) {
    throw new UnsupportedOperationException("plus(MomentDetailModule) comes with its part");
  }

  @Override
  public MomentComponent plus(MomentModule module) {
    throw new UnsupportedOperationException("plus(MomentModule) comes with its part");
  }

  @Override
  public MomentAllComponent plus(MomentAllModule module) {
    throw new UnsupportedOperationException("plus(MomentAllModule) comes with its part");
  }

  @Override
  public MomentFolderComponent plus(MomentFolderModule module) {
    throw new UnsupportedOperationException("plus(MomentFolderModule) comes with its part");
  }

  @Override
  public MomentMemoFolderComponent plus(MomentMemoFolderModule module) {
    throw new UnsupportedOperationException("plus(MomentMemoFolderModule) comes with its part");
  }

  @Override
  public MemoryBoxComponent plus(MemoryBoxModule module) {
    throw new UnsupportedOperationException("plus(MemoryBoxModule) comes with its part");
  }

  @Override
  public MemoryBoxSlideComponent plus(MemoryBoxSlideModule module) {
    throw new UnsupportedOperationException("plus(MemoryBoxSlideModule) comes with its part");
  }

  @Override
  public MomentStoryComponent plus(MomentStoryModule module, ActivityModule activityModule) {
    throw new UnsupportedOperationException("plus(MomentStoryModule) comes with its part");
  }

  @Override
  public MomentSwipeComponent plus(MomentSwipeModule module, ActivityModule activityModule) {
    throw new UnsupportedOperationException("plus(MomentSwipeModule) comes with its part");
  }

  @Override
  public MomentUploadCoverComponent plus(MomentUploadCoverModule module) {
    throw new UnsupportedOperationException("plus(MomentUploadCoverModule) comes with its part");
  }

  @Override
  public MomentUploadDateComponent plus(MomentUploadDateModule module) {
    throw new UnsupportedOperationException("plus(MomentUploadDateModule) comes with its part");
  }

  @Override
  public MomentUploadEditComponent plus(MomentUploadEditModule module, ActivityModule activityModule) {
    throw new UnsupportedOperationException("plus(MomentUploadEditModule) comes with its part");
  }

  @Override
  public MoreComponent plus(MoreModule module) {
    throw new UnsupportedOperationException("plus(MoreModule) comes with its part");
  }

  @Override
  public NoticeComponent plus(NoticeModule module) {
    throw new UnsupportedOperationException("plus(NoticeModule) comes with its part");
  }

  @Override
  public MomentsBackUpComponent plus(MomentsBackUpModule module) {
    throw new UnsupportedOperationException("plus(MomentsBackUpModule) comes with its part");
  }

  @Override
  public CoinDashboardComponent plus(CoinDashboardModule module) {
    throw new UnsupportedOperationException("plus(CoinDashboardModule) comes with its part");
  }

  @Override
  public CoinDirectPurchaseComponent plus(CoinDirectPurchaseModule module, ActivityModule activityModule) {
    throw new UnsupportedOperationException("plus(CoinDirectPurchaseModule) comes with its part");
  }

  @Override
  public CoinDirectRestoreComponent plus(CoinDirectRestoreModule module) {
    throw new UnsupportedOperationException("plus(CoinDirectRestoreModule) comes with its part");
  }

  @Override
  public CoinHistoryComponent plus(CoinHistoryModule module) {
    throw new UnsupportedOperationException("plus(CoinHistoryModule) comes with its part");
  }

  @Override
  public CoinSalePopupComponent plus(CoinSalePopupModule module) {
    throw new UnsupportedOperationException("plus(CoinSalePopupModule) comes with its part");
  }

  @Override
  public FreeHeartComponent plus(FreeHeartModule module) {
    throw new UnsupportedOperationException("plus(FreeHeartModule) comes with its part");
  }

  @Override
  public NativeFreeHeartComponent plus(NativeFreeHeartModule module) {
    throw new UnsupportedOperationException("plus(NativeFreeHeartModule) comes with its part");
  }

  @Override
  public NativeFreeHeartDetailComponent plus(NativeFreeHeartDetailModule module) {
    throw new UnsupportedOperationException("plus(NativeFreeHeartDetailModule) comes with its part");
  }

  @Override
  public ProfileEmailConfirmComponent plus(ProfileEmailConfirmModule module) {
    throw new UnsupportedOperationException("plus(ProfileEmailConfirmModule) comes with its part");
  }

  @Override
  public InvitationComponent plus(InvitationModule module) {
    throw new UnsupportedOperationException("plus(InvitationModule) comes with its part");
  }

  @Override
  public InvitationEnterCodeComponent plus(InvitationEnterCodeModule module) {
    throw new UnsupportedOperationException("plus(InvitationEnterCodeModule) comes with its part");
  }

  @Override
  public PreferenceAdComponent plus(PreferenceAdModule module) {
    throw new UnsupportedOperationException("plus(PreferenceAdModule) comes with its part");
  }

  @Override
  public PreferenceAlertComponent plus(PreferenceAlertModule module) {
    throw new UnsupportedOperationException("plus(PreferenceAlertModule) comes with its part");
  }

  @Override
  public PreferenceCalendarHolidayComponent plus(PreferenceCalendarHolidayModule module) {
    throw new UnsupportedOperationException("plus(PreferenceCalendarHolidayModule) comes with its part");
  }

  @Override
  public PreferenceChattingComponent plus(PreferenceChattingModule module) {
    throw new UnsupportedOperationException("plus(PreferenceChattingModule) comes with its part");
  }

  @Override
  public PreferenceCommonComponent plus(PreferenceCommonModule module) {
    throw new UnsupportedOperationException("plus(PreferenceCommonModule) comes with its part");
  }

  @Override
  public PreferenceStickerComponent plus(PreferenceStickerModule module) {
    throw new UnsupportedOperationException("plus(PreferenceStickerModule) comes with its part");
  }

  @Override
  public PreferenceVersionComponent plus(PreferenceVersionModule module) {
    throw new UnsupportedOperationException("plus(PreferenceVersionModule) comes with its part");
  }

  @Override
  public CoverEditComponent plus(CoverEditModule module) {
    throw new UnsupportedOperationException("plus(CoverEditModule) comes with its part");
  }

  @Override
  public CoverHistoryComponent plus(CoverHistoryModule module) {
    throw new UnsupportedOperationException("plus(CoverHistoryModule) comes with its part");
  }

  @Override
  public ProfileComponent plus(ProfileModule module) {
    throw new UnsupportedOperationException("plus(ProfileModule) comes with its part");
  }

  @Override
  public ProfileEditCommonComponent plus(ProfileEditCommonModule module) {
    throw new UnsupportedOperationException("plus(ProfileEditCommonModule) comes with its part");
  }

  @Override
  public ProfileEditComponent plus(ProfileEditModule module) {
    throw new UnsupportedOperationException("plus(ProfileEditModule) comes with its part");
  }

  @Override
  public ProfilePasswordEditComponent plus(ProfilePasswordEditModule module) {
    throw new UnsupportedOperationException("plus(ProfilePasswordEditModule) comes with its part");
  }

  @Override
  public SettingPartnerComponent plus(SettingPartnerModule module) {
    throw new UnsupportedOperationException("plus(SettingPartnerModule) comes with its part");
  }

  @Override
  public SessionsComponent plus(SessionsModule module) {
    throw new UnsupportedOperationException("plus(SessionsModule) comes with its part");
  }

  @Override
  public ThemeSettingComponent plus(ThemeSettingModule module) {
    throw new UnsupportedOperationException("plus(ThemeSettingModule) comes with its part");
  }

  @Override
  public PremiumComponent plus(PremiumModule module, ActivityModule activityModule) {
    throw new UnsupportedOperationException("plus(PremiumModule) comes with its part");
  }

  @Override
  public RegisterComponent plus(RegisterModule module, ActivityModule activityModule) {
    throw new UnsupportedOperationException("plus(RegisterModule) comes with its part");
  }

  @Override
  public RegisterProfileComponent plus(RegisterProfileModule module) {
    return new RegisterProfileComponentImpl(module);
  }

  @Override
  public RegisterSignController registerSignController() {
    return new RegisterSignController(provideContextProvider.get());
  }

  @Override
  public OAuthListComponent plus(OAuthListModule module) {
    return new OAuthListComponentImpl(module);
  }

  @Override
  public OAuthConfirmComponent plus(OAuthConfirmModule module) {
    return new OAuthConfirmComponentImpl(module);
  }

  @Override
  public OAuthManagementComponent plus(OAuthManagementModule module) {
    return new OAuthManagementComponentImpl(module);
  }

  @Override
  public RegisterCountryCodeComponent plus(RegisterCountryCodeModule module) {
    throw new UnsupportedOperationException("plus(RegisterCountryCodeModule) comes with its part");
  }

  @Override
  public RelationDisconnectComponent plus(RelationDisconnectModule module) {
    throw new UnsupportedOperationException("plus(RelationDisconnectModule) comes with its part");
  }

  @Override
  public RelationDisconnectWarnComponent plus(RelationDisconnectWarnModule module) {
    throw new UnsupportedOperationException("plus(RelationDisconnectWarnModule) comes with its part");
  }

  @Override
  public AppReviewComponent plus(AppReviewModule module) {
    throw new UnsupportedOperationException("plus(AppReviewModule) comes with its part");
  }

  @Override
  public StickerGiftedComponent plus(StickerGiftedModule module) {
    throw new UnsupportedOperationException("plus(StickerGiftedModule) comes with its part");
  }

  @Override
  public StickerKeyboardManageComponent plus(StickerKeyboardManageModule module) {
    throw new UnsupportedOperationException("plus(StickerKeyboardManageModule) comes with its part");
  }

  @Override
  public StickerPurchaseListComponent plus(StickerPurchaseListModule module) {
    throw new UnsupportedOperationException("plus(StickerPurchaseListModule) comes with its part");
  }

  @Override
  public StickerPackageComponent plus(StickerPackageModule module) {
    throw new UnsupportedOperationException("plus(StickerPackageModule) comes with its part");
  }

  @Override
  public StickerStoreComponent plus(StickerStoreModule module) {
    throw new UnsupportedOperationException("plus(StickerStoreModule) comes with its part");
  }

  @Override
  public StickerCpaPopupComponent plus(StickerCpaPopupModule module) {
    throw new UnsupportedOperationException("plus(StickerCpaPopupModule) comes with its part");
  }

  @Override
  public AppUpdateComponent plus(AppUpdateModule module) {
    throw new UnsupportedOperationException("plus(AppUpdateModule) comes with its part");
  }

  @Override
  public PhotoCreateComponent plus(PhotoCreateModule module) {
    throw new UnsupportedOperationException("plus(PhotoCreateModule) comes with its part");
  }

  @Override
  public ActivityComponent plus(ActivityModule module) {
    throw new UnsupportedOperationException("plus(ActivityModule) comes with its part");
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private StatesModule statesModule;

    private StateCipherModule stateCipherModule;

    private HttpClientModule httpClientModule;

    private BetweenAPIModule betweenAPIModule;

    private SchedulerModule schedulerModule;

    private CoupleThemeManagerModule coupleThemeManagerModule;

    private ApplicationLockManagerModule applicationLockManagerModule;

    private AppTaskModule appTaskModule;

    private PushRegisterModule pushRegisterModule;

    private GooglePlayServiceCheckerModule googlePlayServiceCheckerModule;

    private ActivityManagerModule activityManagerModule;

    private RealmConfigurationModule realmConfigurationModule;

    private NotificationModule notificationModule;

    private LoggerModule loggerModule;

    private Builder() {}

    public AppComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (statesModule == null) {
        this.statesModule = new StatesModule();
      }
      if (stateCipherModule == null) {
        this.stateCipherModule = new StateCipherModule();
      }
      if (httpClientModule == null) {
        this.httpClientModule = new HttpClientModule();
      }
      if (betweenAPIModule == null) {
        this.betweenAPIModule = new BetweenAPIModule();
      }
      if (schedulerModule == null) {
        this.schedulerModule = new SchedulerModule();
      }
      if (coupleThemeManagerModule == null) {
        this.coupleThemeManagerModule = new CoupleThemeManagerModule();
      }
      if (applicationLockManagerModule == null) {
        this.applicationLockManagerModule = new ApplicationLockManagerModule();
      }
      if (appTaskModule == null) {
        this.appTaskModule = new AppTaskModule();
      }
      if (pushRegisterModule == null) {
        this.pushRegisterModule = new PushRegisterModule();
      }
      if (googlePlayServiceCheckerModule == null) {
        this.googlePlayServiceCheckerModule = new GooglePlayServiceCheckerModule();
      }
      if (activityManagerModule == null) {
        this.activityManagerModule = new ActivityManagerModule();
      }
      if (realmConfigurationModule == null) {
        this.realmConfigurationModule = new RealmConfigurationModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      if (loggerModule == null) {
        this.loggerModule = new LoggerModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder statesModule(StatesModule statesModule) {
      this.statesModule = Preconditions.checkNotNull(statesModule);
      return this;
    }

    public Builder realmConfigurationModule(RealmConfigurationModule realmConfigurationModule) {
      this.realmConfigurationModule = Preconditions.checkNotNull(realmConfigurationModule);
      return this;
    }
  }

  private final class MainActivityComponentImpl implements MainActivityComponent {
    private final MainActivityModule mainActivityModule;

    private Provider<MainActivityContract.View> provideViewProvider;

    private Provider<Observable<ActivityEvent>> provideLifecycleProvider;

    private Provider<MainActivityContract.Presenter> providePresenterProvider;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MainActivityComponentImpl(MainActivityModule mainActivityModule, ActivityModule activityModule) {
      this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
      Preconditions.checkNotNull(activityModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.provideViewProvider = MainActivityModule_ProvideViewFactory.create(mainActivityModule);

      this.provideLifecycleProvider = MainActivityModule_ProvideLifecycleFactory.create(mainActivityModule);

      this.providePresenterProvider =
          MainActivityModule_ProvidePresenterFactory.create(
              mainActivityModule,
              provideViewProvider,
              provideLifecycleProvider,
              DaggerAppComponent.this.provideSchedulerProvider,
              DaggerAppComponent.this.provideStateCtxProvider,
              DaggerAppComponent.this.provideCoupleAppStateProvider,
              DaggerAppComponent.<ApplicationController>missing(),
              DaggerAppComponent.<KakaoController>missing(),
              DaggerAppComponent.this.provideAppTaskManagerProvider,
              DaggerAppComponent.<AdController>missing(),
              DaggerAppComponent.this.provideLogAggregatorProvider,
              DaggerAppComponent.<MopubAdManager>missing());

      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(
              DaggerAppComponent.this.provideStateCtxProvider,
              DaggerAppComponent.this.provideCoupleThemeManagerProvider,
              DaggerAppComponent.this.provideApplicationLockManagerProvider,
              DaggerAppComponent.this.provideAppTaskManagerProvider,
              DaggerAppComponent.this.providePushRegisterProvider,
              DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider,
              providePresenterProvider);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      mainActivityMembersInjector.injectMembers(mainActivity);
    }
  }

  private final class MainTabComponentImpl implements MainTabComponent {
    private final MainTabModule mainTabModule;

    private Provider<MainTabContract.Presenter> providePresenterProvider;

    private MembersInjector<MainTabFragment> mainTabFragmentMembersInjector;

    private MainTabComponentImpl(MainTabModule mainTabModule) {
      this.mainTabModule = Preconditions.checkNotNull(mainTabModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.providePresenterProvider =
          MainTabModule_ProvidePresenterFactory.create(
              mainTabModule,
              DaggerAppComponent.this.provideStateCtxProvider,
              DaggerAppComponent.this.provideSchedulerProvider);

      this.mainTabFragmentMembersInjector =
          MainTabFragment_MembersInjector.create(providePresenterProvider);
    }

    @Override
    public void inject(MainTabFragment fragment) {
      mainTabFragmentMembersInjector.injectMembers(fragment);
    }
  }

  private final class RegisterProfileComponentImpl implements RegisterProfileComponent {
    private MembersInjector<RegisterProfileActivity> registerProfileActivityMembersInjector;

    private MembersInjector<RegisterProfileView> registerProfileViewMembersInjector;

    private RegisterProfileComponentImpl(RegisterProfileModule registerProfileModule) {
      Preconditions.checkNotNull(registerProfileModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.registerProfileActivityMembersInjector =
          RegisterProfileActivity_MembersInjector.create(
              DaggerAppComponent.this.provideStateCtxProvider,
              DaggerAppComponent.this.provideCoupleThemeManagerProvider,
              DaggerAppComponent.this.provideApplicationLockManagerProvider,
              DaggerAppComponent.this.provideAppTaskManagerProvider,
              DaggerAppComponent.this.providePushRegisterProvider,
              DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider,
              ProfileEditController_Factory.create(
                  ProfileEditController_MembersInjector.create(
                      DaggerAppComponent.this.provideContextProvider,
                      DaggerAppComponent.this.provideStateCtxProvider,
                      DaggerAppComponent.this.provideCrypterProvider,
                      DaggerAppComponent.<ConnectionManager>missing(),
                      DaggerAppComponent.<ConnectionManager>missing()),
                  DaggerAppComponent.this.provideRestAdapterProvider,
                  DaggerAppComponent.<RestAdapter>missing()),
              AnniversaryController_Factory.create(
                  DaggerAppComponent.this.provideContextProvider,
                  DaggerAppComponent.this.provideStateCtxProvider,
                  DaggerAppComponent.this.provideRestAdapterProvider),
              RegisterRelationController_Factory.create(
                  RegisterRelationController_MembersInjector.create(
                      DaggerAppComponent.this.provideContextProvider,
                      DaggerAppComponent.this.provideStateCtxProvider,
                      () -> commonController()),
                  DaggerAppComponent.this.provideRestAdapterProvider),
              DaggerAppComponent.this.provideSchedulerProvider);

      this.registerProfileViewMembersInjector =
          RegisterProfileView_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider);
    }

    @Override
    public void inject(RegisterProfileActivity target) {
      registerProfileActivityMembersInjector.injectMembers(target);
    }

    @Override
    public void inject(RegisterProfileView target) {
      registerProfileViewMembersInjector.injectMembers(target);
    }
  }

  private final class OAuthListComponentImpl implements OAuthListComponent {
    private MembersInjector<OAuthListActivity> oAuthListActivityMembersInjector;

    private OAuthListComponentImpl(OAuthListModule oAuthListModule) {
      Preconditions.checkNotNull(oAuthListModule);
      this.oAuthListActivityMembersInjector =
          OAuthListActivity_MembersInjector.create(
              DaggerAppComponent.this.provideStateCtxProvider,
              DaggerAppComponent.this.provideCoupleThemeManagerProvider,
              DaggerAppComponent.this.provideApplicationLockManagerProvider,
              DaggerAppComponent.this.provideAppTaskManagerProvider,
              DaggerAppComponent.this.providePushRegisterProvider,
              DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider,
              OAuthController_Factory.create(
                  DaggerAppComponent.this.provideRestAdapterProvider,
                  DaggerAppComponent.this.provideStateCtxProvider),
              DaggerAppComponent.this.provideSchedulerProvider);
    }

    @Override
    public void inject(OAuthListActivity activity) {
      oAuthListActivityMembersInjector.injectMembers(activity);
    }
  }

  private final class OAuthConfirmComponentImpl implements OAuthConfirmComponent {
    private MembersInjector<OAuthConfirmActivity> oAuthConfirmActivityMembersInjector;

    private OAuthConfirmComponentImpl(OAuthConfirmModule oAuthConfirmModule) {
      Preconditions.checkNotNull(oAuthConfirmModule);
      this.oAuthConfirmActivityMembersInjector =
          OAuthConfirmActivity_MembersInjector.create(
              DaggerAppComponent.this.provideStateCtxProvider,
              DaggerAppComponent.this.provideCoupleThemeManagerProvider,
              DaggerAppComponent.this.provideApplicationLockManagerProvider,
              DaggerAppComponent.this.provideAppTaskManagerProvider,
              DaggerAppComponent.this.providePushRegisterProvider,
              DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider,
              DaggerAppComponent.this.provideCrypterProvider);
    }

    @Override
    public void inject(OAuthConfirmActivity activity) {
      oAuthConfirmActivityMembersInjector.injectMembers(activity);
    }
  }

  private final class OAuthManagementComponentImpl implements OAuthManagementComponent {
    private MembersInjector<OAuthManagementActivity> oAuthManagementActivityMembersInjector;

    private OAuthManagementComponentImpl(OAuthManagementModule oAuthManagementModule) {
      Preconditions.checkNotNull(oAuthManagementModule);
      this.oAuthManagementActivityMembersInjector =
          OAuthManagementActivity_MembersInjector.create(
              DaggerAppComponent.this.provideStateCtxProvider,
              DaggerAppComponent.this.provideCoupleThemeManagerProvider,
              DaggerAppComponent.this.provideApplicationLockManagerProvider,
              DaggerAppComponent.this.provideAppTaskManagerProvider,
              DaggerAppComponent.this.providePushRegisterProvider,
              DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider,
              DaggerAppComponent.this.provideCrypterProvider);
    }

    @Override
    public void inject(OAuthManagementActivity activity) {
      oAuthManagementActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * A binding whose module comes with another part; asking it for its object throws.
   */
  private static <T> Provider<T> missing() {
    return () -> {
      throw new UnsupportedOperationException("binding comes with its part");
    };
  }
}
