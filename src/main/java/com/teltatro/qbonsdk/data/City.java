package com.teltatro.qbonsdk.data;

import java.util.ArrayList;

/**
 * 城市的 model，
 * City</BR>
 */
public class City { 
    private String id = "";
    private String name = "";
    /**
     * Starts non-null so getAreas can be iterated immediately; setAreas may still replace it with
     * null.
     */
    private ArrayList<Area> areas = new ArrayList<Area>();
    
    /**
     * 設定城市的 id。</br>
     * [syntax]      setId(String id)</BR>
     * @param id                     設定城市的 id
     */
    public void setId(String id) {
		this.id = id;
	}

    /**
     * 取得城市的名字。</br>
     * [syntax]      getName()</BR>
     * @return        name
     */
    public String getName() {
        return name;
    }

    /**
     * 設定城市名字。</br>
     * [syntax]      setName(String name)</BR>
     * @param name                    name to 城市名字
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 取得城市底下的區域。</br>
     * [syntax]      getAreas()</BR>
     * @return        areas
     */
    public ArrayList<Area> getAreas() {
        // Returns the live list, so changes made by callers affect this city directly.
        return areas;
    }

    /**
     * 設定城市底下的區域。</br>
     * [syntax]      setAreas(ArrayList<Area> areas)</BR>
     * @param areas                   areas to 城市底下的區域
     */
    public void setAreas(ArrayList<Area> areas) {
        // Stores the given list itself instead of a copy.
        this.areas = areas;
    }
}
