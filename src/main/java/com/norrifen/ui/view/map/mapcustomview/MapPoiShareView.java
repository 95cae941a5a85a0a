/*
 * Shows a bottom panel that shares one point of interest to WeChat, QQ or a text message, with
 * each action taken from a click in the inflated layout. The (Context, PoiItem) constructor
 * inflates the layout and then stores the point. The attrs constructor leaves it null, and then
 * the share branches do nothing. Closing hides the panel with an animation and forwards the click
 * to the listener given through setOnClickListener. That method is overridden to store the
 * listener rather than register it on this view.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvivik.api.core.PoiItem;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewMapSharePoiBinding;
import com.norrifen.netapi.utils.WeChatUtils;
import com.norrifen.ui.common.view.BaseAniBottomView;
import com.norrifen.util.qq.QQShare;
import com.norrifen.util.share.poi.PoiShareUtil;
import com.norrifen.util.toast.ToastUtil;

public class MapPoiShareView extends BaseAniBottomView implements View.OnClickListener {
    private ZhnaviViewMapSharePoiBinding binding;
    private OnClickListener clickListener;
    private PoiItem poiItem = null;

    public MapPoiShareView(Context context, PoiItem poiItem) {
        super(context);
        initView();
        this.poiItem = poiItem;
    }

    public MapPoiShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_map_share_poi, this, true);
        // The layout's click variable is set to this view, so its clickable children report to
        // onClick below.
        binding.setOnClickListener(this);
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lay_wechat) {
            // The app check runs before the null check on the point, so a missing app shows its
            // toast even when there is nothing to share.
            if (!WeChatUtils.getInstance(getContext()).checkWXAppInstalled()) {
                ToastUtil.showToast(R.string.zhnavi_login_install_wx);
                return;
            }
            if (poiItem != null) {
                PoiShareUtil.sharePoiToWX(poiItem);
            }
        } else if (v.getId() == R.id.lay_qq) {
            if (!QQShare.getInstance().checkQQAppInstalled()) {
                ToastUtil.showToast(R.string.zhnavi_login_install_qq);
                return;
            }
            if (poiItem != null) {
                PoiShareUtil.sharePoiToQQ(poiItem);
            }
        } else if (v.getId() == R.id.btn_share_close) {
            // The outer listener is called right after the hide animation starts, not when it
            // ends.
            hideWithAnimation(true, new ShareViewAnimationListener(this));
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        } else if (v.getId() == R.id.lay_friends) {
            // 不处理
        } else if (v.getId() == R.id.lay_message) {
            if (poiItem != null) {
                PoiShareUtil.sharePoiToMsg(poiItem);
            }
        }
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Because this overrides View.setOnClickListener, the stored listener never receives
        // ordinary clicks on this view; it is only called from the close branch.
        clickListener = listener;
    }
}
