package kr.co.talvatix.android.couple.between.api.service.relationship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.jakewharton.retrofit.Ok3Client;

import kr.co.talvatix.android.couple.between.api.converter.LoganSquareAPIConverter;
import kr.co.talvatix.android.couple.between.api.model.user.CPhoneNumber;
import kr.co.talvatix.android.couple.between.api.service.relationship.param.CreateRelationshipParams;
import kr.co.talvatix.android.couple.between.api.service.relationship.response.CreateRelationshipResponse;
import kr.co.talvatix.android.couple.between.api.service.relationship.response.RecoverRelationshipResponse;
import kr.co.talvatix.android.couple.between.api.model.relationship.CRecoverRelationshipRequestType;
import kr.co.talvatix.between.api.model.relationship.CCreateRelationshipStatus;
import kr.co.talvatix.between.api.model.relationship.CRecoverResultStatus;
import kr.co.talvatix.stub.server.LocalServer;
import kr.co.talvatix.stub.server.ServerState;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit.RestAdapter;

@RunWith(RobolectricTestRunner.class)
public class ApiScratchCheckTest {

    private static RelationshipService service(LocalServer server, String token) {
        return new RestAdapter.Builder().setClient(new Ok3Client(new OkHttpClient()))
                .setEndpoint(server.baseUrl()).setConverter(new LoganSquareAPIConverter())
                .setRequestInterceptor(r -> r.addHeader("x-between-authorization", token)).build()
                .create(RelationshipService.class);
    }

    private static CPhoneNumber phone(String n) {
        CPhoneNumber p = new CPhoneNumber();
        p.setCountryCode("82");
        p.setLocalNumber(n);
        return p;
    }

    @Test
    public void pairs() throws Exception {
        LocalServer server = new LocalServer();
        server.start(0, 0);
        try {
            ServerState.Account a = server.state().signUp("a@x.y", "pw", null, null);
            ServerState.Account b = server.state().signUp("b@x.y", "pw", null, null);
            RelationshipService sa = service(server, server.state().signIn("a@x.y", "pw").accessToken);
            RelationshipService sb = service(server, server.state().signIn("b@x.y", "pw").accessToken);
            CreateRelationshipResponse r1 = sa.createRelationship(a.id, new CreateRelationshipParams.Builder().setFrom(phone("1")).setTo(phone("2")).build());
            assertEquals(CCreateRelationshipStatus.R_PENDING, r1.getStatus());
            assertNotNull(r1.getRequest().getTo());
            CreateRelationshipResponse r2 = sb.createRelationship(b.id, new CreateRelationshipParams.Builder().setFrom(phone("2")).setTo(phone("1")).build());
            assertEquals(CCreateRelationshipStatus.R_CREATED, r2.getStatus());
            assertNotNull(r2.getRelationship().getId());
            assertEquals(Boolean.TRUE, sa.breakRelationship(a.id, "a@x.y", "pw").getValue());
            RecoverRelationshipResponse r3 = sa.recoverRelationship(a.id, CRecoverRelationshipRequestType.RECOVER);
            assertEquals(CRecoverResultStatus.RECOVERED, r3.getStatus());
            System.out.println("cancel: " + sa.cancelPendingRelationship(a.id, "").getValue());
        } finally {
            server.stop();
        }
    }
}
