/*
 * Immutable row data: an image resource id and two strings, fixed in the constructor and only read
 * back through the getters.
 */
package com.zalderix.firealarmsoundsringtones;

/**
 * One row of the sound list: its image, its name and a caption.
 */
public class ListItem {

	private final int image;
	private final String name;
	private final String caption;

	public ListItem(int image, String name, String caption) {
		this.image = image;
		this.name = name;
		this.caption = caption;
	}

	public int getImage() {
		return image;
	}

	public String getName() {
		return name;
	}

	public String getCaption() {
		return caption;
	}
}
