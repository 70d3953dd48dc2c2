// Stand-in for the VusikView music visualizer: keeps whether it runs and, while it does, draws
// one plain bar.
package dyanamitechetan.vusikview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class VusikView extends View {
    public final Paint paint = new Paint();
    public boolean running;

    public VusikView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(255, 152, 0));
    }

    /** Starts the animation. */
    public void start() {
        running = true;
        invalidate();
    }

    /** Stops the animation. */
    public void stopNotesFall() {
        running = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (running) {
            canvas.drawRect(0, getHeight() / 3f, getWidth(), getHeight() * 2 / 3f, paint);
        }
    }
}
