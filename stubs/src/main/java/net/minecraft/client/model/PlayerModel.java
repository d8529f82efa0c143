// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.client.model;

import java.util.Map;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> {
    public final ModelPart f_102811_ = new ModelPart("right_arm", 1, -5F, 2F, 0F, Map.of());
    public final ModelPart f_102812_ = new ModelPart("left_arm", 1, 5F, 2F, 0F, Map.of());
    public final ModelPart rightArm = f_102811_;
    public final ModelPart leftArm = f_102812_;
    public final ModelPart body = new ModelPart("body", 1, 0F, 0F, 0F, Map.of("head", new ModelPart("head", 1, 0F, 0F, 0F, Map.of())));
    public final boolean slim;

    /**
     * Slim leaves arm pivots at 2 here; Minecraft uses 2.5.
     */
    public PlayerModel(boolean slim) { this.slim = slim; }
}
