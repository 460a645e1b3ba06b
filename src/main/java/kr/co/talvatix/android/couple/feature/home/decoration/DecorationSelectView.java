/*
 * A LoopViewPager lets the user pick one decoration. Page 0 is an empty page meaning no
 * decoration; an optional special decoration with a label comes next, then the regular
 * decorations, which may carry a NEW badge. setContent fills the state, refreshes the adapter and
 * jumps to the page of the original decoration, and the adapter maps pages to content through
 * positionOf, toContentIndex and contentAt. Each decoration view is tagged "decoration_<position>"
 * so scroll events and posted calls can find it to pause it while dragging and resume it when
 * idle. Confirmed single taps emit on clicks() while enabled, and the content and current page
 * survive saved state.
 */
package kr.co.talvatix.android.couple.feature.home.decoration;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.imbryk.viewPager.LoopViewPager;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.relationship.CDecorationContent;
import kr.co.talvatix.android.couple.rx.function.Consumer;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;

import rx.Observable;
import rx.subjects.PublishSubject;

public class DecorationSelectView extends FrameLayout {
    private LoopViewPager viewPager;
    private DecorationAdapter adapter;
    /**
     * Regular decorations read by the adapter; setContent copies into this list, while restore
     * swaps in the saved list instance.
     */
    private List<CDecorationContent> decorations = Lists.newArrayList();
    /**
     * When non-null this occupies page 1 and shifts every regular decoration one page further.
     */
    private CDecorationContent specialDecoration;
    /**
     * The decoration chosen when content was set; isChanged compares the current page's decoration
     * against it.
     */
    private CDecorationContent originalDecoration;
    private boolean showBadge;

    private GestureDetector gestureDetector;
    /**
     * Emits null once per confirmed single tap while enabled and is never completed.
     */
    private PublishSubject<Void> clickSubject = PublishSubject.create();

    public DecorationSelectView(Context context) {
        super(context);

        initViews();
    }

