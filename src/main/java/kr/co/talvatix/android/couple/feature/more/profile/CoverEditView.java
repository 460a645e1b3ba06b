/*
 * Provides a full-screen cover editor with three parts: an image that can be panned and zoomed, a
 * message field capped at 140 characters, and a bottom area holding a local photo grid and a
 * folder list. A photo/text tab pair switches between editing the image and typing. The text tab
 * first animates the panels open, and only then makes the field editable. Bitmaps loaded by Glide
 * pass through a PublishSubject to the main thread, where showBitmap stores them and refreshes the
 * PhotoViewAttacher. Dragging the grid handle or the grid itself moves the grid and the movable
 * panel together within ranges measured at first layout, and shifts both lists' bottom padding by
 * the panel's movement. Callers feed gallery data through the replace and add methods, register
 * listeners for paging, folder changes and the camera, and read back the message and an image
 * File.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.google.common.collect.Range;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.File;
import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.user.CCover;
import kr.co.talvatix.android.couple.feature.home.photo.FolderAdapter;
import kr.co.talvatix.android.couple.feature.home.photo.HandleViewTouchListener;
import kr.co.talvatix.android.couple.feature.home.photo.LocalPhotoAdapter;
import kr.co.talvatix.android.couple.feature.uploadphoto.CBucketInfo;
import kr.co.talvatix.android.couple.feature.uploadphoto.CMediaInfo;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.rx.ObservableZygote;
import kr.co.talvatix.android.couple.theme.widget.ThemeEditText;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.utils.ResourceDownloader2;
import kr.co.talvatix.android.couple.utils.image.GlideImage;
import kr.co.talvatix.android.couple.utils.image.GlideRequestAdapter;
import kr.co.talvatix.android.couple.widget.CoupleProgressDialog;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.KeyboardUtil;
import kr.co.talvatix.android.libs.cache.CacheUtils;
import kr.co.talvatix.android.libs.loader.DefaultNamingRule;
import kr.co.talvatix.android.libs.ui.EditTexts;
import kr.co.talvatix.android.libs.ui.adaptor.TextWatcherAdapter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Child views come from R.layout.cover_edit_view, which initView inflates into this layout; in the
 * layout editor no binding happens, so every bound field stays null there.
 */
public class CoverEditView extends CoordinatorLayout {
    /**
     * Called from LocalPhotoAdapter's loadNext callback with the current bucket id and the
     * adapter's item count; that count arrives here under the name page.
     */
    public interface LocalPhotoLoadNextListener {
        void onLoadNext(Integer bucketId, int page);
    }

    /**
     * Fired when a folder is tapped in the folder list; the Runnable passed along is
     * showImageGrid, and only running it slides the photo grid back in and re-shows the folder
     * button.
     */
    public interface LocalPhotoFolderChangeListener {
        void onFolderChanged(CBucketInfo bucket, Runnable complete);
    }

    /**
     * Serves both as the hard cap applied through EditTexts.setMaxLength and as the second number
     * in the character counter text.
     */
    private static final int MAX_INPUT_LENGTH = 140;

    @BindView(R.id.cover_edit_photo_button_container)
    View              stripeButtonContainer;
    @BindView(R.id.cover_edit_close_button)
    ThemeImageView    closeButton;
    @BindView(R.id.cover_edit_save_button)
    ThemeImageView    saveButton;
    @BindView(R.id.cover_edit_text_button)
    TextView          textButton;
    @BindView(R.id.cover_edit_photo_button)
    TextView          photoButton;
    @BindView(R.id.cover_edit_button_stripe)
    View              buttonStripe;
    @BindView(R.id.cover_edit_gallery_folder_button)
    ImageView         galleryFolderButton;
    @BindView(R.id.cover_edit_image_grid_view)
    FrameLayout       imageGridView;
    @BindView(R.id.cover_edit_image_grid)
    View imageEditGrid;
    @BindView(R.id.cover_edit_image_grid_recycler_view)
    RecyclerView      imageGridRecyclerView;
    @BindView(R.id.cover_edit_guide_text)
    TextView          guideTextView;
    @BindView(R.id.cover_edit_text_view)
    ThemeEditText     editText;
    @BindView(R.id.cover_edit_input_character_count)
    TextView          inputCountTextView;
    @BindView(R.id.cover_edit_bottom_movable_container)
    LinearLayout movableLinearLayout;
    @BindView(R.id.cover_edit_image_view)
    ImageView imageView;
    @BindView(R.id.cover_edit_grid_handle)
    FrameLayout gridHandleView;
    @BindView(R.id.cover_edit_image_touch_interceptor)
    View              touchInterceptorView;
    @BindView(R.id.cover_edit_folder_recycler_view)
    RecyclerView      folderRecyclerView;
    /**
     * Built by setupPhotoViewAttacher both at init and again in updateAttacher; its subclass also
     * disables the save button while a zoomable image is being touched.
     */
    private PhotoViewAttacher photoViewAttacher;

