// Stand-in for Minecraft LevelData: the level's clocks.
package net.minecraft.world.level.storage;

public interface LevelData {
	long m_6793_();

	long m_6792_();
}
