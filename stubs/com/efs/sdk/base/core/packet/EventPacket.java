package com.efs.sdk.base.core.packet;

/**
 * Stand-in for a class of Umeng's efs SDK (the served APM jar holds it only under an obfuscated name): one packet of events.
 */
public class EventPacket {
    public final Options options = new Options();
    public final PacketHeader header = new PacketHeader();
    public byte[] data;

    public static class Options {
        public boolean immediate;
    }
}
