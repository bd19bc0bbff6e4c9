package app.horoscope;

import androidx.appcompat.app.AppCompatDialog;

import com.dranetor.jk.adapter.HoroscopeAdapter;
import com.dranetor.jk.fragment.HomeToolsFragment;

import java.util.ArrayList;
import java.util.HashMap;

/** What a tap on a sign in the horoscope dialog needs: the home fragment, the dialog and the signs. */
public final class HoroscopeClickListener implements HoroscopeAdapter.OnItemClickListener {
    public final HomeToolsFragment fragment;
    public final AppCompatDialog dialog;
    public final ArrayList<HashMap<String, Object>> list;

    public HoroscopeClickListener(HomeToolsFragment fragment, AppCompatDialog dialog, ArrayList<HashMap<String, Object>> list) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.list = list;
    }
}
