/*
 * Fills the photo and video tab of the media gallery by filling in the parts that
 * MultimediaListView leaves open. The list view loads the rows and calls back here to build square
 * grid cells, draw a thumbnail with its checked state, and turn a row into a checkable item. For
 * an image, video or voucher row, toCheckedItem gives the checked item; any other row gives null,
 * so it can never be checked. A tap outside edit mode starts the swipe viewer through
 * MultimediaIntents, using the row's key as the message id.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.model.CMultimediaMessageModel;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.DraweeRequest;
import kr.co.talvatix.android.libs.Selection;

/**
 * The photo and video tab of the media gallery: a grid of thumbnails; a tap opens the swipe
 * viewer at that message.
 */
public class MultimediaImageView extends MultimediaListView {

    /**
     * Used both for the grid's span count and for the cell size, so one change updates both.
     */
    private static final int COLUMNS = 3;

    public MultimediaImageView(Context context) {
        this(context, null);
    }

    public MultimediaImageView(Context context, AttributeSet attrs) {
        // The super constructor already runs createLayoutManager and load, so the empty label is
        // only set after the first load has run.
        super(context, attrs, R.layout.multimedia_image_view, CoupleContract.multimediaMessage.getContentUri());
        ((TextView) emptyView.findViewById(R.id.empty_none_view_text)).setText(R.string.LABEL_01_043);
    }

    public Selection<MultimediaCheckedItem> getCheckedImage() {
        return getCheckedItems();
    }

    @Override
    RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new GridLayoutManager(context, COLUMNS);
    }

    @Override
    View createItemView(ViewGroup parent) {
        CoupleDraweeView view = new CoupleDraweeView(parent.getContext());
        // Square cells from the parent's width; for example, 1080 px / 3 = 360 px each way. When
        // the parent is not yet measured, the width is 0, so the cell falls back to full width and
        // wrapped height.
        int size = parent.getMeasuredWidth() / COLUMNS;
        view.setLayoutParams(new RecyclerView.LayoutParams(size > 0 ? size : ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    void bindItemView(View itemView, CMultimediaMessageModel model, boolean checked) {
        // With no thumbnail found, nothing is loaded into the cell.
        CImageFile thumbnail = thumbnail(model);
        if (thumbnail != null) {
            ((CoupleDraweeView) itemView).load(new DraweeRequest(thumbnail.getImages()));
        }
        itemView.setSelected(checked);
        // A checked cell is drawn at half opacity as well as marked selected.
        itemView.setAlpha(checked ? 0.5f : 1f);
    }

    @Override
    MultimediaCheckedItem toCheckedItem(CMultimediaMessageModel model) {
        // With no file type the row gives no checked item, so the list view never lets it be
        // checked.
        if (model.getFileType() == null) {
            return null;
        }
        switch (model.getFileType()) {
            // Which file each type points to: the photo itself, the voucher's receipt image, or
            // the video file.
            case FT_IMAGE:
                return new MultimediaCheckedItem(model.getId(), model.getAttachFileImage().getSource(), model.getFileType());
            case FT_VOUCHER:
                return new MultimediaCheckedItem(model.getId(), model.getAttachVoucher().getReceiptImage().getSource(), model.getFileType());
            case FT_VIDEO:
                return new MultimediaCheckedItem(model.getId(), model.getAttachmentVideoFile().getSource(), model.getFileType());
            default:
                return null;
        }
    }

    @Override
    void open(View itemView, CMultimediaMessageModel model) {
        // The model's key is what gets passed as the message id for the viewer.
        getContext().startActivity(MultimediaIntents.showMultimediaListDetail(getContext(), model.getKey(), itemView));
    }

    /**
     * Tries the photo first, then the video's poster, then the voucher's receipt, and gives null
     * if none is there.
     */
    private static CImageFile thumbnail(CMultimediaMessageModel model) {
        if (model.getAttachFileImage() != null) {
            return model.getAttachFileImage();
        }
        if (model.getAttachmentVideoFile() != null) {
            return model.getAttachmentVideoFile().getPoster();
        }
        return model.getAttachVoucher() == null ? null : model.getAttachVoucher().getReceiptImage();
    }
}
