/*
 * Exposes one permission name as a constant string.
 */
package com.calvetro.craft;

public final class Manifest {
  public static final class permission {
    /**
     * A compile-time constant, so code that uses it gets the value copied in when compiled.
     */
    public static final String C2D_MESSAGE = "gta.grand.san.andreas.minicraft.minecraft.permission.C2D_MESSAGE";
  }
}
