/*
 * Requests a device location fix, lists the nearby points of interest it returns, and saves the
 * place the user picks (name plus coordinates) into ApiConfig. From the same fix it builds an
 * address prefix out of the administrative levels the user enables. mDdLocation and locating gate
 * both bottom dialogs: the prefix editor only opens once a fix exists and no request is running,
 * and the POI search opens under the same two conditions. mModuleLayers holds the per-level flags
 * being edited, and curPage tracks the search paging. The AddressPrefixListener is told when a
 * place is chosen or the prefix is toggled.
 */
package com.valsavia.watermarkingcamera.ui.camera;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.valsavia.watermarkingcamera.base.BaseFragment;
import com.valsavia.watermarkingcamera.databinding.FragmentLocateSettingBinding;
import com.valsavia.watermarkingcamera.delegate.ChooseTxtDelegate;
import com.valsavia.watermarkingcamera.delegate.LocateDelegate;
import com.valsavia.watermarkingcamera.delegate.LocateSearchDelegate;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xml.engineeringcamera.LocateManager;
import com.xml.engineeringcamera.ApiConfig;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.xml.engineeringcamera.ClickTracker;
import com.xml.engineeringcamera.DensityUtils;
import com.xml.engineeringcamera.EmptyHintHelper;
import com.xml.engineeringcamera.InputHelper;
import com.xml.engineeringcamera.NetworkUtil;
import com.xml.engineeringcamera.R;
import com.xml.engineeringcamera.ResultCallback;
import com.xml.engineeringcamera.SearchHeaderView;
import com.xml.engineeringcamera.TextWatcherAdapter;

import java.util.ArrayList;

public class LocateSettingFragment extends BaseFragment<FragmentLocateSettingBinding> {
    /**
     * Set when the user is sent to system settings; the next time updateNetAndGpsState finds both
     * services available, it clears this flag and relocates exactly once.
     */
    private boolean preStateIsNoService;
    private LocateDelegate mDelegate;
    /**
     * Last successful fix; null until the first non-null result, and a later failed request leaves
     * the previous fix in place.
     */
    private BDLocation mDdLocation;
    /**
     * True from the start of startLocate until its callback runs; while set, the prefix and search
     * dialogs refuse to open.
     */
    private boolean locating;

    /**
     * Recreated every time the search dialog binds; doLocateSearchDialogSearch uses whichever
     * instance is current.
     */
    private LocateSearchDelegate mLocateSearchDelegate;
    /**
     * Zero-based page index passed to searchPoi; reset to 0 for each new query and incremented by
     * load-more.
     */
    private int curPage;

    /**
     * Flags indexed like the level list (country, province, city, district, town, street), where
     * "1" includes that level in the prefix.
     */
    private String[] mModuleLayers;

    public LocateSettingFragment() {
        // The layout resource is handed to BaseFragment, which supplies mBinding and mContext used
        // below.
        super(R.layout.av);
    }

    @Override
    public void initView() {
        BusUtils.register(this);
        updateNetAndGpsState();
        mBinding.clNoService.setOnClickListener(this::onNoServiceClicked);
        mBinding.etAddressPrefix.setOnClickListener(this::popPrefix);
        mBinding.clAddressPrefix.setOnClickListener(this::popPrefix);

        String addressPrefix = ApiConfig.getAddressPrefix();
        mBinding.etAddressPrefix.setText(TextUtils.isEmpty(addressPrefix) ? "请选择显示地址级别" : addressPrefix);
        // Passing false only reflects the stored state on the switch and colours, without writing
        // it back or notifying the listener; the change listener is attached only after this call.
        updatePrefixState(false, ApiConfig.isPrefixEnabled());
        // The switch stays banned until refreshAddressPrefix builds a non-empty prefix from a real
        // fix.
        mBinding.switchAddressPrefix.setBanned(true);
        mBinding.switchAddressPrefix.setOnCheckedChangeListener(this::onPrefixSwitchChanged);

        // Tapping a nearby POI goes to onPoiSelected, the search header opens popSearch, and
        // pull-to-refresh runs startLocate. Load-more is off because the whole nearby list arrives
        // in one location result.
        mDelegate = new LocateDelegate(this, this::onPoiSelected);
        SearchHeaderView searchHeaderView = new SearchHeaderView(mContext, this::popSearch);
        mDelegate.getAdapter().addHeaderView(searchHeaderView.getView());
        mDelegate.setOnRefreshListener(this::onLocateRequested);
        mDelegate.setEnableLoadMore(false);
        startLocate();
    }

