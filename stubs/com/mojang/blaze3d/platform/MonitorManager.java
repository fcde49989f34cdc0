// Stand-in for the game's class: the monitors that GLFW reports, by handle.
package com.mojang.blaze3d.platform;

import java.util.HashMap;

import static org.lwjgl.glfw.GLFW.*;

public class MonitorManager {
	public final HashMap<Long, Monitor> monitors = new HashMap<>();

	public MonitorManager() {
		var handles = glfwGetMonitors();
		while (handles.hasRemaining()) {
			long handle = handles.get();
			int[] x = {0}, y = {0};
			glfwGetMonitorPos(handle, x, y);
			var mode = glfwGetVideoMode(handle);
			monitors.put(handle, new Monitor(handle, x[0], y[0], new VideoMode(mode.width(), mode.height(), mode.refreshRate())));
		}
	}
}
