package com.teltatro.qbonsdk.solomo.data;

import java.util.ArrayList;

/**
 * Envelope for a category list; unlike the other list responses, its constructor leaves the list
 * null until the JSON supplies one.
 */
public class CategoryResponse extends BaseResponse {
    
	private ArrayList<Category> categories;

	public CategoryResponse() {
	}

	public ArrayList<Category> getCategories() {
		return categories;
	}
}
