// Stand-in for Minecraft SoundSource.
package net.minecraft.sounds;

public enum SoundSource {
	MASTER, HOSTILE, PLAYERS
}
