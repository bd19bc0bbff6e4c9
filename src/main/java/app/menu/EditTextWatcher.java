package app.menu;

import android.text.Editable;
import android.text.TextWatcher;

import com.dranetor.jk.databinding.DialogEditBinding;

/** Clears the input error of a number dialog as soon as the text changes. */
public final class EditTextWatcher implements TextWatcher {
    public final DialogEditBinding binding;

    public EditTextWatcher(DialogEditBinding binding) {
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        binding.textInputLayout.setErrorEnabled(false);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
