/*
 * Contract for a view that holds a normal and a pressed Drawable, exposes its underlying View and
 * can be asked to refresh.
 */
package com.teltatro.qbonsdk.view;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface ICustomSet {
	public void    setDrawable(Drawable drawable);
	public void    setPressDrawable(Drawable drawable);
	public Drawable getDrawable();
	public Drawable getPressDrawable();
	public View getView();
	public void refresh();
}
