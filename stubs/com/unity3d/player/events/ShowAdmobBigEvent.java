/*
 * Stand-in for the engine's event asking the ad mediation for an interstitial; keeps the flag it
 * is given.
 */
package com.unity3d.player.events;

public class ShowAdmobBigEvent {
	public final boolean show;

	public ShowAdmobBigEvent(boolean show) {
		this.show = show;
	}
}
