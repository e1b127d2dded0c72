/*
 * Stand-in for the engine's event asking for a rewarded ad.
 */
package com.unity3d.player.events;

public class ShowUnityReward {
}
