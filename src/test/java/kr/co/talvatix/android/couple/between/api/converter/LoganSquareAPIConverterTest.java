/*
 * Tests the Retrofit converter that turns UTF-8 JSON bodies into the app's API models. fromBody
 * takes a Class or a generic Type, and the static parse call covers models the tests route through
 * Jackson. Unknown enum names read as null. A body holding an "error" object raises
 * BetweenConversionException carrying the parsed error response.
 */
package kr.co.talvatix.android.couple.between.api.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.reflect.TypeToken;

import java.nio.charset.StandardCharsets;

import kr.co.talvatix.android.couple.between.BetweenConversionException;
import kr.co.talvatix.android.couple.between.api.model.CValue;
import kr.co.talvatix.android.couple.between.api.model.account.CAccount;
import kr.co.talvatix.android.couple.between.api.model.account.CAccountState;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.between.api.model.chat.importation.CImportRequest;
import kr.co.talvatix.android.couple.between.sticker.model.CProductPackageViewWithPurchases;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;

import org.junit.Test;
import org.threeten.bp.LocalDate;

import retrofit.converter.ConversionException;
import retrofit.mime.TypedByteArray;

public class LoganSquareAPIConverterTest {

    private final LoganSquareAPIConverter converter = new LoganSquareAPIConverter();

    /**
     * Wraps JSON as a UTF-8 application/json body, the form Retrofit hands to fromBody.
     */
    private static TypedByteArray body(String json) {
        return new TypedByteArray("application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void readsModelsWithAndWithoutMapper() throws Exception {
        CUser user = (CUser) converter.fromBody(body("{\"id\":\"u1\",\"nickname\":\"\",\"email\":\"a@b.c\",\"profile_required\":true}"), CUser.class);
        // The nickname is empty, and the test expects the display name to come from the email
        // instead.
        assertEquals("a@b.c", user.getDisplayName());
        assertTrue(user.getProfileRequired());

        // The anonymous TypeToken subclass captures the full generic type CValue<Boolean> for the
        // converter.
        CValue<Boolean> value = (CValue<Boolean>) converter.fromBody(body("{\"value\":true}"), new TypeToken<CValue<Boolean>>() {}.getType());
        assertTrue(value.getValue());

        CAccount account = (CAccount) converter.fromBody(body("{\"id\":\"a1\",\"account_state\":\"ACTIVE_RELATIONSHIP\"}"), CAccount.class);
        assertEquals(CAccountState.ACTIVE_RELATIONSHIP, account.getAccountState());
    }

    @Test
    public void modelsWhoseMapperCannotLoadGoThroughJackson() throws Exception {
        CProductPackageViewWithPurchases pack = (CProductPackageViewWithPurchases) LoganSquareAPIConverter.parse(
                "{\"id\":\"p1\",\"hasAvailablePackage\":true}", CProductPackageViewWithPurchases.class);
        assertEquals("p1", pack.getId());
        assertTrue(pack.getHasAvailablePackage());

        // A date-time string reads into a LocalDate; the time part is dropped, leaving 2020-05-01.
        CAnniversary anniversary = (CAnniversary) LoganSquareAPIConverter.parse("{\"date\":\"2020-05-01T00:00:00\",\"as_title\":true}", CAnniversary.class);
        assertEquals(LocalDate.of(2020, 5, 1), anniversary.getDate());
        assertTrue(anniversary.getAsTitle());
    }

    @Test
    public void anImportRequestOfAnUnknownTypeStillReads() throws Exception {
        CImportRequest request = (CImportRequest) converter.fromBody(body("{\"id\":\"r1\",\"type\":\"WHATSAPP_IMPORT\"}"), CImportRequest.class);
        assertEquals("r1", request.getId());
        // An unknown type name still yields a request with its other fields, and its type is null.
        assertNull(request.getType());
    }

    @Test
    public void errorBodyCarriesTheErrorResponse() {
        try {
            // The code 16777232 is 0x01000000 plus 0x10, which is the hex value checked below. Any
            // other ConversionException fails the test with its message.
            converter.fromBody(body("{\"error\":{\"code\":16777232,\"message\":\"reissue\"}}"), CUser.class);
            fail();
        } catch (BetweenConversionException e) {
            assertEquals(Integer.valueOf(0x01000010), e.getErrorResponse().getError().getCode());
        } catch (ConversionException e) {
            fail(e.toString());
        }
    }
}
