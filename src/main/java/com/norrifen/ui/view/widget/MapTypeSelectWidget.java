/*
 * A selectable tile that inflates a layout with an icon and a selection marker. Once inflation
 * finishes, it sets the icon's background from the mapTypeImage attribute. After the children
 * draw, a selected tile shows the marker and strokes a rounded border over them; an unselected
 * tile hides the marker.
 */
package com.norrifen.ui.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviWidgetMapTypeBinding;

public class MapTypeSelectWidget extends RelativeLayout {
    Drawable mapTypeImage;
    private ZhnaviWidgetMapTypeBinding binding;

    public MapTypeSelectWidget(Context context) {
        super(context);
        initView(context,null);
    }

    public MapTypeSelectWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public MapTypeSelectWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * The drawable is read before inflation and applied in onFinishInflate, which runs only for
     * views inflated from XML; without the attribute it is null and clears the icon background.
     */
    private void initView(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.zhnavi_MapType);
            try {
                mapTypeImage = t.getDrawable(R.styleable.zhnavi_MapType_mapTypeImage);
            } finally {
                t.recycle();
            }
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_widget_map_type, this, true);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the border lands on top of them.
        super.dispatchDraw(canvas);
        if (isSelected()) {
            binding.mapTypeSelect.setVisibility(VISIBLE);
            //绘制选中圆角边框
            float strokeWidth = 1.0f * getResources().getDimension(R.dimen.zhnavi_dp_2);
            // A stroke is centered on its path, so the rectangle is inset by half the stroke width
            // to keep the whole border inside the clip; a 4 px stroke moves each side in by 2 px.
            float doubleStrokeWidth = strokeWidth / 2;
            Paint paint = new Paint();
            paint.setColor(getResources().getColor(R.color.bg_color_n_3_1_theme));
            paint.setStrokeWidth(strokeWidth); // 设置画笔宽度，0或1都是最细且不消除锯齿，大于1不消除锯齿，
            paint.setStyle(Paint.Style.STROKE); // 空心效果
            RectF rectF = new RectF(canvas.getClipBounds());
            rectF.left = rectF.left + doubleStrokeWidth;
            rectF.top = rectF.top + doubleStrokeWidth;
            rectF.right = rectF.right - doubleStrokeWidth;
            rectF.bottom = rectF.bottom - doubleStrokeWidth;
            float round = getResources().getDimension(R.dimen.zhnavi_dp_5);
            canvas.drawRoundRect(rectF, round, round, paint);
        } else {
            binding.mapTypeSelect.setVisibility(GONE);
        }
    }

    /**
     * Inflates the layout when no binding exists, so this method never returns null.
     */
    public ZhnaviWidgetMapTypeBinding getBinding() {
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_widget_map_type, this, true);
        }
        return binding;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding.mapTypeIcon.setBackground(mapTypeImage);
    }
}
