/*
 * Builds the home screen: a header entry for buying VIP above a two-column staggered grid of
 * watermark templates grouped by type. loadData fetches the type list and then each type's
 * modules, and appends every non-empty group to ModuleListManager as a title entry followed by its
 * modules. Tapping a module loads its full definition by json path, asks for camera permission and
 * opens the camera with it. The manager holds the shared baseUrl and itemWidth, which every image
 * URL and cell size is built from.
 */
package com.valsavia.watermarkingcamera.ui.home2;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valsavia.watermarkingcamera.base.BaseFragment;
import com.valsavia.watermarkingcamera.base.BaseRecyclerViewManager;
import com.valsavia.watermarkingcamera.databinding.FragmentHome2Binding;
import com.valsavia.watermarkingcamera.entity.water_mark.NetEntity;
import com.valsavia.watermarkingcamera.entity.water_mark.NetModuleEntity;
import com.valsavia.watermarkingcamera.entity.water_mark.NetTypeEntity;
import com.valsavia.watermarkingcamera.entity.water_mark.WaterMarkModuleEntity;
import com.valsavia.watermarkingcamera.ui.MainActivity;
import com.valsavia.watermarkingcamera.ui.camera.CameraActivity;
import com.xml.engineeringcamera.R;
import com.xml.engineeringcamera.ScreenUtils;
import com.xml.engineeringcamera.ImageLoader;
import com.xml.engineeringcamera.DensityUtils;
import com.xml.engineeringcamera.EmptyHintHelper;
import com.xml.engineeringcamera.ClickTracker;
import com.xml.engineeringcamera.ApiConfig;
import com.xml.engineeringcamera.WaterMarkRepository;
import com.xml.engineeringcamera.ResultCallback;
import com.evtatro.sdk.payment.utils.PayUtils;
import com.evtatro.sdk.payment.vo.OrderBeanV2;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment2 extends BaseFragment<FragmentHome2Binding> { // 首页

    private ModuleListManager mDelegate;
    private View mClVip;

    public static HomeFragment2 getInstance(){
        return new HomeFragment2();
    }

    /**
     * Each type's modules arrive in their own callback, so groups are appended in the order those
     * callbacks return, not necessarily in type order.
     */
    private void loadData() {
        showLoading();
        WaterMarkRepository.loadTypes(new ResultCallback<NetEntity>() {
            @Override
            public void onResult(NetEntity netEntity) {
                dismissLoading();
                // Clears the list before anything else so a reload never stacks new sections on
                // top of old ones.
                mDelegate.clearData();
                if (netEntity == null || netEntity.getTypes() == null || netEntity.getTypes().size() == 0){
                    mDelegate.setEmptyView(EmptyHintHelper.getEmptyView(mContext, null));
                    return;
                }
                // Image paths in the entities are relative, so the base URL is re-read on every
                // successful load before any cell builds a URL from it.
                mDelegate.resetBaseUrl();
                // The empty view stays until a section is added, and remains if every type comes
                // back with no modules.
                mDelegate.setEmptyView(EmptyHintHelper.getEmptyView(mContext, null));
                for (final NetTypeEntity type : netEntity.getTypes()) {
                    WaterMarkRepository.loadModules(type, new ResultCallback<List<NetModuleEntity>>() {
                        @Override
                        public void onResult(List<NetModuleEntity> netModuleEntities) {
                            if (mDelegate.getData2().size() == 0)
                                mDelegate.clearData();
                            // Types with no modules are skipped entirely, so no title row is left
                            // without entries under it.
                            if (netModuleEntities == null || netModuleEntities.size() == 0) return;
                            // Adds a placeholder entity whose json path is empty and which carries
                            // the type's name. convert draws empty-path items as section titles,
                            // and the click handler ignores them.
                            mDelegate.addItem(new NetModuleEntity("", "", "", type.getName(), ""));
                            mDelegate.addAllAndNotify(netModuleEntities);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initView() {
        addStatusBarMargin(mBinding.recyclerView);
        mDelegate = new ModuleListManager(this, new ModuleListManager.OnModuleClickListener() {
            @Override
            public void onModuleClick(NetModuleEntity item) {
                // Title rows have no json path, so taps on them do nothing and never show the
                // loading state.
                if (TextUtils.isEmpty(item.getJsonPath())) return;
                showLoading();

                WaterMarkRepository.loadModule(item.getJsonPath(), new ResultCallback<WaterMarkModuleEntity>() {
                    @Override
                    public void onResult(final WaterMarkModuleEntity entity) {
                        dismissLoading();
                        if (entity == null) {
                            Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The camera only opens after the permission request grants access; a null
                        // module definition stops at the toast instead.
                        askCameraPermission("拍照", () -> openCamera(entity));
                    }

                    private void openCamera(WaterMarkModuleEntity entity) {
                        CameraActivity.startWithEntity(mContext, entity);
                    }
                });
            }
        });
        // The header is added to the adapter, so data items start at adapter position 1. The item
        // decoration below relies on this.
        View header = LayoutInflater.from(mContext).inflate(R.layout.az, null, false);
        mDelegate.getAdapter().addHeaderView(header);
        mClVip = header.findViewById(R.id.f2);
        mClVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.track(v);
                // The purchase screen opens only while hasPayNoViP holds, which is the same
                // condition that makes the header visible in onResume.
                if (OrderBeanV2.hasPayNoViP()) PayUtils.gotoBuyViPUI(getActivity());
            }
        });
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // mClVip is only assigned in initView, so the null check covers any resume before it.
        // Re-checking on each resume hides the entry once the condition no longer holds.
        if (mClVip != null) mClVip.setVisibility(OrderBeanV2.hasPayNoViP() ? View.VISIBLE : View.GONE);
    }

    public HomeFragment2() {
        super(R.layout.ar);
    }

    public static class ModuleListManager extends BaseRecyclerViewManager{

        public interface OnModuleClickListener{
            public void onModuleClick(NetModuleEntity item);
        }
        public final OnModuleClickListener listener;
        public String baseUrl;
        /**
         * Column width in pixels, shared by every cell and image.
         */
        public final int itemWidth;

        public ModuleListManager(Fragment fragment, OnModuleClickListener listener) {
            super(fragment);
            this.listener = listener;
            baseUrl = ApiConfig.getBaseUrl();
            // Only the 10dp gap is halved, because the multiplication binds before the
            // subtraction. Example: 1080px screen with dp2px(10)=30 gives (1080 − 15) × 0.45 =
            // 479.25, truncated to 479.
            itemWidth = Float.valueOf((ScreenUtils.getScreenWidth() - DensityUtils.dp2px(10)*0.5f)*0.45f).intValue();
        }

        public void resetBaseUrl() {
            this.baseUrl = ApiConfig.getBaseUrl();
        }

        @Override
        public RecyclerView.LayoutManager createLayoutManager() {
            // A staggered grid lets the two columns hold cells of different heights, which
            // background images with their own aspect ratios need.
            return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        }

        @Override
        public BaseQuickAdapter createAdapter() {
            return new BaseQuickAdapter<NetModuleEntity, BaseViewHolder>(R.layout.agq, new ArrayList<>()) {
                @Override
                public void convert(@NonNull BaseViewHolder holder, NetModuleEntity item) {
                    View flImage = holder.getView(R.id.ql);
                    ViewGroup.LayoutParams clLayoutParams = flImage.getLayoutParams();
                    // Widths are reapplied on every bind because recycled holders may carry sizes
                    // from earlier items.
                    clLayoutParams.width = itemWidth;
                    flImage.setLayoutParams(clLayoutParams);
                    // Empty json path marks a section title. Both visibilities are set in each
                    // branch so a reused holder never shows both layouts.
                    if (TextUtils.isEmpty(item.getJsonPath())){
                        holder.setText(R.id.b1w, item.getWaterMarkName() + "模板");
                        holder.getView(R.id.b1w).setVisibility(View.VISIBLE);
                        holder.getView(R.id.hv).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.b1w).setVisibility(View.GONE);
                        holder.getView(R.id.hv).setVisibility(View.VISIBLE);
                        holder.setText(androidx.media.R.id.text, item.getWaterMarkName());
                        ImageLoader.getInstance().load(context, baseUrl + item.getWaterMarkPic(), holder.getView(R.id.image_wm));
                        ImageView ivBg = holder.getView(com.umeng.cconfig.R.id.image);
                        // Tags the view with the item it is bound to, so a late drawable callback
                        // can tell whether the view has since been rebound.
                        ivBg.setTag(R.id.ql, item);
                        if (TextUtils.isEmpty(item.getWaterMarkBg())){ // 没有背景
                            ViewGroup.LayoutParams layoutParams = ivBg.getLayoutParams();
                            layoutParams.width = itemWidth;
                            layoutParams.height = itemWidth;
                            ivBg.setLayoutParams(layoutParams);
                            ivBg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.hf));
                        } else { // 有背景,需要计算尺寸
                            ImageLoader.getInstance().loadDrawable(context, baseUrl + item.getWaterMarkBg(), new ImageLoader.DrawableCallback() {
                                @Override
                                public void onLoaded(Drawable drawable) {
                                    // Drops the result if the holder was recycled for another item
                                    // while the drawable loaded, so it cannot overwrite the newer
                                    // image.
                                    if (ivBg.getTag(R.id.ql) != item) return;
                                    // Height follows the drawable's aspect ratio. Example: a
                                    // 600×900 drawable gives scale 1.5, so with itemWidth 479 the
                                    // height is 718. A failed load falls back to a square with the
                                    // default drawable.
                                    float scale = drawable != null ? drawable.getIntrinsicHeight()*1.0f/drawable.getIntrinsicWidth() : 1.0f;
                                    ViewGroup.LayoutParams layoutParams = ivBg.getLayoutParams();
                                    layoutParams.width = itemWidth;
                                    layoutParams.height = Float.valueOf(itemWidth * scale).intValue();
                                    ivBg.setLayoutParams(layoutParams);
                                    ivBg.setImageDrawable(drawable == null ? ContextCompat.getDrawable(context, R.drawable.hf) : drawable);
                                }
                            });
                        }
                    }

                    // Attached to every row, title rows included; the listener's empty-path check
                    // keeps title taps inert.
                    flImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClickTracker.track(v);
                            if (listener != null) listener.onModuleClick(item);
                        }
                    });
                }
            };
        }

        @Override
        public RecyclerView.ItemDecoration createItemDecoration() {
            return new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // With the header at position 0, the data items sit at positions 1 to size.
                    // Position size is therefore the last item: for 10 items it is position 10,
                    // which gets the bottom bar's height so it can scroll clear of the bar. Every
                    // other row gets a 5dp gap.
                    int position = parent.getChildLayoutPosition(view);
                    if (position == getData2().size())
                        outRect.bottom = MainActivity.bottomBarHeight;
                    else
                        outRect.bottom = DensityUtils.dp2px(5);
                }
            };
        }
    }
}
