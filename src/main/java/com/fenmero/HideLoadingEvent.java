/*
 * Empty event marker carrying only an unset int field named dummy.
 */
package com.fenmero;

public class HideLoadingEvent {
	public HideLoadingEvent() {
	}
	public int dummy;
}
