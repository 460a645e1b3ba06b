/*
 * Search bar made of a single-line text box with a clear icon on its right. It reports typing and
 * search-key presses to one EditChangeListener. Each text change passes through afterTextChanged,
 * which toggles the clear icon and forwards the text. The keyboard's search action goes to
 * onSearch. The listener is read when each event happens, so setListener can be called at any time
 * after construction, but until it is set both paths skip the listener.
 */
package com.teltatro.qbonsdk.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.data.Const;
import com.teltatro.qbonsdk.util.ViewCaculate;
import com.teltatro.qbonsdk.view.layout.FreeLayout;

/**
 * 搜索类别界面View
 *
 */
public class SearchView extends FreeLayout {
	
	public CustomImage clearIcon;
	public FreeEditText searchInput;
	
    public SearchView(Context context) {
    	super(context);
    	
    	setBackgroundResource(R.drawable.qbon_bg_searchbar); 
    	
    	// 删除显示的图标
    	clearIcon = (CustomImage) addViewWithRules(new CustomImage(context, R.drawable.qbon_icon_close), 
                28, 28, new int[]{CENTER_VERTICAL, ALIGN_PARENT_RIGHT});
        // The icon is added first because the input box below is anchored LEFT_OF it.
        setViewMargins(clearIcon, 0, 0, ViewCaculate.toInt(20f), 0);
    	
    	// 输入内容的文本框
        searchInput = (FreeEditText) addViewWithAnchor(new FreeEditText(context), 408, wrapSize, 
        		new int[]{CENTER_VERTICAL}, clearIcon, new int[]{LEFT_OF});
        setViewMargins(searchInput, ViewCaculate.toInt(60f), 0, 0, 0);
        setEditStyle(searchInput, Color.parseColor(Const.SEARCH_TEXT_COLOR), ViewCaculate.identity(18), context.getString(R.string.qbon_search_hint_title));
        searchInput.setHintTextColor(Color.parseColor(Const.SEARCH_TEXT_COLOR));
        searchInput.setSingleLine(true);		// 设置输入框显示方式：单行显示
        searchInput.setGravity(Gravity.LEFT);
        searchInput.setBackgroundColor(Color.TRANSPARENT); // 设置背景透明
        // Shows a search key on the soft keyboard, and onEditorAction below reacts to that same
        // action id.
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);		// 设置输入框处于搜索状态
        searchInput.setMaxLines(1);

        // The icon is hidden at the start because the box starts empty.
        clearIcon.setVisibility(View.GONE);
        // 输入字符
        searchInput.addTextChangedListener(new TextWatcher() {
        	
            @Override
            public void onTextChanged(CharSequence keyword, int start,
                    int before, int count) {
            }
 
            @Override
            public void beforeTextChanged(CharSequence keyword, int start,
                    int sbefore, int count) {
            }
 
            @Override
            public void afterTextChanged(Editable s) {
                // When no listener is set, the clear icon's visibility is not updated either,
                // since both steps sit inside this check.
                if (listener != null) {
	            	// Example: deleting the last character leaves length 0 and hides the icon, and
	            	// typing one character shows it again.
	            	if (searchInput.getText().toString().length() == 0) {
						clearIcon.setVisibility(View.GONE);
					} else {
						clearIcon.setVisibility(View.VISIBLE);
					} 
	                listener.onTextChanged2(searchInput.getText().toString());
                }
            }
        });
        
        // 进入搜索状态
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
 
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // With no listener set this returns true, so the event counts as handled. After
                // onSearch is called, and for any other action, it returns false, which leaves the
                // event to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (listener == null)
                        return true;
                    listener.onSearch(searchInput.getText().toString());
                }
                return false;
            }
        });
    }
 
    /**
     * Package-private and null until setListener is called. Both text callbacks check it when each
     * event happens.
     */
    EditChangeListener listener;
 
    public interface EditChangeListener {
        public void onTextChanged2(String keyword);
        public void onSearch(String keyword);
    }
 
    /**
     * 提供的方法设置回调
     */
    public void setListener(EditChangeListener listener) {
        this.listener = listener;
    }
}
