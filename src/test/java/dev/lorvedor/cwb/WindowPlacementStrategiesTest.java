/*
 * Checks the placement strategies against a real GLFW window on the primary monitor. Each test
 * gets a freshly initialised GLFW, window and primary-monitor mode from open, and close terminates
 * GLFW afterwards. Placement checks go through assertPlaced.
 */
package dev.lorvedor.cwb;

import com.mojang.blaze3d.platform.*;

import org.junit.*;

import static dev.lorvedor.cwb.WindowPlacementStrategies.*;
import static org.junit.Assert.*;
import static org.lwjgl.glfw.GLFW.*;

public class WindowPlacementStrategiesTest {
	Window window;
	Monitor monitor;
	VideoMode mode;

	@Before
	public void open() {
		glfwInit();
		window = new Window(new MonitorManager());
		monitor = window.monitorManager.monitors.get(glfwGetPrimaryMonitor());
		mode = monitor.currentMode();
	}

	@After
	public void close() {
		glfwTerminate();
	}

	int[] fields() {
		return new int[] {window.x, window.y, window.width, window.height};
	}

	/**
	 * The one-second wait gives the window system time to apply the move and resize. The check
	 * then reads GLFW's position and size, in x, y, width, height order, compares them and the
	 * Window fields with the expected values, and requires that no monitor holds the window.
	 */
	void assertPlaced(int... expected) throws Exception {
		Thread.sleep(1000);
		int[] x = {0}, y = {0}, w = {0}, h = {0};
		glfwGetWindowPos(window.handle(), x, y);
		glfwGetWindowSize(window.handle(), w, h);
		assertArrayEquals(expected, new int[] {x[0], y[0], w[0], h[0]});
		assertArrayEquals(expected, fields());
		assertEquals(0L, glfwGetWindowMonitor(window.handle()));
	}

	@Test
	public void bindToMonitor() {
		BIND_TO_MONITOR.apply(window, monitor, new VideoMode(800, 600, 30));
		assertEquals(monitor.monitor(), glfwGetWindowMonitor(window.handle()));
		assertArrayEquals(new int[] {monitor.x(), monitor.y(), 800, 600}, fields());
	}

	@Test
	public void fillMonitor() throws Exception {
		// The 800x600 mode is expected to be ignored: the size must come from the monitor's
		// current mode.
		FILL_MONITOR.apply(window, monitor, new VideoMode(800, 600, 30));
		assertPlaced(monitor.x(), monitor.y(), mode.getWidth(), mode.getHeight());
	}

	@Test
	public void fillMonitorSafeArea() throws Exception {
		int[] x = {0}, y = {0}, w = {0}, h = {0};
		glfwGetMonitorWorkarea(monitor.monitor(), x, y, w, h);
		FILL_MONITOR_SAFE_AREA.apply(window, monitor, mode);
		assertPlaced(x[0], y[0], w[0], h[0]);
	}

	@Test
	public void overscan() throws Exception {
		int w = mode.getWidth(), h = mode.getHeight();
		OVERSCAN.apply(window, monitor, mode);
		// A lone monitor gets one extra pixel on every side, for example 1920x1080 at 0,0 becoming
		// -1,-1 at 1922x1082.
		assertPlaced(monitor.x() - 1, monitor.y() - 1, w + 2, h + 2);
		var monitors = window.monitorManager.monitors;
		for (int[] side : new int[][] {{-w, 0}, {w, 0}, {0, -h}, {0, h}}) {
			// The negative keys -1 to -4 cannot clash with real handles and stay distinct as the
			// map grows. With a neighbour on every side, the window must keep exactly to the
			// monitor.
			monitors.put(-1L - monitors.size(), new Monitor(0L, monitor.x() + side[0], monitor.y() + side[1], mode));
		}
		OVERSCAN.apply(window, monitor, mode);
		assertPlaced(monitor.x(), monitor.y(), w, h);
	}

	@Test
	public void maximize() throws Exception {
		MAXIMIZE.apply(window, monitor, mode);
		Thread.sleep(1000);
		assertEquals(GLFW_TRUE, glfwGetWindowAttrib(window.handle(), GLFW_MAXIMIZED));
	}
}
