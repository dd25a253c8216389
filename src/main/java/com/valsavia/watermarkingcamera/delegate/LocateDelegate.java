/*
 * Shows Baidu location Poi entries in a refreshable list, one row each with the name, a
 * distance-plus-address line and a marker on the chosen row. Tapping a row stores its position,
 * redraws every row so only that row keeps the marker, then hands the Poi to the listener.
 * Distances are measured from currentLatLng when each row is bound, so that point should be set
 * before the data is shown.
 */
package com.valsavia.watermarkingcamera.delegate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.baidu.location.Poi;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valsavia.watermarkingcamera.base.BaseRefreshRecyclerViewManager;
import com.xml.engineeringcamera.ClickTracker;
import com.xml.engineeringcamera.PoiDistanceFormatter;
import com.xml.engineeringcamera.R;

import java.util.ArrayList;

public class LocateDelegate extends BaseRefreshRecyclerViewManager {
    /**
     * Stays -1 until a row is tapped, and is compared with each row's list position at bind time.
     */
    public int selectedIndex = -1;
    public final OnPoiSelectListener listener;
    public LatLng currentLatLng;

    public LocateDelegate(Fragment hostFragment, OnPoiSelectListener listener) {
        super(hostFragment);
        this.listener = listener;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<Poi, BaseViewHolder>(R.layout.agm, new ArrayList<>()) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, Poi poi) {
                // The position comes from indexOf on the adapter data, so equal entries all
                // resolve to the first match's index.
                int pos = getData().indexOf(poi);
                baseViewHolder.setText(R.id.ur, poi.getName());
                baseViewHolder.setText(R.id.uq, PoiDistanceFormatter.format(currentLatLng, poi.getLocation()) + poi.getAddr());
                baseViewHolder.setVisible(R.id.jq, selectedIndex == pos);
                baseViewHolder.getView(R.id.ql).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.track(v);
                        selectedIndex = pos;
                        // Rebinding every row is what hides the marker on the previously chosen
                        // row.
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.onItemSelected(poi);
                        }
                    }
                });
            }
        };
    }

    /**
     * Only stores the point, so rows already on screen keep their old distance text until they are
     * bound again.
     */
    public void setCurrentLatLng(LatLng latLng) {
        currentLatLng = latLng;
    }

    public interface OnPoiSelectListener {
        void onItemSelected(Poi poi);
    }
}
