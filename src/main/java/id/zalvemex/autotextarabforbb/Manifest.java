/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package id.zalvemex.autotextarabforbb;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "id.zalvemex.autotextarabforbb.permission.C2D_MESSAGE";
    }
}
