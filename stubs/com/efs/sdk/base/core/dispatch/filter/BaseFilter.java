package com.efs.sdk.base.core.dispatch.filter;

import com.efs.sdk.base.core.packet.EventPacket;

/**
 * Stand-in for a class of Umeng's efs SDK (the served APM jar holds it only under an obfuscated name): one link of the chain that a packet passes through; forward hands it to the next.
 */
public abstract class BaseFilter {
    public BaseFilter next;

    public abstract void handle(EventPacket eventPacket);

    public void forward(EventPacket eventPacket) {
        if (next != null) {
            next.handle(eventPacket);
        }
    }
}
