package com.teltatro.qbonsdk.data;

import android.location.Location;

import java.util.ArrayList;

/**
 * 搜尋參數</BR>
 * 以便搜尋出條件配的 offer
 * OfferParams</BR>
 */
public class OfferParams {

	/**
	 * Non-null defaults let a fresh instance be used before any setter is called; setters may
	 * still store null.
	 */
	private Location location = new Location("");
	private double distance = 0;
	private String name = "";
	private ArrayList<String> categoryIds = new ArrayList<String>();
	private ArrayList<Long> offerIds = new ArrayList<Long>();
	/**
	 * Unlike the other strings, category defaults to null.
	 */
	private String category = null;
	private Long time = Long.valueOf(0);
	private boolean enabled = false;
	private int page = 0;
	private int limit = 0;
	/**
	 * tag has no default and starts as null.
	 */
	private String tag;
	
	private String cityName = "";
	private String areaName = "";
	private String sortKey = "";
	private String sortOrder = "";
	private boolean autoLocate = false;
	private boolean nearbyOnly = false;
	private ArrayList<String> tags = new ArrayList<String>();
	private boolean allowRepeat = false;
	private String label = "";
	
	/**
	 * Delegates to copy, so the copy is shallow for location but the lists are copied.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return copy();
	}
	/**
	 * <BR>
	 * [syntax]      setLabel(String label)</BR>
	 * [illustration]set label</BR>
	 * @param label                   set label string
	 */
	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * <BR>
	 * [syntax]      setAllowRepeat(boolean allowRepeat)</BR>
	 * [illustration]set allow repeat</BR>
	 * @param allowRepeat             setAllowRepeat repeat data
	 */
	public void setAllowRepeat(boolean allowRepeat) {
		this.allowRepeat = allowRepeat;
	}
	
	/**
	 * <BR>
	 * [syntax]      setNearbyOnly(boolean nearbyOnly)</BR>
	 * [illustration]是否僅限定area</BR>
	 * @param nearbyOnly              先限定此 area
	 */
	public void setNearbyOnly(boolean nearbyOnly) {
		this.nearbyOnly = nearbyOnly;
	}
	/**
	 * <BR>
	 * [syntax]      isNearbyOnly()</BR>
	 * [illustration]是否只包含此 area</BR>
	 * @return        nearbyOnly                 
	 */
	public boolean isNearbyOnly() {
		return nearbyOnly;
	}
	/**
	 * <BR>
	 * [syntax]      setCityName(String cityName)</BR>
	 * [illustration]set city name</BR>
	 */
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	/**
	 * <BR>
	 * [syntax]      setAreaName(String areaName)</BR>
	 * [illustration]set area name</BR>
	 */
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
	/**
	 * <BR>
	 * [syntax]      getLocation()</BR>
	 * [illustration]目前的地理位置</BR>
	 * @return        location                 
	 */
	public Location getLocation() {
		return location;
	}
	/**
	 * <BR>
	 * [syntax]      setLocation(Location location)</BR>
	 * [illustration]set 目前位置</BR>
	 * @param location                paramas location
	 */
	public void setLocation(Location location) {
		this.location = location;
	}

	/**
	 * <BR>
	 * [syntax]      getDistance()</BR>
	 * [illustration]目前預設查詢的距離</BR>
	 * @return        distance                 
	 */
	public double getDistance() {
		return distance;
	}



	/**
	 * <BR>
	 * [syntax]      setDistance(double distance)</BR>
	 * [illustration]設定距離</BR>
	 * @param distance                distance
	 */
	public void setDistance(double distance) {
		this.distance = distance;
	}

	/**
	 * <BR>
	 * [syntax]      getName()</BR>
	 * [illustration]預設搜尋的關鍵字</BR>
	 * @return        name                 
	 */
	public String getName() {
		return name;
	}

	/**
	 * <BR>
	 * [syntax]      setName(String name)</BR>
	 * [illustration]preset search key  </BR>
	 * @param name                    text
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * <BR>
	 * [syntax]      getCategoryIds()</BR>
	 * [illustration]預設的 category ids</BR>
	 * @return        categoryIds                 
	 */
	public ArrayList<String> getCategoryIds() {
		return categoryIds;
	}

