// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.food;

public class FoodData {
    private int foodLevel = 20;
    private float saturation = 5F, exhaustion;

    public int m_38702_() { return foodLevel; }
    /** Every 4 points of exhaustion take one point of saturation, or of food once saturation is gone. */
    public void m_38703_(float amount) {
        exhaustion += amount;
        while (exhaustion >= 4F) {
            exhaustion -= 4F;
            if (saturation > 0F) saturation = Math.max(0F, saturation - 1F);
            else foodLevel = Math.max(0, foodLevel - 1);
        }
    }
}
