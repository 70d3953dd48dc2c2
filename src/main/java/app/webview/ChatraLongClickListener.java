/*
 * Consumes every long press by returning true and does nothing else; the ChatraBaas argument is
 * not stored.
 */
package app.webview;

import android.view.View;

import com.lormebex.socialclass9.ON.ChatraBaas;

public class ChatraLongClickListener implements View.OnLongClickListener {
    public ChatraLongClickListener(ChatraBaas chatraBaas) {
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
