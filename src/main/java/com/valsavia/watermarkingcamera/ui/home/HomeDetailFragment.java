/*
 * Shows the watermark templates of one category as a two-column staggered grid and opens the
 * camera with the template the user taps. The category arrives in the fragment arguments, and
 * initView builds the list delegate before calling loadData, whose callback fills that delegate or
 * shows an empty hint. ModuleDelegate supplies the adapter, layout manager and item decoration,
 * sizes each cell from the screen width and its background image's aspect ratio, and reports taps
 * back through OnModuleClickListener. A tap loads the full template by its JSON path, then asks
 * for camera permission before starting CameraActivity.
 */
package com.valsavia.watermarkingcamera.ui.home;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.valsavia.watermarkingcamera.databinding.FragmentHomeDetailBinding;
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

import java.util.ArrayList;
import java.util.List;

public class HomeDetailFragment extends BaseFragment<FragmentHomeDetailBinding> {
    private NetTypeEntity netType;
    private ModuleDelegate mDelegate;

    public HomeDetailFragment() {
        super(R.layout.as);
    }

    /**
     * Stores the category under the "data" key, which is the key initView reads back.
     */
    public static HomeDetailFragment getInstance(NetTypeEntity type) {
        HomeDetailFragment fragment = new HomeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // If the arguments lack the key, netType stays null and is passed to loadModules
        // unchanged.
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("data")) {
            netType = (NetTypeEntity) bundle.getSerializable("data");
        }

        // The delegate must exist before loadData runs, because the load callback clears and fills
        // it.
        mDelegate = new ModuleDelegate(this, new ModuleDelegate.OnModuleClickListener() {
            @Override
            public void onModuleSelected(NetModuleEntity module) {
                showLoading();
                // The loading indicator is dismissed on every result; a null template stops with a
                // failure toast, and the camera only opens once the permission request runs its
                // callback.
                WaterMarkRepository.loadModule(module.getJsonPath(), new ResultCallback<WaterMarkModuleEntity>() {
                    @Override
                    public void onResult(WaterMarkModuleEntity data) {
                        dismissLoading();
                        if (data == null) {
                            Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        askCameraPermission("拍照", () -> launchCamera(data));
                    }

                    private void launchCamera(WaterMarkModuleEntity module) {
                        CameraActivity.startWithEntity(mContext, module);
                    }
                });
            }
        });

        loadData();
    }

    /**
     * The old items are cleared before the new ones are added, so calling this again replaces the
     * list instead of appending to it; a null or empty result leaves the grid empty with the hint
     * view.
     */
    public void loadData() {
        showLoading();
        WaterMarkRepository.loadModules(netType, new ResultCallback<List<NetModuleEntity>>() {
            @Override
            public void onResult(List<NetModuleEntity> data) {
                dismissLoading();
                mDelegate.clearData();
                if (data == null || data.size() == 0) {
                    mDelegate.setEmptyView(EmptyHintHelper.getEmptyView(mContext, null));
                } else {
                    mDelegate.addAllAndNotify(data);
                }
            }
        });
    }

    /**
     * Grid manager for the category's templates: it turns each NetModuleEntity into a cell and
     * forwards cell taps to the listener given at construction.
     */
    public static class ModuleDelegate extends BaseRecyclerViewManager {
        public OnModuleClickListener listener;
        /**
         * Prefix joined to the relative background and picture paths of each item.
         */
        public final String basePath;
        public int itemWidth;

        public ModuleDelegate(Fragment fragment, OnModuleClickListener listener) {
            super(fragment);
            this.listener = listener;
            basePath = ApiConfig.getBaseUrl();

            // column width for the two-column staggered grid
            itemWidth = Float.valueOf((ScreenUtils.getScreenWidth() - DensityUtils.dp2px(10.0f) * 0.5f) * 0.45f).intValue();
        }

        @Override
        public BaseQuickAdapter createAdapter() {
            return new BaseQuickAdapter<NetModuleEntity, BaseViewHolder>(
                    R.layout.ago,
                    new ArrayList<>()) {

                @Override
                public void convert(@NonNull BaseViewHolder holder, NetModuleEntity item) {
                    ImageView imageView = holder.getView(R.id.image);
                    // The bound item is stored as a tag so the asynchronous image callback can
                    // tell whether this view has since been rebound to another item.
                    imageView.setTag(R.id.image, item);

                    // model bg
                    if (TextUtils.isEmpty(item.getWaterMarkBg())) {
                        // Without a background path the cell is a square of itemWidth showing the
                        // placeholder drawable.
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        params.width = ModuleDelegate.this.itemWidth;
                        params.height = ModuleDelegate.this.itemWidth;
                        imageView.setLayoutParams(params);
                        imageView.setImageDrawable(ContextCompat.getDrawable(ModuleDelegate.this.context, R.drawable.hf));
                    } else {
                        ImageLoader.getInstance().loadDrawable(ModuleDelegate.this.context, basePath + item.getWaterMarkBg(), new ImageLoader.DrawableCallback() {
                            @Override
                            public void onLoaded(Drawable resource) {
                                // A recycled view now showing a different item ignores this late
                                // result instead of taking another item's image and size.
                                if (imageView.getTag(R.id.image) != item) {
                                    return;
                                }
                                // The height follows the image's aspect ratio, e.g. an 800x600
                                // image gives rate 0.75 and a 479px-wide cell 359px tall; a null
                                // image keeps rate 1 and shows the placeholder in a square cell.
                                float rate = 1.0f;
                                if (resource != null) {
                                    rate = resource.getIntrinsicHeight() * 1.0f / resource.getIntrinsicWidth();
                                }

                                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                params.width = ModuleDelegate.this.itemWidth;
                                params.height = Float.valueOf(ModuleDelegate.this.itemWidth * rate).intValue();
                                imageView.setLayoutParams(params);
                                imageView.setImageDrawable(resource == null ? ContextCompat.getDrawable(ModuleDelegate.this.context, R.drawable.hf) : resource);
                            }
                        });
                    }

                    // model top pic
                    ImageLoader.getInstance().load(ModuleDelegate.this.context, basePath + item.getWaterMarkPic(), holder.getView(R.id.image_wm));

                    holder.setText(R.id.text, item.getWaterMarkName());

                    // The listener is set on every bind and captures the current item, so a
                    // recycled cell reports the item it now shows.
                    holder.getView(R.id.ql).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClickTracker.track(v);
                            if (ModuleDelegate.this.listener != null) {
                                ModuleDelegate.this.listener.onModuleSelected(item);
                            }
                        }
                    });
                }
            };
        }

        @Override
        public RecyclerView.LayoutManager createLayoutManager() {
            // Two columns match the 0.45-of-screen item width computed in the constructor.
            return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        }

        @Override
        public RecyclerView.ItemDecoration createItemDecoration() {
            return new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    int position = parent.getChildLayoutPosition(view);
                    // Only the last position gets a bottom offset, equal to the main activity's
                    // bottom bar height; every other item keeps the default offsets.
                    if (position == getData2().size() - 1) {
                        outRect.bottom = MainActivity.bottomBarHeight;
                    }
                }
            };
        }

        public interface OnModuleClickListener {
            void onModuleSelected(NetModuleEntity module);
        }
    }
}
