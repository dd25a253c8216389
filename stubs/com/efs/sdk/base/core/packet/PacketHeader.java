package com.efs.sdk.base.core.packet;

/**
 * Stand-in for a class of Umeng's efs SDK (the served APM jar holds it only under an obfuscated name): a packet's category, mode and channel.
 */
public class PacketHeader {
    public String category;
    public int mode;
    public String channel;
}
