/*
 * Local stand-in for the app's chat backend (not the real service): a message sent over HTTP
 * (the app's fallback when the message channel is down) is stored under its chat room, answered
 * with its id and time, and sent to the partner on the channel as an "events" raw message, the
 * same way ChannelServer does for a message added on the channel. MMessage fields written here:
 * {1 id: string, 2 from: string, 4 content: string, 5 attachments, 6 created_time: i64}. A user's threads: the one
 * thread of the couple, named by the relationship, whose chat room is the relationship's. The
 * files uploaded to a chat room (a message's photo or voice) are kept and served.
 */
package kr.co.talvatix.stub.server;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.thrift.protocol.TType;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MessageRoutes {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private MessageRoutes() {
    }

    static void register(LocalServer server) {
        ServerState state = server.state();
        // The couple's one message thread; its chat room is the relationship's.
        server.route("GET", "/{userId}/threads", request -> {
            request.session();
            String relationshipId;
            synchronized (state) {
                relationshipId = state.users.get(request.pathParams.get("userId")).relationshipId;
            }
            Map<String, Object> thread = new LinkedHashMap<>();
            thread.put("id", relationshipId);
            thread.put("chat_room_id", relationshipId);
            Map<String, Object> threads = new LinkedHashMap<>();
            threads.put("count", relationshipId == null ? 0 : 1);
            threads.put("data", relationshipId == null ? new ArrayList<>() : java.util.Collections.singletonList(thread));
            return threads;
        });
        server.route("POST", "/{chatRoomId}/messages", request -> {
            ServerState.Session session = request.session();
            String from;
            synchronized (state) {
                from = state.accounts.get(session.accountId).userId;
            }
            String partner = state.partnerOf(from);
            if (partner == null) {
                throw new ApiError(403, "NOT_ALLOWED", "not in a relationship");
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> message = request.body == null || request.body.isEmpty()
                    ? new LinkedHashMap<>() : MAPPER.readValue(request.body, Map.class);
            return send(server, request.pathParams.get("chatRoomId"), from, message, partner);
        });
        // A message's photo or voice, uploaded to the chat room before the message is sent (a
        // multipart body, the file in its part "file_body"); answers the file (CFile) whose source
        // serves the bytes kept.
        server.route("POST", "/{objectId}/files/uploadPhoto", request -> upload(server, request, null));
        server.route("POST", "/{objectId}/files/uploadAudio", request -> upload(server, request,
                Long.valueOf(request.params.getOrDefault("duration", "0"))));
        server.route("GET", "/files/{fileId}", request -> {
            byte[] file;
            synchronized (state) {
                file = state.files.get(request.pathParams.get("fileId"));
            }
            if (file == null) {
                throw new ApiError(404, "NOT_FOUND", request.path);
            }
            return file;
        });
    }

    /** Keeps the uploaded file; a photo (no duration) answers its size and output, a voice its duration. */
    private static Map<String, Object> upload(LocalServer server, Request request, Long duration) throws Exception {
        request.session();
        byte[] bytes = filePart(request.bodyBytes, "file_body");
        String id = server.state().newId("f");
        synchronized (server.state()) {
            server.state().files.put(id, bytes);
        }
        Map<String, Object> file = new LinkedHashMap<>();
        file.put("id", id);
        Map<String, Object> source = new LinkedHashMap<>();
        source.put("source", server.baseUrl() + "files/" + id);
        if (duration == null) {
            imageSize(source, bytes);
            file.put("type", "FT_IMAGE");
            file.put("image", source);
        } else {
            source.put("duration", duration);
            file.put("type", "FT_AUDIO");
            file.put("audio", java.util.Collections.singletonMap("audio", source));
        }
        return file;
    }

    /** A photo's size, and the one output it is served in (the server makes no other sizes), put beside its source. */
    static void imageSize(Map<String, Object> source, byte[] bytes) throws java.io.IOException {
        java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(bytes));
        if (image != null) {
            source.put("width", image.getWidth());
            source.put("height", image.getHeight());
            source.put("images", java.util.Collections.singletonList(new LinkedHashMap<>(source)));
        }
    }

    /** The content of the multipart body's part of the name (the boundary is the body's first line). */
    static byte[] filePart(byte[] body, String name) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = text.substring(0, text.indexOf("\r\n"));
        int part = text.indexOf("name=\"" + name + "\"");
        if (part < 0) {
            throw new ApiError(400, "MISSING_PARAM", name + " is required");
        }
        int start = text.indexOf("\r\n\r\n", part) + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        return java.util.Arrays.copyOfRange(body, start, end);
    }

    /**
     * Stores the message under its chat room with its new id, sender and time, and sends it to the given users on the
     * channel as an "events" raw message; answers the message.
     */
    static Map<String, Object> send(LocalServer server, String chatRoomId, String from, Map<String, Object> message,
            String... to) throws Exception {
        ServerState state = server.state();
        message.put("id", state.newMessageId());
        message.put("from", from);
        message.put("created_time", System.currentTimeMillis());
        state.addMessage(chatRoomId, message);

        ThriftStruct mMessage = new ThriftStruct()
                .set(1, TType.STRING, message.get("id"))
                .set(2, TType.STRING, from)
                .set(6, TType.I64, message.get("created_time"));
        if (message.get("content") != null) {
            mMessage.set(4, TType.STRING, String.valueOf(message.get("content")));
        }
        if (message.get("attachments") instanceof List) {
            List<Object> attachments = new ArrayList<>();
            for (Object attachment : (List<?>) message.get("attachments")) {
                if (attachment instanceof Map) {
                    attachments.add(attachment((Map<?, ?>) attachment));
                }
            }
            mMessage.setList(5, TType.STRUCT, attachments);
        }
        ThriftStruct event = new ThriftStruct()
                .set(1, TType.I64, System.nanoTime())
                .set(2, TType.I32, ChannelServer.EVENT_TYPE_MESSAGE)
                .set(3, TType.I32, ChannelServer.EVENT_ACTION_ADD)
                .set(4, TType.STRUCT, new ThriftStruct().set(1, TType.STRUCT, mMessage));
        List<Object> events = new ArrayList<>();
        events.add(event);
        for (String userId : to) {
            server.channelServer().sendRaw(userId, "events", new ThriftStruct().setList(1, TType.STRUCT, events));
        }
        return message;
    }

    /**
     * MAttachment {1 attachment_type: i32, 2 reference (a letter's id), 4 file: MFile {1 id, 2 type: i32, 3 image: MImageFile
     * {1 height, 2 width, 3 source, 4 images: list<MImage {1 height, 2 width, 3 source}>}, 4 audio:
     * MAudioFile {1 audio: MAudio {1 duration: i64, 2 source}}}} of an attachment given as
     * {attachment_type, reference, file: {id, type, image: {source, width, height, images}, audio: {audio:
     * {duration, source}}}}, with the types' names (T_IMAGE, FT_IMAGE ...).
     */
    private static ThriftStruct attachment(Map<?, ?> attachment) {
        List<String> attachmentTypes = java.util.Arrays.asList("UNKNOWN", "T_IMAGE", "T_AUDIO", "T_VOUCHER",
                "T_STICKER", "T_STICKER_V2", "T_EMBEDDED_IMAGE", "T_EMBEDDED_BUTTON", "T_VIDEO", "T_LETTER");
        List<String> fileTypes = java.util.Arrays.asList("UNKNOWN", "FT_IMAGE", "FT_AUDIO", "FT_VOUCHER", "FT_VIDEO");
        ThriftStruct struct = new ThriftStruct()
                .set(1, TType.I32, attachmentTypes.indexOf(String.valueOf(attachment.get("attachment_type"))));
        if (attachment.get("reference") != null) {
            struct.set(2, TType.STRING, String.valueOf(attachment.get("reference")));
        }
        Map<?, ?> file = (Map<?, ?>) attachment.get("file");
        if (file != null) {
            ThriftStruct mFile = new ThriftStruct().set(1, TType.STRING, String.valueOf(file.get("id")))
                    .set(2, TType.I32, fileTypes.indexOf(String.valueOf(file.get("type"))));
            Map<?, ?> image = (Map<?, ?>) file.get("image");
            if (image != null) {
                ThriftStruct mImage = new ThriftStruct().set(3, TType.STRING, String.valueOf(image.get("source")));
                if (image.get("width") != null) {
                    mImage.set(1, TType.I32, ((Number) image.get("height")).intValue())
                            .set(2, TType.I32, ((Number) image.get("width")).intValue());
                }
                if (image.get("images") instanceof List) {
                    List<Object> outputs = new ArrayList<>();
                    for (Object output : (List<?>) image.get("images")) {
                        Map<?, ?> o = (Map<?, ?>) output;
                        outputs.add(new ThriftStruct().set(1, TType.I32, ((Number) o.get("height")).intValue())
                                .set(2, TType.I32, ((Number) o.get("width")).intValue())
                                .set(3, TType.STRING, String.valueOf(o.get("source"))));
                    }
                    mImage.setList(4, TType.STRUCT, outputs);
                }
                mFile.set(3, TType.STRUCT, mImage);
            }
            Map<?, ?> audio = file.get("audio") == null ? null : (Map<?, ?>) ((Map<?, ?>) file.get("audio")).get("audio");
            if (audio != null) {
                mFile.set(4, TType.STRUCT, new ThriftStruct().set(1, TType.STRUCT, new ThriftStruct()
                        .set(1, TType.I64, ((Number) audio.get("duration")).longValue())
                        .set(2, TType.STRING, String.valueOf(audio.get("source")))));
            }
            struct.set(4, TType.STRUCT, mFile);
        }
        return struct;
    }
}
