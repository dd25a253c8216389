/*
 * Plain holder for a location's name, address and distance, all kept as strings exactly as passed
 * to the constructor.
 */
package com.valsavia.watermarkingcamera.entity.locate;

public class LocateEntity {
    public String distance;
    public String locate;
    public String address;

    public LocateEntity(String locate, String address, String distance) {
        this.locate = locate;
        this.address = address;
        this.distance = distance;
    }
}
