/*
 * Wraps the user, account and authentication REST calls in RxJava Observables whose work runs on
 * the io scheduler. Each single-step method builds an ObservableZygote whose call() makes the
 * request, using the user id or account cached in stateCtx. The two full-process methods chain
 * those steps by blocking on first() inside their own call(). Successful results are written back
 * into UserStates or AccountStates through stateCtx. call() reads the dagger-injected fields, so
 * they must be set before that code runs.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.io.File;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.account.CAccount;
import kr.co.talvatix.android.couple.between.api.model.user.CGender;
import kr.co.talvatix.android.couple.between.api.model.user.CProfilePhoto;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.between.api.service.account.AccountService;
import kr.co.talvatix.android.couple.between.api.service.authentication.AuthenticationService;
import kr.co.talvatix.android.couple.between.api.service.authentication.response.GetAccessTokenV2Response;
import kr.co.talvatix.android.couple.between.api.service.user.UserService;
import kr.co.talvatix.android.couple.between.api.service.user.param.EditUserParams;
import kr.co.talvatix.android.couple.feature.app.ApplicationController;
import kr.co.talvatix.android.couple.feature.connection.ConnectionManager;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.inject.api.annotation.FileRestAdapter;
import kr.co.talvatix.android.couple.inject.qualifier.MessageConnection;
import kr.co.talvatix.android.couple.inject.qualifier.PushConnection;
import kr.co.talvatix.android.couple.push.CouplePushEvent;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.rx.ObservableZygote;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.StringUtils;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;
import retrofit.mime.TypedFile;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * This controller handles profile editing: profile photo, nickname/gender and password changes.
 */
public class ProfileEditController {


    /**
     * These are created from the RestAdapters given to the injected constructor
     */
    private final UserService userService;
    private final UserService fileUserService;
    private final AccountService accountService;
    private final AuthenticationService authenticationService;

    /**
     * These are field-injected by dagger
     */
    @Inject Context context;
    @Inject StateCtx stateCtx;
    @Inject Crypter crypter;
    @Inject @MessageConnection ConnectionManager messageConnection;
    @Inject @PushConnection ConnectionManager pushConnection;

    /**
     * This is taken from Component.get().applicationController()
     */
    private ApplicationController applicationController;

    @Inject
    public ProfileEditController(RestAdapter restAdapter, @FileRestAdapter RestAdapter fileRestAdapter) {
        this.userService = restAdapter.create(UserService.class);
        this.fileUserService = fileRestAdapter.create(UserService.class);
        this.accountService = restAdapter.create(AccountService.class);
        this.authenticationService = restAdapter.create(AuthenticationService.class);
        // Looked up during construction, so Component.get() must already return a component when
        // dagger builds this controller.
        this.applicationController = Component.get().applicationController();
    }

    public Observable<CProfilePhoto>  uploadProfilePhoto(@NonNull final File file) {

        return new ObservableZygote<CProfilePhoto>() {
            @Override
            public CProfilePhoto call() throws Exception {
                // Each check throws IllegalStateException inside call() when the file is missing,
                // is a directory or cannot be read, before any request is sent.
                Preconditions.checkState(file.exists());
                Preconditions.checkState(file.isFile());
                Preconditions.checkState(file.canRead());
                // The file is sent as application/octet-stream whatever its image type. The
                // returned photo is passed to the subscriber and not stored in state here.
                return fileUserService.postProfilePhoto(UserStates.getUserId(stateCtx),
                        new TypedFile("application/octet-stream", file));
            }
        }.toObservable(Schedulers.io());
    }

