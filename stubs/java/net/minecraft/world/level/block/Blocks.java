// Stand-in for Minecraft Blocks: a few vanilla blocks (air, stone, oak leaves, glass).
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;

public class Blocks {
	public static final Block f_50016_ = new Block(new ResourceLocation("air"));
	public static final Block f_50069_ = new Block(new ResourceLocation("stone"));
	public static final Block f_50050_ = new Block(new ResourceLocation("oak_leaves"));
	public static final Block f_50058_ = new Block(new ResourceLocation("glass"));
}
