/*
 * Declares the application-wide Dagger dependency graph: the @Component interface below lists the
 * modules whose bindings make up the graph, and Dagger generates its implementation at compile
 * time. Callers use the graph in three ways. The void inject methods fill the @Inject fields and
 * methods of an object the caller already holds. The no-argument provision methods hand out single
 * objects from the graph, some wrapped in Lazy. The plus methods build child subcomponents from
 * one or two module instances. Every binding reachable through these methods must come from a
 * listed module or an @Inject constructor, or the build fails, and singleton-scoped bindings are
 * shared by this component and every child it creates.
 */
package kr.co.talvatix.android.couple.inject;

import dagger.Component;
import dagger.Lazy;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.between.api.ChatBotAPIModule;
import kr.co.talvatix.android.couple.between.api.PigeonServerModule;
import kr.co.talvatix.android.couple.between.bank.BankServerModule;
import kr.co.talvatix.android.couple.between.check.CheckServerModule;
import kr.co.talvatix.android.couple.between.logaggregator.LogAggregatorServerModule;
import kr.co.talvatix.android.couple.between.lugia.LugiaServerModule;
import kr.co.talvatix.android.couple.between.sticker.StickerServerModule;
import kr.co.talvatix.android.couple.between.uploader.UploaderServerModule;
import kr.co.talvatix.android.couple.CoupleActivityManager;
import kr.co.talvatix.android.couple.kakao.module.KakaoAPIModule;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.core.notification.NotificationProvider;
import kr.co.talvatix.android.couple.core.task.CheckConfigurationAppTask;
import kr.co.talvatix.android.couple.core.task.CheckSessionExpiryTask;
import kr.co.talvatix.android.couple.core.task.GetCheckListAppTask;
import kr.co.talvatix.android.couple.core.task.GetCheckProxyTask;
import kr.co.talvatix.android.couple.core.task.LogAggregatorAppTask;
import kr.co.talvatix.android.couple.core.task.PushPingAppTask;
import kr.co.talvatix.android.couple.core.timer.AlarmManagerTimerReceiver;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpHandlerPush;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.EndpointManager;
import kr.co.talvatix.android.couple.feature.LaunchActivity;
import kr.co.talvatix.android.couple.feature.activity.UserActivityComponent;
import kr.co.talvatix.android.couple.feature.activity.UserActivityModule;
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
import kr.co.talvatix.android.couple.core.handler.CoupleTcpHandler;
import kr.co.talvatix.android.couple.feature.ad.TriggerNativeAdActivity;
import kr.co.talvatix.android.couple.feature.onboarding.OnboardingWebActivity;
import kr.co.talvatix.android.couple.feature.redeem.RedeemActivity;
import kr.co.talvatix.android.couple.feature.chat.CreateChatShortcutComponent;
import kr.co.talvatix.android.couple.feature.chat.CreateChatShortcutModule;
import kr.co.talvatix.android.couple.feature.chat.importing.preview.ChatImportPreviewComponent;
import kr.co.talvatix.android.couple.feature.chat.importing.preview.ChatImportPreviewModule;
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
import kr.co.talvatix.android.couple.feature.sticker.store.v1.StickerStoreV1Component;
import kr.co.talvatix.android.couple.feature.sticker.store.v1.StickerStoreV1Module;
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
import kr.co.talvatix.android.couple.feature.letter.LetterBoxComponent;
import kr.co.talvatix.android.couple.feature.letter.LetterBoxModule;
import kr.co.talvatix.android.couple.feature.letter.LetterPlayComponent;
import kr.co.talvatix.android.couple.feature.letter.LetterPlayModule;
import kr.co.talvatix.android.couple.feature.letter.LetterWriteComponent;
import kr.co.talvatix.android.couple.feature.letter.LetterWriteModule;
import kr.co.talvatix.android.couple.feature.main.MainActivityComponent;
import kr.co.talvatix.android.couple.feature.main.MainActivityModule;
import kr.co.talvatix.android.couple.feature.main.tab.MainTabComponent;
import kr.co.talvatix.android.couple.feature.main.tab.MainTabModule;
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
import kr.co.talvatix.android.couple.feature.community.CommunityCommentComponent;
import kr.co.talvatix.android.couple.feature.community.CommunityCommentModule;
import kr.co.talvatix.android.couple.feature.community.CommunityFullscreenActivity;
import kr.co.talvatix.android.couple.feature.community.CommunityMainComponent;
import kr.co.talvatix.android.couple.feature.community.CommunityMainModule;
import kr.co.talvatix.android.couple.feature.community.CommunityPostComponent;
import kr.co.talvatix.android.couple.feature.community.CommunityPostModule;
import kr.co.talvatix.android.couple.feature.community.CommunityProfileEditComponent;
import kr.co.talvatix.android.couple.feature.community.CommunityProfileEditModule;
import kr.co.talvatix.android.couple.feature.community.CommunityRegisterComponent;
import kr.co.talvatix.android.couple.feature.community.CommunityRegisterModule;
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
import kr.co.talvatix.android.couple.feature.premium.PremiumComponent;
import kr.co.talvatix.android.couple.feature.premium.PremiumModule;
import kr.co.talvatix.android.couple.feature.premium.PremiumProductsDialog;
import kr.co.talvatix.android.couple.feature.premium.PremiumToutingActivity;
import kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmComponent;
import kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmModule;
import kr.co.talvatix.android.couple.feature.oauth.OAuthListComponent;
import kr.co.talvatix.android.couple.feature.oauth.OAuthListModule;
import kr.co.talvatix.android.couple.feature.oauth.OAuthManagementComponent;
import kr.co.talvatix.android.couple.feature.oauth.OAuthManagementModule;
import kr.co.talvatix.android.couple.feature.register.RegisterComponent;
import kr.co.talvatix.android.couple.feature.register.RegisterModule;
import kr.co.talvatix.android.couple.feature.register.RegisterProfileComponent;
import kr.co.talvatix.android.couple.feature.register.RegisterProfileModule;
import kr.co.talvatix.android.couple.feature.register.RegisterSignController;
import kr.co.talvatix.android.couple.feature.register.SignUpTermsWebActivity;
import kr.co.talvatix.android.couple.feature.register.countrycode.RegisterCountryCodeComponent;
import kr.co.talvatix.android.couple.feature.register.countrycode.RegisterCountryCodeModule;
import kr.co.talvatix.android.couple.feature.register.disconnect.RelationDisconnectComponent;
import kr.co.talvatix.android.couple.feature.register.disconnect.RelationDisconnectModule;
import kr.co.talvatix.android.couple.feature.register.disconnect.RelationDisconnectWarnComponent;
import kr.co.talvatix.android.couple.feature.register.disconnect.RelationDisconnectWarnModule;
import kr.co.talvatix.android.couple.feature.more.report.ReportComponent;
import kr.co.talvatix.android.couple.feature.more.report.ReportModule;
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
import kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeComponent;
import kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeModule;
import kr.co.talvatix.android.couple.feature.uploadphoto.PhotoCreateComponent;
import kr.co.talvatix.android.couple.feature.uploadphoto.PhotoPreviewComponent;
import kr.co.talvatix.android.couple.feature.uploadphoto.PhotoPreviewModule;
import kr.co.talvatix.android.couple.feature.uploadphoto.PhotoCreateModule;
import kr.co.talvatix.android.couple.inject.api.BetweenAPIModule;
import kr.co.talvatix.android.couple.inject.module.ActivityManagerModule;
import kr.co.talvatix.android.couple.inject.module.ActivityModule;
import kr.co.talvatix.android.couple.inject.module.AppTaskModule;
import kr.co.talvatix.android.couple.inject.module.ApplicationLockManagerModule;
import kr.co.talvatix.android.couple.inject.module.ApplicationModule;
import kr.co.talvatix.android.couple.inject.module.ConnectionModule;
import kr.co.talvatix.android.couple.inject.module.CoupleThemeManagerModule;
import kr.co.talvatix.android.couple.inject.module.GooglePlayServiceCheckerModule;
import kr.co.talvatix.android.couple.inject.module.GreenDaoModule;
import kr.co.talvatix.android.couple.inject.module.GsonModule;
import kr.co.talvatix.android.couple.inject.module.HttpClientModule;
import kr.co.talvatix.android.couple.inject.module.MessageModule;
import kr.co.talvatix.android.couple.inject.module.NotificationModule;
import kr.co.talvatix.android.couple.inject.module.PushModule;
import kr.co.talvatix.android.couple.inject.module.RxModule;
import kr.co.talvatix.android.couple.inject.module.SchedulerModule;
import kr.co.talvatix.android.couple.inject.module.StateCipherModule;
import kr.co.talvatix.android.couple.inject.module.StatesModule;
import kr.co.talvatix.android.couple.inject.module.SubscriberFactoryModule;
import kr.co.talvatix.android.couple.inject.module.TransferModule;
import kr.co.talvatix.android.couple.inject.module.VideoModule;
import kr.co.talvatix.android.couple.inject.qualifier.MessageConnection;
import kr.co.talvatix.android.couple.push.CouplePushHandler;
import kr.co.talvatix.android.couple.push.PushMessageHandler;
import kr.co.talvatix.android.couple.push.connection.CouplePushStatus;
import kr.co.talvatix.android.couple.push.connection.PushChannelManager;
import kr.co.talvatix.android.couple.feature.chat.connection.MessageChannelManager;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.receiver.DateChangeReceiver;
import kr.co.talvatix.android.couple.receiver.NotificationActionReceiver;
import kr.co.talvatix.android.couple.service.CoupleFirebaseMessagingService;
import kr.co.talvatix.android.couple.service.CalendarUpdateService;
import kr.co.talvatix.android.couple.service.CouplePushDelayedEventService;
import kr.co.talvatix.android.couple.service.FirebaseTokenRegistrationService;
import kr.co.talvatix.android.couple.service.AppTaskTriggerService;
import kr.co.talvatix.android.couple.service.KakaoBadgeService;
import kr.co.talvatix.android.couple.service.KissService;
import kr.co.talvatix.android.couple.service.MessageHttpIntentService;
import kr.co.talvatix.android.couple.service.CoupleFirebaseInstanceIdService;
import kr.co.talvatix.android.couple.feature.integratedgiftshop.IntegratedGiftShopActivity;
import kr.co.talvatix.android.couple.service.CouplePushService;
import kr.co.talvatix.android.couple.service.MomentUploadService;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator;
import kr.co.talvatix.android.couple.utils.FabricLogger;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger;
import kr.co.talvatix.android.couple.utils.log.CrashlyticsLogger;
import kr.co.talvatix.android.couple.utils.log.LogbackLogger;
import kr.co.talvatix.android.couple.utils.log.LoggerModule;
import kr.co.talvatix.android.couple.utils.media.ContentResolverController;
import kr.co.talvatix.android.couple.widget.video.view.VideoContext;
import kr.co.talvatix.android.couple.worker.AppTaskTriggerWorker;
import kr.co.talvatix.android.couple.worker.FirebaseTokenRegistrationWorker;
import kr.co.talvatix.android.couple.worker.GetFeaturesWorker;
import kr.co.talvatix.android.couple.worker.ResetCalendarWorker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

