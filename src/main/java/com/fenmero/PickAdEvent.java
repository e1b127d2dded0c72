/*
 * Event carrying one flag, isMoneyFirst, set once through the constructor.
 */
package com.fenmero;

public class PickAdEvent {
    public PickAdEvent(boolean isMoneyFirst) {
        this.isMoneyFirst = isMoneyFirst;
    }
    public boolean isMoneyFirst;
}
