/*
 * Builds a tabbed pager from the shared FirstActivity.gong list. Each entry yields one
 * InformListFragment page and one tab title, both read from that entry under the same decoded key.
 * The pager adapter takes the pages, and TabLayoutMediator looks up titles by position in a
 * parallel list, so the two lists must match in order and length. Any exception during setup is
 * printed, and the pager is left unset.
 */
package com.dranetor.jk.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dranetor.jk.activity.FirstActivity;
import com.dranetor.jk.adapter.ViewPager2Adapter;
import com.dranetor.jk.base.BaseFragment;
import com.dranetor.jk.databinding.FragmentHomeXianbaoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeXianbaoFragment extends BaseFragment<FragmentHomeXianbaoBinding> {

    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeXianbaoBinding binding, FragmentActivity activity) {

        try {
            ArrayList<Fragment> fragments = new ArrayList<>();
            List<String> mTabTitles = new ArrayList<>();
            // An empty list gives a limit of zero, which ViewPager2 rejects by throwing; the catch
            // below swallows that and no adapter is set.
            binding.viewpager.setOffscreenPageLimit(FirstActivity.gong.size());
            for (int i=0;i<FirstActivity.gong.size();i++) {
                fragments.add(new InformListFragment(String.valueOf(FirstActivity.gong.get(i).get(bytetext.StringDecoder.decode(new byte[]{},new byte[]{})))));
                mTabTitles.add(String.valueOf(FirstActivity.gong.get(i).get(bytetext.StringDecoder.decode(new byte[]{},new byte[]{}))));
            }

            binding.viewpager.setAdapter(new ViewPager2Adapter(requireActivity(),fragments));
            new TabLayoutMediator(binding.tabs,binding.viewpager,(tab, position) -> setTabTitle(mTabTitles, tab, position)).attach();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the mediator once per tab; position indexes mTabTitles, which was filled in step
     * with fragments.
     */
    private static void setTabTitle(List<String> mTabTitles, TabLayout.Tab tab, int position) {
        tab.setText(mTabTitles.get(position));
    }

    /**
     * Has no work here; each InformListFragment starts its own refresh in its lazyLoad.
     */
    @Override
    public void lazyLoad() {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHidden() {

    }
}
