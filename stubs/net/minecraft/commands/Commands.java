// Stand-in for Minecraft's Commands node builders.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.Node;
import com.mojang.brigadier.arguments.StringArgumentType;

public class Commands {
    /** literal */
    public static Node<CommandSourceStack> m_82127_(String name) {
        return new Node<>(name, true);
    }

    /** argument */
    public static Node<CommandSourceStack> m_82129_(String name, StringArgumentType type) {
        // The type is ignored, so any word matches, unlike Minecraft.
        return new Node<>(name, false);
    }
}
