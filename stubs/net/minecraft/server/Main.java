// Stand-in for the Forge server that loads the mod and reads console lines (see the README).
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.sm.battlefrenzy.BattleFrenzyMod;
import com.sm.battlefrenzy.events.ModEvents;
import java.util.Scanner;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class Main {
    public static void main(String[] args) {
        new BattleFrenzyMod();
        MinecraftForge.EVENT_BUS.register(ModEvents.class);
        MinecraftForge.EVENT_BUS.post(new FMLCommonSetupEvent());
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        // Permission comes from the first argument, default 4, whereas Minecraft's server console
        // always runs at level 4.
        CommandSourceStack console = new CommandSourceStack(args.length > 0 ? Integer.parseInt(args[0]) : 4);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] words = line.split(" ");
            try {
                if (words[0].equals("hit")) {
                    LivingHurtEvent event = new LivingHurtEvent(new DamageSource(new LivingEntity(
                        Float.parseFloat(words[1]), Float.parseFloat(words[2]))), Float.parseFloat(words[3]));
                    MinecraftForge.EVENT_BUS.post(event);
                    System.out.println(event.getAmount());
                } else if (line.endsWith("?")) {
                    System.out.println(String.join(" ", dispatcher.getCompletionSuggestions(line.substring(0, line.length() - 1), console)));
                } else {
                    dispatcher.execute(line, console);
                }
            } catch (RuntimeException e) {
                System.out.println("Error: " + e.getMessage());
            }
        }
    }
}
