package kr.co.talvatix.android.couple.feature.home.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;

import butterknife.ButterKnife;
import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.check.model.CHomeFoldingBanner;
import kr.co.talvatix.android.couple.feature.home.model.HomeFoldingBannerState;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;
import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * The home's folding banner: a line of text with an icon that the user can fold away (close
 * button) and open again (open button). Tells clicks on the banner, fold changes (true = folded)
 * and impressions: a banner counts as seen once while it is shown unfolded, the fragment is resumed
 * and the home tab is selected.
 */
public class HomeFoldingBannerView extends FrameLayout {

    View newBadge;
    View openButton;
    View closeButton;
    TextView contentTextView;
    ThemeDraweeView iconDraweeView;
    ViewGroup rootView;
    LinearLayout bannerGroupView;

    private CHomeFoldingBanner banner;

    private final PublishSubject<CHomeFoldingBanner> bannerClicks = PublishSubject.create();
    private final PublishSubject<Boolean> foldingChanges = PublishSubject.create();
    private final BehaviorSubject<CHomeFoldingBanner> shownBanners = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> unfolded = BehaviorSubject.create(false);
    private final PublishSubject<CHomeFoldingBanner> impressions = PublishSubject.create();

    public HomeFoldingBannerView(Context context) {
        super(context);
        initView(context);
    }

    public HomeFoldingBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.home_folding_banner, this, true);
        ButterKnife.bind(this);
        setVisibility(GONE);

        bannerGroupView.setOnClickListener(v -> {
            if (banner != null) {
                bannerClicks.onNext(banner);
            }
        });
        closeButton.setOnClickListener(v -> setFolded(true, true));
        openButton.setOnClickListener(v -> {
            newBadge.setVisibility(GONE);
            setFolded(false, true);
        });
    }

    /**
     * Shows the banner folded or open as the saved state for its key says; the new badge shows
     * while a banner with that key has never been opened.
     */
    public void showBanner(CHomeFoldingBanner foldingBanner, HomeFoldingBannerState bannerState) {
        this.banner = foldingBanner;
        boolean known = bannerState != null && foldingBanner.getUniqueKey().equals(bannerState.getUniqueKey());

        contentTextView.setText(foldingBanner.getContent());
        List<CImage> images = foldingBanner.getImages();
        if (images != null && !images.isEmpty()) {
            iconDraweeView.setImageURI(images.get(0).getSource());
        }
        newBadge.setVisibility(known && bannerState.isOpened() ? GONE : VISIBLE);
        setVisibility(VISIBLE);
        setFolded(known && bannerState.isFolded(), false);
        shownBanners.onNext(foldingBanner);
    }

    public void hideBanner() {
        this.banner = null;
        setVisibility(GONE);
        unfolded.onNext(false);
    }

    private void setFolded(boolean folded, boolean byUser) {
        bannerGroupView.setVisibility(folded ? GONE : VISIBLE);
        closeButton.setVisibility(folded ? GONE : VISIBLE);
        openButton.setVisibility(folded ? VISIBLE : GONE);
        unfolded.onNext(!folded);
        if (byUser) {
            foldingChanges.onNext(folded);
        }
    }

    public Observable<CHomeFoldingBanner> getFoldingBannerClick() {
        return bannerClicks.asObservable();
    }

    public Observable<Boolean> getFoldingStateChange() {
        return foldingChanges.asObservable();
    }

    /**
     * tabSelects emits true when the home tab is selected and false when another tab is; without
     * tab selections the home counts as selected.
     */
    @SuppressWarnings("unchecked")
    public void setUpImpressionChecker(Observable<FragmentEvent> lifecycle, Observable tabSelects) {
        Observable<Boolean> resumed = lifecycle.map(event -> event == FragmentEvent.RESUME).startWith(false);
        Observable<Boolean> selected = ((Observable<Boolean>) tabSelects).startWith(true);
        Observable.combineLatest(shownBanners, unfolded, resumed, selected,
                (shown, open, isResumed, isSelected) -> open && isResumed && isSelected && banner == shown ? shown : null)
                .filter(shown -> shown != null)
                .distinctUntilChanged(CHomeFoldingBanner::getUniqueKey)
                .takeUntil(lifecycle.filter(event -> event == FragmentEvent.DESTROY_VIEW))
                .subscribe(impressions::onNext);
    }

    public Observable<CHomeFoldingBanner> onImpression() {
        return impressions.asObservable();
    }
}
