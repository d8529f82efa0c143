// Stand-in for Curios, not the real code.
package top.theillusivec4.curios.api.type.capability;

import java.util.Optional;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

/** One entity's curio slots: here the slot type "ring". */
public class ICuriosItemHandler {
    private final LivingEntity entity;
    /**
     * Always one ring slot; real Curios builds slots from its slot definitions, and findFirstCurio
     * searches them all.
     */
    private final ICurioStacksHandler ring = new ICurioStacksHandler(new IDynamicStackHandler("ring", 1));

    public ICuriosItemHandler(LivingEntity entity) { this.entity = entity; }

    public Optional<ICurioStacksHandler> getStacksHandler(String identifier) { return "ring".equals(identifier) ? Optional.of(ring) : Optional.empty(); }

    public Optional<SlotResult> findFirstCurio(Item item) {
        IDynamicStackHandler stacks = ring.getStacks();
        for (int i = 0; i < stacks.getSlots(); i++) {
            if (stacks.getStackInSlot(i).m_150930_(item)) return Optional.of(new SlotResult(new SlotContext("ring", entity, i), stacks.getStackInSlot(i)));
        }
        return Optional.empty();
    }
}
