// Does the game's part: places a real GLFW window on the primary monitor with the strategy named
// by the first argument, and prints where it went.
import com.mojang.blaze3d.platform.*;
import dev.lorvedor.cwb.*;

import static org.lwjgl.glfw.GLFW.*;

public class Example {
	public static void main(String[] args) throws Exception {
		glfwInit();
		Window window = new Window(new MonitorManager());
		Monitor monitor = window.monitorManager.monitors.get(glfwGetPrimaryMonitor());
		((WindowPlacementStrategy) WindowPlacementStrategies.class.getField(args[0]).get(null))
				.apply(window, monitor, monitor.currentMode());
		Thread.sleep(1000);
		long handle = window.handle();
		int[] x = {0}, y = {0}, w = {0}, h = {0};
		glfwGetWindowPos(handle, x, y);
		glfwGetWindowSize(handle, w, h);
		System.out.printf("fields %d,%d %dx%d; GLFW %d,%d %dx%d, monitor %d, maximized %d%n",
				window.x, window.y, window.width, window.height, x[0], y[0], w[0], h[0],
				glfwGetWindowMonitor(handle), glfwGetWindowAttrib(handle, GLFW_MAXIMIZED));
		glfwTerminate();
	}
}
