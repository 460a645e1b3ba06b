/*
 * Drives a two-tab panel over one shared list view: the category tab shows filter categories and
 * the sort tab shows sort options, both fed through a single CategoryAdapter whose items are
 * swapped when a tab opens. sortOpen and filterOpen record which panel is open, and updateTabs
 * repaints both buttons, the list's visibility and the tab captions from them. Picking a row
 * closes the panel, marks that row as the only selected one in its list and reports it through the
 * callback. reset (which calls setupViews) must run before setFilterCategories, since that method
 * uses the adapter setupViews creates.
 */
package com.teltatro.qbonsdk.util;

import android.graphics.Color;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.adapter.CategoryAdapter;
import com.teltatro.qbonsdk.adapter.ObjectAdapter;
import com.teltatro.qbonsdk.data.Const;
import com.teltatro.qbonsdk.fragment.BaseFragment;
import com.teltatro.qbonsdk.solomo.data.Category;
import com.teltatro.qbonsdk.view.FliterSortView;

import java.util.ArrayList;

/**
 * filter and sort
 */
public class FliterSortUtil {
	
	// views
	FliterSortView sortView;
	/**
	 * Supplies the strings for the built-in entries and the activity for the adapter.
	 */
	BaseFragment fragment;
	
	// variables
	private ArrayList<Category> filterCategories = new ArrayList<>();
	/**
	 * Starts empty, so the first reset fills it through ensureSortCategories.
	 */
	private ArrayList<Category> sortCategories = new ArrayList<>();
	/**
	 * The "all" entry last inserted; addAllCategory compares by reference, not by content, to
	 * decide whether to insert another.
	 */
	private Category allCategory;
	
	/**
	 * Every place that sets one of these to true sets the other to false; both false means the
	 * list is hidden.
	 */
	private boolean sortOpen, filterOpen;
	
	// adapters
	private CategoryAdapter categoryAdapter;

	/**
	 * May be null; every call through it is guarded.
	 */
	FliterSortCallback callback;

	public interface FliterSortCallback {
		/**
		 * Receives a one-element list holding the picked category's name; addAllCategory sets no
		 * name on the "all" entry.
		 */
		public void onFilterChanged(ArrayList<String> filteredSelectedEntries);

		public void onSortChanged(String sortEntry);
		
		/**
		 * Called only from the category tab, with 0, together with onFilterStateChanged(true),
		 * when the filter list holds at most the "all" entry.
		 */
		public void onCategoryIdChanged(long categoryId);
		
		public void onFilterStateChanged(boolean state);
		
		/**
		 * Fired after either tab's click is handled, except when the category tab opens with no
		 * real categories.
		 */
		public void onTabClicked();
	}
	
	public FliterSortUtil(BaseFragment fragment, FliterSortView sortView) {
		this.sortView = sortView;
		this.fragment = fragment;
	}
	
	/**
	 * Restores the first entry of each list as selected, rebuilds the sort list if it has fewer
	 * than three entries, then rewires the views and prepends an "all" entry if none is at the head.
	 */
	public void reset() {
		sortOpen = false;
		filterOpen = false;
		
		// Leaves only the first entry selected, which after setupViews is the "all" entry; an
		// empty list keeps nothing selected until addAllCategory inserts a pre-selected entry.
		if(filterCategories != null) {
			for(Category category : filterCategories) {
				category.setSelected(false);
			}
			
			if(filterCategories.size() > 0) {
				filterCategories.get(0).setSelected(true);
			}
		}
		
		if(sortCategories != null) {
			for(Category category : sortCategories) {
				category.setSelected(false);
			}
			
			if(sortCategories.size() > 0) {
				sortCategories.get(0).setSelected(true);
			}
		}
		
		// Replaces any list shorter than three, so the two-entry list from initSortCategories is
		// discarded here and the new first entry comes out selected.
		ensureSortCategories();
		
		// The "all" entry is prepended only once, so repeated resets keep the filter list's size.
		setupViews();
	}