    private LocalPhotoAdapter        photoAdapter;
    private FolderAdapter            folderAdapter;
    private LocalPhotoLoadNextListener   loadNextListener;
    private Runnable                     cameraClickListener;
    private LocalPhotoFolderChangeListener folderChangeListener;

    /**
     * Both ranges stay null until imageGridView's first layout, and dragPanels, expandPanels and
     * collapsePanels dereference them. For a grid height of 600 the grid range is (-600, 0) for
     * the grid's translation and the movable range is (0, 600) for the panel's; both are open, so
     * the endpoints themselves are not contained.
     */
    private Range<Float> imageGridRange;
    private Range<Float> movableRange;

    /**
     * Subscribed once in initView; every bitmap Glide delivers is pushed here and ends up in
     * showBitmap on the main thread.
     */
    private PublishSubject<Bitmap> bitmapSubject = PublishSubject.create();

    /**
     * Source of the biggest variant of the cover's own image, set only by setContent; getImageFile
     * downloads from it when no local path is set.
     */
    private String coverImageSource;
    /**
     * Local path set by updateImage; it takes precedence over coverImageSource in getImageFile.
     */
    private String imageUrl;
    /**
     * Last bitmap shown; updateAttacher puts it back on the image view after rebuilding the
     * attacher.
     */
    private Bitmap currentBitmap;

    public CoverEditView(Context context) {
        super(context);
        initView();
    }

