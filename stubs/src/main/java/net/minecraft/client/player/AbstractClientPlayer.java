// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AbstractClientPlayer extends Player {
    private String modelName = "default";
    private HumanoidArm mainArm = HumanoidArm.RIGHT;

    public AbstractClientPlayer(Level level, GameProfile profile) { super(level, profile); }

    /**
     * Fixed unless set; Minecraft reads the model from the player's skin info.
     */
    public String m_108564_() { return modelName; }
    public String getModelName() { return m_108564_(); }
    public void setModelName(String name) { modelName = name; }
    @Override public HumanoidArm m_5737_() { return mainArm; }
    public void setMainArm(HumanoidArm arm) { mainArm = arm; }
    @Override public boolean m_7578_() { return true; }
}
