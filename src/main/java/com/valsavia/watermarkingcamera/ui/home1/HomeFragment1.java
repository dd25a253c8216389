/*
 * Shows watermark template categories as a vertical list in which each row holds its own
 * horizontal list of templates, with a purchase header above the rows. initView builds the outer
 * delegate with a selection callback, adds the header and starts loadData, whose result fills the
 * rows or shows an empty hint. Binding a row creates an inner delegate and loads that category's
 * templates into it. Tapping a template loads its full module from its JSON path, then asks for
 * camera permission and opens CameraActivity with the result. Header visibility is recomputed on
 * every resume from OrderBeanV2.hasPayNoViP().
 */
package com.valsavia.watermarkingcamera.ui.home1;

import android.content.Context;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valsavia.watermarkingcamera.base.BaseFragment;
import com.valsavia.watermarkingcamera.base.BaseRecyclerViewManager;
import com.valsavia.watermarkingcamera.databinding.FragmentHome1Binding;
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

public class HomeFragment1 extends BaseFragment<FragmentHome1Binding> {
    /**
     * Created in initView before loadData runs, so the loadData callback can assume it is set.
     */
    private ModuleTypeDelegate mDelegate;
    /**
     * Stays null until initView inflates the header, which is why onResume checks it before use.
     */
    private View mClVip;

    public static HomeFragment1 getInstance() {
        return new HomeFragment1();
    }

    public HomeFragment1() {
        super(R.layout.aq);
    }

