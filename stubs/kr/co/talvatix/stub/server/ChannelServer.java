/*
 * Local stand-in for the app's message and push channel servers (not the real service): accepts
 * the app's alfred framing (varint length, Snappy, compact Thrift envelopes), answers the channel
 * handshake and message calls, and delivers a member's new message to the partner as an "events"
 * raw message. Calls are routed by object path and method name; add one with route().
 */
package kr.co.talvatix.stub.server;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kr.co.talvatix.alfred.thrift.netty.AlfredEnvelope;
import kr.co.talvatix.alfred.thrift.netty.EnvelopeDecoder;
import kr.co.talvatix.alfred.thrift.netty.EnvelopeEncoder;
import kr.co.talvatix.alfred.thrift.netty.JavaSnappyCompressor;
import kr.co.talvatix.alfred.thrift.netty.VarintHeaderFrameDecoder;
import kr.co.talvatix.alfred.thrift.netty.VarintHeaderPrepender;
import kr.co.talvatix.alfred.thrift.protocol.Envelope;
import kr.co.talvatix.alfred.thrift.protocol.ProtocolType;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;
import org.jboss.netty.bootstrap.ServerBootstrap;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelHandler;
import org.jboss.netty.channel.socket.nio.NioServerSocketChannelFactory;

public class ChannelServer {

    /**
     * Field ids and enum values of the structs this stand-in writes whose generated classes are
     * missing from the tree; the classes, once written, must use the same.
     * ChannelInitializeResult {1 account_id, 2 relationship_id, 3 user_id, 4 message_url: string;
     * 5 timeoutMillis: i64; 6 success: bool}. EventsMsg {1 events: list<Event>}. Event {1 id: i64,
     * 2 type: i32 EventType, 3 action: i32 EventAction, 4 messageEvent: MessageEvent, 7 pushEvent: PushEvent}.
     * MessageEvent {1 message: MMessage}. PushEvent {1 created: i64, 2 message: string}. MMessage {1 id: string ...}. PingMsg {1 nonce: i64}.
     */
    public static final int EVENT_TYPE_MESSAGE = 1;
    public static final int EVENT_TYPE_PUSH = 4;
    public static final int EVENT_ACTION_ADD = 1;
    /** EventType ET_CHATMEMBER_STATE; Event {6 chatMemberStateEvent: ChatMemberStateEvent {1 userId: string, 2 state: i32}}. */
    public static final int EVENT_TYPE_CHATMEMBER_STATE = 3;
    private static final int PING_INTERVAL_SECONDS = 10;

    /** One call: read the arguments from in, return the success value (or throw TApplicationException). */
    public interface ChannelRoute {
        ThriftStruct.Value call(Connection connection, Map<String, String> pathParams, TProtocol in) throws Exception;
    }

    /** A connected client; userId is set by a successful handshake, push for a push channel's. */
    public static class Connection {
        public final Channel channel;
        public volatile String userId;
        public volatile boolean push;

        Connection(Channel channel) {
            this.channel = channel;
        }
    }

    private final ServerState state;
    private final Map<String, ChannelRoute> routes = Collections.synchronizedMap(new java.util.LinkedHashMap<>());
    private final Map<Channel, Connection> connections = new ConcurrentHashMap<>();
    private final AtomicInteger nextSequence = new AtomicInteger(1);
    private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor();
    private ServerBootstrap bootstrap;
    private Channel serverChannel;

    public ChannelServer(ServerState state) {
        this.state = state;
        route("/channel", "initialize", this::initialize);
        route("/{chatRoomId}/messages", "add", this::addMessage);
        route("/{chatRoomId}/messages", "updateRead", this::updateRead);
        route("/{chatRoomId}/messages", "remove", this::removeMessages);
        route("/batch", "batch", this::batch);
        route("/chatMemberState", "update", this::updateChatMemberState);
    }

    /** Routes match in the order added. */
    public void route(String pathPattern, String methodName, ChannelRoute route) {
        routes.put(methodName + " " + pathPattern, route);
    }

    void start(String host, int port) {
        bootstrap = new ServerBootstrap(new NioServerSocketChannelFactory(Executors.newCachedThreadPool(),
                Executors.newCachedThreadPool()));
        bootstrap.setPipelineFactory(() -> Channels.pipeline(
                new VarintHeaderFrameDecoder(1024 * 128),
                new VarintHeaderPrepender(),
                new JavaSnappyCompressor(false),
                new EnvelopeDecoder(),
                new EnvelopeEncoder(ProtocolType.PROT_COMPACT),
                new Handler()));
        serverChannel = bootstrap.bind(new InetSocketAddress(host, port));
        // Pings keep the clients' read-idle timeouts from closing quiet channels.
        pinger.scheduleAtFixedRate(this::pingAll, PING_INTERVAL_SECONDS, PING_INTERVAL_SECONDS, TimeUnit.SECONDS);
    }