@Singleton
@Component(modules = {
        HttpClientModule.class,
        StateCipherModule.class,
        StatesModule.class,
        ApplicationModule.class,
        BetweenAPIModule.class,
        CoupleThemeManagerModule.class,
        MessageModule.class,
        SchedulerModule.class,
        SubscriberFactoryModule.class,
        ActivityManagerModule.class,
        ApplicationLockManagerModule.class,
        AppTaskModule.class,
        PushModule.class,
        GooglePlayServiceCheckerModule.class,
        LoggerModule.class,
        NotificationModule.class,
        ConnectionModule.class,
        VideoModule.class,
        GreenDaoModule.class,
        TransferModule.class,
        GsonModule.class,
        RxModule.class,
        PigeonServerModule.class,
        BankServerModule.class,
        StickerServerModule.class,
        UploaderServerModule.class,
        LugiaServerModule.class,
        CheckServerModule.class,
        ChatBotAPIModule.class,
        LogAggregatorServerModule.class,
        KakaoAPIModule.class
})
public interface AppComponent {

    /* injectors */
    void inject(LaunchActivity activity);

    // Dagger never fills the members of an object it did not create, so an instance built
    // elsewhere gets its @Inject fields and methods only when passed through an overload like this
    // one; until then those members hold Java defaults, null for references.
    void inject(CoupleTcpHandler coupleTcpHandler);

