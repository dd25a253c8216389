package com.efs.sdk.base.core.stat;

import com.efs.sdk.base.core.packet.EventPacket;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for a class of Umeng's efs SDK (the served APM jar holds it only under an obfuscated name): builds the SDK's own statistics and hands them to an uploader, if one is set.
 */
public class WaStatSender {
    public Uploader uploader;

    public EventPacket buildEvent(String name, int value) {
        EventPacket packet = new EventPacket();
        packet.header.category = "wa";
        packet.data = (name + "=" + value).getBytes(StandardCharsets.UTF_8);
        return packet;
    }

    public interface Uploader {
        void send(EventPacket eventPacket);
    }
}
