package kr.co.talvatix.android.couple.core.handler;

import android.content.ContentResolver;
import android.content.Context;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.service.message.MessageService;
import kr.co.talvatix.android.couple.between.sdk.service.api.model.CChannelInitializationResult;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.rx.ObservableZygote;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.sdk.thrift.base.ChannelType;
import kr.co.talvatix.connection.AlfredChannelManager;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Holds the application context and channel manager, and gets stateCtx and messageService by field
 * injection at the end of the constructor.
 */
public class CoupleTcpHandler {

    private static final Logger logger = LoggerFactory.getLogger(CoupleTcpHandler.class);

    protected final Context           context;
    protected final ContentResolver contentResolver;

    @Inject
    StateCtx         stateCtx;
    @Inject
    MessageService   messageService;
    protected AlfredChannelManager channelManager;

    public CoupleTcpHandler(Context context, AlfredChannelManager channelManager) {
        this.context = context;
        this.contentResolver = context.getContentResolver();
        this.channelManager = channelManager;
        // Must run last: the injected fields are null until this call, so nothing before it may
        // use messageService.
        Component.get().inject(this);
    }

    // channel 초기화를 io scheduler 에서 수행하는 Observable, channelType 이 null 이면 DEFAULT 사용
    public Observable<CChannelInitializationResult> startChannelInitializeObservable(final String channelId,
                                                                                     final ChannelType channelType) {
        // The call body runs only when subscribed, on the io scheduler, so initialization never
        // blocks the caller's thread; an exception thrown by initialize reaches the subscriber as
        // an error.
        return new ObservableZygote<CChannelInitializationResult>() {
            @Override
            public CChannelInitializationResult call() throws Exception {
                // A null channelType falls back to DEFAULT at subscription time.
                ChannelType type = (channelType == null) ? ChannelType.DEFAULT : channelType;
                CChannelInitializationResult result = messageService.initialize(channelId, channelManager, type);
                return result;
            }
        }.toObservable(Schedulers.io());
    }
}
