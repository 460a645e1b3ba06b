/*
 * Immutable width and height pair; StyleManager returns one for size keys, for example 82 by 28
 * for button sizes.
 */
package com.igaworks.adpopcorn.style;

public class APSize {
	private final int width;
	private final int height;

	public APSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
