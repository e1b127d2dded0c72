/*
 * Stand-in for the engine's event asking for a cross-promotion ad when no rewarded ad is ready.
 */
package com.unity3d.player.events;

public class ShowCrossEvent {
}
