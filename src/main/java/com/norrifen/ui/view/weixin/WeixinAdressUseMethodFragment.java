/*
 * Shows a swipeable four-page guide in a ViewPager2, one picture and one text per page, and closes
 * it through a cancel button or the back key. initViews picks the portrait or landscape pictures
 * and refills the item list the adapter was built with. It then attaches the adapter and only
 * after that registers the page listener, which switches the first, middle and last page controls
 * as the pager scrolls. The NaviSettings flag firstStartWeixinAddress is shared state. While it is
 * false the cancel button starts hidden and back pops toward browseMapFragment; pressing cancel
 * sets it true.
 */
package com.norrifen.ui.view.weixin;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentWeixinAddressUseMethodBinding;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.weixin.adapter.WXAdressUseMethodAdapter;
import com.norrifen.ui.view.weixin.adapter.bean.WxUseMethodItem;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.navigate.NavigateUtil;

import java.util.ArrayList;

public class WeixinAdressUseMethodFragment extends BaseFragment<ZhnaviFragmentWeixinAddressUseMethodBinding>
        implements View.OnClickListener {

    /**
     * The same list object is passed to the adapter when the field is created; initViews clears
     * and refills it before the adapter is attached to the pager.
     */
    private ArrayList<WxUseMethodItem> items = new ArrayList<>();
    private WXAdressUseMethodAdapter adapter = new WXAdressUseMethodAdapter(items);
    /**
     * Parallel arrays: entry i of each forms page i, and the fill loop runs over
     * pictureIds.length, so textIds must be at least as long.
     */
    private int[] pictureIds;
    private int[] textIds;


    /**
     * The controls are chosen in onPageScrolled, which is called repeatedly during a swipe with
     * the index of the leftmost visible page. With four items, position 0 gives the first-page
     * set, 3 gives the last-page set, and 1 or 2 give the middle set.
     */
    private void setupPageListener() {
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == 0) {
                    binding.firstPageView.setVisibility(View.VISIBLE);
                    binding.previousView.setVisibility(View.GONE);
                    binding.middlePageView.setVisibility(View.GONE);
                    binding.edgePageView.setVisibility(View.VISIBLE);
                    binding.lastPageView.setVisibility(View.GONE);
                    binding.nextView.setVisibility(View.VISIBLE);
                } else if (position == adapter.getItemCount() - 1) {
                    // The last page also reveals the cancel button that initViews may have hidden;
                    // no branch hides it again, so it stays visible for the rest of this view's
                    // life.
                    binding.firstPageView.setVisibility(View.GONE);
                    binding.previousView.setVisibility(View.VISIBLE);
                    binding.middlePageView.setVisibility(View.GONE);
                    binding.edgePageView.setVisibility(View.VISIBLE);
                    binding.lastPageView.setVisibility(View.VISIBLE);
                    binding.nextView.setVisibility(View.GONE);
                    binding.btnCancel.setVisibility(View.VISIBLE);
                } else {
                    binding.firstPageView.setVisibility(View.GONE);
                    binding.previousView.setVisibility(View.VISIBLE);
                    binding.middlePageView.setVisibility(View.VISIBLE);
                    binding.edgePageView.setVisibility(View.GONE);
                    binding.lastPageView.setVisibility(View.GONE);
                    binding.nextView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_weixin_address_use_method;
    }

    @Override
    protected void initViews() {
        // Hands this fragment to the binding as its click listener; onClick reacts only to the
        // cancel button id.
        binding.setOnClickListener(this);
        // While the flag is false the cancel button starts hidden and appears only once the last
        // page is reached.
        if (!NaviSettings.firstStartWeixinAddress.getValue()) {
            binding.btnCancel.setVisibility(View.GONE);

        }
        // Only the pictures differ by orientation (the _h set in landscape); both branches use the
        // same four texts.
        if (this.isPortrait()) {
            pictureIds = new int[]{
                    R.mipmap.zhnavi_pic_wechat_stage_a,
                    R.mipmap.zhnavi_pic_wechat_stage_b,
                    R.mipmap.zhnavi_pic_wechat_stage_c,
                    R.mipmap.zhnavi_pic_wechat_stage_d,
            };
            textIds = new int[]{
                    R.string.zhnavi_wx_adress_content1,
                    R.string.zhnavi_wx_adress_content2,
                    R.string.zhnavi_wx_adress_content3,
                    R.string.zhnavi_wx_adress_content4,
            };
        } else {
            pictureIds = new int[]{
                    R.mipmap.zhnavi_pic_wechat_stage_a_h,
                    R.mipmap.zhnavi_pic_wechat_stage_b_h,
                    R.mipmap.zhnavi_pic_wechat_stage_c_h,
                    R.mipmap.zhnavi_pic_wechat_stage_d_h
            };
            textIds = new int[]{
                    R.string.zhnavi_wx_adress_content1,
                    R.string.zhnavi_wx_adress_content2,
                    R.string.zhnavi_wx_adress_content3,
                    R.string.zhnavi_wx_adress_content4,
            };
        }
        // Cleared first so that running initViews again does not append a second set of pages.
        items.clear();
        for (int i = 0; i < pictureIds.length; i++) {
            WxUseMethodItem wxUseMethodItem = new WxUseMethodItem();
            wxUseMethodItem.setImageRes(pictureIds[i]);
            wxUseMethodItem.setTextRes(textIds[i]);
            items.add(wxUseMethodItem);
        }
        binding.viewPager.setAdapter(adapter);
        setupPageListener();
    }

    @Override
    public void onClick(View v) {
        // With the flag set true, a later back press takes the plain pop branch in handleKeyDown,
        // and initViews no longer hides the button.
        if (v.getId() == R.id.btn_cancel) {
            NaviSettings.firstStartWeixinAddress.setValue(true);
            NavigateUtil.popBackStack(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutUtils.setStatusMap(getActivity(),true);
    }

    @Override
    public boolean handleKeyDown(final int keyCode, final KeyEvent event) {
        // Back is always consumed: with the flag set it pops this fragment, otherwise it uses the
        // overload aimed at browseMapFragment. Any other key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (NaviSettings.firstStartWeixinAddress.getValue()) {
                NavigateUtil.popBackStack(this);
            } else {
                NavigateUtil.popBackStack(this, R.id.browseMapFragment, false);
            }
            return true;
        }
        return false;
    }
}
