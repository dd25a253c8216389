package com.efs.sdk.base.core.storage;

import com.efs.sdk.base.core.packet.EventPacket;

/**
 * Stand-in for a class of Umeng's efs SDK (the served APM jar holds it only under an obfuscated name): where the packets of one channel are written.
 */
public interface PacketSink {
    void write(EventPacket eventPacket);
}
