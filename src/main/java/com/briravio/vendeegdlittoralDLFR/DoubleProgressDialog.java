/*
 * Supplies the layout and view ids that the shared progress dialog base reads to build a dialog
 * with two progress bars, a percent field, a count field and a message. Main creates it as its
 * progress dialog.
 */
package com.briravio.vendeegdlittoralDLFR;

import android.content.Context;
import android.view.View;

import com.briravio.android.AProgressDialog;

public class DoubleProgressDialog extends AProgressDialog {

    public DoubleProgressDialog(Context context) {
        super(context);
    }

    @Override
    protected int getMessageId() {
        // The message view uses the message_dl id, and every id returned here must exist in
        // alert_dialog_double_progress.
        return R.id.message_dl;
    }

    // No such view in this layout
    @Override
    protected int getOptionalViewId() {
        // Keep NO_ID unless alert_dialog_double_progress gains this view.
        return View.NO_ID;
    }

    @Override
    protected int getProgressPercentId() {
        return R.id.progress_percent;
    }

    @Override
    protected int getProgressNumberId() {
        return R.id.progress_number;
    }

    @Override
    protected int getSecondaryProgressId() {
        return R.id.secondaryProgress;
    }

    @Override
    protected int getProgressId() {
        return R.id.progress;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_dialog_double_progress;
    }
}
