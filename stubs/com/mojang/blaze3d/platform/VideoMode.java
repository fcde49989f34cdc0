// Stand-in for the game's class: a monitor's video mode.
package com.mojang.blaze3d.platform;

public record VideoMode(int getWidth, int getHeight, int getRefreshRate) {
}
