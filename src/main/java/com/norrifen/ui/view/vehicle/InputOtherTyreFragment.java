/*
 * Lets the user type a free-text tyre value and hands it back to the screen that opened it.
 * onCreate reads the starting value from the INPUT_TYRE argument. The text watcher keeps
 * currentTyre and the two buttons matched to the edit box. Each exit in onClick stores an
 * OTHER_TYRE string in the previous back-stack entry's SavedStateHandle, then pops: back returns
 * the starting value unchanged, and save returns the typed text.
 */
package com.norrifen.ui.view.vehicle;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentInputOtherTyreBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.base.BaseFragment;

public class InputOtherTyreFragment extends BaseFragment<ZhnaviFragmentInputOtherTyreBinding> implements View.OnClickListener{

    /**
     * Value passed in by the caller; returned untouched when the user leaves with the back
     * control.
     */
    String initialTyre = "";
    /**
     * Kept equal to the edit box text by the watcher after each change.
     */
    String currentTyre = "";

    /**
     * Save is enabled only when at least one character is present; for example, length 0 disables
     * it and length 3 enables it.
     */
    private void updateConfirmButton(int length) {
        if (length > 0) {
            binding.confirmText.setEnabled(true);
        } else {
            binding.confirmText.setEnabled(false);
        }
    }
    /**
     * The backIcon view is shown only while there is text to clear.
     */
    private void updateClearButton(boolean isEmpty) {
        if (isEmpty) {
            binding.backIcon.setVisibility(View.GONE);
        } else {
            binding.backIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_input_other_tyre;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);

        // Attaching the watcher first means the setText below also passes through
        // afterTextChanged, keeping currentTyre and both buttons consistent.
        binding.editText.addTextChangedListener(textWatcher);
        updateConfirmButton(binding.editText.length());
        updateClearButton(TextUtils.isEmpty(currentTyre));
        if (!TextUtils.isEmpty(currentTyre)) {
            binding.editText.setText(currentTyre);
            binding.editText.setSelection(currentTyre.length());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.group_back) {
            AppState.hideKeyboard(getContext(), getActivity());
            SavedStateHandle savedStateHandle = NavHostFragment.findNavController(this).getPreviousBackStackEntry().getSavedStateHandle();
            // With no INPUT_TYRE argument getString yields null, and TextUtils.isEmpty maps that
            // to an empty string for the caller instead of null.
            if(TextUtils.isEmpty(initialTyre)){
                savedStateHandle.set("OTHER_TYRE", "");
            }else{
                savedStateHandle.set("OTHER_TYRE", initialTyre);
            }
            NavHostFragment.findNavController(this).popBackStack();

        } else if (id == R.id.btn_clear) {
            binding.editText.setText("");
            updateClearButton(true);

        } else if (id == R.id.txt_tyre_save) {
            AppState.hideKeyboard(getContext(), getActivity());
            // Returned exactly as typed, including any surrounding spaces.
            String newTyre = binding.editText.getText().toString();
            SavedStateHandle savedStateHandle = NavHostFragment.findNavController(this).getPreviousBackStackEntry().getSavedStateHandle();
            savedStateHandle.set("OTHER_TYRE", newTyre);
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            initialTyre = bundle.getString("INPUT_TYRE");
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            currentTyre = editable.toString();
            updateClearButton(TextUtils.isEmpty(currentTyre));
            updateConfirmButton(currentTyre.length());
        }
    };
}
