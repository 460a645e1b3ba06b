package kr.co.talvatix.android.couple.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.format.DateUtils;

import kr.co.talvatix.android.couple.feature.chat.connection.MessageChannelManager;
import kr.co.talvatix.android.couple.feature.chat.connection.MessagePollerHelper;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.DatabaseStates;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.libs.state.StateCtx;

import org.slf4j.Logger;

/**
 * polling 연결을 유지하는 부분
 */
public class MessagePollingService extends Service {

    private StateCtx stateCtx;

    private static final Logger logger = MessagePollerHelper.logger;

    @Override
    public void onCreate() {
        stateCtx = Injector.getGraph().get(StateCtx.class);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (shouldConnectPolling()) {

            // The channel reconnects unless the local and server database versions differ and
            // the last update was within 24 hours.
            if (matchesDatabaseVersion() || !isRecentPollingTime()) {
                MessageChannelManager channelManager = Injector.getGraph().get(MessageChannelManager.class);
                channelManager.disable();
                channelManager.enable();
            }
        }
        // START_STICKY has the system restart the service after it is killed, with a null intent,
        // which this method ignores.
        return START_STICKY;
    }

    private boolean isRecentPollingTime() {
        // 24시간 이내에 DB스키마가 업데이트된적이 있는지 확인
        return System.currentTimeMillis() - (DatabaseStates.LAST_UPDATED_TIME.get(stateCtx).longValue()) <= DateUtils.DAY_IN_MILLIS;
    }

    private boolean matchesDatabaseVersion() {
        // DB 버전이 서버에 업데이트 된적이 있는지 확인
        return (DatabaseStates.DATABASE_VERSION.get(stateCtx)).equals(DatabaseStates.SERVER_DATABASE_VERSION.get(stateCtx));
    }

    /**
     * polling 연결이 필요한지 여부를 판단
     *
     * @return 필요한 경우는 true
     */
    public boolean shouldConnectPolling() {
        boolean result;
        // A connection is needed only when a session exists and the channel is disconnected.
        boolean sessionIdAvailable = AccountStates.hasSessionCurrentId(stateCtx);

        MessageChannelManager channelManager = Injector.getGraph().get(MessageChannelManager.class);
        // pollingpuller 와 poller는 널이 아닐 수 있지만, 연결은 안되어있는 경우가 있는 경우 대비
        boolean shouldConnect;
        if (!channelManager.hasAvailableChannel()) {
            shouldConnect = true;
        } else {
            shouldConnect = false;
        }
        result = sessionIdAvailable && shouldConnect;
        if (result) {
            logger.info("service should connect polling connection.");
        } else {
            logger.debug("no polling connection this time. since condition does not meets.");
        }
        return result;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
