// Stand-in for Minecraft MultiBufferSource: empty, nothing is drawn.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
