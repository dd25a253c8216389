/*
 * Describes one selectable picture resolution and can travel between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the six fields in the same
 * order, and CREATOR rebuilds instances through that constructor.
 */
package com.valsavia.watermarkingcamera.entity.mmkv;

import android.os.Parcel;
import android.os.Parcelable;

public class PicResolutionEntity implements Parcelable {
    public String name;
    public int width;
    public int height;
    public int calWidth;
    public int calHeight;
    public String size;

    public PicResolutionEntity(String name, int width, int height, int calWidth, int calHeight, String size) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.calWidth = calWidth;
        this.calHeight = calHeight;
        this.size = size;
    }

    public int getCalHeight() {
        return calHeight;
    }

    public int getCalWidth() {
        return calWidth;
    }

    public String getDescribe() {
        // The smaller dimension is printed first, so orientation does not matter. For example,
        // name "HD", calWidth 4000, calHeight 3000 and size "2MB" yield "HD  (3000*4000)  约2MB".
        return name + "  (" + Math.min(calWidth, calHeight) + "*" + Math.max(calWidth, calHeight) + ")  约" + size;
    }

    public int getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public String toString() {
        // Leaves out calWidth and calHeight, so two entries that differ only in those fields print
        // identically.
        return "PicResolutionEntity{" +
                "name='" + name + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", size='" + size + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is name, width, height, calWidth, calHeight, size. Reordering here without
        // also changing the Parcel constructor would swap values when the object is unparcelled.
        dest.writeString(name);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(calWidth);
        dest.writeInt(calHeight);
        dest.writeString(size);
    }

    public PicResolutionEntity(Parcel in) {
        this.name = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.calWidth = in.readInt();
        this.calHeight = in.readInt();
        this.size = in.readString();
    }

    public static final Creator<PicResolutionEntity> CREATOR = new Creator<PicResolutionEntity>() {
        @Override
        public PicResolutionEntity createFromParcel(Parcel source) {
            return new PicResolutionEntity(source);
        }

        @Override
        public PicResolutionEntity[] newArray(int size) {
            return new PicResolutionEntity[size];
        }
    };
}