    public void refreshLocate(View view) {
        ClickTracker.track(view);
        if (mDelegate == null) {
            startLocate();
        } else {
            // autoRefresh fires the refresh listener registered in initView, so the relocation
            // happens through onLocateRequested.
            mDelegate.autoRefresh();
        }
    }

    public void updateNetAndGpsState() {
        boolean networkConnected = NetworkUtil.isNetworkAvailable(mContext);
        boolean hasLocateService = isHasLocateService();
        // A missing network takes priority in the message: when offline, the network text is shown
        // whatever the location-service state is.
        if (!networkConnected || !hasLocateService) {
            mBinding.clNoService.setVisibility(View.VISIBLE);
            mBinding.tvNoService.setText(networkConnected ? "无法获取地理位置信息，请开启手机定位服务。" : "无法访问网络数据，请开启手机网络连接开关。");
        } else {
            mBinding.clNoService.setVisibility(View.GONE);
            // Relocates only when returning from the settings page, so each ordinary call after a
            // location result does not start another request.
            if (preStateIsNoService) {
                preStateIsNoService = false;
                startLocate();
            }
        }
    }

    private void onNoServiceClicked(View view) {
        preStateIsNoService = true;
        // Opens network settings when offline, otherwise location settings, matching the order of
        // the banner messages.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            NetworkUtil.openNetworkSettings();
        } else {
            gotoLocationServiceSetUI();
        }
    }

    private void onPoiSelected(Poi poi) {
        // The saved coordinates are those of the device fix, not of the chosen POI; only the POI's
        // name is taken from the selection.
        if (mDdLocation != null) {
            ApiConfig.setLocation(mDdLocation.getLongitude(), mDdLocation.getLatitude());
        }

        ApiConfig.setPoiName(poi.getName());
        if (listener != null) {
            listener.onAddressSelected();
        }
    }

    // 地址前缀相关
    private void onPrefixSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        updatePrefixState(true, isChecked);
    }


    /**
     * updateConfig true means the change came from the user or the prefix dialog, so it is
     * persisted and reported to the listener. False restores stored state onto the switch. Either
     * way the row colours and edit hint follow isChecked.
     */
    private void updatePrefixState(boolean updateConfig, boolean isChecked) {
        if (updateConfig) {
            ApiConfig.setPrefixEnabled(isChecked);
        } else {
            mBinding.switchAddressPrefix.setChecked(isChecked);
        }
        mBinding.clAddressPrefix.setBackgroundColor(ContextCompat.getColor(mContext, isChecked ? R.color.b1 : R.color.cy));
        mBinding.tvAddressPrefixHint.setTextColor(ContextCompat.getColor(mContext, isChecked ? R.color.nt : R.color.nu));
        mBinding.tvAddressPrefixEditHint.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        mBinding.etAddressPrefix.setTextColor(ContextCompat.getColor(mContext, isChecked ? R.color.bq : R.color.ck));
        if (listener != null && updateConfig) {
            listener.onPrefixToggled(isChecked);
        }
    }

    /**
     * Rebuilds the prefix after each fix by concatenating the enabled levels, skipping empty ones.
     * Example: flags {"0","1","1","0","0","0"} with province "P" and city "C" give "PC". An empty
     * result bans the switch and shows the hint. The stored prefix is overwritten in both cases,
     * with "" when empty.
     */
    private void refreshAddressPrefix() {
        if (mDdLocation == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        String[] moduleLayers = ApiConfig.getModuleLayers();
        ArrayList<String> layers = new ArrayList<>();
        layers.add(mDdLocation.getCountry());
        layers.add(mDdLocation.getProvince());
        layers.add(mDdLocation.getCity());
        layers.add(mDdLocation.getDistrict());
        layers.add(mDdLocation.getTown());
        layers.add(mDdLocation.getStreet());
        // The bound comes from the stored flags, and layers.size() > i guards against a flags
        // array longer than the six levels.
        for (int i = 0; i < moduleLayers.length; i++) {
            if (TextUtils.equals(moduleLayers[i], "1") && layers.size() > i && !TextUtils.isEmpty(layers.get(i))) {
                builder.append(layers.get(i));
            }
        }

        if (TextUtils.isEmpty(builder)) {
            mBinding.switchAddressPrefix.setBanned(true);
            mBinding.etAddressPrefix.setHint("请选择显示地址级别");
        } else {
            mBinding.switchAddressPrefix.setBanned(false);
            mBinding.etAddressPrefix.setText(builder);
        }
        ApiConfig.setAddressPrefix(TextUtils.isEmpty(builder) ? "" : builder.toString());
    }

    private void popPrefix(View view) {
        ClickTracker.track(view);
        // Does nothing without a fix, while the prefix switch is off, or during a location
        // request.
        if (mDdLocation == null || !mBinding.switchAddressPrefix.isChecked() || locating) {
            return;
        }
        // Same six-level order as refreshAddressPrefix, so index i here matches flag i in
        // mModuleLayers.
        final ArrayList<String> layers = new ArrayList<>();
        layers.add(mDdLocation.getCountry());
        layers.add(mDdLocation.getProvince());
        layers.add(mDdLocation.getCity());
        layers.add(mDdLocation.getDistrict());
        layers.add(mDdLocation.getTown());
        layers.add(mDdLocation.getStreet());
        BottomDialog.show(new OnBindView<BottomDialog>(R.layout.a9) {

            @Override
            public void onBind(final BottomDialog dialog, final View v) {
                // Makes the sheet as tall as this fragment's root view.
                v.getLayoutParams().height = mBinding.getRoot().getHeight();
                v.findViewById(R.id.e7).setOnClickListener(view -> dialog.dismiss());

                v.findViewById(R.id.v1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClickTracker.track(view);
                        // Saving requires exactly six flags and six levels; otherwise a toast is
                        // shown and nothing is persisted.
                        if (mModuleLayers == null || mModuleLayers.length != 6 || layers.size() != 6) {
                            ToastUtils.showShort("数据异常，保存失败！");
                            return;
                        }
                        StringBuilder builder = new StringBuilder();
                        boolean isAllUnselected = true;
                        // Any flag equal to "1" counts as a selection even if that level's value
                        // is null. Null levels are skipped when appending.
                        for (int i = 0; i < mModuleLayers.length; i++) {
                            if (TextUtils.equals(mModuleLayers[i], "1")) {
                                if (layers.size() > i && layers.get(i) != null) {
                                    builder.append(layers.get(i));
                                }
                                isAllUnselected = false;
                            }
                        }
                        // Prefix text, enabled state and flags are persisted together. The
                        // following updatePrefixState(true, …) repeats the enabled write and
                        // notifies the listener.
                        ApiConfig.setAddressPrefix(isAllUnselected ? "" : builder.toString());
                        ApiConfig.setPrefixEnabled(!isAllUnselected);
                        ApiConfig.saveModuleLayers(mModuleLayers);
                        dialog.dismiss();
                        String addressPrefix = ApiConfig.getAddressPrefix();
                        mBinding.etAddressPrefix.setText(TextUtils.isEmpty(addressPrefix) ? "请选择显示地址级别" : addressPrefix);
                        updatePrefixState(true, ApiConfig.isPrefixEnabled());
                    }
                });

                // Each opening starts from the stored flags, so selections from a sheet closed
                // without saving are discarded.
                mModuleLayers = ApiConfig.getModuleLayers();
                updateLocatePrefixDialogResult(v.findViewById(R.id.wd), layers);

                // ChooseTxtDelegate reports a new flag array on every change, which updates the
                // preview immediately; nothing is persisted until save.
                ChooseTxtDelegate delegate = new ChooseTxtDelegate(mContext, v.findViewById(R.id.q2), moduleLayers -> onModuleLayersChanged(v, layers, moduleLayers));
                delegate.setSelectedFlags(mModuleLayers);
                delegate.addAllAndNotify(layers);
            }
        }).setAllowInterceptTouch(false)
                .setBackgroundColor(Color.TRANSPARENT);
    }

    private void onModuleLayersChanged(View v, ArrayList<String> layers, String[] moduleLayers) {
        mModuleLayers = moduleLayers;
        updateLocatePrefixDialogResult(v.findViewById(R.id.wd), layers);
    }

    /**
     * Shows the preview of the prefix the current flags would produce, or the hint in the muted
     * colour when nothing non-null is selected.
     */
    private void updateLocatePrefixDialogResult(TextView textView, ArrayList<String> layers) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mModuleLayers.length; i++) {
            if (TextUtils.equals(mModuleLayers[i], "1") && layers.size() > i && layers.get(i) != null) {
                builder.append(layers.get(i));
            }
        }
        textView.setText(TextUtils.isEmpty(builder) ? "请选择显示地址级别" : builder);
        textView.setTextColor(ContextCompat.getColor(mContext, TextUtils.isEmpty(builder) ? R.color.ck : R.color.bq));
    }


    // 重新定位
    private void onLocateRequested(RefreshLayout refreshLayout) {
        startLocate();
    }

    /**
     * The callback clears the list and ends the refresh first. A null fix shows the error hint,
     * and the old mDdLocation is kept. A valid fix is stored, the prefix is rebuilt, the list is
     * centred on its latitude/longitude, and then the POIs are shown or the empty view appears.
     * locating is cleared only after all of this, and the service banner is rechecked last.
     */
    private void startLocate() {
        locating = true;
        mBinding.etAddressPrefix.setHint("地址前缀加载中...");
        mDelegate.setEmptyView(EmptyHintHelper.getLoadingHint(mContext));
        LocateManager.getInstance().requestLocation(false, false, true, new ResultCallback<BDLocation>() {
            @Override
            public void onResult(BDLocation bdLocation) {
                mDelegate.clearData();
                mDelegate.finishRefresh();
                if (bdLocation == null) {
                    mDelegate.setEmptyView(EmptyHintHelper.getErrorHint(mContext));
                } else {
                    mDdLocation = bdLocation;
                    refreshAddressPrefix();
                    mDelegate.setCurrentLatLng(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
                    if (bdLocation.getPoiList() == null || bdLocation.getPoiList().size() == 0) {
                        mDelegate.setEmptyView(EmptyHintHelper.getEmptyView(mContext, null));
                    } else {
                        mDelegate.addAllAndNotify(bdLocation.getPoiList());
                    }
                }
                locating = false;
                updateNetAndGpsState();
            }
        });
    }


    // poi搜索
    private void popSearch() {
        // Needs a fix because the search uses its city and coordinates; curPage restarts at 0 for
        // each new dialog.
        if (mDdLocation == null || locating) {
            return;
        }
        curPage = 0;
        BottomDialog.show(new OnBindView<BottomDialog>(R.layout.a_) {

            @Override
            @SuppressLint("ClickableViewAccessibility")
            public void onBind(final BottomDialog dialog, final View v) {
                v.getLayoutParams().height = mBinding.getRoot().getHeight();
                v.findViewById(R.id.e7).setOnClickListener(view -> dialog.dismiss());
                EditText etSearch = v.findViewById(R.id.h0);
                v.findViewById(R.id.kl).setOnClickListener(view -> onSearchClick(etSearch, view));

                // Runs once after the first layout, when the field's height is known, to set left
                // and right padding equal to that height; removing the listener stops it repeating
                // on later layouts.
                etSearch.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        etSearch.setPadding(etSearch.getHeight(), DensityUtils.dp2px(10f), etSearch.getHeight(), DensityUtils.dp2px(10f));
                        etSearch.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
                View ivClear = v.findViewById(R.id.js);
                View clDef = v.findViewById(R.id.e_);
                TextView tvDefName = v.findViewById(R.id.v7);
                // Each edit toggles the clear button and the "use typed text" row, and searches
                // with type -1: first page, without the keyboard call.
                etSearch.addTextChangedListener(new TextWatcherAdapter() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                        clDef.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                        tvDefName.setText(s.toString());
                        doLocateSearchDialogSearch(etSearch, -1);
                    }
                });

                // 删除
                ivClear.setOnClickListener(view -> etSearch.setText(""));

                // Picking a result passes both its name and its coordinates to
                // setLocateSearchDialogResult.
                mLocateSearchDelegate = new LocateSearchDelegate(v, poiInfo -> onPoiPicked(dialog, poiInfo));
                mLocateSearchDelegate.setCurrentLatLng(new LatLng(mDdLocation.getLatitude(), mDdLocation.getLongitude()));
                mLocateSearchDelegate.setEmptyView(EmptyHintHelper.getEmptyView(mContext, null));
                mLocateSearchDelegate.setOnLoadMoreListener(refreshLayout -> loadMoreSearch(etSearch, refreshLayout));
                mLocateSearchDelegate.setOnRefreshListener(refreshLayout -> resetSearch(etSearch, refreshLayout));
                // The typed-text row confirms the trimmed text as a place name with no
                // coordinates.
                clDef.setOnClickListener(view -> onConfirmClick(dialog, etSearch, view));

                if (getActivity() != null) {
                    // The keyboard opens 300 ms after binding, while focus is requested
                    // immediately below.
                    etSearch.postDelayed(() -> openKeyboard(), 300);
                }

                etSearch.requestFocus();
            }

            private void openKeyboard() {
                KeyboardUtils.showSoftInput(getActivity());
            }

            private void onConfirmClick(BottomDialog dialog, EditText editText, android.view.View v) {
                // A null Editable becomes "", which setLocateSearchDialogResult ignores, leaving
                // the dialog open.
                setLocateSearchDialogResult(dialog, null, editText.getText() == null ? "" : editText.getText().toString().trim());
            }

            private void loadMoreSearch(EditText editText, RefreshLayout refreshLayout) {
                // Type 1 advances curPage; the search button and pull-to-refresh use type 0 to
                // restart at page 0.
                doLocateSearchDialogSearch(editText, 1);
            }

            private void onSearchClick(EditText editText, android.view.View view) {
                doLocateSearchDialogSearch(editText, 0);
            }

            private void resetSearch(EditText editText, RefreshLayout refreshLayout) {
                doLocateSearchDialogSearch(editText, 0);
            }

            private void onPoiPicked(BottomDialog dialog, PoiInfo poiInfo) {
                setLocateSearchDialogResult(dialog, poiInfo, poiInfo.getName());
            }
        }).setDialogLifecycleCallback(new DialogLifecycleCallback<BottomDialog>() {
            @Override
            public void onDismiss(BottomDialog dialog) {
                // Hides the keyboard on dismiss only while the fragment is still attached to an
                // activity.
                super.onDismiss(dialog);
                if (getActivity() != null) {
                    KeyboardUtils.hideSoftInput(getActivity());
                }
            }
        }).setAllowInterceptTouch(false)
                .setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * type > 0 loads the next page, 0 restarts at page 0 and calls InputHelper.showKeyboard, and a
     * negative value restarts without it. Example: a search followed by two load-mores requests
     * pages 0, 1 and 2. Empty text only ends the refresh and leaves the list unchanged.
     */
    private void doLocateSearchDialogSearch(EditText editText, int type) {
        String text = editText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            mLocateSearchDelegate.finishRefresh();
            return;
        }
        if (type > 0) {
            curPage++;
        } else {
            curPage = 0;
            if (type == 0) {
                InputHelper.showKeyboard(editText, mContext);
            }
        }
        // The query is limited to the current fix's city; curPage is advanced before the result
        // arrives.
        LocateManager.getInstance().searchPoi(mDdLocation.getCity(), curPage, text, new ResultCallback<PoiResult>() {
            @Override
            public void onResult(PoiResult poiResult) {
                if (type > 0) {
                    // When a further page has results, the no-more-data state is reset before
                    // appending; an empty or failed page marks the end of the results.
                    mLocateSearchDelegate.finishLoadMore();
                    if (poiResult != null && poiResult.getAllPoi() != null && poiResult.getAllPoi().size() != 0) {
                        mLocateSearchDelegate.resetNoMoreData();
                        mLocateSearchDelegate.addAllAndNotify(poiResult.getAllPoi());
                    } else {
                        mLocateSearchDelegate.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // A first-page search replaces the list, closes both the refresh and
                    // load-more indicators and lets its pages load again. A null result shows the
                    // error hint, while an empty one shows the empty hint.
                    mLocateSearchDelegate.clearData();
                    mLocateSearchDelegate.finishRefresh();
                    mLocateSearchDelegate.finishLoadMore();
                    mLocateSearchDelegate.resetNoMoreData();
                    if (poiResult == null) {
                        mLocateSearchDelegate.setEmptyView(EmptyHintHelper.getErrorHint(mContext));
                    } else {
                        if (poiResult.getAllPoi() == null || poiResult.getAllPoi().size() == 0) {
                            mLocateSearchDelegate.setEmptyView(EmptyHintHelper.getEmptyView(mContext, null));
                        } else {
                            mLocateSearchDelegate.addAllAndNotify(poiResult.getAllPoi());
                        }
                    }
                }
            }
        });
    }


    /**
     * onAddressSelected follows each saved place name; onPrefixToggled follows each persisted
     * change to the prefix's enabled state.
     */
    public static interface AddressPrefixListener {
        void onAddressSelected();

        void onPrefixToggled(boolean toggle);
    }

    private AddressPrefixListener listener;

    /**
     * Private, so the listener can only be supplied through getInstance. A fragment rebuilt
     * through the no-argument constructor has none, which is why every use checks for null.
     */
    private void setListener(AddressPrefixListener listener) {
        this.listener = listener;
    }

    public static LocateSettingFragment getInstance(AddressPrefixListener listener) {
        LocateSettingFragment fragment = new LocateSettingFragment();
        fragment.setListener(listener);
        return fragment;
    }

    private void setLocateSearchDialogResult(BottomDialog dialog, PoiInfo poiInfo, String text) {
        // Empty text is ignored and the dialog stays open.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // 设置位置信息和地点名称
        if (poiInfo != null && poiInfo.location != null) {
            ApiConfig.setLocation(poiInfo.location.longitude, poiInfo.location.latitude);
        }

        ApiConfig.setPoiName(text);

        if (listener != null) {
            listener.onAddressSelected();
        }

        // 延迟关闭对话框
        new Handler().postDelayed(dialog::dismiss, 300);
    }
}
