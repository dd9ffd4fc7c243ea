package com.fenrania.data;

/**
 * One saying, as read from the database.
 */
public class TipslData {
	private final String tip_name;

	public TipslData(String tip_name) {
		this.tip_name = tip_name;
	}

	public String getTip_name() {
		return tip_name;
	}
}
