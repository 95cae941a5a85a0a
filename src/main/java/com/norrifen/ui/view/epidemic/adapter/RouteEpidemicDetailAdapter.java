/*
 * Fills one route detail card for each EpidemicAllDataModel that has spring data; a null item or
 * null spring leaves the recycled row as it was. Each card gets a risk badge coloured by level, a
 * report-source line, and an entering or leaving header chosen by isEnter. It also gets three
 * nested lists (applications, service areas, toll gates), each with its own empty placeholder. The
 * report-source date goes from a yyyyMMdd string to a timestamp and back out as yyyy年MM月dd日, so a
 * ds of "20220315" becomes "2022年03月15日". Binding ends by selecting the first tag and attaching a
 * TagGroupClickListener that switches the visible section.
 */
package com.norrifen.ui.view.epidemic.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviItemRouteEpidemicDetailBinding;
import com.norrifen.netapi.model.Epidemic.EpidemicAllDataModel;
import com.norrifen.netapi.model.Epidemic.EpidemicApplicationModel;
import com.norrifen.netapi.model.Epidemic.EpidemicModel;
import com.norrifen.netapi.model.Epidemic.EpidemicServiceAreaModel;
import com.norrifen.netapi.model.Epidemic.EpidemicTeleModel;
import com.norrifen.netapi.model.Epidemic.EpidemicTollGateModel;
import com.norrifen.ui.app.AppState;
import com.norrifen.util.ZhDateTimeUtils;

import common.base.app.util.BundleHelper;

import java.util.ArrayList;
import java.util.List;

public class RouteEpidemicDetailAdapter extends BaseQuickAdapter<EpidemicAllDataModel, BaseDataBindingHolder> {

    private ArrayList<EpidemicTeleModel.DataBean> teleList = new ArrayList<>();


    public RouteEpidemicDetailAdapter(@Nullable List<EpidemicAllDataModel> data) {
        super(R.layout.zhnavi_item_route_epidemic_detail, data);
        new EpidemicTeleAdapter(teleList);
        // button_more is registered as a child click view, so taps on it reach the
        // BaseQuickAdapter child click listener rather than the row click.
        addChildClickViewIds(R.id.button_more);
    }

    /**
     * Three high-risk levels map to the red warning colour and two medium levels map to orange.
     * Any other value, null included, falls through to green, because null fails every equality
     * check.
     */
    private int getRiskLevelColor(EpidemicModel.RISK_LEVEL riskLevel) {
        if (riskLevel == EpidemicModel.RISK_LEVEL.RISK_LEVEL_High_Some_Regions
                || riskLevel == EpidemicModel.RISK_LEVEL.RISK_LEVEL_Medium_And_High_Some_Regions
                || riskLevel == EpidemicModel.RISK_LEVEL.RISK_LEVEL_High) {
            return AppState.getAppResources().getColor(R.color.text_color_n_6_2_106redwarning);
        }
        if (riskLevel == EpidemicModel.RISK_LEVEL.RISK_LEVEL_Medium_Some_Regions
                || riskLevel == EpidemicModel.RISK_LEVEL.RISK_LEVEL_Medium) {
            return AppState.getAppResources().getColor(R.color.text_color_n_4_2_104orange);
        }
        return AppState.getAppResources().getColor(R.color.text_color_n_5_2_105green);
    }

