/*
 * DismissCallback that ignores the result code and finishes the given activity, so any dismiss or
 * cancel closes it.
 */
package app.dialog;

import app.binding2.BaseActivity;

public final class FinishCallback implements DismissCallback {
    public final BaseActivity activity;

    public FinishCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int result) {
        this.activity.finish();
    }
}