    private void pingAll() {
        for (Connection connection : connections.values()) {
            if (connection.userId != null) {
                try {
                    write(connection, "ping", new ThriftStruct().set(1, TType.I64, System.nanoTime()));
                } catch (Exception ignored) {
                    // the connection is closing
                }
            }
        }
    }

    void stop() {
        pinger.shutdownNow();
        serverChannel.close().awaitUninterruptibly();
        for (Connection connection : connections.values()) {
            connection.channel.close().awaitUninterruptibly();
        }
        bootstrap.releaseExternalResources();
    }

    int port() {
        return ((InetSocketAddress) serverChannel.getLocalAddress()).getPort();
    }

    /** Sends the struct as a raw message named name to every connection of the user. */
    public void sendRaw(String userId, String name, ThriftStruct message) throws Exception {
        for (Connection connection : connections.values()) {
            if (userId.equals(connection.userId)) {
                write(connection, name, message);
            }
        }
    }

    /** Sends a push (its text as the notification shows it) to the user's push channels. */
    public void sendPush(String userId, String text) throws Exception {
        sendPush(userId, text, false);
    }

    /** Sends a push to the user's push channels, and with messageChannels to its message channels too (their push events). */
    public void sendPush(String userId, String text, boolean messageChannels) throws Exception {
        ThriftStruct event = new ThriftStruct()
                .set(1, TType.I64, (long) nextSequence.getAndIncrement())
                .set(2, TType.I32, EVENT_TYPE_PUSH)
                .set(3, TType.I32, EVENT_ACTION_ADD)
                .set(7, TType.STRUCT, new ThriftStruct().set(1, TType.I64, System.currentTimeMillis()).set(2, TType.STRING, text));
        for (Connection connection : connections.values()) {
            if ((connection.push || messageChannels) && userId.equals(connection.userId)) {
                write(connection, "events", new ThriftStruct().setList(1, TType.STRUCT, Collections.singletonList(event)));
            }
        }
    }

    private void write(Connection connection, String name, ThriftStruct message) throws Exception {
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        message.write(ProtocolType.PROT_COMPACT.newProtocol(new TIOStreamTransport(payload)));
        Envelope envelope = new Envelope(Envelope.COMMAND_RAW, nextSequence.getAndIncrement(),
                name.getBytes(StandardCharsets.UTF_8), payload.toByteArray());
        Channels.write(connection.channel, new AlfredEnvelope(envelope, ProtocolType.PROT_COMPACT));
    }

    private ThriftStruct.Value initialize(Connection connection, Map<String, String> pathParams, TProtocol in)
            throws Exception {
        // arguments {1: ChannelInitializeRequest {1: access_token binary, ...}}
        ThriftStruct.Value request = ThriftStruct.read(in).fields.get((short) 1);
        ThriftStruct.Value accessToken = request == null ? null : ((ThriftStruct) request.value).fields.get((short) 1);
        String token = "";
        if (accessToken != null) {
            java.nio.ByteBuffer bytes = ((java.nio.ByteBuffer) accessToken.value).duplicate();
            byte[] raw = new byte[bytes.remaining()];
            bytes.get(raw);
            token = Base64.getUrlEncoder().encodeToString(raw);
        }
        ServerState.Session session = state.sessionByToken(token);
        ThriftStruct result = new ThriftStruct();
        if (session != null) {
            ThriftStruct.Value channelType = ((ThriftStruct) request.value).fields.get((short) 2);
            connection.push = channelType != null && ((Number) channelType.value).intValue() == 1; // ANDROID_PUSH
            synchronized (state) {
                ServerState.Account account = state.accounts.get(session.accountId);
                connection.userId = account.userId;
                result.set(1, TType.STRING, account.id);
                String relationshipId = state.users.get(account.userId).relationshipId;
                if (relationshipId != null) {
                    result.set(2, TType.STRING, relationshipId);
                }
                result.set(3, TType.STRING, account.userId);
            }
        }
        result.set(6, TType.BOOL, session != null);
        return new ThriftStruct.Value(TType.STRUCT, result);
    }

    /**
     * The subscription batch (subscribe, chat room, messages): a connected user gets the events of
     * the couple already, so the answer is Responses {1 data: list<Response>} with nothing new.
     */
    private ThriftStruct.Value batch(Connection connection, Map<String, String> pathParams, TProtocol in)
            throws Exception {
        ThriftStruct.read(in);
        if (connection.userId == null) {
            throw new TApplicationException(TApplicationException.INTERNAL_ERROR, "channel not initialized");
        }
        return new ThriftStruct.Value(TType.STRUCT, new ThriftStruct().setList(1, TType.STRUCT, new ArrayList<>()));
    }

