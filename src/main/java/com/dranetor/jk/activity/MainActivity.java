/*
 * Home screen hosting seven tab fragments. selectTab is called by the bubble tab bar, by
 * onSettingsClick and, on a fresh start, with the first tab. It uses each tab's index in TABS as
 * its fragment tag, so each fragment is created on first selection and only shown or hidden
 * afterwards. Two confirmation dialogs, a notice and the back prompt, get their button listeners
 * after show().
 */
package com.dranetor.jk.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dranetor.jk.R;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityMainBinding;
import com.dranetor.jk.fragment.HomeAppFragment;
import com.dranetor.jk.fragment.HomeMeFragment;
import com.dranetor.jk.fragment.HomeOneFragment;
import com.dranetor.jk.fragment.HomeThreeFragment;
import com.dranetor.jk.fragment.HomeToolsFragment;
import com.dranetor.jk.fragment.HomeTwoFragment;
import com.dranetor.jk.fragment.HomeXianbaoFragment;

import app.listeners.DialogActionListener;
import app.listeners.MainClickListener;
import app.listeners.MainDialogClickListener;
import app.listeners.ThreeWayClickListener;
import app.listeners.ToolClickListener;

/** The home screen: one fragment per tab of the bottom bar (the settings button's page among them), each added once and then shown or hidden. */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Set in initActivity. onExitClick casts it back to MainActivity to close the task.
     */
    public static Context context;

    /**
     * Order matters: a tab's index here is both its fragment tag and its case in newTab. For
     * example, R.id.tab_me at index 4 gets the tag "4" and a HomeMeFragment.
     */
    static final int[] TABS = {R.id.tab_two, R.id.tab_tools, R.id.tab_one, R.id.tab_xianbao, R.id.tab_me, R.id.tab_three, R.id.tab_app};

    @Override
    public void initActivity(Bundle savedInstanceState) {
        context = this;
        binding.bubbleTabBar.addBubbleListener(id -> selectTab(this, id));
        findViewById(R.id.tab_three).setOnClickListener(new ToolClickListener(this, 5));
        // After recreation the fragment manager restores the tagged fragments with their
        // visibility, so only a fresh start selects the first tab.
        if (savedInstanceState == null) {
            selectTab(this, TABS[0]);
        }
        // The notice appears only when FirstActivity.config holds that key.
        if (FirstActivity.config.containsKey(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            showNotice();
        }
    }

    /** The notice of the app's settings, as the login shows it. */
    private void showNotice() {
        // The buttons start with null listeners and get real ones after show(), because getButton
        // returns null before that. A View listener set this way also stops the button from
        // closing the dialog by itself.
        AlertDialog dialog = new MaterialAlertDialogBuilder(this)
                .setTitle(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setMessage(String.valueOf(FirstActivity.config.get(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}))))
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new MainDialogClickListener(dialog, 0));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ThreeWayClickListener(this, dialog, 1));
    }

    private static Fragment newTab(int index) {
        switch (index) {
            case 0: return new HomeTwoFragment();
            case 1: return new HomeToolsFragment();
            case 2: return new HomeOneFragment();
            case 3: return new HomeXianbaoFragment();
            case 4: return new HomeMeFragment();
            case 5: return new HomeThreeFragment();
            // Index 6, tab_app, and any other index fall through to HomeAppFragment.
            default: return new HomeAppFragment();
        }
    }

    /**
     * For example, selecting tab_tools the first time adds a HomeToolsFragment tagged "1" and
     * hides a visible "0". An id not in TABS hides every visible fragment and shows none.
     */
    public static void selectTab(MainActivity activity, int id) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < TABS.length; i++) {
            Fragment f = fm.findFragmentByTag(String.valueOf(i));
            if (TABS[i] == id) {
                if (f == null) {
                    ft.add(R.id.container, newTab(i), String.valueOf(i));
                } else {
                    ft.show(f);
                }
            } else if (f != null && !f.isHidden()) {
                ft.hide(f);
            }
        }
        ft.commit();
    }

    public static void onSettingsClick(MainActivity activity, View view) {
        selectTab(activity, R.id.tab_three);
    }

    public static void onDialogConfirm(MainActivity activity, AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onAgreeClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onDialogAction(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onExitClick(AlertDialog dialog, View view) {
        // finishAffinity finishes this activity and those below it in the same task.
        dialog.dismiss();
        ((MainActivity) context).finishAffinity();
    }

    /**
     * super is not called, so back only opens this prompt and never closes the screen directly.
     */
    @Override
    public void onBackPressed() {
        AlertDialog dialog = new MaterialAlertDialogBuilder(this)
                .setTitle(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new MainClickListener(dialog, 0));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogActionListener(dialog, 0));
    }
}
