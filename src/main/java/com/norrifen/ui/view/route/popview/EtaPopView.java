/*
 * Pop-up that shows an estimated-arrival text on the map. initView binds the text view that both
 * setEtaText and render use, so neither may run before it. render hides the view while the text is
 * empty and otherwise leaves placement to the base class.
 */
package com.norrifen.ui.view.route.popview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.welvivik.api.map.MapPopView;
import com.norrifen.naviui.R;

public class EtaPopView extends MapPopView {
    private TextView etaView;

    public EtaPopView(Context context) {
        super(context);
    }

    public EtaPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zhnavi_route_popview_eta;
    }

    @Override
    public void initView() {
        etaView = findViewById(R.id.txt_eta);
        setType(1);
    }

    @Override
    protected void render() {
        if (TextUtils.isEmpty(etaView.getText())) {
            setVisibility(View.GONE);
        } else {
            super.render();
        }
    }

    public void setEtaText(String etaText) {
        etaView.setText(etaText);
    }
}
