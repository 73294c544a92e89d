/*
 * Builds the battlefrenzy command tree. The difficulty subcommand sets the shared ModConfig and
 * pushes its serialized form to every connected client, and the reload subcommand only replies.
 * Both branches sit behind the permission check on the root node, and each executor returns 1.
 */
package com.sm.battlefrenzy.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.sm.battlefrenzy.config.ModConfig;
import com.sm.battlefrenzy.network.ConfigSyncPacket;
import com.sm.battlefrenzy.network.NetworkHandler;

import java.util.Locale;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.Component;

public class ModCommands {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("battlefrenzy")
            .requires(source -> source.m_6761_(2)) // OP权限
            .then(Commands.m_82127_("difficulty")
                .then(Commands.m_82129_("level", StringArgumentType.word())
                    .suggests((context, builder) -> 
                        SharedSuggestionProvider.m_82967_(new String[]{"simple", "normal", "hard"}, builder))
                    .executes(ctx -> {
                        String level = StringArgumentType.getString(ctx, "level");
                        // Upper-casing with Locale.ROOT keeps the enum lookup independent of the
                        // server locale; hard becomes HARD, and custom maps to CUSTOM even though
                        // it is not suggested.
                        ModConfig.Difficulty difficulty = ModConfig.Difficulty.valueOf(level.toUpperCase(Locale.ROOT));
                        
                        // 更新配置
                        ModConfig.get().setDifficulty(difficulty);
                        
                        // 同步到客户端
                        NetworkHandler.sendToAllPlayers(new ConfigSyncPacket(
                            ModConfig.get().serializeNBT()
                        ));
                        
                        ctx.getSource().m_288197_(
                            () -> Component.m_237113_("\u5df2\u8bbe\u7f6e\u96be\u5ea6\u4e3a: " + level), 
                            true
                        );
                        return 1;
                    })
                )
            )
            .then(Commands.m_82127_("reload")
                .executes(ctx -> {
                    ctx.getSource().m_288197_(
                        () -> Component.m_237113_("\u914d\u7f6e\u5df2\u91cd\u8f7d"),
                        true
                    );
                    return 1;
                })
            )
        );
    }
}
