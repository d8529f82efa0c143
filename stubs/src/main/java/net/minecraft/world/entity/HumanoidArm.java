// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.entity;

public enum HumanoidArm {
    LEFT, RIGHT;

    public HumanoidArm m_20828_() { return this == LEFT ? RIGHT : LEFT; }
    public HumanoidArm getOpposite() { return m_20828_(); }
}
