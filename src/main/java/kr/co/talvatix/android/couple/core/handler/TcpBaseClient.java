/*
 * Holds what each channel client needs: the context, channel manager and channel type it is given,
 * and the StateCtx taken from the injector graph. Its helpers build protocol paths. For example,
 * objectPath("42") gives "/42" and childPath("42", "photos") gives "/42/photos".
 */
package kr.co.talvatix.android.couple.core.handler;

import android.content.Context;

import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.sdk.thrift.base.ChannelType;
import kr.co.talvatix.connection.AlfredChannelManager;

/**
 * Base of the channel clients: the channel they call over and the object paths of the protocol,
 * "/<id>" and "/<id>/<child>".
 */
public class TcpBaseClient {

    protected final Context context;
    protected final AlfredChannelManager channelManager;
    protected final ChannelType channelType;
    protected final StateCtx stateCtx;

    public TcpBaseClient(Context context, AlfredChannelManager channelManager, ChannelType channelType) {
        this.context = context;
        this.channelManager = channelManager;
        this.channelType = channelType;
        // The injector graph has to be available whenever a client is constructed, since the state
        // store is fetched here rather than passed in.
        this.stateCtx = Injector.getGraph().get(StateCtx.class);
    }

    protected static String objectPath(String id) {
        return "/" + id;
    }

    protected static String childPath(String id, String child) {
        return objectPath(id) + "/" + child;
    }
}
