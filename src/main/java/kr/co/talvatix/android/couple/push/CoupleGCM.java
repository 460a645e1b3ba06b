/*
 * Keeps this device's GCM registration in step with the server. checkGcmRegistration first
 * requires Google Play Services and a session. It then registers with GCM when no registration id
 * is stored, or uploads the stored id when the server flag is not set. The id and the flag live in
 * PushStates through the injected StateCtx, so every instance and the nested upload task read the
 * same values. Two static references hold the running register and upload tasks: a new task starts
 * only while its reference is empty, and each task clears its own reference in onPostExecute. A
 * successful registration chains straight into an upload.
 */
package kr.co.talvatix.android.couple.push;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.common.base.Strings;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleAppState;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.common.RegisterDeviceController;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.PushStates;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.StringUtils;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.connection.utils.StackTrace;

/**
 * GCM 등록/해제 등을 관리하기 위한 class<br>
 */
public class CoupleGCM {

    public static final Logger logger = PushLoggers.LOGGER;

    /**
     * Holds the running GCM register task, or null when none is running; it is static, so all
     * instances share it.
     */
    private static AtomicReference<AsyncTask> registerTask = new AtomicReference<AsyncTask>();

    /**
     * Holds the running token upload task, or null; the task's own handleUploadResult override
     * clears it.
     */
    private static AtomicReference<AsyncTask> tokenUploadTask = new AtomicReference<AsyncTask>();

    /**
     * Does nothing when Play Services reports anything other than SUCCESS, or when no session id
     * exists. Registration takes priority, so an upload is attempted only once an id is stored.
     */
    public void checkGcmRegistration(final Context context) {

        final int checkResult = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        if (checkResult != ConnectionResult.SUCCESS) {
            logger.debug("Google Play Services is not available");
        } else {
            final StateCtx ctx = Injector.getGraph().get(StateCtx.class);
            if (AccountStates.hasSessionCurrentId(ctx)) {
                String registerationId = getRegistrationId();
                boolean tokenUploaded = isTokenUploaded();
                // getRegistrationId turns a null stored id into "", so this one test covers both
                // the absent and the empty case.
                if (Strings.isNullOrEmpty(registerationId)) {
                    logger.debug("REGISTER GCM, because it is not registered. from {}", StackTrace.current());
                    registerInBackground(ctx, context);
                } else if (!tokenUploaded) {
                    logger.debug("UPLOAD GCM REG_ID to server");
                    uploadRegistrationId(context);
                }
            }
        }
    }

