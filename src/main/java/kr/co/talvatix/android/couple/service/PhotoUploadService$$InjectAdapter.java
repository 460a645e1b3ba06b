package kr.co.talvatix.android.couple.service;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.moment.MomentController;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.api.service.moment.MomentStoryService;

/**
 * A {@code dagger.internal.Binding<T>} implementation which satisfies
 * Dagger's requirements around instantiating and injecting instances.
 * A Binding is created for each injectable type known by the object
 * graph and the relationships between them.  A Binding implements
 * {@link Provider} in order to provide injected instances to consumers
 * in the object graph.  Extends {@link MembersInjector} to allow injection
 * of instances created outside of a Provider.
 *
 * <p>Every {@code Binding<T>} implementation should provide:
 * <ul>
 * <li>A method that creates an {@code T} instance, injecting {@code @Inject}
 * constructors and injectable fields.  Optional additional methods can be
 * created for any alternative constructors.</li>
 * <li>Method to inject declared fields and {@link Binding#injectMembers}
 * methods from any base class.</li>
 * <li>A {@link #getDependencies} implementation that adds {@code Binding<?>}s
 *   to the sets {@code getBindings} and {@code injectMembersBindings} for its
 *   injectable dependencies.</li>
 * </ul>
 * Bindings are linked during initialization, after the full set of
 * Bindings are created.  {@link Linker#requestBinding} returns the
 * linked binding, which gives complete and final binding graph.  The
 * link method is where any outgoing dependencies should be linked.
 */
public final class PhotoUploadService$$InjectAdapter extends Binding<PhotoUploadService> implements MembersInjector<PhotoUploadService>, Provider<PhotoUploadService> {
  private Binding<MomentController> momentControllerBinding;
  private Binding<MomentStoryService> momentStoryServiceBinding;
  private Binding<StateCtx> stateCtxBinding;

  /**
   * Creates a new binding to the constructor.
   * <p/>
   * Constructor keys use "members/" prefix so they are not
   * confused with the binding for the type which includes the
   * implementation and its scope.  Although constructors are not
   * members, the MembersInjector is the only consumer of the
   * constructor's bindings.
   */
  public PhotoUploadService$$InjectAdapter() {
    // The "members/" key is what the module's INJECTS list names, so both strings must match the
    // class name exactly.
    super("kr.co.talvatix.android.couple.service.PhotoUploadService", "members/kr.co.talvatix.android.couple.service.PhotoUploadService", NOT_SINGLETON, PhotoUploadService.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   * <p/>
   * Creates relations and dependencies between constructor Bindings
   * that requires parameter injection for its dependencies.
   *
   * @param linker the linker used to obtain required bindings
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Keys are fully qualified type names, so moving or renaming MomentController,
    // MomentStoryService or StateCtx without regenerating breaks linking.
    momentControllerBinding = (Binding<MomentController>)linker.requestBinding("kr.co.talvatix.android.couple.feature.moment.MomentController", PhotoUploadService.class, getClass().getClassLoader());
    momentStoryServiceBinding = (Binding<MomentStoryService>)linker.requestBinding("kr.co.talvatix.between.api.service.moment.MomentStoryService", PhotoUploadService.class, getClass().getClassLoader());
    stateCtxBinding = (Binding<StateCtx>)linker.requestBinding("kr.co.talvatix.android.libs.state.StateCtx", PhotoUploadService.class, getClass().getClassLoader());
  }

  /**
   * Adds {@code Binding}s to {@code getBindings} that are required to
   * create object graphs.  This method is called after {@link Binding#attach}
   * in order to retrieve the Bindings attached by the {@code attach} method.
   *
   * @param getBindings         an accumulator for constructor bindings.
   * @param injectMembersBindings an accumulator for framework bindings.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These go in injectMembersBindings and not getBindings because the service is built by its
    // no-argument constructor and only its fields are injected.
    injectMembersBindings.add(momentControllerBinding);
    injectMembersBindings.add(momentStoryServiceBinding);
    injectMembersBindings.add(stateCtxBinding);
  }

  /*
   * Uses the constructor to create an instance of {@code PhotoUploadService}.
   */
  @Override
  public PhotoUploadService get() {
    // The constructor also injects itself from the global graph, so members are filled twice when
    // created by this method.
    PhotoUploadService result = new PhotoUploadService();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * Inject methods or Injected parent fields.
   *
   * @param object The object in which to inject the members.
   */
  @Override
  public void injectMembers(PhotoUploadService object) {
    // Each get() on an unscoped binding yields a new instance; the order here does not matter
    // since the fields are independent.
    object.momentController = momentControllerBinding.get();
    object.momentStoryService = momentStoryServiceBinding.get();
    object.stateCtx = stateCtxBinding.get();
  }

}
