// Stand-in for the game's class: a GLFW monitor handle, its position and current mode.
package com.mojang.blaze3d.platform;

public record Monitor(long monitor, int x, int y, VideoMode currentMode) {
}
