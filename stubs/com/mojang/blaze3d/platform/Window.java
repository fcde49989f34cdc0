// Stand-in for the game's class: a real GLFW window and the place given to it.
package com.mojang.blaze3d.platform;

import org.lwjgl.glfw.GLFW;

public class Window {
	public int x, y, width, height;
	public final MonitorManager monitorManager;
	private final long handle;

	public Window(MonitorManager monitorManager) {
		this.monitorManager = monitorManager;
		handle = GLFW.glfwCreateWindow(854, 480, "", 0L, 0L);
	}

	public long handle() {
		return handle;
	}
}
