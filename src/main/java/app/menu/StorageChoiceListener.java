package app.menu;

import android.content.Context;
import android.content.DialogInterface;

/** The checked entry of a tool's choice dialog runs as ListSelectionClickListener runs it. */
public final class StorageChoiceListener implements DialogInterface.OnClickListener {
    public final Context context;

    public StorageChoiceListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        new ListSelectionClickListener(context).onClick(dialogInterface, which);
    }
}
