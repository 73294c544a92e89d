// Stand-in for Minecraft's SharedSuggestionProvider.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.Suggestions;

public class SharedSuggestionProvider {
    /** suggest */
    public static void m_82967_(String[] candidates, Suggestions builder) {
        for (String candidate : candidates) {
            // Case-sensitive prefix match, unlike Minecraft's case-insensitive one.
            if (candidate.startsWith(builder.word())) builder.list().add(candidate);
        }
    }
}
