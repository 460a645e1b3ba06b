/*
 * Sets the five injected fields of a WearMessageListenerService from Providers kept since
 * construction. The constructor and create() only store the providers, and nothing is fetched
 * until injectMembers runs. That call asks each provider for one value, in a fixed order, and
 * assigns it straight to the matching field of the service. The service therefore needs those
 * fields reachable from this package, and it must be injected before it reads them.
 */
package kr.co.talvatix.android.couple.wear;

import dagger.MembersInjector;
import javax.inject.Provider;
import kr.co.talvatix.android.couple.core.scheduler.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.chat.MessageHttpController;
import kr.co.talvatix.android.couple.feature.moment.memory.MemoryRepository;
import kr.co.talvatix.android.couple.feature.moment.memory.MomentRepository;
import kr.co.talvatix.android.couple.green.GreenSession;

/**
 * Fills a WearMessageListenerService with the database session, the memory and moment
 * repositories, the schedulers and the chat sender.
 */
public final class WearMessageListenerService_MembersInjector implements MembersInjector<WearMessageListenerService> {
  private final Provider<GreenSession> greenSessionProvider;
  private final Provider<MemoryRepository> memoryRepositoryProvider;
  private final Provider<MomentRepository> momentRepositoryProvider;
  private final Provider<SchedulerProvider> schedulersProvider;
  private final Provider<MessageHttpController> chatServiceProvider;

  /**
   * Providers are stored as given, with no null check, so a null provider only fails later, when
   * injectMembers calls get() on it.
   */
  public WearMessageListenerService_MembersInjector(Provider<GreenSession> greenSessionProvider, Provider<MemoryRepository> memoryRepositoryProvider, Provider<MomentRepository> momentRepositoryProvider, Provider<SchedulerProvider> schedulersProvider, Provider<MessageHttpController> chatServiceProvider) {
    this.greenSessionProvider = greenSessionProvider;
    this.memoryRepositoryProvider = memoryRepositoryProvider;
    this.momentRepositoryProvider = momentRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.chatServiceProvider = chatServiceProvider;
  }

  public static MembersInjector<WearMessageListenerService> create(Provider<GreenSession> greenSessionProvider, Provider<MemoryRepository> memoryRepositoryProvider, Provider<MomentRepository> momentRepositoryProvider, Provider<SchedulerProvider> schedulersProvider, Provider<MessageHttpController> chatServiceProvider) {
    return new WearMessageListenerService_MembersInjector(greenSessionProvider, memoryRepositoryProvider, momentRepositoryProvider, schedulersProvider, chatServiceProvider);
  }

  @Override
  public void injectMembers(WearMessageListenerService instance) {
    // A null service fails at once with NullPointerException, before any provider's get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider anew, so whether two injected services share an instance
    // depends on how that provider was bound, not on this class.
    instance.greenSession = greenSessionProvider.get();
    instance.memoryRepository = memoryRepositoryProvider.get();
    instance.momentRepository = momentRepositoryProvider.get();
    instance.schedulers = schedulersProvider.get();
    instance.chatService = chatServiceProvider.get();
  }
}
