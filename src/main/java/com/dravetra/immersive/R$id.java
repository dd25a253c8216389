/*
 * Generated integer view ids for the immersive layout; StatusView assigns the status id to every
 * instance it creates.
 */
package com.dravetra.immersive;

public final class R$id {
    private R$id() {
    }

    public static final int immersive = 2131296660;
    public static final int immersive_content = 2131296661;
    public static final int immersive_navigation = 2131296662;
    public static final int immersive_status = 2131296663;
    public static final int navigation = 2131296881;
    public static final int status = 2131297057;
}