    /**
     * GCM에 비동기 형태로 접속해서 레지스터 아이디를 받아온 후, 서버에도 등록하는 메서드<br>
     * <p/>
     * 중복등록방지 등을 위해 asynctask로 한번에 하나씩 등록을 시도하도록함<br>
     */
    private void registerInBackground(final StateCtx stateCtx, final Context context) {
        // While a task is stored here, further requests only log; the slot is emptied on the main
        // thread in handleRegistrationResult.
        if (registerTask.get() == null) {
            AsyncTask<Void, Void, Boolean> task = new AsyncTask<Void, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(Void... params) {
                    return registerWithGcm(params);
                }

                @Override
                protected void onPostExecute(Boolean result) {
                    handleRegistrationResult(result);
                }

                protected Boolean registerWithGcm(Void... params) {
                    Boolean result;
                    try {
                        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(context);
                        // register blocks on the network, which is why it runs inside
                        // doInBackground.
                        String registrationId = gcm.register("GCM_SENDER_ID");
                        // The id is stored before returning, so the upload task, which reads it
                        // back from state, finds it.
                        PushStates.GCM_REGISTRATION_ID.set(stateCtx, registrationId);
                        result = true;
                    } catch (IOException ex) {
                        // On IOException nothing is stored and no upload follows; the next
                        // checkGcmRegistration call tries again because the id is still empty.
                        result = false;
                    }
                    return result;
                }

                protected void handleRegistrationResult(Boolean result) {
                    if (result) {
                        uploadRegistrationId(context);
                    }

                    // Cleared after any upload has been started, so a later registration can be
                    // requested whatever the result was.
                    registerTask.set(null);
                }
            };

            // execute returns the task itself, so the reference holds the task that is now
            // running.
            registerTask.set(task.execute());
        } else {
            logger.debug("GCM register task is already running.");
        }

    }

    private void uploadRegistrationId(final Context context) {
        if (tokenUploadTask.get() == null) {
            logger.debug("GCM registration complete. try register registrationId to server.");
            // Clearing the flag first lets the task's own isTokenUploaded check pass, so it
            // uploads instead of skipping.
            setTokenUploaded(false);
            RegisterGCMTokenTask task = new RegisterGCMTokenTask(context) {
                @Override
                protected void onPostExecute(Boolean result) {
                    handleUploadResult(result);
                }

                // Frees the static slot only after the base handling has updated the flag and
                // shown any toast.
                @Override
                protected void handleUploadResult(Boolean result) {
                    super.handleUploadResult(result);
                    tokenUploadTask.set(null);
                }
            };
            tokenUploadTask.set(task.execute());
        } else {
            logger.debug("GCM token uploading task is already running.");
        }
    }

    /**
     * Never returns null; "" means no registration is stored.
     */
    public String getRegistrationId() {
        final StateCtx ctx = Injector.getGraph().get(StateCtx.class);
        String registrationId = PushStates.GCM_REGISTRATION_ID.get(ctx);
        if (Strings.isNullOrEmpty(registrationId)) {
            logger.debug("Registration not found.");
            return "";
        }
        return registrationId;
    }

    public void setTokenUploaded(boolean success) {
        final StateCtx ctx = Injector.getGraph().get(StateCtx.class);
        PushStates.GCM_REGISTERED_ON_SERVER.set(ctx, success);
    }

    /**
     * Reads the server flag that the upload task writes after each attempt that produces a
     * non-null result.
     */
    public boolean isTokenUploaded() {
        final StateCtx ctx = Injector.getGraph().get(StateCtx.class);
        return PushStates.GCM_REGISTERED_ON_SERVER.get(ctx);
    }

    /**
     * Clears both stored values, so the next checkGcmRegistration call registers from scratch.
     */
    public void clearRegistration() {
        final StateCtx ctx = Injector.getGraph().get(StateCtx.class);
        PushStates.GCM_REGISTRATION_ID.clear(ctx);
        PushStates.GCM_REGISTERED_ON_SERVER.clear(ctx);
    }

    /**
     * GCM 에 발급받은 registrationId 가 서버에 정상적으로 등록 되어있는지 확인하는 TASK
     */
    private static class RegisterGCMTokenTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Resolved from the injector because this nested class is static and has no enclosing
         * instance; all state still goes through StateCtx.
         */
        private CoupleGCM gcm;

        private RegisterDeviceController deviceController;

        private StateCtx stateCtx;

        private Context appContext;

        public RegisterGCMTokenTask(Context context) {
            this.appContext = context;
            deviceController = new RegisterDeviceController(context);

            stateCtx = Injector.getGraph().get(StateCtx.class);
            gcm = Injector.getGraph().get(CoupleGCM.class);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return verifyRegistration(params);
        }

        /**
         * Returns null for a skip (no session, already uploaded, or no id appeared in time) and
         * TRUE or FALSE for an attempted upload. handleUploadResult acts only on non-null values.
         */
        protected Boolean verifyRegistration(Void... params) {
            logger.debug("[GCM check]: checking gcm_registration to google server...");
            CoupleAppState.AppState state = CoupleApplication.getCoupleAppState().getState();

            Boolean result = null;
            if (!AccountStates.hasSessionCurrentId(stateCtx)) {
                logger.debug("[GCM check]: session id is null. pass. app_state is {}", state);
            } else if (gcm.isTokenUploaded()) {
                logger.debug("[GCM check]: already registered on server. pass.");
            } else {
                Boolean failedResult = Boolean.FALSE;
                logger.debug("[GCM check]: wait for gcm_registration for 2 minutes");
                // Blocks this background thread while a registration may still be in flight, since
                // an upload can be requested before the id is stored.
                if (waitForRegistrationId()) {
                    String regId = gcm.getRegistrationId();
                    logger.debug("[GCM check]: gcm_registration ok. GCM registrationId is {}", StringUtils.truncate(regId, 5));
                    result = uploadTokenToServer();
                } else {
                    logger.debug("[GCM check]: wait for gcm_registration failed.");
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            handleUploadResult(result);
        }

        protected void handleUploadResult(Boolean result) {
            // Calls the base AsyncTask onPostExecute, which is empty, before applying the result.
            super.onPostExecute(result);
            Context context = appContext;
            // A null result leaves the flag as uploadRegistrationId set it, false, so the next
            // check retries the upload.
            if (null != result) {
                // On FALSE a short toast tells the user, and the flag stays false.
                if (!result) {

                    String errorMessage = context.getResources().getString(R.string.register_gcm_registrationid_failed_message);
                    Toast toast = Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT);
                    toast.show();

                    logger.info("GCM RegistrationId add to server failed.");
                    gcm.setTokenUploaded(false);
                } else {
                    logger.info("GCM RegistrationId is add to server successfully.");
                    gcm.setTokenUploaded(true);

                }
            }
        }

        /**
         * Re-checks the session and the flag because the wait before this call can last minutes.
         * Returns null on a skip, FALSE when the id is empty or registerDevice throws, and
         * otherwise whether registerDevice reported success. It sends the GCM id together with
         * AOMRegistrar's registration id and CoupleAOM's service id.
         */
        private Boolean uploadTokenToServer() {
            String registrationId = gcm.getRegistrationId();
            boolean gotRegistrationId = !Strings.isNullOrEmpty(registrationId);
            Boolean result = null;

            CoupleAppState.AppState state = CoupleApplication.getCoupleAppState().getState();
            if (!AccountStates.hasSessionCurrentId(stateCtx)) {
                logger.debug("[GCM check]: app_state is {}. pass.", state);
            } else if (gcm.isTokenUploaded()) {
                logger.debug("[GCM check]: already registered on server. pass.");
            } else {
                result = Boolean.FALSE;
                if (gotRegistrationId) {
                    try {
                        String defaultAppId = AOMRegistrar.getRegistrationId();
                        result = deviceController.registerDevice(registrationId, defaultAppId, CoupleAOM.getServiceId()).isSuccess();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return result;
        }

        /**
         * Polls the stored id. The loop body runs at most 120 times and each miss sleeps 5000 ms,
         * so the wait gives up after about 600 s. An interrupt is printed and polling continues.
         */
        private boolean waitForRegistrationId() {
            boolean gotRegistrationId = !Strings.isNullOrEmpty(gcm.getRegistrationId());
            int retryCount = 60 * 2;
            boolean waitResult = false;
            while (retryCount-- > 0) {
                // An id already present before the loop returns true at once, without sleeping.
                if (gotRegistrationId) {
                    waitResult = true;
                    break;
                } else {
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    gotRegistrationId = !Strings.isNullOrEmpty(gcm.getRegistrationId());
                }
            }
            return waitResult;
        }
    }
}
