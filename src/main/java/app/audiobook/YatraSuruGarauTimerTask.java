/*
 * Advances the countdown by one step per run: it refreshes progress, lowers the position seeded by
 * YatraSuruGarauPrepareTask by a second and shows the rest as minutes:seconds.
 */
package app.audiobook;

import com.lormebex.socialclass9.AB.YatraSuruGarauMusicActivity;

import java.util.concurrent.TimeUnit;

import static com.lormebex.socialclass9.AB.YatraSuruGarauMusicActivity.getPosition;
import static com.lormebex.socialclass9.AB.YatraSuruGarauMusicActivity.getTimerView;
import static com.lormebex.socialclass9.AB.YatraSuruGarauMusicActivity.setPosition;
import static com.lormebex.socialclass9.AB.YatraSuruGarauMusicActivity.updateProgress;

public class YatraSuruGarauTimerTask implements Runnable
{
    public final YatraSuruGarauMusicActivity activity;

    public YatraSuruGarauTimerTask(YatraSuruGarauMusicActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        updateProgress(activity);
        // Count the remaining time down by one second and show it as minutes:seconds
        setPosition(activity, getPosition(activity) - 1000);
        // Example: 330000 ms gives 5 minutes and 330 - 300 = 30 seconds, shown as 5:30. The player
        // itself is never read, so this only tracks playback when runs come about once a second.
        getTimerView(activity).setText(String.format("%d:%d",
                TimeUnit.MILLISECONDS.toMinutes(getPosition(activity)) ,
                TimeUnit.MILLISECONDS.toSeconds(getPosition(activity)) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(getPosition(activity)))
        ));

    }
}
