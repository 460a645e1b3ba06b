/*
 * A deprecated collection of CResponse that declares its own "data" list and overrides getData and
 * setData to use it. The base helpers built on getData, such as getLast and getRecvState,
 * therefore work on this list.
 */
package kr.co.talvatix.between.sdk.service.api.model.collection;

import java.util.List;

import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.message.model.CResponse;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
@Deprecated
public class CResponses extends CBaseCollection<CResponse> {
	
	@Bind("data")
	private List<CResponse> data;

	@Override
	public List<CResponse> getData() {
		return data;
	}

	@Override
	public void setData(List<CResponse> data) {
		this.data = data;
	}
}