    // The overload is chosen from the static argument type: members declared in this class and its
    // superclasses are injected, but a subclass passed here keeps any @Inject members it adds
    // itself unfilled.
    void inject(TriggerNativeAdActivity triggerNativeAdActivity);

    // Calling this more than once on the same instance reassigns every injected member;
    // singleton-scoped bindings come back as the same objects, while unscoped bindings are built
    // again.
    void inject(RedeemActivity redeemActivity);

    // Fields are assigned first and @Inject-annotated methods of the target are called afterwards,
    // so those methods can already read injected fields; injected fields must be non-private and
    // non-final for the generated code to write them.
    void inject(CoupleApplication coupleApplication);

    // The task overloads starting here all use the parameter name appTask but are separate keys; a
    // new task class needs its own overload, because an overload for a shared supertype would
    // leave the subclass's own @Inject members unfilled.
    void inject(CheckConfigurationAppTask appTask);

    // Adding an @Inject field to this class needs no change to this interface, but the field's
    // type must be bound by a listed module or an @Inject constructor, or code generation fails.
    void inject(CheckSessionExpiryTask appTask);

    // An @Inject member typed as Lazy or Provider receives only a wrapper during this call; the
    // wrapped object is built later, when the task first calls get().
    void inject(GetCheckListAppTask appTask);

    // A qualified @Inject member, for example one marked @MessageConnection, is matched on type
    // and qualifier together, so it and an unqualified member of the same type can receive
    // different objects.
    void inject(GetCheckProxyTask appTask);

    // The component keeps no reference to the object passed in; the task alone holds its injected
    // dependencies, except that singleton-scoped ones are also held by the component for its whole
    // lifetime.
    void inject(LogAggregatorAppTask appTask);

