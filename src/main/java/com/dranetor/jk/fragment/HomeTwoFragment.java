/*
 * Builds a home screen of seven collapsible card sections. Each section has a row of chips that
 * launch a tool named by the chip's label, and a header that expands or collapses the card. Each
 * card's expanded state lives in shared preferences under a per-card key. onInitView restores that
 * state through visibilty, and each header click flips it through showhide, which animates the
 * change and writes the new value back. lazyLoad and onShow replay the same entry animation and
 * bar styling.
 */
package com.dranetor.jk.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;

import app.callback.ActivityActionHandler;
import bytetext.StringDecoder;
import listener.ViewClickListener;
import app.menu.DialogActionClickListener;
import app.menu.ToolLauncher;
import com.gyf.immersionbar.ImmersionBar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.dranetor.jk.activity.SearchToolActivity;
import com.dranetor.jk.application.Application;
import com.dranetor.jk.base.BaseFragment;
import com.dranetor.jk.databinding.FragmentHomeTwoBinding;
import com.dranetor.jk.R;

/**
 * BaseFragment supplies the binding and context fields used throughout, plus the lazyLoad, onShow
 * and onHidden hooks overridden here.
 */
public class HomeTwoFragment extends BaseFragment<FragmentHomeTwoBinding> {
    /**
     * Chip labels for the seven sections, in order. Being public static, they can be assigned from
     * anywhere, but onInitView reads them only once; an array still empty at that point leaves its
     * group without chips.
     */
    public static String[] title1 = {};
    public static String[] title2 = {};
    public static String[] title3 = {};
    public static String[] title4 = {};
    public static String[] title5 = {};
    public static String[] title6 = {};
    public static String[] title7 = {};

