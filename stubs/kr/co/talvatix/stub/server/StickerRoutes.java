/*
 * Local stand-in for the app's backends (not the real service): the sticker store, whose answers
 * are wrapped as {"status": "OK", "result": ...} or {"status": "ERROR", "error": ...}. It keeps
 * each account's purchases; a receipt adds one, the buyer's, the partner's for a gift, both's when
 * bought together, with its package's descriptions. A coin receipt takes the option's price (its
 * display price's digits) from the buyer's coins at the bank; a Google Play receipt must carry a
 * purchase that the billing stand-in made and signed. The store's packages, layouts, the sticker
 * sets an option gives and the sticker files are what a test puts in PACKAGES, LAYOUTS,
 * STICKER_SETS and FILES; the app's built-in sets get placeholder files drawn here.
 */
package kr.co.talvatix.stub.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import kr.co.talvatix.between.sdk.thrift.sticker.StickerFrame;
import kr.co.talvatix.between.sdk.thrift.sticker.StickerImageFormat;
import kr.co.talvatix.between.sdk.thrift.sticker.StickerMetadata;
import kr.co.talvatix.between.sdk.thrift.sticker.StickerPoint;
import kr.co.talvatix.between.sdk.thrift.sticker.StickerRect;
import kr.co.talvatix.between.sdk.thrift.sticker.StickerSegment;
import kr.co.talvatix.between.sdk.thrift.sticker.StickerSize;

import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TCompactProtocol;

public final class StickerRoutes {

    /** Purchases per account id, in the order made. */
    public static final Map<String, List<Map<String, Object>>> PURCHASES = new ConcurrentHashMap<>();

    /** The store's packages by id: id, name, options [{id, ...}], as the package screen reads them. */
    public static final Map<String, Map<String, Object>> PACKAGES = new ConcurrentHashMap<>();

    /** The store's layout by country; the one under "" is for every other country. */
    public static final Map<String, Map<String, Object>> LAYOUTS = new ConcurrentHashMap<>();

    /** The sticker sets (id, stickers [{id, ...}], ...) a package option gives, by option id. */
    public static final Map<String, List<Map<String, Object>>> STICKER_SETS = new ConcurrentHashMap<>();

    /** The sticker files by name, served at /sticker-files/{name}. */
    public static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private StickerRoutes() {
    }

