/*
 * A deprecated collection of CChatMember that declares its own "data" list and overrides getData
 * and setData to use it. The base helpers built on getData, such as getFirst and getRecvCount,
 * therefore work on this list.
 */
package kr.co.talvatix.between.sdk.service.api.model.collection;

import java.util.List;

import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.message.model.CChatMember;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
@Deprecated
public class CMembers extends CBaseCollection<CChatMember> {
	
	@Bind("data")
	private List<CChatMember> data;

	@Override
	public List<CChatMember> getData() {
		return data;
	}

	@Override
	public void setData(List<CChatMember> data) {
		this.data = data;
	}
}
