package kr.co.talvatix.android.couple.between.api.service.user.response;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import kr.co.talvatix.android.couple.between.api.model.CLoadableCollection;
import kr.co.talvatix.android.couple.between.api.model.user.CCover;

/**
 * A page of a user's covers, with the token of the next page.
 */
@JsonObject
public class CoversGetResult extends CLoadableCollection<CCover> {
}
