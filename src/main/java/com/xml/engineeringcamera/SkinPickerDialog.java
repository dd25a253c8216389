package com.xml.engineeringcamera;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valsavia.uiabout.adapter.TextAdapter;
import com.valsavia.uiabout.databinding.DialogRecyclerViewBinding;

import java.util.ArrayList;

/**
 * Bottom dialog that lists texts (the about-page styles of PreviewFragment) and hands back the one picked.
 */
public final class SkinPickerDialog {

    public interface SelectListener {
        void onSelect(String str);
    }

    public static class Builder {
        public Dialog showList(Context context, ArrayList<String> items, SelectListener listener) {
            Dialog dialog = new Dialog(context, R.style.dialog_bottom_in_out);
            DialogRecyclerViewBinding binding = DialogRecyclerViewBinding.inflate(LayoutInflater.from(context));
            TextAdapter adapter = new TextAdapter();
            adapter.setTexts(items);
            adapter.setListener(text -> {
                dialog.dismiss();
                listener.onSelect(text);
            });
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(adapter);
            binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(binding.getRoot());
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            return dialog;
        }
    }
}
