/*
 * Stand-in for com.google.android.material.materialswitch.MaterialSwitch (Material 1.8, whose resources the
 * build's aapt cannot read; Material 1.4.0 is used): an AppCompat switch.
 */
package com.google.android.material.materialswitch;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class MaterialSwitch extends SwitchCompat {

    public MaterialSwitch(Context context) {
        super(context);
    }

    public MaterialSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
