/*
 * Lists font names, each previewed as today's weekday name drawn in that font. selectedPosition
 * holds the chosen row: a matching row gets the highlight color and a visible indicator, and every
 * other row gets the normal color and an invisible one. A click records the row as selected,
 * rebinds every row so only it stays highlighted, and then passes the font to WeekListener.
 */
package com.valsavia.watermarkingcamera.delegate;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valsavia.watermarkingcamera.base.BaseRecyclerViewManager;
import com.xml.engineeringcamera.ClickTracker;
import com.xml.engineeringcamera.DateUtils;
import com.xml.engineeringcamera.FontUtils;
import com.xml.engineeringcamera.R;

import java.util.ArrayList;
import java.util.Date;

public class WeekFrontDelegate extends BaseRecyclerViewManager {

    public interface WeekListener {

        void onFontSelected(String font);
    }

    public final WeekListener listener;

    /**
     * -1 means nothing is selected, so every row renders unselected until the first click.
     */
    public int selectedPosition = -1;

    public WeekFrontDelegate(Context _context,
                             RecyclerView _recyclerView,
                             WeekListener _listener) {
        super(_context, _recyclerView);
        listener = _listener;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.agy, new ArrayList<>()) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, String font) {
                // Position comes from the first equal string in the data, so two rows holding the
                // same font get the same index and would highlight together.
                int itemPosition = getData().indexOf(font);
                TextView weekTextView = baseViewHolder.getView(R.id.v6);
                // Every row shows the same current weekday text; only the typeface differs between
                // rows.
                weekTextView.setText(DateUtils.format(new Date(), "EEEE"));
                weekTextView.setTypeface(FontUtils.getTypeface(context, font));
                // The color resource is picked by whether this row is the selected one.
                weekTextView.setTextColor(ContextCompat.getColor(context,
                    selectedPosition == itemPosition ?
                        R.color.nt :
                        R.color.bq));

                View indicatorView = baseViewHolder.getView(R.id.jq);
                // INVISIBLE rather than GONE, so the indicator keeps its space and rows stay the
                // same size whether or not they are selected.
                indicatorView.setVisibility(selectedPosition == itemPosition ?
                    View.VISIBLE :
                    View.INVISIBLE);

                View contentView = baseViewHolder.getView(R.id.ql);
                contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.track(v);

                        // itemPosition is captured at bind time. notifyDataSetChanged rebinds all
                        // rows, which clears the old highlight before the listener hears of the
                        // new font.
                        selectedPosition = itemPosition;
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.onFontSelected(font);
                        }
                    }
                });
            }
        };
    }
}
