package standin.device;

import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * Stand-in for the device's microphone under Robolectric (a MediaRecorder shadow): a recording
 * stopped leaves its output file with 2 KB of sound for each second recorded, by the device's clock.
 */
@Implements(MediaRecorder.class)
public class ShadowMicrophone extends ShadowMediaRecorder {
    private long started;

    @Override
    @Implementation
    protected void start() {
        super.start();
        started = SystemClock.uptimeMillis();
    }

    @Override
    @Implementation
    protected void stop() {
        super.stop();
        try (FileOutputStream out = new FileOutputStream(new File(getOutputPath()))) {
            out.write(new byte[(int) (SystemClock.uptimeMillis() - started) * 2]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
