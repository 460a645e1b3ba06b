package kr.co.talvatix.android.couple.between.api.model.tutorial;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The sticker missions the user has completed, kept so a finished mission is not offered again.
 */
public class CStickerMissionState {

    @JsonProperty("completed_missions")
    private List<String> completedMissions = new ArrayList<>();

    public List<String> getCompletedMissions() {
        return completedMissions;
    }

    public void setCompletedMissions(List<String> completedMissions) {
        this.completedMissions = completedMissions;
    }
}
