// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Phantom extends Mob {
    public Phantom(EntityType<Phantom> type, Level level) { super(type, level); }
}
