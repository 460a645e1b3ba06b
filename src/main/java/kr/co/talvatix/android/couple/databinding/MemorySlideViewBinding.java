/*
 * Gives typed access to the memory_slide_view layout: two MemoryKenBurnsView panels, caption,
 * date, close and play controls, a go-to-moments label, a plain View and a pause FrameLayout, all
 * under a FrameLayout root. inflate creates the tree and routes it through bind, which searches
 * for the nine children in declaration order. Either every child is found and one binding holds
 * them all, or bind throws and no binding is built, so callers never receive a partly filled
 * instance.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.moment.memory.MemoryKenBurnsView;

public final class MemorySlideViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MemoryKenBurnsView kensFirst;

  @NonNull
  public final MemoryKenBurnsView kensSecond;

  @NonNull
  public final TextView memorySlideCaption;

  @NonNull
  public final ImageView memorySlideClose;

  @NonNull
  public final TextView memorySlideDate;

  /**
   * Typed as plain View, so any view class carrying the memory_slide_dummy id satisfies bind. Only
   * View methods are reachable without a cast.
   */
  @NonNull
  public final View memorySlideDummy;

  @NonNull
  public final TextView memorySlideGoMoments;

  @NonNull
  public final ImageView memorySlidePlay;

  @NonNull
  public final FrameLayout momentsMemorySlidePauseLayout;

  private MemorySlideViewBinding(@NonNull FrameLayout rootView,
      @NonNull MemoryKenBurnsView kensFirst, @NonNull MemoryKenBurnsView kensSecond,
      @NonNull TextView memorySlideCaption, @NonNull ImageView memorySlideClose,
      @NonNull TextView memorySlideDate, @NonNull View memorySlideDummy,
      @NonNull TextView memorySlideGoMoments, @NonNull ImageView memorySlidePlay,
      @NonNull FrameLayout momentsMemorySlidePauseLayout) {
    this.rootView = rootView;
    this.kensFirst = kensFirst;
    this.kensSecond = kensSecond;
    this.memorySlideCaption = memorySlideCaption;
    this.memorySlideClose = memorySlideClose;
    this.memorySlideDate = memorySlideDate;
    this.memorySlideDummy = memorySlideDummy;
    this.memorySlideGoMoments = memorySlideGoMoments;
    this.memorySlidePlay = memorySlidePlay;
    this.momentsMemorySlidePauseLayout = momentsMemorySlidePauseLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemorySlideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemorySlideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. Attachment happens only through the addView
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.memory_slide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemorySlideViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, and each first stores its id. With kens_first, kens_second and
    // the caption present but memory_slide_close absent, the fourth lookup breaks with id at
    // R.id.memory_slide_close, and the remaining five are never searched.
    missingId: {
      id = R.id.kens_first;
      MemoryKenBurnsView kensFirst = ViewBindings.findChildViewById(rootView, id);
      if (kensFirst == null) {
        break missingId;
      }

      id = R.id.kens_second;
      MemoryKenBurnsView kensSecond = ViewBindings.findChildViewById(rootView, id);
      if (kensSecond == null) {
        break missingId;
      }

      id = R.id.memory_slide_caption;
      TextView memorySlideCaption = ViewBindings.findChildViewById(rootView, id);
      if (memorySlideCaption == null) {
        break missingId;
      }

      id = R.id.memory_slide_close;
      ImageView memorySlideClose = ViewBindings.findChildViewById(rootView, id);
      if (memorySlideClose == null) {
        break missingId;
      }

      id = R.id.memory_slide_date;
      TextView memorySlideDate = ViewBindings.findChildViewById(rootView, id);
      if (memorySlideDate == null) {
        break missingId;
      }

      id = R.id.memory_slide_dummy;
      // A View target accepts any class, so this lookup can only fail by absence, never by a
      // ClassCastException on assignment.
      View memorySlideDummy = ViewBindings.findChildViewById(rootView, id);
      if (memorySlideDummy == null) {
        break missingId;
      }

      id = R.id.memory_slide_go_moments;
      TextView memorySlideGoMoments = ViewBindings.findChildViewById(rootView, id);
      if (memorySlideGoMoments == null) {
        break missingId;
      }

      id = R.id.memory_slide_play;
      ImageView memorySlidePlay = ViewBindings.findChildViewById(rootView, id);
      if (memorySlidePlay == null) {
        break missingId;
      }

      id = R.id.moments_memory_slide_pause_layout;
      FrameLayout momentsMemorySlidePauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (momentsMemorySlidePauseLayout == null) {
        break missingId;
      }

      // Because of the root cast here, a root that is not a FrameLayout fails with
      // ClassCastException only after all nine children were found.
      return new MemorySlideViewBinding((FrameLayout) rootView, kensFirst, kensSecond,
          memorySlideCaption, memorySlideClose, memorySlideDate, memorySlideDummy,
          memorySlideGoMoments, memorySlidePlay, momentsMemorySlidePauseLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
