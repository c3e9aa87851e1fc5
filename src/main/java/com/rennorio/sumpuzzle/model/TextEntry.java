/*
 * Holds four public strings, set directly after the no-argument constructor or all together by the
 * other.
 */
package com.rennorio.sumpuzzle.model;

public class TextEntry {
	public String key;
	public String value;
	public String note;
	public String extra;
	
	public TextEntry() {}
	
	public TextEntry(String key, String value, String note, String extra) {
		this.key = key;
		this.value = value;
		this.note = note;
		this.extra = extra;
	}
}