    // Singleton bindings needed for the first time during this call are created inside it, on the
    // calling thread; their creation is guarded so that two threads injecting at once still end up
    // with one shared instance.
    void inject(PushPingAppTask appTask);

    // A provision method for this same type appears further down: this overload fills an instance
    // the caller created, while the provision method returns the instance the graph builds or
    // holds, and the two are different objects unless the caller got its instance from the graph.
    void inject(CouplePushHandler pushHandler);

    // CouplePushStatus likewise has a provision method below; passing the instance obtained from
    // it through here assigns again any members Dagger may already have set on it.
    void inject(CouplePushStatus status);

    // Removing this overload breaks every caller at compile time, whereas dropping a caller's call
    // instead leaves the class's @Inject members at their defaults at run time with no build
    // error.
    void inject(DateChangeReceiver dateChangeReceiver);

    // Injected members resolve from this component's bindings only; bindings that exist solely
    // inside a subcomponent, such as those a plus method's module adds, are not visible here.
    void inject(NotificationActionReceiver notificationActionReceiver);

    // The generated code sets members one after another, so if building one dependency throws, the
    // call stops there and the instance is left partly injected.
    void inject(CoupleFirebaseMessagingService coupleFirebaseMessagingService);

    // Injection is synchronous: once this returns every @Inject member has been set, so the caller
    // can use them right away.
    void inject(CouplePushDelayedEventService couplePushDelayedEventService);

    // Two Lazy members of the same unscoped type are separate wrappers; once each is read they
    // hold two different objects, since each wrapper caches only its own.
    void inject(CouplePushService couplePushService);

    // An injected Provider differs from a Lazy: each get() on a Provider of an unscoped type
    // returns a new object instead of the first one built.
    void inject(MomentUploadService momentUploadService);

    // An unqualified @Inject member does not match a binding that exists only under a qualifier;
    // the field must carry the same qualifier annotation to receive it.
    void inject(AlarmManagerTimerReceiver alarmManagerTimerReceiver);

    // The parameter type is written with its full package name instead of an import; that only
    // changes how the name resolves, not which members are injected.
    void inject(kr.co.talvatix.android.couple.wear.WearNotificationActionReceiver wearNotificationActionReceiver);

    // As with the overload above, the fully qualified name is only spelling; the key is the class
    // itself and behaves like any imported one.
    void inject(kr.co.talvatix.android.couple.wear.WearMessageListenerService wearMessageListenerService);

    // This component carries only the singleton scope, so bindings scoped with any other
    // annotation cannot be supplied here; such bindings need a subcomponent carrying that scope.
    void inject(VideoContext videoContext);

    // Members declared in superclasses of the target are filled too, so shared @Inject fields in a
    // base class are set through each subclass's own overload without a separate method for the
    // base.
    void inject(AnnouncementActivity announcementActivity);

    void inject(FolderAddHostActivity folderAddHostActivity);

    // An @Inject field of a generic type is matched on its full parameterized type, so two fields
    // differing only in type argument need two separate bindings.
    void inject(CoinFaqDialogActivity coinFaqDialogActivity);

    void inject(CommunityFullscreenActivity communityFullscreenActivity);

    // Objects created outside the graph, like this one, reach their dependencies only through this
    // call unless their class also has an @Inject constructor the graph can use to build them
    // itself.
    void inject(ExtendRelationshipExpiryProxyActivity extendRelationshipExpiryProxyActivity);

    void inject(PackageInstallReceiver packageInstallReceiver);

    // Parameter names in these overloads, whether activity, fragment or another word, carry no
    // meaning for Dagger; only the parameter type selects the overload and the members injected.
    void inject(CallActivity activity);

    void inject(PeerConnectionStatsTracker peerConnectionStatsTracker);

    // FreeCallClient and FreeCallService are injected separately; they end up holding the same
    // dependency object only where that binding is singleton-scoped.
    void inject(FreeCallClient freeCallClient);

    void inject(FreeCallService freeCallService);

    void inject(ChatBotProfileSelectDialog chatBotProfileSelectDialog);

    // If the preference classes injected here share a base class, that base's @Inject members are
    // filled through each of these overloads in turn.
    void inject(PreferenceAdActivity activity);

    void inject(PreferenceAlertActivity activity);

    void inject(PreferenceChattingActivity activity);

    void inject(PreferenceCommonActivity activity);

    void inject(PreferenceStickerActivity activity);

    void inject(OpenSourceLicenseActivity activity);

    void inject(PreferenceRingtoneDialogFragment fragment);

    void inject(AnniversarySchemeRedirectActivity fragment);

    // Nested types are addressed through their outer class; this fills the members of the nested
    // class, not of BetweenAppWidgetDDayGrand itself.
    void inject(BetweenAppWidgetDDayGrand.DDayGrandRemoteView dDayGrandRemoteView);

