/*
 * Holds one device snapshot and turns it into a comma-separated line on each toString call. Each
 * line starts with a millisecond timestamp taken when toString runs, followed by the name, model,
 * brand and OS fields. The cpu, memory and network fields come last and are cut to 20 characters.
 */
package com.xml.engineeringcamera;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class ReportEntry {

    public String deviceName;
    public String model;
    public String brand;
    public String osVersion;
    public String cpuInfo;
    public String memInfo;
    public String netInfo;

    public ReportEntry(String deviceName, String model, String brand, String osVersion, String cpuInfo, String memInfo, String netInfo) {
        this.deviceName = deviceName;
        this.model = model;
        this.brand = brand;
        this.osVersion = osVersion;
        this.cpuInfo = cpuInfo;
        this.memInfo = memInfo;
        this.netInfo = netInfo;
    }

    @Override
    public final String toString() {
        int maxInfoLength = 20;
        // The timestamp is generated per call, so two toString calls on the same entry give
        // different lines.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String time = format.format(Calendar.getInstance().getTime());
        StringBuffer sb = new StringBuffer(time).append("," + deviceName)
                .append("," + model)
                .append("," + brand)
                .append("," + osVersion);
        // Keeps the first 20 characters: a 25-character value becomes 20, a 19-character one is
        // unchanged, and a null field is written as the text "null".
        sb.append("," + (!StringUtils.isEmpty(cpuInfo) && cpuInfo.length() >= maxInfoLength ? cpuInfo.substring(0, maxInfoLength) : cpuInfo));
        sb.append("," + (!StringUtils.isEmpty(memInfo) && memInfo.length() >= maxInfoLength ? memInfo.substring(0, maxInfoLength) : memInfo));
        sb.append("," + (!StringUtils.isEmpty(netInfo) && netInfo.length() >= maxInfoLength ? netInfo.substring(0, maxInfoLength) : netInfo));
        return sb.toString();
    }
}
