package standin.engine;

import com.ellaza.mapdal.TTSManager;
import com.ellaza.mapdal.TTSRoleDescription;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;

/**
 * Stand-in for the native engine under Robolectric: the guidance voices installed, the world's
 * voice list (Chinese, name, file, priority by order).
 */
@Implements(TTSManager.class)
public class ShadowTTSManager {
    @Implementation
    protected static TTSRoleDescription[] nativeEnumTTSRoles() {
        List<World.Voice> voices = World.get().voices;
        TTSRoleDescription[] roles = new TTSRoleDescription[voices.size()];
        for (int i = 0; i < roles.length; i++) {
            roles[i] = ReflectionHelpers.callConstructor(TTSRoleDescription.class, ClassParameter.from(int.class, 1),
                    ClassParameter.from(String.class, voices.get(i).name), ClassParameter.from(String.class, voices.get(i).file),
                    ClassParameter.from(int.class, i));
        }
        return roles;
    }
}