	/**
	 * <BR>
	 * [syntax]      setCategoryIds(ArrayList<String> categoryIds)</BR>
	 * [illustration]set category ids</BR>
	 * @param categoryIds             set categoryIds
	 */
	public void setCategoryIds(ArrayList<String> categoryIds) {
		this.categoryIds = categoryIds;
	}

	/**
	 * <BR>
	 * [syntax]      setOfferIds(ArrayList<Long> offerIds)</BR>
	 * [illustration]set explicit offers</BR>
	 * @param offerIds                offerIds
	 */
	public void setOfferIds(ArrayList<Long> offerIds) {
		this.offerIds = offerIds;
	}

	/**
	 * <BR>
	 * [syntax]      getCategory()</BR>
	 * [illustration]preset category</BR>
	 * @return        category                 
	 */
	public String getCategory() {
		return category;
	}

	/**
	 * <BR>
	 * [syntax]      setCategory(String category)</BR>
	 * [illustration]set category</BR>
	 * @param category                language params
	 */
	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * <BR>
	 * [syntax]      setTime(Long time)</BR>
	 * [illustration]set time</BR>
	 * @param time                    time</BR>
	 */
	public void setTime(Long time) {
		this.time = time;
	}

	/**
	 * <BR>
	 * [syntax]      setEnabled(boolean enabled)</BR>
	 * [illustration]set enabled</BR>
	 * @param enabled                 
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public String getSort() {
		return sortKey;
	}

	public void setSort(String sortKey) {
		this.sortKey = sortKey;
	}

	/**
	 * <BR>
	 * [syntax]      getPage()</BR>
	 * [illustration]get current page</BR>
	 * @return        page                 
	 */
	public int getPage() {
		return page;
	}

	/**
	 * <BR>
	 * [syntax]      setPage(int page)</BR>
	 * [illustration]set page</BR>
	 * @param page                    
	 */
	public void setPage(int page) {
		this.page = page;
	}
	/**
	 * <BR>
	 * [syntax]      getLimit()</BR>
	 * [illustration]get limit</BR>
	 * @return        limit                 
	 */
	public int getLimit() {
		return limit;
	}
	/**
	 * <BR>
	 * [syntax]      setLimit(int limit)</BR>
	 * [illustration]set limit</BR>
	 * @param limit                   
	 */
	public void setLimit(int limit) {
		this.limit = limit;
	}
	/**
	 * <BR>
	 * [syntax]      getTag()</BR>
	 * [illustration]get tag string</BR>
	 * @return        tag                 
	 */
	public String getTag() {
		return tag;
	}
	/**
	 * <BR>
	 * [syntax]      setTag(String tag)</BR>
	 * [illustration]set search tag</BR>
	 * @param tag                     
	 */
	public void setTag(String tag) {
		this.tag = tag;
	}
	
	/**
	 * <BR>
	 * [syntax]      copy()</BR>
	 * [illustration]clone data</BR>
	 * @return        offerparam                 
	 */
	public OfferParams copy() {
		OfferParams newParams = new OfferParams();
        // The Location object is shared, not copied, so changing it through one instance is seen
        // by the other.
        newParams.location = this.location;
        newParams.distance = this.distance;
        newParams.name = this.name;
        
        // A null list is first replaced with an empty one on this instance as well, so copying
        // also changes the source.
        if (categoryIds == null) {
        	categoryIds = new ArrayList<String>();
        }
        // ArrayList.clone gives a new list whose elements are shared; Strings and Longs are
        // immutable, so the copy is independent.
        newParams.categoryIds = (ArrayList<String>) this.categoryIds.clone();
        if (offerIds == null) {
        	offerIds = new ArrayList<Long>();
        }
        newParams.offerIds = (ArrayList<Long>) this.offerIds.clone();
        newParams.category = this.category;
        newParams.time = this.time;
        newParams.enabled = this.enabled;
        newParams.page = this.page;
        newParams.limit = this.limit;
        newParams.tag = this.tag;
        
        newParams.cityName = this.cityName;
        newParams.areaName = this.areaName;
        newParams.sortKey = this.sortKey;
        newParams.sortOrder = this.sortOrder;
        newParams.allowRepeat = this.allowRepeat;
        newParams.label = this.label;
        newParams.autoLocate = this.autoLocate;
        newParams.nearbyOnly = this.nearbyOnly;
        
        if (tags == null) {
        	tags = new ArrayList<String>();
        }
        newParams.tags = (ArrayList<String>) this.tags.clone();
		return newParams;
	}
	
}
