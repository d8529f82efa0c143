// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import org.joml.Matrix4f;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    /** The host's buffers: they keep what was drawn, in order. */
    class Recorder implements MultiBufferSource {
        public record Drawn(String part, ResourceLocation texture, Matrix4f pose, int cubes, ItemStack item) { }

        public final List<Drawn> drawn = new ArrayList<>();

        /**
         * Unlike the game's vertex buffers, each part is logged as one entry with a copied pose.
         */
        public VertexConsumer m_6299_(RenderType type) { return (name, pose, cubes) -> drawn.add(new Drawn(name, type.texture(), new Matrix4f(pose), cubes, ItemStack.f_41583_)); }
        public void item(ItemStack stack, Matrix4f pose) { drawn.add(new Drawn("item", null, new Matrix4f(pose), 0, stack)); }
    }
}
