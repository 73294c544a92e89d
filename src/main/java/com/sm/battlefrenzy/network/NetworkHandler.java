/*
 * Owns the mod's SimpleChannel. register() adds ConfigSyncPacket as a server-to-client message and
 * must run before any send, and sendToAllPlayers broadcasts a packet to every connected player.
 */
package com.sm.battlefrenzy.network;

import com.sm.battlefrenzy.BattleFrenzyMod;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Client and server accept each other only when the version strings are equal.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
        ResourceLocation.fromNamespaceAndPath(BattleFrenzyMod.MODID, "main"),
        () -> PROTOCOL_VERSION,
        PROTOCOL_VERSION::equals,
        PROTOCOL_VERSION::equals
    );

    public static void register() {
        // Ids count up from 0 in registration order, so both sides must register messages in the
        // same order.
        int packetId = 0;
        INSTANCE.registerMessage(
            packetId++,
            ConfigSyncPacket.class,
            ConfigSyncPacket::encode,
            ConfigSyncPacket::decode,
            ConfigSyncPacket::handle,
            Optional.of(NetworkDirection.PLAY_TO_CLIENT)
        );
    }

    public static void sendToAllPlayers(ConfigSyncPacket packet) {
        INSTANCE.send(PacketDistributor.ALL.noArg(), packet);
    }
}
