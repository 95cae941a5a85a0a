/*
 * Binds search-result rows of three view types in a multi-item recycler adapter: a city-suggestion
 * prompt (type 0), a keyword-suggestion prompt (type 1) and a POI result (type 2). Callers set the
 * search type, search source, raw-distance flag and switched region first. convert reads these to
 * choose which buttons show, how distance is worked out and whether names get a number. Binding a
 * keyword row sets a flag that toDataIndex, getPoiItem and the name numbering use to shift between
 * adapter positions and data indexes. Sub-POI clicks go through SearchResultSubPoiBinder to the
 * registered listener.
 */
package com.norrifen.ui.view.search.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.core.TruckNaviUtils;
import com.welvivik.api.search.Admin;
import com.welvivik.api.search.model.FoodPoiItem;
import com.welvivik.api.search.model.RegionPoiItem;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.view.search.adapter.item.SuggestItem;
import com.norrifen.ui.view.widget.SubPoiViewExtend;
import com.norrifen.util.image.ZHGlideHelper;
import app.navi.trail.AppUtils;

import java.util.List;

public class SearchResultAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Selects the button and distance layout of POI rows in convert. Values 0, 1, 3 to 8, 12 and
     * 13 each have a branch; any other value sets no visibility, so the views keep the layout's or
     * the recycled row's state.
     */
    private int searchType;
    /**
     * When true and the POI carries a non-zero distance, that distance is shown instead of the
     * straight line from the car position.
     */
    private boolean useRawDistance;
    /**
     * When set, the city-suggestion prompt is prefixed with this region's name.
     */
    private RegionPoiItem switchedRegion;
    private final Context context;
    /**
     * Package-private so SearchResultSubPoiBinder can read it when a sub-POI is clicked.
     */
    OnSubPoiClickListener subPoiListener;
    /**
     * Only compared when searchType is 12; with the empty default, that branch is skipped.
     */
    private String searchSource = "";
    /**
     * Becomes true once a keyword-suggestion row has been bound and is not reset afterwards;
     * position-to-index conversion and row numbering depend on it.
     */
    private boolean keywordSuggestShown = false;

    public SearchResultAdapter(Context context) {
        keywordSuggestShown = false;
        this.context = context;
        // View types match SuggestItem.getItemType(): 0 city prompt, 1 keyword prompt, 2 POI
        // result. The child ids registered below are reported to the base adapter's child-click
        // listener.
        addItemType(0, R.layout.zhnavi_item_search_list_city_suggest);
        addItemType(1, R.layout.zhnavi_item_search_list_keyword_suggest);
        addItemType(2, R.layout.zhnavi_searchlist_item);
        addChildClickViewIds(R.id.btn_go_there);
        addChildClickViewIds(R.id.btn_confirm);
        addChildClickViewIds(R.id.btn_fav_add);
    }

    /**
     * 当前Position索引 转 数据索引
     */
    public int toDataIndex(int position) {
        // With the keyword flag set, position and index are equal; otherwise one is subtracted, so
        // position 3 maps to data index 2.
        if (keywordSuggestShown) {
            return position;
        }
        return position - 1;
    }

    /**
     * 当前Position 直接返回poiItem
     */
    public PoiItem getPoiItem(int position) {
        // An empty list returns null before any indexing; otherwise the same one-position offset
        // as toDataIndex is applied before reading the POI.
        if (getData().size() == 0) {
            return null;
        }
        if (keywordSuggestShown) {
            return ((SuggestItem) getData().get(position)).getPoi();
        } else {
            return ((SuggestItem) getData().get(position - 1)).getPoi();
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Object item) {
        // Every item must be a SuggestItem, or the cast throws ClassCastException.
        SuggestItem searchItemBody = (SuggestItem) item;
        if (searchItemBody.getItemType() == 0) {
            String tipTitle = "";
            // The prompt is HTML so that Html.fromHtml renders the city name in blue.
            tipTitle = "返回<font color=\"#3875F6\">" + searchItemBody.getCity().getCityName() + "</font>查看结果";
            if (switchedRegion != null) {
                tipTitle = "已切换到" + switchedRegion.getRegionName() + "，" + "返回<font color=\"#3875F6\">" + searchItemBody.getCity().getCityName() + "</font>查看结果";
            }
            holder.setText(R.id.textView_title, Html.fromHtml(tipTitle));
        } else if (searchItemBody.getItemType() == 1) {
            // The flag is set while binding, so it only changes once a keyword row is actually
            // drawn.
            keywordSuggestShown = true;
            String tipTitle = "";
            tipTitle = "您是否要找：<font color=\"#3875F6\">" + searchItemBody.getKeyword().getDisplayName() + "</font>";
            holder.setText(R.id.textView_title, Html.fromHtml(tipTitle));
        } else if (searchItemBody.getItemType() == 2) {
            // button and distance visibility depend on the search type
            if (searchType == 0
                    || searchType == 1
                    || searchType == 5) {
                holder.setVisible(R.id.btn_go_there, true);
                holder.setGone(R.id.txt_distance, true);
                holder.setGone(R.id.btn_fav_add, true);
            } else if (searchType == 4
                    || searchType == 3) {
                holder.setGone(R.id.btn_go_there, true);
                holder.setVisible(R.id.txt_distance, true);
                holder.setGone(R.id.btn_fav_add, true);
            } else if (searchType == 7) {
                holder.setGone(R.id.btn_go_there, true);
                holder.setVisible(R.id.btn_confirm, true);
                holder.setGone(R.id.btn_fav_add, true);
            } else if (searchType == 6) {
                holder.setGone(R.id.btn_go_there, true);
                holder.setGone(R.id.btn_confirm, true);
                holder.setVisible(R.id.btn_fav_add, true);
            } else if (searchType == 8) {
                holder.setGone(R.id.btn_go_there, true);
                holder.setGone(R.id.btn_confirm, true);
                holder.setVisible(R.id.btn_fav_add, true);
            } else if (searchType == 12 && !TextUtils.isEmpty(searchSource)) {
                if (searchSource.equals("POI") || searchSource.equals("NEARBY")) {
                    holder.setVisible(R.id.btn_go_there, true);
                    holder.setGone(R.id.txt_distance, true);
                    holder.setGone(R.id.btn_fav_add, true);
                } else if (searchSource.equals("SET_HOME") || searchSource.equals("SET_COMPANY")) {
                    holder.setGone(R.id.btn_go_there, true);
                    holder.setGone(R.id.btn_confirm, true);
                    holder.setVisible(R.id.btn_fav_add, true);
                } else {
                    holder.setGone(R.id.btn_go_there, true);
                    holder.setGone(R.id.txt_distance, true);
                    holder.setGone(R.id.btn_fav_add, true);
                }
            } else if (searchType == 13) {
                holder.setGone(R.id.btn_go_there, true);
                holder.setVisible(R.id.btn_confirm, true);
                holder.setGone(R.id.btn_fav_add, true);
            }

            // Only FoodPoiItem results get an image, rating and price; all other POIs hide those
            // four views, so a recycled food row does not leave them showing.
            PoiItem poiItem = searchItemBody.getPoi();
            String serviceName = "";
            if (poiItem instanceof FoodPoiItem) {
                FoodPoiItem foodPoiItem = (FoodPoiItem) poiItem;
                holder.setGone(R.id.item_img, false);
                // The default icon is set first and also passed to the loader, so a row with no
                // photo list still shows it; only the first photo URL is loaded.
                holder.setImageResource(R.id.item_img, R.mipmap.zhnavi_icon_search_catering_default);
                List<String> urlList = foodPoiItem.getPhotoUrl();
                if (urlList != null && urlList.size() > 0) {
                    String url = urlList.get(0);
                    ZHGlideHelper.loadUrl(context, url, holder.getView(R.id.item_img), R.mipmap.zhnavi_icon_search_catering_default);
                }

                // Rank is stored times ten: a rank of 45 shows as 4.5, and a zero rank hides both
                // rank views.
                double ratingScore = foodPoiItem.getRank() / 10.0;
                if (ratingScore != 0) {
                    holder.setGone(R.id.img_rank, false);
                    holder.setGone(R.id.txt_rank, false);
                    holder.setText(R.id.txt_rank, "" + ratingScore);
                } else {
                    holder.setGone(R.id.img_rank, true);
                    holder.setGone(R.id.txt_rank, true);
                }
                String avgPrice = foodPoiItem.getPriceStr();
                // The price view is hidden for a null or empty string and for the zero-average
                // price string.
                if (avgPrice != null && !TextUtils.isEmpty(avgPrice) && !avgPrice.equals("人均 ¥0")) {
                    holder.setGone(R.id.txt_price, false);
                    holder.setText(R.id.txt_price, avgPrice);
                } else {
                    holder.setGone(R.id.txt_price, true);
                }
            } else {
                holder.setGone(R.id.item_img, true);
                holder.setGone(R.id.img_rank, true);
                holder.setGone(R.id.txt_rank, true);
                holder.setGone(R.id.txt_price, true);
            }

            // The service line appears only when the POI has a "service" extra and type id 990.
            // The extra is a comma-separated list of numeric codes, each mapped to a name through
            // AppUtils.getServiceName.
            if (poiItem.getExtraValue("service") != null && poiItem.hasTypeId(990)) {
                String driverService = (String) poiItem.getExtraValue("service");
                String[] serviceCodes = driverService.split(",");
                StringBuilder driverServiceStr = new StringBuilder("提供");
                // With three codes A,B,C the text is the prefix, then "A B C", then the closing
                // phrase. With four or more codes, codes one to three each get a trailing space,
                // the fourth gets the ellipsis phrase, and later codes are dropped.
                for (int i = 0; i < serviceCodes.length; i++) {
                    // A non-numeric code throws NumberFormatException, which is swallowed so the
                    // loop goes on to the next code.
                    try {
                        serviceName = AppUtils.getServiceName(Integer.parseInt(serviceCodes[i]));
                    } catch (NumberFormatException nfe) {
                    }
                    if (serviceCodes.length < 4) {
                        driverServiceStr.append(serviceName);
                        if (i != serviceCodes.length - 1) {
                            driverServiceStr.append(" ");
                        } else {
                            driverServiceStr.append(" 等便捷服务");
                        }
                    } else {
                        if (i < 3) {
                            driverServiceStr.append(serviceName);
                            driverServiceStr.append(" ");
                        } else if (i == 3) {
                            driverServiceStr.append(serviceName);
                            driverServiceStr.append("...等便捷服务");
                        }
                    }
                }
                holder.setText(R.id.txt_driver_home, driverServiceStr.toString());
                holder.setGone(R.id.group_driver_home, false);
            } else {
                holder.setGone(R.id.group_driver_home, true);
            }


            String lineDistanceStr;
            // A zero POI distance falls back to the straight line from the tracked car position,
            // whatever useRawDistance says.
            if (poiItem.getDistance() == 0) {
                lineDistanceStr = TruckNaviUtils.distance2String(TruckNaviUtils.calculateLineDistance(
                        CarPositionTracker.getInstance().getPosition(),
                        poiItem.getPosition()));
            } else {
                if (useRawDistance) {
                    // 使用 poi的距离
                    lineDistanceStr = TruckNaviUtils.distance2String(poiItem.getDistance());
                } else {
                    // 使用 直线距离
                    lineDistanceStr = TruckNaviUtils.distance2String(TruckNaviUtils.calculateLineDistance(
                            CarPositionTracker.getInstance().getPosition(),
                            poiItem.getPosition()));

                }
            }
            holder.setText(R.id.txt_distance, lineDistanceStr);

            // For type 12, sources other than POI, NEARBY and NEARBY_STEAL_OIL number the names.
            // Without a keyword row, adapter position 0 shows as "1.". With a keyword row, that
            // row takes position 0, so the first POI at position 1 also shows as "1.".
            if (searchType == 12 && !TextUtils.isEmpty(searchSource)) {
                if (searchSource.equals("POI") || searchSource.equals("NEARBY") || searchSource.equals("NEARBY_STEAL_OIL")) {
                    holder.setText(R.id.text_name, poiItem.getName());
                } else {
                    if (keywordSuggestShown) {
                        holder.setText(R.id.text_name, holder.getAdapterPosition() + "." + poiItem.getName());
                    } else {
                        holder.setText(R.id.text_name, (holder.getAdapterPosition() + 1) + "." + poiItem.getName());
                    }
                }
            } else {
                holder.setText(R.id.text_name, poiItem.getName());

            }

            // An empty address falls back to the administrative name looked up for the POI
            // position, if that name is non-empty.
            String address = poiItem.getAddress();
            if (TextUtils.isEmpty(address)) {
                String adminName = Admin.getInstance().getAdminName(poiItem.getPosition());
                if (!TextUtils.isEmpty(adminName)) {
                    address = adminName;
                }
            }
            // When the distance view is hidden (as for types 0, 1 and 5), the distance is put in
            // front of the address so it still shows. This reads the visibility set above, so the
            // visibility branches must run first.
            if (!TextUtils.isEmpty(lineDistanceStr) &&
                    holder.getView(R.id.txt_distance).getVisibility() != View.VISIBLE) {
                holder.setText(R.id.text_address, lineDistanceStr + " " + address);
            } else {
                holder.setText(R.id.text_address, address);
            }
            List<PoiItem> subList = poiItem.getChildren();

            // A new SearchResultSubPoiBinder is attached on every bind and forwards sub-POI clicks
            // to subPoiListener.
            if (subList != null && subList.size() > 0) {
                holder.setVisible(R.id.subPoiView, true);
                SubPoiViewExtend subPoiView = holder.getView(R.id.subPoiView);
                subPoiView.setData(subList);
                subPoiView.setOnSubPoiClickListener(new SearchResultSubPoiBinder(this));
            } else {
                holder.setGone(R.id.subPoiView, true);
            }
        }
    }


    /**
     * Takes effect on the next bind; rows already drawn keep their layout until they are rebound.
     */
    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setUseRawDistance(boolean useRawDistance) {
        this.useRawDistance = useRawDistance;
    }


    public void setSwitchedRegion(RegionPoiItem switchedRegion) {
        this.switchedRegion = switchedRegion;
    }

    public void setSearchSource(String source) {
        this.searchSource = source;
    }

    public void setOnSubPoiClickListener(OnSubPoiClickListener listener) {
        this.subPoiListener = listener;
    }

    /**
     * Declares no methods; SearchResultSubPoiBinder casts the registered listener to
     * SearchResultListFragment, so only that fragment can be used here.
     */
    public interface OnSubPoiClickListener {

    }
}
