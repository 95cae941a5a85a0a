/*
 * Lays out up to six choice buttons as a single-select group and reports the chosen one through
 * OnBtnTypeClickListener. init inflates the layout, makes this view the binding's click handler
 * and gathers the six buttons into the buttons array in index order. onClick maps each button id
 * to an index and calls updateSelection, which marks that button selected, clears the rest and
 * notifies the listener. setData fills the buttons from a string array and, in landscape, hides
 * the unused rows. setSelectedIndex runs the same path from code, so the listener fires there too.
 */
package com.norrifen.ui.view.report.widgetView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportSelectBinding;
import com.norrifen.ui.app.AppState;

public class ReportSelectView extends LinearLayout implements View.OnClickListener{
    private ZhnaviViewReportSelectBinding binding;
    private LinearLayout root = null;
    private Button btnType1;
    private Button btnType2;
    private Button btnType3;
    private Button btnType4;
    private Button btnType5;
    private Button btnType6;

    /**
     * Index order here matches the ids btn_type1 to btn_type6 in onClick and the indices passed to
     * the listener.
     */
    private Button[] buttons = new Button[6];

    /**
     * Only one listener is kept; addBtnTypeClickListener replaces it rather than adding another.
     */
    OnBtnTypeClickListener typeClickListener = null;
    public ReportSelectView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {

        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_report_select, this, true);
        binding.setOnClickListener(this);

        root = (LinearLayout)binding.getRoot();
        btnType1 = binding.firstButton;
        btnType2 = binding.secondButton;
        btnType3 = binding.thirdButton;
        btnType4 = binding.fourthButton;
        // The last two buttons are looked up by id on the inflated root, while the first four come
        // from binding fields.
        btnType5 = root.findViewById(R.id.btn_type5);
        btnType6 = root.findViewById(R.id.btn_type6);

        buttons[0] = btnType1;
        buttons[1] = btnType2;
        buttons[2] = btnType3;
        buttons[3] = btnType4;
        buttons[4] = btnType5;
        buttons[5] = btnType6;
    }



    /**
     * An index outside 0 to 5, for example -1, deselects every button and fires no callback.
     */
    private void updateSelection(int index) {
        for(int i = 0;i < buttons.length;i ++){
            if(i == index){
                buttons[i].setSelected(true);
                if(null != typeClickListener){
                    // Sends the button's current label and its index, so for index 2 the listener
                    // gets buttons[2]'s text and 2.
                    typeClickListener.onTypeSelected(this, buttons[i].getText().toString(), i);
                }
            }else{
                buttons[i].setSelected(false);
            }

        }
    }

    public void addBtnTypeClickListener (OnBtnTypeClickListener typeClickListener) {
        this.typeClickListener = typeClickListener;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_type1){
            updateSelection(0);
        }else if(v.getId() == R.id.btn_type2){
            updateSelection(1);
        }else if(v.getId() == R.id.btn_type3) {
            updateSelection(2);
        }else if(v.getId() == R.id.btn_type4) {
            updateSelection(3);
        }else if(v.getId() == R.id.btn_type5) {
            updateSelection(4);
        }else if(v.getId() == R.id.btn_type6) {
            updateSelection(5);
        }
    }

    /**
     * A null or empty array returns at once, leaving the buttons as they were.
     */
    public void setData(String[] items) {

        if (items == null || items.length == 0)
            return;

        int i = 0;
        // Clears and hides all six first, so buttons left over from an earlier, longer array don't
        // stay visible.
        for (i = 0; i < buttons.length; i++) {
            buttons[i].setText("");
            buttons[i].setVisibility(View.INVISIBLE);
        }

        for (i = 0; i < items.length; i++) {
            // Items past the sixth are ignored.
            if (i >= buttons.length)
                break;

            buttons[i].setVisibility(View.VISIBLE);
            buttons[i].setText(items[i]);

        }
        // In landscape, rows with no items are removed. With 3 items, buttons 0 to 2 show, buttons
        // 3 to 5 stay invisible, secondLayout and buttons 4 and 5 become GONE, and firstLayout
        // stays. The null checks allow layouts without these containers.
        if(!AppState.isPortrait()){
            if (items.length<= 4 &&  binding.secondLayout != null) {
                binding.secondLayout.setVisibility(View.GONE);
                buttons[4].setVisibility(View.GONE);
                buttons[5].setVisibility(View.GONE);
            }

            if (items.length<= 2 &&  binding.firstLayout != null) {
                binding.firstLayout.setVisibility(View.GONE);
                buttons[2].setVisibility(View.GONE);
                buttons[3].setVisibility(View.GONE);
            }

        }

    }

    /**
     * Selecting from code also calls the listener, the same as a tap.
     */
    public void setSelectedIndex(int index) {
        updateSelection(index) ;
    }


    public interface OnBtnTypeClickListener {

        /**
         * 选择条目调用
         */
        void onTypeSelected(View view, String text, int selectIndex);
    }

    public ReportSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ReportSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
