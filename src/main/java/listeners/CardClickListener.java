/*
 * Click listener that hands the stored BannerItem and the clicked view to
 * BannerAdapter.handleCardClick for its adapter, whatever the kind.
 */
package listeners;

import android.view.View;

import com.dranetor.jk.adapter.BannerAdapter;

import model.BannerItem;

/** Click on a banner card of HomeOneFragment. */
public final class CardClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public CardClickListener(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // The casts need a BannerAdapter target and BannerItem data.
        BannerAdapter.handleCardClick((BannerAdapter) target, (BannerItem) data, view);
    }
}
