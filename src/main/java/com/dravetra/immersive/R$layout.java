/*
 * Generated integer resource id of the immersive activity layout.
 */
package com.dravetra.immersive;

public final class R$layout {
    private R$layout() {
    }

    public static final int activity_immersive = 2131492895;
}
