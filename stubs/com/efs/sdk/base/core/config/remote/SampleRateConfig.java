package com.efs.sdk.base.core.config.remote;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a class of Umeng's efs SDK (the served APM jar holds it only under an obfuscated name): the disk limit and the sample rate (percent) of each packet category.
 */
public class SampleRateConfig {
    public int diskLimit;
    public final Map<String, Double> sampleRates = new HashMap<>();
}
