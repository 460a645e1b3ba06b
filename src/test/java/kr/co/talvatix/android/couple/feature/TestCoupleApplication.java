package kr.co.talvatix.android.couple.feature;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.WindowManagerGlobal;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.EnumSet;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.inject.AppComponent;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.stub.server.LocalServer;
import kr.co.talvatix.stub.server.ServerState;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app under Robolectric, pointed at the local server stand-in started before it reads the address. Robolectric
 * leaves the native library folder that Fresco's SoLoader reads unset, and makes content providers only on first use.
 * As a device does, it refuses to start a screen that nothing declares; it holds the device's own screens.
 */
public class TestCoupleApplication extends CoupleApplication {
    public static LocalServer server;

    /** A couple signed up, paired and signed in on the server. */
    public static class Couple {
        public String me;
        public String partner;
        public String relationshipId;
        public String accessToken;
    }

    @Override
    public void onCreate() {
        shadowOf(this).checkActivities(true); // a screen the manifest does not declare fails to start, as on a device
        // the device's own screens that the app's requests reach: the permission dialog, the document picker, the share sheet
        String permissions = ReflectionHelpers.callInstanceMethod(getPackageManager(), "getPermissionControllerPackageName");
        addScreen(this, new ComponentName(permissions, permissions + ".GrantPermissionsActivity"),
                new IntentFilter("android.content.pm.action.REQUEST_PERMISSIONS"));
        addScreen(this, new ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity"),
                IntentFilter.create(Intent.ACTION_GET_CONTENT, "*/*"));
        addScreen(this, new ComponentName("android", "com.android.internal.app.ChooserActivity"), new IntentFilter(Intent.ACTION_CHOOSER));
        getApplicationInfo().nativeLibraryDir = getApplicationInfo().dataDir;
        if (server == null) { // the app reads the address once
            try {
                server = new LocalServer();
                server.start(0, 0);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            System.setProperty("couple.server.url", server.baseUrl());
        }
        startProviders();
        super.onCreate();
        Fresco.shutDown(); // the JVM can't load Fresco's native code: its pipeline runs without it (a fetch ends instead of hanging)
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).experiment().setNativeCodeDisabled(true).build());
    }

    /**
     * The test's end (Robolectric ends the application after each test): the screens it opened end (paused, stopped,
     * destroyed) and the windows left (their dialogs too) close, so nothing the test left running, still posting to
     * the main looper, lays a window out in the next test's set-up.
     */
    @Override
    public void onTerminate() {
        for (Stage stage : EnumSet.range(Stage.CREATED, Stage.RESTARTED)) {
            for (Activity screen : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                // the controller the test built it with, closed as the test would: pause, stop, destroy as far as it went
                ((ActivityController<?>) ReflectionHelpers.getField(shadowOf(screen), "controller")).close();
            }
        }
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String window : windows.getViewRootNames()) {
            windows.removeView(windows.getRootView(window), true);
        }
        super.onTerminate();
    }

    /** The manifest's content providers start before the application, as on a device (Robolectric makes each on first use). */
    private void startProviders() {
        try {
            for (ProviderInfo provider : getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                if (!inBuild(provider.name)) {
                    continue; // a provider whose part is still kept out of the build (build/kept-out.txt)
                }
                ContentProviderClient client = getContentResolver().acquireContentProviderClient(provider.authority);
                if (client != null) {
                    client.close();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean inBuild(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Signs a new couple in on the server, each past the sign-up's profile (a nickname and a gender), and keeps it in
     * the states as the sign-in flow keeps it: the session, then the account, user, partner and relationship loaded.
     */
    public static Couple signInCouple() {
        ServerState state = server.state();
        String email = state.newId("m") + "@local";
        Couple couple = new Couple();
        couple.me = state.signUp(email, "pw", "en", TimeZone.getDefault().getRawOffset()).userId; // the phone's offset, as the app signs up
        couple.partner = state.signUp(email + ".b", "pw", "en", TimeZone.getDefault().getRawOffset()).userId;
        state.users.get(couple.me).nickname = "Mina";
        state.users.get(couple.me).fields.put("gender", "FEMALE");
        state.users.get(couple.partner).nickname = "Jun";
        state.users.get(couple.partner).fields.put("gender", "MALE");
        ServerState.Relationship paired = state.pair(couple.me, couple.partner);
        couple.relationshipId = paired.id;
        ServerState.Session session = state.signIn(email, "pw");
        couple.accessToken = session.accessToken;

        AppComponent component = Component.get();
        StateCtx stateCtx = component.stateCtx();
        AccountStates.ACCESS_TOKEN.set(stateCtx, component.crypter(), couple.accessToken);
        AccountStates.IS_RELATIONSHIP_TOKEN.set(stateCtx, true);
        AccountStates.SESSION_CURRENT_ID.set(stateCtx, session.id);
        component.commonController().getAccount(session.accountId).blockingGet();
        component.commonController().syncStates();
        component.userController().getThread(couple.me).blockingGet();
        return couple;
    }

    /** A call to the backend as the partner's phone makes it; its answer's body. */
    public static String asPartner(TestCoupleApplication.Couple couple, String method, String path, String form) throws Exception {
        ServerState state = server.state();
        String email;
        synchronized (state) {
            email = state.accounts.get(state.users.get(couple.partner).accountId).email;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("x-between-authorization", state.signIn(email, "pw").accessToken);
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Runs the main looper, letting the app's background work and the server answer, until done or five seconds. */
    public static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Another app's screen on the device, taking the filter's intents. */
    public static void addScreen(Context device, ComponentName screen, IntentFilter filter) {
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(device.getPackageManager()).addActivityIfNotPresent(screen);
        shadowOf(device.getPackageManager()).addIntentFilterForActivity(screen, filter);
    }

    /** The next screen of the given class that a screen started, passing over the others it started on the way; null when none comes. */
    public static Intent nextStarted(Activity from, Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        idleUntil(() -> {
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
}
