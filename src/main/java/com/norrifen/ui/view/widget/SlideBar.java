/*
 * A vertical index strip for brand lists. setBrands takes the brand-type entries as labels, and
 * onDraw stacks them in slots of selectTextSize height, centred vertically. dispatchTouchEvent
 * maps the finger's y to a slot, highlights it, shows its label large in a centred popup and asks
 * the registered listener to scroll to that brand. The label array is static, so every instance
 * shows the labels from the latest setBrands call.
 */
package com.norrifen.ui.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norrifen.naviui.R;
import com.norrifen.netapi.model.zh.TruckBrandBean;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.vehicle.BrandModelListFragment;
import com.norrifen.util.LayoutUtils;

import java.util.List;

public class SlideBar extends Button {

    /**
     * Shared by all instances. It stays empty until setBrands runs; while empty, nothing is drawn
     * and every touch clears the selection.
     */
    private static String[] indexLabels = {};

    private Paint paint = new Paint();

    private int selectedIndex = -1;// 选中的那个字母索引

    private OnTouchAssortListener touchListener = null;

    PopupWindow popupWindow = null;

    int textSize;
    int selectTextSize;
    int centerTextSize;


    View popupView;
    TextView popupText;

    public SlideBar(Context context) {
        this(context, null);
    }

    public SlideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.zhnavi_SlideBar);

        // Orientation only picks the fallback sizes; a size set in XML wins in either orientation.
        if (AppState.isPortrait()) {
            textSize = typedArray.getDimensionPixelSize(R.styleable.zhnavi_SlideBar_mTextSize, LayoutUtils.sp2px(12));
            selectTextSize = typedArray.getDimensionPixelSize(R.styleable.zhnavi_SlideBar_mSelectTextSize, LayoutUtils.sp2px(16));
        } else {
            textSize = typedArray.getDimensionPixelSize(R.styleable.zhnavi_SlideBar_mTextSize, LayoutUtils.sp2px(10));
            selectTextSize = typedArray.getDimensionPixelSize(R.styleable.zhnavi_SlideBar_mSelectTextSize, LayoutUtils.sp2px(14));
        }


        centerTextSize = typedArray.getDimensionPixelSize(R.styleable.zhnavi_SlideBar_mCenterTextSize, LayoutUtils.sp2px(25));

        typedArray.recycle();


        // Inflated once here and reused by every popup this bar shows.
        popupView = LayoutInflater.from(context).inflate(R.layout.zhnavi_dialog_menu_layout, null);
        popupText = popupView.findViewById(R.id.content);
        popupText.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerTextSize);

    }


    /**
     * 在屏幕中央显示选中的索引
     *
     * @param text 选中的索引文字
     */
    private void showLetter(String text) {
        if (popupWindow == null) {
            // Created on the first letter of a gesture as a non-focusable square of 4 ×
            // centerTextSize. It is shown centred on the decor view of the Activity returned by
            // AppState.getAppContext(), which therefore must be an Activity.
            popupWindow = new PopupWindow(popupView, centerTextSize * 4, centerTextSize * 4,
                    false);
            popupWindow.showAtLocation(((Activity) AppState.getAppContext()).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            popupWindow.setBackgroundDrawable(null);
        } else {
            popupText.setText(text);
        }
        popupText.setText(text);
        popupText.setGravity(4);
    }

    public void setBrands(List<TruckBrandBean.DataBean> brandAndModelBeans) {
        String[] strings = new String[brandAndModelBeans.size()];
        int len = 0;
        // Keeps list order and duplicates. For example, item types [0,1,1,0] give two labels, from
        // entries 0 and 3.
        for (int i = 0; i < brandAndModelBeans.size(); i++) {
            // 只取品牌类型的条目
            if (brandAndModelBeans.get(i).getItemType() == 0) {
                strings[len] = brandAndModelBeans.get(i).getName();
                len += 1;
            }
        }

        indexLabels = new String[len];
        for (int i = 0; i < len; i++) {
            indexLabels[i] = strings[i];
        }
        invalidate();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {


        // Example: with height 600, 10 labels and selectTextSize 40, defaultTop is (600 − 400)/2 =
        // 100. A touch at y = 245 then maps to (245 − 100)/40 = 3.6, truncated to slot 3.
        int defaultTop = (getHeight() - indexLabels.length * selectTextSize) / 2;
        int index = (int) ((event.getY() - defaultTop) / selectTextSize);//选中的那个索引
        // 注意此刻，event.getY()是一直在变化的，随着你的手指的移动，它的值是在逐渐变化的
        if (index >= 0 && index < indexLabels.length) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {/*如果是滑动*/

                // During a move, the popup and listener are updated only when the finger enters a
                // new slot.
                if (selectedIndex != index) {
                    selectedIndex = index;
                    showLetter(indexLabels[index]);
                    // The listener is cast to BrandModelListFragment, so it must be of that type.
                    if (null != touchListener) {
                        ((BrandModelListFragment) touchListener).scrollToBrand(indexLabels[selectedIndex]);
                    }
                }

            } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                selectedIndex = index;
                showLetter(indexLabels[index]);
                if (null != touchListener) {
                    ((BrandModelListFragment) touchListener).scrollToBrand(indexLabels[selectedIndex]);
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                selectedIndex = -1;
            }
        } else {
            // Any event outside the label block, whatever its action, clears the selection and
            // closes the popup.
            selectedIndex = -1;
            if (popupWindow != null) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        }
        invalidate();
        // Every event is consumed without calling super, so the Button's own press and click
        // handling never runs.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int h = selectTextSize * indexLabels.length;
        int w = getWidth();
        int footSize = indexLabels.length;

        int defaultTop = (getHeight() - h) / 2;
        for (int i = 0; i < footSize; i++) {
            paint.setAntiAlias(true);
            // paint.reset() at the end of the loop clears antialias, colour, size and bold, so
            // each label sets them again.
            paint.setColor(Color.parseColor("#5f5f5f"));
            paint.setTextSize(textSize);
            if (i == selectedIndex) {
                paint.setColor(Color.parseColor("#3399ff"));
                paint.setFakeBoldText(true);
                paint.setTextSize(selectTextSize);
            }
            float x = w / 2 - paint.measureText(indexLabels[i]) / 2;
            // The baseline sits at the bottom of slot i, which matches the slot arithmetic in
            // dispatchTouchEvent.
            float y = defaultTop + (selectTextSize) * (i + 1);
            canvas.drawText(indexLabels[i], x, y, paint);
            paint.reset();
        }
    }


    /**
     * Declares no methods; it only types the object passed to setOnTouchAssortListener.
     */
    public interface OnTouchAssortListener {
    }

    public void setOnTouchAssortListener(OnTouchAssortListener touchAssortListener) {
        this.touchListener = touchAssortListener;
    }

}
