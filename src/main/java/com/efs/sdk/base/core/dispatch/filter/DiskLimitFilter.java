/*
 * Filter step that decides whether an event packet is written to disk. Immediate packets are
 * passed to the next filter unchanged. When the category is not "wa" and StorageConfig's waEnabled
 * is off, the packet is dropped and the shared DiskStorage is marked full, with a disk_limit stat
 * sent if one was not already sent. Mode-0 packets with no data are dropped, and every other
 * packet goes to the sink registered for its header's channel.
 */
package com.efs.sdk.base.core.dispatch.filter;

import com.efs.sdk.base.core.config.remote.ConfigManager;
import com.efs.sdk.base.core.controller.ControllerCenter;
import com.efs.sdk.base.core.packet.EventPacket;
import com.efs.sdk.base.core.packet.PacketHeader;
import com.efs.sdk.base.core.stat.WaStatSender;
import com.efs.sdk.base.core.stat.WaStatSenderHolder;
import com.efs.sdk.base.core.storage.DiskStorage;
import com.efs.sdk.base.core.storage.DiskStorageHolder;
import com.efs.sdk.base.core.storage.PacketSink;
import com.efs.sdk.base.core.storage.StorageConfig;

/**
 * 磁盘限制过滤器
 */
public final class DiskLimitFilter extends BaseFilter {

    @Override
    public final void handle(EventPacket eventPacket) {
        // immediate的数据，直接放过
        if (eventPacket.options.immediate) {
            // This is the only call to forward, so packets on the storage paths end the chain
            // here.
            forward(eventPacket);
            return;
        }
        final DiskStorage diskStorage = DiskStorageHolder.getInstance();
        if (!"wa".equals(eventPacket.header.category) && !StorageConfig.getInstance().waEnabled) {
            // report the disk limit only once
            if (!diskStorage.diskFull) {
                WaStatSender statSender = WaStatSenderHolder.getInstance();
                int diskLimit = ConfigManager.getInstance().config.diskLimit;
                if (statSender.uploader != null && ControllerCenter.getGlobalEnvStruct().isEnableWaStat()) {
                    statSender.uploader.send(statSender.buildEvent("disk_limit", diskLimit));
                }
            }
            // The flag is set even when no stat was sent because the uploader is missing or stats
            // are disabled, so later packets skip the report as well.
            diskStorage.diskFull = true;
            return;
        }
        PacketHeader header = eventPacket.header;
        // Only mode 0 needs a non-empty data array; packets in other modes reach the sink even
        // when their data is null.
        if (header.mode == 0) {
            byte[] data = eventPacket.data;
            if (data == null || data.length == 0) {
                return;
            }
        }
        PacketSink sink = diskStorage.sinks.getSink(header.channel);
        // A channel with no registered sink drops the packet without any error.
        if (sink != null) {
            sink.write(eventPacket);
        }
    }
}
