/*
 * Wraps the banner list under the "data" key and lets one banner be removed by id.
 */
package kr.co.talvatix.android.couple.model;

import java.util.List;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CBannersModel {

    @Bind("data")
    private List<CBannerModel> data;

    public CBannersModel() {
    }

    public CBannersModel(List<CBannerModel> data) {
        this.data = data;
    }

    public List<CBannerModel> getData() {
        return data;
    }

    public void setData(List<CBannerModel> data) {
        this.data = data;
    }

    /**
     * The loop only checks whether some entry shares the banner's id. The removal itself is
     * data.remove(banner), which matches by equals, and returning straight after it stops the loop
     * from iterating the changed list.
     */
    public void remove(CBannerModel banner) {
        if (data != null) {
            for (CBannerModel model : data) {
                if (banner.getId().equals(model.getId())) {
                    data.remove(banner);
                    return;
                }
            }
        }
    }
}
