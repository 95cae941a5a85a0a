/*
 * Binds a list of guide pages to a ViewPager2, each page built from a map of resource ids: a
 * page-number image, a text string and a picture. Each bind reads the map at its position and
 * applies the three ids to the views the ViewHolder cached.
 */
package com.norrifen.ui.view.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norrifen.naviui.R;

import java.util.HashMap;
import java.util.List;

/**
 * 微信群-viewpager适配器
 */
@SuppressWarnings("all")
public class WXQunViewPagerAdapter extends RecyclerView.Adapter{
    private LayoutInflater inflater;
    /**
     * Raw list whose elements must each be a HashMap with the keys num, content and pic. Any other
     * element type throws ClassCastException, and a missing key throws NullPointerException at
     * hashCode.
     */
    private List items;
    private Context context;
    /**
     * Holds only the map of the page bound most recently.
     */
    private HashMap<String,Object> currentItem;

    public WXQunViewPagerAdapter(Context context, List items, ViewPager2 vp) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        currentItem = new HashMap<String, Object>();
        currentItem = (HashMap<String, Object>) items.get(position);
        // the map values are resource ids; hashCode() yields their int value
        context.getString(currentItem.get("content").hashCode());
        viewHolder.pageNumImage.setBackgroundResource(currentItem.get("num").hashCode());
        // content is a string resource id resolved through the context, while num and pic are used
        // as background drawable resources.
        viewHolder.pageContentText.setText(context.getString(currentItem.get("content").hashCode()));
        viewHolder.contentPic.setBackgroundResource(currentItem.get("pic").hashCode());
    }

    @NonNull
    public ViewHolder inflateViewHolder(@NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.zhnavi_item_weixin_service, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView pageNumImage;
        TextView pageContentText;
        ImageView contentPic;

        /**
         * Views are looked up once per inflated page and reused across binds.
         */
        ViewHolder(View contentView) {
            super(contentView);
            pageNumImage = contentView.findViewById(R.id.img_page_num);
            pageContentText = contentView.findViewById(R.id.txt_page_content);
            contentPic = contentView.findViewById(R.id.pic_content);
        }
    }
}
