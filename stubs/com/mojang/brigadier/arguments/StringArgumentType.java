// Stand-in for Brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher.Context;

public class StringArgumentType {
    public static StringArgumentType word() {
        return new StringArgumentType();
    }

    public static String getString(Context<?> context, String name) {
        // Unknown names give null, unlike Brigadier, which throws.
        return context.words().get(name);
    }
}
