/*
 * Shows the first-run consent screen launched by MainActivity.onResume. The user must tick the
 * consent box before Start: that writes isFistStart=false into the shared preference file
 * MainActivity reads, then closes. Exit finishes this screen and the top activity, then ends the
 * process. The service and privacy rows flip their own flags, mirror them into AppFlags and
 * restyle the row. The location row only shows a toast. The agreement text links to the terms and
 * privacy screens through clickable spans.
 */
package com.norrifen.truck.mobile;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import core.base.lib.ui.dialog.ConfirmDialog;
import core.base.lib.util.app.AppContext;
import core.base.lib.util.app.AppFlags;

public class StartWarningActivity extends AppCompatActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener{

    private Button exitButton;
    private Button agreeButton;
    private CheckBox agreeCheckBox;
    private TextView agreementText;

    private LinearLayout serviceToggle;
    /**
     * Starts true to match the selected look and the AppFlags values set in onCreate.
     */
    private boolean serviceAgreed = true;
    private TextView serviceTitle;
    private TextView serviceSubtitle;
    private ImageView serviceCheckIcon;

    private LinearLayout privacyToggle;
    private boolean privacyAgreed = true;
    private TextView privacyTitle;
    private TextView privacySubtitle;
    private ImageView privacyCheckIcon;

    private LinearLayout locationToggle;
    private boolean locationAgreed = true;

    ConfirmDialog dialog = null;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        agreeCheckBox.setChecked(isChecked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_warning_activity);

        agreeCheckBox = findViewById(R.id.cb_consent);
        agreementText = findViewById(R.id.tv_agreement_text);
        exitButton = findViewById(R.id.btn_exit);
        agreeButton = findViewById(R.id.btn_start);

        //service layout
        serviceToggle = findViewById(R.id.service_ll);
        serviceTitle = findViewById(R.id.service_title);
        serviceSubtitle = findViewById(R.id.service_subtitle);
        serviceCheckIcon = findViewById(R.id.service_check_icon);
        serviceToggle.setOnClickListener(this);

        //privacy layout
        privacyToggle = findViewById(R.id.policy_ll);
        privacyTitle = findViewById(R.id.policy_title);
        privacySubtitle = findViewById(R.id.policy_subtitle);
        privacyCheckIcon = findViewById(R.id.privacy_check_icon);
        privacyToggle.setOnClickListener(this);

        //location layout
        locationToggle = findViewById(R.id.location_ll);
        TextView locTitle = findViewById(R.id.location_title);
        TextView locSubtitle = findViewById(R.id.location_subtitle);
        ImageView locCheckIcon = findViewById(R.id.location_check_icon);
        locationToggle.setOnClickListener(this);

        agreeButton.setOnClickListener(this);
        exitButton.setOnClickListener(this);
        agreeCheckBox.setOnCheckedChangeListener(this);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        SpannableString content1 = new SpannableString("已仔细阅读并同意《服务条款》和");
        // The span covers indices 8 to 14 exclusive, that is the six characters 《服务条款》 (terms of
        // service), leaving the trailing 和 (and) unlinked.
        content1.setSpan(new ServiceContentSpan(this), 8, 14,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString content2 = new SpannableString("《隐私条款》");
        // Covers the whole six-character string 《隐私条款》 (privacy terms).
        content2.setSpan(new PrivacyPolicySpan(this), 0,6,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(content1);
        ssb.append(content2);
        agreementText.setText(ssb);
        // Without LinkMovementMethod the TextView does not pass taps to the clickable spans.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        // Resets the shared flags on every visit so they agree with the fields, which start as
        // true.
        AppFlags.serviceAgreed = true;
        AppFlags.privacyAgreed = true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.btn_exit){
            this.finish();
            // Also closes MainActivity, which AppContext holds as the top activity, before the
            // process exits.
            if(AppContext.getTopActivity()!= null) {
                AppContext.getTopActivity().finish();
            }
            System.exit(0);
        } else if(id == R.id.btn_start){
                // commit writes the flag synchronously, so MainActivity.onResume, which runs after
                // this finish, already reads false.
                if (agreeCheckBox.isChecked()) {
                    SharedPreferences prefs = getSharedPreferences("first_start_9_3_2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putBoolean("isFistStart", false);
                    edit.commit();
                    this.finish();
                } else {
                    // Without the consent tick, a dialog asks the user to read and tick agreement
                    // to the privacy terms; the flag stays unwritten.
                    dialog = new ConfirmDialog(this);
                    dialog.setMessage("用户先阅读并勾选同意《隐私条款》");
                    dialog.setPositiveText("确认");
                    dialog.setCallback(new StartWarningDismissListener(this));
                    dialog.create().show();
                }
        } else if(id == R.id.service_ll){
                // Each tap flips the state and copies it into AppFlags; selected rows get the
                // selected icon and stronger text colors, and unselected rows get dimmer ones.
                this.serviceAgreed = !serviceAgreed;
                AppFlags.serviceAgreed = this.serviceAgreed;
                if (this.serviceAgreed) {
                    serviceCheckIcon.setBackgroundResource(R.mipmap.checkbox_selected);
                    serviceTitle.setTextColor(getResources().getColor(R.color.warn_btn_txt));
                    serviceSubtitle.setTextColor(getResources().getColor(R.color.txt_sec));
                } else {
                    serviceCheckIcon.setBackgroundResource(R.mipmap.checkbox_unselect);
                    serviceTitle.setTextColor(getResources().getColor(R.color.txt_sec));
                    serviceSubtitle.setTextColor(getResources().getColor(R.color.txt_third));
                }
        } else if(id == R.id.policy_ll){
                this.privacyAgreed = !privacyAgreed;
                AppFlags.privacyAgreed = this.privacyAgreed;
                if (this.privacyAgreed) {
                    privacyCheckIcon.setBackgroundResource(R.mipmap.privacy_checkbox_selected);
                    this.privacyTitle.setTextColor(getResources().getColor(R.color.warn_btn_txt));
                    this.privacySubtitle.setTextColor(getResources().getColor(R.color.txt_sec));
                } else {
                    privacyCheckIcon.setBackgroundResource(R.mipmap.privacy_checkbox_unselect);
                    this.privacyTitle.setTextColor(getResources().getColor(R.color.txt_sec));
                    this.privacySubtitle.setTextColor(getResources().getColor(R.color.txt_third));
                }
        } else if(id == R.id.location_ll){
                // Only the local flag flips; the icon is unchanged, and the toast says this
                // authorization must be cancelled in system settings.
                locationAgreed = !locationAgreed;
                Toast toast = new Toast(this);
                TextView view = new TextView(this);
                view.setBackgroundResource(R.color.primary_color_v1);
                view.setTextColor(Color.WHITE);
                view.setText("此项授权需在系统设置中取消");
                view.setPadding(20, 10, 20, 10);
                toast.setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL, 0, 40);
                toast.setView(view);
                toast.show();
        }
    }
}
