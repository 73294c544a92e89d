// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

public class LivingEntity extends Entity {
    private final float health;
    private final float maxHealth;

    /**
     * Health is fixed at construction here, unlike Minecraft's.
     */
    public LivingEntity(float health, float maxHealth) {
        this.health = health;
        this.maxHealth = maxHealth;
    }

    /** getMaxHealth */
    public float m_21233_() {
        return maxHealth;
    }

    /** getHealth */
    public float m_21223_() {
        return health;
    }
}