    public DecorationSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    private void initViews() {
        viewPager = new LoopViewPager(getContext());
        viewPager.setId(R.id.view_pager);
        // The pager's own state is not saved; the current page is stored in this view's SavedState
        // and restored from there.
        viewPager.setSaveEnabled(false);
        viewPager.setBoundaryCaching(false);
        viewPager.setAdapter(adapter = new DecorationAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

                // Pauses the current page's decoration as a drag starts and resumes whatever page
                // is current once scrolling goes idle; the settling state in between is ignored.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    forEachDecorationAt(viewPager.getCurrentItem(), view -> view.pause());
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    forEachDecorationAt(viewPager.getCurrentItem(), view -> view.resume());
                }
            }
        });

        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // While disabled, taps are still seen by the detector but nothing is emitted.
                if (isEnabled()) {
                    clickSubject.onNext(null);
                }

                // The value returned here does not matter, because the touch listener below
                // returns false for every event, so the pager still receives all of them.
                return false;
            }
        });

        // Feed the pager's touches to the gesture detector without consuming them.
        RxView.touches(viewPager, event -> {
            gestureDetector.onTouchEvent(event);
            return false;
        }).subscribe(BasicSubscriber2.create());

        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Keeps the pager's enabled flag in step with this view's.
        viewPager.setEnabled(enabled);
    }

    public boolean isDefault() {
        // Page 0 is the empty page, so being on it means no decoration is selected.
        return viewPager.getCurrentItem() <= 0;
    }

    public void setToDefault() {
        // After this, getSelectedDecoration returns null.
        viewPager.setCurrentItem(0);
    }

    public boolean isChanged() {
        // Objects.equal treats two nulls as equal, so no original decoration while on page 0
        // counts as unchanged.
        return !Objects.equal(originalDecoration, getSelectedDecoration());
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    public Observable<Void> clicks() {
        return clickSubject;
    }

    @Nullable
    public CDecorationContent getSelectedDecoration() {
        // Returns null on page 0, the special decoration on page 1 when one exists, otherwise an
        // entry of the regular list.
        return adapter.contentAt(viewPager.getCurrentItem());
    }

    public void setContent(
            List<CDecorationContent> decorations,
            @Nullable CDecorationContent specialDecoration,
            @Nullable CDecorationContent originalDecoration,
            boolean showBadge
    ) {
        // The caller's list is copied, so later edits to it do not alter the pages.
        this.decorations.clear();
        this.decorations.addAll(decorations);
        this.specialDecoration = specialDecoration;
        this.originalDecoration = originalDecoration;
        this.showBadge = showBadge;

        // Because getItemPosition returns POSITION_NONE, every existing page is rebuilt with the
        // new content.
        adapter.notifyDataSetChanged();

        // Example: with a special decoration and decorations [A, B, C], an original of B gives 1 +
        // 1 + 1 = 3; an original that is absent or null gives 0.
        int position = adapter.positionOf(originalDecoration);
        viewPager.setCurrentItem(position, false);
        // Posted so it runs after the pager has processed the change, when the page views for that
        // position can be found by their tag.
        viewPager.post(() -> resumeDecorationAt(position));
    }

    void resumeDecorationAt(int position) {
        forEachDecorationAt(position, view -> view.resume());
    }

    /**
     * The tag format must match the one set in instantiateItem, or no view is found.
     */
    private void forEachDecorationAt(int position, Consumer<DecorationView> consumer) {
        forEachTaggedDecoration(
                viewPager, String.format("decoration_%d", position), consumer
        );
    }

    /**
     * Pages wrap each DecorationView in a FrameLayout, so the search descends into FrameLayout
     * children; every view carrying the tag gets the consumer, not just the first.
     */
    private void forEachTaggedDecoration(ViewGroup container, String tag, Consumer<DecorationView> consumer) {
        for (int i = 0; i < container.getChildCount(); ++i) {
            View child = container.getChildAt(i);
            if (child instanceof DecorationView && Objects.equal(child.getTag(), tag)) {
                consumer.accept((DecorationView) child);
            } else if (child instanceof FrameLayout) {
                forEachTaggedDecoration((FrameLayout) child, tag, consumer);
            }
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState state = new SavedState(superState);

        // The list instance is stored as is; it is written out only when the state is parcelled.
        state.decorations = decorations;
        state.specialDecoration = specialDecoration;
        state.originalDecoration = originalDecoration;
        state.showBadge = showBadge;
        state.position = viewPager.getCurrentItem();

        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from onSaveInstanceState; any other Parcelable type fails the
        // cast.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        decorations = savedState.decorations;
        specialDecoration = savedState.specialDecoration;
        originalDecoration = savedState.originalDecoration;
        showBadge = savedState.showBadge;
        // The adapter is refreshed before setCurrentItem so the page count already includes the
        // restored content.
        adapter.notifyDataSetChanged();

        viewPager.setCurrentItem(savedState.position, false);
        // Posted for the same reason as in setContent: the restored page's views must exist before
        // they are resumed.
        viewPager.post(() -> resumeFromState(savedState));
    }

    void resumeFromState(SavedState savedState) {
        forEachDecorationAt(savedState.position, view -> view.resume());
    }

    static class SavedState extends BaseSavedState {
        private List<CDecorationContent> decorations;
        private CDecorationContent specialDecoration;
        private CDecorationContent originalDecoration;
        /**
         * Boxed, but writeToParcel unboxes it, so it must be set before the state is written;
         * onSaveInstanceState always sets it.
         */
        private Boolean showBadge;
        private int position;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);

            // Fields are read in the exact order writeToParcel writes them: list, special,
            // original, badge flag, position.
            this.decorations = (List<CDecorationContent>) ParcelableWrappers.readObject(in, List.class, CDecorationContent.class);
            this.specialDecoration =
                    ParcelableWrappers.readObject(in, CDecorationContent.class);
            this.originalDecoration =ParcelableWrappers.readObject(in, CDecorationContent.class);
            // The flag travels as an int, 1 for true and 0 for false.
            this.showBadge = in.readInt() != 0;
            this.position = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);

            ParcelableWrappers.writeObject(
                    out, this.decorations, List.class, CDecorationContent.class
            );
            ParcelableWrappers.writeObject(
                    out, this.specialDecoration
            );
            ParcelableWrappers.writeObject(
                    out, this.originalDecoration
            );
            out.writeInt(this.showBadge ? 1 : 0);
            out.writeInt(this.position);
        }

        /**
         * The Parcelable framework uses this creator to rebuild SavedState from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    private class DecorationAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // One empty page, one page per regular decoration, plus one for the special
            // decoration; for example 3 decorations and a special one give 5 pages.
            return 1 + decorations.size() + (specialDecoration != null ? 1 : 0);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object returned by instantiateItem is the page view itself.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final View view;
            if (position == 0) {
                // The empty page is a plain View with no content.
                view = new View(DecorationSelectView.this.getContext());
            } else if (position == 1 && specialDecoration != null) {
                FrameLayout frame = new FrameLayout(DecorationSelectView.this.getContext());
                view = frame;

                DecorationView decoration = new DecorationView(DecorationSelectView.this.getContext());
                decoration.setContent(specialDecoration);
                // Tagged with its pager position so forEachDecorationAt can pause and resume it.
                decoration.setTag(String.format("decoration_%d", position));
                frame.addView(decoration, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                ));

                ThemeTextView textView = new ThemeTextView(DecorationSelectView.this.getContext());
                textView.setText(R.string.photo_edit_special_decoration);
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                textView.setTypeface(null, Typeface.BOLD);
                textView.setBackgroundResource(R.drawable.mask_round_corner_rect_11pt);
                textView.setThemeBackgroundTint(ColorStateList.valueOf(0xE6FF6E87));
                textView.setPadding(
                        DisplayUtils.getPixelFromDP(getContext(), 16),
                        0,
                        DisplayUtils.getPixelFromDP(getContext(), 16),
                        0
                );

                LayoutParams params = new LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        DisplayUtils.getPixelFromDP(getContext(), 22),
                        Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM
                );

                // The label sits above the bottom edge by the decoration background's bottom
                // margin plus 10dp.
                params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.decoration_background_marginBottom) +
                        DisplayUtils.getPixelFromDP(getContext(), 10);

                frame.addView(textView, params);
            } else {
                // Example: with a special decoration, position 3 maps to list index 3 - 1 - 1 = 1.
                CDecorationContent decorationContent = decorations.get(toContentIndex(position));

                // Each page gets a new FrameLayout holding a new DecorationView.
                FrameLayout frame = new FrameLayout(DecorationSelectView.this.getContext());


                DecorationView decoration = new DecorationView(DecorationSelectView.this.getContext());
                decoration.setContent(decorationContent);
                decoration.setTag(String.format("decoration_%d", position));
                frame.addView(decoration, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                ));

                // The badge needs both showBadge and the content's own badge; a null badge counts
                // as false through firstNonNull.
                if (showBadge && MoreObjects.firstNonNull(decorationContent.getBadge(), false)) {
                    ThemeTextView textView = new ThemeTextView(DecorationSelectView.this.getContext());
                    textView.setText("NEW");
                    textView.setTextColor(Color.WHITE);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                    textView.setTypeface(null, Typeface.BOLD);
                    textView.setBackgroundResource(R.drawable.mask_round_corner_rect_11pt);
                    textView.setThemeBackgroundTint(ColorStateList.valueOf(0xE6FF6E87));
                    textView.setPadding(
                            DisplayUtils.getPixelFromDP(getContext(), 16),
                            0,
                            DisplayUtils.getPixelFromDP(getContext(), 16),
                            0
                    );

                    LayoutParams params = new LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            DisplayUtils.getPixelFromDP(getContext(), 22),
                            Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM
                    );

                    params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.decoration_background_marginBottom) +
                            DisplayUtils.getPixelFromDP(getContext(), 10);

                    frame.addView(textView, params);
                }

                view = frame;
            }

            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added and returned.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged destroy and recreate all pages, so
            // changes to content, badges or the special page always show.
            return POSITION_NONE;
        }

        private int positionOf(@Nullable CDecorationContent decoration) {
            if (decoration != null) {
                // The special decoration is checked first, so if it also appears in the regular
                // list, page 1 wins.
                if (specialDecoration != null && Objects.equal(specialDecoration, decoration)) {
                    return 1;
                }

                // indexOf matches with equals and returns the first match, so a duplicate entry
                // maps to its earliest page.
                int index = decorations.indexOf(decoration);
                if (index >= 0) {
                    return 1 + (specialDecoration != null ? 1 : 0) + index;
                }
            }

            // A null or unknown decoration falls back to the empty page.
            return 0;
        }

        private int toContentIndex(int position) {
            // Removes the same offset that positionOf adds: the empty page and, if present, the
            // special page.
            return position - 1 - (specialDecoration != null ? 1 : 0);
        }

        @Nullable
        private CDecorationContent contentAt(int position) {
            if (position == 0) {
                return null;
            } else if (position == 1 && specialDecoration != null) {
                return specialDecoration;
            }

            // A position past the last page makes the list lookup throw IndexOutOfBoundsException.
            return decorations.get(toContentIndex(position));
        }
    }
}