    public CoverEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CoverEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * In the layout editor only the XML is inflated; all binding, adapters and listeners below are
     * skipped there.
     */
    private void initView() {

        inflate(getContext(), R.layout.cover_edit_view, this);

        if (!isInEditMode()) {
            // Binding has to come before each setup call below, because they all use the bound
            // views.
            ButterKnife.bind(this);

            setupImageGrid();
            setupFolderList();
            setupPhotoViewAttacher();

            // observeOn makes showBitmap run on the Android main thread, whichever thread calls
            // onNext.
            bitmapSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(BasicSubscriber.create().next(currentBitmap -> {
                showBitmap(currentBitmap);
            }));
            // The editor starts in the photo tab. The selected tab's button is disabled so tapping
            // it again does nothing, and dispatchPhotoTouch reads photoButton.isSelected().
            photoButton.setEnabled(false);
            photoButton.setSelected(true);
            textButton.setEnabled(true);
            textButton.setSelected(false);

            // While the photo tab is selected, touches on the text field are forwarded to the
            // image view and consumed, so the field lying over the image does not block panning
            // and zooming.
            editText.setOnTouchListener((v, event) -> dispatchPhotoTouch(v, event));

            // The handle drags the panels by the reported value. Releasing it upward collapses the
            // panels toward the lower endpoints, and releasing it downward expands them back to
            // the upper ones.
            gridHandleView.setOnTouchListener(new HandleViewTouchListener(getContext(), new HandleViewTouchListener.HandleViewListener() {
                @Override
                public void onDrag(float fraction) {
                    dragPanels(fraction);
                }

                @Override
                public void onTouchEndToUp() {
                    collapsePanels();
                }

                @Override
                public void onTouchEndToDown() {
                    expandPanels(null);
                }
            }));

            // Runs only at the first layout, when imageGridView's height is known. The listener
            // removes itself so later layouts don't add the height to the paddings again.
            imageGridView.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
                                           int oldBottom) {

                    imageGridView.removeOnLayoutChangeListener(this);

                    // Starts the panel pushed down by the full grid height, at movableRange's
                    // upper endpoint, which is the same state expandPanels animates to.
                    movableLinearLayout.setTranslationY(imageGridView.getHeight());

                    imageGridRange = Range.open((float) -imageGridView.getHeight(), 0f);
                    movableRange = Range.open(0f, (float) imageGridView.getHeight());

                    // Both lists gain bottom padding equal to the grid height, matching the
                    // panel's starting offset. Later moves change the padding by the panel's
                    // delta, so the extra padding keeps tracking the panel translation. With a
                    // height of 600, the panel at 600 adds 600 and the panel collapsed to 0 adds
                    // 0.
                    folderRecyclerView.setPadding(folderRecyclerView.getPaddingLeft(), folderRecyclerView.getPaddingTop(), folderRecyclerView.getPaddingRight(), folderRecyclerView.getPaddingBottom()
                            + imageGridView.getHeight());

                    imageGridRecyclerView.setPadding(imageGridRecyclerView.getPaddingLeft(), imageGridRecyclerView.getPaddingTop(),
                            imageGridRecyclerView.getPaddingRight(), imageGridRecyclerView.getPaddingBottom() + imageGridView.getHeight());
                }
            });


            galleryFolderButton.setOnClickListener(v -> showFolderList(v));

            photoButton.setOnClickListener(v -> selectPhotoTab(v));

            textButton.setOnClickListener(v -> selectTextTab(v));

            // Sizes the stripe under the tabs to the photo button's measured width and aligns it
            // with the button container's left edge. The listener removes itself, so this happens
            // on the first draw only.
            photoButton.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    photoButton.getViewTreeObserver().removeOnPreDrawListener(this);

                    buttonStripe.getLayoutParams().width = photoButton.getWidth();
                    buttonStripe.setTranslationX(stripeButtonContainer.getLeft());

                    return true;
                }
            });


            // Shows a count of 0 before any text change fires.
            inputCountTextView.setText(getResources().getQuantityString(R.plurals.format_character, 0, 0, MAX_INPUT_LENGTH));

            EditTexts.setMaxLength(editText, MAX_INPUT_LENGTH);
            // Restricts input to 3 lines on top of the 140-character cap.
            EditTexts.setInputMaxLine(editText, 3);
            editText.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                    // Uses the full text length, because count is only the length of the changed
                    // span.
                    int currentLength = editText.getText().length();
                    inputCountTextView.setText(getResources().getQuantityString(R.plurals.format_character, currentLength, currentLength,
                            MAX_INPUT_LENGTH));
                }
            });

            // The interceptor covers the image until the first touch. That touch fades the guide
            // text out, then hides it, and removes the interceptor. Returning false leaves the
            // event unconsumed so it can carry on to the views below.
            touchInterceptorView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // guideTextView's enabled state acts as a once-only flag; both tab methods
                    // read it to decide whether the guide should come back or be hidden.
                    if (guideTextView.isEnabled()) {
                        guideTextView.setEnabled(false);
                        guideTextView.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                guideTextView.setVisibility(GONE);
                            }
                        }).start();
                        touchInterceptorView.setVisibility(GONE);
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Reached through bitmapSubject on the main thread. update() makes the attacher recompute its
     * display matrix for the new drawable.
     */
    void showBitmap(Bitmap bitmap) {
        currentBitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        photoViewAttacher.update();
    }

    /**
     * In the text tab this returns false, so the text field handles its own touches normally.
     */
    boolean dispatchPhotoTouch(View v, MotionEvent event) {
        if (photoButton.isSelected()) {
            imageView.dispatchTouchEvent(event);
            return true;
        }

        return false;
    }

    /**
     * Slides the folder list in from the left while pushing the photo grid out to the right, each
     * by the grid's width. The folder button is disabled at once, so a second tap cannot start
     * another slide. It is hidden at the end, and only showImageGrid shows and enables it again.
     */
    void showFolderList(View v) {

        galleryFolderButton.setEnabled(false);

        folderRecyclerView.setVisibility(VISIBLE);
        // Placed off-screen to the left before the next frame; the slide starts in pre-draw so
        // that the widths used are laid out.
        folderRecyclerView.setTranslationX(-imageGridRecyclerView.getWidth());
        folderRecyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                folderRecyclerView.getViewTreeObserver().removeOnPreDrawListener(this);

                // Animates from 0 to W. The folder list moves from -W to 0 and the grid from 0 to
                // W; with W = 1080, at value 540 the folder list sits at -540 and the grid at 540,
                // so the two move as one strip.
                ValueAnimator animator = ValueAnimator.ofFloat(0f, (float) imageGridRecyclerView.getWidth());

                animator.addUpdateListener(animation -> {
                    updateFolderTranslation(animation);
                });

                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        imageGridRecyclerView.setVisibility(GONE);
                        galleryFolderButton.setVisibility(GONE);
                    }
                });
                animator.start();
                return true;
            }

            void updateFolderTranslation(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                folderRecyclerView.setTranslationX(-imageGridRecyclerView.getWidth() + value);
                imageGridRecyclerView.setTranslationX(value);
            }
        });
    }

    /**
     * Restores photo editing. The panel and grid overlay become visible, the text field becomes
     * transparent and non-focusable with no hint, and the keyboard is hidden. The guide and its
     * interceptor return only if the guide was never dismissed.
     */
    void selectPhotoTab(View v) {
        photoButton.setEnabled(false);
        textButton.setEnabled(true);

        photoButton.setSelected(true);
        textButton.setSelected(false);

        movableLinearLayout.setVisibility(VISIBLE);
        imageEditGrid.setVisibility(VISIBLE);

        editText.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        editText.setFocusableInTouchMode(false);
        editText.setCursorVisible(false);
        editText.setHint("");
        if (guideTextView.isEnabled()) {
            touchInterceptorView.setVisibility(VISIBLE);
            guideTextView.setVisibility(VISIBLE);
        }

        KeyboardUtil.hideKeyboard(getContext(), editText);

        // Shifting by the difference of the tab lefts undoes the move made in selectTextTab, and
        // scaleX 1 restores the photo-button width. This relies on the tabs alternating, which the
        // disabled selected tab guarantees.
        float translation = photoButton.getLeft() - textButton.getLeft();

        buttonStripe.animate().translationXBy(translation).scaleX(1f).setDuration(100).start();
    }

    /**
     * Switches to typing. The panels are expanded first, and the field becomes editable, focused
     * and shows the keyboard only in the animation's end callback, after the panel and grid
     * overlay are hidden.
     */
    void selectTextTab(View v) {
        photoButton.setEnabled(true);
        textButton.setEnabled(false);

        photoButton.setSelected(false);
        textButton.setSelected(true);

        float translation = textButton.getLeft() - photoButton.getLeft();
        // The stripe's layout width stays the photo button's width, so scaling by the width ratio
        // makes it match the text button; for example, photo 200px and text 300px give a scale of
        // 1.5.
        float scale = (float) textButton.getWidth() / photoButton.getWidth();

        buttonStripe.animate().translationXBy(translation).scaleX(scale).setDuration(100).start();

        expandPanels(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                movableLinearLayout.setVisibility(INVISIBLE);
                imageEditGrid.setVisibility(INVISIBLE);

                editText.setThemeBackgroundResource(R.drawable.bg_cover_edit_text);
                editText.setFocusableInTouchMode(true);
                editText.setCursorVisible(true);
                editText.setHint(getResources().getString(R.string.home_cover_edit_hint));

                editText.requestFocus();
                KeyboardUtil.showKeyboard(getContext(), editText);

                if (guideTextView.isEnabled()) {
                    touchInterceptorView.setVisibility(GONE);
                    guideTextView.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * Wraps PhotoView's touch handling. While the image is zoomable, the save button is disabled
     * from finger down until after up or cancel, so it cannot be pressed during a pan or pinch.
     * For the placeholder image, zoom is off and the button is left alone.
     */
    private void setupPhotoViewAttacher() {
        photoViewAttacher = new PhotoViewAttacher(imageView) {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                boolean handled = super.onTouch(v, ev);

                if (photoViewAttacher.canZoom()) {

                    switch (ev.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            saveButton.setEnabled(false);
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            // Re-enabling is posted to the message queue, so it happens after the
                            // current touch event has finished dispatching.
                            post(() -> enableSaveButton());
                            break;
                        default:
                            break;

                    }
                }

                return handled;
            }

            void enableSaveButton() {
                saveButton.setEnabled(true);
            }
        };
        // CENTER_CROP fills the view with the image; getDisplayRectF later reports the resulting
        // displayed rectangle.
        photoViewAttacher.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    //interface ========================================================================================

    public View getCloseButton() {
        return closeButton;
    }

    public View getSaveButton() {
        return saveButton;
    }


    /**
     * Passes straight through to the adapter created in setupImageGrid, replacing the grid's
     * contents for the given bucket.
     */
    public void replaceGalleryImages(Integer bucketId, List<CMediaInfo> medias, boolean canLazyLoad) {
        photoAdapter.replaceImages(bucketId, medias, canLazyLoad);
    }

    /**
     * Passes straight through to the folder adapter created in setupFolderList.
     */
    public void replaceBuckets(List<CBucketInfo> buckets) {
        folderAdapter.replaceBuckets(buckets);
    }

    /**
     * Appends a further page to the grid; the natural caller is the LocalPhotoLoadNextListener
     * once it has loaded more media.
     */
    public void addGalleryImages(List<CMediaInfo> medias, boolean canLazyLoad) {
        photoAdapter.addImages(medias, canLazyLoad);
    }

    public void setLocalPhotoLoadNextListener(LocalPhotoLoadNextListener listener) {
        this.loadNextListener = listener;
    }

    public void setLocalPhotoFolderChangeListener(LocalPhotoFolderChangeListener listener) {
        this.folderChangeListener = listener;
    }

    public void setCameraClickListener(Runnable listener) {
        this.cameraClickListener = listener;
    }

    /**
     * Shows a progress dialog and loads either the cover's image set or, for a null or image-less
     * cover, a bundled placeholder. Only a real cover image makes the attacher zoomable and sets
     * coverImageSource. Both paths push the bitmap through bitmapSubject and return true from
     * onResourceReady, so showBitmap, not Glide's target, puts the image on screen.
     */
    public void setContent(@Nullable CCover coverItem) {
        CoupleProgressDialog progressDialog = new CoupleProgressDialog(getContext());
        progressDialog.show();

        if (coverItem != null && coverItem.hasImage()) {
            Glide.with(getContext()).load(GlideImage.from(coverItem.getImage().getImages())).asBitmap().listener(new GlideRequestAdapter<GlideImage>() {
                @Override
                public boolean onResourceReady(Bitmap resource, GlideImage model, Target<Bitmap> target, boolean isFromMemoryCache,
                                               boolean isFirstResource) {
                    photoViewAttacher.setZoomable(true);
                    // Records the largest available variant as the download source used later by
                    // getImageFile.
                    coverImageSource = model.getBiggest().getSource();
                    bitmapSubject.onNext(resource);
                    progressDialog.dismiss();
                    return true;

                }

                @Override
                public boolean onException(Exception e, GlideImage model, Target<Bitmap> target, boolean isFirstResource) {
                    // The dialog closes with a failure state; the adapter's default return decides
                    // how Glide continues with the error.
                    progressDialog.dismissWithFail();
                    return super.onException(e, model, target, isFirstResource);
                }
            }).into(imageView);
        } else {
            Glide.with(getContext()).load(R.drawable.bg_common_profilecard_photo_empty_800px).asBitmap().listener(new GlideRequestAdapter<Integer>() {
                @Override
                public boolean onResourceReady(Bitmap resource, Integer model, Target<Bitmap> target, boolean isFromMemoryCache,
                                               boolean isFirstResource) {
                    photoViewAttacher.setZoomable(false);
                    bitmapSubject.onNext(resource);
                    progressDialog.dismiss();

                    return true;

                }

                @Override
                public boolean onException(Exception e, Integer model, Target<Bitmap> target, boolean isFirstResource) {
                    progressDialog.dismissWithFail();
                    return super.onException(e, model, target, isFirstResource);
                }
            }).into(imageView);
        }

        // A null message leaves the field's current text untouched.
        if (coverItem != null && coverItem.getMessage() != null) {
            editText.setText(coverItem.getMessage());
        }
    }


    /**
     * Loads a local file at half its decoded size without writing it to the disk cache. imageUrl
     * is assigned straight after the request is started, whether or not the load later succeeds,
     * and from then on hasImage is true and getImageFile returns this path.
     */
    public void updateImage(String path) {
        CoupleProgressDialog progressDialog = new CoupleProgressDialog(getContext());
        progressDialog.show();

        Glide.with(getContext()).load(path).asBitmap().sizeMultiplier(0.5f).diskCacheStrategy(DiskCacheStrategy.NONE).listener(new GlideRequestAdapter<String>() {
            @Override
            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache,
                                           boolean isFirstResource) {
                photoViewAttacher.setZoomable(true);
                bitmapSubject.onNext(resource);
                progressDialog.dismiss();

                return true;
            }

            @Override
            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                progressDialog.dismissWithFail();
                return super.onException(e, model, target, isFirstResource);
            }
        }).into(imageView);
        imageUrl = path;
    }


    public ImageView getImageView() {
        return imageView;
    }

    public String getMessage() {
        // Returns the text as typed, empty if nothing was entered; the length never exceeds
        // MAX_INPUT_LENGTH.
        return editText.getText().toString();
    }

    /**
     * Rebuilds the attacher on imageView while keeping its zoomable flag, then reassigns
     * currentBitmap to the view. cleanup releases the old attacher before the new one is created.
     */
    public void updateAttacher() {
        boolean zoomable = photoViewAttacher.canZoom();
        photoViewAttacher.cleanup();
        setupPhotoViewAttacher();
        photoViewAttacher.setZoomable(zoomable);
        imageView.setImageBitmap(currentBitmap);
    }

    /**
     * Uses a 4-column vertical grid with 1.5dp on every side of each item, so neighbouring items
     * end up 3dp apart.
     */
    private void setupImageGrid() {
        int margin = DisplayUtils.getPixelFromDP(getContext(), 1.5f);
        int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        imageGridRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false));

        imageGridRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(margin, margin, margin, margin);
            }
        });
        imageGridRecyclerView.setAdapter(photoAdapter = new LocalPhotoAdapter(getContext(), new LocalPhotoAdapter.OnLocalPhotoListener() {
            @Override
            public void onCameraClick() {
                if (cameraClickListener != null) {
                    cameraClickListener.run();
                }
            }

            @Override
            public void onPhotoClick(CMediaInfo mediaInfo) {
                // Loads the chosen photo and returns the panels to their upper endpoints.
                updateImage(mediaInfo.getPath());
                expandPanels(null);
            }

            @Override
            public void loadNext(Integer bucketId, int itemCount) {
                if (loadNextListener != null) {
                    loadNextListener.onLoadNext(bucketId, itemCount);
                }
            }
        }));
        // Lets the grid itself drag the panels. It moves them by each raw-Y delta between moves.
        // On release it collapses them if the last move was upward or zero, and expands them if it
        // was downward.
        imageGridRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private Float lastRawY;
            private Boolean movingUp;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // e.getY() is relative to the RecyclerView, so interception starts only once the
                // finger is above its top edge by more than touchSlop; with a slop of 24px, y must
                // fall below -24.
                return e.getY() < -touchSlop;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen coordinates are used because the grid moves under the finger
                        // during the drag, which would skew view-relative values.
                        lastRawY = e.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // movingUp is still null after a tap with no move, and then nothing is
                        // animated.
                        if (movingUp != null) {
                            if (movingUp) {
                                collapsePanels();
                            } else {
                                expandPanels(null);
                            }
                        }
                        movingUp = null;
                        lastRawY = null;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (lastRawY != null) {
                            dragPanels(e.getRawY() - lastRawY);
                            movingUp = e.getRawY() <= lastRawY;
                        }
                        lastRawY = e.getRawY();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        movingUp = null;
                        lastRawY = null;
                        break;
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    /**
     * Builds a vertical folder list with 1px black dividers inset 64dp on the left. It is made
     * invisible on its first draw, so it is laid out but unseen until showFolderList.
     */
    private void setupFolderList() {
        folderRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Folder taps are routed to notifyFolderChanged.
        folderRecyclerView.setAdapter(folderAdapter = new FolderAdapter(getContext(), this::notifyFolderChanged));
        int margin = DisplayUtils.getPixelFromDP(getContext(), 64f);

        folderRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).margin(margin, 0).size(1).colorResId(android.R.color.black).build());

        folderRecyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                folderRecyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                folderRecyclerView.setVisibility(View.INVISIBLE);
                return true;
            }
        });
    }

    /**
     * With no listener registered, a folder tap does nothing and the folder list stays on screen.
     */
    void notifyFolderChanged(CBucketInfo bucket) {
        if (folderChangeListener != null) {
            folderChangeListener.onFolderChanged(bucket, this::showImageGrid);
        }
    }

    /**
     * Reverses showFolderList. The grid starts W to the right and slides to 0 while the folder
     * list goes from 0 to -W. At the end the folder list is removed and the folder button is shown
     * and re-enabled.
     */
    void showImageGrid() {
        imageGridRecyclerView.setVisibility(VISIBLE);
        imageGridRecyclerView.setTranslationX(imageGridRecyclerView.getWidth());
        imageGridRecyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                imageGridRecyclerView.getViewTreeObserver().removeOnPreDrawListener(this);

                ValueAnimator animator = ValueAnimator.ofFloat(0f, (float) imageGridRecyclerView.getWidth());

                animator.addUpdateListener(animation -> {
                    updateGridTranslation(animation);
                });

                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        folderRecyclerView.setVisibility(GONE);
                        galleryFolderButton.setVisibility(VISIBLE);
                        galleryFolderButton.setEnabled(true);
                    }
                });

                animator.start();
                return true;
            }

            void updateGridTranslation(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                folderRecyclerView.setTranslationX(-value);
                imageGridRecyclerView.setTranslationX(imageGridRecyclerView.getWidth() - value);
            }
        });
    }

    /**
     * Moves the grid and the movable panel by deltaY, clamping the grid to imageGridRange. For
     * example, with height 600, the grid at -100 and deltaY -600, the result -700 is clamped to
     * -600. The bottom padding of both lists changes by the panel's final move rather than by the
     * raw delta.
     */
    private void dragPanels(float deltaY) {
        float movedY;

        movedY = imageGridView.getTranslationY() + deltaY;
        if (!imageGridRange.contains(movedY)) {
            if (movedY < imageGridRange.lowerEndpoint()) {
                movedY = imageGridRange.lowerEndpoint();
            }
            if (movedY > imageGridRange.upperEndpoint()) {
                movedY = imageGridRange.upperEndpoint();
            }
        }

        imageGridView.setTranslationY(movedY);


        // the movable panel is only clamped when the grid position left its range
        float movableY = movableLinearLayout.getTranslationY() + deltaY;
        if (!movableRange.contains(movedY)) {
            if (movableY < movableRange.lowerEndpoint()) {
                movableY = movableRange.lowerEndpoint();
            }
            if (movableY > movableRange.upperEndpoint()) {
                movableY = movableRange.upperEndpoint();
            }
        }

        // deltaY becomes the distance the panel actually moved, so the paddings follow the panel
        // rather than the finger.
        deltaY = movableY - movableLinearLayout.getTranslationY();
        movableLinearLayout.setTranslationY(movableY);

        // Adding 0.5f before the int cast rounds a non-negative padding to the nearest pixel.
        imageGridRecyclerView.setPadding(imageGridRecyclerView.getPaddingLeft(), imageGridRecyclerView.getPaddingTop(),
                imageGridRecyclerView.getPaddingRight(), (int) (imageGridRecyclerView.getPaddingBottom() + deltaY + 0.5f));

        folderRecyclerView.setPadding(folderRecyclerView.getPaddingLeft(), folderRecyclerView.getPaddingTop(), folderRecyclerView.getPaddingRight(), (int) (deltaY + folderRecyclerView.getPaddingBottom() + 0.5f));
    }

    /**
     * Animates the grid to translation 0 and the panel to the grid height together, starting from
     * wherever they are. The optional listener is attached to the set, so selectTextTab's end
     * callback runs after both animations finish.
     */
    private void expandPanels(Animator.AnimatorListener listener) {
        ValueAnimator animator1 = ValueAnimator.ofFloat(imageGridView.getTranslationY(), imageGridRange.upperEndpoint());

        animator1.addUpdateListener(animation -> {
            onGridExpandUpdate(animation);
        });

        ValueAnimator animator2 = ValueAnimator.ofFloat(movableLinearLayout.getTranslationY(), movableRange.upperEndpoint());
        animator2.addUpdateListener(animation -> {
            onPanelsExpandUpdate(animation);
        });

        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.playTogether(animator1, animator2);

        if (listener != null) {
            animatorSet.addListener(listener);
        }

        animatorSet.start();
    }

    void onGridExpandUpdate(ValueAnimator animation) {
        imageGridView.setTranslationY((Float) animation.getAnimatedValue());
    }

    void onPanelsExpandUpdate(ValueAnimator animation) {
        // The delta is taken against the panel's translation before it is updated; setting the
        // translation first would make the delta zero and freeze the paddings.
        float deltaY = (Float) animation.getAnimatedValue() - movableLinearLayout.getTranslationY();

        movableLinearLayout.setTranslationY((Float) animation.getAnimatedValue());

        folderRecyclerView.setPadding(folderRecyclerView.getPaddingLeft(), folderRecyclerView.getPaddingTop(),
                folderRecyclerView.getPaddingRight(), (int) (folderRecyclerView.getPaddingBottom() + deltaY + 0.5f));

        imageGridRecyclerView.setPadding(imageGridRecyclerView.getPaddingLeft(), imageGridRecyclerView.getPaddingTop(),
                imageGridRecyclerView.getPaddingRight(), (int) (deltaY + imageGridRecyclerView.getPaddingBottom() + 0.5f));
    }

    /**
     * Mirrors expandPanels toward the lower endpoints: the grid moves to minus its height and the
     * panel to 0, with no end callback.
     */
    private void collapsePanels() {
        ValueAnimator animator1 = ValueAnimator.ofFloat(imageGridView.getTranslationY(), imageGridRange.lowerEndpoint());

        animator1.addUpdateListener(animation -> {
            onGridCollapseUpdate(animation);
        });

        ValueAnimator animator2 = ValueAnimator.ofFloat(movableLinearLayout.getTranslationY(), movableRange.lowerEndpoint());
        animator2.addUpdateListener(animation -> {
            onPanelsCollapseUpdate(animation);
        });

        AnimatorSet set = new AnimatorSet();
        set.playTogether(animator1, animator2);

        set.start();
    }

    void onGridCollapseUpdate(ValueAnimator animation) {
        imageGridView.setTranslationY((Float) animation.getAnimatedValue());
    }

    void onPanelsCollapseUpdate(ValueAnimator animation) {
        // As in onPanelsExpandUpdate, the delta must be read before the translation changes.
        float deltaY = (Float) animation.getAnimatedValue() - movableLinearLayout.getTranslationY();

        movableLinearLayout.setTranslationY((Float) animation.getAnimatedValue());

        imageGridRecyclerView.setPadding(imageGridRecyclerView.getPaddingLeft(), imageGridRecyclerView.getPaddingTop(),
                imageGridRecyclerView.getPaddingRight(), (int) (imageGridRecyclerView.getPaddingBottom() + deltaY + 0.5f));

        folderRecyclerView.setPadding(folderRecyclerView.getPaddingLeft(), folderRecyclerView.getPaddingTop(), folderRecyclerView.getPaddingRight(), (int) (deltaY + folderRecyclerView.getPaddingBottom() + 0.5f));
    }

    /**
     * Becomes true once a cover image has loaded in setContent or updateImage has been given a
     * path.
     */
    public boolean hasImage() {
        return coverImageSource != null || imageUrl != null;
    }

    /**
     * A local path wins and is wrapped as a File directly. Otherwise the server image is
     * downloaded on the io scheduler into the disk cache directory, under a name derived from
     * coverImageSource plus ".jpg", and that file is emitted.
     */
    public Observable<File> getImageFile() {
        if(imageUrl != null) {
            return Observable.just(new File(imageUrl));
        } else {
            return new ObservableZygote<File>() {
                @Override
                public File call() throws Exception {
                    File destImageFile = new File(CacheUtils.getDiskCacheDir(getContext(), ""), DefaultNamingRule.INSTANCE.createFileName(coverImageSource) + ".jpg");
                    ResourceDownloader2.download(coverImageSource, destImageFile);
                    return destImageFile;
                }
            }.toObservable(Schedulers.io());
        }
    }

    /**
     * Reports where the image is currently drawn, after pan and zoom, as computed by the attacher.
     */
    public RectF getDisplayRectF() {
        return photoViewAttacher.getDisplayRect();
    }

    /**
     * Lets the host close the keyboard that the text tab opens.
     */
    public void hideKeyboard(){
        KeyboardUtil.hideKeyboard(getContext(),editText);
    }
}