	/**
	 * Builds a two-entry list with the first selected; a later reset replaces it because it has
	 * fewer than three entries.
	 */
	public void initSortCategories() {
		sortCategories = new ArrayList<Category>();

		Category c = new Category();
		c.setCode(fragment.getString(R.string.qbon_category_hot));
		c.setName(String.valueOf(1));
		c.setSelected(true);
		sortCategories.add(c);

		c = new Category();
		c.setCode(fragment.getString(R.string.qbon_category_lbs));
		c.setName(String.valueOf(2));
		sortCategories.add(c);
	}
	
	private void ensureSortCategories() {
		// A list of three or more is kept as is, selection included.
		if(sortCategories != null && sortCategories.size() >= 3) {
			
		}
		else {
			sortCategories = new ArrayList<>();
			
			Category c = new Category();
			c.setCode(fragment.getString(R.string.qbon_category_sort));
			// Each entry's name is what onSortChanged receives when it is picked; its code is the
			// caption.
			c.setName(String.valueOf(Const.featureFlags[0]));
			c.setSelected(true);
			sortCategories.add(c);
			
			c = new Category();
			c.setCode(fragment.getString(R.string.qbon_category_hot));
			c.setName(String.valueOf(Const.featureFlags[1]));
			sortCategories.add(c);
			
			c = new Category();
			c.setCode(fragment.getString(R.string.qbon_category_lbs));
			c.setName(Const.featureFlags[2]);
			sortCategories.add(c);
		}
	}
	
	public void setFilterCategories(ArrayList<Category> categories) {
		this.filterCategories = categories;
		
		// A non-null list passed in gains the "all" entry at its head, so the caller's own list
		// grows by one.
		addAllCategory();
		
		// The adapter and filterCategories now hold the same list, so a later category tab click
		// shows these items.
		this.categoryAdapter.setItems(categories);
		updateTabs();
		slideInList();
	}
	
