/*
 * Bottom sheet with two labelled actions and a background area. The constructor inflates the
 * data-binding layout and sets it as content. It registers this dialog as the click handler and
 * docks the window full-width at the bottom. Texts are set through setTopText and setBotText. Each
 * action branch of onClick runs its optional listener before dismissing.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviDialogBottomManagerBinding;

public class ZHBottomManagerDialog extends ZHBaseDialog implements View.OnClickListener {
    private ZhnaviDialogBottomManagerBinding binding;
    /**
     * Both listeners may stay null; onClick checks each one before calling it.
     */
    private BotClickListener botListener;
    private TopClickListener topListener;

    public ZHBottomManagerDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_bottom_manager, null, false);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot(), contentParams);
        binding.setOnClickListener(this);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * The bottom action's text goes to the view named rightText, and the top action's text to
     * leftText.
     */
    public void setBotText(String text) {
        binding.rightText.setText(text);
    }

    public void setTopText(String text) {
        binding.leftText.setText(text);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.txt_top) {
            if (topListener != null) {
                topListener.onTopClick();
            }
            dismiss();
        } else if (i == R.id.txt_bot) {
            if (botListener != null) {
                botListener.onBotClick();
            }
            dismiss();
        } else if (i == R.id.pic_bg) {
            dismiss();
        }
    }

    public interface BotClickListener {
        void onBotClick();
    }

    public interface TopClickListener {
        void onTopClick();
    }

    public void setOnBtnBotClickListener(BotClickListener listener) {
        botListener = listener;
    }

    public void setOnBtnTopClickListener(TopClickListener listener) {
        topListener = listener;
    }
}
