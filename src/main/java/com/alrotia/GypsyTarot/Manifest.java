/*
 * Exposes the app's C2D_MESSAGE permission name as a constant.
 */
package com.alrotia.GypsyTarot;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.alrotia.GypsyTarot.permission.C2D_MESSAGE";
  }
}