    /** Stores the message under its chat room, answers it with its new id and sends it to the partner. */
    private ThriftStruct.Value addMessage(Connection connection, Map<String, String> pathParams, TProtocol in)
            throws Exception {
        ThriftStruct args = ThriftStruct.read(in);
        String from = connection.userId;
        String partner = from == null ? null : state.partnerOf(from);
        ThriftStruct.Value value = args.fields.get((short) 1);
        if (partner == null || value == null || value.type != TType.STRUCT) {
            throw new TApplicationException(TApplicationException.INTERNAL_ERROR, "not in a relationship or no message");
        }
        ThriftStruct message = (ThriftStruct) value.value;
        message.set(1, TType.STRING, state.newMessageId());
        state.addMessage(pathParams.get("chatRoomId"), message);
        ThriftStruct event = new ThriftStruct()
                .set(1, TType.I64, (long) nextSequence.getAndIncrement())
                .set(2, TType.I32, EVENT_TYPE_MESSAGE)
                .set(3, TType.I32, EVENT_ACTION_ADD)
                .set(4, TType.STRUCT, new ThriftStruct().set(1, TType.STRUCT, message));
        List<Object> events = new ArrayList<>();
        events.add(event);
        sendRaw(partner, "events", new ThriftStruct().setList(1, TType.STRUCT, events));
        return new ThriftStruct.Value(TType.STRUCT, message);
    }

    /** The user's state in the chat room (MChatMemberStateParam {1 state: i32}), kept and told the partner; answers the param. */
    private ThriftStruct.Value updateChatMemberState(Connection connection, Map<String, String> pathParams, TProtocol in)
            throws Exception {
        ThriftStruct.Value param = ThriftStruct.read(in).fields.get((short) 1);
        ThriftStruct.Value memberState = param == null ? null : ((ThriftStruct) param.value).fields.get((short) 1);
        if (connection.userId == null || memberState == null) {
            throw new TApplicationException(TApplicationException.INTERNAL_ERROR, "channel not initialized or no state");
        }
        sendChatMemberState(connection.userId, (Integer) memberState.value);
        return param;
    }

    /** Keeps the user's chat member state and sends it to the partner as an "events" raw message. */
    public void sendChatMemberState(String userId, int memberState) throws Exception {
        String partner;
        synchronized (state) {
            state.chatMemberStates.put(userId, memberState);
            partner = state.partnerOf(userId);
        }
        if (partner == null) {
            return;
        }
        ThriftStruct event = new ThriftStruct()
                .set(1, TType.I64, (long) nextSequence.getAndIncrement())
                .set(2, TType.I32, EVENT_TYPE_CHATMEMBER_STATE)
                .set(3, TType.I32, EVENT_ACTION_ADD)
                .set(6, TType.STRUCT, new ThriftStruct().set(1, TType.STRING, userId).set(2, TType.I32, memberState));
        List<Object> events = new ArrayList<>();
        events.add(event);
        sendRaw(partner, "events", new ThriftStruct().setList(1, TType.STRUCT, events));
    }

    /**
     * Removes the messages of the given ids (args {1: list<string>}) from the chat room; answers
     * MRemoveMessagesResult {1 success: bool, 2 removed: list<string>, 3 revision: i64}.
     */
    private ThriftStruct.Value removeMessages(Connection connection, Map<String, String> pathParams, TProtocol in)
            throws Exception {
        ThriftStruct.Value ids = ThriftStruct.read(in).fields.get((short) 1);
        if (connection.userId == null || ids == null) {
            throw new TApplicationException(TApplicationException.INTERNAL_ERROR, "channel not initialized or no ids");
        }
        List<String> removed = new ArrayList<>();
        for (Object id : (List<?>) ids.value) {
            removed.add(new ThriftStruct().set(1, TType.STRING, id).string(1));
        }
        synchronized (state) {
            List<Object> messages = state.messages.getOrDefault(pathParams.get("chatRoomId"), new ArrayList<>());
            messages.removeIf(m -> removed.contains(m instanceof ThriftStruct ? ((ThriftStruct) m).string(1)
                    : String.valueOf(((Map<?, ?>) m).get("id"))));
        }
        return new ThriftStruct.Value(TType.STRUCT, new ThriftStruct().set(1, TType.BOOL, true)
                .setList(2, TType.STRING, removed).set(3, TType.I64, (long) nextSequence.getAndIncrement()));
    }

