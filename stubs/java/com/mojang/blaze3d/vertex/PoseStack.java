// Stand-in for Blaze3D PoseStack: empty, nothing is drawn.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