    // This nested ShortcutsRemoteView inside BetweenAppWidgetDDayOld is a different class from the
    // nested classes of the same simple name in the shortcut widgets below, so each needs its own
    // overload.
    void inject(BetweenAppWidgetDDayOld.ShortcutsRemoteView shortcutsRemoteView);

    void inject(BetweenAppWidgetDDayTall.DDayTallRemoteView dDayTallRemoteView);

    void inject(BetweenAppWidgetShortcuts.ShortcutsRemoteView shortcutsRemoteView);

    void inject(BetweenAppWidgetShortcutsOld.ShortcutsRemoteView shortcutsRemoteView);

    // Like the other targets, this instance holds its dependencies only after the call; any code
    // it runs earlier sees those members as null.
    void inject(ShortcutToChatConfigureActivity shortcutToChatConfigureActivity);

    void inject(WidgetProxyActivity widgetProxyActivity);
    void inject(AppWidgetConfigureActivity appWidgetConfigureActivity);

    void inject(CommonDialogActivity commonDialogActivity);

    void inject(OnboardingWebActivity webActivity);

    void inject(PreferenceSoloChatActivity preferenceActivity);

    // Code in this class's constructor runs before injection can happen, so it cannot use injected
    // members.
    void inject(ChattingActionBar chattingActionBar);

    void inject(ChattingAlertActivity chattingAlertActivity);

    void inject(ChattingBackgroundView chattingBackgroundView);

    void inject(SettingFontSizeActivity settingFontSizeActivity);

    void inject(EmoticonStickerKeyboard emoticonStickerKeyboard);

    void inject(StickerSuggestionGridToolbar stickerSuggestionGridToolbar);

    void inject(StickerSuggestionScrollToolbar stickerSuggestionScrollToolbar);

    void inject(CommonWebActivity commonWebActivity);

    void inject(DeleteAccountWebActivity deleteAccountWebActivity);

    void inject(DormantWebActivity dormantWebActivity);

    void inject(PremiumProductsDialog premiumProductsDialog);

    // Referred to by full package name rather than import, which changes nothing about how it is
    // injected.
    void inject(kr.co.talvatix.android.couple.feature.premium.NewPremiumProductsDialog newPremiumProductsDialog);

    void inject(PremiumToutingActivity premiumToutingActivity);

    void inject(SignUpTermsWebActivity signUpTermsWebActivity);

    void inject(StickerDownloadCompleteActivity stickerDownloadCompleteActivity);

    void inject(StickerGiftCompleteActivity stickerGiftCompleteActivity);

    void inject(StickerStoreWebViewActivity stickerStoreWebViewActivity);

    void inject(StickerListWebViewActivity stickerListWebViewActivity);

    // Each instance needs its own call; injecting one object of this class fills nothing in other
    // objects of the same class.
    void inject(ThemeSettingItemView themeSettingItemView);

    void inject(StickerKeyboardPage stickerKeyboardPage);

    void inject(StickerStoreSchemeRedirectActivity stickerStoreSchemeRedirectActivity);

    void inject(CommonPasscodeActivity commonPasscodeActivity);

    void inject(CommonViewImageActivity commonViewImageActivity);

    // The worker instances are created elsewhere, and their @Inject members are set only once each
    // worker passes through its overload.
    void inject(FirebaseTokenRegistrationWorker firebaseTokenRegistrationWorker);

    void inject(GetFeaturesWorker getFeaturesWorker);

    void inject(AppTaskTriggerWorker appTaskTriggerWorker);

    void inject(ResetCalendarWorker resetCalendarWorker);

    // Every @Inject member of this class must be bound at build time; a member whose binding lives
    // only in a subcomponent makes this overload fail to compile.
    void inject(FirebaseTokenRegistrationService firebaseTokenRegistrationService);

    void inject(CalendarUpdateService calendarUpdateService);

    void inject(KissService kissService);

    void inject(MessageHttpIntentService messageHttpIntentService);

    void inject(CoupleFirebaseInstanceIdService coupleFirebaseInstanceIdService);

    void inject(KakaoBadgeService kakaoBadgeService);

    void inject(AppTaskTriggerService appTaskTriggerService);

    // Declaration order in the interface is not significant to Dagger, so overloads for new
    // classes may be placed anywhere among these.
    void inject(IntegratedGiftShopActivity integratedGiftShopActivity);

    /**
     * Retrofit rest adapter
     */
    RestAdapter restAdapter();

    // The qualifier makes the key ConnectionManager plus @MessageConnection; this returns the
    // binding declared with that qualifier, and a ConnectionManager bound without it, or under
    // another qualifier, is a separate object.
    @MessageConnection
    ConnectionManager connectionManager();

    // Provision methods let code that is never injected reach graph objects directly; whether
    // repeated calls return one shared object depends on the binding's scope, not on this method.
    GooglePlayServiceChecker googlePlayServiceChecker();

