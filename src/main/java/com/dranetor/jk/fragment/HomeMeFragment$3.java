package com.dranetor.jk.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

// Clears the input error as soon as the text is about to change.
public final class HomeMeFragment$3 implements TextWatcher {
    public HomeMeFragment$3(TextInputLayout textInputLayout) {
        layout = textInputLayout;
    }
    public final TextInputLayout layout;

    @Override
    public final void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {

    }

    @Override
    public final void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
        layout.setErrorEnabled(false);

    }

    @Override
    public final void afterTextChanged(Editable _param1) {

    }
}
