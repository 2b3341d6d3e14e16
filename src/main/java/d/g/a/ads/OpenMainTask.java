/*
 * When run, starts Nandakee_MainActivity from the activity held by the startup callback, then
 * finishes that activity.
 */
package d.g.a.ads;

import android.content.Intent;

import com.talnelia.xaxyhdvideoplayer.Arunaye_SaxPlayer_AA.Arunaye_Spdata_AA;
import com.talnelia.xaxyhdvideoplayer.Nandakee_MainActivity;

public class OpenMainTask implements Runnable {
    /**
     * Supplies the activity that both launches the main screen and is then finished.
     */
    public final Arunaye_Spdata_AA.StartupCallback owner;

    public OpenMainTask(Arunaye_Spdata_AA.StartupCallback callback) {
        this.owner = callback;
    }

    public void run() {
        this.owner.activity.startActivity(new Intent(this.owner.activity, Nandakee_MainActivity.class));
        this.owner.activity.finish();
    }
}