    public Observable<Boolean> deleteProfilePhoto() {
        return new ObservableZygote<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Boolean response = userService.deleteProfilePhoto(UserStates.getUserId(stateCtx)).getValue();

                // getValue() can be null, so it is checked before unboxing. A null value skips the
                // state update and is returned to the subscriber as is.
                if(response != null) {
                    if(response) {
                        // The cached user's photo is cleared only when the server answers true.
                        // With no cached user, the state is left untouched.
                        CUser user = UserStates.USER.get(stateCtx);
                        if(user != null) {
                            user.setProfilePhoto(null);
                            UserStates.USER.set(stateCtx, user);
                        }
                    }
                }

                return response;
            }
        }.toObservable(Schedulers.io());
    }

    public Observable<CUser> editUser(@Nullable final String nickname, @Nullable final CGender gender) {

        return new ObservableZygote<CUser>() {
            @Override
            public CUser call() throws Exception {
                // Nullable nickname and gender go straight into the builder with no default or
                // check here.
                EditUserParams params = new EditUserParams.Builder()
                        .setNickName(nickname)
                        .setGender(gender)
                        .build();
                return userService.editUser(UserStates.getUserId(stateCtx), params);
            }
        }.toObservable(Schedulers.io());
    }

    /**
     * Example: changeProfileImage true with path "" deletes the photo; true with "/x.jpg" uploads
     * that file; false skips the photo step. editUser runs in every case unless the photo step
     * fails. The first step that fails returns false, and a photo change that already succeeded
     * stays in place even if editUser then returns null.
     */
    public Observable<Boolean> editProfileFullProcess(@NonNull final CUser userToEdit, final boolean changeProfileImage, @Nullable final String profileImagePath) {
        return new ObservableZygote<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                if(changeProfileImage) {
                    if(StringUtils.isEmptyOrNull(profileImagePath)) {
                        // toBlocking().first() blocks this io thread until the inner Observable
                        // emits. An error from the inner call is rethrown here and leaves call()
                        // as an exception instead of false.
                        Boolean b = deleteProfilePhoto().toBlocking().first();
                        if (b == null || !b) return false;
                    } else {
                        File profileImageFile = new File(profileImagePath);
                        // Only a null check is made on the upload result; the later editUser
                        // result replaces the cached user as a whole.
                        CProfilePhoto uploadProfilePhoto = uploadProfilePhoto(profileImageFile).toBlocking().first();
                        if (uploadProfilePhoto == null) return false;
                    }
                }

                CUser userEdited = editUser(userToEdit.getNickname(), userToEdit.getGender()).toBlocking().first();
                if(userEdited == null) {
                    return false;
                } else {
                    // The cached USER becomes the server's returned user, not userToEdit.
                    UserStates.USER.set(stateCtx, userEdited);
                    return true;
                }
            }
        }.toObservable(Schedulers.io());
    }

    public Observable<Boolean> changePassword(@NonNull final String oldPassword, @NonNull final String newPassword) {
        return new ObservableZygote<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Requires an account cached in stateCtx. With none cached, getId() throws inside
                // call().
                return accountService.changePassword(AccountStates.ACCOUNT.get(stateCtx).getId(), oldPassword, newPassword).getValue();
            }
        }.toObservable(Schedulers.io());
    }

    public Observable<GetAccessTokenV2Response> reissueAccessTokenAndGetAccount(final String accessToken) {

        return new ObservableZygote<GetAccessTokenV2Response>() {
            @Override
            public GetAccessTokenV2Response call() throws Exception {

                // The account is fetched before any state is written, so if either request throws,
                // all five stored values stay as they were.
                GetAccessTokenV2Response reissueAccessTokenResponse = authenticationService.reissueAccessToken(accessToken);
                CAccount accountResponse = accountService.getAccount(reissueAccessTokenResponse.getAccountId());

                AccountStates.ACCOUNT.set(stateCtx, accountResponse);

                // The access token is written through crypter, so it must be read back through
                // crypter as well.
                AccountStates.ACCESS_TOKEN.set(stateCtx, crypter, reissueAccessTokenResponse.getAccessToken());
                // True only for a non-null, non-empty relationship id; "" and null both give
                // false.
                AccountStates.IS_RELATIONSHIP_TOKEN.set(stateCtx, !Strings.isNullOrEmpty(reissueAccessTokenResponse.getRelationshipId()));
                AccountStates.SESSION_CURRENT_ID.set(stateCtx, reissueAccessTokenResponse.getSessionId());
                AccountStates.ACCESS_TOKEN_EXPIRY.set(stateCtx, reissueAccessTokenResponse.getExpiresAt());

                return reissueAccessTokenResponse;
            }

            // Besides the base handling, an error here also starts signOutAndMove with a
            // subscriber that ignores its result.
            @Override
            public void doOnError(Throwable e) {
                super.doOnError(e);
                applicationController.signOutAndMove().subscribe(BasicSubscriber.<Boolean>create());
            }
        }.toObservable(Schedulers.io());
    }

    /**
     * Order: change the password, reissue a token from the stored one, then reconnect both
     * connections and raise the push event. Any false or null result stops the chain and returns
     * false.
     */
    public Observable<Boolean> editPasswordFullProcess(@NonNull final String oldPassword, @NonNull final String newPassword) {
        return new ObservableZygote<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Boolean changePasswordResult = changePassword(oldPassword, newPassword).toBlocking().first();
                if(changePasswordResult != null && changePasswordResult) {
                    // The stored token is decrypted through crypter and read only after the
                    // password change succeeds. The reissue replaces it in state.
                    GetAccessTokenV2Response getAccessTokenResponse = reissueAccessTokenAndGetAccount(AccountStates.ACCESS_TOKEN.get(stateCtx, crypter)).toBlocking().first();
                    if(getAccessTokenResponse == null) {
                        // A null reissue result also signs out, like a reissue error, before false
                        // is returned.
                        applicationController.signOutAndMove().subscribe(BasicSubscriber.<Boolean>create());
                        return false;
                    } else {
                        // Both reconnects and the event run only after the new token, session id
                        // and account are stored.
                        messageConnection.reconnect(false);
                        pushConnection.reconnect(false);
                        CouplePushEvent.raiseNetNegative(context);
                        return true;
                    }
                } else {
                    return false;
                }
            }
        }.toObservable(Schedulers.io());
    }
}
