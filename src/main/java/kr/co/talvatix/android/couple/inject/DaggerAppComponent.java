package kr.co.talvatix.android.couple.inject;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The root graph, in the form Dagger 2.11 generates for AppComponent: every binding of its modules,
 * @Inject constructors and members injectors, over the *_Factory and *_MembersInjector classes of
 * the tree (a @Provides method without its factory class is called directly). A binding that no
 * module or constructor supplies throws when asked for.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  private Provider<android.content.Context> provideContextProvider;

  private Provider<kr.co.talvatix.android.libs.state.StateCtx> provideStateCtxProvider;

  private Provider<kr.co.talvatix.android.libs.crypto.Crypter> provideCrypterProvider;

  private Provider<kr.co.talvatix.android.couple.core.CoupleAppState> provideCoupleAppStateProvider;

  private MembersInjector<kr.co.talvatix.android.couple.feature.LaunchActivity> launchActivityMembersInjector;

  private Provider<kr.co.talvatix.android.couple.between.api.service.message.MessageService> messageServiceProvider;

  private MembersInjector<kr.co.talvatix.android.couple.core.handler.CoupleTcpHandler> coupleTcpHandlerMembersInjector;

  private Provider<kr.co.talvatix.android.couple.theme.CoupleThemeManager> provideCoupleThemeManagerProvider;

  private Provider<kr.co.talvatix.android.couple.core.CoupleStateShared> provideCoupleStateSharedProvider;

  private Provider<kr.co.talvatix.android.couple.feature.ApplicationLockManager> provideApplicationLockManagerProvider;

  private Provider<kr.co.talvatix.android.libs.app.AppTaskManager> provideAppTaskManagerProvider;

  private Provider<kr.co.talvatix.android.couple.push.PushRegister> providePushRegisterProvider;

  private Provider<kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker> provideGooglePlayServiceCheckerProvider;

  private Provider<kr.co.talvatix.android.couple.feature.ad.TriggerAdProvider> triggerAdProviderProvider;

  private MembersInjector<kr.co.talvatix.android.couple.feature.ad.TriggerNativeAdActivity> triggerNativeAdActivityMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.redeem.RedeemActivity> redeemActivityMembersInjector;

  private Provider<io.realm.RealmConfiguration> provideDefaultRealmConfigurationProvider;

  private Provider<io.realm.RealmConfiguration> provideChatRealmConfigurationProvider;

  private MembersInjector<kr.co.talvatix.android.couple.core.CoupleApplication> coupleApplicationMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.core.task.CheckConfigurationAppTask> checkConfigurationAppTaskMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.core.task.CheckSessionExpiryTask> checkSessionExpiryTaskMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.core.task.GetCheckListAppTask> getCheckListAppTaskMembersInjector;

  private Provider<okhttp3.OkHttpClient> provideOkHttpClientProvider;

  private Provider<retrofit.RestAdapter> provideCheckRestAdapterProvider;

  private Provider<kr.co.talvatix.android.couple.between.check.service.CheckService> provideCheckServiceProvider;

  private MembersInjector<kr.co.talvatix.android.couple.core.task.GetCheckProxyTask> getCheckProxyTaskMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.core.task.LogAggregatorAppTask> logAggregatorAppTaskMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.core.task.PushPingAppTask> pushPingAppTaskMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.push.CouplePushHandler> couplePushHandlerMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.push.connection.CouplePushStatus> couplePushStatusMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.receiver.DateChangeReceiver> dateChangeReceiverMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.receiver.NotificationActionReceiver> notificationActionReceiverMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.service.CoupleFirebaseMessagingService> coupleFirebaseMessagingServiceMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.service.CouplePushDelayedEventService> couplePushDelayedEventServiceMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.service.CouplePushService> couplePushServiceMembersInjector;

  private Provider<retrofit.RestAdapter> provideRestAdapterProvider;

  private MembersInjector<kr.co.talvatix.android.couple.service.MomentUploadService> momentUploadServiceMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.core.timer.AlarmManagerTimerReceiver> alarmManagerTimerReceiverMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.widget.video.view.VideoContext> videoContextMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.announcement.AnnouncementActivity> announcementActivityMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.moment.FolderAddHostActivity> folderAddHostActivityMembersInjector;

  private Provider<kr.co.talvatix.android.couple.utils.CoupleLogAggregator> coupleLogAggregatorProvider;

  private Provider<kr.co.talvatix.android.couple.utils.log.CoupleEventLogger> coupleEventLoggerProvider;

  private MembersInjector<kr.co.talvatix.android.couple.feature.more.coin.CoinFaqDialogActivity> coinFaqDialogActivityMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.more.coin.ExtendRelationshipExpiryProxyActivity> extendRelationshipExpiryProxyActivityMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.more.coin.PackageInstallReceiver> packageInstallReceiverMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.common.call.CallActivity> callActivityMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.freecall.log.PeerConnectionStatsTracker> peerConnectionStatsTrackerMembersInjector;

  private Provider<kr.co.talvatix.android.couple.core.executor.SchedulerProvider> provideSchedulerProviderProvider;

  private Provider<retrofit.RestAdapter> provideCommunityRestAdapterProvider;

  private Provider<kr.co.talvatix.android.couple.feature.community.CommunityController> communityControllerProvider;

  private MembersInjector<kr.co.talvatix.android.couple.feature.community.CommunityFullscreenActivity> communityFullscreenActivityMembersInjector;

  private Provider<kr.co.talvatix.android.couple.rx.subscriber.SubscriberFactory> provideSubscriberFactoryProvider;

  private Provider<kr.co.talvatix.android.couple.rx.APIRetryFunction> aPIRetryFunctionProvider;

  private MembersInjector<kr.co.talvatix.android.couple.feature.freecall.service.FreeCallClient> freeCallClientMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.freecall.service.FreeCallService> freeCallServiceMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.chatbot.dialog.ChatBotProfileSelectDialog> chatBotProfileSelectDialogMembersInjector;

  private Provider<kr.co.talvatix.android.couple.feature.common.UserController> userControllerProvider;

  private MembersInjector<kr.co.talvatix.android.couple.feature.more.preference.PreferenceAdActivity> preferenceAdActivityMembersInjector;

  private Provider<kr.co.talvatix.android.couple.core.notification.NotificationProvider> provideNotificationProviderProvider;

  private MembersInjector<kr.co.talvatix.android.couple.feature.more.preference.PreferenceAlertActivity> preferenceAlertActivityMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.more.preference.PreferenceChattingActivity> preferenceChattingActivityMembersInjector;

  private Provider<kr.co.talvatix.android.couple.feature.home.HomeController> homeControllerProvider;

  private MembersInjector<kr.co.talvatix.android.couple.feature.more.preference.PreferenceCommonActivity> preferenceCommonActivityMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.more.preference.PreferenceStickerActivity> preferenceStickerActivityMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.more.preference.OpenSourceLicenseActivity> openSourceLicenseActivityMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.more.preference.PreferenceRingtoneDialogFragment> preferenceRingtoneDialogFragmentMembersInjector;

  private Provider<kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController> anniversaryControllerProvider;

  private MembersInjector<kr.co.talvatix.android.couple.feature.home.anniversary.AnniversarySchemeRedirectActivity> anniversarySchemeRedirectActivityMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.appwidget.BetweenAppWidgetDDayGrand.DDayGrandRemoteView> dDayGrandRemoteViewMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.appwidget.BetweenAppWidgetDDayOld.ShortcutsRemoteView> shortcutsRemoteViewMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.appwidget.BetweenAppWidgetDDayTall.DDayTallRemoteView> dDayTallRemoteViewMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.appwidget.BetweenAppWidgetShortcuts.ShortcutsRemoteView> shortcutsRemoteViewMembersInjector2;

  private MembersInjector<kr.co.talvatix.android.couple.feature.appwidget.BetweenAppWidgetShortcutsOld.ShortcutsRemoteView> shortcutsRemoteViewMembersInjector3;

  private MembersInjector<kr.co.talvatix.android.couple.feature.appwidget.ShortcutToChatConfigureActivity> shortcutToChatConfigureActivityMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.appwidget.WidgetProxyActivity> widgetProxyActivityMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.appwidget.AppWidgetConfigureActivity> appWidgetConfigureActivityMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.common.CommonDialogActivity> commonDialogActivityMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.chatbot.PreferenceSoloChatActivity> preferenceSoloChatActivityMembersInjector;

  private Provider<kr.co.talvatix.android.couple.feature.chat.state.PartnerChatState> partnerChatStateProvider;

  private MembersInjector<kr.co.talvatix.android.couple.feature.chat.ChattingActionBar> chattingActionBarMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.chat.ChattingAlertActivity> chattingAlertActivityMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.chat.ChattingBackgroundView> chattingBackgroundViewMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.chat.SettingFontSizeActivity> settingFontSizeActivityMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboard> emoticonStickerKeyboardMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.chat.emoticon.StickerSuggestionGridToolbar> stickerSuggestionGridToolbarMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.chat.emoticon.StickerSuggestionScrollToolbar> stickerSuggestionScrollToolbarMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.common.CommonWebActivity> commonWebActivityMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.common.DormantWebActivity> dormantWebActivityMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.premium.PremiumProductsDialog> premiumProductsDialogMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.premium.NewPremiumProductsDialog> newPremiumProductsDialogMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.premium.PremiumToutingActivity> premiumToutingActivityMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.register.SignUpTermsWebActivity> signUpTermsWebActivityMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.sticker.store.detail.StickerDownloadCompleteActivity> stickerDownloadCompleteActivityMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.sticker.store.detail.StickerGiftCompleteActivity> stickerGiftCompleteActivityMembersInjector;

  private Provider<retrofit.RestAdapter> provideStickerStoreRestAdapterProvider;

  private Provider<kr.co.talvatix.android.couple.feature.sticker.StickerStoreController> stickerStoreControllerProvider;

  private Provider<kr.co.talvatix.android.couple.feature.sticker.StickerController2> provideStickerController2Provider;

  private MembersInjector<kr.co.talvatix.android.couple.feature.sticker.store.webview.StickerStoreWebViewActivity> stickerStoreWebViewActivityMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.sticker.store.webview.StickerListWebViewActivity> stickerListWebViewActivityMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.more.theme.ThemeSettingItemView> themeSettingItemViewMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.chat.emoticon.StickerKeyboardPage> stickerKeyboardPageMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.sticker.store.StickerStoreSchemeRedirectActivity> stickerStoreSchemeRedirectActivityMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.common.CommonPasscodeActivity> commonPasscodeActivityMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.common.CommonViewImageActivity> commonViewImageActivityMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.worker.FirebaseTokenRegistrationWorker> firebaseTokenRegistrationWorkerMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.worker.GetFeaturesWorker> getFeaturesWorkerMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.worker.AppTaskTriggerWorker> appTaskTriggerWorkerMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.worker.ResetCalendarWorker> resetCalendarWorkerMembersInjector;

  private Provider<kr.co.talvatix.android.couple.feature.more.sessions.SessionsController> sessionsControllerProvider;

  private Provider<kr.co.talvatix.android.couple.utils.FabricLogger> provideFabricLoggerProvider;

  private Provider<kr.co.talvatix.android.couple.utils.CoupleLogAggregator2> provideLogAggregatorProvider;

  private MembersInjector<kr.co.talvatix.android.couple.service.FirebaseTokenRegistrationService> firebaseTokenRegistrationServiceMembersInjector;

  private Provider<kr.co.talvatix.android.libs.cache.CacheScope> provideCacheScopeProvider;

  private Provider<kr.co.talvatix.android.couple.feature.calendar.CalendarStore> calendarStoreProvider;

  private Provider<kr.co.talvatix.android.couple.green.GreenSession> provideGreenSessionProvider;

  private MembersInjector<kr.co.talvatix.android.couple.service.CalendarUpdateService> calendarUpdateServiceMembersInjector;

  private Provider<kr.co.talvatix.android.couple.feature.chat.MessageHttpController> messageHttpControllerProvider;

  private Provider<kr.co.talvatix.android.couple.feature.chat.ChatManager> chatManagerProvider;

  private Provider<kr.co.talvatix.android.couple.feature.sticker.StickerManager> stickerManagerProvider;

  private Provider<kr.co.talvatix.android.couple.core.scheduler.SchedulerProvider> provideSchedulersProvider;

  private MembersInjector<kr.co.talvatix.android.couple.service.KissService> kissServiceMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.service.KakaoBadgeService> kakaoBadgeServiceMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.service.AppTaskTriggerService> appTaskTriggerServiceMembersInjector;
  private MembersInjector<kr.co.talvatix.android.couple.service.MessageHttpIntentService> messageHttpIntentServiceMembersInjector;
  private MembersInjector<kr.co.talvatix.android.couple.wear.WearNotificationActionReceiver> wearNotificationActionReceiverMembersInjector;
  private MembersInjector<kr.co.talvatix.android.couple.wear.WearMessageListenerService> wearMessageListenerServiceMembersInjector;
  private MembersInjector<kr.co.talvatix.android.couple.service.CoupleFirebaseInstanceIdService> coupleFirebaseInstanceIdServiceMembersInjector;
  private MembersInjector<kr.co.talvatix.android.couple.feature.integratedgiftshop.IntegratedGiftShopActivity> integratedGiftShopActivityMembersInjector;

  private Provider<kr.co.talvatix.android.couple.feature.chat.connection.MessageChannelManager> provideMessageChannelManagerProvider;

  private Provider<kr.co.talvatix.android.couple.feature.connection.ConnectionManager> provideMessageConnectionProvider;

  private Provider<kr.co.talvatix.android.couple.utils.log.CrashlyticsLogger> crashlyticsLoggerProvider;

  private Provider<kr.co.talvatix.android.couple.utils.media.ContentResolverController> contentResolverControllerProvider;

  private Provider<kr.co.talvatix.android.couple.push.CouplePushHandler> couplePushHandlerProvider;

  private Provider<kr.co.talvatix.android.couple.feature.chat.state.GlimpseChecker> glimpseCheckerProvider;

  private Provider<kr.co.talvatix.android.couple.feature.common.CommonController> commonControllerProvider;

  private Provider<kr.co.talvatix.android.couple.feature.app.ApplicationController> applicationControllerProvider;

  private Provider<kr.co.talvatix.android.couple.feature.register.RelationDisconnectController> relationDisconnectControllerProvider;

  private Provider<kr.co.talvatix.android.couple.push.PushMessageHandler> providePushMessageHandlerProvider;

  private Provider<android.app.Application> provideApplicationProvider;

  private Provider<kr.co.talvatix.android.couple.CoupleActivityManager> provideCoupleActivityManagerProvider;

  private Provider<kr.co.talvatix.android.couple.feature.calendar.CalendarController> calendarControllerProvider;

  private Provider<kr.co.talvatix.android.couple.push.connection.CouplePushStatus> provideCouplePushStatusProvider;

  private Provider<kr.co.talvatix.android.couple.push.connection.PushChannelManager> pushChannelManagerProvider;

  private Provider<kr.co.talvatix.android.couple.feature.EndpointManager> endpointManagerProvider;

  private Provider<kr.co.talvatix.android.couple.core.handler.CoupleTcpHandlerPush> coupleTcpHandlerPushProvider;

  private Provider<kr.co.talvatix.android.couple.feature.moment.MomentController> momentControllerProvider;

  private Provider<kr.co.talvatix.android.couple.utils.log.LogbackLogger> logbackLoggerProvider;

  private Provider<kr.co.talvatix.android.couple.rx.APIRetryFunction2> aPIRetryFunction2Provider;

  private Provider<okhttp3.OkHttpClient> provideUploadHttpClientProvider;

  private Provider<retrofit.RestAdapter> provideShareRestAdapterProvider;

  private Provider<retrofit.RestAdapter> provideKakaoRestAdapterProvider;

  private Provider<kr.co.talvatix.android.couple.utils.log.ExceptionLogger> provideExceptionLoggerProvider;

  private Provider<kr.co.talvatix.android.couple.feature.kakao.KakaoController> kakaoControllerProvider;

  private Provider<kr.co.talvatix.android.couple.feature.home.anniversary.SpecialDayFormatter> specialDayFormatterProvider;

  private Provider<kr.co.talvatix.android.couple.feature.gallery.GalleryController> galleryControllerProvider;

  private Provider<kr.co.talvatix.android.couple.feature.chat.ReadMarkStatus> readMarkStatusProvider;

  private Provider<kr.co.talvatix.android.couple.feature.chat.importing.upload.ChatImportUploadController> chatImportUploadControllerProvider;

  private Provider<kr.co.talvatix.android.couple.feature.home.WeatherFormatter> weatherFormatterProvider;

  private Provider<retrofit.RestAdapter> provideFileRestAdapterProvider;

  private Provider<kr.co.talvatix.android.couple.feature.more.profile.ProfileEditController2> profileEditController2Provider;

  private Provider<kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController2> anniversaryController2Provider;

  private Provider<kr.co.talvatix.android.couple.feature.letter.LetterController> letterControllerProvider;

  private Provider<retrofit.RestAdapter> provideRestAdapterProvider2;

  private Provider<kr.co.talvatix.android.couple.feature.ad.log.AdLogger> provideAdLoggerProvider;

  private Provider<kr.co.talvatix.android.couple.feature.ad.AdController> adControllerProvider;

  private Provider<kr.co.talvatix.android.couple.feature.ad.MopubAdManager> mopubAdManagerProvider;

  private Provider<retrofit.RestAdapter> provideBankRestAdapterProvider;

  private Provider<kr.co.talvatix.android.couple.feature.more.BankController> bankControllerProvider;

  private Provider<kr.co.talvatix.android.couple.feature.connection.ConnectionManager> providePushConnectionProvider;

  private Provider<kr.co.talvatix.android.couple.feature.more.ProfileEditController> profileEditControllerProvider;

  private Provider<kr.co.talvatix.android.couple.feature.register.relationship.RegisterRelationController> registerRelationControllerProvider;

  private Provider<kr.co.talvatix.android.couple.feature.register.RegisterSignController> registerSignControllerProvider;

  private Provider<retrofit.RestAdapter> provideOAuthRestAdapterProvider;

  private Provider<kr.co.talvatix.android.couple.feature.oauth.OAuthController> oAuthControllerProvider;

  private Provider<kr.co.talvatix.android.couple.feature.sticker.StickerController> stickerControllerProvider;

  private Provider<kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaController> multimediaControllerProvider;

  private Provider<retrofit2.Retrofit> provideRetrofitProvider;

  private Provider<kr.co.talvatix.android.couple.between.bank.service.BankService2> provideBankService2Provider;

  private Provider<kr.co.talvatix.android.couple.feature.app.ApplicationController2> applicationController2Provider;

  private Provider<kr.co.talvatix.android.couple.feature.register.RegisterSignController2> registerSignController2Provider;

  private Provider<kr.co.talvatix.android.couple.feature.register.RegisterRelationController2> registerRelationController2Provider;

  private MembersInjector<kr.co.talvatix.android.couple.feature.onboarding.OnboardingWebActivity> onboardingWebActivityMembersInjector;

  private MembersInjector<kr.co.talvatix.android.couple.feature.common.DeleteAccountWebActivity> deleteAccountWebActivityMembersInjector;

  private Provider<com.google.gson.Gson> provideGsonProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideContextProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.inject.module.ApplicationModule_ProvideContextFactory.create(builder.applicationModule));
    this.provideStateCtxProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.inject.module.StatesModule_ProvideStateCtxFactory.create(builder.statesModule, provideContextProvider));
    this.provideCrypterProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.inject.module.StateCipherModule_ProvideCrypterFactory.create(builder.stateCipherModule, provideContextProvider));
    this.provideCoupleAppStateProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.inject.module.StatesModule_ProvideCoupleAppStateFactory.create(builder.statesModule, provideStateCtxProvider, provideCrypterProvider));
    this.launchActivityMembersInjector = kr.co.talvatix.android.couple.feature.LaunchActivity_MembersInjector.create(provideCoupleAppStateProvider);
    this.messageServiceProvider = kr.co.talvatix.android.couple.between.api.service.message.MessageService_Factory.create(provideContextProvider, provideStateCtxProvider);
    this.coupleTcpHandlerMembersInjector = kr.co.talvatix.android.couple.core.handler.CoupleTcpHandler_MembersInjector.create(provideStateCtxProvider, messageServiceProvider);
    this.provideCoupleThemeManagerProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.inject.module.CoupleThemeManagerModule_ProvideCoupleThemeManagerFactory.create(builder.coupleThemeManagerModule, provideContextProvider));
    this.provideCoupleStateSharedProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.inject.module.ApplicationModule_ProvideCoupleStateSharedFactory.create(builder.applicationModule, provideContextProvider));
    this.provideApplicationLockManagerProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.inject.module.ApplicationLockManagerModule_ProvideApplicationLockManagerFactory.create(builder.applicationLockManagerModule, provideCoupleStateSharedProvider));
    this.provideAppTaskManagerProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.inject.module.AppTaskModule_ProvideAppTaskManagerFactory.create(builder.appTaskModule, provideContextProvider));
    this.providePushRegisterProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.inject.module.PushRegisterModule_ProvidePushRegisterFactory.create(builder.pushRegisterModule, provideStateCtxProvider));
    this.provideGooglePlayServiceCheckerProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.inject.module.GooglePlayServiceCheckerModule_ProvideGooglePlayServiceCheckerFactory.create(builder.googlePlayServiceCheckerModule, provideContextProvider));
    this.triggerAdProviderProvider = DoubleCheck.provider((Provider<kr.co.talvatix.android.couple.feature.ad.TriggerAdProvider>) () -> new kr.co.talvatix.android.couple.feature.ad.TriggerAdProvider());
    this.triggerNativeAdActivityMembersInjector = kr.co.talvatix.android.couple.feature.ad.TriggerNativeAdActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider, triggerAdProviderProvider);
    this.redeemActivityMembersInjector = kr.co.talvatix.android.couple.feature.redeem.RedeemActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider);
    this.provideDefaultRealmConfigurationProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.inject.module.RealmConfigurationModule_ProvideDefaultRealmConfigurationFactory.create(builder.realmConfigurationModule, provideContextProvider));
    this.provideChatRealmConfigurationProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.inject.module.RealmConfigurationModule_ProvideChatRealmConfigurationFactory.create(builder.realmConfigurationModule, provideContextProvider));
    this.coupleApplicationMembersInjector = kr.co.talvatix.android.couple.core.CoupleApplication_MembersInjector.create(provideCoupleStateSharedProvider, provideCoupleAppStateProvider, provideDefaultRealmConfigurationProvider, provideChatRealmConfigurationProvider);
    this.checkConfigurationAppTaskMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.core.task.CheckConfigurationAppTask>noOp();
    this.checkSessionExpiryTaskMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.core.task.CheckSessionExpiryTask>noOp();
    this.getCheckListAppTaskMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.core.task.GetCheckListAppTask>noOp();
    this.provideOkHttpClientProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.inject.module.HttpClientModule_ProvideOkHttpClientFactory.create(builder.httpClientModule));
    this.provideCheckRestAdapterProvider = kr.co.talvatix.android.couple.inject.api.BetweenAPIModule_ProvideCheckRestAdapterFactory.create(builder.betweenAPIModule, provideContextProvider, provideStateCtxProvider, provideCrypterProvider, provideOkHttpClientProvider);
    this.provideCheckServiceProvider = DoubleCheck.provider((Provider<kr.co.talvatix.android.couple.between.check.service.CheckService>) () -> builder.checkServerModule.provideCheckService(provideCheckRestAdapterProvider.get()));
    this.getCheckProxyTaskMembersInjector = kr.co.talvatix.android.couple.core.task.GetCheckProxyTask_MembersInjector.create(provideCheckServiceProvider);
    this.logAggregatorAppTaskMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.core.task.LogAggregatorAppTask>noOp();
    this.pushPingAppTaskMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.core.task.PushPingAppTask>noOp();
    this.couplePushHandlerMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.push.CouplePushHandler>noOp();
    this.couplePushStatusMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.push.connection.CouplePushStatus>noOp();
    this.dateChangeReceiverMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.receiver.DateChangeReceiver>noOp();
    this.notificationActionReceiverMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.receiver.NotificationActionReceiver>noOp();
    this.coupleFirebaseMessagingServiceMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.service.CoupleFirebaseMessagingService>noOp();
    this.couplePushDelayedEventServiceMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.service.CouplePushDelayedEventService>noOp();
    this.couplePushServiceMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.service.CouplePushService>noOp();
    this.provideRestAdapterProvider = kr.co.talvatix.android.couple.inject.api.BetweenAPIModule_ProvideRestAdapterFactory.create(builder.betweenAPIModule, provideContextProvider, provideStateCtxProvider, provideCrypterProvider, provideOkHttpClientProvider);
    this.momentUploadServiceMembersInjector = kr.co.talvatix.android.couple.service.MomentUploadService_MembersInjector.create(provideStateCtxProvider, provideRestAdapterProvider);
    this.alarmManagerTimerReceiverMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.core.timer.AlarmManagerTimerReceiver>noOp();
    this.videoContextMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.widget.video.view.VideoContext>noOp();
    this.announcementActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.announcement.AnnouncementActivity>noOp();
    this.folderAddHostActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.moment.FolderAddHostActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider));
    this.coupleLogAggregatorProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.utils.CoupleLogAggregator_Factory.create());
    this.provideGsonProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.inject.module.GsonModule_ProvideGsonFactory.create(builder.gsonModule));
    this.coupleEventLoggerProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.utils.log.CoupleEventLogger_Factory.create());
    this.coinFaqDialogActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.more.coin.CoinFaqDialogActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider, coupleLogAggregatorProvider, coupleEventLoggerProvider));
    this.extendRelationshipExpiryProxyActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.more.coin.ExtendRelationshipExpiryProxyActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider, coupleLogAggregatorProvider, coupleEventLoggerProvider));
    this.packageInstallReceiverMembersInjector = kr.co.talvatix.android.couple.feature.more.coin.PackageInstallReceiver_MembersInjector.create(provideStateCtxProvider);
    this.callActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.common.call.CallActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider, coupleLogAggregatorProvider, coupleEventLoggerProvider));
    this.peerConnectionStatsTrackerMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.freecall.log.PeerConnectionStatsTracker>noOp();
    this.provideSchedulerProviderProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.inject.module.SchedulerModule_ProvideSchedulerProviderFactory.create(builder.schedulerModule));
    this.provideSubscriberFactoryProvider = DoubleCheck.provider((Provider<kr.co.talvatix.android.couple.rx.subscriber.SubscriberFactory>) () -> builder.subscriberFactoryModule.provideSubscriberFactory());
    this.aPIRetryFunctionProvider = (Provider<kr.co.talvatix.android.couple.rx.APIRetryFunction>) () -> new kr.co.talvatix.android.couple.rx.APIRetryFunction(provideSchedulerProviderProvider.get(), provideRestAdapterProvider.get(), provideStateCtxProvider.get(), provideCrypterProvider.get());
    this.freeCallClientMembersInjector = kr.co.talvatix.android.couple.feature.freecall.service.FreeCallClient_MembersInjector.create(provideStateCtxProvider, provideRestAdapterProvider, provideSchedulerProviderProvider, provideCrypterProvider, provideOkHttpClientProvider, provideSubscriberFactoryProvider, aPIRetryFunctionProvider);
    this.freeCallServiceMembersInjector = kr.co.talvatix.android.couple.feature.freecall.service.FreeCallService_MembersInjector.create(provideStateCtxProvider);
    this.chatBotProfileSelectDialogMembersInjector = kr.co.talvatix.android.couple.feature.chatbot.dialog.ChatBotProfileSelectDialog_MembersInjector.create(provideStateCtxProvider);
    this.userControllerProvider = (Provider<kr.co.talvatix.android.couple.feature.common.UserController>) () -> new kr.co.talvatix.android.couple.feature.common.UserController(provideStateCtxProvider.get(), provideRestAdapterProvider.get());
    this.preferenceAdActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.more.preference.PreferenceAdActivity>delegatingTo(kr.co.talvatix.android.couple.feature.more.PreferenceAdActivity_MembersInjector.create(userControllerProvider, provideStateCtxProvider));
    this.provideNotificationProviderProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.inject.module.NotificationModule_ProvideNotificationProviderFactory.create(builder.notificationModule, provideContextProvider));
    this.preferenceAlertActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.more.preference.PreferenceAlertActivity>delegatingTo(kr.co.talvatix.android.couple.feature.more.PreferenceAlertActivity_MembersInjector.create(provideNotificationProviderProvider, userControllerProvider));
    this.preferenceChattingActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.more.preference.PreferenceChattingActivity>noOp();
    this.homeControllerProvider = (Provider<kr.co.talvatix.android.couple.feature.home.HomeController>) () -> new kr.co.talvatix.android.couple.feature.home.HomeController(provideContextProvider.get());
    this.preferenceCommonActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.more.preference.PreferenceCommonActivity>delegatingTo(kr.co.talvatix.android.couple.feature.more.PreferenceSettingActivity_MembersInjector.create(homeControllerProvider));
    this.preferenceStickerActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.more.preference.PreferenceStickerActivity>noOp();
    this.openSourceLicenseActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.more.preference.OpenSourceLicenseActivity>noOp();
    this.preferenceRingtoneDialogFragmentMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.more.preference.PreferenceRingtoneDialogFragment>noOp();
    this.anniversaryControllerProvider = kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController_Factory.create(provideContextProvider, provideStateCtxProvider, provideRestAdapterProvider);
    this.anniversarySchemeRedirectActivityMembersInjector = kr.co.talvatix.android.couple.feature.home.anniversary.AnniversarySchemeRedirectActivity_MembersInjector.create(anniversaryControllerProvider, provideSchedulerProviderProvider);
    this.dDayGrandRemoteViewMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.appwidget.BetweenAppWidgetDDayGrand.DDayGrandRemoteView>noOp();
    this.shortcutsRemoteViewMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.appwidget.BetweenAppWidgetDDayOld.ShortcutsRemoteView>delegatingTo(kr.co.talvatix.android.couple.feature.appwidget.BetweenAppWidgetShortcutsOld_ShortcutsRemoteView_MembersInjector.create(provideStateCtxProvider));
    this.dDayTallRemoteViewMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.appwidget.BetweenAppWidgetDDayTall.DDayTallRemoteView>noOp();
    this.shortcutsRemoteViewMembersInjector2 = kr.co.talvatix.android.couple.feature.appwidget.BetweenAppWidgetShortcuts_ShortcutsRemoteView_MembersInjector.create(provideStateCtxProvider);
    this.shortcutsRemoteViewMembersInjector3 = kr.co.talvatix.android.couple.feature.appwidget.BetweenAppWidgetShortcutsOld_ShortcutsRemoteView_MembersInjector.create(provideStateCtxProvider);
    this.shortcutToChatConfigureActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.appwidget.ShortcutToChatConfigureActivity>noOp();
    this.widgetProxyActivityMembersInjector = kr.co.talvatix.android.couple.feature.appwidget.WidgetProxyActivity_MembersInjector.create(provideCoupleStateSharedProvider);
    this.appWidgetConfigureActivityMembersInjector = kr.co.talvatix.android.couple.feature.appwidget.AppWidgetConfigureActivity_MembersInjector.create(provideStateCtxProvider);
    this.commonDialogActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.common.CommonDialogActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider, coupleLogAggregatorProvider, coupleEventLoggerProvider));
    this.preferenceSoloChatActivityMembersInjector = kr.co.talvatix.android.couple.feature.chatbot.PreferenceSoloChatActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider);
    this.partnerChatStateProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.feature.chat.state.PartnerChatState_Factory.create());
    this.chattingActionBarMembersInjector = kr.co.talvatix.android.couple.feature.chat.ChattingActionBar_MembersInjector.create(provideStateCtxProvider, partnerChatStateProvider);
    this.chattingAlertActivityMembersInjector = kr.co.talvatix.android.couple.feature.chat.ChattingAlertActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider, provideStateCtxProvider);
    this.chattingBackgroundViewMembersInjector = kr.co.talvatix.android.couple.feature.chat.ChattingBackgroundView_MembersInjector.create(provideStateCtxProvider);
    this.settingFontSizeActivityMembersInjector = kr.co.talvatix.android.couple.feature.chat.SettingFontSizeActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider, provideStateCtxProvider);
    this.emoticonStickerKeyboardMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboard>noOp();
    this.stickerSuggestionGridToolbarMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.chat.emoticon.StickerSuggestionGridToolbar>noOp();
    this.stickerSuggestionScrollToolbarMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.chat.emoticon.StickerSuggestionScrollToolbar>noOp();
    this.commonWebActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.common.CommonWebActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider, coupleLogAggregatorProvider, coupleEventLoggerProvider));
    this.dormantWebActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.common.DormantWebActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider, coupleLogAggregatorProvider, coupleEventLoggerProvider));
    this.premiumProductsDialogMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.premium.PremiumProductsDialog>noOp();
    this.newPremiumProductsDialogMembersInjector = kr.co.talvatix.android.couple.feature.premium.NewPremiumProductsDialog_MembersInjector.create(provideCoupleThemeManagerProvider);
    this.premiumToutingActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.premium.PremiumToutingActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider, coupleLogAggregatorProvider, coupleEventLoggerProvider));
    this.signUpTermsWebActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.register.SignUpTermsWebActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider, coupleLogAggregatorProvider, coupleEventLoggerProvider));
    this.stickerDownloadCompleteActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.sticker.store.detail.StickerDownloadCompleteActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider));
    this.stickerGiftCompleteActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.sticker.store.detail.StickerGiftCompleteActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider));
    this.provideStickerStoreRestAdapterProvider = (Provider<retrofit.RestAdapter>) () -> builder.betweenAPIModule.provideStickerStoreRestAdapter(provideContextProvider.get(), provideStateCtxProvider.get(), provideOkHttpClientProvider.get());
    this.stickerStoreControllerProvider = (Provider<kr.co.talvatix.android.couple.feature.sticker.StickerStoreController>) () -> new kr.co.talvatix.android.couple.feature.sticker.StickerStoreController(provideStateCtxProvider.get(), provideStickerStoreRestAdapterProvider.get());
    this.provideStickerController2Provider = (Provider<kr.co.talvatix.android.couple.feature.sticker.StickerController2>) () -> builder.stickerServerModule.provideStickerController2(stickerStoreControllerProvider.get());
    this.stickerStoreWebViewActivityMembersInjector = kr.co.talvatix.android.couple.feature.sticker.store.webview.StickerStoreWebViewActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider, coupleLogAggregatorProvider, coupleEventLoggerProvider, provideStickerController2Provider);
    this.stickerListWebViewActivityMembersInjector = kr.co.talvatix.android.couple.feature.sticker.store.webview.StickerListWebViewActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider, coupleLogAggregatorProvider, coupleEventLoggerProvider, provideStickerController2Provider);
    this.themeSettingItemViewMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.more.theme.ThemeSettingItemView>noOp();
    this.stickerKeyboardPageMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.chat.emoticon.StickerKeyboardPage>noOp();
    this.stickerStoreSchemeRedirectActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.sticker.store.StickerStoreSchemeRedirectActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider));
    this.commonPasscodeActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.common.CommonPasscodeActivity>noOp();
    this.commonViewImageActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.common.CommonViewImageActivity>noOp();
    this.firebaseTokenRegistrationWorkerMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.worker.FirebaseTokenRegistrationWorker>noOp();
    this.getFeaturesWorkerMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.worker.GetFeaturesWorker>noOp();
    this.appTaskTriggerWorkerMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.worker.AppTaskTriggerWorker>noOp();
    this.resetCalendarWorkerMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.worker.ResetCalendarWorker>noOp();
    this.sessionsControllerProvider = (Provider<kr.co.talvatix.android.couple.feature.more.sessions.SessionsController>) () -> new kr.co.talvatix.android.couple.feature.more.sessions.SessionsController(provideContextProvider.get(), provideStateCtxProvider.get(), provideRestAdapterProvider.get());
    this.provideFabricLoggerProvider = kr.co.talvatix.android.couple.utils.log.LoggerModule_ProvideFabricLoggerFactory.create(builder.loggerModule, provideStateCtxProvider);
    this.provideLogAggregatorProvider = kr.co.talvatix.android.couple.utils.log.LoggerModule_ProvideLogAggregatorFactory.create(builder.loggerModule, provideStateCtxProvider, provideContextProvider);
    this.firebaseTokenRegistrationServiceMembersInjector = kr.co.talvatix.android.couple.service.FirebaseTokenRegistrationService_MembersInjector.create(provideStateCtxProvider, provideCrypterProvider, sessionsControllerProvider, provideFabricLoggerProvider, provideLogAggregatorProvider);
    this.provideCacheScopeProvider = (Provider<kr.co.talvatix.android.libs.cache.CacheScope>) () -> builder.statesModule.provideCacheScope(provideStateCtxProvider.get());
    this.calendarStoreProvider = (Provider<kr.co.talvatix.android.couple.feature.calendar.CalendarStore>) () -> new kr.co.talvatix.android.couple.feature.calendar.CalendarStore();
    this.provideGreenSessionProvider = DoubleCheck.provider((Provider<kr.co.talvatix.android.couple.green.GreenSession>) () -> builder.greenDaoModule.provideGreenSession(provideDefaultRealmConfigurationProvider.get()));
    this.calendarUpdateServiceMembersInjector = kr.co.talvatix.android.couple.service.CalendarUpdateService_MembersInjector.create(provideCacheScopeProvider, calendarStoreProvider, provideGreenSessionProvider);
    this.messageHttpControllerProvider = (Provider<kr.co.talvatix.android.couple.feature.chat.MessageHttpController>) () -> MembersInjectors.injectMembers(kr.co.talvatix.android.couple.feature.chat.MessageHttpController_MembersInjector.create(provideStateCtxProvider), new kr.co.talvatix.android.couple.feature.chat.MessageHttpController(provideRestAdapterProvider.get()));
    this.chatManagerProvider = (Provider<kr.co.talvatix.android.couple.feature.chat.ChatManager>) () -> new kr.co.talvatix.android.couple.feature.chat.ChatManager(messageHttpControllerProvider.get());
    this.stickerManagerProvider = DoubleCheck.provider((Provider<kr.co.talvatix.android.couple.feature.sticker.StickerManager>) () -> new kr.co.talvatix.android.couple.feature.sticker.StickerManager());
    this.provideSchedulersProvider = (Provider<kr.co.talvatix.android.couple.core.scheduler.SchedulerProvider>) () -> builder.schedulerModule.provideSchedulers(provideSchedulerProviderProvider.get());
    this.kissServiceMembersInjector = kr.co.talvatix.android.couple.service.KissService_MembersInjector.create(chatManagerProvider, stickerManagerProvider, provideSchedulersProvider);
    this.messageHttpIntentServiceMembersInjector = kr.co.talvatix.android.couple.service.MessageHttpIntentService_MembersInjector.create(provideStateCtxProvider, messageHttpControllerProvider, provideNotificationProviderProvider);
    this.wearNotificationActionReceiverMembersInjector = kr.co.talvatix.android.couple.wear.WearNotificationActionReceiver_MembersInjector.create(messageHttpControllerProvider, provideNotificationProviderProvider, kr.co.talvatix.android.couple.utils.log.LoggerModule_ProvideBatchLoggerFactory.create(builder.loggerModule, coupleLogAggregatorProvider));
    this.wearMessageListenerServiceMembersInjector = kr.co.talvatix.android.couple.wear.WearMessageListenerService_MembersInjector.create(provideGreenSessionProvider, (Provider<kr.co.talvatix.android.couple.feature.moment.memory.MemoryRepository>) () -> new kr.co.talvatix.android.couple.feature.moment.memory.MemoryRepository(), (Provider<kr.co.talvatix.android.couple.feature.moment.memory.MomentRepository>) () -> new kr.co.talvatix.android.couple.feature.moment.memory.MomentRepository(provideGreenSessionProvider.get()), provideSchedulersProvider, messageHttpControllerProvider);
    this.coupleFirebaseInstanceIdServiceMembersInjector = kr.co.talvatix.android.couple.service.CoupleFirebaseInstanceIdService_MembersInjector.create(provideStateCtxProvider);
    this.integratedGiftShopActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.integratedgiftshop.IntegratedGiftShopActivity>noOp();
    this.provideMessageChannelManagerProvider = DoubleCheck.provider((Provider<kr.co.talvatix.android.couple.feature.chat.connection.MessageChannelManager>) () -> builder.messageModule.provideMessageChannelManager());
    this.provideMessageConnectionProvider = DoubleCheck.provider((Provider<kr.co.talvatix.android.couple.feature.connection.ConnectionManager>) () -> builder.messageModule.provideMessageConnection(provideMessageChannelManagerProvider.get()));
    this.crashlyticsLoggerProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.utils.log.CrashlyticsLogger_Factory.create());
    this.contentResolverControllerProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.utils.media.ContentResolverController_Factory.create(provideContextProvider));
    this.couplePushHandlerProvider = (Provider<kr.co.talvatix.android.couple.push.CouplePushHandler>) () -> new kr.co.talvatix.android.couple.push.CouplePushHandler();
    this.glimpseCheckerProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.feature.chat.state.GlimpseChecker_Factory.create());
    this.commonControllerProvider = (Provider<kr.co.talvatix.android.couple.feature.common.CommonController>) () -> new kr.co.talvatix.android.couple.feature.common.CommonController(provideStateCtxProvider.get(), provideCrypterProvider.get(), provideRestAdapterProvider.get());
    this.applicationControllerProvider = DoubleCheck.provider((Provider<kr.co.talvatix.android.couple.feature.app.ApplicationController>) () -> new kr.co.talvatix.android.couple.feature.app.ApplicationController(provideContextProvider.get(), provideStateCtxProvider.get(), commonControllerProvider.get(), sessionsControllerProvider.get(), provideMessageConnectionProvider.get()));
    this.relationDisconnectControllerProvider = kr.co.talvatix.android.couple.feature.register.RelationDisconnectController_Factory.create(provideContextProvider, provideStateCtxProvider, provideCrypterProvider, commonControllerProvider, applicationControllerProvider, provideRestAdapterProvider);
    this.providePushMessageHandlerProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.inject.module.PushRegisterModule_ProvidePushMessageHandlerFactory.create(builder.pushRegisterModule, provideContextProvider, provideStateCtxProvider, glimpseCheckerProvider, anniversaryControllerProvider, sessionsControllerProvider, commonControllerProvider, homeControllerProvider, userControllerProvider, relationDisconnectControllerProvider, provideCoupleAppStateProvider, provideSchedulerProviderProvider, provideNotificationProviderProvider, provideLogAggregatorProvider, provideFabricLoggerProvider));
    this.provideApplicationProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.inject.module.ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));
    this.provideCoupleActivityManagerProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.inject.module.ActivityManagerModule_ProvideCoupleActivityManagerFactory.create(builder.activityManagerModule, provideApplicationProvider));
    this.calendarControllerProvider = kr.co.talvatix.android.couple.feature.calendar.CalendarController_Factory.create(provideStateCtxProvider, provideRestAdapterProvider);
    this.provideCouplePushStatusProvider = (Provider<kr.co.talvatix.android.couple.push.connection.CouplePushStatus>) () -> builder.pushModule.provideCouplePushStatus();
    this.pushChannelManagerProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.push.connection.PushChannelManager_Factory.create(MembersInjectors.<kr.co.talvatix.android.couple.push.connection.PushChannelManager>noOp(), applicationControllerProvider));
    this.endpointManagerProvider = DoubleCheck.provider((Provider<kr.co.talvatix.android.couple.feature.EndpointManager>) () -> new kr.co.talvatix.android.couple.feature.EndpointManager(provideStateCtxProvider.get()));
    this.coupleTcpHandlerPushProvider = kr.co.talvatix.android.couple.core.handler.CoupleTcpHandlerPush_Factory.create(kr.co.talvatix.android.couple.core.handler.CoupleTcpHandlerPush_MembersInjector.create(provideStateCtxProvider, messageServiceProvider), provideContextProvider);
    this.momentControllerProvider = (Provider<kr.co.talvatix.android.couple.feature.moment.MomentController>) () -> MembersInjectors.injectMembers(kr.co.talvatix.android.couple.feature.moment.MomentController_MembersInjector.create(provideContextProvider, provideStateCtxProvider), new kr.co.talvatix.android.couple.feature.moment.MomentController(provideRestAdapterProvider.get()));
    this.logbackLoggerProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.utils.log.LogbackLogger_Factory.create());
    this.aPIRetryFunction2Provider = kr.co.talvatix.android.couple.rx.APIRetryFunction2_Factory.create(provideSchedulerProviderProvider, provideRestAdapterProvider, provideStateCtxProvider, provideCrypterProvider);
    this.provideUploadHttpClientProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.inject.module.HttpClientModule_ProvideUploadHttpClientFactory.create(builder.httpClientModule));
    this.provideShareRestAdapterProvider = (Provider<retrofit.RestAdapter>) () -> builder.betweenAPIModule.provideShareRestAdapter(provideContextProvider.get(), provideStateCtxProvider.get(), provideCrypterProvider.get(), provideUploadHttpClientProvider.get());
    this.provideKakaoRestAdapterProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.kakao.module.KakaoAPIModule_ProvideKakaoRestAdapterFactory.create(builder.kakaoAPIModule, provideOkHttpClientProvider));
    this.provideExceptionLoggerProvider = kr.co.talvatix.android.couple.utils.log.LoggerModule_ProvideExceptionLoggerFactory.create(builder.loggerModule, crashlyticsLoggerProvider);
    this.kakaoControllerProvider = kr.co.talvatix.android.couple.feature.kakao.KakaoController_Factory.create(provideContextProvider, provideCacheScopeProvider, provideShareRestAdapterProvider, provideKakaoRestAdapterProvider, anniversaryControllerProvider, provideGreenSessionProvider, provideExceptionLoggerProvider, provideSchedulersProvider, logbackLoggerProvider);
    this.kakaoBadgeServiceMembersInjector = kr.co.talvatix.android.couple.service.KakaoBadgeService_MembersInjector.create(kakaoControllerProvider, provideCacheScopeProvider, provideSchedulersProvider, provideExceptionLoggerProvider, logbackLoggerProvider);
    this.appTaskTriggerServiceMembersInjector = kr.co.talvatix.android.couple.service.AppTaskTriggerService_MembersInjector.create((Provider<kr.co.talvatix.android.libs.task.TaskExecutor>) () -> builder.appTaskModule.provideTaskExecutor(provideAppTaskManagerProvider.get()));
    this.specialDayFormatterProvider = kr.co.talvatix.android.couple.feature.home.anniversary.SpecialDayFormatter_Factory.create();
    this.galleryControllerProvider = kr.co.talvatix.android.couple.feature.gallery.GalleryController_Factory.create(provideContextProvider);
    this.readMarkStatusProvider = kr.co.talvatix.android.couple.feature.chat.ReadMarkStatus_Factory.create();
    this.chatImportUploadControllerProvider = (Provider<kr.co.talvatix.android.couple.feature.chat.importing.upload.ChatImportUploadController>) () -> new kr.co.talvatix.android.couple.feature.chat.importing.upload.ChatImportUploadController(provideRestAdapterProvider.get());
    this.weatherFormatterProvider = (Provider<kr.co.talvatix.android.couple.feature.home.WeatherFormatter>) () -> new kr.co.talvatix.android.couple.feature.home.WeatherFormatter(provideStateCtxProvider.get());
    this.provideFileRestAdapterProvider = kr.co.talvatix.android.couple.inject.api.BetweenAPIModule_ProvideFileRestAdapterFactory.create(builder.betweenAPIModule, provideContextProvider, provideStateCtxProvider, provideCrypterProvider, provideUploadHttpClientProvider);
    this.profileEditController2Provider = (Provider<kr.co.talvatix.android.couple.feature.more.profile.ProfileEditController2>) () -> new kr.co.talvatix.android.couple.feature.more.profile.ProfileEditController2(provideStateCtxProvider.get(), provideRestAdapterProvider.get(), provideFileRestAdapterProvider.get());
    this.anniversaryController2Provider = (Provider<kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController2>) () -> new kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController2(anniversaryControllerProvider.get());
    this.letterControllerProvider = kr.co.talvatix.android.couple.feature.letter.LetterController_Factory.create(provideRestAdapterProvider, provideStateCtxProvider);
    this.provideRestAdapterProvider2 = DoubleCheck.provider((Provider<retrofit.RestAdapter>) () -> builder.logAggregatorServerModule.provideRestAdapter(provideContextProvider.get(), provideOkHttpClientProvider.get()));
    this.provideAdLoggerProvider = kr.co.talvatix.android.couple.utils.log.LoggerModule_ProvideAdLoggerFactory.create(builder.loggerModule, provideContextProvider, provideStateCtxProvider, provideRestAdapterProvider2, provideSchedulerProviderProvider);
    this.adControllerProvider = kr.co.talvatix.android.couple.feature.ad.AdController_Factory.create(provideStateCtxProvider, provideSchedulerProviderProvider, provideAdLoggerProvider);
    this.mopubAdManagerProvider = (Provider<kr.co.talvatix.android.couple.feature.ad.MopubAdManager>) () -> new kr.co.talvatix.android.couple.feature.ad.MopubAdManager();
    this.provideBankRestAdapterProvider = kr.co.talvatix.android.couple.inject.api.BetweenAPIModule_ProvideBankRestAdapterFactory.create(builder.betweenAPIModule, provideContextProvider, provideStateCtxProvider, provideCrypterProvider, provideOkHttpClientProvider);
    this.bankControllerProvider = kr.co.talvatix.android.couple.feature.more.BankController_Factory.create(provideStateCtxProvider, provideBankRestAdapterProvider);
    this.providePushConnectionProvider = DoubleCheck.provider((Provider<kr.co.talvatix.android.couple.feature.connection.ConnectionManager>) () -> builder.connectionModule.providePushConnection(pushChannelManagerProvider.get()));
    this.profileEditControllerProvider = kr.co.talvatix.android.couple.feature.more.ProfileEditController_Factory.create(kr.co.talvatix.android.couple.feature.more.ProfileEditController_MembersInjector.create(provideContextProvider, provideStateCtxProvider, provideCrypterProvider, provideMessageConnectionProvider, providePushConnectionProvider), provideRestAdapterProvider, provideFileRestAdapterProvider);
    this.registerRelationControllerProvider = kr.co.talvatix.android.couple.feature.register.relationship.RegisterRelationController_Factory.create(kr.co.talvatix.android.couple.feature.register.relationship.RegisterRelationController_MembersInjector.create(provideContextProvider, provideStateCtxProvider, commonControllerProvider), provideRestAdapterProvider);
    this.registerSignControllerProvider = (Provider<kr.co.talvatix.android.couple.feature.register.RegisterSignController>) () -> new kr.co.talvatix.android.couple.feature.register.RegisterSignController(provideContextProvider.get());
    this.provideOAuthRestAdapterProvider = kr.co.talvatix.android.couple.inject.api.BetweenAPIModule_ProvideOAuthRestAdapterFactory.create(builder.betweenAPIModule, provideContextProvider, provideStateCtxProvider, provideCrypterProvider, provideOkHttpClientProvider);
    this.oAuthControllerProvider = kr.co.talvatix.android.couple.feature.oauth.OAuthController_Factory.create(provideOAuthRestAdapterProvider, provideStateCtxProvider);
    this.stickerControllerProvider = (Provider<kr.co.talvatix.android.couple.feature.sticker.StickerController>) () -> new kr.co.talvatix.android.couple.feature.sticker.StickerController(provideStateCtxProvider.get());
    this.provideCommunityRestAdapterProvider = DoubleCheck.provider(kr.co.talvatix.android.couple.inject.api.BetweenAPIModule_ProvideCommunityRestAdapterFactory.create(builder.betweenAPIModule, provideContextProvider, provideStateCtxProvider, provideOkHttpClientProvider));
    this.communityControllerProvider = kr.co.talvatix.android.couple.feature.community.CommunityController_Factory.create(provideContextProvider, provideStateCtxProvider, provideCommunityRestAdapterProvider);
    this.communityFullscreenActivityMembersInjector = kr.co.talvatix.android.couple.feature.community.CommunityFullscreenActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider);
    this.multimediaControllerProvider = (Provider<kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaController>) () -> MembersInjectors.injectMembers(kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaController_MembersInjector.create(provideContextProvider, provideStateCtxProvider), new kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaController());
    this.provideRetrofitProvider = DoubleCheck.provider((Provider<retrofit2.Retrofit>) () -> builder.betweenAPIModule.provideRetrofit(provideContextProvider.get(), provideStateCtxProvider.get(), provideCrypterProvider.get(), provideOkHttpClientProvider.get()));
    Provider<retrofit2.Retrofit> provideBankRetrofitProvider = DoubleCheck.provider((Provider<retrofit2.Retrofit>) () -> builder.betweenAPIModule.provideBankRetrofit(provideContextProvider.get(), provideStateCtxProvider.get(), provideCrypterProvider.get(), provideOkHttpClientProvider.get()));
    this.provideBankService2Provider = (Provider<kr.co.talvatix.android.couple.between.bank.service.BankService2>) () -> builder.betweenAPIModule.provideBankService2(provideBankRetrofitProvider.get());
    this.applicationController2Provider = (Provider<kr.co.talvatix.android.couple.feature.app.ApplicationController2>) () -> new kr.co.talvatix.android.couple.feature.app.ApplicationController2(applicationControllerProvider.get());
    this.registerSignController2Provider = (Provider<kr.co.talvatix.android.couple.feature.register.RegisterSignController2>) () -> new kr.co.talvatix.android.couple.feature.register.RegisterSignController2(registerSignControllerProvider.get(), provideStateCtxProvider.get(), provideCrypterProvider.get());
    this.registerRelationController2Provider = (Provider<kr.co.talvatix.android.couple.feature.register.RegisterRelationController2>) () -> new kr.co.talvatix.android.couple.feature.register.RegisterRelationController2(provideStateCtxProvider.get(), commonControllerProvider.get(), provideRestAdapterProvider.get());
    this.onboardingWebActivityMembersInjector = kr.co.talvatix.android.couple.feature.onboarding.OnboardingWebActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider, coupleLogAggregatorProvider, coupleEventLoggerProvider, provideCrypterProvider, commonControllerProvider, applicationController2Provider, userControllerProvider, provideCoupleAppStateProvider, provideStateCtxProvider, registerSignController2Provider, registerRelationController2Provider, anniversaryController2Provider, (Provider<kr.co.talvatix.android.couple.between.api.service.registration.RegistrationService2>) () -> builder.betweenAPIModule.provideRegistrationService2(provideRetrofitProvider.get()), (Provider<kr.co.talvatix.android.couple.between.api.service.user.UserService2>) () -> builder.betweenAPIModule.provideUserService2(provideRetrofitProvider.get()), (Provider<kr.co.talvatix.android.couple.between.uploader.service.UploadService>) () -> builder.betweenAPIModule.provideUploadService(provideRetrofitProvider.get()));
    this.deleteAccountWebActivityMembersInjector = kr.co.talvatix.android.couple.feature.common.DeleteAccountWebActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider, coupleLogAggregatorProvider, coupleEventLoggerProvider, provideCrypterProvider, provideStateCtxProvider, applicationController2Provider);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.LaunchActivity instance) {
    launchActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.core.handler.CoupleTcpHandler instance) {
    coupleTcpHandlerMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.ad.TriggerNativeAdActivity instance) {
    triggerNativeAdActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.redeem.RedeemActivity instance) {
    redeemActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.core.CoupleApplication instance) {
    coupleApplicationMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.core.task.CheckConfigurationAppTask instance) {
    checkConfigurationAppTaskMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.core.task.CheckSessionExpiryTask instance) {
    checkSessionExpiryTaskMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.core.task.GetCheckListAppTask instance) {
    getCheckListAppTaskMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.core.task.GetCheckProxyTask instance) {
    getCheckProxyTaskMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.core.task.LogAggregatorAppTask instance) {
    logAggregatorAppTaskMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.core.task.PushPingAppTask instance) {
    pushPingAppTaskMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.push.CouplePushHandler instance) {
    couplePushHandlerMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.push.connection.CouplePushStatus instance) {
    couplePushStatusMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.receiver.DateChangeReceiver instance) {
    dateChangeReceiverMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.receiver.NotificationActionReceiver instance) {
    notificationActionReceiverMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.service.CoupleFirebaseMessagingService instance) {
    coupleFirebaseMessagingServiceMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.service.CouplePushDelayedEventService instance) {
    couplePushDelayedEventServiceMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.service.CouplePushService instance) {
    couplePushServiceMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.service.MomentUploadService instance) {
    momentUploadServiceMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.core.timer.AlarmManagerTimerReceiver instance) {
    alarmManagerTimerReceiverMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.wear.WearNotificationActionReceiver instance) {
    wearNotificationActionReceiverMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.wear.WearMessageListenerService instance) {
    wearMessageListenerServiceMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.widget.video.view.VideoContext instance) {
    videoContextMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.announcement.AnnouncementActivity instance) {
    announcementActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.moment.FolderAddHostActivity instance) {
    folderAddHostActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.more.coin.CoinFaqDialogActivity instance) {
    coinFaqDialogActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.more.coin.ExtendRelationshipExpiryProxyActivity instance) {
    extendRelationshipExpiryProxyActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.more.coin.PackageInstallReceiver instance) {
    packageInstallReceiverMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.common.call.CallActivity instance) {
    callActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.freecall.log.PeerConnectionStatsTracker instance) {
    peerConnectionStatsTrackerMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.freecall.service.FreeCallClient instance) {
    freeCallClientMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.freecall.service.FreeCallService instance) {
    freeCallServiceMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.chatbot.dialog.ChatBotProfileSelectDialog instance) {
    chatBotProfileSelectDialogMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.more.preference.PreferenceAdActivity instance) {
    preferenceAdActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.more.preference.PreferenceAlertActivity instance) {
    preferenceAlertActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.more.preference.PreferenceChattingActivity instance) {
    preferenceChattingActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.more.preference.PreferenceCommonActivity instance) {
    preferenceCommonActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.more.preference.PreferenceStickerActivity instance) {
    preferenceStickerActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.more.preference.OpenSourceLicenseActivity instance) {
    openSourceLicenseActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.more.preference.PreferenceRingtoneDialogFragment instance) {
    preferenceRingtoneDialogFragmentMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.home.anniversary.AnniversarySchemeRedirectActivity instance) {
    anniversarySchemeRedirectActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.appwidget.BetweenAppWidgetDDayGrand.DDayGrandRemoteView instance) {
    dDayGrandRemoteViewMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.appwidget.BetweenAppWidgetDDayOld.ShortcutsRemoteView instance) {
    shortcutsRemoteViewMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.appwidget.BetweenAppWidgetDDayTall.DDayTallRemoteView instance) {
    dDayTallRemoteViewMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.appwidget.BetweenAppWidgetShortcuts.ShortcutsRemoteView instance) {
    shortcutsRemoteViewMembersInjector2.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.appwidget.BetweenAppWidgetShortcutsOld.ShortcutsRemoteView instance) {
    shortcutsRemoteViewMembersInjector3.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.appwidget.ShortcutToChatConfigureActivity instance) {
    shortcutToChatConfigureActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.appwidget.WidgetProxyActivity instance) {
    widgetProxyActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.appwidget.AppWidgetConfigureActivity instance) {
    appWidgetConfigureActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.common.CommonDialogActivity instance) {
    commonDialogActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.chatbot.PreferenceSoloChatActivity instance) {
    preferenceSoloChatActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.chat.ChattingActionBar instance) {
    chattingActionBarMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.chat.ChattingAlertActivity instance) {
    chattingAlertActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.chat.ChattingBackgroundView instance) {
    chattingBackgroundViewMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.chat.SettingFontSizeActivity instance) {
    settingFontSizeActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboard instance) {
    emoticonStickerKeyboardMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.chat.emoticon.StickerSuggestionGridToolbar instance) {
    stickerSuggestionGridToolbarMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.chat.emoticon.StickerSuggestionScrollToolbar instance) {
    stickerSuggestionScrollToolbarMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.common.CommonWebActivity instance) {
    commonWebActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.onboarding.OnboardingWebActivity instance) {
    onboardingWebActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.common.DeleteAccountWebActivity instance) {
    deleteAccountWebActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.common.DormantWebActivity instance) {
    dormantWebActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.premium.PremiumProductsDialog instance) {
    premiumProductsDialogMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.premium.NewPremiumProductsDialog instance) {
    newPremiumProductsDialogMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.premium.PremiumToutingActivity instance) {
    premiumToutingActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.register.SignUpTermsWebActivity instance) {
    signUpTermsWebActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.sticker.store.detail.StickerDownloadCompleteActivity instance) {
    stickerDownloadCompleteActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.sticker.store.detail.StickerGiftCompleteActivity instance) {
    stickerGiftCompleteActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.sticker.store.webview.StickerStoreWebViewActivity instance) {
    stickerStoreWebViewActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.sticker.store.webview.StickerListWebViewActivity instance) {
    stickerListWebViewActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.more.theme.ThemeSettingItemView instance) {
    themeSettingItemViewMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.chat.emoticon.StickerKeyboardPage instance) {
    stickerKeyboardPageMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.sticker.store.StickerStoreSchemeRedirectActivity instance) {
    stickerStoreSchemeRedirectActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.common.CommonPasscodeActivity instance) {
    commonPasscodeActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.common.CommonViewImageActivity instance) {
    commonViewImageActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.worker.FirebaseTokenRegistrationWorker instance) {
    firebaseTokenRegistrationWorkerMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.worker.GetFeaturesWorker instance) {
    getFeaturesWorkerMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.worker.AppTaskTriggerWorker instance) {
    appTaskTriggerWorkerMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.worker.ResetCalendarWorker instance) {
    resetCalendarWorkerMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.service.FirebaseTokenRegistrationService instance) {
    firebaseTokenRegistrationServiceMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.service.CalendarUpdateService instance) {
    calendarUpdateServiceMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.service.KissService instance) {
    kissServiceMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.service.KakaoBadgeService instance) {
    kakaoBadgeServiceMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.service.AppTaskTriggerService instance) {
    appTaskTriggerServiceMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.service.MessageHttpIntentService instance) {
    messageHttpIntentServiceMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.service.CoupleFirebaseInstanceIdService instance) {
    coupleFirebaseInstanceIdServiceMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.integratedgiftshop.IntegratedGiftShopActivity instance) {
    integratedGiftShopActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public retrofit.RestAdapter restAdapter() {
    return provideRestAdapterProvider.get();
  }

  @Override
  public kr.co.talvatix.android.couple.feature.connection.ConnectionManager connectionManager() {
    return provideMessageConnectionProvider.get();
  }

  @Override
  public kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker googlePlayServiceChecker() {
    return provideGooglePlayServiceCheckerProvider.get();
  }

  @Override
  public kr.co.talvatix.android.libs.crypto.Crypter crypter() {
    return provideCrypterProvider.get();
  }

  @Override
  public kr.co.talvatix.android.couple.core.executor.SchedulerProvider schedulerProvider() {
    return provideSchedulerProviderProvider.get();
  }

  @Override
  public kr.co.talvatix.android.libs.app.AppTaskManager appTaskManager() {
    return provideAppTaskManagerProvider.get();
  }

  @Override
  public dagger.Lazy<kr.co.talvatix.android.couple.utils.log.CrashlyticsLogger> crashlyticsLogger() {
    return DoubleCheck.lazy(crashlyticsLoggerProvider);
  }

  @Override
  public dagger.Lazy<kr.co.talvatix.android.couple.utils.log.CoupleEventLogger> eventLogger() {
    return DoubleCheck.lazy(coupleEventLoggerProvider);
  }

  @Override
  public dagger.Lazy<kr.co.talvatix.android.couple.utils.media.ContentResolverController> contentResolverController() {
    return DoubleCheck.lazy(contentResolverControllerProvider);
  }

  @Override
  public kr.co.talvatix.android.couple.push.CouplePushHandler couplePushHandler() {
    return couplePushHandlerProvider.get();
  }

  @Override
  public kr.co.talvatix.android.couple.push.PushMessageHandler pushMessageHandler() {
    return providePushMessageHandlerProvider.get();
  }

  @Override
  public kr.co.talvatix.android.couple.core.notification.NotificationProvider notificationProvider() {
    return provideNotificationProviderProvider.get();
  }

  @Override
  public kr.co.talvatix.android.couple.feature.common.UserController userController() {
    return userControllerProvider.get();
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.sessions.SessionsController sessionsController() {
    return sessionsControllerProvider.get();
  }

  @Override
  public kr.co.talvatix.android.couple.push.PushRegister pushRegister() {
    return providePushRegisterProvider.get();
  }

  @Override
  public kr.co.talvatix.android.libs.state.StateCtx stateCtx() {
    return provideStateCtxProvider.get();
  }

  @Override
  public kr.co.talvatix.android.couple.CoupleActivityManager coupleActivityManager() {
    return provideCoupleActivityManagerProvider.get();
  }

  @Override
  public kr.co.talvatix.android.couple.feature.home.HomeController homeController() {
    return homeControllerProvider.get();
  }

  @Override
  public kr.co.talvatix.android.couple.feature.common.CommonController commonController() {
    return commonControllerProvider.get();
  }

  @Override
  public kr.co.talvatix.android.couple.feature.calendar.CalendarController calendarController() {
    return calendarControllerProvider.get();
  }

  @Override
  public kr.co.talvatix.android.couple.feature.chat.MessageHttpController messageHttpController() {
    return messageHttpControllerProvider.get();
  }

  @Override
  public kr.co.talvatix.android.couple.push.connection.CouplePushStatus couplePushStatus() {
    return provideCouplePushStatusProvider.get();
  }

  @Override
  public kr.co.talvatix.android.couple.push.connection.PushChannelManager pushChannelManager() {
    return pushChannelManagerProvider.get();
  }

  @Override
  public kr.co.talvatix.android.couple.feature.chat.connection.MessageChannelManager messageChannelManager() {
    return provideMessageChannelManagerProvider.get();
  }

  @Override
  public kr.co.talvatix.android.couple.utils.FabricLogger fabricLogger() {
    return provideFabricLoggerProvider.get();
  }

  @Override
  public kr.co.talvatix.android.couple.feature.EndpointManager endpointManager() {
    return endpointManagerProvider.get();
  }

  @Override
  public kr.co.talvatix.android.couple.core.handler.CoupleTcpHandlerPush coupleTcpHandlerPush() {
    return coupleTcpHandlerPushProvider.get();
  }

  @Override
  public dagger.Lazy<kr.co.talvatix.android.couple.feature.sticker.StickerManager> stickerManager() {
    return DoubleCheck.lazy(stickerManagerProvider);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.moment.MomentController momentController() {
    return momentControllerProvider.get();
  }

  @Override
  public kr.co.talvatix.android.couple.feature.ApplicationLockManager applicationLockManager() {
    return provideApplicationLockManagerProvider.get();
  }

  @Override
  public dagger.Lazy<kr.co.talvatix.android.couple.utils.log.LogbackLogger> logbackLogger() {
    return DoubleCheck.lazy(logbackLoggerProvider);
  }

  @Override
  public dagger.Lazy<kr.co.talvatix.android.couple.utils.CoupleLogAggregator> logAggregator() {
    return DoubleCheck.lazy(coupleLogAggregatorProvider);
  }

  @Override
  public dagger.Lazy<kr.co.talvatix.android.couple.theme.CoupleThemeManager> coupleThemeManager() {
    return DoubleCheck.lazy(provideCoupleThemeManagerProvider);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.community.CommunityMainComponent plus(kr.co.talvatix.android.couple.feature.community.CommunityMainModule module) {
    return new CommunityMainComponentImpl(module);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.community.CommunityPostComponent plus(kr.co.talvatix.android.couple.feature.community.CommunityPostModule module) {
    return new CommunityPostComponentImpl(module);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.community.CommunityCommentComponent plus(kr.co.talvatix.android.couple.feature.community.CommunityCommentModule module) {
    return new CommunityCommentComponentImpl(module);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.community.CommunityRegisterComponent plus(kr.co.talvatix.android.couple.feature.community.CommunityRegisterModule module) {
    return new CommunityRegisterComponentImpl(module);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.community.CommunityProfileEditComponent plus(kr.co.talvatix.android.couple.feature.community.CommunityProfileEditModule module) {
    return new CommunityProfileEditComponentImpl(module);
  }

  @Override
  public void inject(kr.co.talvatix.android.couple.feature.community.CommunityFullscreenActivity instance) {
    communityFullscreenActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.activity.UserActivityComponent plus(kr.co.talvatix.android.couple.feature.activity.UserActivityModule userActivityModule) {
    return new UserActivityComponentImpl(userActivityModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.home.anniversary.HomeAnniversaryComponent plus(kr.co.talvatix.android.couple.feature.home.anniversary.HomeAnniversaryModule homeAnniversaryModule) {
    return new HomeAnniversaryComponentImpl(homeAnniversaryModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.home.anniversary.edit.AnniversaryEditComponent plus(kr.co.talvatix.android.couple.feature.home.anniversary.edit.AnniversaryEditModule anniversaryEditModule) {
    return new AnniversaryEditComponentImpl(anniversaryEditModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.home.anniversary.share.preview.AnniversarySharePreviewComponent plus(kr.co.talvatix.android.couple.feature.home.anniversary.share.preview.AnniversarySharePreviewModule anniversarySharePreviewModule) {
    return new AnniversarySharePreviewComponentImpl(anniversarySharePreviewModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.home.anniversary.share.edit.AnniversaryShareComponent plus(kr.co.talvatix.android.couple.feature.home.anniversary.share.edit.AnniversaryShareModule anniversaryShareModule) {
    return new AnniversaryShareComponentImpl(anniversaryShareModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.app.ApplicationController applicationController() {
    return applicationControllerProvider.get();
  }

  @Override
  public kr.co.talvatix.android.couple.feature.appwidget.WidgetSettingPartnerComponent plus(kr.co.talvatix.android.couple.feature.appwidget.WidgetSettingPartnerModule widgetSettingPartnerModule) {
    return new WidgetSettingPartnerComponentImpl(widgetSettingPartnerModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.calendar.CalendarComponent plus(kr.co.talvatix.android.couple.feature.calendar.CalendarModule calendarModule) {
    return new CalendarComponentImpl(calendarModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.calendar.CalendarDetailComponent plus(kr.co.talvatix.android.couple.feature.calendar.CalendarDetailModule calendarDetailModule) {
    return new CalendarDetailComponentImpl(calendarDetailModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.calendar.CalendarEditComponent plus(kr.co.talvatix.android.couple.feature.calendar.CalendarEditModule calendarEditModule) {
    return new CalendarEditComponentImpl(calendarEditModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.chat.ChattingAttachComponent plus(kr.co.talvatix.android.couple.feature.chat.ChattingAttachModule chattingAttachModule) {
    return new ChattingAttachComponentImpl(chattingAttachModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.chat.ChattingComponent plus(kr.co.talvatix.android.couple.feature.chat.ChattingModule chattingModule, kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule) {
    return new ChattingComponentImpl(chattingModule, activityModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.chat.ChattingSearchDetailComponent plus(kr.co.talvatix.android.couple.feature.chat.ChattingSearchDetailModule chattingSearchDetailModule) {
    return new ChattingSearchDetailComponentImpl(chattingSearchDetailModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.chat.SettingChatBackgroundComponent plus(kr.co.talvatix.android.couple.feature.chat.SettingChatBackgroundModule settingChatBackgroundModule) {
    return new SettingChatBackgroundComponentImpl(settingChatBackgroundModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.chat.SettingMessageBackUpComponent plus(kr.co.talvatix.android.couple.feature.chat.SettingMessageBackupModule settingMessageBackupModule) {
    return new SettingMessageBackUpComponentImpl(settingMessageBackupModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.chat.attachment.AttachmentKeyboardComponent plus(kr.co.talvatix.android.couple.feature.chat.attachment.AttachmentKeyboardModule attachmentKeyboardModule) {
    return new AttachmentKeyboardComponentImpl(attachmentKeyboardModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.chat.daily.DailyChattingCalendarComponent plus(kr.co.talvatix.android.couple.feature.chat.daily.DailyChattingCalendarModule dailyChattingCalendarModule) {
    return new DailyChattingCalendarComponentImpl(dailyChattingCalendarModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.chat.daily.DailyChattingDetailComponent plus(kr.co.talvatix.android.couple.feature.chat.daily.DailyChattingDetailModule dailyChattingDetailModule) {
    return new DailyChattingDetailComponentImpl(dailyChattingDetailModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboardComponent plus(kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboardModule emoticonStickerKeyboardModule) {
    return new EmoticonStickerKeyboardComponentImpl(emoticonStickerKeyboardModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.chat.importing.app.ChatImportAppComponent plus(kr.co.talvatix.android.couple.feature.chat.importing.app.ChatImportAppModule chatImportAppModule) {
    return new ChatImportAppComponentImpl(chatImportAppModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.chat.importing.confirm.ChatImportConfirmComponent plus(kr.co.talvatix.android.couple.feature.chat.importing.confirm.ChatImportConfirmModule chatImportConfirmModule) {
    return new ChatImportConfirmComponentImpl(chatImportConfirmModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.chat.importing.error.ChatImportErrorComponent plus(kr.co.talvatix.android.couple.feature.chat.importing.error.ChatImportErrorModule chatImportErrorModule) {
    return new ChatImportErrorComponentImpl(chatImportErrorModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.chat.importing.error.ChatImportUploadErrorComponent plus(kr.co.talvatix.android.couple.feature.chat.importing.error.ChatImportUploadErrorModule chatImportUploadErrorModule) {
    return new ChatImportUploadErrorComponentImpl(chatImportUploadErrorModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.chat.importing.inform.ChatImportInformComponent plus(kr.co.talvatix.android.couple.feature.chat.importing.inform.ChatImportInformModule chatImportInformModule) {
    return new ChatImportInformComponentImpl(chatImportInformModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.chat.importing.preview.ChatImportPreviewComponent plus(kr.co.talvatix.android.couple.feature.chat.importing.preview.ChatImportPreviewModule chatImportPreviewModule) {
    return new ChatImportPreviewComponentImpl(chatImportPreviewModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.chat.CreateChatShortcutComponent plus(kr.co.talvatix.android.couple.feature.chat.CreateChatShortcutModule createChatShortcutModule) {
    return new CreateChatShortcutComponentImpl(createChatShortcutModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.chat.importing.upload.ChatImportUploadComponent plus(kr.co.talvatix.android.couple.feature.chat.importing.upload.ChatImportUploadModule chatImportUploadModule) {
    return new ChatImportUploadComponentImpl(chatImportUploadModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaComponent plus(kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaModule multimediaModule) {
    return new MultimediaComponentImpl(multimediaModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.chat.multimedia.swipe.MultimediaSwipeComponent plus(kr.co.talvatix.android.couple.feature.chat.multimedia.swipe.MultimediaSwipeModule multimediaSwipeModule) {
    return new MultimediaSwipeComponentImpl(multimediaSwipeModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.chat.quickreply.QuickReplyComponent plus(kr.co.talvatix.android.couple.feature.chat.quickreply.QuickReplyModule quickReplyModule) {
    return new QuickReplyComponentImpl(quickReplyModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.chat.snap.SnapManagementComponent plus(kr.co.talvatix.android.couple.feature.chat.snap.SnapManagementModule snapManagementModule) {
    return new SnapManagementComponentImpl(snapManagementModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.chatbot.ChatBotComponent plus(kr.co.talvatix.android.couple.feature.chatbot.ChatBotModule chatBotModule) {
    return new ChatBotComponentImpl(chatBotModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.chatbot.PreferenceSoloChatComponent plus(kr.co.talvatix.android.couple.feature.chatbot.PreferenceSoloChatModule preferenceSoloChatModule) {
    return new PreferenceSoloChatComponentImpl(preferenceSoloChatModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.chatbot.SoloProfileEditComponent plus(kr.co.talvatix.android.couple.feature.chatbot.SoloProfileEditModule soloProfileEditModule) {
    return new SoloProfileEditComponentImpl(soloProfileEditModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.chatbot.share.ChatBotShareComponent plus(kr.co.talvatix.android.couple.feature.chatbot.share.ChatBotShareModule chatBotShareModule) {
    return new ChatBotShareComponentImpl(chatBotShareModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.common.call.CallProxyComponent plus(kr.co.talvatix.android.couple.feature.common.call.CallProxyModule callProxyModule) {
    return new CallProxyComponentImpl(callProxyModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.common.crop.CropImageComponent plus(kr.co.talvatix.android.couple.feature.common.crop.CropImageModule cropImageModule) {
    return new CropImageComponentImpl(cropImageModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.event.EventComponent plus(kr.co.talvatix.android.couple.feature.event.EventModule eventModule) {
    return new EventComponentImpl(eventModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.sticker.store.v1.StickerStoreV1Component plus(kr.co.talvatix.android.couple.feature.sticker.store.v1.StickerStoreV1Module stickerStoreV1Module) {
    return new StickerStoreV1ComponentImpl(stickerStoreV1Module);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.freecall.FreeCallComponent plus(kr.co.talvatix.android.couple.feature.freecall.FreeCallModule freeCallModule) {
    return new FreeCallComponentImpl(freeCallModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.gallery.GalleryBucketsComponent plus(kr.co.talvatix.android.couple.feature.gallery.GalleryBucketsModule galleryBucketsModule) {
    return new GalleryBucketsComponentImpl(galleryBucketsModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.gallery.GalleryItemsComponent plus(kr.co.talvatix.android.couple.feature.gallery.GalleryItemsModule galleryItemsModule) {
    return new GalleryItemsComponentImpl(galleryItemsModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.gallery.MomentGalleryComponent plus(kr.co.talvatix.android.couple.feature.gallery.MomentGalleryModule momentGalleryModule) {
    return new MomentGalleryComponentImpl(momentGalleryModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.home.HomeComponent plus(kr.co.talvatix.android.couple.feature.home.HomeModule homeModule) {
    return new HomeComponentImpl(homeModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.home.photo.ChangeHomePhotoComponent plus(kr.co.talvatix.android.couple.feature.home.photo.ChangeHomePhotoModule changeHomePhotoModule) {
    return new ChangeHomePhotoComponentImpl(changeHomePhotoModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.home.photo.HomePhotoEditComponent plus(kr.co.talvatix.android.couple.feature.home.photo.HomePhotoEditModule homePhotoEditModule) {
    return new HomePhotoEditComponentImpl(homePhotoEditModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.home.popup.HomeFrontPopupComponent plus(kr.co.talvatix.android.couple.feature.home.popup.HomeFrontPopupModule homeFrontPopupModule) {
    return new HomeFrontPopupComponentImpl(homeFrontPopupModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.home.share.HomeShareComponent plus(kr.co.talvatix.android.couple.feature.home.share.HomeShareModule homeShareModule) {
    return new HomeShareComponentImpl(homeShareModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.home.timesalepopup.TimeSalePopupComponent plus(kr.co.talvatix.android.couple.feature.home.timesalepopup.TimeSalePopupModule timeSalePopupModule) {
    return new TimeSalePopupComponentImpl(timeSalePopupModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.home.weather.LocationEditComponent plus(kr.co.talvatix.android.couple.feature.home.weather.LocationEditModule locationEditModule) {
    return new LocationEditComponentImpl(locationEditModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.letter.LetterBoxComponent plus(kr.co.talvatix.android.couple.feature.letter.LetterBoxModule letterBoxModule) {
    return new LetterBoxComponentImpl(letterBoxModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.letter.LetterPlayComponent plus(kr.co.talvatix.android.couple.feature.letter.LetterPlayModule letterPlayModule) {
    return new LetterPlayComponentImpl(letterPlayModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.letter.LetterWriteComponent plus(kr.co.talvatix.android.couple.feature.letter.LetterWriteModule letterWriteModule) {
    return new LetterWriteComponentImpl(letterWriteModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.main.MainActivityComponent plus(kr.co.talvatix.android.couple.feature.main.MainActivityModule mainActivityModule, kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule) {
    return new MainActivityComponentImpl(mainActivityModule, activityModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.main.tab.MainTabComponent plus(kr.co.talvatix.android.couple.feature.main.tab.MainTabModule mainTabModule) {
    return new MainTabComponentImpl(mainTabModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.moment.MemoDraftComponent plus(kr.co.talvatix.android.couple.feature.moment.MemoDraftModule memoDraftModule) {
    return new MemoDraftComponentImpl(memoDraftModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.moment.MemoEditComponent plus(kr.co.talvatix.android.couple.feature.moment.MemoEditModule memoEditModule) {
    return new MemoEditComponentImpl(memoEditModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.moment.MomentFolderGridComponent plus(kr.co.talvatix.android.couple.feature.moment.MomentFolderGridModule momentFolderGridModule) {
    return new MomentFolderGridComponentImpl(momentFolderGridModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.moment.MomentFolderUploadComponent plus(kr.co.talvatix.android.couple.feature.moment.MomentFolderUploadModule momentFolderUploadModule) {
    return new MomentFolderUploadComponentImpl(momentFolderUploadModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.moment.MomentMediaFolderComponent plus(kr.co.talvatix.android.couple.feature.moment.MomentMediaFolderModule momentMediaFolderModule) {
    return new MomentMediaFolderComponentImpl(momentMediaFolderModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.moment.PhotoLocationComponent plus(kr.co.talvatix.android.couple.feature.moment.PhotoLocationModule photoLocationModule) {
    return new PhotoLocationComponentImpl(photoLocationModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.moment.detail.MomentDetailComponent plus(kr.co.talvatix.android.couple.feature.moment.detail.MomentDetailModule momentDetailModule, kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule) {
    return new MomentDetailComponentImpl(momentDetailModule, activityModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.moment.main.MomentComponent plus(kr.co.talvatix.android.couple.feature.moment.main.MomentModule momentModule) {
    return new MomentComponentImpl(momentModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.moment.main.all.MomentAllComponent plus(kr.co.talvatix.android.couple.feature.moment.main.all.MomentAllModule momentAllModule) {
    return new MomentAllComponentImpl(momentAllModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.moment.main.folder.MomentFolderComponent plus(kr.co.talvatix.android.couple.feature.moment.main.folder.MomentFolderModule momentFolderModule) {
    return new MomentFolderComponentImpl(momentFolderModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.moment.memo.MomentMemoFolderComponent plus(kr.co.talvatix.android.couple.feature.moment.memo.MomentMemoFolderModule momentMemoFolderModule) {
    return new MomentMemoFolderComponentImpl(momentMemoFolderModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.moment.memory.MemoryBoxComponent plus(kr.co.talvatix.android.couple.feature.moment.memory.MemoryBoxModule memoryBoxModule) {
    return new MemoryBoxComponentImpl(memoryBoxModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.moment.memory.MemoryBoxSlideComponent plus(kr.co.talvatix.android.couple.feature.moment.memory.MemoryBoxSlideModule memoryBoxSlideModule) {
    return new MemoryBoxSlideComponentImpl(memoryBoxSlideModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.moment.story.MomentStoryComponent plus(kr.co.talvatix.android.couple.feature.moment.story.MomentStoryModule momentStoryModule, kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule) {
    return new MomentStoryComponentImpl(momentStoryModule, activityModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.moment.swipe.MomentSwipeComponent plus(kr.co.talvatix.android.couple.feature.moment.swipe.MomentSwipeModule momentSwipeModule, kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule) {
    return new MomentSwipeComponentImpl(momentSwipeModule, activityModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadCoverComponent plus(kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadCoverModule momentUploadCoverModule) {
    return new MomentUploadCoverComponentImpl(momentUploadCoverModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadDateComponent plus(kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadDateModule momentUploadDateModule) {
    return new MomentUploadDateComponentImpl(momentUploadDateModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadEditComponent plus(kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadEditModule momentUploadEditModule, kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule) {
    return new MomentUploadEditComponentImpl(momentUploadEditModule, activityModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.MoreComponent plus(kr.co.talvatix.android.couple.feature.more.MoreModule moreModule) {
    return new MoreComponentImpl(moreModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.NoticeComponent plus(kr.co.talvatix.android.couple.feature.more.NoticeModule noticeModule) {
    return new NoticeComponentImpl(noticeModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.backup.MomentsBackUpComponent plus(kr.co.talvatix.android.couple.feature.more.backup.MomentsBackUpModule momentsBackUpModule) {
    return new MomentsBackUpComponentImpl(momentsBackUpModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.coin.CoinDashboardComponent plus(kr.co.talvatix.android.couple.feature.more.coin.CoinDashboardModule coinDashboardModule) {
    return new CoinDashboardComponentImpl(coinDashboardModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.coin.CoinDirectPurchaseComponent plus(kr.co.talvatix.android.couple.feature.more.coin.CoinDirectPurchaseModule coinDirectPurchaseModule, kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule) {
    return new CoinDirectPurchaseComponentImpl(coinDirectPurchaseModule, activityModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.coin.CoinDirectRestoreComponent plus(kr.co.talvatix.android.couple.feature.more.coin.CoinDirectRestoreModule coinDirectRestoreModule) {
    return new CoinDirectRestoreComponentImpl(coinDirectRestoreModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.coin.CoinHistoryComponent plus(kr.co.talvatix.android.couple.feature.more.coin.CoinHistoryModule coinHistoryModule) {
    return new CoinHistoryComponentImpl(coinHistoryModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.coin.CoinSalePopupComponent plus(kr.co.talvatix.android.couple.feature.more.coin.CoinSalePopupModule coinSalePopupModule) {
    return new CoinSalePopupComponentImpl(coinSalePopupModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.coin.FreeHeartComponent plus(kr.co.talvatix.android.couple.feature.more.coin.FreeHeartModule freeHeartModule) {
    return new FreeHeartComponentImpl(freeHeartModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.coin.NativeFreeHeartComponent plus(kr.co.talvatix.android.couple.feature.more.coin.NativeFreeHeartModule nativeFreeHeartModule) {
    return new NativeFreeHeartComponentImpl(nativeFreeHeartModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.coin.NativeFreeHeartDetailComponent plus(kr.co.talvatix.android.couple.feature.more.coin.NativeFreeHeartDetailModule nativeFreeHeartDetailModule) {
    return new NativeFreeHeartDetailComponentImpl(nativeFreeHeartDetailModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.email.ProfileEmailConfirmComponent plus(kr.co.talvatix.android.couple.feature.more.email.ProfileEmailConfirmModule profileEmailConfirmModule) {
    return new ProfileEmailConfirmComponentImpl(profileEmailConfirmModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.invitation.InvitationComponent plus(kr.co.talvatix.android.couple.feature.more.invitation.InvitationModule invitationModule) {
    return new InvitationComponentImpl(invitationModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.invitation.InvitationEnterCodeComponent plus(kr.co.talvatix.android.couple.feature.more.invitation.InvitationEnterCodeModule invitationEnterCodeModule) {
    return new InvitationEnterCodeComponentImpl(invitationEnterCodeModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.preference.PreferenceAdComponent plus(kr.co.talvatix.android.couple.feature.more.preference.PreferenceAdModule preferenceAdModule) {
    return new PreferenceAdComponentImpl(preferenceAdModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.preference.PreferenceAlertComponent plus(kr.co.talvatix.android.couple.feature.more.preference.PreferenceAlertModule preferenceAlertModule) {
    return new PreferenceAlertComponentImpl(preferenceAlertModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.preference.PreferenceCalendarHolidayComponent plus(kr.co.talvatix.android.couple.feature.more.preference.PreferenceCalendarHolidayModule preferenceCalendarHolidayModule) {
    return new PreferenceCalendarHolidayComponentImpl(preferenceCalendarHolidayModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.preference.PreferenceChattingComponent plus(kr.co.talvatix.android.couple.feature.more.preference.PreferenceChattingModule preferenceChattingModule) {
    return new PreferenceChattingComponentImpl(preferenceChattingModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.preference.PreferenceCommonComponent plus(kr.co.talvatix.android.couple.feature.more.preference.PreferenceCommonModule preferenceCommonModule) {
    return new PreferenceCommonComponentImpl(preferenceCommonModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.preference.PreferenceStickerComponent plus(kr.co.talvatix.android.couple.feature.more.preference.PreferenceStickerModule preferenceStickerModule) {
    return new PreferenceStickerComponentImpl(preferenceStickerModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.preference.PreferenceVersionComponent plus(kr.co.talvatix.android.couple.feature.more.preference.PreferenceVersionModule preferenceVersionModule) {
    return new PreferenceVersionComponentImpl(preferenceVersionModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.profile.CoverEditComponent plus(kr.co.talvatix.android.couple.feature.more.profile.CoverEditModule coverEditModule) {
    return new CoverEditComponentImpl(coverEditModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.profile.CoverHistoryComponent plus(kr.co.talvatix.android.couple.feature.more.profile.CoverHistoryModule coverHistoryModule) {
    return new CoverHistoryComponentImpl(coverHistoryModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.profile.ProfileComponent plus(kr.co.talvatix.android.couple.feature.more.profile.ProfileModule profileModule) {
    return new ProfileComponentImpl(profileModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.profile.ProfileEditCommonComponent plus(kr.co.talvatix.android.couple.feature.more.profile.ProfileEditCommonModule profileEditCommonModule) {
    return new ProfileEditCommonComponentImpl(profileEditCommonModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.profile.ProfileEditComponent plus(kr.co.talvatix.android.couple.feature.more.profile.ProfileEditModule profileEditModule) {
    return new ProfileEditComponentImpl(profileEditModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.profile.ProfilePasswordEditComponent plus(kr.co.talvatix.android.couple.feature.more.profile.ProfilePasswordEditModule profilePasswordEditModule) {
    return new ProfilePasswordEditComponentImpl(profilePasswordEditModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.profile.SettingPartnerComponent plus(kr.co.talvatix.android.couple.feature.more.profile.SettingPartnerModule settingPartnerModule) {
    return new SettingPartnerComponentImpl(settingPartnerModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.sessions.SessionsComponent plus(kr.co.talvatix.android.couple.feature.more.sessions.SessionsModule sessionsModule) {
    return new SessionsComponentImpl(sessionsModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.theme.ThemeSettingComponent plus(kr.co.talvatix.android.couple.feature.more.theme.ThemeSettingModule themeSettingModule) {
    return new ThemeSettingComponentImpl(themeSettingModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.premium.PremiumComponent plus(kr.co.talvatix.android.couple.feature.premium.PremiumModule premiumModule, kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule) {
    return new PremiumComponentImpl(premiumModule, activityModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.register.RegisterComponent plus(kr.co.talvatix.android.couple.feature.register.RegisterModule registerModule, kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule) {
    return new RegisterComponentImpl(registerModule, activityModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.register.RegisterProfileComponent plus(kr.co.talvatix.android.couple.feature.register.RegisterProfileModule registerProfileModule) {
    return new RegisterProfileComponentImpl(registerProfileModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.register.RegisterSignController registerSignController() {
    return registerSignControllerProvider.get();
  }

  @Override
  public kr.co.talvatix.android.couple.feature.oauth.OAuthListComponent plus(kr.co.talvatix.android.couple.feature.oauth.OAuthListModule oAuthListModule) {
    return new OAuthListComponentImpl(oAuthListModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmComponent plus(kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmModule oAuthConfirmModule) {
    return new OAuthConfirmComponentImpl(oAuthConfirmModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.oauth.OAuthManagementComponent plus(kr.co.talvatix.android.couple.feature.oauth.OAuthManagementModule oAuthManagementModule) {
    return new OAuthManagementComponentImpl(oAuthManagementModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.register.countrycode.RegisterCountryCodeComponent plus(kr.co.talvatix.android.couple.feature.register.countrycode.RegisterCountryCodeModule registerCountryCodeModule) {
    return new RegisterCountryCodeComponentImpl(registerCountryCodeModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.register.disconnect.RelationDisconnectComponent plus(kr.co.talvatix.android.couple.feature.register.disconnect.RelationDisconnectModule relationDisconnectModule) {
    return new RelationDisconnectComponentImpl(relationDisconnectModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.register.disconnect.RelationDisconnectWarnComponent plus(kr.co.talvatix.android.couple.feature.register.disconnect.RelationDisconnectWarnModule relationDisconnectWarnModule) {
    return new RelationDisconnectWarnComponentImpl(relationDisconnectWarnModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.review.AppReviewComponent plus(kr.co.talvatix.android.couple.feature.review.AppReviewModule appReviewModule) {
    return new AppReviewComponentImpl(appReviewModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.more.report.ReportComponent plus(kr.co.talvatix.android.couple.feature.more.report.ReportModule reportModule) {
    return new ReportComponentImpl(reportModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.sticker.store.StickerGiftedComponent plus(kr.co.talvatix.android.couple.feature.sticker.store.StickerGiftedModule stickerGiftedModule) {
    return new StickerGiftedComponentImpl(stickerGiftedModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.sticker.store.StickerKeyboardManageComponent plus(kr.co.talvatix.android.couple.feature.sticker.store.StickerKeyboardManageModule stickerKeyboardManageModule) {
    return new StickerKeyboardManageComponentImpl(stickerKeyboardManageModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.sticker.store.StickerPurchaseListComponent plus(kr.co.talvatix.android.couple.feature.sticker.store.StickerPurchaseListModule stickerPurchaseListModule) {
    return new StickerPurchaseListComponentImpl(stickerPurchaseListModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.sticker.store.detail.StickerPackageComponent plus(kr.co.talvatix.android.couple.feature.sticker.store.detail.StickerPackageModule stickerPackageModule) {
    return new StickerPackageComponentImpl(stickerPackageModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.sticker.store.list.StickerStoreComponent plus(kr.co.talvatix.android.couple.feature.sticker.store.list.StickerStoreModule stickerStoreModule) {
    return new StickerStoreComponentImpl(stickerStoreModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.sticker.store.postback.StickerCpaPopupComponent plus(kr.co.talvatix.android.couple.feature.sticker.store.postback.StickerCpaPopupModule stickerCpaPopupModule) {
    return new StickerCpaPopupComponentImpl(stickerCpaPopupModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.update.AppUpdateComponent plus(kr.co.talvatix.android.couple.feature.update.AppUpdateModule appUpdateModule) {
    return new AppUpdateComponentImpl(appUpdateModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.uploadphoto.PhotoCreateComponent plus(kr.co.talvatix.android.couple.feature.uploadphoto.PhotoCreateModule photoCreateModule) {
    return new PhotoCreateComponentImpl(photoCreateModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.uploadphoto.PhotoPreviewComponent plus(kr.co.talvatix.android.couple.feature.uploadphoto.PhotoPreviewModule photoPreviewModule) {
    return new PhotoPreviewComponentImpl(photoPreviewModule);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeComponent plus(kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeModule multimediaImageSwipeModule) {
    return new MultimediaImageSwipeComponentImpl(multimediaImageSwipeModule);
  }

  @Override
  public kr.co.talvatix.android.couple.inject.ActivityComponent plus(kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  public static final class Builder {
    private kr.co.talvatix.android.couple.inject.module.HttpClientModule httpClientModule;

    private kr.co.talvatix.android.couple.inject.module.StateCipherModule stateCipherModule;

    private kr.co.talvatix.android.couple.inject.module.StatesModule statesModule;

    private kr.co.talvatix.android.couple.inject.module.ApplicationModule applicationModule;

    private kr.co.talvatix.android.couple.inject.api.BetweenAPIModule betweenAPIModule;

    private kr.co.talvatix.android.couple.inject.module.CoupleThemeManagerModule coupleThemeManagerModule;

    private kr.co.talvatix.android.couple.inject.module.MessageModule messageModule;

    private kr.co.talvatix.android.couple.inject.module.SchedulerModule schedulerModule;

    private kr.co.talvatix.android.couple.inject.module.SubscriberFactoryModule subscriberFactoryModule;

    private kr.co.talvatix.android.couple.inject.module.ActivityManagerModule activityManagerModule;

    private kr.co.talvatix.android.couple.inject.module.ApplicationLockManagerModule applicationLockManagerModule;

    private kr.co.talvatix.android.couple.inject.module.AppTaskModule appTaskModule;

    private kr.co.talvatix.android.couple.inject.module.PushModule pushModule;

    private kr.co.talvatix.android.couple.inject.module.PushRegisterModule pushRegisterModule;

    private kr.co.talvatix.android.couple.inject.module.GooglePlayServiceCheckerModule googlePlayServiceCheckerModule;

    private kr.co.talvatix.android.couple.utils.log.LoggerModule loggerModule;

    private kr.co.talvatix.android.couple.inject.module.NotificationModule notificationModule;

    private kr.co.talvatix.android.couple.inject.module.ConnectionModule connectionModule;

    private kr.co.talvatix.android.couple.inject.module.VideoModule videoModule;

    private kr.co.talvatix.android.couple.inject.module.GreenDaoModule greenDaoModule;

    private kr.co.talvatix.android.couple.inject.module.RealmConfigurationModule realmConfigurationModule;

    private kr.co.talvatix.android.couple.inject.module.TransferModule transferModule;

    private kr.co.talvatix.android.couple.inject.module.GsonModule gsonModule;

    private kr.co.talvatix.android.couple.inject.module.RxModule rxModule;

    private kr.co.talvatix.android.couple.between.api.PigeonServerModule pigeonServerModule;

    private kr.co.talvatix.android.couple.between.bank.BankServerModule bankServerModule;

    private kr.co.talvatix.android.couple.between.sticker.StickerServerModule stickerServerModule;

    private kr.co.talvatix.android.couple.between.uploader.UploaderServerModule uploaderServerModule;

    private kr.co.talvatix.android.couple.between.lugia.LugiaServerModule lugiaServerModule;

    private kr.co.talvatix.android.couple.between.check.CheckServerModule checkServerModule;

    private kr.co.talvatix.android.couple.between.api.ChatBotAPIModule chatBotAPIModule;

    private kr.co.talvatix.android.couple.between.logaggregator.LogAggregatorServerModule logAggregatorServerModule;

    private kr.co.talvatix.android.couple.kakao.module.KakaoAPIModule kakaoAPIModule;

    private Builder() {}

    public AppComponent build() {
      if (httpClientModule == null) {
        this.httpClientModule = new kr.co.talvatix.android.couple.inject.module.HttpClientModule();
      }
      if (stateCipherModule == null) {
        this.stateCipherModule = new kr.co.talvatix.android.couple.inject.module.StateCipherModule();
      }
      if (statesModule == null) {
        this.statesModule = new kr.co.talvatix.android.couple.inject.module.StatesModule();
      }
      if (applicationModule == null) {
        throw new IllegalStateException(kr.co.talvatix.android.couple.inject.module.ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (betweenAPIModule == null) {
        this.betweenAPIModule = new kr.co.talvatix.android.couple.inject.api.BetweenAPIModule();
      }
      if (coupleThemeManagerModule == null) {
        this.coupleThemeManagerModule = new kr.co.talvatix.android.couple.inject.module.CoupleThemeManagerModule();
      }
      if (messageModule == null) {
        this.messageModule = new kr.co.talvatix.android.couple.inject.module.MessageModule();
      }
      if (schedulerModule == null) {
        this.schedulerModule = new kr.co.talvatix.android.couple.inject.module.SchedulerModule();
      }
      if (subscriberFactoryModule == null) {
        this.subscriberFactoryModule = new kr.co.talvatix.android.couple.inject.module.SubscriberFactoryModule();
      }
      if (activityManagerModule == null) {
        this.activityManagerModule = new kr.co.talvatix.android.couple.inject.module.ActivityManagerModule();
      }
      if (applicationLockManagerModule == null) {
        this.applicationLockManagerModule = new kr.co.talvatix.android.couple.inject.module.ApplicationLockManagerModule();
      }
      if (appTaskModule == null) {
        this.appTaskModule = new kr.co.talvatix.android.couple.inject.module.AppTaskModule();
      }
      if (pushModule == null) {
        this.pushModule = new kr.co.talvatix.android.couple.inject.module.PushModule();
      }
      if (pushRegisterModule == null) {
        this.pushRegisterModule = new kr.co.talvatix.android.couple.inject.module.PushRegisterModule();
      }
      if (googlePlayServiceCheckerModule == null) {
        this.googlePlayServiceCheckerModule = new kr.co.talvatix.android.couple.inject.module.GooglePlayServiceCheckerModule();
      }
      if (loggerModule == null) {
        this.loggerModule = new kr.co.talvatix.android.couple.utils.log.LoggerModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new kr.co.talvatix.android.couple.inject.module.NotificationModule();
      }
      if (connectionModule == null) {
        this.connectionModule = new kr.co.talvatix.android.couple.inject.module.ConnectionModule();
      }
      if (videoModule == null) {
        this.videoModule = new kr.co.talvatix.android.couple.inject.module.VideoModule();
      }
      if (greenDaoModule == null) {
        this.greenDaoModule = new kr.co.talvatix.android.couple.inject.module.GreenDaoModule();
      }
      if (realmConfigurationModule == null) {
        this.realmConfigurationModule = new kr.co.talvatix.android.couple.inject.module.RealmConfigurationModule();
      }
      if (transferModule == null) {
        this.transferModule = new kr.co.talvatix.android.couple.inject.module.TransferModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new kr.co.talvatix.android.couple.inject.module.GsonModule();
      }
      if (rxModule == null) {
        this.rxModule = new kr.co.talvatix.android.couple.inject.module.RxModule();
      }
      if (pigeonServerModule == null) {
        this.pigeonServerModule = new kr.co.talvatix.android.couple.between.api.PigeonServerModule();
      }
      if (bankServerModule == null) {
        this.bankServerModule = new kr.co.talvatix.android.couple.between.bank.BankServerModule();
      }
      if (stickerServerModule == null) {
        this.stickerServerModule = new kr.co.talvatix.android.couple.between.sticker.StickerServerModule();
      }
      if (uploaderServerModule == null) {
        this.uploaderServerModule = new kr.co.talvatix.android.couple.between.uploader.UploaderServerModule();
      }
      if (lugiaServerModule == null) {
        this.lugiaServerModule = new kr.co.talvatix.android.couple.between.lugia.LugiaServerModule();
      }
      if (checkServerModule == null) {
        this.checkServerModule = new kr.co.talvatix.android.couple.between.check.CheckServerModule();
      }
      if (chatBotAPIModule == null) {
        this.chatBotAPIModule = new kr.co.talvatix.android.couple.between.api.ChatBotAPIModule();
      }
      if (logAggregatorServerModule == null) {
        this.logAggregatorServerModule = new kr.co.talvatix.android.couple.between.logaggregator.LogAggregatorServerModule();
      }
      if (kakaoAPIModule == null) {
        this.kakaoAPIModule = new kr.co.talvatix.android.couple.kakao.module.KakaoAPIModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder httpClientModule(kr.co.talvatix.android.couple.inject.module.HttpClientModule httpClientModule) {
      this.httpClientModule = Preconditions.checkNotNull(httpClientModule);
      return this;
    }

    public Builder stateCipherModule(kr.co.talvatix.android.couple.inject.module.StateCipherModule stateCipherModule) {
      this.stateCipherModule = Preconditions.checkNotNull(stateCipherModule);
      return this;
    }

    public Builder statesModule(kr.co.talvatix.android.couple.inject.module.StatesModule statesModule) {
      this.statesModule = Preconditions.checkNotNull(statesModule);
      return this;
    }

    public Builder applicationModule(kr.co.talvatix.android.couple.inject.module.ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder betweenAPIModule(kr.co.talvatix.android.couple.inject.api.BetweenAPIModule betweenAPIModule) {
      this.betweenAPIModule = Preconditions.checkNotNull(betweenAPIModule);
      return this;
    }

    public Builder coupleThemeManagerModule(kr.co.talvatix.android.couple.inject.module.CoupleThemeManagerModule coupleThemeManagerModule) {
      this.coupleThemeManagerModule = Preconditions.checkNotNull(coupleThemeManagerModule);
      return this;
    }

    public Builder messageModule(kr.co.talvatix.android.couple.inject.module.MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder schedulerModule(kr.co.talvatix.android.couple.inject.module.SchedulerModule schedulerModule) {
      this.schedulerModule = Preconditions.checkNotNull(schedulerModule);
      return this;
    }

    public Builder subscriberFactoryModule(kr.co.talvatix.android.couple.inject.module.SubscriberFactoryModule subscriberFactoryModule) {
      this.subscriberFactoryModule = Preconditions.checkNotNull(subscriberFactoryModule);
      return this;
    }

    public Builder activityManagerModule(kr.co.talvatix.android.couple.inject.module.ActivityManagerModule activityManagerModule) {
      this.activityManagerModule = Preconditions.checkNotNull(activityManagerModule);
      return this;
    }

    public Builder applicationLockManagerModule(kr.co.talvatix.android.couple.inject.module.ApplicationLockManagerModule applicationLockManagerModule) {
      this.applicationLockManagerModule = Preconditions.checkNotNull(applicationLockManagerModule);
      return this;
    }

    public Builder appTaskModule(kr.co.talvatix.android.couple.inject.module.AppTaskModule appTaskModule) {
      this.appTaskModule = Preconditions.checkNotNull(appTaskModule);
      return this;
    }

    public Builder pushModule(kr.co.talvatix.android.couple.inject.module.PushModule pushModule) {
      this.pushModule = Preconditions.checkNotNull(pushModule);
      return this;
    }

    public Builder pushRegisterModule(kr.co.talvatix.android.couple.inject.module.PushRegisterModule pushRegisterModule) {
      this.pushRegisterModule = Preconditions.checkNotNull(pushRegisterModule);
      return this;
    }

    public Builder googlePlayServiceCheckerModule(kr.co.talvatix.android.couple.inject.module.GooglePlayServiceCheckerModule googlePlayServiceCheckerModule) {
      this.googlePlayServiceCheckerModule = Preconditions.checkNotNull(googlePlayServiceCheckerModule);
      return this;
    }

    public Builder loggerModule(kr.co.talvatix.android.couple.utils.log.LoggerModule loggerModule) {
      this.loggerModule = Preconditions.checkNotNull(loggerModule);
      return this;
    }

    public Builder notificationModule(kr.co.talvatix.android.couple.inject.module.NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    public Builder connectionModule(kr.co.talvatix.android.couple.inject.module.ConnectionModule connectionModule) {
      this.connectionModule = Preconditions.checkNotNull(connectionModule);
      return this;
    }

    public Builder videoModule(kr.co.talvatix.android.couple.inject.module.VideoModule videoModule) {
      this.videoModule = Preconditions.checkNotNull(videoModule);
      return this;
    }

    public Builder greenDaoModule(kr.co.talvatix.android.couple.inject.module.GreenDaoModule greenDaoModule) {
      this.greenDaoModule = Preconditions.checkNotNull(greenDaoModule);
      return this;
    }

    public Builder realmConfigurationModule(kr.co.talvatix.android.couple.inject.module.RealmConfigurationModule realmConfigurationModule) {
      this.realmConfigurationModule = Preconditions.checkNotNull(realmConfigurationModule);
      return this;
    }

    public Builder transferModule(kr.co.talvatix.android.couple.inject.module.TransferModule transferModule) {
      this.transferModule = Preconditions.checkNotNull(transferModule);
      return this;
    }

    public Builder gsonModule(kr.co.talvatix.android.couple.inject.module.GsonModule gsonModule) {
      this.gsonModule = Preconditions.checkNotNull(gsonModule);
      return this;
    }

    public Builder rxModule(kr.co.talvatix.android.couple.inject.module.RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder pigeonServerModule(kr.co.talvatix.android.couple.between.api.PigeonServerModule pigeonServerModule) {
      this.pigeonServerModule = Preconditions.checkNotNull(pigeonServerModule);
      return this;
    }

    public Builder bankServerModule(kr.co.talvatix.android.couple.between.bank.BankServerModule bankServerModule) {
      this.bankServerModule = Preconditions.checkNotNull(bankServerModule);
      return this;
    }

    public Builder stickerServerModule(kr.co.talvatix.android.couple.between.sticker.StickerServerModule stickerServerModule) {
      this.stickerServerModule = Preconditions.checkNotNull(stickerServerModule);
      return this;
    }

    public Builder uploaderServerModule(kr.co.talvatix.android.couple.between.uploader.UploaderServerModule uploaderServerModule) {
      this.uploaderServerModule = Preconditions.checkNotNull(uploaderServerModule);
      return this;
    }

    public Builder lugiaServerModule(kr.co.talvatix.android.couple.between.lugia.LugiaServerModule lugiaServerModule) {
      this.lugiaServerModule = Preconditions.checkNotNull(lugiaServerModule);
      return this;
    }

    public Builder checkServerModule(kr.co.talvatix.android.couple.between.check.CheckServerModule checkServerModule) {
      this.checkServerModule = Preconditions.checkNotNull(checkServerModule);
      return this;
    }

    public Builder chatBotAPIModule(kr.co.talvatix.android.couple.between.api.ChatBotAPIModule chatBotAPIModule) {
      this.chatBotAPIModule = Preconditions.checkNotNull(chatBotAPIModule);
      return this;
    }

    public Builder logAggregatorServerModule(kr.co.talvatix.android.couple.between.logaggregator.LogAggregatorServerModule logAggregatorServerModule) {
      this.logAggregatorServerModule = Preconditions.checkNotNull(logAggregatorServerModule);
      return this;
    }

    public Builder kakaoAPIModule(kr.co.talvatix.android.couple.kakao.module.KakaoAPIModule kakaoAPIModule) {
      this.kakaoAPIModule = Preconditions.checkNotNull(kakaoAPIModule);
      return this;
    }

  }

  private final class UserActivityComponentImpl implements kr.co.talvatix.android.couple.feature.activity.UserActivityComponent {
    private final kr.co.talvatix.android.couple.feature.activity.UserActivityModule userActivityModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.activity.UserActivityFragment> userActivityFragmentMembersInjector;

    private UserActivityComponentImpl(kr.co.talvatix.android.couple.feature.activity.UserActivityModule userActivityModule) {
      this.userActivityModule = Preconditions.checkNotNull(userActivityModule);
      initialize();
    }

    private void initialize() {
      this.userActivityFragmentMembersInjector = kr.co.talvatix.android.couple.feature.activity.UserActivityFragment_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideRestAdapterProvider, DaggerAppComponent.this.provideSchedulerProviderProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.activity.UserActivityFragment instance) {
      userActivityFragmentMembersInjector.injectMembers(instance);
    }

  }

  private final class HomeAnniversaryComponentImpl implements kr.co.talvatix.android.couple.feature.home.anniversary.HomeAnniversaryComponent {
    private final kr.co.talvatix.android.couple.feature.home.anniversary.HomeAnniversaryModule homeAnniversaryModule;

    private Provider<kr.co.talvatix.android.couple.feature.home.anniversary.HomeAnniversaryUseCase> provideUseCaseProvider;

    private Provider<kr.co.talvatix.android.couple.feature.home.anniversary.HomeAnniversaryContract.Presenter> providePresenterProvider;

    private MembersInjector<kr.co.talvatix.android.couple.feature.home.anniversary.HomeAnniversaryActivity> homeAnniversaryActivityMembersInjector;

    private HomeAnniversaryComponentImpl(kr.co.talvatix.android.couple.feature.home.anniversary.HomeAnniversaryModule homeAnniversaryModule) {
      this.homeAnniversaryModule = Preconditions.checkNotNull(homeAnniversaryModule);
      initialize();
    }

    private void initialize() {
      this.provideUseCaseProvider = kr.co.talvatix.android.couple.feature.home.anniversary.HomeAnniversaryModule_ProvideUseCaseFactory.create(homeAnniversaryModule, DaggerAppComponent.this.provideDefaultRealmConfigurationProvider);
      this.providePresenterProvider = kr.co.talvatix.android.couple.feature.home.anniversary.HomeAnniversaryModule_ProvidePresenterFactory.create(homeAnniversaryModule, DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideSubscriberFactoryProvider, DaggerAppComponent.this.provideSchedulerProviderProvider, provideUseCaseProvider, DaggerAppComponent.this.anniversaryControllerProvider, DaggerAppComponent.this.aPIRetryFunction2Provider, DaggerAppComponent.this.provideLogAggregatorProvider, DaggerAppComponent.this.kakaoControllerProvider);
      this.homeAnniversaryActivityMembersInjector = kr.co.talvatix.android.couple.feature.home.anniversary.HomeAnniversaryActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, providePresenterProvider, DaggerAppComponent.this.specialDayFormatterProvider, DaggerAppComponent.this.provideSchedulerProviderProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.home.anniversary.HomeAnniversaryActivity instance) {
      homeAnniversaryActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class AnniversaryEditComponentImpl implements kr.co.talvatix.android.couple.feature.home.anniversary.edit.AnniversaryEditComponent {
    private final kr.co.talvatix.android.couple.feature.home.anniversary.edit.AnniversaryEditModule anniversaryEditModule;

    private Provider<kr.co.talvatix.android.couple.feature.home.anniversary.edit.AnniversaryEditUseCase> provideUseCaseProvider;

    private Provider<kr.co.talvatix.android.couple.feature.home.anniversary.edit.AnniversaryEditContract.Presenter> providePresenterProvider;

    private MembersInjector<kr.co.talvatix.android.couple.feature.home.anniversary.edit.AnniversaryEditActivity> anniversaryEditActivityMembersInjector;

    private AnniversaryEditComponentImpl(kr.co.talvatix.android.couple.feature.home.anniversary.edit.AnniversaryEditModule anniversaryEditModule) {
      this.anniversaryEditModule = Preconditions.checkNotNull(anniversaryEditModule);
      initialize();
    }

    private void initialize() {
      this.provideUseCaseProvider = kr.co.talvatix.android.couple.feature.home.anniversary.edit.AnniversaryEditModule_ProvideUseCaseFactory.create(anniversaryEditModule, DaggerAppComponent.this.provideDefaultRealmConfigurationProvider);
      this.providePresenterProvider = kr.co.talvatix.android.couple.feature.home.anniversary.edit.AnniversaryEditModule_ProvidePresenterFactory.create(anniversaryEditModule, DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideSubscriberFactoryProvider, DaggerAppComponent.this.provideSchedulerProviderProvider, provideUseCaseProvider, DaggerAppComponent.this.anniversaryControllerProvider, DaggerAppComponent.this.kakaoControllerProvider, DaggerAppComponent.this.aPIRetryFunction2Provider);
      this.anniversaryEditActivityMembersInjector = kr.co.talvatix.android.couple.feature.home.anniversary.edit.AnniversaryEditActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, providePresenterProvider, kr.co.talvatix.android.couple.green.AnniversaryRepository_Factory.create(DaggerAppComponent.this.provideContextProvider), DaggerAppComponent.this.provideSchedulerProviderProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.home.anniversary.edit.AnniversaryEditActivity instance) {
      anniversaryEditActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class AnniversarySharePreviewComponentImpl implements kr.co.talvatix.android.couple.feature.home.anniversary.share.preview.AnniversarySharePreviewComponent {
    private final kr.co.talvatix.android.couple.feature.home.anniversary.share.preview.AnniversarySharePreviewModule anniversarySharePreviewModule;

    private Provider<kr.co.talvatix.android.couple.feature.home.anniversary.share.preview.AnniversarySharePreviewContract.Presenter> providePresenterProvider;

    private MembersInjector<kr.co.talvatix.android.couple.feature.home.anniversary.share.preview.AnniversarySharePreviewActivity> anniversarySharePreviewActivityMembersInjector;

    private AnniversarySharePreviewComponentImpl(kr.co.talvatix.android.couple.feature.home.anniversary.share.preview.AnniversarySharePreviewModule anniversarySharePreviewModule) {
      this.anniversarySharePreviewModule = Preconditions.checkNotNull(anniversarySharePreviewModule);
      initialize();
    }

    private void initialize() {
      this.providePresenterProvider = kr.co.talvatix.android.couple.feature.home.anniversary.share.preview.AnniversarySharePreviewModule_ProvidePresenterFactory.create(anniversarySharePreviewModule, DaggerAppComponent.this.provideSchedulerProviderProvider, DaggerAppComponent.this.kakaoControllerProvider, DaggerAppComponent.this.provideFabricLoggerProvider, DaggerAppComponent.this.provideLogAggregatorProvider);
      this.anniversarySharePreviewActivityMembersInjector = kr.co.talvatix.android.couple.feature.home.anniversary.share.preview.AnniversarySharePreviewActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, providePresenterProvider, DaggerAppComponent.this.provideSchedulerProviderProvider, DaggerAppComponent.this.galleryControllerProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.home.anniversary.share.preview.AnniversarySharePreviewActivity instance) {
      anniversarySharePreviewActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class AnniversaryShareComponentImpl implements kr.co.talvatix.android.couple.feature.home.anniversary.share.edit.AnniversaryShareComponent {
    private final kr.co.talvatix.android.couple.feature.home.anniversary.share.edit.AnniversaryShareModule anniversaryShareModule;

    private Provider<kr.co.talvatix.android.couple.feature.home.anniversary.share.edit.AnniversaryShareUseCase> provideUseCaseProvider;

    private Provider<kr.co.talvatix.android.couple.feature.home.anniversary.share.edit.AnniversaryShareContract.Presenter> providePresenterProvider;

    private MembersInjector<kr.co.talvatix.android.couple.feature.home.anniversary.share.edit.AnniversaryShareActivity> anniversaryShareActivityMembersInjector;

    private AnniversaryShareComponentImpl(kr.co.talvatix.android.couple.feature.home.anniversary.share.edit.AnniversaryShareModule anniversaryShareModule) {
      this.anniversaryShareModule = Preconditions.checkNotNull(anniversaryShareModule);
      initialize();
    }

    private void initialize() {
      this.provideUseCaseProvider = kr.co.talvatix.android.couple.feature.home.anniversary.share.edit.AnniversaryShareModule_ProvideUseCaseFactory.create(anniversaryShareModule, DaggerAppComponent.this.anniversaryControllerProvider, DaggerAppComponent.this.galleryControllerProvider);
      this.providePresenterProvider = kr.co.talvatix.android.couple.feature.home.anniversary.share.edit.AnniversaryShareModule_ProvidePresenterFactory.create(anniversaryShareModule, DaggerAppComponent.this.provideSubscriberFactoryProvider, DaggerAppComponent.this.provideSchedulerProviderProvider, DaggerAppComponent.this.provideStateCtxProvider, provideUseCaseProvider, DaggerAppComponent.this.specialDayFormatterProvider);
      this.anniversaryShareActivityMembersInjector = kr.co.talvatix.android.couple.feature.home.anniversary.share.edit.AnniversaryShareActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, providePresenterProvider, DaggerAppComponent.this.provideSchedulerProviderProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.home.anniversary.share.edit.AnniversaryShareActivity instance) {
      anniversaryShareActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class WidgetSettingPartnerComponentImpl implements kr.co.talvatix.android.couple.feature.appwidget.WidgetSettingPartnerComponent {
    private final kr.co.talvatix.android.couple.feature.appwidget.WidgetSettingPartnerModule widgetSettingPartnerModule;

    private Provider<kr.co.talvatix.android.couple.feature.common.PreferenceController> providePreferenceControllerProvider;

    private MembersInjector<kr.co.talvatix.android.couple.feature.appwidget.WidgetSettingPartnerActivity> widgetSettingPartnerActivityMembersInjector;

    private WidgetSettingPartnerComponentImpl(kr.co.talvatix.android.couple.feature.appwidget.WidgetSettingPartnerModule widgetSettingPartnerModule) {
      this.widgetSettingPartnerModule = Preconditions.checkNotNull(widgetSettingPartnerModule);
      initialize();
    }

    private void initialize() {
      this.providePreferenceControllerProvider = (Provider<kr.co.talvatix.android.couple.feature.common.PreferenceController>) () -> widgetSettingPartnerModule.providePreferenceController();
      this.widgetSettingPartnerActivityMembersInjector = kr.co.talvatix.android.couple.feature.appwidget.WidgetSettingPartnerActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, providePreferenceControllerProvider, DaggerAppComponent.this.provideCoupleStateSharedProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.appwidget.WidgetSettingPartnerActivity instance) {
      widgetSettingPartnerActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class CalendarComponentImpl implements kr.co.talvatix.android.couple.feature.calendar.CalendarComponent {
    private final kr.co.talvatix.android.couple.feature.calendar.CalendarModule calendarModule;

    private Provider<kr.co.talvatix.android.couple.feature.calendar.CalendarContract.Presenter> providePresenterProvider;

    private MembersInjector<kr.co.talvatix.android.couple.feature.calendar.CalendarFragment> calendarFragmentMembersInjector;

    private CalendarComponentImpl(kr.co.talvatix.android.couple.feature.calendar.CalendarModule calendarModule) {
      this.calendarModule = Preconditions.checkNotNull(calendarModule);
      initialize();
    }

    private void initialize() {
      this.providePresenterProvider = kr.co.talvatix.android.couple.feature.calendar.CalendarModule_ProvidePresenterFactory.create(calendarModule, DaggerAppComponent.this.calendarControllerProvider, DaggerAppComponent.this.provideSchedulerProviderProvider);
      this.calendarFragmentMembersInjector = kr.co.talvatix.android.couple.feature.calendar.CalendarFragment_MembersInjector.create(DaggerAppComponent.this.provideCoupleThemeManagerProvider, providePresenterProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.calendar.CalendarFragment instance) {
      calendarFragmentMembersInjector.injectMembers(instance);
    }

  }

  private final class CommunityMainComponentImpl implements kr.co.talvatix.android.couple.feature.community.CommunityMainComponent {
    private final kr.co.talvatix.android.couple.feature.community.CommunityMainModule communityMainModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.community.CommunityMainActivity> communityMainActivityMembersInjector;

    private MembersInjector<kr.co.talvatix.android.couple.feature.community.profile.CommunityProfileFragment> communityProfileFragmentMembersInjector;

    private MembersInjector<kr.co.talvatix.android.couple.feature.community.CommunityBoardFragment> communityBoardFragmentMembersInjector;

    private MembersInjector<kr.co.talvatix.android.couple.feature.community.profile.CommunityProfileAbstractCommentFragment> communityProfileAbstractCommentFragmentMembersInjector;

    private MembersInjector<kr.co.talvatix.android.couple.feature.community.profile.CommunityLikeCommentFragment> communityLikeCommentFragmentMembersInjector;

    private MembersInjector<kr.co.talvatix.android.couple.feature.community.profile.CommunityMyCommentFragment> communityMyCommentFragmentMembersInjector;

    private CommunityMainComponentImpl(kr.co.talvatix.android.couple.feature.community.CommunityMainModule communityMainModule) {
      this.communityMainModule = Preconditions.checkNotNull(communityMainModule);
      initialize();
    }

    private void initialize() {
      this.communityMainActivityMembersInjector = kr.co.talvatix.android.couple.feature.community.CommunityMainActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider, communityControllerProvider, provideCrypterProvider, provideCommunityRestAdapterProvider, provideSchedulerProviderProvider);
      this.communityProfileFragmentMembersInjector = kr.co.talvatix.android.couple.feature.community.profile.CommunityProfileFragment_MembersInjector.create(communityControllerProvider);
      this.communityBoardFragmentMembersInjector = kr.co.talvatix.android.couple.feature.community.CommunityBoardFragment_MembersInjector.create(communityControllerProvider);
      this.communityProfileAbstractCommentFragmentMembersInjector = kr.co.talvatix.android.couple.feature.community.profile.CommunityProfileAbstractCommentFragment_MembersInjector.create(communityControllerProvider);
      this.communityLikeCommentFragmentMembersInjector = kr.co.talvatix.android.couple.feature.community.profile.CommunityLikeCommentFragment_MembersInjector.create(communityControllerProvider);
      this.communityMyCommentFragmentMembersInjector = kr.co.talvatix.android.couple.feature.community.profile.CommunityMyCommentFragment_MembersInjector.create(communityControllerProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.community.CommunityMainActivity instance) {
      communityMainActivityMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.community.profile.CommunityProfileFragment instance) {
      communityProfileFragmentMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.community.CommunityBoardFragment instance) {
      communityBoardFragmentMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.community.profile.CommunityProfileAbstractCommentFragment instance) {
      communityProfileAbstractCommentFragmentMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.community.profile.CommunityLikeCommentFragment instance) {
      communityLikeCommentFragmentMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.community.profile.CommunityMyCommentFragment instance) {
      communityMyCommentFragmentMembersInjector.injectMembers(instance);
    }

  }

  private final class CommunityPostComponentImpl implements kr.co.talvatix.android.couple.feature.community.CommunityPostComponent {
    private final kr.co.talvatix.android.couple.feature.community.CommunityPostModule communityPostModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.community.CommunityPostActivity> communityPostActivityMembersInjector;

    private CommunityPostComponentImpl(kr.co.talvatix.android.couple.feature.community.CommunityPostModule communityPostModule) {
      this.communityPostModule = Preconditions.checkNotNull(communityPostModule);
      initialize();
    }

    private void initialize() {
      this.communityPostActivityMembersInjector = kr.co.talvatix.android.couple.feature.community.CommunityPostActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider, communityControllerProvider, (Provider<kr.co.talvatix.android.couple.feature.chat.MessageSender>) () -> new kr.co.talvatix.android.couple.feature.chat.MessageSender(provideContextProvider.get(), provideStateCtxProvider.get(), new kr.co.talvatix.android.couple.feature.chat.MessageController(provideContextProvider.get(), messageHttpControllerProvider.get()), provideSchedulerProviderProvider.get(), provideFabricLoggerProvider.get()), provideSchedulerProviderProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.community.CommunityPostActivity instance) {
      communityPostActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class CommunityCommentComponentImpl implements kr.co.talvatix.android.couple.feature.community.CommunityCommentComponent {
    private final kr.co.talvatix.android.couple.feature.community.CommunityCommentModule communityCommentModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.community.CommunityCommentActivity> communityCommentActivityMembersInjector;

    private CommunityCommentComponentImpl(kr.co.talvatix.android.couple.feature.community.CommunityCommentModule communityCommentModule) {
      this.communityCommentModule = Preconditions.checkNotNull(communityCommentModule);
      initialize();
    }

    private void initialize() {
      this.communityCommentActivityMembersInjector = kr.co.talvatix.android.couple.feature.community.CommunityCommentActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider, communityControllerProvider, galleryControllerProvider, provideSchedulerProviderProvider, provideFabricLoggerProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.community.CommunityCommentActivity instance) {
      communityCommentActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class CommunityRegisterComponentImpl implements kr.co.talvatix.android.couple.feature.community.CommunityRegisterComponent {
    private final kr.co.talvatix.android.couple.feature.community.CommunityRegisterModule communityRegisterModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.community.CommunityRegisterActivity> communityRegisterActivityMembersInjector;

    private CommunityRegisterComponentImpl(kr.co.talvatix.android.couple.feature.community.CommunityRegisterModule communityRegisterModule) {
      this.communityRegisterModule = Preconditions.checkNotNull(communityRegisterModule);
      initialize();
    }

    private void initialize() {
      this.communityRegisterActivityMembersInjector = kr.co.talvatix.android.couple.feature.community.CommunityRegisterActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider, communityControllerProvider, provideRestAdapterProvider, provideCrypterProvider, provideSchedulerProviderProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.community.CommunityRegisterActivity instance) {
      communityRegisterActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class CommunityProfileEditComponentImpl implements kr.co.talvatix.android.couple.feature.community.CommunityProfileEditComponent {
    private final kr.co.talvatix.android.couple.feature.community.CommunityProfileEditModule communityProfileEditModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.community.CommunityProfileEditActivity> communityProfileEditActivityMembersInjector;

    private CommunityProfileEditComponentImpl(kr.co.talvatix.android.couple.feature.community.CommunityProfileEditModule communityProfileEditModule) {
      this.communityProfileEditModule = Preconditions.checkNotNull(communityProfileEditModule);
      initialize();
    }

    private void initialize() {
      this.communityProfileEditActivityMembersInjector = kr.co.talvatix.android.couple.feature.community.CommunityProfileEditActivity_MembersInjector.create(provideStateCtxProvider, provideCoupleThemeManagerProvider, provideApplicationLockManagerProvider, provideAppTaskManagerProvider, providePushRegisterProvider, provideGooglePlayServiceCheckerProvider, communityControllerProvider, provideSchedulerProviderProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.community.CommunityProfileEditActivity instance) {
      communityProfileEditActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class CalendarDetailComponentImpl implements kr.co.talvatix.android.couple.feature.calendar.CalendarDetailComponent {
    private final kr.co.talvatix.android.couple.feature.calendar.CalendarDetailModule calendarDetailModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.calendar.CalendarDetailActivity> calendarDetailActivityMembersInjector;

    private CalendarDetailComponentImpl(kr.co.talvatix.android.couple.feature.calendar.CalendarDetailModule calendarDetailModule) {
      this.calendarDetailModule = Preconditions.checkNotNull(calendarDetailModule);
      initialize();
    }

    private void initialize() {
      this.calendarDetailActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.calendar.CalendarDetailActivity>noOp();
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.calendar.CalendarDetailActivity instance) {
      calendarDetailActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class CalendarEditComponentImpl implements kr.co.talvatix.android.couple.feature.calendar.CalendarEditComponent {
    private final kr.co.talvatix.android.couple.feature.calendar.CalendarEditModule calendarEditModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.calendar.CalendarEditActivity> calendarEditActivityMembersInjector;

    private CalendarEditComponentImpl(kr.co.talvatix.android.couple.feature.calendar.CalendarEditModule calendarEditModule) {
      this.calendarEditModule = Preconditions.checkNotNull(calendarEditModule);
      initialize();
    }

    private void initialize() {
      this.calendarEditActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.calendar.CalendarEditActivity>noOp();
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.calendar.CalendarEditActivity instance) {
      calendarEditActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class ChattingAttachComponentImpl implements kr.co.talvatix.android.couple.feature.chat.ChattingAttachComponent {
    private final kr.co.talvatix.android.couple.feature.chat.ChattingAttachModule chattingAttachModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.chat.ChattingAttachActivity> chattingAttachActivityMembersInjector;

    private ChattingAttachComponentImpl(kr.co.talvatix.android.couple.feature.chat.ChattingAttachModule chattingAttachModule) {
      this.chattingAttachModule = Preconditions.checkNotNull(chattingAttachModule);
      initialize();
    }

    private void initialize() {
      this.chattingAttachActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.chat.ChattingAttachActivity>noOp();
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.chat.ChattingAttachActivity instance) {
      chattingAttachActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class ChattingComponentImpl implements kr.co.talvatix.android.couple.feature.chat.ChattingComponent {
    private final kr.co.talvatix.android.couple.feature.chat.ChattingModule chattingModule;

    private final kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule;

    private Provider<kr.co.talvatix.android.couple.core.handler.CoupleTcpHandlerMessage> provideTcpHandlerMessageProvider;

    private Provider<kr.co.talvatix.android.couple.feature.chat.connection.MessageChannelManager> provideMessageChannelManagerProvider;

    private MembersInjector<kr.co.talvatix.android.couple.feature.chat.ChattingActivity> chattingActivityMembersInjector;

    private MembersInjector<kr.co.talvatix.android.couple.feature.chat.ChattingView> chattingViewMembersInjector;

    private ChattingComponentImpl(kr.co.talvatix.android.couple.feature.chat.ChattingModule chattingModule, kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule) {
      this.chattingModule = Preconditions.checkNotNull(chattingModule);
      this.activityModule = Preconditions.checkNotNull(activityModule);
      initialize();
    }

    private void initialize() {
      this.provideTcpHandlerMessageProvider = (Provider<kr.co.talvatix.android.couple.core.handler.CoupleTcpHandlerMessage>) () -> chattingModule.provideTcpHandlerMessage();
      this.provideMessageChannelManagerProvider = (Provider<kr.co.talvatix.android.couple.feature.chat.connection.MessageChannelManager>) () -> chattingModule.provideMessageChannelManager();
      this.chattingActivityMembersInjector = kr.co.talvatix.android.couple.feature.chat.ChattingActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.provideStateCtxProvider, provideTcpHandlerMessageProvider, provideMessageChannelManagerProvider);
      this.chattingViewMembersInjector = kr.co.talvatix.android.couple.feature.chat.ChattingView_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.readMarkStatusProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.chat.ChattingActivity instance) {
      chattingActivityMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.chat.ChattingView instance) {
      chattingViewMembersInjector.injectMembers(instance);
    }

  }

  private final class ChattingSearchDetailComponentImpl implements kr.co.talvatix.android.couple.feature.chat.ChattingSearchDetailComponent {
    private final kr.co.talvatix.android.couple.feature.chat.ChattingSearchDetailModule chattingSearchDetailModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.chat.ChattingSearchDetailActivity> chattingSearchDetailActivityMembersInjector;

    private ChattingSearchDetailComponentImpl(kr.co.talvatix.android.couple.feature.chat.ChattingSearchDetailModule chattingSearchDetailModule) {
      this.chattingSearchDetailModule = Preconditions.checkNotNull(chattingSearchDetailModule);
      initialize();
    }

    private void initialize() {
      this.chattingSearchDetailActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.chat.ChattingSearchDetailActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider));
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.chat.ChattingSearchDetailActivity instance) {
      chattingSearchDetailActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class SettingChatBackgroundComponentImpl implements kr.co.talvatix.android.couple.feature.chat.SettingChatBackgroundComponent {
    private final kr.co.talvatix.android.couple.feature.chat.SettingChatBackgroundModule settingChatBackgroundModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.chat.SettingChatBackgroundActivity> settingChatBackgroundActivityMembersInjector;

    private SettingChatBackgroundComponentImpl(kr.co.talvatix.android.couple.feature.chat.SettingChatBackgroundModule settingChatBackgroundModule) {
      this.settingChatBackgroundModule = Preconditions.checkNotNull(settingChatBackgroundModule);
      initialize();
    }

    private void initialize() {
      this.settingChatBackgroundActivityMembersInjector = kr.co.talvatix.android.couple.feature.chat.SettingChatBackgroundActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.provideStateCtxProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.chat.SettingChatBackgroundActivity instance) {
      settingChatBackgroundActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class SettingMessageBackUpComponentImpl implements kr.co.talvatix.android.couple.feature.chat.SettingMessageBackUpComponent {
    private final kr.co.talvatix.android.couple.feature.chat.SettingMessageBackupModule settingMessageBackupModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.chat.SettingMessageBackupView> settingMessageBackupViewMembersInjector;

    private SettingMessageBackUpComponentImpl(kr.co.talvatix.android.couple.feature.chat.SettingMessageBackupModule settingMessageBackupModule) {
      this.settingMessageBackupModule = Preconditions.checkNotNull(settingMessageBackupModule);
      initialize();
    }

    private void initialize() {
      this.settingMessageBackupViewMembersInjector = kr.co.talvatix.android.couple.feature.chat.SettingMessageBackupView_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.chat.SettingMessageBackupView instance) {
      settingMessageBackupViewMembersInjector.injectMembers(instance);
    }

  }

  private final class AttachmentKeyboardComponentImpl implements kr.co.talvatix.android.couple.feature.chat.attachment.AttachmentKeyboardComponent {
    private final kr.co.talvatix.android.couple.feature.chat.attachment.AttachmentKeyboardModule attachmentKeyboardModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.chat.attachment.AttachmentKeyboard> attachmentKeyboardMembersInjector;

    private AttachmentKeyboardComponentImpl(kr.co.talvatix.android.couple.feature.chat.attachment.AttachmentKeyboardModule attachmentKeyboardModule) {
      this.attachmentKeyboardModule = Preconditions.checkNotNull(attachmentKeyboardModule);
      initialize();
    }

    private void initialize() {
      this.attachmentKeyboardMembersInjector = kr.co.talvatix.android.couple.feature.chat.attachment.AttachmentKeyboard_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.chat.attachment.AttachmentKeyboard instance) {
      attachmentKeyboardMembersInjector.injectMembers(instance);
    }

  }

  private final class DailyChattingCalendarComponentImpl implements kr.co.talvatix.android.couple.feature.chat.daily.DailyChattingCalendarComponent {
    private final kr.co.talvatix.android.couple.feature.chat.daily.DailyChattingCalendarModule dailyChattingCalendarModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.chat.daily.DailyChattingCalendarActivity> dailyChattingCalendarActivityMembersInjector;

    private DailyChattingCalendarComponentImpl(kr.co.talvatix.android.couple.feature.chat.daily.DailyChattingCalendarModule dailyChattingCalendarModule) {
      this.dailyChattingCalendarModule = Preconditions.checkNotNull(dailyChattingCalendarModule);
      initialize();
    }

    private void initialize() {
      this.dailyChattingCalendarActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.chat.daily.DailyChattingCalendarActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider));
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.chat.daily.DailyChattingCalendarActivity instance) {
      dailyChattingCalendarActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class DailyChattingDetailComponentImpl implements kr.co.talvatix.android.couple.feature.chat.daily.DailyChattingDetailComponent {
    private final kr.co.talvatix.android.couple.feature.chat.daily.DailyChattingDetailModule dailyChattingDetailModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.chat.daily.DailyChattingDetailActivity> dailyChattingDetailActivityMembersInjector;

    private DailyChattingDetailComponentImpl(kr.co.talvatix.android.couple.feature.chat.daily.DailyChattingDetailModule dailyChattingDetailModule) {
      this.dailyChattingDetailModule = Preconditions.checkNotNull(dailyChattingDetailModule);
      initialize();
    }

    private void initialize() {
      this.dailyChattingDetailActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.chat.daily.DailyChattingDetailActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider));
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.chat.daily.DailyChattingDetailActivity instance) {
      dailyChattingDetailActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class EmoticonStickerKeyboardComponentImpl implements kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboardComponent {
    private final kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboardModule emoticonStickerKeyboardModule;

    private Provider<kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboardContract.View> provideViewProvider;

    private Provider<rx.Observable<com.trello.rxlifecycle.android.ActivityEvent>> provideLifecycleProvider;

    private Provider<kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboardContract.ContentSendable> provideContentSendableProvider;

    private Provider<kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboardPresenter> emoticonStickerKeyboardPresenterProvider;

    private Provider<kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboardContract.Presenter> providePresenterProvider;

    private MembersInjector<kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboardMediator> emoticonStickerKeyboardMediatorMembersInjector;

    private EmoticonStickerKeyboardComponentImpl(kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboardModule emoticonStickerKeyboardModule) {
      this.emoticonStickerKeyboardModule = Preconditions.checkNotNull(emoticonStickerKeyboardModule);
      initialize();
    }

    private void initialize() {
      this.provideViewProvider = (Provider<kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboardContract.View>) () -> emoticonStickerKeyboardModule.provideView();
      this.provideLifecycleProvider = (Provider<rx.Observable<com.trello.rxlifecycle.android.ActivityEvent>>) () -> emoticonStickerKeyboardModule.provideLifecycle();
      this.provideContentSendableProvider = (Provider<kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboardContract.ContentSendable>) () -> emoticonStickerKeyboardModule.provideContentSendable();
      this.emoticonStickerKeyboardPresenterProvider = (Provider<kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboardPresenter>) () -> new kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboardPresenter(provideViewProvider.get(), provideLifecycleProvider.get(), provideContentSendableProvider.get(), DaggerAppComponent.this.provideStateCtxProvider.get());
      this.providePresenterProvider = (Provider<kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboardContract.Presenter>) () -> emoticonStickerKeyboardModule.providePresenter(emoticonStickerKeyboardPresenterProvider.get());
      this.emoticonStickerKeyboardMediatorMembersInjector = kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboardMediator_MembersInjector.create(providePresenterProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboardMediator instance) {
      emoticonStickerKeyboardMediatorMembersInjector.injectMembers(instance);
    }

  }

  private final class ChatImportAppComponentImpl implements kr.co.talvatix.android.couple.feature.chat.importing.app.ChatImportAppComponent {
    private final kr.co.talvatix.android.couple.feature.chat.importing.app.ChatImportAppModule chatImportAppModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.chat.importing.app.ChatImportAppActivity> chatImportAppActivityMembersInjector;

    private ChatImportAppComponentImpl(kr.co.talvatix.android.couple.feature.chat.importing.app.ChatImportAppModule chatImportAppModule) {
      this.chatImportAppModule = Preconditions.checkNotNull(chatImportAppModule);
      initialize();
    }

    private void initialize() {
      this.chatImportAppActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.chat.importing.app.ChatImportAppActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider));
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.chat.importing.app.ChatImportAppActivity instance) {
      chatImportAppActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class ChatImportConfirmComponentImpl implements kr.co.talvatix.android.couple.feature.chat.importing.confirm.ChatImportConfirmComponent {
    private final kr.co.talvatix.android.couple.feature.chat.importing.confirm.ChatImportConfirmModule chatImportConfirmModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.chat.importing.confirm.ChatImportConfirmActivity> chatImportConfirmActivityMembersInjector;

    private ChatImportConfirmComponentImpl(kr.co.talvatix.android.couple.feature.chat.importing.confirm.ChatImportConfirmModule chatImportConfirmModule) {
      this.chatImportConfirmModule = Preconditions.checkNotNull(chatImportConfirmModule);
      initialize();
    }

    private void initialize() {
      this.chatImportConfirmActivityMembersInjector = kr.co.talvatix.android.couple.feature.chat.importing.confirm.ChatImportConfirmActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.chatImportUploadControllerProvider, DaggerAppComponent.this.provideSchedulerProviderProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.chat.importing.confirm.ChatImportConfirmActivity instance) {
      chatImportConfirmActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class ChatImportErrorComponentImpl implements kr.co.talvatix.android.couple.feature.chat.importing.error.ChatImportErrorComponent {
    private final kr.co.talvatix.android.couple.feature.chat.importing.error.ChatImportErrorModule chatImportErrorModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.chat.importing.error.ChatImportErrorActivity> chatImportErrorActivityMembersInjector;

    private ChatImportErrorComponentImpl(kr.co.talvatix.android.couple.feature.chat.importing.error.ChatImportErrorModule chatImportErrorModule) {
      this.chatImportErrorModule = Preconditions.checkNotNull(chatImportErrorModule);
      initialize();
    }

    private void initialize() {
      this.chatImportErrorActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.chat.importing.error.ChatImportErrorActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider));
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.chat.importing.error.ChatImportErrorActivity instance) {
      chatImportErrorActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class ChatImportUploadErrorComponentImpl implements kr.co.talvatix.android.couple.feature.chat.importing.error.ChatImportUploadErrorComponent {
    private final kr.co.talvatix.android.couple.feature.chat.importing.error.ChatImportUploadErrorModule chatImportUploadErrorModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.chat.importing.error.ChatImportUploadErrorActivity> chatImportUploadErrorActivityMembersInjector;

    private ChatImportUploadErrorComponentImpl(kr.co.talvatix.android.couple.feature.chat.importing.error.ChatImportUploadErrorModule chatImportUploadErrorModule) {
      this.chatImportUploadErrorModule = Preconditions.checkNotNull(chatImportUploadErrorModule);
      initialize();
    }

    private void initialize() {
      this.chatImportUploadErrorActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.chat.importing.error.ChatImportUploadErrorActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider));
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.chat.importing.error.ChatImportUploadErrorActivity instance) {
      chatImportUploadErrorActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class ChatImportInformComponentImpl implements kr.co.talvatix.android.couple.feature.chat.importing.inform.ChatImportInformComponent {
    private final kr.co.talvatix.android.couple.feature.chat.importing.inform.ChatImportInformModule chatImportInformModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.chat.importing.inform.ChatImportInformActivity> chatImportInformActivityMembersInjector;

    private ChatImportInformComponentImpl(kr.co.talvatix.android.couple.feature.chat.importing.inform.ChatImportInformModule chatImportInformModule) {
      this.chatImportInformModule = Preconditions.checkNotNull(chatImportInformModule);
      initialize();
    }

    private void initialize() {
      this.chatImportInformActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.chat.importing.inform.ChatImportInformActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider));
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.chat.importing.inform.ChatImportInformActivity instance) {
      chatImportInformActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class ChatImportPreviewComponentImpl implements kr.co.talvatix.android.couple.feature.chat.importing.preview.ChatImportPreviewComponent {
    private final kr.co.talvatix.android.couple.feature.chat.importing.preview.ChatImportPreviewModule chatImportPreviewModule;

    private Provider<kr.co.talvatix.android.couple.feature.chat.importing.preview.ChatImportPreviewUseCase> provideUseCaseProvider;

    private Provider<kr.co.talvatix.android.couple.feature.chat.importing.preview.ChatImportPreviewContract.Presenter> providePresenterProvider;

    private MembersInjector<kr.co.talvatix.android.couple.feature.chat.importing.preview.ChatImportPreviewActivity> chatImportPreviewActivityMembersInjector;

    private ChatImportPreviewComponentImpl(kr.co.talvatix.android.couple.feature.chat.importing.preview.ChatImportPreviewModule chatImportPreviewModule) {
      this.chatImportPreviewModule = Preconditions.checkNotNull(chatImportPreviewModule);
      initialize();
    }

    private void initialize() {
      this.provideUseCaseProvider = kr.co.talvatix.android.couple.feature.chat.importing.preview.ChatImportPreviewModule_ProvideUseCaseFactory.create(chatImportPreviewModule, DaggerAppComponent.this.chatImportUploadControllerProvider);
      this.providePresenterProvider = kr.co.talvatix.android.couple.feature.chat.importing.preview.ChatImportPreviewModule_ProvidePresenterFactory.create(chatImportPreviewModule, DaggerAppComponent.this.provideSubscriberFactoryProvider, DaggerAppComponent.this.provideSchedulerProviderProvider, provideUseCaseProvider, DaggerAppComponent.this.provideStateCtxProvider);
      this.chatImportPreviewActivityMembersInjector = kr.co.talvatix.android.couple.feature.chat.importing.preview.ChatImportPreviewActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, providePresenterProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.chat.importing.preview.ChatImportPreviewActivity instance) {
      chatImportPreviewActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class CreateChatShortcutComponentImpl implements kr.co.talvatix.android.couple.feature.chat.CreateChatShortcutComponent {
    private final kr.co.talvatix.android.couple.feature.chat.CreateChatShortcutModule createChatShortcutModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.chat.CreateChatShortcutActivity> createChatShortcutActivityMembersInjector;

    private CreateChatShortcutComponentImpl(kr.co.talvatix.android.couple.feature.chat.CreateChatShortcutModule createChatShortcutModule) {
      this.createChatShortcutModule = Preconditions.checkNotNull(createChatShortcutModule);
      initialize();
    }

    private void initialize() {
      this.createChatShortcutActivityMembersInjector = kr.co.talvatix.android.couple.feature.chat.CreateChatShortcutActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.provideSchedulerProviderProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.chat.CreateChatShortcutActivity instance) {
      createChatShortcutActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class ChatImportUploadComponentImpl implements kr.co.talvatix.android.couple.feature.chat.importing.upload.ChatImportUploadComponent {
    private final kr.co.talvatix.android.couple.feature.chat.importing.upload.ChatImportUploadModule chatImportUploadModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.chat.importing.upload.ChatImportUploadActivity> chatImportUploadActivityMembersInjector;

    private ChatImportUploadComponentImpl(kr.co.talvatix.android.couple.feature.chat.importing.upload.ChatImportUploadModule chatImportUploadModule) {
      this.chatImportUploadModule = Preconditions.checkNotNull(chatImportUploadModule);
      initialize();
    }

    private void initialize() {
      this.chatImportUploadActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.chat.importing.upload.ChatImportUploadActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider));
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.chat.importing.upload.ChatImportUploadActivity instance) {
      chatImportUploadActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class MultimediaComponentImpl implements kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaComponent {
    private final kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaModule multimediaModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaActivity> multimediaActivityMembersInjector;

    private MultimediaComponentImpl(kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaModule multimediaModule) {
      this.multimediaModule = Preconditions.checkNotNull(multimediaModule);
      initialize();
    }

    private void initialize() {
      this.multimediaActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider));
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaActivity instance) {
      multimediaActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class MultimediaSwipeComponentImpl implements kr.co.talvatix.android.couple.feature.chat.multimedia.swipe.MultimediaSwipeComponent {
    private final kr.co.talvatix.android.couple.feature.chat.multimedia.swipe.MultimediaSwipeModule multimediaSwipeModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.chat.multimedia.swipe.MultimediaSwipeActivity> multimediaSwipeActivityMembersInjector;

    private MultimediaSwipeComponentImpl(kr.co.talvatix.android.couple.feature.chat.multimedia.swipe.MultimediaSwipeModule multimediaSwipeModule) {
      this.multimediaSwipeModule = Preconditions.checkNotNull(multimediaSwipeModule);
      initialize();
    }

    private void initialize() {
      this.multimediaSwipeActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.chat.multimedia.swipe.MultimediaSwipeActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider));
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.chat.multimedia.swipe.MultimediaSwipeActivity instance) {
      multimediaSwipeActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class QuickReplyComponentImpl implements kr.co.talvatix.android.couple.feature.chat.quickreply.QuickReplyComponent {
    private final kr.co.talvatix.android.couple.feature.chat.quickreply.QuickReplyModule quickReplyModule;

    private Provider<CharSequence> provideMessageProvider;

    private QuickReplyComponentImpl(kr.co.talvatix.android.couple.feature.chat.quickreply.QuickReplyModule quickReplyModule) {
      this.quickReplyModule = Preconditions.checkNotNull(quickReplyModule);
      initialize();
    }

    private void initialize() {
      this.provideMessageProvider = kr.co.talvatix.android.couple.feature.chat.quickreply.QuickReplyModule_ProvideMessageFactory.create(quickReplyModule);
    }

    @Override
    public CharSequence message() {
      return provideMessageProvider.get();
    }

    @Override
    public kr.co.talvatix.android.couple.feature.chat.MessageHttpController messageHttpController() {
      return DaggerAppComponent.this.messageHttpControllerProvider.get();
    }

  }

  private final class SnapManagementComponentImpl implements kr.co.talvatix.android.couple.feature.chat.snap.SnapManagementComponent {
    private final kr.co.talvatix.android.couple.feature.chat.snap.SnapManagementModule snapManagementModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.chat.snap.SnapManagementActivity> snapManagementActivityMembersInjector;

    private SnapManagementComponentImpl(kr.co.talvatix.android.couple.feature.chat.snap.SnapManagementModule snapManagementModule) {
      this.snapManagementModule = Preconditions.checkNotNull(snapManagementModule);
      initialize();
    }

    private void initialize() {
      this.snapManagementActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.chat.snap.SnapManagementActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider));
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.chat.snap.SnapManagementActivity instance) {
      snapManagementActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class ChatBotComponentImpl implements kr.co.talvatix.android.couple.feature.chatbot.ChatBotComponent {
    private final kr.co.talvatix.android.couple.feature.chatbot.ChatBotModule chatBotModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.chatbot.ChatBotRoomActivity> chatBotRoomActivityMembersInjector;

    private ChatBotComponentImpl(kr.co.talvatix.android.couple.feature.chatbot.ChatBotModule chatBotModule) {
      this.chatBotModule = Preconditions.checkNotNull(chatBotModule);
      initialize();
    }

    private void initialize() {
      this.chatBotRoomActivityMembersInjector = kr.co.talvatix.android.couple.feature.chatbot.ChatBotRoomActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.chatbot.ChatBotRoomActivity instance) {
      chatBotRoomActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class PreferenceSoloChatComponentImpl implements kr.co.talvatix.android.couple.feature.chatbot.PreferenceSoloChatComponent {
    private final kr.co.talvatix.android.couple.feature.chatbot.PreferenceSoloChatModule preferenceSoloChatModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.chatbot.PreferenceSoloChatActivity> preferenceSoloChatActivityMembersInjector;

    private PreferenceSoloChatComponentImpl(kr.co.talvatix.android.couple.feature.chatbot.PreferenceSoloChatModule preferenceSoloChatModule) {
      this.preferenceSoloChatModule = Preconditions.checkNotNull(preferenceSoloChatModule);
      initialize();
    }

    private void initialize() {
      this.preferenceSoloChatActivityMembersInjector = kr.co.talvatix.android.couple.feature.chatbot.PreferenceSoloChatActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.chatbot.PreferenceSoloChatActivity instance) {
      preferenceSoloChatActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class SoloProfileEditComponentImpl implements kr.co.talvatix.android.couple.feature.chatbot.SoloProfileEditComponent {
    private final kr.co.talvatix.android.couple.feature.chatbot.SoloProfileEditModule soloProfileEditModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.chatbot.SoloProfileEditActivity> soloProfileEditActivityMembersInjector;

    private SoloProfileEditComponentImpl(kr.co.talvatix.android.couple.feature.chatbot.SoloProfileEditModule soloProfileEditModule) {
      this.soloProfileEditModule = Preconditions.checkNotNull(soloProfileEditModule);
      initialize();
    }

    private void initialize() {
      this.soloProfileEditActivityMembersInjector = kr.co.talvatix.android.couple.feature.chatbot.SoloProfileEditActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.chatbot.SoloProfileEditActivity instance) {
      soloProfileEditActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class ChatBotShareComponentImpl implements kr.co.talvatix.android.couple.feature.chatbot.share.ChatBotShareComponent {
    private final kr.co.talvatix.android.couple.feature.chatbot.share.ChatBotShareModule chatBotShareModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.chatbot.share.ChatBotShareDialog> chatBotShareDialogMembersInjector;

    private ChatBotShareComponentImpl(kr.co.talvatix.android.couple.feature.chatbot.share.ChatBotShareModule chatBotShareModule) {
      this.chatBotShareModule = Preconditions.checkNotNull(chatBotShareModule);
      initialize();
    }

    private void initialize() {
      this.chatBotShareDialogMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.chatbot.share.ChatBotShareDialog>noOp();
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.chatbot.share.ChatBotShareDialog instance) {
      chatBotShareDialogMembersInjector.injectMembers(instance);
    }

  }

  private final class CallProxyComponentImpl implements kr.co.talvatix.android.couple.feature.common.call.CallProxyComponent {
    private final kr.co.talvatix.android.couple.feature.common.call.CallProxyModule callProxyModule;

    private CallProxyComponentImpl(kr.co.talvatix.android.couple.feature.common.call.CallProxyModule callProxyModule) {
      this.callProxyModule = Preconditions.checkNotNull(callProxyModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class CropImageComponentImpl implements kr.co.talvatix.android.couple.feature.common.crop.CropImageComponent {
    private final kr.co.talvatix.android.couple.feature.common.crop.CropImageModule cropImageModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.common.crop.CropImageActivity> cropImageActivityMembersInjector;

    private CropImageComponentImpl(kr.co.talvatix.android.couple.feature.common.crop.CropImageModule cropImageModule) {
      this.cropImageModule = Preconditions.checkNotNull(cropImageModule);
      initialize();
    }

    private void initialize() {
      this.cropImageActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.common.crop.CropImageActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.coupleLogAggregatorProvider, DaggerAppComponent.this.coupleEventLoggerProvider));
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.common.crop.CropImageActivity instance) {
      cropImageActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class EventComponentImpl implements kr.co.talvatix.android.couple.feature.event.EventComponent {
    private final kr.co.talvatix.android.couple.feature.event.EventModule eventModule;

    private Provider<kr.co.talvatix.android.couple.feature.event.EventContract.Presenter> providePresenterProvider;

    private MembersInjector<kr.co.talvatix.android.couple.feature.event.EventActivity> eventActivityMembersInjector;

    private EventComponentImpl(kr.co.talvatix.android.couple.feature.event.EventModule eventModule) {
      this.eventModule = Preconditions.checkNotNull(eventModule);
      initialize();
    }

    private void initialize() {
      this.providePresenterProvider = () -> eventModule.providePresenter(new kr.co.talvatix.android.couple.feature.chat.MessageController(provideContextProvider.get(), messageHttpControllerProvider.get()), provideSchedulerProviderProvider.get());
      this.eventActivityMembersInjector = kr.co.talvatix.android.couple.feature.event.EventActivity_MembersInjector.create(providePresenterProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.event.EventActivity instance) {
      eventActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class StickerStoreV1ComponentImpl implements kr.co.talvatix.android.couple.feature.sticker.store.v1.StickerStoreV1Component {
    private final kr.co.talvatix.android.couple.feature.sticker.store.v1.StickerStoreV1Module stickerStoreV1Module;

    private Provider<kr.co.talvatix.android.couple.feature.sticker.store.v1.StickerStoreV1Contract.View> provideViewProvider;

    private Provider<kr.co.talvatix.android.couple.feature.sticker.store.v1.StickerStoreV1UseCase> provideStickerStoreV1UseCaseProvider;

    private Provider<rx.Observable<com.trello.rxlifecycle.android.ActivityEvent>> provideLifecycleProvider;

    private Provider<kr.co.talvatix.android.couple.feature.sticker.store.v1.StickerStoreV1Presenter> provideStickerStoreV1PresenterProvider;

    private MembersInjector<kr.co.talvatix.android.couple.feature.sticker.store.v1.StickerStoreV1Activity> stickerStoreV1ActivityMembersInjector;

    private StickerStoreV1ComponentImpl(kr.co.talvatix.android.couple.feature.sticker.store.v1.StickerStoreV1Module stickerStoreV1Module) {
      this.stickerStoreV1Module = Preconditions.checkNotNull(stickerStoreV1Module);
      initialize();
    }

    private void initialize() {
      this.provideViewProvider = kr.co.talvatix.android.couple.feature.sticker.store.v1.StickerStoreV1Module_ProvideViewFactory.create(stickerStoreV1Module);
      this.provideStickerStoreV1UseCaseProvider = kr.co.talvatix.android.couple.feature.sticker.store.v1.StickerStoreV1Module_ProvideStickerStoreV1UseCaseFactory.create(stickerStoreV1Module, DaggerAppComponent.this.stickerControllerProvider);
      this.provideLifecycleProvider = kr.co.talvatix.android.couple.feature.sticker.store.v1.StickerStoreV1Module_ProvideLifecycleFactory.create(stickerStoreV1Module);
      this.provideStickerStoreV1PresenterProvider = kr.co.talvatix.android.couple.feature.sticker.store.v1.StickerStoreV1Module_ProvideStickerStoreV1PresenterFactory.create(stickerStoreV1Module, provideViewProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, provideStickerStoreV1UseCaseProvider, provideLifecycleProvider, DaggerAppComponent.this.provideSchedulerProviderProvider, DaggerAppComponent.this.provideFabricLoggerProvider);
      this.stickerStoreV1ActivityMembersInjector = kr.co.talvatix.android.couple.feature.sticker.store.v1.StickerStoreV1Activity_MembersInjector.create(provideStickerStoreV1PresenterProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.sticker.store.v1.StickerStoreV1Activity activity) {
      stickerStoreV1ActivityMembersInjector.injectMembers(activity);
    }

  }

  private final class FreeCallComponentImpl implements kr.co.talvatix.android.couple.feature.freecall.FreeCallComponent {
    private final kr.co.talvatix.android.couple.feature.freecall.FreeCallModule freeCallModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.freecall.FreeCallActivity> freeCallActivityMembersInjector;

    private FreeCallComponentImpl(kr.co.talvatix.android.couple.feature.freecall.FreeCallModule freeCallModule) {
      this.freeCallModule = Preconditions.checkNotNull(freeCallModule);
      initialize();
    }

    private void initialize() {
      this.freeCallActivityMembersInjector = kr.co.talvatix.android.couple.feature.freecall.FreeCallActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.freecall.FreeCallActivity instance) {
      freeCallActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class GalleryBucketsComponentImpl implements kr.co.talvatix.android.couple.feature.gallery.GalleryBucketsComponent {
    private final kr.co.talvatix.android.couple.feature.gallery.GalleryBucketsModule galleryBucketsModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.gallery.GalleryBucketsActivity> galleryBucketsActivityMembersInjector;

    private GalleryBucketsComponentImpl(kr.co.talvatix.android.couple.feature.gallery.GalleryBucketsModule galleryBucketsModule) {
      this.galleryBucketsModule = Preconditions.checkNotNull(galleryBucketsModule);
      initialize();
    }

    private void initialize() {
      this.galleryBucketsActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.gallery.GalleryBucketsActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider));
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.gallery.GalleryBucketsActivity instance) {
      galleryBucketsActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class GalleryItemsComponentImpl implements kr.co.talvatix.android.couple.feature.gallery.GalleryItemsComponent {
    private final kr.co.talvatix.android.couple.feature.gallery.GalleryItemsModule galleryItemsModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.gallery.GalleryItemsView> galleryItemsViewMembersInjector;

    private GalleryItemsComponentImpl(kr.co.talvatix.android.couple.feature.gallery.GalleryItemsModule galleryItemsModule) {
      this.galleryItemsModule = Preconditions.checkNotNull(galleryItemsModule);
      initialize();
    }

    private void initialize() {
      this.galleryItemsViewMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.gallery.GalleryItemsView>noOp();
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.gallery.GalleryItemsView instance) {
      galleryItemsViewMembersInjector.injectMembers(instance);
    }

  }

  private final class MomentGalleryComponentImpl implements kr.co.talvatix.android.couple.feature.gallery.MomentGalleryComponent {
    private final kr.co.talvatix.android.couple.feature.gallery.MomentGalleryModule momentGalleryModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.gallery.MomentGalleryActivity> momentGalleryActivityMembersInjector;

    private MomentGalleryComponentImpl(kr.co.talvatix.android.couple.feature.gallery.MomentGalleryModule momentGalleryModule) {
      this.momentGalleryModule = Preconditions.checkNotNull(momentGalleryModule);
      initialize();
    }

    private void initialize() {
      this.momentGalleryActivityMembersInjector = kr.co.talvatix.android.couple.feature.gallery.MomentGalleryActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.galleryControllerProvider, DaggerAppComponent.this.provideSchedulerProviderProvider, DaggerAppComponent.this.provideStateCtxProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.gallery.MomentGalleryActivity instance) {
      momentGalleryActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class HomeComponentImpl implements kr.co.talvatix.android.couple.feature.home.HomeComponent {
    private final kr.co.talvatix.android.couple.feature.home.HomeModule homeModule;

    private Provider<pl.charmas.android.reactivelocation.ReactiveLocationProvider> locationUpdateUseCaseProvider;

    private Provider<kr.co.talvatix.android.couple.feature.home.HomeContract.Presenter> providePresenterProvider;

    private MembersInjector<kr.co.talvatix.android.couple.feature.home.HomeFragment> homeFragmentMembersInjector;

    private HomeComponentImpl(kr.co.talvatix.android.couple.feature.home.HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      initialize();
    }

    private void initialize() {
      this.locationUpdateUseCaseProvider = kr.co.talvatix.android.couple.feature.home.HomeModule_LocationUpdateUseCaseFactory.create(homeModule);
      this.providePresenterProvider = (Provider<kr.co.talvatix.android.couple.feature.home.HomeContract.Presenter>) () -> homeModule.providePresenter(DaggerAppComponent.this.provideStateCtxProvider.get(), DaggerAppComponent.this.provideSchedulerProviderProvider.get(), DaggerAppComponent.this.coupleEventLoggerProvider.get(), DaggerAppComponent.this.homeControllerProvider.get(), locationUpdateUseCaseProvider.get());
      this.homeFragmentMembersInjector = kr.co.talvatix.android.couple.feature.home.HomeFragment_MembersInjector.create(providePresenterProvider, DaggerAppComponent.this.weatherFormatterProvider, DaggerAppComponent.this.crashlyticsLoggerProvider, DaggerAppComponent.this.provideSchedulerProviderProvider, DaggerAppComponent.this.coupleEventLoggerProvider, DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.profileEditController2Provider, DaggerAppComponent.this.anniversaryController2Provider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.home.HomeFragment instance) {
      homeFragmentMembersInjector.injectMembers(instance);
    }

  }

  private final class ChangeHomePhotoComponentImpl implements kr.co.talvatix.android.couple.feature.home.photo.ChangeHomePhotoComponent {
    private final kr.co.talvatix.android.couple.feature.home.photo.ChangeHomePhotoModule changeHomePhotoModule;

    private Provider<kr.co.talvatix.android.couple.feature.home.photo.ChangeHomePhotoUseCase> provideUseCaseProvider;

    private Provider<kr.co.talvatix.android.couple.feature.home.photo.ChangeHomePhotoContract.Presenter> providePresenterProvider;

    private MembersInjector<kr.co.talvatix.android.couple.feature.home.photo.ChangeHomePhotoFragment> changeHomePhotoFragmentMembersInjector;

    private ChangeHomePhotoComponentImpl(kr.co.talvatix.android.couple.feature.home.photo.ChangeHomePhotoModule changeHomePhotoModule) {
      this.changeHomePhotoModule = Preconditions.checkNotNull(changeHomePhotoModule);
      initialize();
    }

    private void initialize() {
      this.provideUseCaseProvider = kr.co.talvatix.android.couple.feature.home.photo.ChangeHomePhotoModule_ProvideUseCaseFactory.create(changeHomePhotoModule, DaggerAppComponent.this.galleryControllerProvider);
      this.providePresenterProvider = (Provider<kr.co.talvatix.android.couple.feature.home.photo.ChangeHomePhotoContract.Presenter>) () -> changeHomePhotoModule.providePresenter(DaggerAppComponent.this.provideStateCtxProvider.get(), DaggerAppComponent.this.provideSchedulerProviderProvider.get(), provideUseCaseProvider.get(), DaggerAppComponent.this.coupleEventLoggerProvider.get());
      this.changeHomePhotoFragmentMembersInjector = kr.co.talvatix.android.couple.feature.home.photo.ChangeHomePhotoFragment_MembersInjector.create(providePresenterProvider, DaggerAppComponent.this.provideSchedulerProviderProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.home.photo.ChangeHomePhotoFragment instance) {
      changeHomePhotoFragmentMembersInjector.injectMembers(instance);
    }

  }

  private final class HomePhotoEditComponentImpl implements kr.co.talvatix.android.couple.feature.home.photo.HomePhotoEditComponent {
    private final kr.co.talvatix.android.couple.feature.home.photo.HomePhotoEditModule homePhotoEditModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.home.photo.HomePhotoEditActivity> homePhotoEditActivityMembersInjector;

    private HomePhotoEditComponentImpl(kr.co.talvatix.android.couple.feature.home.photo.HomePhotoEditModule homePhotoEditModule) {
      this.homePhotoEditModule = Preconditions.checkNotNull(homePhotoEditModule);
      initialize();
    }

    private void initialize() {
      this.homePhotoEditActivityMembersInjector = kr.co.talvatix.android.couple.feature.home.photo.HomePhotoEditActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.provideSchedulerProviderProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.home.photo.HomePhotoEditActivity instance) {
      homePhotoEditActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class HomeFrontPopupComponentImpl implements kr.co.talvatix.android.couple.feature.home.popup.HomeFrontPopupComponent {
    private final kr.co.talvatix.android.couple.feature.home.popup.HomeFrontPopupModule homeFrontPopupModule;

    private Provider<com.googlecode.totallylazy.Pair<java.lang.String,java.lang.String>> provideCreativeGroupPairProvider;

    private Provider<java.lang.String> provideUniqueKeyProvider;

    private MembersInjector<kr.co.talvatix.android.couple.feature.home.popup.HomeFrontPopupActivity> homeFrontPopupActivityMembersInjector;

    private HomeFrontPopupComponentImpl(kr.co.talvatix.android.couple.feature.home.popup.HomeFrontPopupModule homeFrontPopupModule) {
      this.homeFrontPopupModule = Preconditions.checkNotNull(homeFrontPopupModule);
      initialize();
    }

    private void initialize() {
      this.provideCreativeGroupPairProvider = kr.co.talvatix.android.couple.feature.home.popup.HomeFrontPopupModule_ProvideCreativeGroupPairFactory.create(homeFrontPopupModule);
      this.provideUniqueKeyProvider = kr.co.talvatix.android.couple.feature.home.popup.HomeFrontPopupModule_ProvideUniqueKeyFactory.create(homeFrontPopupModule);
      this.homeFrontPopupActivityMembersInjector = kr.co.talvatix.android.couple.feature.home.popup.HomeFrontPopupActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, provideCreativeGroupPairProvider, provideUniqueKeyProvider, DaggerAppComponent.this.coupleEventLoggerProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.home.popup.HomeFrontPopupActivity instance) {
      homeFrontPopupActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class HomeShareComponentImpl implements kr.co.talvatix.android.couple.feature.home.share.HomeShareComponent {
    private final kr.co.talvatix.android.couple.feature.home.share.HomeShareModule homeShareModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.home.share.HomeShareActivity> homeShareActivityMembersInjector;

    private HomeShareComponentImpl(kr.co.talvatix.android.couple.feature.home.share.HomeShareModule homeShareModule) {
      this.homeShareModule = Preconditions.checkNotNull(homeShareModule);
      initialize();
    }

    private void initialize() {
      this.homeShareActivityMembersInjector = kr.co.talvatix.android.couple.feature.home.share.HomeShareActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.provideSchedulerProviderProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.home.share.HomeShareActivity instance) {
      homeShareActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class TimeSalePopupComponentImpl implements kr.co.talvatix.android.couple.feature.home.timesalepopup.TimeSalePopupComponent {
    private final kr.co.talvatix.android.couple.feature.home.timesalepopup.TimeSalePopupModule timeSalePopupModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.home.timesalepopup.TimeSalePopupActivity> timeSalePopupActivityMembersInjector;

    private TimeSalePopupComponentImpl(kr.co.talvatix.android.couple.feature.home.timesalepopup.TimeSalePopupModule timeSalePopupModule) {
      this.timeSalePopupModule = Preconditions.checkNotNull(timeSalePopupModule);
      initialize();
    }

    private void initialize() {
      this.timeSalePopupActivityMembersInjector = kr.co.talvatix.android.couple.feature.home.timesalepopup.TimeSalePopupActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.provideStateCtxProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.home.timesalepopup.TimeSalePopupActivity instance) {
      timeSalePopupActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class LocationEditComponentImpl implements kr.co.talvatix.android.couple.feature.home.weather.LocationEditComponent {
    private final kr.co.talvatix.android.couple.feature.home.weather.LocationEditModule locationEditModule;

    private Provider<pl.charmas.android.reactivelocation.ReactiveLocationProvider> provideReactiveLocationProviderProvider;

    private Provider<kr.co.talvatix.android.couple.feature.home.weather.LocationEditContract.Presenter> providePresenterProvider;

    private MembersInjector<kr.co.talvatix.android.couple.feature.home.weather.LocationEditActivity2> locationEditActivity2MembersInjector;

    private LocationEditComponentImpl(kr.co.talvatix.android.couple.feature.home.weather.LocationEditModule locationEditModule) {
      this.locationEditModule = Preconditions.checkNotNull(locationEditModule);
      initialize();
    }

    private void initialize() {
      this.provideReactiveLocationProviderProvider = kr.co.talvatix.android.couple.feature.home.weather.LocationEditModule_ProvideReactiveLocationProviderFactory.create(locationEditModule);
      this.providePresenterProvider = (Provider<kr.co.talvatix.android.couple.feature.home.weather.LocationEditContract.Presenter>) () -> locationEditModule.providePresenter(DaggerAppComponent.this.provideStateCtxProvider.get(), DaggerAppComponent.this.provideSchedulerProviderProvider.get(), DaggerAppComponent.this.homeControllerProvider.get(), provideReactiveLocationProviderProvider.get());
      this.locationEditActivity2MembersInjector = kr.co.talvatix.android.couple.feature.home.weather.LocationEditActivity2_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, providePresenterProvider, DaggerAppComponent.this.weatherFormatterProvider, DaggerAppComponent.this.provideSchedulerProviderProvider, DaggerAppComponent.this.provideFabricLoggerProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.home.weather.LocationEditActivity2 instance) {
      locationEditActivity2MembersInjector.injectMembers(instance);
    }

  }

  private final class LetterBoxComponentImpl implements kr.co.talvatix.android.couple.feature.letter.LetterBoxComponent {
    private final kr.co.talvatix.android.couple.feature.letter.LetterBoxModule letterBoxModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.letter.LetterBoxActivity> letterBoxActivityMembersInjector;

    private LetterBoxComponentImpl(kr.co.talvatix.android.couple.feature.letter.LetterBoxModule letterBoxModule) {
      this.letterBoxModule = Preconditions.checkNotNull(letterBoxModule);
      initialize();
    }

    private void initialize() {
      this.letterBoxActivityMembersInjector = kr.co.talvatix.android.couple.feature.letter.LetterBoxActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.letterControllerProvider, DaggerAppComponent.this.provideSchedulerProviderProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.letter.LetterBoxActivity instance) {
      letterBoxActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class LetterPlayComponentImpl implements kr.co.talvatix.android.couple.feature.letter.LetterPlayComponent {
    private final kr.co.talvatix.android.couple.feature.letter.LetterPlayModule letterPlayModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.letter.LetterPlayActivity> letterPlayActivityMembersInjector;

    private LetterPlayComponentImpl(kr.co.talvatix.android.couple.feature.letter.LetterPlayModule letterPlayModule) {
      this.letterPlayModule = Preconditions.checkNotNull(letterPlayModule);
      initialize();
    }

    private void initialize() {
      this.letterPlayActivityMembersInjector = kr.co.talvatix.android.couple.feature.letter.LetterPlayActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.letterControllerProvider, DaggerAppComponent.this.provideSchedulerProviderProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.letter.LetterPlayActivity instance) {
      letterPlayActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class LetterWriteComponentImpl implements kr.co.talvatix.android.couple.feature.letter.LetterWriteComponent {
    private final kr.co.talvatix.android.couple.feature.letter.LetterWriteModule letterWriteModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.letter.LetterWriteActivity> letterWriteActivityMembersInjector;

    private LetterWriteComponentImpl(kr.co.talvatix.android.couple.feature.letter.LetterWriteModule letterWriteModule) {
      this.letterWriteModule = Preconditions.checkNotNull(letterWriteModule);
      initialize();
    }

    private void initialize() {
      this.letterWriteActivityMembersInjector = kr.co.talvatix.android.couple.feature.letter.LetterWriteActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.letterControllerProvider, DaggerAppComponent.this.provideSchedulerProviderProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.letter.LetterWriteActivity instance) {
      letterWriteActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class MainActivityComponentImpl implements kr.co.talvatix.android.couple.feature.main.MainActivityComponent {
    private final kr.co.talvatix.android.couple.feature.main.MainActivityModule mainActivityModule;

    private final kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule;

    private Provider<kr.co.talvatix.android.couple.feature.main.MainActivityContract.View> provideViewProvider;

    private Provider<rx.Observable<com.trello.rxlifecycle.android.ActivityEvent>> provideLifecycleProvider;

    private Provider<kr.co.talvatix.android.couple.feature.main.MainActivityContract.Presenter> providePresenterProvider;

    private MembersInjector<kr.co.talvatix.android.couple.feature.main.MainActivity> mainActivityMembersInjector;

    private MainActivityComponentImpl(kr.co.talvatix.android.couple.feature.main.MainActivityModule mainActivityModule, kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule) {
      this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
      this.activityModule = Preconditions.checkNotNull(activityModule);
      initialize();
    }

    private void initialize() {
      this.provideViewProvider = kr.co.talvatix.android.couple.feature.main.MainActivityModule_ProvideViewFactory.create(mainActivityModule);
      this.provideLifecycleProvider = kr.co.talvatix.android.couple.feature.main.MainActivityModule_ProvideLifecycleFactory.create(mainActivityModule);
      this.providePresenterProvider = kr.co.talvatix.android.couple.feature.main.MainActivityModule_ProvidePresenterFactory.create(mainActivityModule, provideViewProvider, provideLifecycleProvider, DaggerAppComponent.this.provideSchedulerProviderProvider, DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleAppStateProvider, DaggerAppComponent.this.applicationControllerProvider, DaggerAppComponent.this.kakaoControllerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.adControllerProvider, DaggerAppComponent.this.provideLogAggregatorProvider, DaggerAppComponent.this.mopubAdManagerProvider);
      this.mainActivityMembersInjector = kr.co.talvatix.android.couple.feature.main.MainActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, providePresenterProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.main.MainActivity instance) {
      mainActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class MainTabComponentImpl implements kr.co.talvatix.android.couple.feature.main.tab.MainTabComponent {
    private final kr.co.talvatix.android.couple.feature.main.tab.MainTabModule mainTabModule;

    private Provider<kr.co.talvatix.android.couple.feature.main.tab.MainTabContract.Presenter> providePresenterProvider;

    private MembersInjector<kr.co.talvatix.android.couple.feature.main.tab.MainTabFragment> mainTabFragmentMembersInjector;

    private MainTabComponentImpl(kr.co.talvatix.android.couple.feature.main.tab.MainTabModule mainTabModule) {
      this.mainTabModule = Preconditions.checkNotNull(mainTabModule);
      initialize();
    }

    private void initialize() {
      this.providePresenterProvider = kr.co.talvatix.android.couple.feature.main.tab.MainTabModule_ProvidePresenterFactory.create(mainTabModule, DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideSchedulerProviderProvider);
      this.mainTabFragmentMembersInjector = kr.co.talvatix.android.couple.feature.main.tab.MainTabFragment_MembersInjector.create(providePresenterProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.main.tab.MainTabFragment instance) {
      mainTabFragmentMembersInjector.injectMembers(instance);
    }

  }

  private final class MemoDraftComponentImpl implements kr.co.talvatix.android.couple.feature.moment.MemoDraftComponent {
    private final kr.co.talvatix.android.couple.feature.moment.MemoDraftModule memoDraftModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.moment.MemoDraftActivity> memoDraftActivityMembersInjector;

    private MemoDraftComponentImpl(kr.co.talvatix.android.couple.feature.moment.MemoDraftModule memoDraftModule) {
      this.memoDraftModule = Preconditions.checkNotNull(memoDraftModule);
      initialize();
    }

    private void initialize() {
      this.memoDraftActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.moment.MemoDraftActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider));
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.moment.MemoDraftActivity instance) {
      memoDraftActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class MemoEditComponentImpl implements kr.co.talvatix.android.couple.feature.moment.MemoEditComponent {
    private final kr.co.talvatix.android.couple.feature.moment.MemoEditModule memoEditModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.moment.MemoEditActivity> memoEditActivityMembersInjector;

    private MemoEditComponentImpl(kr.co.talvatix.android.couple.feature.moment.MemoEditModule memoEditModule) {
      this.memoEditModule = Preconditions.checkNotNull(memoEditModule);
      initialize();
    }

    private void initialize() {
      this.memoEditActivityMembersInjector = kr.co.talvatix.android.couple.feature.moment.MemoEditActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.momentControllerProvider, DaggerAppComponent.this.provideSchedulerProviderProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.moment.MemoEditActivity instance) {
      memoEditActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class MomentFolderGridComponentImpl implements kr.co.talvatix.android.couple.feature.moment.MomentFolderGridComponent {
    private final kr.co.talvatix.android.couple.feature.moment.MomentFolderGridModule momentFolderGridModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.moment.MomentFolderGridActivity> momentFolderGridActivityMembersInjector;

    private MomentFolderGridComponentImpl(kr.co.talvatix.android.couple.feature.moment.MomentFolderGridModule momentFolderGridModule) {
      this.momentFolderGridModule = Preconditions.checkNotNull(momentFolderGridModule);
      initialize();
    }

    private void initialize() {
      this.momentFolderGridActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.moment.MomentFolderGridActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider));
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.moment.MomentFolderGridActivity instance) {
      momentFolderGridActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class MomentFolderUploadComponentImpl implements kr.co.talvatix.android.couple.feature.moment.MomentFolderUploadComponent {
    private final kr.co.talvatix.android.couple.feature.moment.MomentFolderUploadModule momentFolderUploadModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.moment.MomentFolderUploadActivity> momentFolderUploadActivityMembersInjector;

    private MomentFolderUploadComponentImpl(kr.co.talvatix.android.couple.feature.moment.MomentFolderUploadModule momentFolderUploadModule) {
      this.momentFolderUploadModule = Preconditions.checkNotNull(momentFolderUploadModule);
      initialize();
    }

    private void initialize() {
      this.momentFolderUploadActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.moment.MomentFolderUploadActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider));
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.moment.MomentFolderUploadActivity instance) {
      momentFolderUploadActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class MomentMediaFolderComponentImpl implements kr.co.talvatix.android.couple.feature.moment.MomentMediaFolderComponent {
    private final kr.co.talvatix.android.couple.feature.moment.MomentMediaFolderModule momentMediaFolderModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.moment.MomentMediaFolderActivity> momentMediaFolderActivityMembersInjector;

    private MomentMediaFolderComponentImpl(kr.co.talvatix.android.couple.feature.moment.MomentMediaFolderModule momentMediaFolderModule) {
      this.momentMediaFolderModule = Preconditions.checkNotNull(momentMediaFolderModule);
      initialize();
    }

    private void initialize() {
      this.momentMediaFolderActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.moment.MomentMediaFolderActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider));
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.moment.MomentMediaFolderActivity instance) {
      momentMediaFolderActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class PhotoLocationComponentImpl implements kr.co.talvatix.android.couple.feature.moment.PhotoLocationComponent {
    private final kr.co.talvatix.android.couple.feature.moment.PhotoLocationModule photoLocationModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.moment.PhotoLocationActivity> photoLocationActivityMembersInjector;

    private PhotoLocationComponentImpl(kr.co.talvatix.android.couple.feature.moment.PhotoLocationModule photoLocationModule) {
      this.photoLocationModule = Preconditions.checkNotNull(photoLocationModule);
      initialize();
    }

    private void initialize() {
      this.photoLocationActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.moment.PhotoLocationActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider));
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.moment.PhotoLocationActivity instance) {
      photoLocationActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class MomentDetailComponentImpl implements kr.co.talvatix.android.couple.feature.moment.detail.MomentDetailComponent {
    private final kr.co.talvatix.android.couple.feature.moment.detail.MomentDetailModule momentDetailModule;

    private final kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.moment.MomentDetailActivity> momentDetailActivityMembersInjector;

    private MomentDetailComponentImpl(kr.co.talvatix.android.couple.feature.moment.detail.MomentDetailModule momentDetailModule, kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule) {
      this.momentDetailModule = Preconditions.checkNotNull(momentDetailModule);
      this.activityModule = Preconditions.checkNotNull(activityModule);
      initialize();
    }

    private void initialize() {
      this.momentDetailActivityMembersInjector = kr.co.talvatix.android.couple.feature.moment.MomentDetailActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.momentControllerProvider, DaggerAppComponent.this.provideSchedulerProviderProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.moment.MomentDetailActivity instance) {
      momentDetailActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class MomentComponentImpl implements kr.co.talvatix.android.couple.feature.moment.main.MomentComponent {
    private final kr.co.talvatix.android.couple.feature.moment.main.MomentModule momentModule;

    private Provider<kr.co.talvatix.android.couple.feature.moment.main.MomentContract.Presenter> providePresenterProvider;

    private Provider<io.reactivex.Observable> provideTabSelectsProvider;

    private MembersInjector<kr.co.talvatix.android.couple.feature.moment.main.MomentFragment> momentFragmentMembersInjector;

    private MomentComponentImpl(kr.co.talvatix.android.couple.feature.moment.main.MomentModule momentModule) {
      this.momentModule = Preconditions.checkNotNull(momentModule);
      initialize();
    }

    private void initialize() {
      this.providePresenterProvider = (Provider<kr.co.talvatix.android.couple.feature.moment.main.MomentContract.Presenter>) () -> momentModule.providePresenter(DaggerAppComponent.this.provideStateCtxProvider.get(), DaggerAppComponent.this.provideSchedulerProviderProvider.get(), DaggerAppComponent.this.coupleEventLoggerProvider.get());
      this.provideTabSelectsProvider = kr.co.talvatix.android.couple.feature.moment.main.MomentModule_ProvideTabSelectsFactory.create(momentModule);
      this.momentFragmentMembersInjector = kr.co.talvatix.android.couple.feature.moment.main.MomentFragment_MembersInjector.create(DaggerAppComponent.this.provideCoupleThemeManagerProvider, providePresenterProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.coupleEventLoggerProvider, DaggerAppComponent.this.provideStateCtxProvider, provideTabSelectsProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.moment.main.MomentFragment instance) {
      momentFragmentMembersInjector.injectMembers(instance);
    }

  }

  private final class MomentAllComponentImpl implements kr.co.talvatix.android.couple.feature.moment.main.all.MomentAllComponent {
    private final kr.co.talvatix.android.couple.feature.moment.main.all.MomentAllModule momentAllModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.moment.main.all.MomentAllFragment> momentAllFragmentMembersInjector;

    private MomentAllComponentImpl(kr.co.talvatix.android.couple.feature.moment.main.all.MomentAllModule momentAllModule) {
      this.momentAllModule = Preconditions.checkNotNull(momentAllModule);
      initialize();
    }

    private void initialize() {
      this.momentAllFragmentMembersInjector = kr.co.talvatix.android.couple.feature.moment.main.all.MomentAllFragment_MembersInjector.create(DaggerAppComponent.this.momentControllerProvider, DaggerAppComponent.this.provideSchedulerProviderProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.moment.main.all.MomentAllFragment instance) {
      momentAllFragmentMembersInjector.injectMembers(instance);
    }

  }

  private final class MomentFolderComponentImpl implements kr.co.talvatix.android.couple.feature.moment.main.folder.MomentFolderComponent {
    private final kr.co.talvatix.android.couple.feature.moment.main.folder.MomentFolderModule momentFolderModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.moment.main.folder.MomentFolderFragment> momentFolderFragmentMembersInjector;

    private MomentFolderComponentImpl(kr.co.talvatix.android.couple.feature.moment.main.folder.MomentFolderModule momentFolderModule) {
      this.momentFolderModule = Preconditions.checkNotNull(momentFolderModule);
      initialize();
    }

    private void initialize() {
      this.momentFolderFragmentMembersInjector = kr.co.talvatix.android.couple.feature.moment.main.folder.MomentFolderFragment_MembersInjector.create(DaggerAppComponent.this.momentControllerProvider, DaggerAppComponent.this.provideSchedulerProviderProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.moment.main.folder.MomentFolderFragment instance) {
      momentFolderFragmentMembersInjector.injectMembers(instance);
    }

  }

  private final class MomentMemoFolderComponentImpl implements kr.co.talvatix.android.couple.feature.moment.memo.MomentMemoFolderComponent {
    private final kr.co.talvatix.android.couple.feature.moment.memo.MomentMemoFolderModule momentMemoFolderModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.moment.memo.MomentMemoFolderActivity> momentMemoFolderActivityMembersInjector;

    private MomentMemoFolderComponentImpl(kr.co.talvatix.android.couple.feature.moment.memo.MomentMemoFolderModule momentMemoFolderModule) {
      this.momentMemoFolderModule = Preconditions.checkNotNull(momentMemoFolderModule);
      initialize();
    }

    private void initialize() {
      this.momentMemoFolderActivityMembersInjector = kr.co.talvatix.android.couple.feature.moment.memo.MomentMemoFolderActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.momentControllerProvider, DaggerAppComponent.this.provideSchedulerProviderProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.moment.memo.MomentMemoFolderActivity instance) {
      momentMemoFolderActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class MemoryBoxComponentImpl implements kr.co.talvatix.android.couple.feature.moment.memory.MemoryBoxComponent {
    private final kr.co.talvatix.android.couple.feature.moment.memory.MemoryBoxModule memoryBoxModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.moment.memory.MemoryBoxActivity> memoryBoxActivityMembersInjector;

    private MemoryBoxComponentImpl(kr.co.talvatix.android.couple.feature.moment.memory.MemoryBoxModule memoryBoxModule) {
      this.memoryBoxModule = Preconditions.checkNotNull(memoryBoxModule);
      initialize();
    }

    private void initialize() {
      this.memoryBoxActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.moment.memory.MemoryBoxActivity>noOp();
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.moment.memory.MemoryBoxActivity instance) {
      memoryBoxActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class MemoryBoxSlideComponentImpl implements kr.co.talvatix.android.couple.feature.moment.memory.MemoryBoxSlideComponent {
    private final kr.co.talvatix.android.couple.feature.moment.memory.MemoryBoxSlideModule memoryBoxSlideModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.moment.memory.MemoryBoxSlideActivity> memoryBoxSlideActivityMembersInjector;

    private MemoryBoxSlideComponentImpl(kr.co.talvatix.android.couple.feature.moment.memory.MemoryBoxSlideModule memoryBoxSlideModule) {
      this.memoryBoxSlideModule = Preconditions.checkNotNull(memoryBoxSlideModule);
      initialize();
    }

    private void initialize() {
      this.memoryBoxSlideActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.moment.memory.MemoryBoxSlideActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider));
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.moment.memory.MemoryBoxSlideActivity instance) {
      memoryBoxSlideActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class MomentStoryComponentImpl implements kr.co.talvatix.android.couple.feature.moment.story.MomentStoryComponent {
    private final kr.co.talvatix.android.couple.feature.moment.story.MomentStoryModule momentStoryModule;

    private final kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.moment.story.MomentStoryActivity> momentStoryActivityMembersInjector;

    private MomentStoryComponentImpl(kr.co.talvatix.android.couple.feature.moment.story.MomentStoryModule momentStoryModule, kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule) {
      this.momentStoryModule = Preconditions.checkNotNull(momentStoryModule);
      this.activityModule = Preconditions.checkNotNull(activityModule);
      initialize();
    }

    private void initialize() {
      this.momentStoryActivityMembersInjector = kr.co.talvatix.android.couple.feature.moment.story.MomentStoryActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.momentControllerProvider, DaggerAppComponent.this.provideSchedulerProviderProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.moment.story.MomentStoryActivity instance) {
      momentStoryActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class MomentSwipeComponentImpl implements kr.co.talvatix.android.couple.feature.moment.swipe.MomentSwipeComponent {
    private final kr.co.talvatix.android.couple.feature.moment.swipe.MomentSwipeModule momentSwipeModule;

    private final kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.moment.swipe.MomentSwipeActivity> momentSwipeActivityMembersInjector;

    private MomentSwipeComponentImpl(kr.co.talvatix.android.couple.feature.moment.swipe.MomentSwipeModule momentSwipeModule, kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule) {
      this.momentSwipeModule = Preconditions.checkNotNull(momentSwipeModule);
      this.activityModule = Preconditions.checkNotNull(activityModule);
      initialize();
    }

    private void initialize() {
      this.momentSwipeActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.moment.swipe.MomentSwipeActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider));
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.moment.swipe.MomentSwipeActivity instance) {
      momentSwipeActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class MomentUploadCoverComponentImpl implements kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadCoverComponent {
    private final kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadCoverModule momentUploadCoverModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadCoverActivity> momentUploadCoverActivityMembersInjector;

    private MomentUploadCoverComponentImpl(kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadCoverModule momentUploadCoverModule) {
      this.momentUploadCoverModule = Preconditions.checkNotNull(momentUploadCoverModule);
      initialize();
    }

    private void initialize() {
      this.momentUploadCoverActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadCoverActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider));
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadCoverActivity instance) {
      momentUploadCoverActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class MomentUploadDateComponentImpl implements kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadDateComponent {
    private final kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadDateModule momentUploadDateModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadDateActivity> momentUploadDateActivityMembersInjector;

    private MomentUploadDateComponentImpl(kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadDateModule momentUploadDateModule) {
      this.momentUploadDateModule = Preconditions.checkNotNull(momentUploadDateModule);
      initialize();
    }

    private void initialize() {
      this.momentUploadDateActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadDateActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider));
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadDateActivity instance) {
      momentUploadDateActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class MomentUploadEditComponentImpl implements kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadEditComponent {
    private final kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadEditModule momentUploadEditModule;

    private final kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadEditActivity> momentUploadEditActivityMembersInjector;

    private MomentUploadEditComponentImpl(kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadEditModule momentUploadEditModule, kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule) {
      this.momentUploadEditModule = Preconditions.checkNotNull(momentUploadEditModule);
      this.activityModule = Preconditions.checkNotNull(activityModule);
      initialize();
    }

    private void initialize() {
      this.momentUploadEditActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadEditActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider));
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadEditActivity instance) {
      momentUploadEditActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class MoreComponentImpl implements kr.co.talvatix.android.couple.feature.more.MoreComponent {
    private final kr.co.talvatix.android.couple.feature.more.MoreModule moreModule;

    private MoreComponentImpl(kr.co.talvatix.android.couple.feature.more.MoreModule moreModule) {
      this.moreModule = Preconditions.checkNotNull(moreModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class NoticeComponentImpl implements kr.co.talvatix.android.couple.feature.more.NoticeComponent {
    private final kr.co.talvatix.android.couple.feature.more.NoticeModule noticeModule;

    private NoticeComponentImpl(kr.co.talvatix.android.couple.feature.more.NoticeModule noticeModule) {
      this.noticeModule = Preconditions.checkNotNull(noticeModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class MomentsBackUpComponentImpl implements kr.co.talvatix.android.couple.feature.more.backup.MomentsBackUpComponent {
    private final kr.co.talvatix.android.couple.feature.more.backup.MomentsBackUpModule momentsBackUpModule;

    private MomentsBackUpComponentImpl(kr.co.talvatix.android.couple.feature.more.backup.MomentsBackUpModule momentsBackUpModule) {
      this.momentsBackUpModule = Preconditions.checkNotNull(momentsBackUpModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class CoinDashboardComponentImpl implements kr.co.talvatix.android.couple.feature.more.coin.CoinDashboardComponent {
    private final kr.co.talvatix.android.couple.feature.more.coin.CoinDashboardModule coinDashboardModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.more.coin.CoinDashboardActivity> coinDashboardActivityMembersInjector;

    private CoinDashboardComponentImpl(kr.co.talvatix.android.couple.feature.more.coin.CoinDashboardModule coinDashboardModule) {
      this.coinDashboardModule = Preconditions.checkNotNull(coinDashboardModule);
      initialize();
    }

    private void initialize() {
      this.coinDashboardActivityMembersInjector = kr.co.talvatix.android.couple.feature.more.coin.CoinDashboardActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.coupleLogAggregatorProvider, DaggerAppComponent.this.coupleEventLoggerProvider, DaggerAppComponent.this.bankControllerProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.more.coin.CoinDashboardActivity instance) {
      coinDashboardActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class CoinDirectPurchaseComponentImpl implements kr.co.talvatix.android.couple.feature.more.coin.CoinDirectPurchaseComponent {
    private final kr.co.talvatix.android.couple.feature.more.coin.CoinDirectPurchaseModule coinDirectPurchaseModule;

    private final kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule;

    private CoinDirectPurchaseComponentImpl(kr.co.talvatix.android.couple.feature.more.coin.CoinDirectPurchaseModule coinDirectPurchaseModule, kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule) {
      this.coinDirectPurchaseModule = Preconditions.checkNotNull(coinDirectPurchaseModule);
      this.activityModule = Preconditions.checkNotNull(activityModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class CoinDirectRestoreComponentImpl implements kr.co.talvatix.android.couple.feature.more.coin.CoinDirectRestoreComponent {
    private final kr.co.talvatix.android.couple.feature.more.coin.CoinDirectRestoreModule coinDirectRestoreModule;

    private CoinDirectRestoreComponentImpl(kr.co.talvatix.android.couple.feature.more.coin.CoinDirectRestoreModule coinDirectRestoreModule) {
      this.coinDirectRestoreModule = Preconditions.checkNotNull(coinDirectRestoreModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class CoinHistoryComponentImpl implements kr.co.talvatix.android.couple.feature.more.coin.CoinHistoryComponent {
    private final kr.co.talvatix.android.couple.feature.more.coin.CoinHistoryModule coinHistoryModule;

    private CoinHistoryComponentImpl(kr.co.talvatix.android.couple.feature.more.coin.CoinHistoryModule coinHistoryModule) {
      this.coinHistoryModule = Preconditions.checkNotNull(coinHistoryModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class CoinSalePopupComponentImpl implements kr.co.talvatix.android.couple.feature.more.coin.CoinSalePopupComponent {
    private final kr.co.talvatix.android.couple.feature.more.coin.CoinSalePopupModule coinSalePopupModule;

    private CoinSalePopupComponentImpl(kr.co.talvatix.android.couple.feature.more.coin.CoinSalePopupModule coinSalePopupModule) {
      this.coinSalePopupModule = Preconditions.checkNotNull(coinSalePopupModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class FreeHeartComponentImpl implements kr.co.talvatix.android.couple.feature.more.coin.FreeHeartComponent {
    private final kr.co.talvatix.android.couple.feature.more.coin.FreeHeartModule freeHeartModule;

    private FreeHeartComponentImpl(kr.co.talvatix.android.couple.feature.more.coin.FreeHeartModule freeHeartModule) {
      this.freeHeartModule = Preconditions.checkNotNull(freeHeartModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class NativeFreeHeartComponentImpl implements kr.co.talvatix.android.couple.feature.more.coin.NativeFreeHeartComponent {
    private final kr.co.talvatix.android.couple.feature.more.coin.NativeFreeHeartModule nativeFreeHeartModule;

    private NativeFreeHeartComponentImpl(kr.co.talvatix.android.couple.feature.more.coin.NativeFreeHeartModule nativeFreeHeartModule) {
      this.nativeFreeHeartModule = Preconditions.checkNotNull(nativeFreeHeartModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class NativeFreeHeartDetailComponentImpl implements kr.co.talvatix.android.couple.feature.more.coin.NativeFreeHeartDetailComponent {
    private final kr.co.talvatix.android.couple.feature.more.coin.NativeFreeHeartDetailModule nativeFreeHeartDetailModule;

    private NativeFreeHeartDetailComponentImpl(kr.co.talvatix.android.couple.feature.more.coin.NativeFreeHeartDetailModule nativeFreeHeartDetailModule) {
      this.nativeFreeHeartDetailModule = Preconditions.checkNotNull(nativeFreeHeartDetailModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class ProfileEmailConfirmComponentImpl implements kr.co.talvatix.android.couple.feature.more.email.ProfileEmailConfirmComponent {
    private final kr.co.talvatix.android.couple.feature.more.email.ProfileEmailConfirmModule profileEmailConfirmModule;

    private ProfileEmailConfirmComponentImpl(kr.co.talvatix.android.couple.feature.more.email.ProfileEmailConfirmModule profileEmailConfirmModule) {
      this.profileEmailConfirmModule = Preconditions.checkNotNull(profileEmailConfirmModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class InvitationComponentImpl implements kr.co.talvatix.android.couple.feature.more.invitation.InvitationComponent {
    private final kr.co.talvatix.android.couple.feature.more.invitation.InvitationModule invitationModule;

    private InvitationComponentImpl(kr.co.talvatix.android.couple.feature.more.invitation.InvitationModule invitationModule) {
      this.invitationModule = Preconditions.checkNotNull(invitationModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class InvitationEnterCodeComponentImpl implements kr.co.talvatix.android.couple.feature.more.invitation.InvitationEnterCodeComponent {
    private final kr.co.talvatix.android.couple.feature.more.invitation.InvitationEnterCodeModule invitationEnterCodeModule;

    private InvitationEnterCodeComponentImpl(kr.co.talvatix.android.couple.feature.more.invitation.InvitationEnterCodeModule invitationEnterCodeModule) {
      this.invitationEnterCodeModule = Preconditions.checkNotNull(invitationEnterCodeModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class PreferenceAdComponentImpl implements kr.co.talvatix.android.couple.feature.more.preference.PreferenceAdComponent {
    private final kr.co.talvatix.android.couple.feature.more.preference.PreferenceAdModule preferenceAdModule;

    private PreferenceAdComponentImpl(kr.co.talvatix.android.couple.feature.more.preference.PreferenceAdModule preferenceAdModule) {
      this.preferenceAdModule = Preconditions.checkNotNull(preferenceAdModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class PreferenceAlertComponentImpl implements kr.co.talvatix.android.couple.feature.more.preference.PreferenceAlertComponent {
    private final kr.co.talvatix.android.couple.feature.more.preference.PreferenceAlertModule preferenceAlertModule;

    private PreferenceAlertComponentImpl(kr.co.talvatix.android.couple.feature.more.preference.PreferenceAlertModule preferenceAlertModule) {
      this.preferenceAlertModule = Preconditions.checkNotNull(preferenceAlertModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class PreferenceCalendarHolidayComponentImpl implements kr.co.talvatix.android.couple.feature.more.preference.PreferenceCalendarHolidayComponent {
    private final kr.co.talvatix.android.couple.feature.more.preference.PreferenceCalendarHolidayModule preferenceCalendarHolidayModule;

    private PreferenceCalendarHolidayComponentImpl(kr.co.talvatix.android.couple.feature.more.preference.PreferenceCalendarHolidayModule preferenceCalendarHolidayModule) {
      this.preferenceCalendarHolidayModule = Preconditions.checkNotNull(preferenceCalendarHolidayModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class PreferenceChattingComponentImpl implements kr.co.talvatix.android.couple.feature.more.preference.PreferenceChattingComponent {
    private final kr.co.talvatix.android.couple.feature.more.preference.PreferenceChattingModule preferenceChattingModule;

    private PreferenceChattingComponentImpl(kr.co.talvatix.android.couple.feature.more.preference.PreferenceChattingModule preferenceChattingModule) {
      this.preferenceChattingModule = Preconditions.checkNotNull(preferenceChattingModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class PreferenceCommonComponentImpl implements kr.co.talvatix.android.couple.feature.more.preference.PreferenceCommonComponent {
    private final kr.co.talvatix.android.couple.feature.more.preference.PreferenceCommonModule preferenceCommonModule;

    private PreferenceCommonComponentImpl(kr.co.talvatix.android.couple.feature.more.preference.PreferenceCommonModule preferenceCommonModule) {
      this.preferenceCommonModule = Preconditions.checkNotNull(preferenceCommonModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class PreferenceStickerComponentImpl implements kr.co.talvatix.android.couple.feature.more.preference.PreferenceStickerComponent {
    private final kr.co.talvatix.android.couple.feature.more.preference.PreferenceStickerModule preferenceStickerModule;

    private PreferenceStickerComponentImpl(kr.co.talvatix.android.couple.feature.more.preference.PreferenceStickerModule preferenceStickerModule) {
      this.preferenceStickerModule = Preconditions.checkNotNull(preferenceStickerModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class PreferenceVersionComponentImpl implements kr.co.talvatix.android.couple.feature.more.preference.PreferenceVersionComponent {
    private final kr.co.talvatix.android.couple.feature.more.preference.PreferenceVersionModule preferenceVersionModule;

    private PreferenceVersionComponentImpl(kr.co.talvatix.android.couple.feature.more.preference.PreferenceVersionModule preferenceVersionModule) {
      this.preferenceVersionModule = Preconditions.checkNotNull(preferenceVersionModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class CoverEditComponentImpl implements kr.co.talvatix.android.couple.feature.more.profile.CoverEditComponent {
    private final kr.co.talvatix.android.couple.feature.more.profile.CoverEditModule coverEditModule;

    private CoverEditComponentImpl(kr.co.talvatix.android.couple.feature.more.profile.CoverEditModule coverEditModule) {
      this.coverEditModule = Preconditions.checkNotNull(coverEditModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class CoverHistoryComponentImpl implements kr.co.talvatix.android.couple.feature.more.profile.CoverHistoryComponent {
    private final kr.co.talvatix.android.couple.feature.more.profile.CoverHistoryModule coverHistoryModule;

    private CoverHistoryComponentImpl(kr.co.talvatix.android.couple.feature.more.profile.CoverHistoryModule coverHistoryModule) {
      this.coverHistoryModule = Preconditions.checkNotNull(coverHistoryModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class ProfileComponentImpl implements kr.co.talvatix.android.couple.feature.more.profile.ProfileComponent {
    private final kr.co.talvatix.android.couple.feature.more.profile.ProfileModule profileModule;

    private ProfileComponentImpl(kr.co.talvatix.android.couple.feature.more.profile.ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class ProfileEditCommonComponentImpl implements kr.co.talvatix.android.couple.feature.more.profile.ProfileEditCommonComponent {
    private final kr.co.talvatix.android.couple.feature.more.profile.ProfileEditCommonModule profileEditCommonModule;

    private ProfileEditCommonComponentImpl(kr.co.talvatix.android.couple.feature.more.profile.ProfileEditCommonModule profileEditCommonModule) {
      this.profileEditCommonModule = Preconditions.checkNotNull(profileEditCommonModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class ProfileEditComponentImpl implements kr.co.talvatix.android.couple.feature.more.profile.ProfileEditComponent {
    private final kr.co.talvatix.android.couple.feature.more.profile.ProfileEditModule profileEditModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.more.ProfileEditActivity> profileEditActivityMembersInjector;

    private ProfileEditComponentImpl(kr.co.talvatix.android.couple.feature.more.profile.ProfileEditModule profileEditModule) {
      this.profileEditModule = Preconditions.checkNotNull(profileEditModule);
      initialize();
    }

    private void initialize() {
      this.profileEditActivityMembersInjector = kr.co.talvatix.android.couple.feature.more.ProfileEditActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.commonControllerProvider, DaggerAppComponent.this.profileEditControllerProvider, DaggerAppComponent.this.provideSchedulerProviderProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.more.ProfileEditActivity instance) {
      profileEditActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class ProfilePasswordEditComponentImpl implements kr.co.talvatix.android.couple.feature.more.profile.ProfilePasswordEditComponent {
    private final kr.co.talvatix.android.couple.feature.more.profile.ProfilePasswordEditModule profilePasswordEditModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.more.ProfilePasswordEditActivity> profilePasswordEditActivityMembersInjector;

    private ProfilePasswordEditComponentImpl(kr.co.talvatix.android.couple.feature.more.profile.ProfilePasswordEditModule profilePasswordEditModule) {
      this.profilePasswordEditModule = Preconditions.checkNotNull(profilePasswordEditModule);
      initialize();
    }

    private void initialize() {
      this.profilePasswordEditActivityMembersInjector = kr.co.talvatix.android.couple.feature.more.ProfilePasswordEditActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.profileEditControllerProvider, DaggerAppComponent.this.provideSchedulerProviderProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.more.ProfilePasswordEditActivity instance) {
      profilePasswordEditActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class SettingPartnerComponentImpl implements kr.co.talvatix.android.couple.feature.more.profile.SettingPartnerComponent {
    private final kr.co.talvatix.android.couple.feature.more.profile.SettingPartnerModule settingPartnerModule;

    private SettingPartnerComponentImpl(kr.co.talvatix.android.couple.feature.more.profile.SettingPartnerModule settingPartnerModule) {
      this.settingPartnerModule = Preconditions.checkNotNull(settingPartnerModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class SessionsComponentImpl implements kr.co.talvatix.android.couple.feature.more.sessions.SessionsComponent {
    private final kr.co.talvatix.android.couple.feature.more.sessions.SessionsModule sessionsModule;

    private SessionsComponentImpl(kr.co.talvatix.android.couple.feature.more.sessions.SessionsModule sessionsModule) {
      this.sessionsModule = Preconditions.checkNotNull(sessionsModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class ThemeSettingComponentImpl implements kr.co.talvatix.android.couple.feature.more.theme.ThemeSettingComponent {
    private final kr.co.talvatix.android.couple.feature.more.theme.ThemeSettingModule themeSettingModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.more.theme.ThemeSettingActivity> themeSettingActivityMembersInjector;

    private ThemeSettingComponentImpl(kr.co.talvatix.android.couple.feature.more.theme.ThemeSettingModule themeSettingModule) {
      this.themeSettingModule = Preconditions.checkNotNull(themeSettingModule);
      initialize();
    }

    private void initialize() {
      this.themeSettingActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.more.theme.ThemeSettingActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.coupleLogAggregatorProvider, DaggerAppComponent.this.coupleEventLoggerProvider));
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.more.theme.ThemeSettingActivity instance) {
      themeSettingActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class PremiumComponentImpl implements kr.co.talvatix.android.couple.feature.premium.PremiumComponent {
    private final kr.co.talvatix.android.couple.feature.premium.PremiumModule premiumModule;

    private final kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule;

    private Provider<kr.co.talvatix.android.couple.feature.premium.PremiumPurchaseHelper<kr.co.talvatix.android.couple.core.lifecycle.ActivityLifecycle>> providePurchaseHelperProvider;

    private Provider<kr.co.talvatix.android.libs.state.StateContext> provideStateContextProvider;

    private Provider<kr.co.talvatix.android.couple.feature.premium.PremiumPresenter> providePremiumPresenterProvider;

    private MembersInjector<kr.co.talvatix.android.couple.feature.premium.NewPremiumActivity> newPremiumActivityMembersInjector;

    private MembersInjector<kr.co.talvatix.android.couple.feature.premium.PremiumPurchaseInducingActivity> premiumPurchaseInducingActivityMembersInjector;

    private Provider<kr.co.talvatix.android.couple.feature.premium.PremiumIabPresenter<kr.co.talvatix.android.couple.core.lifecycle.ActivityLifecycle>> provideIabPresenterProvider;

    private MembersInjector<kr.co.talvatix.android.couple.feature.premium.PremiumWebActivity> premiumWebActivityMembersInjector;

    private PremiumComponentImpl(kr.co.talvatix.android.couple.feature.premium.PremiumModule premiumModule, kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule) {
      this.premiumModule = Preconditions.checkNotNull(premiumModule);
      this.activityModule = Preconditions.checkNotNull(activityModule);
      initialize();
    }

    private void initialize() {
      this.providePurchaseHelperProvider = kr.co.talvatix.android.couple.feature.premium.PremiumModule_ProvidePurchaseHelperFactory.create(premiumModule, DaggerAppComponent.this.bankControllerProvider);
      this.provideStateContextProvider = kr.co.talvatix.android.couple.feature.premium.PremiumModule_ProvideStateContextFactory.create(premiumModule, DaggerAppComponent.this.provideStateCtxProvider);
      this.providePremiumPresenterProvider = kr.co.talvatix.android.couple.feature.premium.PremiumModule_ProvidePremiumPresenterFactory.create(premiumModule, provideStateContextProvider);
      this.newPremiumActivityMembersInjector = kr.co.talvatix.android.couple.feature.premium.NewPremiumActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, providePurchaseHelperProvider, providePremiumPresenterProvider, provideStateContextProvider, DaggerAppComponent.this.provideCoupleAppStateProvider);
      this.premiumPurchaseInducingActivityMembersInjector = kr.co.talvatix.android.couple.feature.premium.PremiumPurchaseInducingActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.provideLogAggregatorProvider);
      this.provideIabPresenterProvider = kr.co.talvatix.android.couple.feature.premium.PremiumModule_ProvideIabPresenterFactory.create(premiumModule, DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.bankControllerProvider, DaggerAppComponent.this.provideBankService2Provider, DaggerAppComponent.this.homeControllerProvider, DaggerAppComponent.this.crashlyticsLoggerProvider, DaggerAppComponent.this.coupleLogAggregatorProvider, DaggerAppComponent.this.coupleEventLoggerProvider);
      this.premiumWebActivityMembersInjector = kr.co.talvatix.android.couple.feature.premium.PremiumWebActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.coupleLogAggregatorProvider, DaggerAppComponent.this.coupleEventLoggerProvider, provideIabPresenterProvider, DaggerAppComponent.this.provideGsonProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.premium.PremiumWebActivity instance) {
      premiumWebActivityMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.premium.NewPremiumActivity instance) {
      newPremiumActivityMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.premium.PremiumPurchaseInducingActivity instance) {
      premiumPurchaseInducingActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class RegisterComponentImpl implements kr.co.talvatix.android.couple.feature.register.RegisterComponent {
    private final kr.co.talvatix.android.couple.feature.register.RegisterModule registerModule;

    private final kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.register.relationship.RegisterRelationshipView> registerRelationshipViewMembersInjector;

    private MembersInjector<kr.co.talvatix.android.couple.feature.register.relationship.RegisterReconnectPendingView> registerReconnectPendingViewMembersInjector;

    private RegisterComponentImpl(kr.co.talvatix.android.couple.feature.register.RegisterModule registerModule, kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule) {
      this.registerModule = Preconditions.checkNotNull(registerModule);
      this.activityModule = Preconditions.checkNotNull(activityModule);
      initialize();
    }

    private void initialize() {
      this.registerRelationshipViewMembersInjector = kr.co.talvatix.android.couple.feature.register.relationship.RegisterRelationshipView_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider);
      this.registerReconnectPendingViewMembersInjector = kr.co.talvatix.android.couple.feature.register.relationship.RegisterReconnectPendingView_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.register.relationship.RegisterRelationshipView instance) {
      registerRelationshipViewMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.register.relationship.RegisterReconnectPendingView instance) {
      registerReconnectPendingViewMembersInjector.injectMembers(instance);
    }

  }

  private final class RegisterProfileComponentImpl implements kr.co.talvatix.android.couple.feature.register.RegisterProfileComponent {
    private final kr.co.talvatix.android.couple.feature.register.RegisterProfileModule registerProfileModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.register.RegisterProfileActivity> registerProfileActivityMembersInjector;

    private MembersInjector<kr.co.talvatix.android.couple.feature.register.RegisterProfileView> registerProfileViewMembersInjector;

    private RegisterProfileComponentImpl(kr.co.talvatix.android.couple.feature.register.RegisterProfileModule registerProfileModule) {
      this.registerProfileModule = Preconditions.checkNotNull(registerProfileModule);
      initialize();
    }

    private void initialize() {
      this.registerProfileActivityMembersInjector = kr.co.talvatix.android.couple.feature.register.RegisterProfileActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.profileEditControllerProvider, DaggerAppComponent.this.anniversaryControllerProvider, DaggerAppComponent.this.registerRelationControllerProvider, DaggerAppComponent.this.provideSchedulerProviderProvider);
      this.registerProfileViewMembersInjector = kr.co.talvatix.android.couple.feature.register.RegisterProfileView_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.register.RegisterProfileActivity instance) {
      registerProfileActivityMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.register.RegisterProfileView instance) {
      registerProfileViewMembersInjector.injectMembers(instance);
    }

  }

  private final class OAuthListComponentImpl implements kr.co.talvatix.android.couple.feature.oauth.OAuthListComponent {
    private final kr.co.talvatix.android.couple.feature.oauth.OAuthListModule oAuthListModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.oauth.OAuthListActivity> oAuthListActivityMembersInjector;

    private OAuthListComponentImpl(kr.co.talvatix.android.couple.feature.oauth.OAuthListModule oAuthListModule) {
      this.oAuthListModule = Preconditions.checkNotNull(oAuthListModule);
      initialize();
    }

    private void initialize() {
      this.oAuthListActivityMembersInjector = kr.co.talvatix.android.couple.feature.oauth.OAuthListActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.oAuthControllerProvider, DaggerAppComponent.this.provideSchedulerProviderProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.oauth.OAuthListActivity instance) {
      oAuthListActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class OAuthConfirmComponentImpl implements kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmComponent {
    private final kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmModule oAuthConfirmModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmActivity> oAuthConfirmActivityMembersInjector;

    private OAuthConfirmComponentImpl(kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmModule oAuthConfirmModule) {
      this.oAuthConfirmModule = Preconditions.checkNotNull(oAuthConfirmModule);
      initialize();
    }

    private void initialize() {
      this.oAuthConfirmActivityMembersInjector = kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.provideCrypterProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.oauth.OAuthConfirmActivity instance) {
      oAuthConfirmActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class OAuthManagementComponentImpl implements kr.co.talvatix.android.couple.feature.oauth.OAuthManagementComponent {
    private final kr.co.talvatix.android.couple.feature.oauth.OAuthManagementModule oAuthManagementModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.oauth.OAuthManagementActivity> oAuthManagementActivityMembersInjector;

    private OAuthManagementComponentImpl(kr.co.talvatix.android.couple.feature.oauth.OAuthManagementModule oAuthManagementModule) {
      this.oAuthManagementModule = Preconditions.checkNotNull(oAuthManagementModule);
      initialize();
    }

    private void initialize() {
      this.oAuthManagementActivityMembersInjector = kr.co.talvatix.android.couple.feature.oauth.OAuthManagementActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.provideCrypterProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.oauth.OAuthManagementActivity instance) {
      oAuthManagementActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class RegisterCountryCodeComponentImpl implements kr.co.talvatix.android.couple.feature.register.countrycode.RegisterCountryCodeComponent {
    private final kr.co.talvatix.android.couple.feature.register.countrycode.RegisterCountryCodeModule registerCountryCodeModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.register.RegisterCountryCodeActivity> registerCountryCodeActivityMembersInjector;

    private RegisterCountryCodeComponentImpl(kr.co.talvatix.android.couple.feature.register.countrycode.RegisterCountryCodeModule registerCountryCodeModule) {
      this.registerCountryCodeModule = Preconditions.checkNotNull(registerCountryCodeModule);
      initialize();
    }

    private void initialize() {
      this.registerCountryCodeActivityMembersInjector = kr.co.talvatix.android.couple.feature.register.RegisterCountryCodeActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.register.RegisterCountryCodeActivity instance) {
      registerCountryCodeActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class RelationDisconnectComponentImpl implements kr.co.talvatix.android.couple.feature.register.disconnect.RelationDisconnectComponent {
    private final kr.co.talvatix.android.couple.feature.register.disconnect.RelationDisconnectModule relationDisconnectModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.register.RelationDisconnectActivity> relationDisconnectActivityMembersInjector;

    private MembersInjector<kr.co.talvatix.android.couple.feature.register.RelationDisconnectView> relationDisconnectViewMembersInjector;

    private RelationDisconnectComponentImpl(kr.co.talvatix.android.couple.feature.register.disconnect.RelationDisconnectModule relationDisconnectModule) {
      this.relationDisconnectModule = Preconditions.checkNotNull(relationDisconnectModule);
      initialize();
    }

    private void initialize() {
      this.relationDisconnectActivityMembersInjector = kr.co.talvatix.android.couple.feature.register.RelationDisconnectActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.relationDisconnectControllerProvider, DaggerAppComponent.this.provideSchedulerProviderProvider);
      this.relationDisconnectViewMembersInjector = kr.co.talvatix.android.couple.feature.register.RelationDisconnectView_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.register.RelationDisconnectActivity instance) {
      relationDisconnectActivityMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.register.RelationDisconnectView instance) {
      relationDisconnectViewMembersInjector.injectMembers(instance);
    }

  }

  private final class RelationDisconnectWarnComponentImpl implements kr.co.talvatix.android.couple.feature.register.disconnect.RelationDisconnectWarnComponent {
    private final kr.co.talvatix.android.couple.feature.register.disconnect.RelationDisconnectWarnModule relationDisconnectWarnModule;

    private RelationDisconnectWarnComponentImpl(kr.co.talvatix.android.couple.feature.register.disconnect.RelationDisconnectWarnModule relationDisconnectWarnModule) {
      this.relationDisconnectWarnModule = Preconditions.checkNotNull(relationDisconnectWarnModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class AppReviewComponentImpl implements kr.co.talvatix.android.couple.feature.review.AppReviewComponent {
    private final kr.co.talvatix.android.couple.feature.review.AppReviewModule appReviewModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.review.AppReviewActivity> appReviewActivityMembersInjector;

    private AppReviewComponentImpl(kr.co.talvatix.android.couple.feature.review.AppReviewModule appReviewModule) {
      this.appReviewModule = Preconditions.checkNotNull(appReviewModule);
      initialize();
    }

    private void initialize() {
      this.appReviewActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.review.AppReviewActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.coupleLogAggregatorProvider, DaggerAppComponent.this.coupleEventLoggerProvider));
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.review.AppReviewActivity instance) {
      appReviewActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class ReportComponentImpl implements kr.co.talvatix.android.couple.feature.more.report.ReportComponent {
    private final kr.co.talvatix.android.couple.feature.more.report.ReportModule reportModule;

    private Provider<kr.co.talvatix.android.couple.feature.more.report.ReportController> reportControllerProvider;

    private Provider<kr.co.talvatix.android.couple.feature.more.report.ReportUseCase> provideReportUseCaseProvider;

    private Provider<kr.co.talvatix.android.couple.feature.more.report.ReportContract.Presenter> providePresenterProvider;

    private MembersInjector<kr.co.talvatix.android.couple.feature.more.report.ReportActivity> reportActivityMembersInjector;

    private ReportComponentImpl(kr.co.talvatix.android.couple.feature.more.report.ReportModule reportModule) {
      this.reportModule = Preconditions.checkNotNull(reportModule);
      initialize();
    }

    private void initialize() {
      this.reportControllerProvider = kr.co.talvatix.android.couple.feature.more.report.ReportController_Factory.create(DaggerAppComponent.this.provideContextProvider, DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideRestAdapterProvider, DaggerAppComponent.this.provideSchedulerProviderProvider);
      this.provideReportUseCaseProvider = kr.co.talvatix.android.couple.feature.more.report.ReportModule_ProvideReportUseCaseFactory.create(reportModule, reportControllerProvider);
      this.providePresenterProvider = kr.co.talvatix.android.couple.feature.more.report.ReportModule_ProvidePresenterFactory.create(reportModule, DaggerAppComponent.this.provideSubscriberFactoryProvider, DaggerAppComponent.this.provideSchedulerProviderProvider, DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideFabricLoggerProvider, provideReportUseCaseProvider);
      this.reportActivityMembersInjector = kr.co.talvatix.android.couple.feature.more.report.ReportActivity_MembersInjector.create(providePresenterProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.more.report.ReportActivity instance) {
      reportActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class StickerGiftedComponentImpl implements kr.co.talvatix.android.couple.feature.sticker.store.StickerGiftedComponent {
    private final kr.co.talvatix.android.couple.feature.sticker.store.StickerGiftedModule stickerGiftedModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.sticker.store.StickerGiftedActivity> stickerGiftedActivityMembersInjector;

    private StickerGiftedComponentImpl(kr.co.talvatix.android.couple.feature.sticker.store.StickerGiftedModule stickerGiftedModule) {
      this.stickerGiftedModule = Preconditions.checkNotNull(stickerGiftedModule);
      initialize();
    }

    private void initialize() {
      this.stickerGiftedActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.sticker.store.StickerGiftedActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider));
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.sticker.store.StickerGiftedActivity instance) {
      stickerGiftedActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class StickerKeyboardManageComponentImpl implements kr.co.talvatix.android.couple.feature.sticker.store.StickerKeyboardManageComponent {
    private final kr.co.talvatix.android.couple.feature.sticker.store.StickerKeyboardManageModule stickerKeyboardManageModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.sticker.store.StickerKeyboardManageActivity> stickerKeyboardManageActivityMembersInjector;

    private StickerKeyboardManageComponentImpl(kr.co.talvatix.android.couple.feature.sticker.store.StickerKeyboardManageModule stickerKeyboardManageModule) {
      this.stickerKeyboardManageModule = Preconditions.checkNotNull(stickerKeyboardManageModule);
      initialize();
    }

    private void initialize() {
      this.stickerKeyboardManageActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.sticker.store.StickerKeyboardManageActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider));
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.sticker.store.StickerKeyboardManageActivity instance) {
      stickerKeyboardManageActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class StickerPurchaseListComponentImpl implements kr.co.talvatix.android.couple.feature.sticker.store.StickerPurchaseListComponent {
    private final kr.co.talvatix.android.couple.feature.sticker.store.StickerPurchaseListModule stickerPurchaseListModule;

    private StickerPurchaseListComponentImpl(kr.co.talvatix.android.couple.feature.sticker.store.StickerPurchaseListModule stickerPurchaseListModule) {
      this.stickerPurchaseListModule = Preconditions.checkNotNull(stickerPurchaseListModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class StickerPackageComponentImpl implements kr.co.talvatix.android.couple.feature.sticker.store.detail.StickerPackageComponent {
    private final kr.co.talvatix.android.couple.feature.sticker.store.detail.StickerPackageModule stickerPackageModule;

    private Provider<kr.co.talvatix.android.couple.feature.sticker.store.detail.StickerPackageContract.View> provideViewProvider;

    private Provider<rx.Observable<com.trello.rxlifecycle.android.ActivityEvent>> provideLifecycleProvider;

    private Provider<java.lang.String> providePackageIdProvider;

    private Provider<kr.co.talvatix.android.couple.feature.sticker.store.detail.StickerPackagePresenter> stickerPackagePresenterProvider;

    private Provider<kr.co.talvatix.android.couple.feature.sticker.store.detail.StickerPackageContract.Presenter> providePresenterProvider;

    private MembersInjector<kr.co.talvatix.android.couple.feature.sticker.store.detail.StickerPackageActivity2> stickerPackageActivity2MembersInjector;

    private StickerPackageComponentImpl(kr.co.talvatix.android.couple.feature.sticker.store.detail.StickerPackageModule stickerPackageModule) {
      this.stickerPackageModule = Preconditions.checkNotNull(stickerPackageModule);
      initialize();
    }

    private void initialize() {
      this.provideViewProvider = (Provider<kr.co.talvatix.android.couple.feature.sticker.store.detail.StickerPackageContract.View>) () -> stickerPackageModule.provideView();
      this.provideLifecycleProvider = (Provider<rx.Observable<com.trello.rxlifecycle.android.ActivityEvent>>) () -> stickerPackageModule.provideLifecycle();
      this.providePackageIdProvider = (Provider<java.lang.String>) () -> stickerPackageModule.providePackageId();
      this.stickerPackagePresenterProvider = (Provider<kr.co.talvatix.android.couple.feature.sticker.store.detail.StickerPackagePresenter>) () -> new kr.co.talvatix.android.couple.feature.sticker.store.detail.StickerPackagePresenter(provideViewProvider.get(), provideLifecycleProvider.get(), providePackageIdProvider.get(), DaggerAppComponent.this.provideStateCtxProvider.get(), DaggerAppComponent.this.stickerControllerProvider.get(), DaggerAppComponent.this.bankControllerProvider.get(), DaggerAppComponent.this.coupleEventLoggerProvider.get(), DaggerAppComponent.this.provideStickerStoreRestAdapterProvider.get());
      this.providePresenterProvider = (Provider<kr.co.talvatix.android.couple.feature.sticker.store.detail.StickerPackageContract.Presenter>) () -> stickerPackageModule.providePresenter(stickerPackagePresenterProvider.get());
      this.stickerPackageActivity2MembersInjector = kr.co.talvatix.android.couple.feature.sticker.store.detail.StickerPackageActivity2_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, providePresenterProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.sticker.store.detail.StickerPackageActivity2 instance) {
      stickerPackageActivity2MembersInjector.injectMembers(instance);
    }

  }

  private final class StickerStoreComponentImpl implements kr.co.talvatix.android.couple.feature.sticker.store.list.StickerStoreComponent {
    private final kr.co.talvatix.android.couple.feature.sticker.store.list.StickerStoreModule stickerStoreModule;

    private StickerStoreComponentImpl(kr.co.talvatix.android.couple.feature.sticker.store.list.StickerStoreModule stickerStoreModule) {
      this.stickerStoreModule = Preconditions.checkNotNull(stickerStoreModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class StickerCpaPopupComponentImpl implements kr.co.talvatix.android.couple.feature.sticker.store.postback.StickerCpaPopupComponent {
    private final kr.co.talvatix.android.couple.feature.sticker.store.postback.StickerCpaPopupModule stickerCpaPopupModule;

    private StickerCpaPopupComponentImpl(kr.co.talvatix.android.couple.feature.sticker.store.postback.StickerCpaPopupModule stickerCpaPopupModule) {
      this.stickerCpaPopupModule = Preconditions.checkNotNull(stickerCpaPopupModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class AppUpdateComponentImpl implements kr.co.talvatix.android.couple.feature.update.AppUpdateComponent {
    private final kr.co.talvatix.android.couple.feature.update.AppUpdateModule appUpdateModule;

    private AppUpdateComponentImpl(kr.co.talvatix.android.couple.feature.update.AppUpdateModule appUpdateModule) {
      this.appUpdateModule = Preconditions.checkNotNull(appUpdateModule);
      initialize();
    }

    private void initialize() {
    }

  }

  private final class PhotoCreateComponentImpl implements kr.co.talvatix.android.couple.feature.uploadphoto.PhotoCreateComponent {
    private final kr.co.talvatix.android.couple.feature.uploadphoto.PhotoCreateModule photoCreateModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.uploadphoto.PhotoCreateActivity> photoCreateActivityMembersInjector;

    private PhotoCreateComponentImpl(kr.co.talvatix.android.couple.feature.uploadphoto.PhotoCreateModule photoCreateModule) {
      this.photoCreateModule = Preconditions.checkNotNull(photoCreateModule);
      initialize();
    }

    private void initialize() {
      this.photoCreateActivityMembersInjector = MembersInjectors.<kr.co.talvatix.android.couple.feature.uploadphoto.PhotoCreateActivity>delegatingTo(kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider));
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.uploadphoto.PhotoCreateActivity instance) {
      photoCreateActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class PhotoPreviewComponentImpl implements kr.co.talvatix.android.couple.feature.uploadphoto.PhotoPreviewComponent {
    private final kr.co.talvatix.android.couple.feature.uploadphoto.PhotoPreviewModule photoPreviewModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.uploadphoto.PhotoPreviewActivity> photoPreviewActivityMembersInjector;

    private PhotoPreviewComponentImpl(kr.co.talvatix.android.couple.feature.uploadphoto.PhotoPreviewModule photoPreviewModule) {
      this.photoPreviewModule = Preconditions.checkNotNull(photoPreviewModule);
      initialize();
    }

    private void initialize() {
      this.photoPreviewActivityMembersInjector = kr.co.talvatix.android.couple.feature.uploadphoto.PhotoPreviewActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.provideSchedulerProviderProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.uploadphoto.PhotoPreviewActivity instance) {
      photoPreviewActivityMembersInjector.injectMembers(instance);
    }

  }

  private final class MultimediaImageSwipeComponentImpl implements kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeComponent {
    private final kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeModule multimediaImageSwipeModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeActivity> multimediaImageSwipeActivityMembersInjector;

    private MembersInjector<kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeOverlayView> multimediaImageSwipeOverlayViewMembersInjector;

    private MultimediaImageSwipeComponentImpl(kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeModule multimediaImageSwipeModule) {
      this.multimediaImageSwipeModule = Preconditions.checkNotNull(multimediaImageSwipeModule);
      initialize();
    }

    private void initialize() {
      this.multimediaImageSwipeActivityMembersInjector = kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeActivity_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider, DaggerAppComponent.this.provideCoupleThemeManagerProvider, DaggerAppComponent.this.provideApplicationLockManagerProvider, DaggerAppComponent.this.provideAppTaskManagerProvider, DaggerAppComponent.this.providePushRegisterProvider, DaggerAppComponent.this.provideGooglePlayServiceCheckerProvider, DaggerAppComponent.this.multimediaControllerProvider, DaggerAppComponent.this.momentControllerProvider, DaggerAppComponent.this.provideSchedulerProviderProvider);
      this.multimediaImageSwipeOverlayViewMembersInjector = kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeOverlayView_MembersInjector.create(DaggerAppComponent.this.provideStateCtxProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeActivity instance) {
      multimediaImageSwipeActivityMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeOverlayView instance) {
      multimediaImageSwipeOverlayViewMembersInjector.injectMembers(instance);
    }

  }

  private final class ActivityComponentImpl implements kr.co.talvatix.android.couple.inject.ActivityComponent {
    private final kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule;

    private MembersInjector<kr.co.talvatix.android.couple.feature.more.PreferenceAdActivity> preferenceAdActivityMembersInjector;

    private MembersInjector<kr.co.talvatix.android.couple.feature.more.PreferenceAlertActivity> preferenceAlertActivityMembersInjector;

    private MembersInjector<kr.co.talvatix.android.couple.feature.more.PreferenceSettingActivity> preferenceSettingActivityMembersInjector;

    private MembersInjector<kr.co.talvatix.android.couple.feature.more.PreferenceSocialNetworkActivity> preferenceSocialNetworkActivityMembersInjector;

    private MembersInjector<kr.co.talvatix.android.couple.feature.register.RegisterRecoverFragment> registerRecoverFragmentMembersInjector;

    private ActivityComponentImpl(kr.co.talvatix.android.couple.inject.module.ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      initialize();
    }

    private void initialize() {
      this.preferenceAdActivityMembersInjector = kr.co.talvatix.android.couple.feature.more.PreferenceAdActivity_MembersInjector.create(DaggerAppComponent.this.userControllerProvider, DaggerAppComponent.this.provideStateCtxProvider);
      this.preferenceAlertActivityMembersInjector = kr.co.talvatix.android.couple.feature.more.PreferenceAlertActivity_MembersInjector.create(DaggerAppComponent.this.provideNotificationProviderProvider, DaggerAppComponent.this.userControllerProvider);
      this.preferenceSettingActivityMembersInjector = kr.co.talvatix.android.couple.feature.more.PreferenceSettingActivity_MembersInjector.create(DaggerAppComponent.this.homeControllerProvider);
      this.preferenceSocialNetworkActivityMembersInjector = kr.co.talvatix.android.couple.feature.more.PreferenceSocialNetworkActivity_MembersInjector.create(DaggerAppComponent.this.registerSignControllerProvider);
      this.registerRecoverFragmentMembersInjector = kr.co.talvatix.android.couple.feature.register.RegisterRecoverFragment_MembersInjector.create(DaggerAppComponent.this.commonControllerProvider, DaggerAppComponent.this.applicationControllerProvider, DaggerAppComponent.this.stickerControllerProvider);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.more.PreferenceAdActivity instance) {
      preferenceAdActivityMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.more.PreferenceAlertActivity instance) {
      preferenceAlertActivityMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.more.PreferenceSettingActivity instance) {
      preferenceSettingActivityMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.more.PreferenceSocialNetworkActivity instance) {
      preferenceSocialNetworkActivityMembersInjector.injectMembers(instance);
    }

    @Override
    public void inject(kr.co.talvatix.android.couple.feature.register.RegisterRecoverFragment instance) {
      registerRecoverFragmentMembersInjector.injectMembers(instance);
    }

  }

  /**
   * A binding no module or @Inject constructor of the tree supplies; asking it for its object throws.
   */
  private static <T> Provider<T> missing() {
    return () -> {
      throw new UnsupportedOperationException("no binding in the graph");
    };
  }

  /**
   * A class with @Inject members whose members injector is not in the tree; injecting it throws.
   */
  private static <T> MembersInjector<T> missingInjector() {
    return instance -> {
      throw new UnsupportedOperationException("no members injector for " + instance.getClass().getName());
    };
  }
}
