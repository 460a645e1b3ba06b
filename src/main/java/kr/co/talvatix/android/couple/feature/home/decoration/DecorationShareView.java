package kr.co.talvatix.android.couple.feature.home.decoration;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.relationship.CDecorationContentBackground;

/**
 * A decoration in the shared image of the home: it shows the decoration's export images, or its
 * normal ones when it has none.
 */
public class DecorationShareView extends DecorationView {

    public DecorationShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<CImage> backgroundImages(CDecorationContentBackground background) {
        List<CImage> exportImages = background.getExportImages();
        return exportImages != null && !exportImages.isEmpty() ? exportImages : background.getImages();
    }
}
