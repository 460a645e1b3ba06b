/*
 * Holds a support form campaign's values, each set and read one by one through its accessors.
 */
package com.igaworks.adpopcorn.cores.model;

/**
 * A campaign the customer support form can be about.
 */
public class Campaign2 {
	private String auth;
	private String source;
	private String title;
	/**
	 * Stays 0 until setType is called.
	 */
	private int type;

	public String getAuth() {
		return auth;
	}

	public void setAuth(String auth) {
		this.auth = auth;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
