package app.ui.callbacks;

import android.view.View;

import com.lormebex.socialclass9.LegalInformationActivity;

/**
 * Long-press handler for the legal information screen, so no selection or context menu opens from
 * a long press.
 */
public class WebViewLongClickListener implements View.OnLongClickListener {

    public WebViewLongClickListener(final LegalInformationActivity activity) {
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes every long press, like the lesson screens' blockers.
        return true;
    }
}
