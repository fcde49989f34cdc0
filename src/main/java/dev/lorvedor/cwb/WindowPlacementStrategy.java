/*
 * Defines one operation that places a window on a monitor using a video mode.
 */
package dev.lorvedor.cwb;

import com.mojang.blaze3d.platform.Monitor;
import com.mojang.blaze3d.platform.VideoMode;
import com.mojang.blaze3d.platform.Window;

public interface WindowPlacementStrategy {
	void apply(Window window, Monitor monitor, VideoMode videoMode);
}