    static void register(LocalServer server) {
        // The older client sets these paths at the root; the Retrofit one goes under /sticker-store/.
        for (String prefix : new String[] {"", "/sticker-store"}) {
            server.route("GET", prefix + "/v2/purchases", request -> ok(purchasesOf(account(server, request))));
            server.route("POST", prefix + "/v2/receipts", request -> {
                String accountId = account(server, request);
                String partnerAccountId = partnerAccount(server.state(), accountId);
                JsonNode receipts = MAPPER.readTree(request.param("data"));
                List<Map<String, Object>> made = new ArrayList<>();
                List<Map<String, Object>> given = new ArrayList<>();
                long coins = 0;
                List<Map<String, Object>> answered = new ArrayList<>();
                for (JsonNode receipt : receipts) {
                    if ("GOOGLE_IN_APP_BILLING".equals(receipt.path("payment").asText()) && !paid(receipt.path("googleInAppBilling"))) {
                        return error("VERIFY_RECEIPT_FAIL", 400);
                    }
                    if ("COIN".equals(receipt.path("payment").asText())) {
                        coins += coinPrice(receipt.path("packageOptionId").asText());
                    }
                    String volume = receipt.path("purchaseVolume").asText();
                    Map<String, Object> purchase = new LinkedHashMap<>();
                    String receiptId = UUID.randomUUID().toString();
                    purchase.put("id", UUID.randomUUID().toString());
                    purchase.put("packageOptionId", receipt.path("packageOptionId").asText());
                    purchase.put("receiptId", receiptId);
                    purchase.put("userId", "BUY_FOR_PARTNER".equals(volume) ? partnerAccountId : accountId);
                    purchase.put("status", "ACTIVE");
                    List<Map<String, Object>> sets = STICKER_SETS.getOrDefault(purchase.get("packageOptionId"), Collections.emptyList());
                    purchase.put("stickerSets", sets);
                    purchase.put("packageDescriptions", descriptions(receipt.path("packageOptionId").asText()));
                    List<Map<String, Object>> tokens = new ArrayList<>();
                    for (Map<String, Object> set : sets) {
                        for (Object sticker : (List<?>) set.getOrDefault("stickers", Collections.emptyList())) {
                            Map<String, Object> token = new LinkedHashMap<>();
                            token.put("stickerId", ((Map<?, ?>) sticker).get("id"));
                            token.put("token", UUID.randomUUID().toString());
                            tokens.add(token);
                        }
                    }
                    purchase.put("tokens", tokens);
                    // A gift is the partner's alone; one bought together is both's.
                    if (!"BUY_FOR_PARTNER".equals(volume)) {
                        made.add(purchase);
                    }
                    if ("BUY_FOR_PARTNER".equals(volume) || "BUY_TOGETHER".equals(volume)) {
                        given.add(purchase);
                    }
                    // The receipt as posted, now with its id and the purchase it made.
                    @SuppressWarnings("unchecked")
                    Map<String, Object> answer = MAPPER.convertValue(receipt, LinkedHashMap.class);
                    answer.put("id", receiptId);
                    answer.put("userId", accountId);
                    answer.put("purchases", Collections.singletonList(purchase));
                    answered.add(answer);
                }
                if (coins > BankRoutes.COINS.getOrDefault(accountId, 0L)) {
                    return error("NOT_ENOUGH_COIN", 400);
                }
                BankRoutes.COINS.merge(accountId, -coins, Long::sum);
                purchasesOf(accountId).addAll(made);
                if (partnerAccountId != null) {
                    purchasesOf(partnerAccountId).addAll(given);
                }
                return ok(Collections.singletonMap("data", answered));
            });
            server.route("DELETE", prefix + "/v2/purchases/{purchaseId}", request -> {
                String purchaseId = request.pathParams.get("purchaseId");
                boolean removed = purchasesOf(account(server, request)).removeIf(p -> purchaseId.equals(p.get("id")));
                if (!removed) {
                    return error("PURCHASE_NOT_FOUND", 404);
                }
                return ok(Collections.singletonMap("id", purchaseId));
            });
            server.route("GET", prefix + "/badges/version", request -> ok(Collections.singletonMap("version", 0)));
        }
        server.route("POST", "/sticker-store/v2/tokens", request -> {
            ServerState.Session session = server.state().sessionByToken(request.param("accessToken"));
            if (session == null) {
                return error("INVALID_ACCESS_TOKEN", 401);
            }
            return ok(Collections.singletonMap("stickerToken", server.state().issueStickerToken(session)));
        });
        server.route("GET", "/sticker-files/{name}", request -> {
            byte[] file = FILES.get(request.pathParams.get("name"));
            if (file == null) {
                throw new ApiError(404, "NOT_FOUND", request.pathParams.get("name"));
            }
            return file;
        });
        // The built-in sets' files, which the app's assets name under the server setting: plain
        // placeholders drawn here, a set's icon and a sticker of one frame of one colour.
        server.route("GET", "/stickers/{setId}/{name}", request -> {
            String name = request.pathParams.get("name");
            if (name.equals("icon.png")) {
                return png(48);
            }
            if (!name.endsWith(".sticker")) {
                throw new ApiError(404, "NOT_FOUND", name);
            }
            byte[] png = png(128);
            StickerRect area = new StickerRect().setPosition(new StickerPoint().setX(0).setY(0))
                    .setSize(new StickerSize().setWidth(128).setHeight(128));
            byte[] metadata = new TSerializer(new TCompactProtocol.Factory()).serialize(new StickerMetadata()
                    .setSegments(Collections.singletonList(new StickerSegment().setFormat(StickerImageFormat.SIF_PNG)
                            .setOffset(16).setLength(png.length)))
                    .setFrames(Collections.singletonList(new StickerFrame().setSegmentIndex(0).setArea(area).setImage(area)
                            .setDuration(100)))
                    .setFrameCount(1).setLoopCount(1).setThumbnailIdx(0).setRepresentativeFrameIndex(0));
            // STICKER1: the format, where the metadata starts, the image, the metadata's length and the metadata.
            return ByteBuffer.allocate(16 + png.length + 4 + metadata.length).put("STICKER1".getBytes(StandardCharsets.US_ASCII))
                    .putLong(16 + png.length).put(png).putInt(metadata.length).put(metadata).array();
        });
        server.route("GET", "/sticker-store/v2/layouts/store", request -> {
            Map<String, Object> layout = LAYOUTS.getOrDefault(request.params.getOrDefault("country", ""), LAYOUTS.get(""));
            return layout == null ? error("LAYOUT_NOT_FOUND", 404) : ok(layout);
        });
        server.route("GET", "/sticker-store/v2/packages/{packageId}", request -> {
            Map<String, Object> pack = PACKAGES.get(request.pathParams.get("packageId"));
            if (pack == null) {
                return error("PACKAGE_NOT_FOUND", 404);
            }
            List<String> optionIds = new ArrayList<>();
            for (Object option : (List<?>) pack.getOrDefault("options", Collections.emptyList())) {
                optionIds.add(String.valueOf(((Map<?, ?>) option).get("id")));
            }
            List<Map<String, Object>> purchases = new ArrayList<>();
            List<Object> purchasedOptionIds = new ArrayList<>();
            for (Map<String, Object> purchase : purchasesOf(request.session().accountId)) {
                if (optionIds.contains(purchase.get("packageOptionId"))) {
                    purchases.add(purchase);
                    purchasedOptionIds.add(purchase.get("packageOptionId"));
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>(pack);
            answer.put("purchases", purchases);
            // Available while one of its options is not bought yet.
            answer.put("hasAvailablePackage", !purchasedOptionIds.containsAll(optionIds));
            return ok(answer);
        });
    }

    /** Whether the Play receipt holds a purchase in the purchased state, signed as the billing stand-in signs it. */
    private static boolean paid(JsonNode googleInAppBilling) throws Exception {
        if (!googleInAppBilling.path("data").isTextual()) {
            return false;
        }
        JsonNode purchase = MAPPER.readTree(googleInAppBilling.path("data").asText());
        return purchase.path("purchaseState").asInt(-1) == 0
                && ("signed:" + purchase.path("orderId").asText()).equals(googleInAppBilling.path("signature").asText());
    }

    /** The coins an option of the store's packages costs: the digits of its display price, none without a price. */
    private static long coinPrice(String optionId) {
        for (Map<String, Object> pack : PACKAGES.values()) {
            for (Object option : (List<?>) pack.getOrDefault("options", Collections.emptyList())) {
                Object price = ((Map<?, ?>) option).get("price");
                if (optionId.equals(((Map<?, ?>) option).get("id")) && price != null) {
                    return Long.parseLong(String.valueOf(((Map<?, ?>) price).get("displayPrice")).replaceAll("[^0-9]", ""));
                }
            }
        }
        return 0;
    }

    /** The descriptions (locale, name, titleImage) of the store's package that has the option, none for another. */
    private static Object descriptions(String optionId) {
        for (Map<String, Object> pack : PACKAGES.values()) {
            for (Object option : (List<?>) pack.getOrDefault("options", Collections.emptyList())) {
                if (optionId.equals(((Map<?, ?>) option).get("id"))) {
                    return pack.getOrDefault("packageDescriptions", Collections.emptyList());
                }
            }
        }
        return Collections.emptyList();
    }

    /** The account of the partner of the account's user, or null while unpaired. */
    private static String partnerAccount(ServerState state, String accountId) {
        synchronized (state) {
            String partnerId = state.partnerOf(state.accounts.get(accountId).userId);
            return partnerId == null ? null : state.users.get(partnerId).accountId;
        }
    }

    /** A square PNG of one colour. */
    static byte[] png(int size) throws Exception {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.PINK);
        graphics.fillRect(0, 0, size, size);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static List<Map<String, Object>> purchasesOf(String accountId) {
        return PURCHASES.computeIfAbsent(accountId, id -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** The account of the header's token, or of the older client's accessToken parameter. */
    private static String account(LocalServer server, Request request) {
        String token = request.params.get("accessToken");
        ServerState.Session session = token == null ? null : server.state().sessionByToken(token);
        return (session != null ? session : request.session()).accountId;
    }

    private static Map<String, Object> ok(Object result) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "OK");
        answer.put("result", result);
        return answer;
    }

    private static Map<String, Object> error(String errorId, int errorCode) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("error_id", errorId);
        detail.put("error_code", errorCode);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "ERROR");
        answer.put("error", detail);
        return answer;
    }
}
