/*
 * Opens the event web screen on the membership page for an incoming link. EventUrls turns the
 * link's URI into a web URL using the context and state, the title comes from the more_membership
 * string, and the URI stays as the intent's data.
 */
package kr.co.talvatix.android.couple.external;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.event.EventActivity;
import kr.co.talvatix.android.couple.feature.event.EventUrls;
import kr.co.talvatix.android.libs.state.StateCtx;

public class MembershipIntentComposer extends CoupleIntentComposer {

    private final Intent intent;
    private final StateCtx stateCtx;

    public MembershipIntentComposer(Intent intent, StateCtx stateCtx) {
        this.intent = intent;
        this.stateCtx = stateCtx;
    }

    @Override
    public Intent createNextIntent(Context context) {
        Uri data = intent.getData();
        // The source intent must carry data; the URL is built when the intent is composed, not at
        // construction.
        String url = EventUrls.createMembershipUrlWithScheme(context, stateCtx, data.toString());
        return new Intent(context, EventActivity.class)
                .putExtra("extra_web_url", url)
                .putExtra("extra_web_title", context.getResources().getString(R.string.more_membership))
                .setData(data);
    }
}
