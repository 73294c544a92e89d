// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Java-serializable here, unlike Minecraft's tag, which is written in NBT binary form.
 */
public class CompoundTag implements Serializable {
    private final HashMap<String, Object> values = new HashMap<>();

    /** putString */
    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    /** putFloat */
    public void m_128350_(String key, float value) {
        values.put(key, value);
    }

    /** getString */
    public String m_128461_(String key) {
        return values.get(key) instanceof String value ? value : "";
    }

    /** getFloat */
    public float m_128457_(String key) {
        return values.get(key) instanceof Float value ? value : 0;
    }
}
