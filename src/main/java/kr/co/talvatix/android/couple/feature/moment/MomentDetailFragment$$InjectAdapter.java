/*
 * Lets a Dagger 1 object graph build a MomentDetailFragment and fill its injected fields without
 * reflection. The linker first calls attach, which looks up one binding for each injected field
 * and one for the superclass's own field injector. The bindings are then reported as members-only
 * dependencies so the graph can check them. After that, get or injectMembers reads each binding
 * into the matching field, then hands the object to the superclass injector.
 */
package kr.co.talvatix.android.couple.feature.moment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.between.api.service.memo.MemoService;
import kr.co.talvatix.between.api.service.photo.PhotoService;
import kr.co.talvatix.between.api.service.video.VideoService;

public final class MomentDetailFragment$$InjectAdapter extends Binding<MomentDetailFragment>
		implements MembersInjector<MomentDetailFragment>, Provider<MomentDetailFragment> {
	/**
	 * Null until attach runs, so get and injectMembers must not be called before linking.
	 */
	private Binding<MomentController> momentControllerBinding;
	private Binding<PhotoService> photoServiceBinding;
	private Binding<MemoService> memoServiceBinding;
	private Binding<VideoService> videoServiceBinding;
	private Binding<AbstractCoupleFragment> abstractFragmentBinding;

	public MomentDetailFragment$$InjectAdapter() {
		// The first key lets the graph provide the fragment and the "members/" key lets it inject
		// an existing one; false makes it unscoped, so each get call returns a new fragment.
		super("kr.co.talvatix.android.couple.feature.moment.MomentDetailFragment", "members/kr.co.talvatix.android.couple.feature.moment.MomentDetailFragment", false, MomentDetailFragment.class);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		momentControllerBinding = (Binding<MomentController>) linker.requestBinding("kr.co.talvatix.android.couple.feature.moment.MomentController", MomentDetailFragment.class, getClass().getClassLoader());
		photoServiceBinding = (Binding<PhotoService>) linker.requestBinding("kr.co.talvatix.between.api.service.photo.PhotoService", MomentDetailFragment.class, getClass().getClassLoader());
		memoServiceBinding = (Binding<MemoService>) linker.requestBinding("kr.co.talvatix.between.api.service.memo.MemoService", MomentDetailFragment.class, getClass().getClassLoader());
		videoServiceBinding = (Binding<VideoService>) linker.requestBinding("kr.co.talvatix.between.api.service.video.VideoService", MomentDetailFragment.class, getClass().getClassLoader());
		// The "members/" key asks for the field injector of the superclass, not a provider of it;
		// the two flags tell the linker the superclass need not have injectable members.
		abstractFragmentBinding = (Binding<AbstractCoupleFragment>) linker.requestBinding("members/kr.co.talvatix.android.couple.feature.AbstractCoupleFragment",
				MomentDetailFragment.class, getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// The class has only a no-argument constructor, so getBindings stays empty and every
		// binding counts as a member dependency.
		injectMembersBindings.add(momentControllerBinding);
		injectMembersBindings.add(photoServiceBinding);
		injectMembersBindings.add(memoServiceBinding);
		injectMembersBindings.add(videoServiceBinding);
		injectMembersBindings.add(abstractFragmentBinding);
	}

	@Override
	public MomentDetailFragment get() {
		MomentDetailFragment result = new MomentDetailFragment();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(MomentDetailFragment object) {
		object.momentController = momentControllerBinding.get();
		object.photoService = photoServiceBinding.get();
		object.memoService = memoServiceBinding.get();
		object.videoService = videoServiceBinding.get();
		// The subclass fields are set first, then the superclass applies its own fields to the
		// same object.
		abstractFragmentBinding.injectMembers(object);
	}

}
