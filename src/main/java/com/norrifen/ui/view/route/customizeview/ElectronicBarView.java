/*
 * Wraps a text input bar with a clear button and a search button, and reports the text to an
 * OnSearchListener. Button clicks from the layout reach onClick, which either empties the input or
 * passes its text to onSearch. notifyConfirm passes the text to onConfirm. setText and
 * notifyConfirm share the suppressTextChange flag: filling the input in code arms it, and the next
 * notifyConfirm only disarms it, so text put in by code is not reported as a confirmation.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewRouteSearchBarBinding;

/**
 * 悬浮文本输入栏
 */
public class ElectronicBarView extends LinearLayout implements View.OnClickListener {

    private ZhnaviViewRouteSearchBarBinding binding;
    private OnSearchListener listener;

    private boolean suppressTextChange = false;

    public ElectronicBarView(Context context) {
        super(context);
        initView();
    }

    public ElectronicBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_search_bar, this, true);
        // Sets the layout's click handler variable so that its buttons call onClick on this view.
        binding.setOnClickListener(this);
        binding.searchButton.setText("完成");
        binding.searchInput.setHint("");
    }

    /** 焦点*/
    public void focusInput() {
        // Clearing first makes the request a fresh focus gain even when the input already had
        // focus.
        binding.searchInput.clearFocus();
        binding.searchInput.requestFocus();
    }

    /** 通知确认文本，setText 后的首次调用被跳过*/
    public void notifyConfirm() {
        // For example, after setText("abc") the first call returns silently and a second call
        // reports "abc".
        if (suppressTextChange) {
            suppressTextChange = false;
        } else {
            if (null != listener) {
                listener.onConfirm(binding.searchInput.getText().toString());
            }
        }
    }

    /** 获取布局*/
    public ZhnaviViewRouteSearchBarBinding getBinding() {
        if (binding == null){
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_search_bar, this, true);
        }
        return binding;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_clear) {
            binding.searchInput.setText("");
        } else if (v.getId() == R.id.btn_search) {
            if (null != listener) {
                listener.onSearch(binding.searchInput.getText().toString());
            }
        }
    }

    public void setBtnSearchClickListener(OnSearchListener listener) {
        this.listener = listener;
    }

    /** 设置文本*/
    public void setText(String text) {
        // A null text returns before the flag is armed, so the next notifyConfirm is reported
        // normally.
        if (text == null) {
            return;
        }
        suppressTextChange = true;
        binding.searchInput.clearFocus();
        binding.searchInput.setFocusable(true);
        binding.searchInput.setFocusableInTouchMode(true);
        binding.searchInput.requestFocus();
        binding.searchInput.setText(text);
        // Selecting all means the next typed character replaces the whole text.
        binding.searchInput.selectAll();
    }

    public interface OnSearchListener {
        void onSearch(String text);
        void onConfirm(String text);
    }
}