    // Calling a provision method builds the returned object's dependencies as needed but injects
    // nothing into the caller, which must keep the returned reference itself.
    Crypter crypter();

    // Returned directly rather than through Lazy, so the object and its dependencies are created
    // during this call unless the graph already holds it.
    SchedulerProvider schedulerProvider();

    // Removing a provision method breaks only its direct callers; classes that receive the same
    // type through @Inject keep resolving it through the modules.
    AppTaskManager appTaskManager();

    // Returning Lazy defers construction: this call builds nothing, the logger is created on the
    // first get() of the returned wrapper, and later get() calls on that wrapper return the same
    // object.
    Lazy<CrashlyticsLogger> crashlyticsLogger();

    // Each call may hand back a new Lazy wrapper; two wrappers share one object only when the
    // binding is singleton-scoped, otherwise each builds its own on first get().
    Lazy<CoupleEventLogger> eventLogger();

    // The cost of building this object moves to the first get(), which runs on whichever thread
    // calls it.
    Lazy<ContentResolverController> contentResolverController();

    // Returns the graph's own handler; an instance built some other way and passed through the
    // inject overload above is a different object.
    CouplePushHandler couplePushHandler();

    PushMessageHandler pushMessageHandler();

    NotificationProvider notificationProvider();

    UserController userController();

    SessionsController sessionsController();

    PushRegister pushRegister();

    StateCtx stateCtx();

    CoupleActivityManager coupleActivityManager();

    HomeController homeController();

    CommonController commonController();

    CalendarController calendarController();

    MessageHttpController messageHttpController();

    // Pairs with the CouplePushStatus inject overload above; the object returned here is the one
    // other injected classes receive only if the binding is singleton-scoped.
    CouplePushStatus couplePushStatus();

    PushChannelManager pushChannelManager();

    MessageChannelManager messageChannelManager();

    FabricLogger fabricLogger();

    EndpointManager endpointManager();

    // CoupleTcpHandlerPush is its own key, separate from the CoupleTcpHandler injected above; this
    // returns a graph object rather than filling one.
    CoupleTcpHandlerPush coupleTcpHandlerPush();

    Lazy<StickerManager> stickerManager();

    MomentController momentController();

    ApplicationLockManager applicationLockManager();

    Lazy<LogbackLogger> logbackLogger();

    Lazy<CoupleLogAggregator> logAggregator();

    // Like the other Lazy-returning methods, this lets callers obtain the object without
    // constructing it, so its setup cost is paid only when get() is first called.
    Lazy<CoupleThemeManager> coupleThemeManager();

    // Each plus call builds a new child subcomponent; the returned type must be a @Subcomponent
    // whose modules include the argument's class, and the child sees every binding of this
    // component, including its singletons.
    UserActivityComponent plus(final UserActivityModule module);

    // The module instance is used as given, so values held in its fields become bindings of that
    // child only; two calls with two module instances produce two independent children.
    CommunityMainComponent plus(final CommunityMainModule module);

    // A child cannot bind a key that this component already binds; a module of the child providing
    // such a type causes a duplicate-binding error at compile time.
    CommunityPostComponent plus(final CommunityPostModule module);

    // Bindings added by this child stay inside it; neither this component nor sibling
    // subcomponents such as the community ones around it can see them.
    CommunityCommentComponent plus(final CommunityCommentModule module);

    // A child lives as long as something references it; objects scoped to it go with it, while the
    // singletons it used remain in this component.
    CommunityRegisterComponent plus(final CommunityRegisterModule module);

    // The single-module plus overloads are told apart only by parameter type, so each module class
    // can back one such factory; a second overload with the same parameter type would not compile.
    CommunityProfileEditComponent plus(final CommunityProfileEditModule module);

    HomeAnniversaryComponent plus(final HomeAnniversaryModule module);

    // A child cannot carry the @Singleton scope, since this component already owns it; a scoped
    // child needs a scope annotation of its own.
    AnniversaryEditComponent plus(final AnniversaryEditModule module);

    AnniversarySharePreviewComponent plus(final AnniversarySharePreviewModule module);

    AnniversaryShareComponent plus(final AnniversaryShareModule module);

    // A provision method placed among the subcomponent factories; its position has no effect on
    // the generated component.
    ApplicationController applicationController();

    WidgetSettingPartnerComponent plus(final WidgetSettingPartnerModule module);

    // Calendar children built by these factories are independent of each other; anything they
    // share can only come from singleton bindings here or from values placed into their modules.
    CalendarComponent plus(final CalendarModule module);

    CalendarDetailComponent plus(final CalendarDetailModule module);

    CalendarEditComponent plus(final CalendarEditModule module);

    ChattingAttachComponent plus(final ChattingAttachModule module);

