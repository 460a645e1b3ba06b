package kr.co.talvatix.android.couple.feature.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.account.CAccount;
import kr.co.talvatix.android.couple.between.api.model.account.CAccountState;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.between.api.model.relationship.CRelationship;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.home.anniversary.HomeAnniversaryActivity;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.inject.AppComponent;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/** The home tab of a couple signed in as in LaunchActivityTest, with the title anniversary the app keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class HomeFragmentTest {

    @Test
    public void homeTabShowsDaysTogetherAndOpensAnniversaries() {
        AppComponent component = Component.get();
        StateCtx stateCtx = component.stateCtx();
        AccountStates.ACCESS_TOKEN.set(stateCtx, component.crypter(), "token");
        CAccount account = new CAccount();
        account.setAccountState(CAccountState.ACTIVE_RELATIONSHIP);
        AccountStates.ACCOUNT.set(stateCtx, account);
        CUser me = new CUser();
        me.setId("1");
        me.setProfileRequired(false);
        UserStates.USER.set(stateCtx, me);
        CUser partner = new CUser();
        partner.setId("2");
        UserStates.PARTNER.set(stateCtx, partner);
        CRelationship relationship = new CRelationship();
        relationship.setId("3");
        UserStates.RELATIONSHIP.set(stateCtx, relationship);
        CAnniversary together = new CAnniversary();
        together.setDescription("Together");
        together.setDate(LocalDate.now().minusDays(99));
        together.setMethod(CAnniversaryMethod.CM_DAY_ONE);
        together.setAsTitle(true);
        UserStates.TITLE_ANNIVERSARY.set(stateCtx, together);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Together", ((TextView) main.findViewById(R.id.home_anniversary_title)).getText().toString());
        assertEquals("D+100", ((TextView) main.findViewById(R.id.home_anniversary_day_left)).getText().toString());

        main.findViewById(R.id.home_anniversary_container).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeAnniversaryActivity.class.getName(), next.getComponent().getClassName());
    }
}
