/*
 * A compound view that inflates a layout holding a text view and a tap target. When the text needs
 * more than two lines, it is shown collapsed to two lines with the target visible. setShowText
 * registers a one-shot pre-draw check before setting the text, so the line count is read after
 * layout; a tap on lay_more lifts the line limit and hides the target.
 */
package com.norrifen.ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviWidgetExpandTextviewBinding;

public class ExpandTextView extends RelativeLayout implements View.OnClickListener{

    private ZhnaviWidgetExpandTextviewBinding binding;
    private int collapsedLines=2;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_widget_expand_textview, this, true);
        // Passes this view to the binding's click listener variable; onClick then filters by view
        // id.
        binding.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lay_more) {
            binding.contentText.setEllipsize(null);
            binding.contentText.setSingleLine(false);
            binding.clickTarget.setVisibility(GONE);
        }
    }

    /**
     * 计算行数赋值
     */
    public void setShowText(String showText){
        // Registered before setText, so the next pre-draw pass sees the new text's line count.
        binding.contentText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed right away, so the check runs once per setShowText call.
                binding.contentText.getViewTreeObserver().removeOnPreDrawListener(this);
                int lineCount = binding.contentText.getLineCount();
                if (lineCount <= collapsedLines) {
                    binding.clickTarget.setVisibility(GONE);
                } else {
                    binding.clickTarget.setVisibility(VISIBLE);
                    binding.contentText.setLines(collapsedLines);
                }
                // Returning false cancels this draw, so the frame is drawn again with the new line
                // limit and target visibility.
                return false;
            }
        });
        binding.contentText.setText(showText);
    }
}
