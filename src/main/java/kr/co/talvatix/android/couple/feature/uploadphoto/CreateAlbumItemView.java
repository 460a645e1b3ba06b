/*
 * A single album row with a title box, photo count, date and a horizontal strip of thumbnails,
 * each with a checkable button. The constructor inflates the layout through init. bind fills the
 * views and must come after both listener setters, because each photo view takes the listener
 * current at bind time. bindTitleWatcher, when called, writes title edits back into the album
 * object.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import kr.co.talvatix.android.couple.utils.CDataUtils;
import kr.co.talvatix.android.libs.R;
import kr.co.talvatix.android.libs.ViewUtils;
import kr.co.talvatix.android.libs.ui.adaptor.TextWatcherAdapter;
import kr.co.talvatix.android.libs.ui.widget.CheckableImageButton;
import kr.co.talvatix.android.libs.ui.widget.ImageViewCompat;

public class CreateAlbumItemView extends LinearLayout {

    private Context context;

    private LayoutInflater inflater;
    private View root;

    private CAlbumInfo albumInfo;

    private HorizontalScrollView scrollView;
    private LinearLayout photoContainer;
    private EditText titleEdit;
    private ImageButton keyboardButton;
    private TextView countText;
    private TextView dateText;

    private View.OnClickListener photoClickListener;
    private CheckableImageButton.OnCheckedChangeListener photoSelectedListener;

    /**
     * Tag on each photo layout: the album date plus the photo's index, read by the fragment's
     * photo click handler.
     */
    public static class KeySet {
        public Long dateMillis;
        public int position;

        public KeySet(Long dateMillis, int position) {
            this.dateMillis = dateMillis;
            this.position = position;
        }
    }

    /**
     * Tag on each photo's check button: the index locates the thumbnail to animate, and the photo
     * is the object to remove.
     */
    public static class CheckSet {
        public int position;
        public CPhotoInfo photo;

        public CheckSet(int position, CPhotoInfo photo) {
            this.position = position;
            this.photo = photo;
        }
    }

    public CreateAlbumItemView(Context context, CAlbumInfo album) {
        super(context);
        this.context = context;
        this.albumInfo = album;
        init();
    }

    public void init() {
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent, so layout params are set by hand: -1 is MATCH_PARENT width and
        // -2 is WRAP_CONTENT height.
        root = inflater.inflate(R.layout.view_create_album_item, null);
        root.setLayoutParams(new LayoutParams(-1, -2));
        addView(root);

        if (titleEdit == null) {
            titleEdit = (EditText)root.findViewById(R.id.create_album_title_edittext);
        }

        // Stays disabled until bind is called with editable set to true.
        titleEdit.setEnabled(false);

        keyboardButton = (ImageButton)root.findViewById(R.id.create_album_title_keyboard);
        keyboardButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                titleEdit.requestFocus();
                titleEdit.requestFocusFromTouch();

                InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Both show calls use SHOW_FORCED so the keyboard opens for the focused title box.
                imm.showSoftInput(titleEdit, InputMethodManager.SHOW_FORCED);
                imm.showSoftInputFromInputMethod(titleEdit.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED);
            }
        });

        countText = (TextView)root.findViewById(R.id.create_album_count_textview);
        photoContainer = (LinearLayout)root.findViewById(R.id.create_album_photo_container);
        scrollView = (HorizontalScrollView)root.findViewById(R.id.create_album_photo_container_scrollview);
        scrollView.setHorizontalFadingEdgeEnabled(true);
        scrollView.setFadingEdgeLength(25);

        dateText = (TextView)root.findViewById(R.id.create_album_date_textview);
    }

    public void bindTitleWatcher() {
        // Each call adds one more listener; the fragment calls it once on each freshly built view.
        titleEdit.addTextChangedListener(titleWatcher);
    }

    // Keeps the album title in sync with the edited text
    private TextWatcher titleWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            albumInfo.setTitle(s.toString());
        }
    };

    public View getPhotoView(int position) {
        return photoContainer.getChildAt(position);
    }

    public void setOnPhotoClickListener(View.OnClickListener listener) {
        photoClickListener = listener;
    }

    public void setOnPhotoSelectedListener(CheckableImageButton.OnCheckedChangeListener listener) {
        photoSelectedListener = listener;
    }

    /**
     * Appends one thumbnail per photo without clearing photoContainer, so each instance is bound
     * once; the fragment builds a new view on every redraw.
     */
    public void bind(CAlbumInfo album, boolean editable) {
        this.albumInfo = album;
        titleEdit.setText(this.albumInfo.getTitle());
        titleEdit.setEnabled(editable);

        int count = this.albumInfo.getPhotoSize();
        // The plural form is chosen by count, and count is also the format argument, for example 3
        // selects the "other" form with "3".
        String countString = getResources().getQuantityString(R.plurals.create_album_photo_count, count, String.valueOf(count));
        countText.setText(countString);

        String dateText = CDataUtils.formatDate(this.albumInfo.getDateMillis());
        this.dateText.setText(dateText);

        for (int i = 0; i < this.albumInfo.getPhotoSize(); i++) {
            CPhotoInfo photo = this.albumInfo.getPhoto(i);
            String path = photo.getPath();

            View photoLayout = inflater.inflate(R.layout.view_create_album_item_photo, this, false);
            // Index i equals the child position in photoContainer, which getPhotoView relies on
            // when the fragment animates a removal.
            photoLayout.setTag(new KeySet(this.albumInfo.getDateMillis(), i));
            photoLayout.setOnClickListener(photoClickListener);

            ImageViewCompat img = (ImageViewCompat)photoLayout.findViewById(R.id.create_album_item_photo_imageview);
            CheckableImageButton imgBtn = (CheckableImageButton)photoLayout.findViewById(R.id.create_album_item_photo_button);

            Glide.with(context).load(path).centerCrop().into(img);

            imgBtn.setOnCheckedChangeListener(photoSelectedListener);
            imgBtn.setTag(new CheckSet(i, photo));
            // Checked after the listener is attached, so the listener does run, but the fragment
            // ignores a true state.
            imgBtn.setChecked(true);

            // Enlarges the button's touch area by 15 on every side, with img passed to
            // ViewUtils.expandTouchArea.
            ViewUtils.expandTouchArea(imgBtn, 15, 15, 15, 15, img);

            photoContainer.addView(photoLayout);
        }
    }

}
