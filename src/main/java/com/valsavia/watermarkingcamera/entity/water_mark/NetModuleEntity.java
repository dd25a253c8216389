/*
 * Parcelable description of one network watermark module: background, picture and small-picture
 * references, a display name and a JSON path. All five are strings, fixed at construction and only
 * readable afterwards. writeToParcel and the Parcel constructor pair up by field order, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.valsavia.watermarkingcamera.entity.water_mark;

import android.os.Parcel;
import android.os.Parcelable;

public class NetModuleEntity implements Parcelable {
    private String waterMarkBg;
    private String waterMarkPic;
    private String waterMarkPicSmall;
    private String waterMarkName;
    private String jsonPath;

    public NetModuleEntity(String waterMarkBg, String waterMarkPic, String waterMarkPicSmall, String waterMarkName, String jsonPath) {
        this.waterMarkBg = waterMarkBg;
        this.waterMarkPic = waterMarkPic;
        this.waterMarkPicSmall = waterMarkPicSmall;
        this.waterMarkName = waterMarkName;
        this.jsonPath = jsonPath;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public String getWaterMarkBg() {
        return waterMarkBg;
    }

    public String getWaterMarkName() {
        return waterMarkName;
    }

    public String getWaterMarkPic() {
        return waterMarkPic;
    }

    public String getWaterMarkPicSmall() {
        return waterMarkPicSmall;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in NetModuleEntity(Parcel). Since every field
        // is a string, a mismatch would not throw; it would quietly hand each value to the wrong
        // field.
        dest.writeString(this.waterMarkBg);
        dest.writeString(this.waterMarkPic);
        dest.writeString(this.waterMarkPicSmall);
        dest.writeString(this.waterMarkName);
        dest.writeString(this.jsonPath);
    }

    public NetModuleEntity(Parcel in) {
        this.waterMarkBg = in.readString();
        this.waterMarkPic = in.readString();
        this.waterMarkPicSmall = in.readString();
        this.waterMarkName = in.readString();
        this.jsonPath = in.readString();
    }

    public static final Creator<NetModuleEntity> CREATOR = new Creator<NetModuleEntity>() {
        @Override
        public NetModuleEntity createFromParcel(Parcel source) {
            return new NetModuleEntity(source);
        }

        @Override
        public NetModuleEntity[] newArray(int size) {
            return new NetModuleEntity[size];
        }
    };
}