    @Override
    protected void convert(BaseDataBindingHolder dataHolder, EpidemicAllDataModel item) {
        if (item != null) {
            EpidemicModel.DataBean springBean = item.getSpring();
            if (springBean != null) {
                // The cast holds because every row is inflated from
                // zhnavi_item_route_epidemic_detail, whose generated binding is this class.
                ZhnaviItemRouteEpidemicDetailBinding bind = (ZhnaviItemRouteEpidemicDetailBinding) dataHolder.getDataBinding();

                //风险等级
                GradientDrawable riskDrawable = (GradientDrawable) bind.txtRiskLevel.getBackground().mutate();
                int riskLevelColor = getRiskLevelColor(item.getSpring().getRiskLevelStatus());
                // The background was mutated just above, so this 1px stroke recolours only this
                // row's drawable and not other badges that share the same drawable state.
                riskDrawable.setStroke(1,riskLevelColor);
                bind.txtRiskLevel.setText(item.getSpring().getRiskLevelString());
                // The text colour uses the same mapping as the border, so a medium level shows
                // orange text inside an orange outline.
                bind.txtRiskLevel.setTextColor(getRiskLevelColor(item.getSpring().getRiskLevelStatus()));

                //进出城弹窗
                bind.txtReportSource.setText(String.format("内容由该地区%s报送，建议出行前先拨打当地电话咨询",
                        ZhDateTimeUtils.transferLongToDate(
                                ZhDateTimeUtils.dateToStamp(
                                        item.getSpring().getDs(), "yyyyMMdd"), "yyyy年MM月dd日")));

                //进出城分类
                if (item.isEnter()) {
                    // Only the entering case shows tabGroup. Leaving hides it but still gets the same tabGroup
                    // setup further down.
                    bind.tabGroup.setVisibility(View.VISIBLE);
                    // Entering rows use the city-entry icon and the lowInDesc text; leaving rows
                    // use the out icon and outDesc.
                    bind.imgEnterType.setImageResource(R.mipmap.zhnavi_icon_main_cityentry);
                    bind.txtCityName.setText(BundleHelper.newBuilder("进入").append(item.getSpring().getCityName()).toString());
                    bind.txtCityDesc.setText(item.getSpring().getLowInDesc());
                } else {
                    bind.tabGroup.setVisibility(View.GONE);
                    bind.imgEnterType.setImageResource(R.mipmap.zhnavi_icon_main_out);
                    bind.txtCityName.setText(BundleHelper.newBuilder("离开").append(item.getSpring().getCityName()).toString());
                    bind.txtCityDesc.setText(item.getSpring().getOutDesc());
                }

                //承诺制扫码
                ArrayList<EpidemicApplicationModel.DataBean> epidemicAppList = item.getApplication();
                // size() is called with no null check, so getApplication must return a list,
                // possibly empty. An empty list shows layApplicationEmpty and hides the
                // RecyclerView.
                if (epidemicAppList.size() == 0) {
                    bind.layApplicationEmpty.setVisibility(View.VISIBLE);
                    bind.listApplication.setVisibility(View.GONE);
                } else {
                    // A fresh adapter and layout manager are set on every bind, so a recycled row
                    // never shows the previous item's applications.
                    EpidemicApplicationAdapter adapter = new EpidemicApplicationAdapter(epidemicAppList);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    bind.listApplication.setLayoutManager(linearLayoutManager);
                    bind.listApplication.setAdapter(adapter);
                    bind.listApplication.setVisibility(View.VISIBLE);
                    bind.layApplicationEmpty.setVisibility(View.GONE);
                }
                // layApplication, layServiceArea and layTollGate start hidden here, matching the group_tag1 state in
                // TagGroupClickListener. Change both together.
                bind.layApplication.setVisibility(View.GONE);

                //服务区扫码
                ArrayList<EpidemicServiceAreaModel.DataBean> epidemicServiceList = item.getServiceArea();
                // Same empty-or-list rule as the application section, applied to service areas;
                // getServiceArea must also not be null.
                if (epidemicServiceList.size() == 0) {
                    bind.layServiceAreaEmpty.setVisibility(View.VISIBLE);
                    bind.listServiceArea.setVisibility(View.GONE);
                } else {
                    EpidemicServiceAdapter adapter = new EpidemicServiceAdapter(epidemicServiceList);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    bind.listServiceArea.setLayoutManager(linearLayoutManager);
                    bind.listServiceArea.setAdapter(adapter);
                    bind.listServiceArea.setVisibility(View.VISIBLE);
                    bind.layServiceAreaEmpty.setVisibility(View.GONE);
                }
                bind.layServiceArea.setVisibility(View.GONE);

                //收费站扫码
                ArrayList<EpidemicTollGateModel.DataBean> epidemicTollGateList = item.getTollgate();
                // Toll gates follow the same pattern, and getTollgate must not be null.
                if (epidemicTollGateList.size() == 0) {
                    bind.layTollGateEmpty.setVisibility(View.VISIBLE);
                    bind.listTollGate.setVisibility(View.GONE);
                } else {
                    EpidemicTollGateAdapter adapter = new EpidemicTollGateAdapter(epidemicTollGateList);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    bind.listTollGate.setLayoutManager(linearLayoutManager);
                    bind.listTollGate.setAdapter(adapter);
                    bind.listTollGate.setVisibility(View.VISIBLE);
                    bind.layTollGateEmpty.setVisibility(View.GONE);
                }
                bind.layTollGate.setVisibility(View.GONE);

                //默认显示 进城扫码 (即第一个tag）
                //初始化 标签组
                bind.tabGroup.selectFirstTab(dataHolder.getView(R.id.group_tag1));
                // The result is written back onto the item: 1 for entering, 2 for leaving.
                item.setEnterType(item.isEnter() ? 1 : 2);
                // A new listener is made per bind and holds this holder, so tag clicks change the
                // views of whichever item the holder currently shows.
                bind.tabGroup.setOnMyClickListener(new TagGroupClickListener(this, dataHolder));


            }
        }
    }

}
