package dev.lorvedor.cwb;

import com.mojang.blaze3d.platform.Monitor;
import com.mojang.blaze3d.platform.VideoMode;
import com.mojang.blaze3d.platform.Window;

import java.nio.IntBuffer;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.system.MemoryStack;

final public class WindowPlacementStrategies {

	public static WindowPlacementStrategy BIND_TO_MONITOR = (window, monitor, videoMode) -> {
		window.x = monitor.x();
		window.y = monitor.y();
		window.width = videoMode.getWidth();
		window.height = videoMode.getHeight();
		bindToMonitor(window, monitor, videoMode);
	};

	public static WindowPlacementStrategy FILL_MONITOR = (window, monitor, videoMode) -> {
		window.x = monitor.x();
		window.y = monitor.y();
		// This uses the monitor's current mode and ignores the videoMode argument.
		window.width = monitor.currentMode().getWidth();
		window.height = monitor.currentMode().getHeight();
		moveAndResize(window);
	};

	public static WindowPlacementStrategy FILL_MONITOR_SAFE_AREA = (window, monitor, videoMode) -> {
		try (MemoryStack stack = MemoryStack.stackPush()) {
			IntBuffer area = stack.mallocInt(4);
			// The four buffers share one four-int allocation, so GLFW writes x, y, width and
			// height into indices 0 to 3.
			GLFW.glfwGetMonitorWorkarea(monitor.monitor(),
					area, area.duplicate().position(1),
					area.duplicate().position(2), area.duplicate().position(3)
			);
			window.x = area.get(0);
			window.y = area.get(1);
			window.width = area.get(2);
			window.height = area.get(3);
		}
		moveAndResize(window);
	};

	public static WindowPlacementStrategy OVERSCAN = (window, monitor, videoMode) -> {
		boolean left = false, right = false, up = false, down = false;

		for (var otherMonitor : window.monitorManager.monitors.values()) {
			left |= otherMonitor.x() < monitor.x();
			right |= otherMonitor.x() > monitor.x();

			up |= otherMonitor.y() < monitor.y();
			down |= otherMonitor.y() > monitor.y();
		}

		// Push the window slightly past the monitor's edges, depending on where neighbouring monitors lie
		window.x = monitor.x() + (left ? (0) : (right ? (-2) : (-1)));
		window.y = monitor.y() + (up ? (0) : (down ? (-2) : (-1)));

		// The width gains no margin only when monitors lie on both horizontal sides. With no
		// neighbours and a 1920-wide monitor at x=0, this gives x=-1
		// and width 1922, one pixel past each edge.
		window.width = monitor.currentMode().getWidth() + ((left & right) ? (0) : (2));
		window.height = monitor.currentMode().getHeight() + ((up & down) ? (0) : (2));
		moveAndResize(window);
	};

	public static WindowPlacementStrategy MAXIMIZE = (window, monitor, videoMode) -> {
		maximize(window);
	};

	private static void bindToMonitor(Window window, Monitor monitor, VideoMode videoMode) {
		// A monitor handle makes the window fullscreen on that monitor at the given size and
		// refresh rate.
		GLFW.glfwSetWindowMonitor(
				window.handle(), monitor.monitor(),
				window.x, window.y,
				window.width, window.height,
				videoMode.getRefreshRate()
		);
	}

	private static void moveAndResize(Window window) {
		// A 0 monitor handle keeps the window in windowed mode, and GLFW ignores the refresh rate
		// there.
		GLFW.glfwSetWindowMonitor(
				window.handle(), 0L,
				window.x, window.y,
				window.width, window.height,
				GLFW.GLFW_DONT_CARE
		);
	}

	private static void maximize(Window window) {
		GLFW.glfwMaximizeWindow(window.handle());
	}

	private WindowPlacementStrategies() {
	}
}
