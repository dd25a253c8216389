/*
 * Shows the editable content entries of a watermark as a flat list, each row with an enable switch
 * and a text line. addAllAndNotify first walks the entity tree with flattenEntities, keeping only
 * entries that have content, and passes the result to the base class. Toggling a switch writes
 * entity.enable, recolors and re-renders the text, and then reports to the ContentListener. A row
 * click reports the entity with its current index. renderContent builds the text as a gray
 * "title：" prefix followed by the value.
 */
package com.valsavia.watermarkingcamera.delegate;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valsavia.watermarkingcamera.base.BaseRecyclerViewManager;
import com.valsavia.watermarkingcamera.customview.SwitchButton;
import com.valsavia.watermarkingcamera.entity.water_mark.WaterMarkModuleEntity;
import com.xml.engineeringcamera.ClickTracker;
import com.xml.engineeringcamera.FileUtils;
import com.xml.engineeringcamera.FontUtils;
import com.xml.engineeringcamera.R;

import java.util.ArrayList;
import java.util.List;

public class WaterMarkContentDelegate extends BaseRecyclerViewManager {

    public interface ContentListener {

        /**
         * Receives the same entity object whose enable field has already been set to isChecked.
         */
        void onSwitchChanged(boolean isChecked, WaterMarkModuleEntity viewEntity);

        void onItemClick(WaterMarkModuleEntity entity, int index);
    }

    public final ContentListener listener;

    public WaterMarkContentDelegate(Context _context,
                                    RecyclerView _recyclerView,
                                    ContentListener _listener) {
        super(_context, _recyclerView);
        listener = _listener;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<WaterMarkModuleEntity, BaseViewHolder>(R.layout.agx, new ArrayList<>()) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, WaterMarkModuleEntity entity) {
                // A null entry binds nothing, so the row keeps whatever its recycled views showed.
                if (entity == null) return;

                SwitchButton enableSwitch = holder.getView(R.id.sh);
                enableSwitch.setOnCheckedChangeListener(null);
                enableSwitch.setChecked(entity.enable);
                // The listener is set after setChecked, so the initial state from the entity does
                // not fire it; a recycled row's old listener is cleared before setChecked.
                enableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Checked rows get black text and unchecked rows gray. The color is only
                        // changed here, on a toggle; the bind path below does not set it.
                        int color = isChecked ? Color.BLACK : Color.GRAY;
                        holder.setTextColor(R.id.v3, color);
                        entity.enable = isChecked;

                        renderContent(holder, entity);

                        if (listener != null) {
                            listener.onSwitchChanged(isChecked, entity);
                        }
                    }
                });

                // Text is rendered on every bind, independent of the switch listener.
                renderContent(holder, entity);

                holder.getView(R.id.ql).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.track(v);

                        if (listener != null) {
                            // The index is looked up at click time from the adapter's current
                            // data. It gives the row's present position, or -1 if the entity is no
                            // longer in the data.
                            listener.onItemClick(entity, getData().indexOf(entity));
                        }
                    }
                });
            }
        };
    }

    @Override
    public void addAllAndNotify(List entities) {
        // Null or empty input returns before the base call, so nothing is added or notified.
        if (entities == null || entities.size() == 0) return;

        super.addAllAndNotify(flattenEntities(entities));
    }

    /**
     * 渲染水印内容
     */
    public final void renderContent(BaseViewHolder holder, WaterMarkModuleEntity entity) {
        // Returns with the view's existing text untouched when there is no content to show.
        if (TextUtils.isEmpty(entity.viewContent)) return;

        TextView contentTxt = holder.getView(R.id.v3);

        String realText = TextUtils.isEmpty(entity.viewContent) ? "" : entity.viewContent;
        // For type 2, viewContent is treated as a file path. An existing file shows its file name,
        // or the whole path if that name is empty. A missing file shows the "请选择" prompt.
        if (entity.viewContentType == 2) {
            // 类型2显示文件名称
            if (FileUtils.isFileExists(entity.viewContent)) {
                realText = FileUtils.getFileName(entity.viewContent);
                if (TextUtils.isEmpty(realText)) {
                    realText = entity.viewContent;
                }
            } else {
                realText = "请选择";
            }
        }

        // The full-width colon is appended to the title. The gray span covers the title length
        // plus one, so it covers the colon too: for title "Site", the span is [0,5) over "Site：".
        String viewTitle = TextUtils.isEmpty(entity.viewContentTitle) ? "" :
                entity.viewContentTitle + "：";
        SpannableString spannableString = new SpannableString(viewTitle + realText);
        CharSequence drawShowText = "";
        if (!TextUtils.isEmpty(entity.viewContentTitle)) {
            spannableString.setSpan(new ForegroundColorSpan(Color.GRAY),
                0,
                entity.viewContentTitle.length() + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // The typeface is only replaced for type 3 with time type 1; other rows keep whatever
        // typeface the view already has.
        if (entity.viewContentType == 3 &&
                entity.viewContentTimeType == 1) {
            contentTxt.setTypeface(
                FontUtils.getTypeface(context, entity.viewTextFront));
        }
        if (!TextUtils.isEmpty(spannableString)) drawShowText = spannableString;
        contentTxt.setText(drawShowText);
    }

    /**
     * 水印内容降维
     */
    public final List<WaterMarkModuleEntity> flattenEntities(List entities) {
        // Depth-first, with each parent before its children. A non-WaterMarkModuleEntity item is
        // skipped along with anything beneath it. For example, a type-0 parent with children (type
        // 1, "a") and (type 2, "") yields only the first child.
        List<WaterMarkModuleEntity> flattenList = new ArrayList<>();
        for (Object item : entities) {
            if (!(item instanceof WaterMarkModuleEntity)) continue;

            WaterMarkModuleEntity viewMod = (WaterMarkModuleEntity)item;
            // An entry is kept only if its type is nonzero and it has content. Its children are
            // visited either way.
            if (viewMod.viewContentType != 0 &&
                !TextUtils.isEmpty(viewMod.viewContent)) {
                flattenList.add(viewMod);
            }

            if (viewMod.viewChildren != null && viewMod.viewChildren.size() != 0) {
                flattenList.addAll(flattenEntities(viewMod.viewChildren));
            }
        }
        return flattenList;
    }
}
