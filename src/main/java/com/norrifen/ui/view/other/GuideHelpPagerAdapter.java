/*
 * Feeds a ViewPager from a list of ViewGroups passed in through addPageViews, painting each page's
 * background with a help image decoded on demand. The image set is picked by screen density in
 * three bands. instantiateItem decodes the image for a position and attaches that page's view, and
 * destroyItem detaches the same view. Positions index straight into the list, so pages must be
 * added before the pager is given this adapter.
 */
package com.norrifen.ui.view.other;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;

import java.io.InputStream;
import java.util.ArrayList;

public class GuideHelpPagerAdapter extends PagerAdapter {
    private ArrayList<ViewGroup> pageViews = new ArrayList<ViewGroup>();

    // Image resources for different screen densities
    private int[] hdpiImageIds = {R.raw.pic_help2_h, R.raw.pic_help3_h, R.raw.pic_help4_h,
            R.raw.pic_help5_h, R.raw.pic_help6_h, R.raw.pic_help7_h};
    private int[] xhdpiImageIds = {R.raw.pic_help2_xh, R.raw.pic_help3_xh, R.raw.pic_help4_xh,
            R.raw.pic_help5_xh, R.raw.pic_help6_xh, R.raw.pic_help7_xh};
    private int[] xxhdpiImageIds = {R.raw.pic_help2_xxh, R.raw.pic_help3_xxh, R.raw.pic_help4_xxh,
            R.raw.pic_help5_xxh, R.raw.pic_help6_xxh, R.raw.pic_help7_xxh};

    /**
     * Example: 240 dpi gives the hdpi set, 320 the xhdpi set and 480 the xxhdpi set. Each set
     * holds six ids, and the help fragment builds one page per id.
     */
    public int[] getImageIdsForDensity() {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)AppState.getAppContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int densityDpi = dm.densityDpi;
        if (densityDpi <= 240) {
            return hdpiImageIds;
        } else if (densityDpi <= 320) {
            return xhdpiImageIds;
        }
        return xxhdpiImageIds;
    }

    public void addPageViews(ArrayList<ViewGroup> pageViews) {
        this.pageViews.addAll(pageViews);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the view is detached here; its bitmap background stays set until the owning
        // fragment recycles it.
        container.removeView(pageViews.get(position));
    }

    @Override
    public int getCount() {
        // With no pages added the list is empty, so the count is 0.
        return pageViews == null ? 0 : pageViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup pageView = pageViews.get(position);
        int pageViewsCount = getCount();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        try {
            // Position is taken modulo the page count. With six pages, position 4 picks the fifth
            // image of the density set.
            int imageId = getImageIdsForDensity()[position % pageViewsCount];
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 stores two bytes per pixel instead of four, halving the decoded bitmap's
            // memory.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inPurgeable = true;
            options.inInputShareable = true;
            InputStream stream = AppState.getAppResources().openRawResource(imageId);
            Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
            pageView.setBackgroundDrawable(new BitmapDrawable(AppState.getAppResources(), bitmap));
        } catch (OutOfMemoryError e) {
            pageView.setBackgroundResource(0);
        }

        pageView.setLayoutParams(layoutParams);
        // Index 0 inserts the page beneath any views already in the container. The view itself is
        // returned as the key, which isViewFromObject compares by identity.
        container.addView(pageViews.get(position), 0);
        return pageViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
