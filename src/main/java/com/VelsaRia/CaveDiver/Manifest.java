/*
 * Exposes the package-scoped C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.VelsaRia.CaveDiver;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.VelsaRia.CaveDiver.permission.C2D_MESSAGE";
    }
}
