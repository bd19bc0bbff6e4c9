package clicks;

import android.view.View;

import com.dranetor.jk.fragment.HomeMeFragment;

/** The log-out button of HomeMeFragment. */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        HomeMeFragment.logout((HomeMeFragment) target, view);
    }
}
