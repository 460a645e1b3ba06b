/*
 * Shows a picked image in a cropping view held to a fixed aspect ratio and writes the crop to a
 * file. The user can rotate the image by quarter turns or go back to the first image.
 * cropWithAspectSize builds the starting intent. onCreate decodes the source once into original.
 * show() puts a bitmap on screen and records it as shown, and the next rotation starts from that
 * bitmap. saveCrop compresses the view's crop into the output file that the intent names and
 * returns its uri and file. A failure to load or save ends the screen canceled.
 */
package kr.co.talvatix.android.couple.feature.common.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.googlecode.totallylazy.Pair;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity;

/**
 * Crops the image of the intent's data to the ASPECT_X:ASPECT_Y ratio (rotate and reset on the
 * way) and writes the crop to OUTPUT (a file uri). The result carries the output uri as its data
 * and the output file as OUTPUT_FILE.
 */
public class CropImageActivity extends CoupleActivity {

    public static final String EXTRA_ASPECT_X = "kr.co.talvatix.android.couple.feature.common.crop.CropImageActivity.ASPECT_X";
    public static final String EXTRA_ASPECT_Y = "kr.co.talvatix.android.couple.feature.common.crop.CropImageActivity.ASPECT_Y";
    public static final String EXTRA_OUTPUT = "kr.co.talvatix.android.couple.feature.common.crop.CropImageActivity.OUTPUT";
    public static final String EXTRA_OUTPUT_FILE = "kr.co.talvatix.android.couple.feature.common.crop.CropImageActivity.OUTPUT_FILE";
    public static final String EXTRA_MIME_TYPE = "kr.co.talvatix.android.couple.feature.common.crop.CropImageActivity.MIME_TYPE";

    CropImageView cropImageView;
    View closeView;
    View rotateView;
    View resetView;
    View cropConfirmView;

    /**
     * The decoded source, kept so that reset can drop all rotations.
     */
    private Bitmap original;
    /**
     * The bitmap now on screen. Each rotation turns this one, so rotations add up.
     */
    private Bitmap shown;

    /**
     * The output file travels as a file uri string, which saveCrop parses back into the same path.
     */
    public static Intent cropWithAspectSize(Context context, Uri source, String mimeType, File output, int aspectX, int aspectY) {
        return new Intent(context, CropImageActivity.class)
                .setData(source)
                .putExtra(EXTRA_MIME_TYPE, mimeType)
                .putExtra(EXTRA_OUTPUT, Uri.fromFile(output).toString())
                .putExtra(EXTRA_ASPECT_X, aspectX)
                .putExtra(EXTRA_ASPECT_Y, aspectY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The module gets the source and output uri strings and the aspect pair. A missing side
        // defaults to 1, so the ratio is 1:1 when neither is given.
        CoupleApplication.get(this).getAppComponent().plus(new CropImageModule(
                Pair.pair(getIntent().getDataString(), getIntent().getStringExtra(EXTRA_OUTPUT)),
                Pair.pair(getIntent().getIntExtra(EXTRA_ASPECT_X, 1), getIntent().getIntExtra(EXTRA_ASPECT_Y, 1)))).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);
        ButterKnife.bind(this);

        // A source that cannot be opened or decoded ends the screen canceled before any click
        // listener is set.
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            original = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            original = null;
        }
        if (original == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        show(original);

        closeView.setOnClickListener(v -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });
        rotateView.setOnClickListener(v -> {
            Matrix matrix = new Matrix();
            // Each press turns the shown bitmap 90 degrees into a new bitmap, so four presses
            // bring back the starting orientation.
            matrix.postRotate(90);
            show(Bitmap.createBitmap(shown, 0, 0, shown.getWidth(), shown.getHeight(), matrix, true));
        });
        resetView.setOnClickListener(v -> show(original));
        cropConfirmView.setOnClickListener(v -> saveCrop());
    }

    private void show(Bitmap bitmap) {
        shown = bitmap;
        cropImageView.setImageBitmap(bitmap);
        // The aspect ratio is applied again with every bitmap. For example, X 4 and Y 3 keep the
        // frame at 4:3 after a rotation or a reset.
        cropImageView.setAspectRatio(getIntent().getIntExtra(EXTRA_ASPECT_X, 1), getIntent().getIntExtra(EXTRA_ASPECT_Y, 1));
    }

    void saveCrop() {
        Uri output = Uri.parse(getIntent().getStringExtra(EXTRA_OUTPUT));
        File outputFile = new File(output.getPath());
        // Only an exact "image/png" gives PNG. Any other type, or none, gives JPEG at quality 90,
        // a value that PNG ignores.
        Bitmap.CompressFormat format = "image/png".equals(getIntent().getStringExtra(EXTRA_MIME_TYPE))
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(outputFile)) {
            cropImageView.getCroppedImage().compress(format, 90, out);
        } catch (Exception e) {
            // A failed write ends the screen canceled, without the output uri.
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        setResult(Activity.RESULT_OK, new Intent().setData(output).putExtra(EXTRA_OUTPUT_FILE, outputFile));
        finish();
    }
}
