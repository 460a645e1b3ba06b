/*
 * A deprecated collection of CThread that declares its own "data" list and overrides getData and
 * setData to use it. The base helpers built on getData, such as getFirst and hasMoreData,
 * therefore work on this list.
 */
package kr.co.talvatix.between.sdk.service.api.model.collection;

import java.util.List;

import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.message.model.CThread;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
@Deprecated
public class CThreads extends CBaseCollection<CThread> {
	
	@Bind("data")
	private List<CThread> data;

	@Override
	public List<CThread> getData() {
		return data;
	}

	@Override
	public void setData(List<CThread> data) {
		this.data = data;
	}
}
