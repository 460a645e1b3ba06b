/*
 * Edits the description of a single moment story. onCreate obtains the controller and reads the
 * story and a vertical position from the fragment arguments. onActivityCreated builds the story
 * holder, sizes a spacer from that position, wires the save and cancel buttons and puts the holder
 * into edit mode. Saving sends the description through the controller and closes the screen on
 * completion. A resume after any pause closes the screen, unless a save is still running.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.ResolverWrapper;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.inject.api.BetweenAPIModule;
import kr.co.talvatix.android.couple.model.CMomentStoryModel;
import kr.co.talvatix.android.couple.rx.APIRetryFunction;
import kr.co.talvatix.android.couple.rx.APISubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.libs.Bundles;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;
import kr.co.talvatix.between.api.model.moment.CMomentStory;
import kr.co.talvatix.between.api.service.moment.param.EditMomentStoryParams;

import retrofit.RestAdapter;

import rx.android.app.AppObservable;
import rx.schedulers.Schedulers;

public class MomentStoryEditFragment extends AbstractCoupleFragment {

    @Inject
    MomentController controller;

    public MomentStoryItemHolder storyHolder;
    public Button saveButton;
    public Button cancelButton;
    private View spacerView;

    /**
     * Unwrapped from the bundle_photo_story_instance argument; saveDescription changes its
     * description locally before the request is sent.
     */
    private CMomentStoryModel story;
    private int positionY;
    /**
     * Set on the first pause and never cleared again; together with saving, it decides in onResume
     * whether the screen closes.
     */
    private AtomicBoolean paused = new AtomicBoolean(false);
    private boolean saving = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From the app's component, as the base fragment takes its state: plus() on the Dagger 1
        // graph links the whole root graph first, which can't bind all of BetweenAPIModule.
        controller = Component.get().momentController();
        setContentLayout(R.layout.fragment_moment_story_edit);

        story = (CMomentStoryModel) ParcelableWrappers.unwrap(Bundles.getParcelable(this, "bundle_photo_story_instance"));
        positionY = Bundles.getInt(this, "bundle_position_y");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        storyHolder = new MomentStoryItemHolder(getView());
        saveButton = findView(R.id.fragment_photo_story_edit_save);
        cancelButton = findView(R.id.fragment_photo_story_edit_cancel);
        spacerView = findView(R.id.spacer);

        // 40/10 is 4 dp converted to pixels; with positionY 600 and 8 pixels for 4 dp, the spacer
        // is 592 pixels high and as wide as the display.
        int height = DisplayUtils.dpToPixel(context, 40.0f / 10);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        spacerView.setLayoutParams(new LinearLayout.LayoutParams(display.getWidth(), positionY - height));

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDescription();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        populateStory();
    }

    public void saveDescription() {
        // Set before the request so that a pause and resume during the save does not close the
        // screen; doOnTerminate clears it again on success or on error.
        saving = true;
        String description = storyHolder.descriptionEditText.getText().toString();
        story.setDescription(description);
        EditMomentStoryParams params = (new EditMomentStoryParams.Builder())
                .setDescription(description)
                .build();

        // The request is bound to the fragment's lifecycle, runs on the io scheduler and is
        // retried through APIRetryFunction; its subscriber is wrapped in a DialogSubscriber for
        // the activity and finishes the fragment on completion.
        AppObservable.bindFragment(this, controller.editMomentStory(story.getId(), params).subscribeOn(Schedulers.io()).retryWhen(new APIRetryFunction())).doOnTerminate(() -> saving = false).subscribe(new DialogSubscriber<>(APISubscriber.<CMomentStory>create(getActivity()).complete(() -> {
                MomentStoryEditFragment.this.finish();
                saving = false;
        }), getActivity()));
    }

    @Override
    public void onPause() {
        super.onPause();
        paused.set(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any pause followed by a resume finishes the screen and drops the unsaved edit; only a
        // save still in flight keeps it open.
        if (paused.get() && !saving) {
            finish();
        }
    }

    private void populateStory() {
        // The holder is reset before binding so that it starts clean, then the read-only text is
        // swapped for the edit field with the cursor after its last character.
        storyHolder.reset();
        storyHolder.bind(story);
        storyHolder.descriptionText.setVisibility(View.GONE);
        storyHolder.descriptionEditText.setVisibility(View.VISIBLE);
        storyHolder.descriptionEditText.setSelection(storyHolder.descriptionEditText.getText().length());
    }

    /**
     * Builds a new MomentController from the REST adapter, the state and the resolver on each
     * request; as a library module, the graph does not report it when it goes unused.
     */
    @Module(
            includes = BetweenAPIModule.class,
            injects = MomentStoryEditFragment.class,
            library = true
    )
    public static class MomentStoryEditModule {
        @Provides
        public MomentController provideMomentController(RestAdapter restAdapter,
                                                        StateCtx stateCtx,
                                                        ResolverWrapper resolverWrapper) {
            return new MomentController(restAdapter, stateCtx, resolverWrapper);
        }
    }


}
