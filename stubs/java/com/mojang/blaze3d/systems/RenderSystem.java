// Stand-in for Blaze3D RenderSystem: nothing is drawn in the stand-in game.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	public static void enableBlend() {
	}
}
