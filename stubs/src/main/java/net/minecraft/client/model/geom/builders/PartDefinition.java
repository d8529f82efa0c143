// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    private final String name;
    private final CubeListBuilder cubes;
    private final PartPose pose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(String name, CubeListBuilder cubes, PartPose pose) { this.name = name; this.cubes = cubes; this.pose = pose; }

    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition(name, cubes, pose);
        children.put(name, child);
        return child;
    }

    ModelPart bake() {
        Map<String, ModelPart> baked = new LinkedHashMap<>();
        children.forEach((n, c) -> baked.put(n, c.bake()));
        // Only the pose offset and cube count carry over; Minecraft also bakes rotations and cube
        // geometry.
        return new ModelPart(name, cubes.cubes().size(), pose.x(), pose.y(), pose.z(), baked);
    }
}
