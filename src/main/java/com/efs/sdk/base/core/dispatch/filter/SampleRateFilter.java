/*
 * Filter step that forwards an event packet with a probability set by its category's percentage in
 * the remote sample-rate config. The random draw comes from the Random instance shared through
 * ConfigManager.
 */
package com.efs.sdk.base.core.dispatch.filter;

import com.efs.sdk.base.core.config.remote.ConfigManager;
import com.efs.sdk.base.core.config.remote.SampleRateConfig;
import com.efs.sdk.base.core.packet.EventPacket;

/**
 * 抽样率过滤器
 */
public final class SampleRateFilter extends BaseFilter {
    @Override
    public final void handle(EventPacket eventPacket) {
        ConfigManager configManager = ConfigManager.getInstance();
        String category = eventPacket.header.category;
        SampleRateConfig config = configManager.config;
        // 获取目标分类的抽样率，如果找不到则100%通过
        Double rate;
        final double ratePercent;
        // A category that maps to null is handled like a missing one and falls back to 100.
        if (config.sampleRates.containsKey(category) && (rate = config.sampleRates.get(category)) != null) {
            ratePercent = rate;
        } else {
            ratePercent = 100.0d;
        }
        // 判断是否抽样
        if (!(ConfigManager.random.nextDouble() * 100.0d <= ratePercent)) {
            return;
        }
        forward(eventPacket);
    }
}
