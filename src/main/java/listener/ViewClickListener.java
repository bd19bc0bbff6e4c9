/*
 * Click listener that calls one of three static HomeTwoFragment methods with the stored fragment
 * and its binding: kind 0 goes to callToggleSix, kind 1 to callToggleOne, and any other kind to
 * callToggleFive.
 */
package listener;

import android.view.View;

import com.dranetor.jk.databinding.FragmentHomeTwoBinding;
import com.dranetor.jk.fragment.HomeTwoFragment;

/** Click listener of the tool categories of HomeTwoFragment; kind selects the category card. */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object binding;

    public ViewClickListener(Object target, Object binding, int kind) {
        this.kind = kind;
        this.target = target;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // The target must be a HomeTwoFragment and the binding a FragmentHomeTwoBinding, or the
        // casts throw ClassCastException.
        switch (kind) {
            case 0:
                HomeTwoFragment.callToggleSix((HomeTwoFragment) target, (FragmentHomeTwoBinding) binding, view);
                return;
            case 1:
                HomeTwoFragment.callToggleOne((HomeTwoFragment) target, (FragmentHomeTwoBinding) binding, view);
                return;
            default:
                HomeTwoFragment.callToggleFive((HomeTwoFragment) target, (FragmentHomeTwoBinding) binding, view);
                return;
        }
    }
}
