/*
 * Builds a screen of seven collapsible sections, each a card with a chip group of tool names and
 * an indicator view that is turned by an animator. initActivity styles the system bars and
 * toolbar, fills each chip group from its static title array, restores each card's shown or hidden
 * state through visibilty, and attaches listener objects to the toolbar and seven views. The
 * public static dispatch methods let code outside the class reach the private handlers: toggles
 * run showhide, chips run onChipClick and menu items run onMenuItemClick. showhide and visibilty
 * both store each card's state as a boolean preference under the key passed to them, so a card's
 * state survives until the next launch.
 */
package com.dranetor.jk.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.StatusBarUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.application.Application;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityToolsBinding;
import bytetext.StringDecoder;
import app.click.ExtractClickListener;
import app.ui.handlers.ClickDispatcher;
import app.listeners.ActivityClickListener2;
import app.listeners.ActivityClickListener3;
import app.listeners.HomeMenuClickListener;
import app.listeners.HomeToolsClickListener;
import app.listeners.PermissionDismissListener;
import app.listeners.ToolClickListener2;
import app.media.DispatchCallback;
import app.menu.ToolLauncher;
import com.dranetor.jk.R;

public class ToolsActivity extends BaseActivity<ActivityToolsBinding> {
    /**
     * initChipGroup reads these arrays only while initActivity runs, so any entries must be in
     * place before the activity starts; an array with no elements leaves its chip group with no
     * chips.
     */
    public static String[] title1 = new String[] {};
    public static String[] title2 = new String[] {};
    public static String[] title3 = new String[] {};
    public static String[] title4 = new String[] {};
    public static String[] title5 = new String[] {};
    public static String[] title6 = new String[] {};
    public static String[] title7 = new String[] {};

    /**
     * Order matters here: chips must exist and card states must be restored before the listeners
     * can act on them, and visibilty sets the indicator angle with no animation so the screen
     * opens already in its saved state.
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Both font and icon settings are chosen from the current configuration's uiMode and must
        // be set before init(), which applies them to the window.
        ImmersionBar immersionBar = StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar,
                android.R.color.transparent);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        binding.ctl.setTitle(StringDecoder.decode(new byte[] {}, new byte[] {}));
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[] {}, new byte[] {}));

        binding.toolbar.setNavigationOnClickListener(new HomeToolsClickListener(this, 8));

        context.getSharedPreferences(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);

        // Read but not used further
        int i = Application.DEFAULT_FLAG;

        // Each call adds one chip per array entry, so a group gets as many chips as its array has
        // strings.
        initChipGroup(binding.oneGroup, title1);
        initChipGroup(binding.twoGroup, title2);
        initChipGroup(binding.threeGroup, title3);
        initChipGroup(binding.fourGroup, title4);
        initChipGroup(binding.fiveGroup, title5);
        initChipGroup(binding.sixGroup, title6);
        initChipGroup(binding.sevenGroup, title7);

        // Each card's key is distinct, so hiding one card never changes another card's saved
        // state.
        visibilty(binding.oneCard, binding.oneGo, StringDecoder.decode(new byte[] {}, new byte[] {}));
        visibilty(binding.twoCard, binding.twoGo, StringDecoder.decode(new byte[] {}, new byte[] {}));
        visibilty(binding.threeCard, binding.threeGo, StringDecoder.decode(new byte[] {}, new byte[] {}));
        visibilty(binding.fourCard, binding.fourGo, StringDecoder.decode(new byte[] {}, new byte[] {}));
        visibilty(binding.fiveCard, binding.fiveGo, StringDecoder.decode(new byte[] {}, new byte[] {}));
        visibilty(binding.sixCard, binding.sixGo, StringDecoder.decode(new byte[] {}, new byte[] {}));
        visibilty(binding.sevenCard, binding.sevenGo, StringDecoder.decode(new byte[] {}, new byte[] {}));

        binding.one.setOnClickListener(new ActivityClickListener2(this, 6));

        binding.two.setOnClickListener(new ExtractClickListener(this, 7));

        binding.three.setOnClickListener(new PermissionDismissListener(this, 13));

        binding.four.setOnClickListener(new ExtractClickListener(this, 9));

        binding.five.setOnClickListener(new ClickDispatcher(this, 10));

        binding.six.setOnClickListener(new ActivityClickListener3(this, 10));

        binding.seven.setOnClickListener(new HomeMenuClickListener(this, 12));

        // Menu item taps are handed to a separate callback object that receives this activity.
        binding.toolbar.setOnMenuItemClickListener(new DispatchCallback(this, 9));
    }

    /**
     * Each chip is inflated with the group as parent only to get matching layout params; it is not
     * attached during inflation and is added once by addView below.
     */
    private void initChipGroup(ChipGroup group, String[] arrays) {
        for (String string : arrays) {
            // Chip item layout
            Chip tool = (Chip) getLayoutInflater().inflate(R.layout.item_chip, group, false);
            tool.setText(string);
            // The listener captures this chip, so a later tap can read the chip's own text and
            // launch the matching tool.
            tool.setOnClickListener(new ToolClickListener2(this, tool, 1));
            group.addView(tool);
        }
    }

