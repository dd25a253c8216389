/*
 * Shows a list of plain strings, one row per string inflated from item_txt, and reports the tapped
 * string to an optional listener. setTexts supplies the data and triggers a full rebind, and the
 * count stays zero until it is called.
 */
package com.valsavia.uiabout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavia.uiabout.R;

import java.util.List;

public class TextAdapter extends RecyclerView.Adapter<TextAdapter.MyViewHolder> {

    /**
     * This may stay null, and taps are then ignored. It is read at tap time, so it can be set
     * after binding.
     */
    public OnTextItemClickListener listener;
    public List<String> texts;


    public void setListener(OnTextItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, which keeps the unguarded texts.get below from running.
        return texts == null ? 0 : texts.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // 获取LayoutInflater实例
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // 解析自定义的布局文件
        View customView = inflater.inflate(R.layout.item_txt, parent, false);

        return new MyViewHolder(customView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        final String text = texts.get(position);
        holder.text.setText(text);
        // The listener receives only the string, so two equal entries cannot be told apart on tap.
        // Each bind captures the current row's text for recycled holders.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onTextItemClick(text);
                }
            }
        });
    }

    /**
     * Stores the given reference, and any List implementation is accepted. Later edits to it
     * appear only after another notify.
     */
    public void setTexts(List<String> texts) {
        this.texts = texts;
        notifyDataSetChanged();
    }

    public interface OnTextItemClickListener {
        void onTextItemClick(String text);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView text;

        public MyViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text_view);
        }
    }
}
