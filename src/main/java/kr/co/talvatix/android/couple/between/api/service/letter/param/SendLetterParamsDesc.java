/*
 * Declares the content, scheduled_time and store_type keys with their types, matching the fields
 * SendLetterParams fills by hand.
 */
package kr.co.talvatix.android.couple.between.api.service.letter.param;

import kr.co.talvatix.android.couple.apt.ApiParamsDesc;
import kr.co.talvatix.android.couple.apt.ApiParamsKey;
import kr.co.talvatix.android.couple.between.api.model.letter.CLetterContent;
import kr.co.talvatix.android.couple.between.bank.model.CStore;

@ApiParamsDesc
public interface SendLetterParamsDesc {

	@ApiParamsKey("content")
	CLetterContent content();

	@ApiParamsKey("scheduled_time")
	Long scheduledTime();

	@ApiParamsKey("store_type")
	CStore storeType();

}
