/*
 * Drives the mod through the stub server: console() feeds lines to Main.main and collects what it
 * prints, one line per hit, suggestion query or command message, which the tests then compare. The
 * last test skips the console and sends a ConfigSyncPacket through NetworkHandler, which the stub
 * channel decodes and handles before sendToAllPlayers returns.
 */
package com.sm.battlefrenzy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sm.battlefrenzy.config.ModConfig;
import com.sm.battlefrenzy.network.ConfigSyncPacket;
import com.sm.battlefrenzy.network.NetworkHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.Main;
import org.junit.Test;

public class BattleFrenzyModTest {
    // Runs the example server on these console lines; returns what it prints.
    private static List<String> console(String lines, String... args) {
        // The saved streams are restored in finally, so a failing run still leaves later tests
        // with the real console.
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            // Returns once the input runs dry. Repeated runs do not stack ModEvents listeners,
            // because the stub bus keys them by Method and registering the same class again
            // replaces its entries.
            Main.main(args);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8).lines().toList();
    }

    @Test
    public void hurtAttackerDealsMoreAndFullHealthOneDoesNot() {
        // Each hit line gives attacker health, attacker max health and damage, and Main prints the
        // amount after the listeners run.
        List<String> out = console("hit 8 20 10\nhit 20 20 10\n");
        assertEquals(11.8f, Float.parseFloat(out.get(0)), 1e-4f);
        assertEquals("10.0", out.get(1));
    }

    @Test
    public void difficultyCommandChangesTheBonusAndCustomKeepsIt() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.forLanguageTag("tr")); // where "i" upper-cases to a dotted one
        List<String> out = console("battlefrenzy difficulty simple\nhit 8 20 10\n"
            + "battlefrenzy difficulty custom\nhit 8 20 10\n");
        Locale.setDefault(locale);
        assertTrue(out.get(0).endsWith(": simple"));
        assertEquals(11.2f, Float.parseFloat(out.get(1)), 1e-4f);
        assertEquals(out.get(1), out.get(3));
    }

    @Test
    public void commandRules() {
        // A trailing ? asks for completions of the words before it.
        List<String> out = console("battlefrenzy difficulty ?\n"
            + "battlefrenzy difficulty extreme\nbattlefrenzy reload\n");
        assertEquals("simple normal hard", out.get(0));
        assertTrue(out.get(1).startsWith("Error: "));
        assertEquals("\u914d\u7f6e\u5df2\u91cd\u8f7d", out.get(2));
        // Argument 0 runs the console at permission level 0 instead of 4.
        assertTrue(console("battlefrenzy reload\n", "0").get(0).startsWith("Error: "));
    }

    @Test
    public void syncedTagReachesTheConfig() {
        new BattleFrenzyMod();
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("difficulty", "CUSTOM");
        tag.m_128350_("minBonus", 0.05f);
        NetworkHandler.sendToAllPlayers(new ConfigSyncPacket(tag));
        assertEquals(0.05f, ModConfig.get().getMinBonus(), 0f);
        // The exception escapes send because the stub channel runs the handler on this thread.
        assertThrows(IllegalArgumentException.class,
            () -> NetworkHandler.sendToAllPlayers(new ConfigSyncPacket(new CompoundTag())));
    }
}
