/*
 * Maps the path names of raw channel messages to fresh, empty Thrift objects of the matching type.
 */
package kr.co.talvatix.android.couple.feature.connection;

import kr.co.talvatix.alfred.thrift.StringRawMessageTypeProvider;
import kr.co.talvatix.between.sdk.thrift.event.EventsAckMsg;
import kr.co.talvatix.between.sdk.thrift.event.EventsMsg;
import kr.co.talvatix.between.sdk.thrift.event.PingAckMsg;
import kr.co.talvatix.between.sdk.thrift.event.PingMsg;
import kr.co.talvatix.between.sdk.thrift.event.ReconnectMsg;

import org.apache.thrift.TBase;

/**
 * The raw messages of the message and push channels, by name; null for a name it does not know.
 */
public class CoupleRawMessageTypeProvider extends StringRawMessageTypeProvider {

    @Override
    public TBase<?, ?> createMessage(String name) {
        // Names must match exactly, including case. For example, "events" gives a new EventsMsg
        // and "Events" gives null. A null name throws, as any Java string switch does.
        switch (name) {
            case "events":
                return new EventsMsg();
            case "events_ack":
                return new EventsAckMsg();
            case "ping":
                return new PingMsg();
            case "ping_ack":
                return new PingAckMsg();
            case "reconnect":
                return new ReconnectMsg();
            default:
                // Unknown names yield null rather than an exception.
                return null;
        }
    }
}
