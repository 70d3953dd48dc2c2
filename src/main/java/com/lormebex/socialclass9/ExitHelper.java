package com.lormebex.socialclass9;

/**
 * Ends the app: the home screen calls exit() on a second back press.
 */
public class ExitHelper {

    public static void exit() {
        // Kills the whole process at once, so no activity gets onDestroy and any unsaved state is
        // lost.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