    /** Keeps the message up to which the user has read the chat room; answers MBool {1: value}. */
    private ThriftStruct.Value updateRead(Connection connection, Map<String, String> pathParams, TProtocol in)
            throws Exception {
        ThriftStruct.Value messageId = ThriftStruct.read(in).fields.get((short) 1);
        if (connection.userId == null || messageId == null) {
            throw new TApplicationException(TApplicationException.INTERNAL_ERROR, "channel not initialized or no message id");
        }
        java.nio.ByteBuffer bytes = ((java.nio.ByteBuffer) messageId.value).duplicate();
        byte[] raw = new byte[bytes.remaining()];
        bytes.get(raw);
        synchronized (state) {
            state.readMarks.put(connection.userId, new String(raw, StandardCharsets.UTF_8));
        }
        return new ThriftStruct.Value(TType.STRUCT, new ThriftStruct().set(1, TType.BOOL, true));
    }

    private void handleCall(Connection connection, AlfredEnvelope alfredEnvelope) throws Exception {
        Envelope envelope = alfredEnvelope.getEnvelope();
        ProtocolType protocolType = alfredEnvelope.getProtocolType();
        TProtocol in = protocolType.newProtocol(new TIOStreamTransport(new ByteArrayInputStream(envelope.getPayload())));
        TMessage call = in.readMessageBegin();
        String path = new String(envelope.getPath(), StandardCharsets.UTF_8);
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        TProtocol out = protocolType.newProtocol(new TIOStreamTransport(payload));
        try {
            ThriftStruct result = new ThriftStruct();
            result.fields.put((short) 0, dispatch(connection, path, call.name, in));
            out.writeMessageBegin(new TMessage(call.name, TMessageType.REPLY, call.seqid));
            result.write(out);
        } catch (TApplicationException e) {
            payload.reset();
            out.writeMessageBegin(new TMessage(call.name, TMessageType.EXCEPTION, call.seqid));
            e.write(out);
        }
        out.writeMessageEnd();
        Envelope reply = new Envelope(Envelope.COMMAND_CALL, envelope.getRequestId(), envelope.getPath(),
                payload.toByteArray());
        Channels.write(connection.channel, new AlfredEnvelope(reply, protocolType));
    }

    private ThriftStruct.Value dispatch(Connection connection, String path, String methodName, TProtocol in)
            throws Exception {
        String[] segments = path.replaceAll("^/+", "").split("/");
        List<Map.Entry<String, ChannelRoute>> candidates;
        synchronized (routes) {
            candidates = new ArrayList<>(routes.entrySet());
        }
        for (Map.Entry<String, ChannelRoute> entry : candidates) {
            String[] key = entry.getKey().split(" ", 2);
            String[] pattern = key[1].replaceAll("^/+", "").split("/");
            if (!key[0].equals(methodName) || pattern.length != segments.length) {
                continue;
            }
            Map<String, String> pathParams = new HashMap<>();
            boolean matches = true;
            for (int i = 0; i < pattern.length && matches; i++) {
                if (pattern[i].startsWith("{")) {
                    pathParams.put(pattern[i].substring(1, pattern[i].length() - 1), segments[i]);
                } else {
                    matches = pattern[i].equals(segments[i]);
                }
            }
            if (matches) {
                return entry.getValue().call(connection, pathParams, in);
            }
        }
        throw new TApplicationException(TApplicationException.UNKNOWN_METHOD, methodName + " at " + path);
    }

    private class Handler extends SimpleChannelHandler {

        @Override
        public void channelConnected(ChannelHandlerContext ctx, ChannelStateEvent e) {
            connections.put(ctx.getChannel(), new Connection(ctx.getChannel()));
        }

        @Override
        public void channelClosed(ChannelHandlerContext ctx, ChannelStateEvent e) {
            connections.remove(ctx.getChannel());
        }

        @Override
        public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) throws Exception {
            Connection connection = connections.get(ctx.getChannel());
            AlfredEnvelope alfredEnvelope = (AlfredEnvelope) e.getMessage();
            Envelope envelope = alfredEnvelope.getEnvelope();
            if (envelope.getCommand() == Envelope.COMMAND_CALL) {
                handleCall(connection, alfredEnvelope);
            } else if ("ping".equals(new String(envelope.getPath(), StandardCharsets.UTF_8))) {
                Envelope pong = new Envelope(Envelope.COMMAND_RAW, envelope.getRequestId(),
                        "ping_ack".getBytes(StandardCharsets.UTF_8), envelope.getPayload());
                Channels.write(ctx.getChannel(), new AlfredEnvelope(pong, alfredEnvelope.getProtocolType()));
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) {
            ctx.getChannel().close();
        }
    }
}
