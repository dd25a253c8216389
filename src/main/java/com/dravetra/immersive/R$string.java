/*
 * Generated integer resource id of the app name string.
 */
package com.dravetra.immersive;

public final class R$string {
    private R$string() {
    }

    public static final int app_name = 2131820612;
}