    // This factory takes two modules, and both instances must be passed; the ActivityModule given
    // here supplies bindings to this chat child only, not to children built from another
    // ActivityModule.
    ChattingComponent plus(final ChattingModule module, ActivityModule activityModule);

    ChattingSearchDetailComponent plus(final ChattingSearchDetailModule module);

    SettingChatBackgroundComponent plus(final SettingChatBackgroundModule module);

    SettingMessageBackUpComponent plus(final SettingMessageBackupModule module);

    AttachmentKeyboardComponent plus(final AttachmentKeyboardModule module);

    DailyChattingCalendarComponent plus(final DailyChattingCalendarModule module);

    DailyChattingDetailComponent plus(final DailyChattingDetailModule module);

    EmoticonStickerKeyboardComponent plus(final EmoticonStickerKeyboardModule module);

    // The chat import factories name their parameters after the module class; parameter names play
    // no part in which overload Java picks.
    ChatImportAppComponent plus(final ChatImportAppModule chatImportAppModule);

    ChatImportConfirmComponent plus(final ChatImportConfirmModule chatImportConfirmModule);

    ChatImportErrorComponent plus(final ChatImportErrorModule chatImportErrorModule);

    ChatImportUploadErrorComponent plus(final ChatImportUploadErrorModule chatImportUploadErrorModule);

    ChatImportInformComponent plus(final ChatImportInformModule chatImportInformModule);

    ChatImportPreviewComponent plus(final ChatImportPreviewModule module);

    CreateChatShortcutComponent plus(final CreateChatShortcutModule module);

    ChatImportUploadComponent plus(final ChatImportUploadModule chatImportUploadModule);

    // Each call creates a fresh multimedia child, so objects scoped to one such child are never
    // handed to the next.
    MultimediaComponent plus(final MultimediaModule module);

    MultimediaSwipeComponent plus(final MultimediaSwipeModule module);

    QuickReplyComponent plus(final QuickReplyModule module);

    SnapManagementComponent plus(final SnapManagementModule module);

    // Some factories omit final on the parameter; final on an interface method parameter has no
    // effect on callers or on the generated code.
    ChatBotComponent plus(ChatBotModule module);

    PreferenceSoloChatComponent plus(PreferenceSoloChatModule module);

    SoloProfileEditComponent plus(SoloProfileEditModule module);

    ChatBotShareComponent plus(ChatBotShareModule module);

    CallProxyComponent plus(CallProxyModule module);

    CropImageComponent plus(final CropImageModule module);

    EventComponent plus(final EventModule module);

    StickerStoreV1Component plus(StickerStoreV1Module module);

    FreeCallComponent plus(final FreeCallModule module);

    GalleryBucketsComponent plus(final GalleryBucketsModule module);

    GalleryItemsComponent plus(final GalleryItemsModule module);

    MomentGalleryComponent plus(final MomentGalleryModule module);

    // The child built here draws singletons from this component, so objects it shares with other
    // screens come from those singleton bindings rather than from its own module.
    HomeComponent plus(final HomeModule module);

    ChangeHomePhotoComponent plus(final ChangeHomePhotoModule module);

    HomePhotoEditComponent plus(final HomePhotoEditModule module);

    HomeFrontPopupComponent plus(final HomeFrontPopupModule module);

    HomeShareComponent plus(final HomeShareModule module);

    TimeSalePopupComponent plus(final TimeSalePopupModule module);

    LocationEditComponent plus(final LocationEditModule module);

    LetterBoxComponent plus(final LetterBoxModule module);

    LetterPlayComponent plus(final LetterPlayModule module);

    LetterWriteComponent plus(final LetterWriteModule module);

    // The main screen's factory also needs an ActivityModule; passing the same ActivityModule
    // instance to two factories makes both children draw activity bindings from that one module
    // object.
    MainActivityComponent plus(final MainActivityModule module, ActivityModule activityModule);

    MainTabComponent plus(final MainTabModule module);

    MemoDraftComponent plus(final MemoDraftModule module);

    MemoEditComponent plus(final MemoEditModule module);

    MomentFolderGridComponent plus(final MomentFolderGridModule module);

    MomentFolderUploadComponent plus(final MomentFolderUploadModule module);

    MomentMediaFolderComponent plus(final MomentMediaFolderModule module);

    PhotoLocationComponent plus(final PhotoLocationModule module);

    // One of the moment factories that requires an ActivityModule as well; the one-argument moment
    // factories around it need only their own module.
    MomentDetailComponent plus(final MomentDetailModule module, ActivityModule activityModule);

    MomentComponent plus(final MomentModule module);

    MomentAllComponent plus(final MomentAllModule module);

    MomentFolderComponent plus(final MomentFolderModule module);

    MomentMemoFolderComponent plus(final MomentMemoFolderModule module);

    MemoryBoxComponent plus(final MemoryBoxModule module);

    MemoryBoxSlideComponent plus(final MemoryBoxSlideModule module);

