/*
 * Presents a seven-page guide in a ViewPager2, plus a button that passes a bundled bitmap to
 * FileUtils.saveBmp2Gallery. initViews picks portrait or landscape images and texts and pairs each
 * with a number icon in one map per page. It then hands that list to WXQunViewPagerAdapter. A
 * page-change callback toggles the indicator views for the first, middle and last pages while the
 * user scrolls.
 */
package com.norrifen.ui.view.setting;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentWeixinqunBinding;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.setting.adapter.WXQunViewPagerAdapter;
import com.norrifen.util.FileUtils;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: 微信群
 */
public class WeiXinQunFragment extends BaseFragment<ZhnaviFragmentWeixinqunBinding> implements View.OnClickListener {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutUtils.setStatusMap(getActivity(),true);
    }

    private void setupPageChangeListener()
    {
        // The callback is registered after the adapter is set, because it reads
        // pagerAdapter.getItemCount() to detect the last page.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Visibility is recomputed on every scroll frame from the left-hand page index.
                // During a swipe from page 0 to page 1, the first-page layout stays until position
                // becomes 1.
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                // Page 0 shows the first, edge and next views. The last page shows prev, edge and
                // last. Any page between shows prev, middle and next. With a single page, position
                // 0 matches only this first branch.
                if(position==0)
                {
                    binding.firstPageView.setVisibility(View.VISIBLE);
                    binding.prevPageView.setVisibility(View.GONE);
                    binding.middlePageView.setVisibility(View.GONE);

                    binding.edgePageView.setVisibility(View.VISIBLE);
                    binding.lastPageView.setVisibility(View.GONE);
                    binding.nextPageView.setVisibility(View.VISIBLE);
                }

                else if(position == pagerAdapter.getItemCount()-1)
                {
                    binding.firstPageView.setVisibility(View.GONE);
                    binding.prevPageView.setVisibility(View.VISIBLE);
                    binding.middlePageView.setVisibility(View.GONE);

                    binding.edgePageView.setVisibility(View.VISIBLE);
                    binding.lastPageView.setVisibility(View.VISIBLE);
                    binding.nextPageView.setVisibility(View.GONE);
                }
                else
                {
                    binding.firstPageView.setVisibility(View.GONE);
                    binding.prevPageView.setVisibility(View.VISIBLE);
                    binding.middlePageView.setVisibility(View.VISIBLE);
                    binding.edgePageView.setVisibility(View.GONE);
                    binding.lastPageView.setVisibility(View.GONE);
                    binding.nextPageView.setVisibility(View.VISIBLE);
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
        return R.layout.zhnavi_fragment_weixinqun;
    }

    /**
     * Seven number icons, one per page. initViews indexes them by page, so neither image array may
     * be longer than this one.
     */
    private int[] numberIcons={R.mipmap.pic_one,R.mipmap.pic_two,R.mipmap.pic_three,R.mipmap.pic_four,
            R.mipmap.pic_five,R.mipmap.pic_six,R.mipmap.pic_seven};
    private int[] sampleImages;
    private int[] sampleTexts;

    /**
     * Raw list of HashMap entries with keys num, content and pic, each holding a resource id; it
     * is cleared and rebuilt on every initViews call.
     */
    private List pages= new ArrayList();
    private WXQunViewPagerAdapter pagerAdapter;



    @Override
    protected void initViews() {

        binding.setOnClickListener(this);

        // isPortrait chooses the image set. In landscape the _h images are used, and the texts for
        // pages 2 and 4 switch to their _h variants.
        if (isPortrait()) {
            sampleImages=new int[]{R.mipmap.addwechat_sample1,R.mipmap.addwechat_sample2,R.mipmap.addwechat_sample3,R.mipmap.addwechat_sample4,R.mipmap.addwechat_sample5,R.mipmap.addwechat_sample6,R.mipmap.addwechat_sample7};
            sampleTexts=new int[]{R.string.zhnavi_wx_content1,R.string.zhnavi_wx_content2,R.string.zhnavi_wx_content3,R.string.zhnavi_wx_content4,R.string.zhnavi_wx_content5,R.string.zhnavi_wx_content6,R.string.zhnavi_wx_content7};
        }
        else
        {
            sampleImages=new int[]{R.mipmap.addwechat_sample1_h,R.mipmap.addwechat_sample2_h,R.mipmap.addwechat_sample3_h,R.mipmap.addwechat_sample4_h,R.mipmap.addwechat_sample5_h,R.mipmap.addwechat_sample6_h,R.mipmap.addwechat_sample7_h};
            sampleTexts=new int[]{R.string.zhnavi_wx_content1,R.string.zhnavi_wx_content2_h,R.string.zhnavi_wx_content3,R.string.zhnavi_wx_content4_h,R.string.zhnavi_wx_content5,R.string.zhnavi_wx_content6,R.string.zhnavi_wx_content7};
        }


        // Clearing first keeps pages from doubling if initViews runs again on the same fragment
        // instance.
        pages.clear();

        for(int i=0;i<sampleImages.length;i++)
        {
            HashMap<String,Object>maps=new HashMap<>();

            maps.put("num",numberIcons[i]);
            maps.put("content",sampleTexts[i]);
            maps.put("pic",sampleImages[i]);

            pages.add(maps);
        }


        pagerAdapter=new WXQunViewPagerAdapter(getContext(),pages,binding.viewPager);
        binding.viewPager.setAdapter(pagerAdapter);

        setupPageChangeListener();


    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.group_back) {
            NavigateUtil.popBackStack(this);

        }else if(id==R.id.btn_save){
            // Decodes the bundled code image at full size, saves it and recycles it straight
            // after, so the bitmap must not be used past this block.
            Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.pic_set_code);

            FileUtils.saveBmp2Gallery(getContext(),bitmap,"ecord");

            ToastUtil.showToast(R.string.zhnavi_weixinservice_attention_download);

            bitmap.recycle();
        }

    }
}
