/*
 * Inflates layout core_dialog_operation and holds its root FrameLayout plus three child views
 * found by id, for a dialog to use as its content. inflate() is the only way to build one, since
 * the constructor is private.
 */
package com.zaltabex.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zaltabex.libbasecoreui.R;

/** The view binding of layout core_dialog_operation, as Android's view binding would write it. */
public final class CoreDialogOperationBinding {
    private final FrameLayout rootView;
    public final LinearLayout container;
    public final TextView tvConfirm;
    public final TextView tvContent;

    private CoreDialogOperationBinding(FrameLayout rootView, LinearLayout container, TextView tvConfirm, TextView tvContent) {
        this.rootView = rootView;
        this.container = container;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static CoreDialogOperationBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, unattached, so the
        // caller must add getRoot() to a window itself; the root must be a FrameLayout or the cast
        // throws.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.core_dialog_operation, null, false);
        return new CoreDialogOperationBinding(root, root.findViewById(R.id.container),
                root.findViewById(R.id.tvConfirm), root.findViewById(R.id.tvContent));
    }
}
