/*
 * Parses a JSON string into a CategoryResponse with Gson and sets a result code: 0 for "ok", 1 for
 * another status, 2 on an exception. On an ok reply it also strips categories whose code contains
 * "#".
 */
package com.teltatro.qbonsdk.solomo.trans;

import com.google.gson.Gson;
import com.teltatro.qbonsdk.solomo.data.Category;
import com.teltatro.qbonsdk.solomo.data.CategoryResponse;

import java.util.ArrayList;
import java.util.Iterator;

public class CategoryParser extends ObjectParser {

	CategoryResponse response = new CategoryResponse();
	private int status = -1;

	public CategoryParser(){
	}

	   /**
     * Removes the categories whose code contains '#' from the list
     */
    private void removeHiddenCategories(ArrayList<Category> categories) {

        // Removal goes through the iterator, because removing from the list while looping over it
        // would throw ConcurrentModificationException.
        Iterator<Category> it = categories.iterator();
        while (it.hasNext()) {
            Category item = it.next();
            final String itemCode = item.getCode();

            if (itemCode.contains("#")) {
                it.remove();
            }
        }
    }
	
	@Override
	public void parse(String json) {
		try {
			response = new Gson().fromJson(json,
					CategoryResponse.class);
			if (response.getNormalizedStatus()
					.equals("ok")) {
				// Received response
				status = 0;
				// Runs after status is set to 0. If the JSON had no categories list, or a category
				// had a null code, this call throws and the catch turns the status into 2.
				removeHiddenCategories(response.getCategories());
			} else {
				// Response status is not ok
				status = 1;
			}
		} catch (Exception e) {
			e.printStackTrace();
			status = 2;
		}		
	}

	public CategoryResponse getResponse() {
		return response;
	}

	@Override
	public int getResultCode() {
		return status;
	}
}
