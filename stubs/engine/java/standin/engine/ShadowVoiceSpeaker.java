package standin.engine;

import com.ellaza.android.logic.VoiceSpeaker;
import com.ellaza.mapdal.TTSManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the native engine under Robolectric: the voice speaker. Each text (the app's, or the
 * engine's own, as a camera's broadcast) is spoken at once (handed to the TTS manager's play
 * handler, as the engine's speech thread does) and kept in the list of what was said (the speech
 * comes from several threads).
 */
@Implements(VoiceSpeaker.class)
public class ShadowVoiceSpeaker {
    private static final List<String> SPOKEN = new CopyOnWriteArrayList<>();

    /** What the device said so far, oldest first. */
    public static List<String> spoken() {
        return SPOKEN;
    }

    @Implementation
    protected static void nativeSpeak(String text) {
        say(text);
    }

    /** The engine speaks a text (its own, as a camera's broadcast, or the app's). */
    static void say(String text) {
        SPOKEN.add(text);
        Object handler = ReflectionHelpers.getStaticField(TTSManager.class, "mInternalEventHandler");
        ReflectionHelpers.callInstanceMethod(handler, "onPlayTTSText", ClassParameter.from(String.class, text));
    }
}
