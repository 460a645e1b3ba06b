/*
 * Connects real Netty client channels through the alfred pipeline to LocalServer and calls its
 * Thrift services with a generic client. The tests check three things: delivery of a partner's
 * message as an event, the timeout path for a call answered too late, and the order in which
 * listeners hear a connect. connect() builds the pipeline, lets AlfredChannelPipelines adjust the
 * bootstrap, opens an AlfredChannelImpl and waits for its connected callback, copying raw
 * envelopes into unknownRaw along the way. initialize() then authenticates a channel on "/channel"
 * with an account's access token. Each test gets a fresh server, started in setUp and stopped in
 * tearDown.
 */
package kr.co.talvatix.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kr.co.talvatix.alfred.thrift.StringRawMessageTypeProvider;
import kr.co.talvatix.alfred.thrift.exception.TimeoutException;
import kr.co.talvatix.alfred.thrift.netty.AlfredClientFactory;
import kr.co.talvatix.alfred.thrift.netty.AlfredEnvelope;
import kr.co.talvatix.alfred.thrift.netty.EnvelopeDecoder;
import kr.co.talvatix.alfred.thrift.netty.EnvelopeEncoder;
import kr.co.talvatix.alfred.thrift.netty.JavaSnappyCompressor;
import kr.co.talvatix.alfred.thrift.netty.RawEnvelopeDecoder;
import kr.co.talvatix.alfred.thrift.netty.RawEnvelopeEncoder;
import kr.co.talvatix.alfred.thrift.netty.ServiceClientHandler;
import kr.co.talvatix.alfred.thrift.netty.VarintHeaderFrameDecoder;
import kr.co.talvatix.alfred.thrift.netty.VarintHeaderPrepender;
import kr.co.talvatix.alfred.thrift.protocol.ProtocolType;
import kr.co.talvatix.stub.server.LocalServer;
import kr.co.talvatix.stub.server.ServerState;
import kr.co.talvatix.stub.server.ThriftStruct;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;
import org.jboss.netty.bootstrap.ClientBootstrap;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelHandler;
import org.jboss.netty.channel.socket.oio.OioClientSocketChannelFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The alfred pipeline of the app's channel bootstraps, over AlfredChannelImpl, against the local
 * server stand-in. The generated service clients (ChannelObject, MessagesObject) and event structs
 * are still missing, so calls go through a plain TServiceClient and events are read generically.
 */
public class AlfredChannelLocalServerTest {

    private final LocalServer server = new LocalServer();
    /**
     * Holds raw envelopes in arrival order from every channel the test opens, and the event test
     * takes the first.
     */
    private final BlockingQueue<AlfredEnvelope> unknownRaw = new LinkedBlockingQueue<>();

    /** Writes one call with generic arguments and reads the reply's struct. */
    static class GenericClient extends TServiceClient {
        GenericClient(TProtocol protocol) {
            super(protocol);
        }

        /**
         * Writes a CALL message with the next sequence id and flushes it, then blocks until the
         * reply is read. The value returned is field 0 of the reply struct, cast to a struct.
         */
        ThriftStruct call(String method, ThriftStruct args) throws TException {
            oprot_.writeMessageBegin(new TMessage(method, TMessageType.CALL, ++seqid_));
            args.write(oprot_);
            oprot_.writeMessageEnd();
            // The call is flushed before the read, because the reply only comes once the call has
            // left the client.
            oprot_.getTransport().flush();
            TMessage reply = iprot_.readMessageBegin();
            assertEquals(TMessageType.REPLY, reply.type);
            return (ThriftStruct) ThriftStruct.read(iprot_).fields.get((short) 0).value;
        }
    }

    /**
     * Both variants build the client on a single protocol, so a client reads and writes through
     * the same one.
     */
    private static final TServiceClientFactory<GenericClient> CLIENTS = new TServiceClientFactory<GenericClient>() {
        @Override
        public GenericClient getClient(TProtocol protocol) {
            return new GenericClient(protocol);
        }

        @Override
        public GenericClient getClient(TProtocol in, TProtocol out) {
            return new GenericClient(in);
        }
    };

