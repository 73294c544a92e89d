package com.sm.battlefrenzy.config;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * Holds one shared difficulty setting and the per-unit bonus it implies. get() creates the
 * instance lazily, and it converts to and from a CompoundTag so the server can send it to clients.
 */
public class ModConfig implements INBTSerializable<CompoundTag> {
    private static ModConfig INSTANCE;
    
    public enum Difficulty { SIMPLE, NORMAL, HARD, CUSTOM }
    
    private Difficulty currentDifficulty = Difficulty.NORMAL;
    /**
     * Factor applied per unit of the gap computed in ModEvents; 0.015 matches NORMAL, so a fresh
     * instance agrees with currentDifficulty.
     */
    private float minBonus = 0.015f; // 普通难度默认值

    public static ModConfig get() {
        if (INSTANCE == null) INSTANCE = new ModConfig();
        return INSTANCE;
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("difficulty", currentDifficulty.name());
        tag.m_128350_("minBonus", minBonus);
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        currentDifficulty = Difficulty.valueOf(tag.m_128461_("difficulty"));
        minBonus = tag.m_128457_("minBonus");
    }

    /**
     * Each preset overwrites minBonus; CUSTOM keeps the current value, such as one loaded by
     * deserializeNBT.
     */
    public void setDifficulty(Difficulty difficulty) {
        this.currentDifficulty = difficulty;
        switch (difficulty) {
            case SIMPLE -> minBonus = 0.010f;
            case NORMAL -> minBonus = 0.015f;
            case HARD -> minBonus = 0.020f;
            case CUSTOM -> {}
        }
    }

    public float getMinBonus() { return minBonus; }
}
