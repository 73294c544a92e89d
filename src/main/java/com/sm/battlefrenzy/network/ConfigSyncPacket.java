/*
 * Network message carrying a serialized ModConfig. encode writes the tag to the buffer, decode
 * reads it back into a new packet, and handle loads it into the receiving side's ModConfig
 * singleton.
 */
package com.sm.battlefrenzy.network;

import com.sm.battlefrenzy.config.ModConfig;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ConfigSyncPacket {
    private final CompoundTag configData;

    public ConfigSyncPacket(CompoundTag tag) {
        this.configData = tag;
    }

    public static void encode(ConfigSyncPacket msg, FriendlyByteBuf buf) {
        buf.m_130079_(msg.configData);
    }

    public static ConfigSyncPacket decode(FriendlyByteBuf buf) {
        return new ConfigSyncPacket(buf.m_130260_());
    }

    public static void handle(ConfigSyncPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The deserialize is queued instead of running on the network thread, and the packet is
        // marked handled right after queuing.
        ctx.get().enqueueWork(() -> {
            // 客户端接收配置
            ModConfig.get().deserializeNBT(msg.configData);
        });
        ctx.get().setPacketHandled(true);
    }
}
