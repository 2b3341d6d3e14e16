/*
 * A Runnable whose constructor ignores the startup callback and whose run does nothing.
 */
package d.g.a.ads;

import com.talnelia.xaxyhdvideoplayer.Arunaye_SaxPlayer_AA.Arunaye_Spdata_AA;

public class IdleTask implements Runnable {
    public IdleTask(Arunaye_Spdata_AA.StartupCallback callback) {
    }

    public void run() {
    }
}
