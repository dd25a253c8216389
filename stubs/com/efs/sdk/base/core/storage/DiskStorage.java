package com.efs.sdk.base.core.storage;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a class of Umeng's efs SDK (the served APM jar holds it only under an obfuscated name): the packet sinks by channel, and whether the disk is full.
 */
public class DiskStorage {
    public boolean diskFull;
    public final Sinks sinks = new Sinks();

    public static class Sinks {
        public final Map<String, PacketSink> byChannel = new HashMap<>();

        public PacketSink getSink(String channel) {
            return byChannel.get(channel);
        }
    }
}
