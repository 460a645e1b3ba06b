/*
 * Shows the couple's anniversaries in an editable list where the user can mark one as the title
 * anniversary or delete one. onCreate injects the dependencies, binds the views and wires the
 * toolbar's up button. It then builds the adapter with this activity as its click listener and
 * asks the presenter for data. The presenter sends results back through setAnniversaries,
 * toggleTitleAnniversary and close. A repository change stream triggers a fresh load whenever
 * stored anniversaries change.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.edit;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.scheduler.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleBaseActivity;
import kr.co.talvatix.android.couple.green.AnniversaryRepository;
import kr.co.talvatix.android.couple.rx.subscriber.AnniversarySubscriberBuilder;
import kr.co.talvatix.android.couple.theme.ThemeResources;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.libs.DisplayUtils;

public class AnniversaryEditActivity extends CoupleBaseActivity implements OnAnniversaryTrashClickListener, AnniversaryEditContract.View, OnAnniversaryTitleClickListener {

    @BindView(R.id.toolbar)
    ThemeToolbar toolbar;

    @BindView(R.id.home_anniversary_recycler_view)
    RecyclerView recyclerView;

    private AnniversaryEditAdapter adapter;

    @Inject
    ThemeResources theme;

    @Inject
    AnniversaryRepository repository;

    @Inject
    SchedulerProvider schedulerProvider;

    @Inject
    AnniversaryEditContract.Presenter presenter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injection comes first so that theme, repository, schedulerProvider and presenter are
        // non-null before any of them is used below.
        CoupleApplication.get(this).getAppComponent().plus(new AnniversaryEditModule(this, lifecycle())).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_anniversary_edit);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.more_setting_actionbar_title);
            // The up button gets a listener only when the themed toolbar exposes both its content
            // and the button. Otherwise a tap on up is not routed to the presenter.
            if (toolbar.getToolbarContent() != null && toolbar.getToolbarContent().getUpButton() != null) {
                toolbar.getToolbarContent().getUpButton().setOnClickListener(v -> presenter.handleUpAction());
            }
        }

        adapter = new AnniversaryEditAdapter(this, theme);
        adapter.setDeleteClickListener(this);
        adapter.setTitleClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Adds a half-dp horizontal divider between rows, converted to pixels for the display
        // density and colored from the theme.
        recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this)
                .size(DisplayUtils.getPixelFromDP(this, 0.5f))
                .color(theme.getColorByIdResource(R.color.couple_theme_color_contents_lightgray))
                .build());

        // init runs before the first load. The change subscription starts afterwards, so later
        // repository changes cause reloads.
        presenter.init();
        presenter.loadAnniversary();
        subscribeChange();
    }

    public void subscribeChange() {
        // Emissions are observed on the main thread, and the subscription is dropped at DESTROY so
        // no reload is requested after the activity is gone.
        repository.anniversaryChanges()
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                        AnniversarySubscriberBuilder.create()
                                .next(change -> reloadAnniversary(change))
                                .error(t -> resubscribeOnError(t))
                );
    }

    /**
     * 기념일이 변경될 경우 다시 불러온다.
     */
    private void reloadAnniversary(final Object change) {
        presenter.loadAnniversary();
    }

    /**
     * 변경사항 구독에서 에러 발생시 재시도.
     */
    private void resubscribeOnError(final Throwable t) {
        // In Rx an error ends the stream, so a new subscription is made to keep receiving changes.
        subscribeChange();
    }

    @Override
    public void setAnniversaries(final List<CAnniversary> anniversaries) {
        adapter.replaceAnniversary(anniversaries);
    }

    @Override
    public void toggleTitleAnniversary(final String id) {
        adapter.notifyAnniversaryChangedById(id);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void onTitleClick(final CAnniversary anniversary, final boolean asTitle) {
        presenter.editAnniversary(anniversary.getId(), asTitle);
    }

    @Override
    public void onTrashClick(final CAnniversary anniversary) {
        // The delete happens only after the user confirms with yes; cancel just dismisses the
        // dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.anniversary_edit_dialog_delete_text)
                .setPositiveButton(R.string.common_button_yes, (dialog, which) -> presenter.deleteAnniversary(anniversary.getId()))
                .setNegativeButton(R.string.common_button_cancel, null)
                .show();
    }

}
