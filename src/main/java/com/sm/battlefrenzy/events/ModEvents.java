/*
 * Raises damage dealt by a living attacker in proportion to how far m_21233_() exceeds m_21223_()
 * on that attacker, scaled by the bonus from ModConfig.
 */
package com.sm.battlefrenzy.events;

import com.sm.battlefrenzy.BattleFrenzyMod;
import com.sm.battlefrenzy.config.ModConfig;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = BattleFrenzyMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModEvents {

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // 检查攻击者是否是生物
        if (!(event.getSource().m_7639_() instanceof LivingEntity attacker)) return;
        
        ModConfig config = ModConfig.get();
        float lostHealth = attacker.m_21233_() - attacker.m_21223_();
        if (lostHealth <= 0) return;
        
        // 动态计算增益系数
        float damageMultiplier = 1 + (lostHealth * config.getMinBonus());
        event.setAmount(event.getAmount() * damageMultiplier);
    }
}
