/*
 * Holds one page of results as a count and a data list, plus helpers that read the list through
 * getData(). Subclasses that override getData therefore feed these helpers as well.
 */
package kr.co.talvatix.between.sdk.service.api.model;

import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CBaseCollection<T> extends CBaseObject {
	
	@Deprecated
	public final static String KEY_COUNT = "count";
	@Deprecated
	public final static String KEY_DATA = "data";
	
	@Bind(KEY_COUNT)
	private Integer count;
	
	@Bind(KEY_DATA)
	private List<T> data;
	
	public List<T> getData() {
		return data;
	}
	public void setData(List<T> data) {
		this.data = data;
	}
	public Integer getCount() {
		return count;
	}
	public void setCount(Integer count) {
		this.count = count;
	}
	
	//helpers
	public T getFirst() {
		return getRecvCount() > 0 ? getData().get(0) : null;
	}

	public T getLast() {
		return getRecvCount() > 0 ? getData().get(getData().size()-1) : null;
	}

	/**
	 * Counts the received list, not the count field. A null list counts as 0, which makes getFirst
	 * and getLast return null.
	 */
	public int getRecvCount() {
		return getData() != null ? getData().size() : 0;
	}

	/**
	 * Only an exact match reports more data: asking for 20 and getting 20 gives HAS_MORE_DATA,
	 * while getting 15 or 25 gives NO_MORE_DATA. By contrast, hasMoreData(20) is true for 25.
	 */
	public RecvState getRecvState(int requestCount) {
		return (getRecvCount() == requestCount ? RecvState.HAS_MORE_DATA : RecvState.NO_MORE_DATA);
	}

	/**
	 * Reads the field directly rather than through getData(), and returns a new empty list when
	 * the field is null.
	 */
	public List<T> getRecvData() {
		return (data != null) ? data : (List<T>)Lists.newArrayList();
	}
	
	public boolean hasMoreData(int countWhenQueried) {
		return getRecvCount() >= countWhenQueried;
	}
	
	public static enum RecvState {
		HAS_MORE_DATA, //there would be more data for querying
		NO_MORE_DATA;  //there is no more data
	}
	
}
