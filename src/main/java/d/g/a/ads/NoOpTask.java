/*
 * Accepts a startup callback without keeping it, and running it has no effect.
 */
package d.g.a.ads;

import com.talnelia.xaxyhdvideoplayer.Arunaye_SaxPlayer_AA.Arunaye_Spdata_AA;

public class NoOpTask implements Runnable {
    public NoOpTask(Arunaye_Spdata_AA.StartupCallback callback) {
    }

    public void run() {
    }
}
