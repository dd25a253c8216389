/*
 * Holds a direction's display name paired with an integer angle; the fields are public and also
 * exposed through getters.
 */
package com.valsavia.watermarkingcamera.entity;

public class DirectionEntity {
    public int angle;
    public String name;

    public DirectionEntity(String name, int angle) {
        this.name = name;
        this.angle = angle;
    }

    public int getAngle() {
        return angle;
    }

    public String getName() {
        return name;
    }

}