	private void setupViews() {
		addAllCategory();
		
		// Each call makes a new adapter over the filter list and replaces the list view's adapter
		// and all listeners set here.
		categoryAdapter = new CategoryAdapter(fragment.getActivity(), filterCategories);
		this.sortView.listView.setAdapter(categoryAdapter);
		
		categoryAdapter.setListener(new ObjectAdapter.ObjectAdapterListener() {

			@Override
			public void onItemClicked(Object object) {
				Category category = (Category) object;
				
				// cache sort or filter
				boolean isSort = sortOpen;
				
				// mark open state
				sortOpen = false;
				filterOpen = false;
				
				// Which list the row came from is judged by the tab that was open; the flags were
				// already cleared so updateTabs below hides the list.
				if(!isSort) {
					// filter
					
					// clear last selected
					for(Category filterCategory : filterCategories) {
						filterCategory.setSelected(false);
					}

					ArrayList<String> selectedFilterTags = new ArrayList<>();
					// Only the name is sent; the list always has exactly one element.
					selectedFilterTags.add(category.getName());

					// fire listener
					if(callback != null) {
						callback.onFilterChanged(selectedFilterTags);
					}
				}
				else {
					// sort
					
					// clear last selected
					for(Category sortCategory : sortCategories) {
						sortCategory.setSelected(false);
					}
					
					// fire listener
					if(callback != null) {
						callback.onSortChanged(String.valueOf(category.getName()));
					}
				}
				
				fadeOutList();
				
				// Selected after the callback fires, so a callback reading the list sees no entry
				// of that list selected yet.
				category.setSelected(true);
				
				categoryAdapter.notifyDataSetChanged();
				// Hides the list and sets the tab caption to the picked entry's code.
				updateTabs();
			}
		});
		
		sortView.sortButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A second tap on the open tab closes it; otherwise the sort list replaces
				// whatever the adapter showed and the filter panel is closed.
				if(sortOpen) {
					// opened, close
					closePanels();
				}
				else {
					sortOpen = true;
					filterOpen = false;
					
					updateTabs();
					categoryAdapter.setItems(sortCategories);
					slideInList();
				}
				
				if(callback != null) {
					callback.onTabClicked();
				}
			}
		});
		
		sortView.categoryButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(filterOpen) {
					// opened, close
					closePanels();
				}
				else {
					filterOpen = true;
					sortOpen = false;
					
					// Size one or less means only the "all" entry, or nothing; the early return
					// skips updateTabs and onTabClicked while filterOpen stays set.
					if(filterCategories == null || filterCategories.size() <= 1) {
						// no categories available, just invoke callback
						if(callback != null) {
							callback.onFilterStateChanged(true);
							callback.onCategoryIdChanged(0);
						}
						return;
					}
					else {
						updateTabs();
						categoryAdapter.setItems(filterCategories);
						slideInList();
					}
				}
				
				if(callback != null) {
					callback.onTabClicked();
				}
			}
		});
	}
	
	private void updateTabs() {
		if(sortOpen) {
			this.sortView.sortButton.setTextColor(Color.WHITE);
			this.sortView.sortButton.setBackgroundResource(R.drawable.qbon_btn_searchresult_right_clicked);
		}
		else {
			this.sortView.sortButton.setTextColor(Color.parseColor(Const.colorHighlight));
			this.sortView.sortButton.setBackgroundResource(R.drawable.qbon_btn_searchresult_right_normal);
		}
		
		if(filterOpen) {
			this.sortView.categoryButton.setTextColor(Color.WHITE);
			this.sortView.categoryButton.setBackgroundResource(R.drawable.qbon_btn_searchresult_left_clicked);
		}
		else {
			this.sortView.categoryButton.setTextColor(Color.parseColor(Const.colorHighlight));
			this.sortView.categoryButton.setBackgroundResource(R.drawable.qbon_btn_searchresult_left_normal);
		}
		
		if(sortOpen || filterOpen) {
			this.sortView.listView.setVisibility(View.VISIBLE);
		}
		else {
			this.sortView.listView.setVisibility(View.GONE);
		}
		
		// update tab text
		for(Category category : filterCategories) {
			// If several entries are selected the last one's code wins; with none selected the
			// caption keeps its previous text.
			if(category.isSelected())
				this.sortView.categoryButton.setText(category.getCode());
		}
		
		for(Category category : sortCategories) {
			if(category.isSelected())
				this.sortView.sortButton.setText(category.getCode());
		}
	}
	
	/**
	 * Inserts an "all" entry at the head unless the one added before is already there.
	 */
	private void addAllCategory() {
		if(filterCategories == null) {
			filterCategories = new ArrayList<>();
		}
		
		// Example: after reset the list is [all, A, B] and a second call returns here; a list from
		// setFilterCategories, [A, B], lacks it at index 0 and becomes [all', A, B].
		if(allCategory != null && filterCategories.size() > 0 && filterCategories.get(0) == allCategory) {
			return;
		}
		
		Category category = new Category();
		// Inserted pre-selected, so a fresh list opens with "all" selected.
		category.setSelected(true);
		category.setCode(fragment.getString(R.string.qbon_choose_category_all));
		filterCategories.add(0, category);
		allCategory = category;
	}
	
	public void setCallback(FliterSortCallback callback) {
		this.callback = callback;
	}
	
	/**
	 * Visibility is switched to GONE before the 300 ms fade from alpha 1 to 0 starts; its listener
	 * has empty handlers.
	 */
	private void fadeOutList() {
		// hide the list
		this.sortView.listView.setVisibility(View.GONE);
		
		AnimationSet set = new AnimationSet(false);
		Animation alpha = new AlphaAnimation(1, 0);
		alpha.setDuration(300);
		set.addAnimation(alpha);
		
		set.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
			}
		});
		
		this.sortView.listView.startAnimation(set);
	}
	
	private void slideInList() {
		this.sortView.listView.setVisibility(View.VISIBLE);
		
		AnimationSet set = new AnimationSet(false);
		// Moves from one list height above its place (-1.0 of its own height in Y) down to its
		// place over 300 ms; X is unchanged.
		Animation slide = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
		slide.setDuration(300);
		set.addAnimation(slide);
		
		set.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
			}
		});

		this.sortView.listView.startAnimation(set);
	}

	/**
	 * is filter or sort open
	 */
	public boolean isAnyOpen() {
		return this.sortOpen || this.filterOpen;
	}
	
	/**
	 * close panels, return true if any panel is closed
	 */
	public boolean closePanels() {
		// No animation here; updateTabs just sets the list GONE and restores both tab styles.
		if(sortOpen || filterOpen) {
			sortOpen = false;
			filterOpen = false;

			updateTabs();
			return true;
		}

		return false;
	}
}
