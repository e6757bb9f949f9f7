/*
 * Click listener bound to one position, passing that position and the clicked view to a
 * ClickCallback on each click.
 */
package app.ui.callback;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    /**
     * Captured once at construction and reported unchanged on every click.
     */
    public final int position;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(position, view);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View v);
    }

}
