/*
 * Shows an example photo for one report event type in a fixed-size dialog that closes on an
 * outside touch or on its close button. The constructor picks the picture from the event code
 * through one if-else chain and sets it as the image view's background.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviDialogReportPhotoExampleBinding;
import com.norrifen.util.LayoutUtils;

public class ZHReportPhotoExampleDialog extends ZHBaseDialog implements View.OnClickListener {

    private ZhnaviDialogReportPhotoExampleBinding binding;
    public ZHReportPhotoExampleDialog(Context context,int event) {
        super(context);
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_report_photo_example, null, false);
        binding.setOnClickListener(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // These assignments replace the MATCH_PARENT and WRAP_CONTENT given just above, so the
        // content is a fixed 260 by 310 dimension size.
        layoutParams.width = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_260);
        layoutParams.height = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_310);
        setContentView(this.binding.getRoot(), layoutParams);
        setCanceledOnTouchOutside(true);

        // Each listed code selects one picture. Codes 113, 114, 115 and 116 share the default
        // picture, and any code not listed sets no background at all, leaving exampleImage as the
        // layout defines it.
        if(event == 102){
            binding.exampleImage.setBackgroundResource(R.mipmap.zhnavi_pic_example_limit_info);
        }else if(event == 103){
            binding.exampleImage.setBackgroundResource(R.mipmap.zhnavi_pic_example_limit_area);
        }else if(event == 100){
            binding.exampleImage.setBackgroundResource(R.mipmap.zhnavi_pic_example_check_point);
        }else if(event == 104){
            binding.exampleImage.setBackgroundResource(R.mipmap.zhnavi_pic_example_maintain);
        }else if(event == 105){
            binding.exampleImage.setBackgroundResource(R.mipmap.zhnavi_pic_example_toll);
        }else if(event == 106){
            binding.exampleImage.setBackgroundResource(R.mipmap.zhnavi_pic_example_violation);
        }else if(event== 201){
            binding.exampleImage.setBackgroundResource(R.mipmap.zhnavi_pic_example_construction);
        }else if(event== 202){
            binding.exampleImage.setBackgroundResource(R.mipmap.zhnavi_pic_example_jam);
        }else if(event== 203){
            binding.exampleImage.setBackgroundResource(R.mipmap.zhnavi_pic_example_danger);
        }else if(event== 204){
            binding.exampleImage.setBackgroundResource(R.mipmap.zhnavi_pic_example_closure);
        }else if(event== 200){
            binding.exampleImage.setBackgroundResource(R.mipmap.zhnavi_pic_example_accident);
        }else if(event== 109){
            binding.exampleImage.setBackgroundResource(R.mipmap.zhnavi_pic_example_gas);
        }else if(event== 110){
            binding.exampleImage.setBackgroundResource(R.mipmap.zhnavi_pic_example_oil);
        }else if(event== 108){
            binding.exampleImage.setBackgroundResource(R.mipmap.zhnavi_pic_example_parking);
        }else if(event== 205){
            binding.exampleImage.setBackgroundResource(R.mipmap.zhnavi_pic_example_water);
        }else if(event== 206){
            binding.exampleImage.setBackgroundResource(R.mipmap.zhnavi_pic_example_road_blocked);
        }else if(event== 111){
            binding.exampleImage.setBackgroundResource(R.mipmap.zhnavi_pic_example_road_add);
        }else if(event == 114 ||
                event == 116 ||
                event == 115 ||
                event == 113){
            binding.exampleImage.setBackgroundResource(R.mipmap.zhnavi_pic_example_default);
        }

    }

    @Override
    public void onClick(View v) {

        // Of the bound views only the close button reacts; taps elsewhere inside are ignored.
        if(v.getId()==R.id.btn_close){
            dismiss();
        }
    }


}
