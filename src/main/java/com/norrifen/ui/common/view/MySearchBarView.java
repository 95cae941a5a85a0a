/*
 * Search input with debounced querying: edits toggle the search icon, underline and button with
 * the text, and a non-empty text fires the search listener 500 ms after the last edit. Emptying
 * the field, whether by typing or by the clear button, fires the listener at once. The search
 * button fires it directly. Both the debounce and the empty case pass a null view to the listener.
 */
package com.norrifen.ui.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewRouteSearchBarBinding;
import com.norrifen.ui.app.AppState;

public class MySearchBarView extends LinearLayout implements View.OnClickListener {
    public ZhnaviViewRouteSearchBarBinding binding;
    private OnClickListener searchClickListener;
    /**
     * Only the latest debounce task is kept; every edit removes it from the main handler before a
     * new one may be posted.
     */
    private SearchTask pendingSearchTask;
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Cancelling here, before afterTextChanged, means fast typing posts only one live task
            // at a time.
            if (pendingSearchTask != null) {
                AppState.getMainHandler().removeCallbacks(pendingSearchTask);
                pendingSearchTask = null;
            }
            // The three controls are hidden only while the field is empty and shown otherwise.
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
            // An empty field skips the 500 ms delay and notifies the listener at once, with a null
            // view.
            if (s.toString().equals("")) {
                if (searchClickListener != null) {
                    searchClickListener.onClick(null);
                }
            } else {
                pendingSearchTask = new SearchTask();
                AppState.getMainHandler().postDelayed(pendingSearchTask, 500);
            }
        }
    };

    public MySearchBarView(Context context) {
        this(context, null);
    }

    public MySearchBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_search_bar, this, true);
        // The layout binds its click handlers to this object; onClick tells them apart by view id.
        binding.setOnClickListener(this);
        binding.searchInput.addTextChangedListener(textWatcher);
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.zhnavi_searchView,
                0, 0);
        String hint = "";
        try {
            hint = a.getString(R.styleable.zhnavi_searchView_hint);
        } catch (RuntimeException e) {

        }
        binding.searchInput.setHint(hint);
    }

    public String getText() {
        return binding.searchInput.getText().toString();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_clear) {
            // Clearing the text runs the watcher too, so the clear button also triggers an
            // immediate listener call.
            binding.searchInput.setText("");
        } else if (id == R.id.btn_search) {
            if (searchClickListener != null) {
                searchClickListener.onClick(v);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (pendingSearchTask != null) {
            AppState.getMainHandler().removeCallbacks(pendingSearchTask);
        }
    }

    public void setBtnSearchClickListener(OnClickListener searchClickListener) {
        this.searchClickListener = searchClickListener;
    }

    /**
     * Debounced search step; it reads the listener at run time, so a listener replaced during the
     * delay is the one called.
     */
    private class SearchTask implements Runnable {
        @Override
        public void run() {
            if (searchClickListener != null) {
                searchClickListener.onClick(null);
            }
        }
    }
}
