/*
 * Edits the current user's profile on the API executor in up to three ordered steps: an optional
 * profile photo change, the user-field edit, and an optional birthday anniversary. The photo step
 * is chosen by photoPath: null skips it, an empty string removes the photo, and any other value
 * uploads that file. A photo step without a result ends the task with that response. A successful
 * edit replaces the stored user. The birthday anniversary is created through
 * AnniversaryController, whose completion callback later writes the anniversary back into the
 * stored user. removeProfilePhoto is the blocking removal that also clears the stored photo.
 */
package kr.co.talvatix.android.couple.feature.common;

import android.content.Context;

import com.google.common.base.Strings;

import java.io.File;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CControllerResult;
import kr.co.talvatix.android.couple.controller.CControllerTask;
import kr.co.talvatix.android.couple.controller.SDKClients;
import kr.co.talvatix.android.couple.core.CoupleExecutors;
import kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.FileUtils;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryType;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryWithOrders;
import kr.co.talvatix.between.api.model.calendar.CRecurrentIntervalType;
import kr.co.talvatix.between.api.model.user.CUser;
import kr.co.talvatix.between.sdk.service.api.APIClient;
import kr.co.talvatix.between.sdk.service.api.model.CValue;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.between.sdk.service.api.protocol.user.EditUserRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.user.PostUserProfilePhotoRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.user.RemoveUserProfilePhotoRequest;
import kr.co.talvatix.concurrent.CompleteCallback;
import kr.co.talvatix.concurrent.Controller;

import org.apache.http.entity.mime.content.FileBody;

public class ProfileEditController extends CommonController {

    private static final Logger logger = LoggerFactory.getLogger(ProfileEditController.class);

    public ProfileEditController(Context context) {
        super(context);
    }

    public CAPIControllerFuture editProfile(final CUser user,
                                            final String photoPath,
                                            final Long birthdate) {

        return submit(CoupleExecutors.getInstance().getApiExecutor(), new CControllerTask() {

            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public Object run(Controller controller) throws Exception {
                return call(controller);
            }

            public APIResponse<?> call(Controller<CControllerResult> controller)
                throws Exception {
                APIClient apiClient = SDKClients.createApiClient();
                APIResponse<?> response = null;

                // The do-while(false) block lets the removal branch break straight to the user
                // edit without reaching the upload.
                do {
                    if (photoPath != null) {
                        // Because photoPath is already non-null here, this branch is taken only
                        // for an empty string.
                        if (Strings.isNullOrEmpty(photoPath)) {
                            response = removeProfilePhoto();
                            if (!response.hasResult()) {
                                return response;
                            } else {
                                break;
                            }
                        }

                        PostUserProfilePhotoRequest profilePhotoRequest = new PostUserProfilePhotoRequest();
                        profilePhotoRequest.setUserId(UserStates.getUserId(stateCtx));

                        File fileOriginal = new File(photoPath);
                        // The upload sends a separate bitmap.jpeg in the original's directory,
                        // prepared through FileUtils.copy; the finally block deletes it whether
                        // the upload succeeds, fails or throws.
                        File fileResized = new File(fileOriginal.getParentFile(),
                                "bitmap.jpeg");
                        try {
                            FileUtils.copy(fileResized, fileOriginal);

                            FileBody fileBody = new FileBody(fileResized);

                            profilePhotoRequest.setPhotoBody(fileBody);

                            response = apiClient.execute(profilePhotoRequest);
                            if (!response.hasResult()) {
                                return response;
                            }

                        } catch (Exception e) {
                            // Errors are logged and rethrown, so the task fails instead of going
                            // on to the user edit.
                            logger.error(e.getMessage(), e);
                            throw e;
                        } finally {
                            fileResized.delete();
                        }
                    }
                } while (false);

                // Only id, gender, nickname and status are taken from user; its other fields are
                // not part of this edit.
                EditUserRequest request = new EditUserRequest();

                request.setUserId(user.getId());
                request.setGender(user.getGender());
                request.setNickname(user.getNickname());
                request.setStatus(user.getStatus());

                response = apiClient.execute(request);

                if (response.hasResult()) {
                    // The wildcard response type needs a cast, and the returned user replaces the
                    // stored one in full.
                    CUser newUser = (CUser) response.getResult();

                    // assign new user object
                    UserStates.USER.set(stateCtx, newUser);

                    // A null birthdate means no anniversary. Otherwise it is yearly, recurring, of
                    // type USER_BIRTHDAY, not a title, linked to the user id, and described with
                    // the birthday message formatted with the nickname.
                    if (birthdate != null) {
                        AnniversaryController anniversaryController = new AnniversaryController(getContext());

                        CAnniversary anniversaryToSend = new CAnniversary();
                        anniversaryToSend.setAsTitle(false);
                        anniversaryToSend.setDate(birthdate);
                        anniversaryToSend.setRecurrent(true);
                        anniversaryToSend.setRecurrentIntervalType(CRecurrentIntervalType.YEARLY);
                        anniversaryToSend.setDescription(String.format(getContext().getString(R.string.anniversary_message_birthday),
                                                                       user.getNickname()));
                        anniversaryToSend.setType(CAnniversaryType.USER_BIRTHDAY);
                        anniversaryToSend.setBirthdayUserId(user.getId());

                        // The anniversary is created as its own future; editProfile returns the
                        // edit response without waiting, so the stored user gains the birthday
                        // only when this callback fires.
                        CAPIControllerFuture sendResponseFuture = anniversaryController.createAnniversary(anniversaryToSend);
                        sendResponseFuture.addCallback(new CompleteCallback<CControllerResult>() {

                            @SuppressWarnings("unchecked")
                            @Override
                            public void onComplete(CControllerResult result) {
                                // Reads the user from state at completion time rather than
                                // newUser, so it builds on whatever is stored then; a response
                                // without a result changes nothing.
                                APIResponse<?> response = (APIResponse<?>) result.getResponse();
                                CAnniversaryWithOrders resultEntry = (CAnniversaryWithOrders) response.getResult();
                                if (resultEntry != null) {
                                    CAnniversary anniversary = resultEntry.getAnniversary();

                                    CUser newUser = UserStates.USER.get(stateCtx);
                                    newUser.setBirthdateAndBirthdateAnniversaryId(anniversary);
                                    UserStates.USER.set(stateCtx, newUser);
                                }
                            }

                        });
                    }
                }

                return response;
            }

        });
    }

    /**
     * Runs removeProfilePhoto as a task on the API executor.
     */
    public CAPIControllerFuture removeProfilePhotoAsync() {
        return submit(CoupleExecutors.getInstance().getApiExecutor(), new CControllerTask() {

            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public Object run(Controller controller) throws Exception {
                return call(controller);
            }

            public APIResponse<?> call(Controller<CControllerResult> controller)
                throws Exception {
                return removeProfilePhoto();
            }

        });
    }

    /**
     * Blocking network call. On success, the stored user is read, its photo is set to null and the
     * user is written back, so state matches the removal.
     */
    public APIResponse<CValue<Boolean>> removeProfilePhoto() throws Exception {
        APIClient apiClient = SDKClients.createApiClient();

        RemoveUserProfilePhotoRequest request = new RemoveUserProfilePhotoRequest();
        request.setUserId(UserStates.getUserId(stateCtx));

        APIResponse<CValue<Boolean>> response = apiClient.execute(request);

        if (response.hasResult()) {
            CUser user = UserStates.USER.get(stateCtx);
            user.setProfilePhoto(null);
            UserStates.USER.set(stateCtx, user);
        }

        return response;
    }
}
