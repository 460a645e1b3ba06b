/*
 * Wraps two blocking UserService calls in deferred Singles: one uploads a local file as the
 * signed-in user's profile photo, and the other changes that user's nickname. The upload goes
 * through the service built on the file adapter, and the edit goes through the one built on the
 * plain adapter. Both read the user id from the shared state only when subscribed.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import com.google.common.base.Preconditions;

import io.reactivex.Single;

import java.io.File;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.user.CProfilePhoto;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.between.api.service.user.UserService;
import kr.co.talvatix.android.couple.between.api.service.user.param.EditUserParams;
import kr.co.talvatix.android.couple.inject.api.annotation.FileRestAdapter;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;
import retrofit.mime.TypedFile;

/**
 * RxJava 2 form of the profile edits the home screen makes: the profile photo and the nickname of
 * the signed-in user. The calls run when subscribed, on the subscriber's scheduler.
 */
public class ProfileEditController2 {

    private final StateCtx stateCtx;
    private final UserService userService;
    /**
     * The same interface as userService, but built on the file RestAdapter and used only for the
     * photo upload.
     */
    private final UserService fileUserService;

    @Inject
    public ProfileEditController2(StateCtx stateCtx, RestAdapter restAdapter, @FileRestAdapter RestAdapter fileRestAdapter) {
        this.stateCtx = stateCtx;
        this.userService = restAdapter.create(UserService.class);
        this.fileUserService = fileRestAdapter.create(UserService.class);
    }

    public Single<CProfilePhoto> uploadProfilePhoto(final File file) {
        return Single.fromCallable(() -> {
            // The three checks throw IllegalStateException inside the callable, so a missing,
            // non-file or unreadable path reaches the subscriber as an error and no request is
            // sent.
            Preconditions.checkState(file.exists());
            Preconditions.checkState(file.isFile());
            Preconditions.checkState(file.canRead());
            return fileUserService.postProfilePhoto(UserStates.getUserId(stateCtx),
                    new TypedFile("application/octet-stream", file));
        });
    }

    public Single<CUser> editUserNickName(final String nickname) {
        return Single.fromCallable(() -> {
            // Only the nickname is set on the params; the builder is given no other profile field.
            EditUserParams params = new EditUserParams.Builder()
                    .setNickName(nickname)
                    .build();
            return userService.editUser(UserStates.getUserId(stateCtx), params);
        });
    }
}
