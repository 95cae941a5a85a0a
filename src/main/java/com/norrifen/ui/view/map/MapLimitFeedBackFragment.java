/*
 * Shows a feedback form for reporting an error in a map restriction, optionally tied to a POI
 * passed in the fragment arguments. The user picks one of four error types, whose index is kept in
 * errorType and mirrored by the selected button. The user also types a contact and a description,
 * and each field's clear button shows only while that field has focus and text. On report, the
 * contact must pass the email or phone check and the description must have at least 5 characters.
 * A ReportInfoErrorMessage is then built and handed to ReportManage, with a result listener
 * registered just before the call and removed in onDestroy.
 */
package com.norrifen.ui.view.map;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvivik.api.core.PoiItem;
import com.ellaza.android.report.ReportInfoErrorMessage;
import com.ellaza.android.report.ReportManage;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentMapFeedbackBinding;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.util.ZhNaviStringHelper;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.toast.ToastUtil;

public class MapLimitFeedBackFragment extends BaseFragment<ZhnaviFragmentMapFeedbackBinding> implements View.OnClickListener {

    /**
     * Read from the "poiItem" argument in onCreate; when it is null the report carries no
     * coordinates or address.
     */
    private PoiItem poiItem;

    /**
     * Filled in initViews in the order seventh, fifth, fourth, sixth; the button at index i is
     * selected exactly when errorType equals i.
     */
    private Button[] typeButtons = new Button[4];
    /**
     * Ranges from 0 to 3 and is sent as the report's error type; it defaults to 0, so the first
     * button starts selected.
     */
    private int errorType = 0;

    /**
     * Both fields use the same pair of listeners, so a clear button shows only while its field is
     * focused and non-empty.
     */
    private void setupInputListeners() {
        // 添加文本变化监听器
        binding.secondEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing shows the description clear button and emptying the field hides it; this
                // includes clearing it with btn_des_del.
                if (s.toString().length() > 0) {
                    binding.secondButton.setVisibility(View.VISIBLE);
                } else {
                    binding.secondButton.setVisibility(View.GONE);
                }
            }
        });

        // 添加焦点变化监听器
        binding.secondEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When focus returns to the description field, its clear button's visibility is
                // set from the field's current text; when focus leaves, the button is hidden.
                if (hasFocus) {
                    if (TextUtils.isEmpty(binding.secondEdit.getText())) {
                        binding.secondButton.setVisibility(View.GONE);
                    } else {
                        binding.secondButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.secondButton.setVisibility(View.GONE);
                }
            }
        });

        // 添加文本变化监听器
        binding.firstEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the description field, applied to the contact field and its clear
                // button.
                if (s.toString().length() > 0) {
                    binding.firstButton.setVisibility(View.VISIBLE);
                } else {
                    binding.firstButton.setVisibility(View.GONE);
                }
            }
        });

        // 添加焦点变化监听器
        binding.firstEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(binding.firstEdit.getText())) {
                        binding.firstButton.setVisibility(View.GONE);
                    } else {
                        binding.firstButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.firstButton.setVisibility(View.GONE);
                }
            }
        });
    }


    private void updateTypeButtons() {
        // Selects exactly one button, the one whose index equals errorType, and deselects the
        // other three.
        for (int i = 0; i < typeButtons.length; i++) {
            if (errorType == i) {
                typeButtons[i].setSelected(true);
            } else {
                typeButtons[i].setSelected(false);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_map_feedback;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        typeButtons[0] = binding.seventhButton;
        typeButtons[1] = binding.fifthButton;
        typeButtons[2] = binding.fourthButton;
        typeButtons[3] = binding.sixthButton;
        setupInputListeners();
        // Applies the default errorType of 0 to the buttons once they are bound.
        updateTypeButtons();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            // Hides the soft keyboard before leaving the screen.
            AppState.hideKeyboard(getContext(), getActivity());
            NavigateUtil.popBackStack(this);
        } else if (id == R.id.btn_report) {
            String contact = binding.firstEdit.getText().toString();
            // Checks run in order and stop at the first failure, moving focus to the field at
            // fault; a contact is accepted if it passes either the email check or the phone check.
            if (!ZhNaviStringHelper.isEmail(contact) && !ZhNaviStringHelper.isPhoneNumberValid(contact)) {
                //非法的联系方式
                ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_report_toast_msg_error_contact_error));
                binding.firstEdit.requestFocus();
            } else if (binding.secondEdit.getText().toString().length() == 0) {
                ToastUtil.showToast(MainHandler.getResources().getString(R.string.zhnavi_report_toast_msg_error_description));
                binding.secondEdit.requestFocus();
            } else if (binding.secondEdit.getText().toString().length() < 5) {
                //描述信息不可过少
                ToastUtil.showToast(MainHandler.getResources().getString(R.string.zhnavi_report_toast_msg_error_description_1));
                binding.secondEdit.requestFocus();
            } else {
                ReportInfoErrorMessage message = new ReportInfoErrorMessage();
                // Position, coordinates and address are added only when a POI was passed in.
                if (poiItem != null) {
                    message.setLon(poiItem.getPosition().longitude);
                    message.setLat(poiItem.getPosition().latitude);
                    message.setPosition(poiItem.getAddress());
                }
                message.setContact(contact);
                message.setErrorType(errorType);
                message.setDetail(binding.secondEdit.getText().toString());
                // ReportManage takes a single static listener, so it is set right before the call;
                // onDestroy removes it again.
                ReportManage.setReportManageListener(new ReportResultListener(this));
                ReportManage.nativeAddReportDataErrorMessage(message);
            }
        } else if (id == R.id.btn_type_limit_time) {
            // The four type buttons set errorType to 0 through 3, and updateTypeButtons then moves
            // the selection.
            errorType = 0;
            updateTypeButtons();
        } else if (id == R.id.btn_type_limit_object) {
            errorType = 1;
            updateTypeButtons();
        } else if (id == R.id.btn_type_limit_area) {
            errorType = 2;
            updateTypeButtons();
        } else if (id == R.id.btn_type_limit_regulator) {
            errorType = 3;
            updateTypeButtons();
        } else if (id == R.id.btn_des_del) {
            binding.secondEdit.setText("");
        } else if (id == R.id.btn_contact_del) {
            binding.firstEdit.setText("");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read in onCreate, which runs before initViews and before any report is
        // built.
        Bundle bundle = getArguments();
        if (bundle != null) {
            poiItem = bundle.getParcelable("poiItem");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener registered on submit, whether or not a report was sent.
        ReportManage.removeReportManageListener();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
