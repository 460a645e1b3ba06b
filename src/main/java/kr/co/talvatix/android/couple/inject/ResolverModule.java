/*
 * Declares how each of six resolver types is built from the application Context, and how a
 * ResolverWrapper is assembled from one instance of each. None of the methods is marked Singleton,
 * so every injection produces new objects. The module adapter calls these methods from its
 * bindings' get, in the parameter order declared here.
 */
package kr.co.talvatix.android.couple.inject;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import kr.co.talvatix.android.couple.core.ResolverWrapper;
import kr.co.talvatix.android.couple.feature.home.MemoryResolver;
import kr.co.talvatix.android.couple.feature.moment.CommentResolver;
import kr.co.talvatix.android.couple.feature.moment.MomentMemoResolver;
import kr.co.talvatix.android.couple.feature.moment.MomentResolver;
import kr.co.talvatix.android.couple.feature.moment.MomentStoryResolver;
import kr.co.talvatix.android.couple.feature.moment.PhotoVideoResolver;
import kr.co.talvatix.android.libs.module.ForApplication;

/**
 * With addsTo set to ApplicationModule, this module extends a graph built from ApplicationModule,
 * which is where the ForApplication Context is looked up. Setting library to true suppresses
 * reports of unused bindings.
 */
@Module(
        library = true,
        addsTo = ApplicationModule.class
)
public class ResolverModule {

    @Provides
    public MomentResolver provideMomentResolver(@ForApplication Context context) {
        // The Context must carry the ForApplication qualifier, because an unqualified Context is a
        // different key.
        return new MomentResolver(context);
    }

    @Provides
    public MomentStoryResolver provideMomentStoryResolver(@ForApplication Context context) {
        return new MomentStoryResolver(context);
    }

    @Provides
    public PhotoVideoResolver providePhotoVideoResolver(@ForApplication Context context) {
        return new PhotoVideoResolver(context);
    }

    @Provides
    public MomentMemoResolver provideMemoResolver(@ForApplication Context context) {
        return new MomentMemoResolver(context);
    }

    @Provides
    public CommentResolver provideCommentResolver(@ForApplication Context context) {
        return new CommentResolver(context);
    }

    @Provides
    public MemoryResolver provideMemoryResolver(@ForApplication Context context) {
        return new MemoryResolver(context);
    }

    /**
     * Its six parameters come from the providers above, so requesting a ResolverWrapper ultimately
     * needs only the application Context.
     */
    @Provides
    public ResolverWrapper providerResolverWrapper(MomentResolver momentResolver, MomentStoryResolver momentStoryResolver,
                                                   PhotoVideoResolver photoVideoResolver, MomentMemoResolver memoResolver,
                                                   CommentResolver commentResolver, MemoryResolver memoryResolver) {
        return new ResolverWrapper(momentResolver, momentStoryResolver, photoVideoResolver, memoResolver, commentResolver, memoryResolver);
    }

}
