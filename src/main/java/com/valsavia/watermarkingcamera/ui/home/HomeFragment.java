/*
 * Fetches the watermark categories and shows each one as a tab page holding a HomeDetailFragment
 * for that category. A failed or empty fetch only shows a toast and leaves the pager without an
 * adapter. A VIP entry view opens the purchase screen when OrderBeanV2.hasPayNoViP() is true, and
 * its visibility is re-checked on every resume.
 */
package com.valsavia.watermarkingcamera.ui.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.watermarkingcamera.base.BaseFragment;
import com.valsavia.watermarkingcamera.databinding.FragmentHomeBinding;
import com.valsavia.watermarkingcamera.entity.water_mark.NetEntity;
import com.valsavia.watermarkingcamera.entity.water_mark.NetTypeEntity;
import com.xml.engineeringcamera.R;
import com.xml.engineeringcamera.ClickTracker;
import com.xml.engineeringcamera.WaterMarkRepository;
import com.xml.engineeringcamera.ResultCallback;
import com.evtatro.sdk.payment.utils.PayUtils;
import com.evtatro.sdk.payment.vo.OrderBeanV2;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    private ArrayList<HomeDetailFragment> mFragments;

    public HomeFragment() {
        super(R.layout.ap);
    }

    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    /**
     * The fetch runs once per initView; titles and fragments are filled by the same index, so tab
     * i names page i.
     */
    private void loadData() {
        showLoading();
        WaterMarkRepository.loadTypes(new ResultCallback<NetEntity>() {
            @Override
            public void onResult(NetEntity data) {
                dismissLoading();
                if (data == null || data.getTypes() == null || data.getTypes().size() == 0) {
                    ToastUtils.showShort("加载失败!");
                } else {
                    String[] titles = new String[data.getTypes().size()];
                    mFragments = new ArrayList<>();

                    for (int i = 0; i < data.getTypes().size(); i++) {
                        NetTypeEntity entity = data.getTypes().get(i);
                        titles[i] = entity.getName();
                        mFragments.add(HomeDetailFragment.getInstance(entity));
                    }

                    // The limit equals the page count, so every page stays within range of any
                    // other, e.g. with 4 categories the limit of 4 keeps all 4 pages alive while
                    // swiping.
                    mBinding.viewPager.setOffscreenPageLimit(mFragments.size());
                    mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                        @Override
                        public int getCount() {
                            return mFragments.size();
                        }

                        @NonNull
                        @Override
                        public Fragment getItem(int position) {
                            // Returns the instances built above rather than creating new ones, so
                            // each page keeps its own category argument.
                            return mFragments.get(position);
                        }
                    });
                    mBinding.tabLayout.setViewPager(mBinding.viewPager, titles);
                }
            }
        });
    }

    @Override
    public void initView() {
        addStatusBarMargin(mBinding.tvWel);

        mBinding.clVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.track(v);
                // The click does nothing unless the same check that governs the entry's visibility
                // still holds.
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
        // Re-evaluated on each resume, so a change in that state made while away from this screen,
        // such as in the purchase screen, hides or shows the entry on return.
        mBinding.clVip.setVisibility(OrderBeanV2.hasPayNoViP() ? View.VISIBLE : View.GONE);
    }
}