    // Story, swipe and upload-edit moment children, like the detail child above, take an
    // ActivityModule as second argument.
    MomentStoryComponent plus(final MomentStoryModule module, ActivityModule activityModule);

    MomentSwipeComponent plus(final MomentSwipeModule module, ActivityModule activityModule);

    MomentUploadCoverComponent plus(final MomentUploadCoverModule module);

    MomentUploadDateComponent plus(final MomentUploadDateModule module);

    MomentUploadEditComponent plus(final MomentUploadEditModule module, ActivityModule activityModule);

    MoreComponent plus(final MoreModule module);

    NoticeComponent plus(final NoticeModule module);

    MomentsBackUpComponent plus(final MomentsBackUpModule module);

    CoinDashboardComponent plus(final CoinDashboardModule module);

    // Among the coin factories here, only the direct purchase one also takes an ActivityModule.
    CoinDirectPurchaseComponent plus(final CoinDirectPurchaseModule module, ActivityModule activityModule);

    CoinDirectRestoreComponent plus(final CoinDirectRestoreModule module);

    CoinHistoryComponent plus(final CoinHistoryModule module);

    CoinSalePopupComponent plus(final CoinSalePopupModule module);

    FreeHeartComponent plus(final FreeHeartModule module);

    NativeFreeHeartComponent plus(final NativeFreeHeartModule module);

    NativeFreeHeartDetailComponent plus(final NativeFreeHeartDetailModule module);

    ProfileEmailConfirmComponent plus(final ProfileEmailConfirmModule module);

    InvitationComponent plus(final InvitationModule module);

    InvitationEnterCodeComponent plus(final InvitationEnterCodeModule module);

    PreferenceAdComponent plus(final PreferenceAdModule module);

    PreferenceAlertComponent plus(final PreferenceAlertModule module);

    PreferenceCalendarHolidayComponent plus(final PreferenceCalendarHolidayModule module);

    PreferenceChattingComponent plus(final PreferenceChattingModule module);

    PreferenceCommonComponent plus(final PreferenceCommonModule module);

    PreferenceStickerComponent plus(final PreferenceStickerModule module);

    PreferenceVersionComponent plus(final PreferenceVersionModule module);

    CoverEditComponent plus(final CoverEditModule module);

    CoverHistoryComponent plus(final CoverHistoryModule module);

    ProfileComponent plus(final ProfileModule module);

    ProfileEditCommonComponent plus(final ProfileEditCommonModule module);

    ProfileEditComponent plus(final ProfileEditModule module);

    ProfilePasswordEditComponent plus(final ProfilePasswordEditModule module);

    SettingPartnerComponent plus(final SettingPartnerModule module);

    SessionsComponent plus(final SessionsModule module);

    ThemeSettingComponent plus(final ThemeSettingModule module);

    // Premium children, like register children below, need an ActivityModule alongside their own
    // module.
    PremiumComponent plus(final PremiumModule module, ActivityModule activityModule);

    RegisterComponent plus(final RegisterModule module, ActivityModule activityModule);

    RegisterProfileComponent plus(final RegisterProfileModule module);

    // Another provision method among the factories; it returns the graph's RegisterSignController
    // and builds no child.
    RegisterSignController registerSignController();

    OAuthListComponent plus(final OAuthListModule module);

    OAuthConfirmComponent plus(final OAuthConfirmModule module);

    OAuthManagementComponent plus(final OAuthManagementModule module);

    RegisterCountryCodeComponent plus(final RegisterCountryCodeModule module);

    RelationDisconnectComponent plus(final RelationDisconnectModule module);

    RelationDisconnectWarnComponent plus(final RelationDisconnectWarnModule module);

    AppReviewComponent plus(final AppReviewModule module);

    ReportComponent plus(final ReportModule module);

    // Sticker store children are built separately, so state scoped inside one is not seen by the
    // others.
    StickerGiftedComponent plus(final StickerGiftedModule module);

    StickerKeyboardManageComponent plus(final StickerKeyboardManageModule module);

    StickerPurchaseListComponent plus(final StickerPurchaseListModule module);

    StickerPackageComponent plus(final StickerPackageModule module);

    StickerStoreComponent plus(final StickerStoreModule module);

    StickerCpaPopupComponent plus(final StickerCpaPopupModule module);

    AppUpdateComponent plus(final AppUpdateModule module);

    PhotoCreateComponent plus(final PhotoCreateModule module);

    PhotoPreviewComponent plus(final PhotoPreviewModule module);

    MultimediaImageSwipeComponent plus(final MultimediaImageSwipeModule module);

    // ActivityComponent resolves without an import, so it is in this interface's own package; its
    // factory takes only ActivityModule, the module type other factories here take as a second
    // argument, and each call still builds a separate child.
    ActivityComponent plus(final ActivityModule module);
}
