package com.valsavia.watermarkingcamera.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xml.engineeringcamera.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewManager<T, K extends BaseViewHolder> extends RecyclerView.OnScrollListener {

    public RecyclerView recyclerView;
    public BaseQuickAdapter<T, K> adapter;
    public Context context;
    public ScrollOffsetListener scrollListener;
    public int scrollOffset;

    /**
     * 在onViewCreated后，执行构造函数
     */
    public BaseRecyclerViewManager(Fragment fragment){
        recyclerView = fragment.getView().findViewById(R.id.q2);
        this.context = fragment.getContext();
        adapter = createAdapter();
        setAnimationType(BaseQuickAdapter.AnimationType.AlphaIn);
        if(createLayoutManager() != null){
            recyclerView.setLayoutManager(createLayoutManager());
        }
        if(createItemDecoration() != null){
            recyclerView.addItemDecoration(createItemDecoration());
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
    }

    /**
     * 在onViewCreated后，执行构造函数
     */
    public BaseRecyclerViewManager(View view){
        recyclerView = view.findViewById(R.id.q2);
        this.context = view.getContext();
        adapter = createAdapter();
        setAnimationType(BaseQuickAdapter.AnimationType.AlphaIn);
        if(createLayoutManager() != null){
            recyclerView.setLayoutManager(createLayoutManager());
        }
        if(createItemDecoration() != null){
            recyclerView.addItemDecoration(createItemDecoration());
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
    }

    public BaseRecyclerViewManager(Context context, RecyclerView recyclerView){
        this.context = context;
        this.recyclerView = recyclerView;
        adapter = createAdapter();
        setAnimationType(BaseQuickAdapter.AnimationType.AlphaIn);
        if(createLayoutManager() != null){
            recyclerView.setLayoutManager(createLayoutManager());
        }
        if(createItemDecoration() != null){
            recyclerView.addItemDecoration(createItemDecoration());
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
    }

    public abstract BaseQuickAdapter<T, K> createAdapter();

    public RecyclerView.LayoutManager createLayoutManager(){
        return new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    }

    public RecyclerView.ItemDecoration createItemDecoration(){
        return null;
    }

    public BaseQuickAdapter getAdapter(){
        return adapter;
    }

    public void setAnimationType(BaseQuickAdapter.AnimationType animationType) {
        adapter.setAnimationEnable(true);
        adapter.setAnimationWithDefault(animationType);
    }

    public List<T> getData2(){
        return adapter.getData();
    }

    public void clearData(){
        List<T> data = getData2();
        if (null != data){
            data.clear();
            adapter.notifyDataSetChanged();
        }
    }

    public void addItem(T item) {
        adapter.addData(item);
    }

    public void addItems(ArrayList items) {
        adapter.addData(items);
    }

    public void notifyItemChanged(int position){
        adapter.notifyItemChanged(position);
    }

    public void addAllAndNotify(List<T> items) {
        adapter.addData(items);
        adapter.notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        adapter.setEmptyView(emptyView);
    }

    public void removeItem(int pos) {
        adapter.remove(pos);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        scrollOffset += dx;
        if (scrollListener != null) {
            scrollListener.onScrollOffset(scrollOffset);
        }
    }

    public interface ScrollOffsetListener {
        void onScrollOffset(int offset);
    }
}
