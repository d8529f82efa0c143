// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
    public static final Block f_50016_ = of("air", new Block(Properties.m_284310_().air()));
    /**
     * Plain block here, without the level property Minecraft's water carries.
     */
    public static final Block WATER = of("water", new Block(Properties.m_284310_().liquid()));
    /**
     * Plain block here, so it neither faces a way nor falls as Minecraft's anvil does.
     */
    public static final Block ANVIL = of("anvil", new Block(Properties.m_284310_()));
    public static final Block f_152482_ = of("candle", new CandleBlock(Properties.m_284310_()));
    public static final Block f_152550_ = of("deepslate", new RotatedPillarBlock(Properties.m_284310_()));
    public static final Block f_152555_ = of("polished_deepslate", new Block(Properties.m_284310_()));
    public static final Block f_152557_ = of("polished_deepslate_slab", new SlabBlock(Properties.m_284310_()));
    public static final Block f_220843_ = of("packed_mud", new Block(Properties.m_284310_()));
    /**
     * No block entity or facing here, unlike Minecraft's decorated pot.
     */
    public static final Block f_271197_ = of("decorated_pot", new Block(Properties.m_284310_()));
    public static final Block f_276445_ = of("suspicious_gravel", new BrushableBlock(Properties.m_284310_()));
    public static final Block f_49994_ = of("gravel", new Block(Properties.m_284310_()));
    public static final Block f_50000_ = of("spruce_log", new RotatedPillarBlock(Properties.m_284310_()));
    public static final Block f_50001_ = of("birch_log", new RotatedPillarBlock(Properties.m_284310_()));
    public static final Block f_50033_ = of("cobweb", new Block(Properties.m_284310_()));
    public static final Block f_50034_ = of("grass", new Block(Properties.m_284310_().replaceable()));
    public static final Block f_50035_ = of("fern", new Block(Properties.m_284310_().replaceable()));
    public static final Block f_50066_ = of("white_bed", new BedBlock(Properties.m_284310_()));
    public static final Block f_50069_ = of("stone", new Block(Properties.m_284310_()));
    public static final Block f_50087_ = of("chest", new ChestBlock(Properties.m_284310_()));
    public static final Block f_50112_ = of("poppy", new Block(Properties.m_284310_()));
    public static final Block f_50125_ = of("snow", new Block(Properties.m_284310_().replaceable()));
    public static final Block f_50149_ = of("spruce_sign", new StandingSignBlock(Properties.m_284310_()));
    public static final Block f_50150_ = of("birch_sign", new StandingSignBlock(Properties.m_284310_()));
    public static final Block f_50155_ = of("ladder", new LadderBlock(Properties.m_284310_()));
    public static final Block f_50159_ = of("spruce_wall_sign", new WallSignBlock(Properties.m_284310_()));
    public static final Block f_50160_ = of("birch_wall_sign", new WallSignBlock(Properties.m_284310_()));
    /**
     * These three mushroom blocks lack the six side properties Minecraft gives them.
     */
    public static final Block f_50180_ = of("brown_mushroom_block", new Block(Properties.m_284310_()));
    public static final Block f_50181_ = of("red_mushroom_block", new Block(Properties.m_284310_()));
    public static final Block f_50182_ = of("mushroom_stem", new Block(Properties.m_284310_()));
    /**
     * No connection properties here, unlike Minecraft's iron bars; the fences and walls below lack
     * them too.
     */
    public static final Block f_50183_ = of("iron_bars", new Block(Properties.m_284310_()));
    public static final Block f_50191_ = of("vine", new Block(Properties.m_284310_().replaceable()));
    public static final Block f_50194_ = of("stone_brick_stairs", new StairBlock(Properties.m_284310_()));
    public static final Block f_50195_ = of("mycelium", new Block(Properties.m_284310_()));
    public static final Block f_50222_ = of("stone_bricks", new Block(Properties.m_284310_()));
    public static final Block f_50223_ = of("mossy_stone_bricks", new Block(Properties.m_284310_()));
    public static final Block f_50224_ = of("cracked_stone_bricks", new Block(Properties.m_284310_()));
    public static final Block f_50225_ = of("chiseled_stone_bricks", new Block(Properties.m_284310_()));
    public static final Block f_50256_ = of("cauldron", new Block(Properties.m_284310_()));
    public static final Block f_50268_ = of("emerald_block", new Block(Properties.m_284310_()));
    public static final Block f_50275_ = of("mossy_cobblestone_wall", new Block(Properties.m_284310_()));
    public static final Block f_50287_ = of("white_terracotta", new Block(Properties.m_284310_()));
    public static final Block f_50301_ = of("red_terracotta", new Block(Properties.m_284310_()));
    public static final Block f_50302_ = of("black_terracotta", new Block(Properties.m_284310_()));
    public static final Block f_50310_ = of("skeleton_skull", new SkullBlock(Properties.m_284310_()));
    public static final Block f_50336_ = of("white_carpet", new Block(Properties.m_284310_()));
    public static final Block f_50343_ = of("gray_carpet", new Block(Properties.m_284310_()));
    public static final Block f_50387_ = of("polished_andesite", new Block(Properties.m_284310_()));
    public static final Block f_50405_ = of("smooth_stone_slab", new SlabBlock(Properties.m_284310_()));
    public static final Block f_50411_ = of("stone_brick_slab", new SlabBlock(Properties.m_284310_()));
    /**
     * No snowy property here, unlike Minecraft's grass block, mycelium and podzol.
     */
    public static final Block f_50440_ = of("grass_block", new Block(Properties.m_284310_()));
    public static final Block f_50479_ = of("spruce_fence", new Block(Properties.m_284310_()));
    public static final Block f_50480_ = of("birch_fence", new Block(Properties.m_284310_()));
    public static final Block f_50493_ = of("dirt", new Block(Properties.m_284310_()));
    public static final Block f_50546_ = of("coarse_dirt", new Block(Properties.m_284310_()));
    /**
     * Minecraft's bamboo has age, leaves and stage properties; this plain block has none.
     */
    public static final Block f_50571_ = of("bamboo", new Block(Properties.m_284310_()));
    public static final Block f_50599_ = of("podzol", new Block(Properties.m_284310_()));
    public static final Block f_50611_ = of("andesite_wall", new Block(Properties.m_284310_()));
    public static final Block f_50618_ = of("barrel", new BarrelBlock(Properties.m_284310_()));
    public static final Block f_50623_ = of("grindstone", new Block(Properties.m_284310_()));
    public static final Block f_50624_ = of("lectern", new LecternBlock(Properties.m_284310_()));
    public static final Block f_50625_ = of("smithing_table", new Block(Properties.m_284310_()));
    public static final Block f_50681_ = of("lantern", new LanternBlock(Properties.m_284310_()));
    public static final Block f_50683_ = of("campfire", new CampfireBlock(Properties.m_284310_()));
    /**
     * Minecraft's bee nest has facing and honey-level properties and a block entity; this has
     * neither.
     */
    public static final Block f_50717_ = of("bee_nest", new Block(Properties.m_284310_()));
    public static final Block f_50741_ = of("spruce_planks", new Block(Properties.m_284310_()));

    private static Block of(String id, Block block) { return BuiltInRegistries.BLOCK.register(new ResourceLocation(id), block); }
}
