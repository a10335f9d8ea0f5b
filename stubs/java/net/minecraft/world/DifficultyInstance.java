// Stand-in for Minecraft DifficultyInstance.
package net.minecraft.world;

public class DifficultyInstance {
}
