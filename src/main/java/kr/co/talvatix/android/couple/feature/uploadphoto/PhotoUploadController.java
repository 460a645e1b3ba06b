/*
 * Runs the three photo upload API calls for the couple's chat on the shared API executor; each
 * returns a CAPIControllerFuture at once. The controller keeps no state between calls. The caller
 * takes the transaction from the begin step's result and passes it to every uploadPhoto call, then
 * to commitUpload along with the tokens the uploads returned. Each step therefore has to complete
 * before the next one starts. Every request carries the relationship id read from stateCtx.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import android.content.Context;

import org.apache.http.entity.mime.content.FileBody;

import java.io.File;
import java.util.List;

import kr.co.talvatix.android.couple.controller.AbstractController;
import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CControllerTask;
import kr.co.talvatix.android.couple.controller.SDKClients;
import kr.co.talvatix.android.couple.core.CoupleExecutors;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.between.sdk.service.api.protocol.photo.BeginUploadPhotoRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.photo.EndUploadPhotoRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.photo.UploadPhotoRequest;
import kr.co.talvatix.concurrent.Controller;

/**
 * The couple's photo upload in three steps: begin (opens a transaction), upload each photo under
 * it, and commit the upload tokens of the photos that went up.
 */
public class PhotoUploadController extends AbstractController {

    public PhotoUploadController(Context context) {
        super(context);
    }

    public CAPIControllerFuture beginUpload() {
        return submit(CoupleExecutors.getInstance().getApiExecutor(), new CControllerTask() {

            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public Object run(Controller controller) throws Exception {
                BeginUploadPhotoRequest request = new BeginUploadPhotoRequest();
                // The relationship id is read on the executor thread when the task runs, not when
                // beginUpload is called.
                request.setChatId(UserStates.getRelationshipId(stateCtx));
                return SDKClients.createApiClient().execute(request);
            }
        });
    }

    /**
     * One call sends one file; date goes into the request unchanged.
     */
    public CAPIControllerFuture uploadPhoto(final File file, final String transaction, final String date) {
        return submit(CoupleExecutors.getInstance().getApiExecutor(), new CControllerTask() {

            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public Object run(Controller controller) throws Exception {
                UploadPhotoRequest request = new UploadPhotoRequest();
                request.setChatId(UserStates.getRelationshipId(stateCtx));
                request.setTransaction(transaction);
                request.setDate(date);
                // The file's content is read when the request body is sent, so the file must stay
                // in place until this future completes.
                request.setPhotoBody(new FileBody(file));
                return SDKClients.createApiClient().execute(request);
            }
        });
    }

    /**
     * Only the tokens passed here are committed, under the same transaction string the uploads
     * used.
     */
    public CAPIControllerFuture commitUpload(final String transaction, final List<String> uploadTokens) {
        return submit(CoupleExecutors.getInstance().getApiExecutor(), new CControllerTask() {

            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public Object run(Controller controller) throws Exception {
                EndUploadPhotoRequest request = new EndUploadPhotoRequest();
                request.setChatId(UserStates.getRelationshipId(stateCtx));
                request.setTransaction(transaction);
                request.setPhotoUploadTokens(uploadTokens);
                return SDKClients.createApiClient().execute(request);
            }
        });
    }
}
