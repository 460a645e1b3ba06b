/*
 * Turns a shared image or plain-text intent into an external chat message and hands all of the
 * intent's extras to the chatting screen. Images are resolved to a real file path, checked and
 * attached with their decoded width and height. Text is built as the subject and the body joined
 * by " - ". The message is wrapped and written into the incoming intent first, so copying the
 * extras carries it along.
 */
package kr.co.talvatix.android.couple.external;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.google.common.base.Strings;

import java.io.File;
import java.io.IOException;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.feature.chat.ChattingActivity;
import kr.co.talvatix.android.libs.ContentResolvers;
import kr.co.talvatix.android.libs.ImageUtils;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;
import kr.co.talvatix.between.api.model.attachment.CAttachment;

public class RedirectingIntentActivityRequest extends StartActivityRequest {

    private static final Logger LOG = LoggerFactory.getLogger(MainActivity.class);
    private Bundle extras = new Bundle();

    public RedirectingIntentActivityRequest(Context context, Intent intent) {
        CMessagesExternal externalMessage = new CMessagesExternal();
        String type = intent.getType();
        if (type.startsWith("image/")) {
            Uri uri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
            String path = ContentResolvers.getPath(context, uri);
            File imageFile = new File(Strings.nullToEmpty(path));
            // Rejects a path that cannot be resolved, a file that does not exist, or a file inside
            // the app's own data directory. After the toast the constructor returns early, so
            // extras stays empty and no message is attached.
            if (Strings.isNullOrEmpty(path) || !imageFile.exists() || isInAppDataDir(context, imageFile)) {
                LOG.warn("Image file path is null or file does not exist. Input uri is " + uri);
                Toast.makeText(context, context.getString(R.string.error_message_unable_to_read_file), Toast.LENGTH_SHORT).show();
                return;
            }
            // The content URI is replaced by a file URI for the resolved path, and that string is
            // stored in the attachment.
            uri = Uri.fromFile(imageFile);
            // decodeBounds supplies only the image size, which fills the attachment's width and
            // height.
            BitmapFactory.Options options = ImageUtils.decodeBounds(imageFile);
            CAttachment attachment = CAttachment.createLocalPhotoAttachment(uri.toString(), options.outWidth, options.outHeight);
            externalMessage.setAttachment(attachment);
            externalMessage.setTitle(context.getString(R.string.chat_external_title));
            externalMessage.setDescription(context.getString(R.string.chat_external_description));
        } else if (type.startsWith("text/plain")) {
            // Both extras are read from the bundle. For example, subject "Hi" and text "there"
            // give "Hi - there". With no subject only the text remains, and with neither the
            // content is "".
            String subject = intent.getExtras().getString(Intent.EXTRA_SUBJECT);
            String text = intent.getExtras().getString(Intent.EXTRA_TEXT);
            StringBuilder content = new StringBuilder();
            if (!Strings.isNullOrEmpty(subject)) {
                content.append(subject);
                content.append(" - ");
            }
            content.append(Strings.nullToEmpty(text));
            externalMessage.setContent(content.toString());
        }
        // This mutates the caller's intent. The next line then copies every extra, including this
        // one and the original stream or text extras.
        intent.putExtra("_extra_external_message_", ParcelableWrappers.wrap(externalMessage));
        this.extras.putAll(intent.getExtras());
    }

    private static boolean isInAppDataDir(Context context, File file) {
        try {
            // The trailing separator stops a sibling directory that shares the prefix from
            // matching. For example, ".../app2/x" does not start with ".../app/".
            String dataDir = new File(context.getApplicationInfo().dataDir).getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(dataDir);
        } catch (IOException e) {
            // If the canonical path cannot be worked out, the file is treated as inside the data
            // directory, which rejects the share.
            return true;
        }
    }

    @Override
    public int getFlags() {
        return Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION;
    }

    @Override
    public int getRedirectCode() {
        return 0;
    }

    @Override
    public Class<?> getDataClass() {
        // Used by createIntent as the class loader source so the wrapped message can be read back.
        return CMessagesExternal.class;
    }

    @Override
    public Bundle getBundle() {
        return extras;
    }

    @Override
    public Class<?> getActivityClass() {
        return ChattingActivity.class;
    }
}
