/*
 * Holds the generated integer resource id for the translucent immersive color.
 */
package com.dravetra.immersive;

public final class R$color {
    private R$color() {
    }

    public static final int immersive_translucent = 2131100043;
}