    @Override
    public void initView() {
        addStatusBarMargin(mBinding.recyclerView);
        // The lambda receives the template tapped in an inner list; the loading indicator stays up
        // until loadModule answers.
        mDelegate = new ModuleTypeDelegate(this, moduleEntity -> {
            showLoading();
            WaterMarkRepository.loadModule(moduleEntity.getJsonPath(), new ResultCallback<WaterMarkModuleEntity>() {

                @Override
                public void onResult(WaterMarkModuleEntity data) {
                    dismissLoading();
                    // A null module is treated as a failed load: a toast is shown and the camera
                    // is not opened.
                    if (data == null) {
                        Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The camera opens only after the permission request succeeds, carrying the
                    // fully loaded module rather than the list entry.
                    askCameraPermission("拍照", () -> launchCamera(data));
                }
            });
        });
        // Adding the header to the adapter puts it at position 0, so every category row sits one
        // position later; the item decoration below relies on this.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.az, null, false);
        mDelegate.getAdapter().addHeaderView(headerView);
        mClVip = headerView.findViewById(R.id.f2);
        mClVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.track(view);
                // The click goes to the purchase screen under the same condition onResume uses to
                // show the header, so a hidden header never navigates.
                if (OrderBeanV2.hasPayNoViP()) {
                    PayUtils.gotoBuyViPUI(getActivity());
                }
            }
        });
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on each resume so the header hides once the condition turns false, for example
        // after a purchase.
        if (mClVip != null) {
            mClVip.setVisibility(OrderBeanV2.hasPayNoViP() ? View.VISIBLE : View.GONE);
        }
    }

    private void launchCamera(WaterMarkModuleEntity entity) {
        CameraActivity.startWithEntity(mContext, entity);
    }

    private void loadData() {
        showLoading();
        WaterMarkRepository.loadTypes(new ResultCallback<NetEntity>() {

            @Override
            public void onResult(NetEntity data) {
                dismissLoading();
                // Clearing first keeps a repeated load from appending duplicate rows; a null or
                // empty type list then falls through to the empty hint.
                mDelegate.clearData();
                if (data != null && data.getTypes() != null && data.getTypes().size() != 0) {
                    mDelegate.addAllAndNotify(data.getTypes());
                } else {
                    mDelegate.setEmptyView(EmptyHintHelper.getEmptyView(mContext, null));
                }
            }
        });
    }

    /**
     * Manages the outer vertical list of NetTypeEntity rows and passes the fragment's selection
     * listener down to every inner list.
     */
    public static class ModuleTypeDelegate extends BaseRecyclerViewManager {
        public final OnModuleSelectedListener moduleListener;

        public ModuleTypeDelegate(Fragment host, OnModuleSelectedListener listener) {
            super(host);
            this.moduleListener = listener;
        }

        @Override
        public BaseQuickAdapter createAdapter() {
            return new BaseQuickAdapter<NetTypeEntity, BaseViewHolder>(R.layout.aik, new ArrayList<>()) {
                @Override
                public void convert(@NonNull BaseViewHolder helper, NetTypeEntity item) {
                    helper.setText(R.id.wo, item.getName() + "模板");
                    // Each bind, including the rebind of a recycled row, makes a fresh inner
                    // delegate on that row's RecyclerView and starts a loadModules request whose
                    // callback fills that delegate.
                    ModuleListDelegate manager = new ModuleListDelegate(context,
                            helper.getView(R.id.q2), moduleListener);
                    WaterMarkRepository.loadModules(item,
                            new ResultCallback<List<NetModuleEntity>>() {

                                @Override
                                public void onResult(List<NetModuleEntity> data) {
                                    // Clearing before adding keeps the inner list from holding
                                    // items from an earlier fill; no templates gives an empty hint
                                    // inside the row.
                                    manager.clearData();
                                    if (data != null && data.size() != 0) {
                                        manager.addAllAndNotify(data);
                                    } else {
                                        manager.setEmptyView(EmptyHintHelper.getEmptyView(context, null));
                                    }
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
                    // With the header at position 0, category rows occupy positions 1 to the
                    // category count, so a match on getData2().size() is the last row. With three
                    // categories that is position 3, and its bottom inset equals
                    // MainActivity.bottomBarHeight.
                    if (parent.getChildLayoutPosition(view) == getData2().size()) {
                        outRect.bottom = MainActivity.bottomBarHeight;
                    }
                }
            };
        }

        /**
         * Manages one category's horizontal template list; its width and base URL are fixed when
         * it is constructed.
         */
        public static class ModuleListDelegate extends BaseRecyclerViewManager {
            public final OnModuleSelectedListener moduleListener;
            public final String baseUrl;
            /**
             * Example: on a 1080 px wide screen this is 378 px, with intValue() truncating any
             * fraction.
             */
            public final int imageWidth;

            public ModuleListDelegate(Context context, RecyclerView recyclerView,
            OnModuleSelectedListener listener) {
                super(context, recyclerView);
                this.moduleListener = listener;
                // Module image paths are relative and are appended to this base URL.
                this.baseUrl = ApiConfig.getBaseUrl();
                // each template card takes 35% of the screen width
                imageWidth = Float.valueOf(ScreenUtils.getScreenWidth() * 0.35F).intValue();
            }

            @Override
            public RecyclerView.LayoutManager createLayoutManager() {
                return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            }

            @Override
            public BaseQuickAdapter createAdapter() {
                return new BaseQuickAdapter<NetModuleEntity, BaseViewHolder>(R.layout.agp, new ArrayList<>()) {
                    @Override
                    public void convert(@NonNull BaseViewHolder helper, NetModuleEntity module) {
                        // The card width is reset on every bind so all cards share imageWidth
                        // regardless of earlier content.
                        View view = helper.getView(R.id.ql);
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.width = imageWidth;
                        view.setLayoutParams(layoutParams);
                        ImageView imageTemplate = helper.getView(R.id.image);
                        // Tagging the image view with its module lets the async image callback
                        // detect that the view was rebound to another template.
                        imageTemplate.setTag(R.id.image, module);
                        // With no background path, a square imageWidth by imageWidth placeholder
                        // is shown and no request is made.
                        if (TextUtils.isEmpty(module.getWaterMarkBg())) {
                            ViewGroup.LayoutParams templateLayoutParams = imageTemplate.getLayoutParams();
                            templateLayoutParams.width = imageWidth;
                            templateLayoutParams.height = imageWidth;
                            imageTemplate.setLayoutParams(templateLayoutParams);
                            imageTemplate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.hf));
                        } else {
                            ImageLoader.getInstance().loadDrawable(context, baseUrl + module.getWaterMarkBg(), new ImageLoader.DrawableCallback() {
                                @Override
                                public void onLoaded(Drawable drawable) {
                                    // A recycled view now tagged with a different module ignores
                                    // this late result so it is not overwritten.
                                    if (imageTemplate.getTag(R.id.image) != module) {
                                        return;
                                    }
                                    // The ratio is height over width, and a null drawable gives
                                    // 1.0, which makes the view square. Example: a 400 x 200
                                    // drawable gives 0.5, so with imageWidth 378 the height
                                    // becomes 189.
                                    float ratio = drawable != null ? drawable.getIntrinsicHeight() * 1.0f / drawable.getIntrinsicWidth() : 1.0f;
                                    ViewGroup.LayoutParams templateLayoutParams = imageTemplate.getLayoutParams();
                                    templateLayoutParams.width = imageWidth;
                                    templateLayoutParams.height = Float.valueOf(imageWidth * ratio).intValue();
                                    imageTemplate.setLayoutParams(templateLayoutParams);
                                    // When the load returns nothing, the placeholder is shown at
                                    // the square size computed above.
                                    imageTemplate.setImageDrawable(drawable == null ? ContextCompat.getDrawable(context, R.drawable.hf) : drawable);
                                }
                            });
                        }
                        // The watermark overlay image is requested in both branches, independent
                        // of whether a background exists.
                        ImageLoader.getInstance().load(context, baseUrl + module.getWaterMarkPic(), helper.getView(R.id.image_wm));
                        helper.setText(androidx.media.R.id.text, module.getWaterMarkName());
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ClickTracker.track(view);
                                // Selection is forwarded only when a listener was supplied;
                                // otherwise tapping a card does nothing beyond tracking.
                                if (moduleListener != null) {
                                    moduleListener.onModuleSelected(module);
                                }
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
                        // Every card, including the last one, gets 5 dp of right spacing.
                        outRect.right = DensityUtils.dp2px(5.0F);
                    }
                };
            }
        }

        /**
         * Callback that carries a tapped template up from an inner list to whoever created the
         * outer delegate.
         */
        public interface OnModuleSelectedListener {
            void onModuleSelected(NetModuleEntity module);
        }
    }

}
