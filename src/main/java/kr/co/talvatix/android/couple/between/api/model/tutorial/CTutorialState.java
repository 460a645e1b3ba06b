package kr.co.talvatix.android.couple.between.api.model.tutorial;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The tutorials the user has finished (confirmed or dismissed), kept so none is shown twice.
 */
public class CTutorialState {

    @JsonProperty("completed_steps")
    private List<TutorialStep> completedSteps = new ArrayList<>();

    public List<TutorialStep> getCompletedSteps() {
        return completedSteps;
    }

    public void setCompletedSteps(List<TutorialStep> completedSteps) {
        this.completedSteps = completedSteps;
    }

    public boolean isCompleted(TutorialStep step) {
        return completedSteps.contains(step);
    }

    /**
     * A copy with the step added; this state is left as it is.
     */
    public CTutorialState complete(TutorialStep step) {
        CTutorialState state = new CTutorialState();
        state.completedSteps.addAll(completedSteps);
        if (!state.completedSteps.contains(step)) {
            state.completedSteps.add(step);
        }
        return state;
    }
}