    private void onOneToggleClick(View view) {

        showhide(binding.oneCard, binding.oneGo, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    private void onTwoToggleClick(View view) {

        showhide(binding.twoCard, binding.twoGo, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    private void onThreeToggleClick(View view) {

        showhide(binding.threeCard, binding.threeGo, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    private void onFourToggleClick(View view) {

        showhide(binding.fourCard, binding.fourGo, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    private void onFiveToggleClick(View view) {

        showhide(binding.fiveCard, binding.fiveGo, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    private void onSixToggleClick(View view) {

        showhide(binding.sixCard, binding.sixGo, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    private void onSevenToggleClick(View view) {

        showhide(binding.sevenCard, binding.sevenGo, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Flips the card between shown and hidden, turns the indicator to match, and saves the new
     * state under key str. Example: a visible card is hidden, its indicator goes from 90 to 0 over
     * 400 ms, and false is stored.
     */
    private void showhide(View view, View view2, String str) {
        if (view.getVisibility() == View.VISIBLE) {
            // The transition has to begin before setVisibility so ChangeBounds captures the layout
            // before the change; called after it, the collapse would jump with no animation.
            TransitionManager.beginDelayedTransition(binding.getRoot(), new ChangeBounds());
            ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(view2,
                    StringDecoder.decode(new byte[] {}, new byte[] {}), 90f, 0f);
            rotationAnimator.setDuration(400);
            rotationAnimator.start();
            view.setVisibility(View.GONE);
            // apply() writes in the background, so the saved state may reach disk after the method
            // returns.
            getSharedPreferences(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    MODE_PRIVATE).edit().putBoolean(str, false).apply();
        } else {
            // Expanding mirrors the collapse: the indicator goes from 0 to 90 and true is saved.
            TransitionManager.beginDelayedTransition(binding.getRoot(), new ChangeBounds());
            ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(view2,
                    StringDecoder.decode(new byte[] {}, new byte[] {}), 0f, 90f);
            rotationAnimator.setDuration(400);
            rotationAnimator.start();
            view.setVisibility(View.VISIBLE);
            getSharedPreferences(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    MODE_PRIVATE).edit().putBoolean(str, true).apply();
        }
    }

    /**
     * Restores a card from preferences when the screen opens; a key that was never saved reads as
     * true, so every card starts shown on first launch.
     */
    private void visibilty(View view, View view2, String str) {
        if (getSharedPreferences(StringDecoder.decode(new byte[] {}, new byte[] {}),
                MODE_PRIVATE).getBoolean(str, true)) {
            view.setVisibility(View.VISIBLE);
            ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(view2,
                    StringDecoder.decode(new byte[] {}, new byte[] {}), 0f, 90f);
            // A zero duration sets the indicator straight to its end angle with no visible motion,
            // matching what the saved state would look like after showhide.
            rotationAnimator.setDuration(0);
            rotationAnimator.start();
            // Writing the value back means the key exists after the first launch even if the user
            // never toggles the card.
            getSharedPreferences(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    MODE_PRIVATE).edit().putBoolean(str, true).apply();
        } else {
            view.setVisibility(View.GONE);
            ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(view2,
                    StringDecoder.decode(new byte[] {}, new byte[] {}), 90f, 0f);
            rotationAnimator.setDuration(0);
            rotationAnimator.start();
            getSharedPreferences(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    MODE_PRIVATE).edit().putBoolean(str, false).apply();
        }
    }

    private void onBackClick(View view2) {

        onBackPressed();
    }

    /**
     * Opens SearchToolActivity only when the tapped item's title matches the decoded string; any
     * other item does nothing here.
     */
    private boolean onMenuItemClick(MenuItem item) {
        if (((String) item.getTitle())
                .equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            startActivity(new Intent(context, SearchToolActivity.class));
        }
        // Returning false reports the event as not consumed, even when the search screen was
        // started.
        return false;
    }

    /**
     * The chip's visible text is passed as the tool name, so it must match a name ToolLauncher
     * knows about.
     */
    private void onChipClick(Chip tool, View view2) {
        ToolLauncher.launchTool(context, String.valueOf(tool.getText()));
    }

    // Entry points used by the shared click listener classes
    public static void dispatchOneToggleClick(ToolsActivity activity, View view) {
        activity.onOneToggleClick(view);
    }

    public static void dispatchBackClick(ToolsActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void dispatchChipClick(ToolsActivity activity, Chip chip, View view) {
        activity.onChipClick(chip, view);
    }

    public static void dispatchSevenToggleClick(ToolsActivity activity, View view) {
        activity.onSevenToggleClick(view);
    }

    public static void dispatchFiveToggleClick(ToolsActivity activity, View view) {
        activity.onFiveToggleClick(view);
    }

    public static void dispatchSixToggleClick(ToolsActivity activity, View view) {
        activity.onSixToggleClick(view);
    }

    public static boolean dispatchMenuItemClick(ToolsActivity activity, MenuItem item) {
        return activity.onMenuItemClick(item);
    }

    public static void dispatchTwoToggleClick(ToolsActivity activity, View view) {
        activity.onTwoToggleClick(view);
    }

    public static void dispatchFourToggleClick(ToolsActivity activity, View view) {
        activity.onFourToggleClick(view);
    }

    public static void dispatchThreeToggleClick(ToolsActivity activity, View view) {
        activity.onThreeToggleClick(view);
    }
}
