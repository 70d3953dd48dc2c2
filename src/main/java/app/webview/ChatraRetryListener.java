/*
 * Button handler for ChatraWebClient's error dialog that finishes the ChatraBaas activity and
 * restarts it from its own launch intent.
 */
package app.webview;

import android.app.Activity;
import android.content.DialogInterface;

public class ChatraRetryListener implements DialogInterface.OnClickListener {

    public final ChatraWebClient webClient;

    public ChatraRetryListener(ChatraWebClient webClient) {
        this.webClient=webClient;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activity activity ;
        activity=webClient.activity;
        activity.finish();
        activity=webClient.activity;
        activity.startActivity(activity.getIntent());
    }
}
