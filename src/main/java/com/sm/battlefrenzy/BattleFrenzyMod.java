/*
 * Mod entry point: the constructor registers this instance on the Forge event bus and registers
 * the network message, and the two handlers reset the shared config to NORMAL and add the
 * battlefrenzy command tree.
 */
package com.sm.battlefrenzy;

import com.sm.battlefrenzy.commands.ModCommands;
import com.sm.battlefrenzy.config.ModConfig;
import com.sm.battlefrenzy.network.NetworkHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod(BattleFrenzyMod.MODID)
public class BattleFrenzyMod {
    public static final String MODID = "battle_frenzy";

    public BattleFrenzyMod() {
        MinecraftForge.EVENT_BUS.register(this);
        NetworkHandler.register();
    }

    // 初始化配置系统
    @SubscribeEvent
    public void onSetup(FMLCommonSetupEvent event) {
        // Wrapped in enqueueWork so the singleton config is changed as queued setup work rather
        // than directly inside the event call.
        event.enqueueWork(() -> 
            ModConfig.get().setDifficulty(ModConfig.Difficulty.NORMAL)
        );
    }

    // 注册命令事件监听
    @SubscribeEvent
    public void onCommandRegister(RegisterCommandsEvent event) {
        ModCommands.register(event.getDispatcher());
    }
}
