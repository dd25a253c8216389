package com.valsavia.watermarkingcamera.entity.mmkv;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PicResolutionEntityTest {

    @Test
    public void describeNamesTheSmallerSideFirstAndSurvivesAParcel() {
        PicResolutionEntity entity = new PicResolutionEntity("高清", 1920, 1080, 4000, 3000, "2M");
        Parcel parcel = Parcel.obtain();
        entity.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PicResolutionEntity read = PicResolutionEntity.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("高清  (3000*4000)  约2M", read.getDescribe());
        assertEquals(1920, read.getWidth());
        assertEquals(1080, read.getHeight());
    }
}
