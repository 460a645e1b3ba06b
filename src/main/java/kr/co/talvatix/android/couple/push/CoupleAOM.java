/*
 * Drives AOM push registration. It first gets a registration id from the AOM service, then uploads
 * it with the GCM id to the server through RegisterDeviceController. registerIfNeeded does nothing
 * without AOM or a session. With no id, it asks the service to check itself; with an id and the
 * server flag false, it uploads. uploadToken allows one RegisterAOMTokenTask at a time, tracked in
 * registerTask and cleared once the result is handled. The task's result is three-valued: true or
 * false is stored as the server flag, and null leaves it unchanged.
 */
package kr.co.talvatix.android.couple.push;

import android.content.Context;
import android.os.AsyncTask;

import com.google.common.base.Strings;

import java.util.concurrent.atomic.AtomicReference;

import kr.co.talvatix.android.couple.core.CoupleAppState;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.common.RegisterDeviceController;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.StringUtils;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class CoupleAOM {

  public static final Logger logger = PushLoggers.LOGGER;

  public static void registerIfNeeded(final Context context) {
    if (!AOMRegistrar.isAomAvailable(context)
        || !AccountStates.hasSessionCurrentId(Injector.getGraph().get(StateCtx.class))) {
      return;
    }

    // Get AOM registrationId
    final String aomRegistrationId = getRegistrationId();

    final boolean noRegistrationId = Strings.isNullOrEmpty(aomRegistrationId);
    final boolean isAOMRegistered = isAomRegistered();

    // With no id only a service check is sent; an upload happens only when an id exists and the
    // server flag is false.
    if (noRegistrationId) {
      AOMRegistrar.checkAomService(context);
    } else {
      if (!isAOMRegistered) {
        uploadToken(context, aomRegistrationId);
      }
    }
  }

  public static void registerIfNotRegistered(final Context context) {
    if (!AOMRegistrar.isRegistered()) {
      AOMRegistrar.startRegistration(context, "YOUR_AOM_APP_ID");
    }
  }

  /**
   * Clears the flag and sets the id to null, which the empty checks treat the same as "".
   */
  public static void reregister(final Context context) {
    // Set server registration flag to false
    setAomRegistered(false);
    // Remove registration ID
    AOMRegistrar.setRegistrationId(null);

    AOMRegistrar.startRegistration(context, "YOUR_AOM_APP_ID");
  }

  /**
   * Holds the running upload task; while it is non-null, uploadToken only logs.
   */
  private static AtomicReference<AsyncTask> registerTask = new AtomicReference<AsyncTask>();

  public static void uploadToken(final Context context, final String aomRegistrationId) {
    if (registerTask.get() == null) {
      // Set server registration flag to false
      setAomRegistered(false);
      // Save registration ID
      AOMRegistrar.setRegistrationId(aomRegistrationId);

      // The anonymous subclass clears registerTask after the result is applied, so a later
      // uploadToken can start a new task.
      AsyncTask tokenTask = new RegisterAOMTokenTask(context) {
        @Override
        protected void onPostExecute(final Boolean result) {
          onRegistrationResult(result);
        }

        @Override
        protected void onRegistrationResult(final Boolean result) {
          super.onRegistrationResult(result);
          registerTask.set(null);
        }
      };
      // AsyncTask.execute returns the task itself, so the task is what gets stored.
      registerTask.set(tokenTask.execute());
    } else {
      logger.debug("AOM token upload task is already running.");
    }
  }

  private static class RegisterAOMTokenTask extends AsyncTask<Void, Void, Boolean> {
    private RegisterDeviceController deviceController;
    private StateCtx stateCtx;
    private Context context;

    public RegisterAOMTokenTask(Context context) {
      this.context = context;
      this.deviceController = new RegisterDeviceController(context);
      this.stateCtx = Injector.getGraph().get(StateCtx.class);
    }

    /**
     * Returns null when the upload was skipped or the wait timed out, false when an upload was
     * tried but failed, and the server's answer otherwise.
     */
    protected Boolean checkRegistration(final Void... params) {
      logger.debug("[AOM check]: checking AOM_registration to SKT server...");
      Boolean result = null;
      final CoupleAppState.AppState state = CoupleApplication.getCoupleAppState().getAppState();

      if (!AccountStates.hasSessionCurrentId(stateCtx)) {
        logger.debug("[AOM check]: session id is null. pass. app_state is {}", state);

      } else if (!AOMRegistrar.isAomAvailable(context)) {
        logger.debug("[AOM check]: This Devices doesn't use AOM.");

      } else if (isAomRegistered()) {
        logger.debug("[AOM check]: already registered on server. pass.");

      } else {
        // Once an upload is attempted, false is the default, so the server flag is written even if
        // no id turns up.
        result = false;

        logger.debug("[AOM check]: wait for aom_registration for 2 minutes");
        if (waitForRegistrationId()) {
          final String aomRegistrationId = getRegistrationId();

          // The id is read again because it may have been cleared after the wait saw it.
          if (!Strings.isNullOrEmpty(aomRegistrationId)) {
            logger.debug("[AOM check]: aom_registration ok. AOM registrationId is {}", StringUtils.truncate(aomRegistrationId, 5));

            result = registerToken();
          }
        } else {
          logger.debug("[AOM check]: wait for aom_registration failed.");
          // A timeout yields null, so the server flag keeps its current value.
          result = null;
        }
      }

      return result;
    }

    @Override
    protected Boolean doInBackground(final Void... params) {
      return checkRegistration(params);
    }

    protected void onRegistrationResult(final Boolean result) {
      // Applies the result to the server flag only when it is non-null.
      super.onPostExecute(result);
      if (result != null) {
        setAomRegistered(result);
      }
    }

    @Override
    protected void onPostExecute(final Boolean result) {
      onRegistrationResult(result);
    }

    /**
     * The loop always sleeps before returning. If the id is already present, it returns true after
     * one 10 s sleep; if it never appears, it sleeps 120 times, 1200 s in all, then returns false.
     */
    private boolean waitForRegistrationId() {
      int remainTry = 60 * 2;
      boolean ok = !Strings.isNullOrEmpty(getRegistrationId());

      while (remainTry-- > 0) {
        try {
          Thread.sleep(10 * 1000);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }

        if (ok) {
          return true;
        }
        ok = !Strings.isNullOrEmpty(getRegistrationId());
      }

      return false;
    }

    /**
     * Returns null if the session is gone or the server flag is already set. It returns false if
     * the id is empty or the request throws, and otherwise the request's isSuccess.
     */
    private Boolean registerToken() {
      Boolean result = false;

      // Get AOM registrationId
      final String aomRegistrationId = getRegistrationId();

      boolean available = !Strings.isNullOrEmpty(aomRegistrationId);
      final CoupleAppState.AppState state = CoupleApplication.getCoupleAppState().getAppState();

      if (!AccountStates.hasSessionCurrentId(stateCtx)) {
        logger.debug("[AOM check]: app_state is {}. pass.", state);

        result = null;
      } else if (isAomRegistered()) {
        logger.debug("[AOM check]: already registered on server. pass.");

        result = null;
      } else if (available) {
        try {
          final CoupleGCM gcm = Injector.getGraph().get(CoupleGCM.class);
          // Sends the GCM id together with the AOM id and the service id in a single device
          // registration.
          result = deviceController.registerDevice(gcm.getRegistrationId(), aomRegistrationId, getServiceId()).isSuccess();
        } catch (final Exception e) {
          e.printStackTrace();
        }

      }

      return result;
    }

  }

  public static void setAomRegistered(final boolean registered) {
    AOMRegistrar.setRegistered(registered);
  }

  public static boolean isAomRegistered() {
    return AOMRegistrar.isRegistered();
  }

  public static String getRegistrationId() {
    return AOMRegistrar.getRegistrationId();
  }

  public static void resetAom() {
    // Clears the server flag, then resetRegistration clears it again and stores an empty id.
    setAomRegistered(false);
    AOMRegistrar.resetRegistration();
  }

  public static String getServiceId() {
    return "YOUR_AOM_APP_ID";
  }

}
