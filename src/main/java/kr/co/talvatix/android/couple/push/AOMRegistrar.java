/*
 * Talks to the AOM push service through intents and keeps its registration id and registered flag
 * in StateCtx via PushStates. isAomAvailable asks the package manager once per process and caches
 * the answer in a static field. The other methods read or write the persisted id and flag through
 * the injected StateCtx, and startRegistration asks the service for an id.
 */
package kr.co.talvatix.android.couple.push;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.common.base.Strings;

import java.util.List;

import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.PushStates;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class AOMRegistrar {

  /**
   * Null means not yet checked; once set, the value is reused for the rest of the process.
   */
  private static Boolean registered;

  public static boolean isAomAvailable(final Context context) {
    if (registered == null) {
      final Intent intent = new Intent("com.skt.aom.intent.send.REGISTER");
      final List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentServices(intent, 0);
      // AOM counts as available when at least one service resolves the REGISTER action.
      if (resolveInfos.size() > 0) {
        registered = Boolean.TRUE;
      } else {
        registered = Boolean.FALSE;
      }
    }

    return registered;
  }

  public static void checkAomService(final Context context) {
    final Intent checkServiceIntent = new Intent("com.skt.aom.intent.send.CHECK_SERVICE_AVAILABILITY");
    checkServiceIntent.putExtra("package", "kr.co.talvatix.android.couple");
    try {
      // Any exception from startService is dropped, so callers get no sign that the check was not
      // sent.
      context.startService(checkServiceIntent);
    } catch (final Exception e) {
    }
  }

  public static void startRegistration(final Context context, final String serviceId) {
    final Intent registrationIntent = new Intent();
    registrationIntent.setAction("com.skt.aom.intent.send.REGISTER");
    registrationIntent.putExtra("appId", serviceId);
    registrationIntent.putExtra("package", "kr.co.talvatix.android.couple");

    try {
      // As in checkAomService, a failed start is ignored silently.
      context.startService(registrationIntent);
    } catch (final Exception e) {
    }
  }

  /**
   * Clears the registered flag, then stores an empty id, which hasRegistrationId treats as absent
   * just like null.
   */
  public static void resetRegistration() {
    setRegistered(false);
    clearRegistrationId();
  }

  public static void setRegistrationId(final String registrationId) {
    final StateCtx stateCtx = Injector.getGraph().get(StateCtx.class);
    PushStates.AOM_REGISTRATION_ID.set(stateCtx, registrationId);
  }

  public static String getRegistrationId() {
    final StateCtx stateCtx = Injector.getGraph().get(StateCtx.class);
    return PushStates.AOM_REGISTRATION_ID.get(stateCtx);
  }

  public static boolean hasRegistrationId() {
    return !Strings.isNullOrEmpty(getRegistrationId());
  }

  private static void clearRegistrationId() {
    setRegistrationId("");
  }

  public static void setRegistered(final boolean registered) {
    final StateCtx stateCtx = Injector.getGraph().get(StateCtx.class);
    PushStates.AOM_REGISTERED.set(stateCtx, Boolean.valueOf(registered));
  }

  public static boolean isRegistered() {
    final StateCtx stateCtx = Injector.getGraph().get(StateCtx.class);
    return PushStates.AOM_REGISTERED.get(stateCtx).booleanValue();
  }
}