    @Before
    public void setUp() throws Exception {
        server.start(0, 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private AlfredChannel connect() throws Exception {
        // The endpoint ends in ":port", and the port is cut from after the last colon below.
        String endpoint = server.channelEndpoint();
        ClientBootstrap bootstrap = new ClientBootstrap(new OioClientSocketChannelFactory(Executors.newCachedThreadPool()));
        // Inbound data passes the handlers from top to bottom: frame split on a varint length
        // header, Snappy, envelope decoding, the tap, then the service client handler. Outbound
        // data passes them from bottom to top, through the encoders and the prepender.
        bootstrap.setPipelineFactory(() -> Channels.pipeline(new VarintHeaderFrameDecoder(1024 * 128),
                new VarintHeaderPrepender(),
                new JavaSnappyCompressor(false),
                new EnvelopeDecoder(),
                new EnvelopeEncoder(ProtocolType.PROT_COMPACT),
                new RawEnvelopeDecoder(new StringRawMessageTypeProvider() {
                    // No name maps to a message class, so the test reads event payloads itself
                    // from the envelope bytes.
                    @Override
                    public TBase<?, ?> createMessage(String name) {
                        return null;
                    }
                }),
                new RawEnvelopeEncoder(ProtocolType.PROT_COMPACT),
                new SimpleChannelHandler() {
                    @Override
                    public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) throws Exception {
                        // Each raw-command envelope is copied for the tests, and every message is
                        // still passed on so the service client handler sees it.
                        if (e.getMessage() instanceof AlfredEnvelope && ((AlfredEnvelope) e.getMessage()).getEnvelope()
                                .getCommand() == kr.co.talvatix.alfred.thrift.protocol.Envelope.COMMAND_RAW) {
                            unknownRaw.add((AlfredEnvelope) e.getMessage());
                        }
                        super.messageReceived(ctx, e);
                    }
                },
                new ServiceClientHandler()));
        // The bootstrap returned by configureBootstrap is the one used from here on.
        bootstrap = AlfredChannelPipelines.configureBootstrap(bootstrap, 0);
        int port = Integer.parseInt(endpoint.substring(endpoint.lastIndexOf(':') + 1));
        // The connected callback may arrive on an I/O thread, so a blocking queue hands it to the
        // test thread, which waits up to five seconds.
        final BlockingQueue<AlfredChannel> connected = new LinkedBlockingQueue<>();
        AlfredChannel channel = new AlfredChannelImpl(bootstrap, new InetSocketAddress("127.0.0.1", port));
        channel.addChannelListener(new AlfredChannelListenerAdaptor() {
            @Override
            public void onConnected(AlfredChannel c) {
                connected.add(c);
            }
        });
        channel.connect();
        assertNotNull(connected.poll(5, TimeUnit.SECONDS));
        return channel;
    }

    private static ThriftStruct initialize(AlfredChannel channel, String accessToken) throws TException {
        // Calls go over the channel's connection to the "/channel" path, using the compact
        // protocol with a 5000 ms timeout.
        GenericClient client = new AlfredClientFactory(channel.getChannel(), ProtocolType.PROT_COMPACT, 5000)
                .getClient(CLIENTS, "/channel");
        // The token is URL-safe base64, and its decoded bytes go in field 1 of the request struct,
        // which itself is field 1 of the arguments.
        ThriftStruct request = new ThriftStruct().set(1, TType.STRING,
                ByteBuffer.wrap(Base64.getUrlDecoder().decode(accessToken)));
        return client.call("initialize", new ThriftStruct().set(1, TType.STRUCT, request));
    }

    @Test
    public void messageSentByOneMemberArrivesAsThePartnersEvent() throws Exception {
        ServerState state = server.state();
        ServerState.Account alice = state.signUp("alice@local", "pw", "ko", 9);
        ServerState.Account bob = state.signUp("bob@local", "pw", "ko", 9);
        // Pairing the accounts creates the relationship whose room path is built from both user
        // ids below.
        state.pair(alice.userId, bob.userId);
        AlfredChannel aliceChannel = connect();
        AlfredChannel bobChannel = connect();
        // Both members must get true in field 6 of their initialize reply before messaging.
        assertEquals(Boolean.TRUE, initialize(aliceChannel, state.signIn("alice@local", "pw").accessToken).fields.get((short) 6).value);
        assertEquals(Boolean.TRUE, initialize(bobChannel, state.signIn("bob@local", "pw").accessToken).fields.get((short) 6).value);

        GenericClient messages = new AlfredClientFactory(aliceChannel.getChannel(), ProtocolType.PROT_COMPACT, 5000)
                .getClient(CLIENTS, "/" + alice.userId + "_" + bob.userId + "/messages");
        ThriftStruct sent = messages.call("add", new ThriftStruct().set(1, TType.STRUCT,
                new ThriftStruct().set(4, TType.STRING, "hello")));
        // The returned message carries an id in field 1, which is compared with the event's id
        // below.
        assertNotNull(sent.string(1));

        // The first raw envelope from either channel must be the push on the "events" path.
        AlfredEnvelope events = unknownRaw.poll(5, TimeUnit.SECONDS);
        assertEquals("events", new String(events.getEnvelope().getPath(), "UTF-8"));
        // The payload is a compact-protocol struct, read generically from its bytes.
        ThriftStruct eventsMsg = ThriftStruct.read(ProtocolType.PROT_COMPACT.newProtocol(
                new TIOStreamTransport(new java.io.ByteArrayInputStream(events.getEnvelope().getPayload()))));
        // Field 1 of the events struct is a list. The first event in it holds the message under
        // field 4 and then field 1.
        ThriftStruct event = (ThriftStruct) ((List<?>) eventsMsg.fields.get((short) 1).value).get(0);
        ThriftStruct message = (ThriftStruct) ((ThriftStruct) event.fields.get((short) 4).value).fields.get((short) 1).value;
        assertEquals("hello", message.string(4));
        // A matching id shows that the event carries the very message that was added.
        assertEquals(sent.string(1), message.string(1));
    }

    @Test
    public void callWithoutReplyInTimeThrowsTimeoutAndTellsTheChannelListeners() throws Exception {
        // The route sleeps one second, far past the 200 ms timeout below, before answering with no
        // result.
        server.channelServer().route("/slow", "wait", (connection, pathParams, in) -> {
            Thread.sleep(1000);
            return null;
        });
        AlfredChannel channel = connect();
        final BlockingQueue<AlfredChannel> timedOut = new LinkedBlockingQueue<>();
        channel.addChannelListener(new AlfredChannelListenerAdaptor() {
            @Override
            public void onRequestTimeout(AlfredChannel c) {
                timedOut.add(c);
            }
        });
        GenericClient client = new AlfredClientFactory(channel.getChannel(), ProtocolType.PROT_COMPACT, 200)
                .getClient(CLIENTS, "/slow");
        try {
            // fail() runs only if the call returns, which the slow route should prevent.
            client.call("wait", new ThriftStruct());
            fail();
        } catch (TimeoutException expected) {
            // The listener must be told of the timeout within a second, and with the same channel
            // object.
            assertSame(channel, timedOut.poll(1, TimeUnit.SECONDS));
        }
    }

    @Test
    public void aListenerRemovingItselfOnConnectedLetsTheNextOneHearIt() {
        // No bootstrap or address is needed, because the test fires the connect event directly and
        // never connects.
        AlfredChannelImpl channel = new AlfredChannelImpl(null, null);
        final List<String> heard = new ArrayList<>();
        channel.addChannelListener(new AlfredChannelListenerAdaptor() {
            @Override
            public void onConnected(AlfredChannel c) {
                // A listener removes itself during the callback, and the listener after it must
                // still be called.
                c.removeChannelListener(this);
                heard.add("once");
            }
        });
        channel.addChannelListener(new AlfredChannelListenerAdaptor() {
            @Override
            public void onConnected(AlfredChannel c) {
                heard.add("manager");
            }
        });
        channel.fireConnected();
        // Both listeners heard the event, in the order they were added.
        assertEquals(Arrays.asList("once", "manager"), heard);
    }
}
