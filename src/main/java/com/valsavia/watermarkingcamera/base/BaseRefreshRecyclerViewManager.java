/*
 * Wraps a SmartRefreshLayout, found by id inside the list's view, so a list manager can drive
 * pull-to-refresh and load-more through one object. Each public method forwards to that layout
 * only when the lookup found it. If the view tree has no child with that id, all of these methods
 * do nothing instead of throwing.
 */
package com.valsavia.watermarkingcamera.base;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.xml.engineeringcamera.R;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 刷新List管理器基类
 */
public abstract class BaseRefreshRecyclerViewManager extends BaseRecyclerViewManager {
    /**
     * Set once by either constructor. It stays null when the view tree lacks the id, which is why
     * each forwarding method checks it first.
     */
    public SmartRefreshLayout refreshLayout;

    /**
     * 初始化刷新列表管理者
     *
     * @param baseFragment 列表基础Fragment
     */
    public BaseRefreshRecyclerViewManager(Fragment baseFragment) {
        super(baseFragment);
        // Fragment.getView() is null before the fragment's view is created and after it is
        // destroyed, so this constructor must run while the view exists or it throws
        // NullPointerException.
        refreshLayout = baseFragment.getView().findViewById(R.id.q8);
    }

    /**
     * 结束刷新
     */
    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * 结束加载更多
     */
    public void finishLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 自动刷新
     */
    public void autoRefresh() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 设置刷新监听
     */
    public void setOnRefreshListener(OnRefreshListener smartRefreshListener) {
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(smartRefreshListener);
        }
    }

    /**
     * 取消或开启加载更多
     */
    public void setEnableLoadMore(boolean enableLoadMore) {
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(enableLoadMore);
        }
    }

    /**
     * 设置加载更多监听
     */
    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        if (refreshLayout != null) {
            refreshLayout.setOnLoadMoreListener(loadMoreListener);
        }
    }

    /**
     * 自动加载更多
     */
    public void autoLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.autoLoadMore();
        }
    }

    /**
     * 结束加载更多，并标记没有更多数据
     */
    public void finishLoadMoreWithNoMoreData() {
        // The no-more-data state set here lasts until resetNoMoreData clears it, so a later
        // refresh that reloads from the start should call that method.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 重置没有更多数据状态
     */
    public void resetNoMoreData() {
        if (refreshLayout != null) {
            refreshLayout.resetNoMoreData();
        }
    }

    /**
     * 初始化刷新列表管理者
     *
     * @param parentView 父布局
     */
    public BaseRefreshRecyclerViewManager(View parentView) {
        super(parentView);
        // Same lookup as the fragment constructor, but against a view passed in directly, so it
        // needs no fragment.
        refreshLayout = parentView.findViewById(R.id.q8);
    }
}
