/*
 * Builds a list of phone entries from the fixed PHONE_NUMBERS table and relays clicks to a single
 * external listener. setupViews inflates the layout and adds rows to llPhoneList, one entry per
 * row in landscape or two per row in portrait. As it goes, it records each entry's container in
 * phoneRows and that entry's label and number TextViews in phoneViews. It then copies the table
 * text into those views and gives each container a SafeCallClickListener carrying its index.
 * setOnClickListener is overridden to store the listener rather than attach it, and onClick
 * forwards layout clicks to it.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewGuideSafeCallBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.util.LayoutUtils;

/**
 * 安全报警
 */
public class GuideSafeCallView extends LinearLayout implements View.OnClickListener {
    private ZhnaviViewGuideSafeCallBinding binding;
    private View.OnClickListener clickListener;
    /**
     * Seven entries, each holding a label view and a number view; both array lengths must equal
     * the row count of PHONE_NUMBERS, because setupViews walks these arrays and indexes the table
     * with them.
     */
    private TextView[][] phoneViews = new TextView[7][2];
    private ViewGroup[] phoneRows = new ViewGroup[7];

    public GuideSafeCallView(Context context) {
        super(context);
        setupViews();
    }

    public GuideSafeCallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews();
    }

    public GuideSafeCallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews();
    }

    /**
     * Each row is {label, number}; row i fills phoneViews[i][0] and phoneViews[i][1], and i is
     * also the index handed to the click listener of phoneRows[i].
     */
    static final String[][] PHONE_NUMBERS = {
            {"交通事故", "122"}, {"匪警", "110"}, {"急救中心", "120"}, {"平安保险", "95511"}, {"太平洋保险", "95500"}, {"人寿财险", "95519"}, {"阳光保险", "95510"},
    };

    public void setupViews(){
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_guide_safe_call, this, true);
        // Layout click bindings call onClick, which passes them on to clickListener.
        binding.setOnClickListener(this);
        if(LayoutUtils.isLandscape()) {
            ViewGroup content = binding.llPhoneList;
            ViewGroup item;
            for(int j = 0, length1 = phoneViews.length; j < length1; j++) {
                // Inflated with a null parent, so the item's root layout_ attributes are dropped
                // and addView gives it default layout params.
                item = (ViewGroup)LayoutInflater.from(AppState.getAppContext()).inflate(R.layout.zhnavi_view_item_safe_call_one, null);
                phoneRows[j] = item.findViewById(R.id.list_phone1);
                phoneViews[j][0] = phoneRows[j].findViewById(R.id.txt_phone_kind1);
                phoneViews[j][1] = phoneRows[j].findViewById(R.id.txt_phone1);
                content.addView(item);
            }
        }else {
            ViewGroup content = binding.llPhoneList;
            ViewGroup item;
            // Two entries per row, rounded up: 7 entries give 7 / 2 + 1 = 4 rows, while 6 entries
            // would give 3.
            int length = phoneViews.length % 2 > 0 ? phoneViews.length / 2 + 1 : phoneViews.length / 2;
            // With an odd count, the last row holds only one entry.
            boolean isOdd = phoneViews.length % 2 > 0 ? true : false;
            for(int i = 0; i < length; i++) {
                item = (ViewGroup)LayoutInflater.from(AppState.getAppContext()).inflate(R.layout.zhnavi_view_map_tool_safe_call_item, null);
                // Row i holds entry 2i in its left slot and entry 2i + 1 in its right slot; for
                // example, row 1 holds entries 2 and 3.
                phoneRows[i*2] = item.findViewById(R.id.list_phone1);
                // Final row when the count is odd: only the left slot is wired, and the right slot
                // is set to INVISIBLE, so it keeps its space in the row but shows nothing.
                if(isOdd && i == length - 1) {
                    phoneViews[i*2][0] = phoneRows[i*2].findViewById(R.id.txt_phone_kind1);
                    phoneViews[i*2][1] = phoneRows[i*2].findViewById(R.id.txt_phone1);
                    View hiddenLayout = item.findViewById(R.id.list_phone2);
                    hiddenLayout.setVisibility(View.INVISIBLE);
                }else {
                    phoneRows[i*2+1] = item.findViewById(R.id.list_phone2);
                    phoneViews[i*2][0] = phoneRows[i*2].findViewById(R.id.txt_phone_kind1);
                    phoneViews[i*2][1] = phoneRows[i*2].findViewById(R.id.txt_phone1);
                    phoneViews[i*2+1][0] = phoneRows[i*2+1].findViewById(R.id.txt_phone_kind2);
                    phoneViews[i*2+1][1] = phoneRows[i*2+1].findViewById(R.id.txt_phone2);
                }
                // Hides the separator under the final row only.
                if(i == length-1){
                    View bottomLine = item.findViewById(R.id.seperate_bottom_line);
                    bottomLine.setVisibility(View.INVISIBLE);
                }
                content.addView(item);
            }
        }
        // Both branches fill all seven slots. Landscape fills entries 0 to 6 directly; portrait
        // fills 0 to 5 in rows 0 to 2 and entry 6 in the odd last row. So no slot is null here.
        for(int i = 0; i < phoneViews.length; i++) {
            for(int j = 0; j < phoneViews[i].length; j++) {
                phoneViews[i][j].setText(PHONE_NUMBERS[i][j]);
            }
        }
        for(int i = 0; i < phoneRows.length; i++) {
            // Each entry's container gets its own listener, built with this view and the entry's
            // index in PHONE_NUMBERS.
            phoneRows[i].setOnClickListener(new SafeCallClickListener(this, i));
        }

    }

    public ZhnaviViewGuideSafeCallBinding getBinding() {
        if(null == binding) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_guide_safe_call, this, true);
        }
        return binding;
    }

    /**
     * Forwards every click from the bound layout, with the original view, to the listener stored
     * by setOnClickListener; without one set, the click is dropped.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(null != clickListener) {
            clickListener.onClick(v);
        }
    }

    /**
     * Writes the given text into the layout's location line; this needs setupViews to have run,
     * because binding is read directly.
     */
    public void setLocationAddress(String address) {
        binding.txtLoa.setText(address);
    }

    /**
     * Replaces View's own method: the listener is kept for onClick to relay and is not registered
     * on this view itself.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        clickListener = l;
    }
}
