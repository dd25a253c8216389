package com.valsavia.watermarkingcamera.base;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xml.engineeringcamera.LoadMoreListener;
import com.xml.engineeringcamera.R;
import com.xml.engineeringcamera.SmartRefreshListener;

/**
 * 刷新List管理器基类
 */
public abstract class BaseRefreshRecyclerViewManager extends BaseRecyclerViewManager {
    public SmartRefreshLayout refreshLayout;

    /**
     * 初始化刷新列表管理者
     *
     * @param baseFragment 列表基础Fragment
     */
    public BaseRefreshRecyclerViewManager(Fragment baseFragment) {
        super(baseFragment);
        // getView() is only non-null after the Fragment's view has been created, so this
        // constructor must not run before onCreateView; a layout without R.id.q8 leaves
        // refreshLayout null and every method below becomes a no-op.
        refreshLayout = baseFragment.getView().findViewById(R.id.q8);
    }

    /**
     * 结束刷新
     */
    public void finishRefresh() {
        // Each call is guarded because refreshLayout stays null when the layout has no R.id.q8;
        // callers may invoke these methods unconditionally.
        if (refreshLayout != null) {
            refreshLayout.皆镤簀庚嚅訟摘();
        }
    }

    /**
     * 结束加载更多
     */
    public void finishLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.摔東顓嵄痱鵰怆苼析粈鰽();
        }
    }

    /**
     * 自动刷新
     */
    public void autoRefresh() {
        if (refreshLayout != null) {
            refreshLayout.恞鎮鼤();
        }
    }

    /**
     * 设置刷新监听
     */
    public void setOnRefreshListener(SmartRefreshListener smartRefreshListener) {
        if (refreshLayout != null) {
            refreshLayout.骂粧键岬纙安礀藶示嫜鉿横(smartRefreshListener);
        }
    }

    /**
     * 取消或开启加载更多
     */
    public void setEnableLoadMore(boolean enableLoadMore) {
        if (refreshLayout != null) {
            refreshLayout.侏蓦悯鳝傖絧(enableLoadMore);
        }
    }

    /**
     * 设置加载更多监听
     */
    public void setOnLoadMoreListener(LoadMoreListener loadMoreListener) {
        if (refreshLayout != null) {
            refreshLayout.瘹撵喥鼅谹跰嬿褔(loadMoreListener);
        }
    }

    /**
     * 自动加载更多
     */
    public void autoLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.櫬獻扅鵱崢涺魼狧礲扥謞();
        }
    }

    /**
     * 重置没有更多数据状态
     */
    public void resetNoMoreData() {
        if (refreshLayout != null) {
            refreshLayout.阼铄劕銿涥汣蛽();
        }
    }

    /**
     * 初始化刷新列表管理者
     *
     * @param parentView 父布局
     */
    public BaseRefreshRecyclerViewManager(View parentView) {
        super(parentView);
        // Same lookup as the Fragment constructor, for callers that already hold the parent view.
        refreshLayout = parentView.findViewById(R.id.q8);
    }
}
