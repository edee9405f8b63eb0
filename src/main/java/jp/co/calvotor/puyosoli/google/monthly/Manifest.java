/*
 * Holds the package-qualified name of the app's custom C2D_MESSAGE permission as a string
 * constant.
 */
package jp.co.calvotor.puyosoli.google.monthly;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "jp.co.calvotor.puyosoli.google.monthly.permission.C2D_MESSAGE";
    }
}