    /**
     * Runs on first display. It animates a decoded property of the root view from 0 to 1 over 1000
     * ms, then styles the bars through ImmersionBar with the toolbar and a transparent colour.
     */
    @Override
    public void lazyLoad() {
        ObjectAnimator.ofFloat(this.binding.getRoot(), StringDecoder.decode(new byte[0], new byte[0]), 0.0f, 1.0f).setDuration(1000L).start();
        ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this), this.binding.toolbar, android.R.color.transparent);
        // 33 is UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_YES
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        // Only the exact value 33 counts as night here. Any other combination, such as night mode
        // with a different type bit set, still gets dark icons and dark font.
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        // The dark font and icon calls above only configure the builder; init is what applies
        // them.
        immersionBar.init();
    }

    /**
     * Repeats lazyLoad's animation and bar styling each time the fragment is shown again.
     */
    @Override
    public void onShow() {
        ObjectAnimator.ofFloat(this.binding.getRoot(), StringDecoder.decode(new byte[0], new byte[0]), 0.0f, 1.0f).setDuration(1000L).start();
        ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this), this.binding.toolbar, android.R.color.transparent);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
    }

    @Override
    public void onHidden() {
    }

    /**
     * Sets titles, fills chip rows, restores card states, then wires click handlers. showhide
     * decides from a card's current visibility, so the visibilty calls must set that visibility
     * before any header can be clicked.
     */
    @Override
    public void onInitView(Bundle bundle, final FragmentHomeTwoBinding binding, FragmentActivity fragmentActivity) {
        binding.ctl.setTitle(StringDecoder.decode(new byte[0], new byte[0]));
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[0], new byte[0]));
        this.context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), 0);
        int i = Application.DEFAULT_FLAG;
        // Each label array feeds the group with the matching number, so title3 fills threeGroup.
        initChipGroup(binding.oneGroup, title1);
        initChipGroup(binding.twoGroup, title2);
        initChipGroup(binding.threeGroup, title3);
        initChipGroup(binding.fourGroup, title4);
        initChipGroup(binding.fiveGroup, title5);
        initChipGroup(binding.sixGroup, title6);
        initChipGroup(binding.sevenGroup, title7);
        // Each card is restored under its own decoded key. The matching toggle method, for example
        // toggleOne for oneCard, passes showhide its own decoded key, and the two must be equal
        // for restore and toggle to use the same preference.
        visibilty(binding.oneCard, binding.oneGo, StringDecoder.decode(new byte[0], new byte[0]));
        visibilty(binding.twoCard, binding.twoGo, StringDecoder.decode(new byte[0], new byte[0]));
        visibilty(binding.threeCard, binding.threeGo, StringDecoder.decode(new byte[0], new byte[0]));
        visibilty(binding.fourCard, binding.fourGo, StringDecoder.decode(new byte[0], new byte[0]));
        visibilty(binding.fiveCard, binding.fiveGo, StringDecoder.decode(new byte[0], new byte[0]));
        visibilty(binding.sixCard, binding.sixGo, StringDecoder.decode(new byte[0], new byte[0]));
        visibilty(binding.sevenCard, binding.sevenGo, StringDecoder.decode(new byte[0], new byte[0]));
        // Headers two, three and seven toggle through lambdas. Headers one, four, five and six go
        // through listener objects that receive this fragment, the binding and an integer
        // selector.
        binding.one.setOnClickListener(new ViewClickListener(this, binding, 1));
        binding.two.setOnClickListener(view -> {
            toggleTwo(binding, view);
        });
        binding.three.setOnClickListener(view -> {
            toggleThree(binding, view);
        });
        binding.four.setOnClickListener(new DialogActionClickListener(this, binding, 1));
        binding.five.setOnClickListener(new ViewClickListener(this, binding, 2));
        binding.six.setOnClickListener(new ViewClickListener(this, binding, 0));
        binding.seven.setOnClickListener(view -> {
            toggleSeven(binding, view);
        });
        // Menu clicks go to a handler built with this fragment and 6; callMenuItemClick exposes
        // the private onMenuItemClick to such handlers.
        binding.toolbar.setOnMenuItemClickListener(new ActivityActionHandler(this, 6));
    }

    // Entry points used by the shared click listener classes
    public static boolean callMenuItemClick(HomeTwoFragment homeTwoFragment, MenuItem menuItem) {
        return homeTwoFragment.onMenuItemClick(menuItem);
    }

    public static void callToggleFive(HomeTwoFragment homeTwoFragment, FragmentHomeTwoBinding fragmentHomeTwoBinding, View view) {
        homeTwoFragment.toggleFive(fragmentHomeTwoBinding, view);
    }

    public static void callToggleSix(HomeTwoFragment homeTwoFragment, FragmentHomeTwoBinding fragmentHomeTwoBinding, View view) {
        homeTwoFragment.toggleSix(fragmentHomeTwoBinding, view);
    }

    public static void callToggleFour(HomeTwoFragment homeTwoFragment, FragmentHomeTwoBinding fragmentHomeTwoBinding, View view) {
        homeTwoFragment.toggleFour(fragmentHomeTwoBinding, view);
    }

    public static void callToggleOne(HomeTwoFragment homeTwoFragment, FragmentHomeTwoBinding fragmentHomeTwoBinding, View view) {
        homeTwoFragment.toggleOne(fragmentHomeTwoBinding, view);
    }

    /**
     * Adds one chip per label in array order; an empty array adds nothing. Chips are only
     * appended, so calling this twice on one group would duplicate every chip.
     */
    private void initChipGroup(ChipGroup chipgroup, String[] strArr) {
        for (int i = 0; i < strArr.length; i++) {
            // Inflated with attachToRoot false so the group's layout params are applied while
            // addView below attaches the chip exactly once.
            Chip chip = (Chip) getLayoutInflater().inflate(R.layout.item_chip, chipgroup, false);
            final CharSequence resIdChip = strArr[i];
            chip.setText(resIdChip);
            // The lambda captures this chip, so a click launches the tool named by that chip's
            // text at click time.
            chip.setOnClickListener(view -> {
                onChipClick(chip, view);
            });
            chipgroup.addView(chip);
        }
    }

    private void onChipClick(Chip chip, View view) {
        // String.valueOf turns the CharSequence label into the tool name; a null text would arrive
        // as the string "null".
        ToolLauncher.launchTool(this.context, String.valueOf(chip.getText()));
    }

    /**
     * Each toggle method pairs one card with its header view and preference key and hands them to
     * showhide.
     */
    private void toggleFive(FragmentHomeTwoBinding fragmentHomeTwoBinding, View view) {
        showhide(fragmentHomeTwoBinding.fiveCard, fragmentHomeTwoBinding.fiveGo, StringDecoder.decode(new byte[0], new byte[0]));
    }

    private void toggleOne(FragmentHomeTwoBinding fragmentHomeTwoBinding, View view) {
        showhide(fragmentHomeTwoBinding.oneCard, fragmentHomeTwoBinding.oneGo, StringDecoder.decode(new byte[0], new byte[0]));
    }

    private void toggleFour(FragmentHomeTwoBinding fragmentHomeTwoBinding, View view) {
        showhide(fragmentHomeTwoBinding.fourCard, fragmentHomeTwoBinding.fourGo, StringDecoder.decode(new byte[0], new byte[0]));
    }

    private void toggleTwo(FragmentHomeTwoBinding fragmentHomeTwoBinding, View view) {
        showhide(fragmentHomeTwoBinding.twoCard, fragmentHomeTwoBinding.twoGo, StringDecoder.decode(new byte[0], new byte[0]));
    }

    private void toggleThree(FragmentHomeTwoBinding fragmentHomeTwoBinding, View view) {
        showhide(fragmentHomeTwoBinding.threeCard, fragmentHomeTwoBinding.threeGo, StringDecoder.decode(new byte[0], new byte[0]));
    }

    private void toggleSeven(FragmentHomeTwoBinding fragmentHomeTwoBinding, View view) {
        showhide(fragmentHomeTwoBinding.sevenCard, fragmentHomeTwoBinding.sevenGo, StringDecoder.decode(new byte[0], new byte[0]));
    }

    private void toggleSix(FragmentHomeTwoBinding fragmentHomeTwoBinding, View view) {
        showhide(fragmentHomeTwoBinding.sixCard, fragmentHomeTwoBinding.sixGo, StringDecoder.decode(new byte[0], new byte[0]));
    }

    /**
     * Opens SearchToolActivity when the clicked item's title equals a decoded label. It returns
     * false in both cases, so the click is never reported as consumed.
     */
    private boolean onMenuItemClick(MenuItem menuItem) {
        if (((String) menuItem.getTitle()).equals(StringDecoder.decode(new byte[0], new byte[0]))) {
            startActivity(new Intent(this.context, SearchToolActivity.class));
            return false;
        }
        return false;
    }

    /**
     * Flips a card and stores its new state under key str. A visible card animates view1's decoded
     * property from 90 to 0 over 400 ms, becomes GONE and saves false. A hidden card animates from
     * 0 to 90, becomes VISIBLE and saves true.
     */
    private void showhide(View view, View view1, String str) {
        SharedPreferences.Editor editor;
        if (view.getVisibility() == View.VISIBLE) {
            // The delayed transition must start before the visibility change so ChangeBounds
            // animates the surrounding layout into its new bounds instead of jumping.
            TransitionManager.beginDelayedTransition((ViewGroup) this.binding.getRoot(), new ChangeBounds());
            ObjectAnimator animator = ObjectAnimator.ofFloat(view1, StringDecoder.decode(new byte[0], new byte[0]), 90.0f, 0.0f);
            animator.setDuration(400L);
            animator.start();
            view.setVisibility(View.GONE);
            editor = this.context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), 0).edit().putBoolean(str, false);
        } else {
            TransitionManager.beginDelayedTransition((ViewGroup) this.binding.getRoot(), new ChangeBounds());
            ObjectAnimator animator = ObjectAnimator.ofFloat(view1, StringDecoder.decode(new byte[0], new byte[0]), 0.0f, 90.0f);
            animator.setDuration(400L);
            animator.start();
            view.setVisibility(View.VISIBLE);
            editor = this.context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), 0).edit().putBoolean(str, true);
        }
        // Both branches leave editor set before this point. apply writes asynchronously, so the
        // click does not wait on storage.
        editor.apply();
    }

    /**
     * Restores a card from storage without visible animation. A missing key reads as true, so on
     * first launch every card starts expanded with view1 at 90.
     */
    private void visibilty(View view, View view1, String str) {
        SharedPreferences.Editor editor;
        if (this.context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), 0).getBoolean(str, true)) {
            view.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(view1, StringDecoder.decode(new byte[0], new byte[0]), 0.0f, 90.0f);
            // Zero duration snaps view1 straight to its end value, so it matches the restored
            // state before any toggle runs.
            animator.setDuration(0L);
            animator.start();
            // Writes back the value just read, which stores the default true for a key that had
            // none.
            editor = this.context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), 0).edit().putBoolean(str, true);
        } else {
            view.setVisibility(View.GONE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(view1, StringDecoder.decode(new byte[0], new byte[0]), 90.0f, 0.0f);
            animator.setDuration(0L);
            animator.start();
            editor = this.context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), 0).edit().putBoolean(str, false);
        }
        editor.apply();
    }
}
