package com.zalderix.firealarmsoundsringtones;

/**
 * One row of the sound list: its image, its name and a caption.
 */
public class ListItem {

	private final int image;
	private final String name;
	private final String team;

	public ListItem(int image, String name, String team) {
		this.image = image;
		this.name = name;
		this.team = team;
	}

	public int getImage() {
		return image;
	}

	public String getName() {
		return name;
	}

	public String getTeam() {
		return team;
	}
}
