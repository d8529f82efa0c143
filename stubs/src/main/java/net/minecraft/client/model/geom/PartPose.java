// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.client.model.geom;

public record PartPose(float x, float y, float z) {
    public static final PartPose f_171404_ = new PartPose(0F, 0F, 0F);
}
