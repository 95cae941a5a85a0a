/*
 * Route-planning search bar: inflates a bound layout into itself and watches its input field.
 * Edits show or hide the search icon, underline and search button, and are forwarded to one
 * registered OnSearchBarListener along with search-button clicks. Programmatic setText raises a
 * one-shot flag that the watcher consumes, so the listener hears only user edits. With no listener
 * set, callbacks are skipped.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewRouteSearchBarBinding;

/**
 * 文件描述：
 *         路线规划 - 搜索框 View
 */
public class RouteSearchBarView extends LinearLayout implements View.OnClickListener {

    protected ZhnaviViewRouteSearchBarBinding binding;

    private OnSearchBarListener listener;
    /**
     * One-shot flag set by setText and reset by the next onTextChanged, so exactly one change
     * event is withheld from the listener.
     */
    private boolean suppressTextCallback = false;

    public interface OnSearchBarListener {
        void onSearchClick(String query);
        void onSearchInputChanged(String text);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Text set programmatically via setText() skips the listener callback once
            if (suppressTextCallback) {
                suppressTextCallback = false;
            } else if (listener != null) {
                listener.onSearchInputChanged(binding.searchInput.getText().toString());
            }
            // Visibility follows the text even when the callback is suppressed: setText("abc")
            // shows all three views, and clearing the field hides them again.
            if (TextUtils.isEmpty(s.toString())) {
                binding.searchIcon.setVisibility(GONE);
                binding.inputLine.setVisibility(GONE);
                binding.searchButton.setVisibility(GONE);
            } else {
                binding.searchIcon.setVisibility(VISIBLE);
                binding.inputLine.setVisibility(VISIBLE);
                binding.searchButton.setVisibility(VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public RouteSearchBarView(Context context) {
        super(context);
        initView();
    }

    public RouteSearchBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView(){
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.zhnavi_view_route_search_bar,
                this,
                true
        );

        // Hands this view to the binding as its click handler; onClick then dispatches by view id.
        binding.setOnClickListener(this);
        binding.searchInput.addTextChangedListener(textWatcher);
    }

    public void requestSearchFocus() {
        binding.searchInput.clearFocus();
        binding.searchInput.requestFocus();
    }

    public void showNameOrAddressHint(){
        binding.searchInput.setHint("输入名称或地址");
    }

    public void showFavoritePlaceHint(){
        binding.searchInput.setHint("请输入想要收藏的地点");
    }
    @Override
    public void onClick(View v) {
        // Clearing runs through the watcher without suppression, so the listener receives an empty
        // string and the three views hide.
        if (v.getId() == R.id.btn_clear) {
           binding.searchInput.setText("");
        }else if (v.getId() == R.id.btn_search){
            if (listener != null) {
                // The query is sent exactly as typed, untrimmed and possibly empty.
                listener.onSearchClick(binding.searchInput.getText().toString());
            }
        }
    }

    /**
     * Only one listener is kept; a later call replaces it, and null turns the callbacks off.
     */
    public void setBtnSearchClickListener(OnSearchBarListener  listener){
        this.listener = listener;
    }

    public void setHint(@StringRes int hint) {
        binding.searchInput.setHint(hint);
    }

    public void setText(String hint) {
        // Null leaves both the text and the suppression flag untouched.
        if (hint == null) {
            return;
        }
        // The flag must be set before setText so the change event it triggers skips the listener.
        suppressTextCallback = true;
        binding.searchInput.clearFocus();
        binding.searchInput.setFocusable(true);
        binding.searchInput.setFocusableInTouchMode(true);
        binding.searchInput.requestFocus();
        binding.searchInput.setText(hint);
        // Selecting all lets the user's first keystroke replace the preset text.
        binding.searchInput.selectAll();
    }
}
