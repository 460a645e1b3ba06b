package kr.co.talvatix.android.couple.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.task.TaskExecutor;

public final class AppTaskTriggerService_MembersInjector implements MembersInjector<AppTaskTriggerService> {
  private final Provider<TaskExecutor> taskExecutorProvider;

  public AppTaskTriggerService_MembersInjector(Provider<TaskExecutor> taskExecutorProvider) {
    assert taskExecutorProvider != null;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  public static MembersInjector<AppTaskTriggerService> create(Provider<TaskExecutor> taskExecutorProvider) {
    return new AppTaskTriggerService_MembersInjector(taskExecutorProvider);
  }

  @Override
  public void injectMembers(AppTaskTriggerService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.taskExecutor = taskExecutorProvider;
  }
}
