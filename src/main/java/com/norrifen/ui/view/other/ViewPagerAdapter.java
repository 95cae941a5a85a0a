/*
 * Supplies ViewPager2 pages as image items, one per entry in imageResIds, choosing a portrait or
 * landscape picture for each. Each inflated item view is also kept in itemViews, so
 * clearImageBackgrounds can strip the pictures from every page created so far.
 */
package com.norrifen.ui.view.other;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;

import java.util.ArrayList;

public class ViewPagerAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    /**
     * Holds each inflated item in creation order; it is the only way clearImageBackgrounds reaches
     * the views.
     */
    private ArrayList<View> itemViews;

    /**
     * The page count comes from this array. imageResIdsDark is indexed by the same position, so it
     * needs at least as many entries.
     */
    private int[] imageResIds = {R.mipmap.zhnavi_pic_start_screenshot};
    private int[] imageResIdsDark =
            {R.mipmap.zhnavi_pic_start_screenshot_h};

    public ViewPagerAdapter(Context context, ViewPager2 viewPager2) {
        itemViews = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    public void clearImageBackgrounds() {
        for (int i = 0; i < itemViews.size(); i++) {
            View imageView = itemViews.get(i).findViewById(R.id.iv_image);
            // Resource 0 removes the background.
            imageView.setBackgroundResource(0);
        }
    }

    @NonNull
    public ViewHolder newViewHolder(@NonNull ViewGroup viewGroup) {
        View itemView = inflater.inflate(R.layout.zhnavi_item_navigationguide,
                viewGroup, false);
        itemViews.add(itemView);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return imageResIds.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder,
                                 int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Portrait uses imageResIds, and any other orientation uses the second array.
        if (AppState.isPortrait()) {
            holder.image.setBackgroundResource(imageResIds[position]);
        } else {
            holder.image.setBackgroundResource(imageResIdsDark[position]);
        }
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newViewHolder(parent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);

        }
    }
}
