/*
 * Value object for one category with a name, code, label, icon link and a selected flag that
 * callers can toggle.
 */
package com.teltatro.qbonsdk.solomo.data;

public class Category {
	
	private String name;
	private String code;
	private String label;
	private String iconUrl;
	private boolean selected;
	
	/**
	 * Code starts as "" so that CategoryParser's contains("#") check still works when the JSON
	 * omits it.
	 */
	public Category(){
		this.name = "";
		this.code = "";
		this.label = "";
		this.iconUrl = "";
		this.selected = false;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

}
