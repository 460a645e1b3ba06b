/*
 * Holds six resolvers supplied at construction and returns each through its own getter. Every
 * field is final and set once in the constructor, so a ResolverWrapper always returns the same
 * instances.
 */
package kr.co.talvatix.android.couple.core;

import kr.co.talvatix.android.couple.feature.home.MemoryResolver;
import kr.co.talvatix.android.couple.feature.moment.CommentResolver;
import kr.co.talvatix.android.couple.feature.moment.MomentMemoResolver;
import kr.co.talvatix.android.couple.feature.moment.MomentResolver;
import kr.co.talvatix.android.couple.feature.moment.MomentStoryResolver;
import kr.co.talvatix.android.couple.feature.moment.PhotoVideoResolver;

public class ResolverWrapper {

	private final MomentResolver momentResolver;
	private final MomentStoryResolver momentStoryResolver;
	private final PhotoVideoResolver photoVideoResolver;
	private final MomentMemoResolver momentMemoResolver;
	private final CommentResolver commentResolver;
	private final MemoryResolver memoryResolver;

	/**
	 * Arguments are stored as given, with no null check, so a null argument is returned unchanged
	 * by its getter.
	 */
	public ResolverWrapper(MomentResolver momentResolver,
						   MomentStoryResolver momentStoryResolver,
						   PhotoVideoResolver photoVideoResolver,
						   MomentMemoResolver momentMemoResolver,
						   CommentResolver commentResolver,
						   MemoryResolver memoryResolver) {

		this.momentResolver = momentResolver;
		this.momentStoryResolver = momentStoryResolver;
		this.photoVideoResolver = photoVideoResolver;
		this.momentMemoResolver = momentMemoResolver;
		this.commentResolver = commentResolver;
		this.memoryResolver = memoryResolver;
	}

	/**
	 * Returns the exact instance given to the constructor; the wrapper makes no copy, so callers
	 * share that resolver with every other holder of this wrapper and see each other's changes to
	 * its state.
	 */
	public MomentResolver getMomentResolver() {
		return momentResolver;
	}

	public MomentStoryResolver getMomentStoryResolver() {
		return momentStoryResolver;
	}

	public PhotoVideoResolver getPhotoVideoResolver() {
		return photoVideoResolver;
	}

	public MomentMemoResolver getMomentMemoResolver() {
		return momentMemoResolver;
	}

	public CommentResolver getCommentResolver() {
		return commentResolver;
	}
	public MemoryResolver getMemoryResolver() {
		return memoryResolver;
	}

}
