// Stand-in for Curios, not the real code.
package top.theillusivec4.curios.api;

import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.ModList;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public final class CuriosApi {
    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();

    public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        if (!ModList.get().isLoaded("curios")) return LazyOptional.empty();
        // Creates a handler on first request; real Curios reads the entity's capability.
        return LazyOptional.of(INVENTORIES.computeIfAbsent(entity, ICuriosItemHandler::new));
    }
}
