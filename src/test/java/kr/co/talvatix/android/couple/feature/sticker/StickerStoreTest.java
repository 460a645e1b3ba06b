package kr.co.talvatix.android.couple.feature.sticker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.feature.sticker.store.detail.StickerPackageActivity2;
import kr.co.talvatix.android.couple.feature.sticker.store.webview.StickerStoreWebViewActivity;
import kr.co.talvatix.android.couple.feature.sticker.store.webview.bridge.StickerBridge;
import kr.co.talvatix.stub.server.StickerRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The sticker store of a signed-in couple, opened from the more tab, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class StickerStoreTest {

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /** The next screen the app started of the given class, passing over others (a permission request). */
    private static Intent nextStarted(Activity from, Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        TestCoupleApplication.idleUntil(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null && found[0] == null;
                    i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void packageFromWebStoreIsBoughtAndItsSetGoesToTheKeyboard() {
        StickerRoutes.PACKAGES.put("900.GOOG", map("id", "900.GOOG", "name", "Cats", "type", "STICKER",
                "options", Collections.singletonList(map("id", "900-alone", "type", "BUY_ALONE", "enabled", true,
                        "paymentMethod", map("payment", "COIN")))));
        StickerRoutes.STICKER_SETS.put("900-alone", Collections.singletonList(map("id", "900", "version", 1,
                "stickers", Collections.singletonList(map("id", "900_01", "width", 128, "height", 128)))));
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_indicator_more).performClick();
        TestCoupleApplication.idleUntil(() -> false);
        GridView grid = (GridView) main.findViewById(R.id.fragment_profile_more_button_grid);
        grid.getAdapter().getView(3, null, grid).performClick();
        Intent storeIntent = nextStarted(main, StickerStoreWebViewActivity.class);
        StickerStoreWebViewActivity store = Robolectric.buildActivity(StickerStoreWebViewActivity.class, storeIntent).setup().get();

        // The store's web page asks for a package's detail through the bridge.
        WebView webView = (WebView) store.findViewById(R.id.webview);
        StickerBridge bridge = (StickerBridge) shadowOf(webView).getJavascriptInterface("betweenBridge");
        bridge.postMessage("{\"method\":\"navigateToStickerDetail\",\"params\":{\"packageId\":\"900\"}}");
        Intent detailIntent = nextStarted(store, StickerPackageActivity2.class);
        StickerPackageActivity2 detail = Robolectric.buildActivity(StickerPackageActivity2.class, detailIntent).setup().get();
        TextView title = (TextView) detail.findViewById(R.id.title);
        TestCoupleApplication.idleUntil(() -> "Cats".contentEquals(title.getText()));

        detail.findViewById(R.id.purchase_mine_back).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestCoupleApplication.idleUntil(() -> StickerSetManager.getInstance().getKeyboardStickerSetIds().contains("900"));

        List<Map<String, Object>> purchases = StickerRoutes.PURCHASES.get(
                TestCoupleApplication.server.state().sessionByToken(couple.accessToken).accountId);
        assertEquals("900-alone", purchases.get(0).get("packageOptionId"));
        assertEquals("900", StickerSetManager.getInstance().getKeyboardStickerSetIds().get(0));
    }
}
